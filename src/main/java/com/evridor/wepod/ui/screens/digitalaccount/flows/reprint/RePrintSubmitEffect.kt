/*
 * Runs once the issuance-cost state changes, as a suspend block with a coroutine-scope receiver.
 * It acts only when the cost call has succeeded and a reason key is set. In that case it presses
 * back through the activity, shows the re-print confirmation with the cost response and chosen
 * reason, and then resets the view model.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SecondaryCardIssuanceCostViewModel
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.CoroutineScope

/**
 * When the cost request succeeded and a reason is selected, closes the sheet,
 * shows the re-print confirmation and resets the view model.
 */
internal class RePrintSubmitEffect(
    private val issuanceCost: SecondaryCardIssuanceCostViewModel.IssuanceCostState,
    private val context: Context,
    private val withNewNumber: Boolean,
    private val model: SecondaryCardIssuanceCostViewModel,
    private val selectedReason: MutableState<String>,
) : suspend CoroutineScope.() -> Unit {

    /**
     * The scope receiver is unused. Every step below is inside the guard, so a failed or loading
     * call, or an empty reason, leaves the view model untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Both conditions are required. For example, a SUCCESS status with a reason of "" does
        // nothing.
        if (
            issuanceCost.status == CallStatus.SUCCESS &&
            readSelectedReason(selectedReason).isNotEmpty()
        ) {
            // If no activity is found from the context, the back press is skipped silently, but
            // the confirmation and the reset still run.
            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            showRePrintWithNewNumberConfirm(
                context = context,
                costResponse = issuanceCost.response,
                reason = readSelectedReason(selectedReason),
                withNewNumber = withNewNumber
            )
            // The reset comes last, after the response and reason have already been passed to the
            // confirmation.
            model.reset()
        }
    }
}
