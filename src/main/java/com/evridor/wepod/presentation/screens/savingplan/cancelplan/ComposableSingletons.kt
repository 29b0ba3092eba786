/*
 * Holds two composable lambdas that render cancel plan UI with fixed inputs and callbacks that do
 * nothing. The first remembers a FocusRequester across recompositions and passes it, with a
 * hand-filled MySavingPlanModel and a null remaining-count message, to CancelPlanScreen. The
 * second renders ConfirmCancelPlanDialogScreen with two fixed texts and a directly built
 * ScreenState.
 */
package com.evridor.wepod.presentation.screens.savingplan.cancelplan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.CancelSavingPlanViewModel
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletons {

    /**
     * MySavingPlanModel is built from positional arguments only, so their order must follow its
     * constructor exactly; most are zero or empty strings, and just a few get nonzero values such
     * as 500000000L, 50, 40.2 and 10_000_000L.
     */
    object CancelPlanScreenKt {

        // Cancel plan screen filled with sample plan data
        internal val lambda1: @Composable () -> Unit = {
            val focusRequester = remember { FocusRequester() }
            CancelPlanScreen(
                amount = 70,
                messageRemainedSavingPlanCount = null,
                savingPlanData = MySavingPlanModel(
                    0L,
                    0L,
                    0L,
                    0L,
                    "",
                    500000000L,
                    50,
                    0L,
                    0L,
                    0,
                    0L,
                    "",
                    "",
                    "",
                    "",
                    0L,
                    "",
                    0L,
                    0L,
                    40.2,
                    "",
                    0,
                    "",
                    0,
                    0,
                    0,
                    10_000_000L
                ),
                focusRequester = focusRequester,
                sheetTitle = "\u0644\u063a\u0648 \u0637\u0631\u062d",
                confirmCancelPlanMessage = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0637\u0631\u062d",
                onConfirm = {}
            )
        }
    }

    /**
     * ScreenState gets a plain Any() and CallStatus.NOTHING as its two positional values, and the
     * two trailing empty lambdas fill the dialog's fourth and fifth parameters in order.
     */
    object ConfirmCancelPlanDialogScreenKt {

        // Confirmation dialog with sample texts and no-op callbacks
        internal val lambda1: @Composable () -> Unit = {
            ConfirmCancelPlanDialogScreen(
                "\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f",
                "\u062f\u0631 \u0635\u0648\u0631\u062a \u0644\u063a\u0648 \u0633\u0648\u062f\u06cc \u0628\u0647 \u0634\u0645\u0627 \u062a\u0639\u0644\u0642 \u0646\u0645\u06cc\u06af\u06cc\u0631\u062f\u060c \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f.",
                CancelSavingPlanViewModel.ScreenState(Any(), CallStatus.NOTHING),
                {},
                {}
            )
        }
    }
}
