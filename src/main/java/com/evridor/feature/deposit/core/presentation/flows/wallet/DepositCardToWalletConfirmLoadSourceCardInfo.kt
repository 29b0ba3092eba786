/*
 * Reads the selected source card's masked card number and bank name by reflection on
 * ShaparakSourceCardResponse and publishes them as one pair in the given Compose state. When no
 * source card is selected, the state keeps its previous value.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.MutableState
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.wepod.data.model.ShaparakSourceCardResponse

/**
 * Load source card info (maskedPan and bankName).
 */
internal fun loadSourceCardInfo(sourceCardState: SelectDestinationViewModel.ScreenState, sourceCardInfo: MutableState<Pair<String?, String?>>) {
        // An early return here means the null branches inside the reflective reads below never
        // produce a pair of nulls.
        if (sourceCardState.selectedSourceCard == null) return
        val card = sourceCardState.selectedSourceCard
        // Reflective reads; a failure inside the getter is rethrown as its own cause
        val cardValues = try {
            Pair(
                (if (card != null) ShaparakSourceCardResponse::class.java
                    .getMethod("getMaskedPan").invoke(card) else null) as String?,
                (if (card != null) ShaparakSourceCardResponse::class.java
                    .getMethod("getBankName").invoke(card) else null) as String?
            )
        } catch (e: Throwable) {
            // Method.invoke wraps a getter's exception in InvocationTargetException, so unwrapping
            // it surfaces the real error. Errors with no cause, such as a missing method, are
            // rethrown unchanged.
            throw e.cause ?: e
        }
        // The state is written only after both reads succeed, so a failure leaves the earlier pair
        // visible.
        sourceCardInfo.value = cardValues
    }
