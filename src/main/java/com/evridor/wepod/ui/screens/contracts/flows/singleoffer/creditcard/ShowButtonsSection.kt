/*
 * Draws a full-width row holding an outline dismiss button and a continue button. Dismiss clicks
 * pass through DismissClickAction to onDismiss. Continue clicks pass through ContinueClickAction,
 * which reads the shared contract and repayment states at click time. The select actions write
 * those same state objects, so what the user picks decides what continue sends on.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.Repayment
import com.evridor.wepod.model.SuggestedContract
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

class ShowButtonsSection(
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val status: CallStatus,
    private val selectedContractState: MutableState<SuggestedContract?>,
    private val onContinue: (Double, Repayment) -> Unit,
    private val selectedRepaymentState: MutableState<Repayment?>,
) {
    @Composable
    fun showButtons(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.horizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weights of 1f and 2f split the row so dismiss takes one third and continue two
            // thirds; both buttons are 56 dp tall. remember keyed on onDismiss keeps one handler
            // instance across recompositions until the callback changes.
            ButtonOutline(
                text = stringResource(id = StringRes.dismiss),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = MaterialTheme.spacing.horizontal)
                    .fillMaxWidth()
                    .height(56.dp),
                textStyle = MaterialTheme.typography.h3,
                onClick = remember(onDismiss) { DismissClickAction(onDismiss) },
            )
            // The extra start padding makes the gap between the buttons. The button is enabled
            // only when the status is SUCCESS and a repayment is selected; the selected contract
            // is not checked here.
            ButtonSimple(
                text = stringResource(id = StringRes.continueStr),
                modifier = Modifier
                    .weight(2f)
                    .padding(
                        top = MaterialTheme.spacing.horizontal,
                        start = MaterialTheme.spacing.horizontal,
                    )
                    .fillMaxWidth()
                    .height(56.dp),
                isEnabled = status == CallStatus.SUCCESS &&
                    selectedRepaymentState.getSelectedRepaymentState() != null,
                textStyle = MaterialTheme.typography.h3,
                onClick = remember(selectedContractState, onContinue, selectedRepaymentState) {
                    // Rebuilt only when one of the three keyed references changes, so
                    // recompositions reuse the same handler.
                    ContinueClickAction(
                        selectedContractState,
                        onContinue,
                        selectedRepaymentState,
                    )
                },
            )
        }
    }
}
