/*
 * Captures the receipt content state, including the loading flag, status and action callback, and
 * forwards it to contentSectionLambda3 on each Composer call.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

class SmartTransferContactReceiptLambda7(
    val isLoading: Boolean,
    val title: String,
    val amount: Long,
    val amountText: String,
    val iconRes: Int?,
    val status: ReceiptStatus,
    val statusText: String,
    val userProfile: UserProfileModel,
    val date: String,
    val trackingCode: String,
    val referenceId: Long?,
    val showDetails: Boolean,
    val description: String,
    val onAction: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * The two captured change masks, changed and changed1, and defaults are passed before the
     * composer, with the per-call changedFlags last. Nullable iconRes and referenceId are
     * forwarded unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return contentSectionLambda3(
            isLoading,
            title,
            amount,
            amountText,
            iconRes,
            status,
            statusText,
            userProfile,
            date,
            trackingCode,
            referenceId,
            showDetails,
            description,
            onAction,
            changed,
            changed1,
            defaults,
            composer,
            changedFlags,
        )
    }
}
