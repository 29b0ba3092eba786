/*
 * Holds one composable lambda that shows the cancel-plan confirmation ContentSection with fixed
 * title and subtitle text and no-op cancel and confirm actions.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelplan

import androidx.compose.runtime.Composable

import com.evridor.wepod.ui.screens.savingplan.viewmodel.CancelSavingPlanViewModel
import com.evridor.wepod.ui.util.CallStatus

/**
 * The dialog state is built from a plain Any() as its first value, with statusGetCancelSavingPlan
 * set to CallStatus.NOTHING, so the dialog starts from the NOTHING call status.
 */
object ComposableSingletonsConfirmCancelPlanDialogScreenKt {
  // file: ConfirmCancelPlanDialogScreen.kt
  val lambda1: @Composable () -> Unit = {
    ContentSection(
        title = "\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f",
        subTitle = "\u062f\u0631 \u0635\u0648\u0631\u062a \u0644\u063a\u0648 \u0633\u0648\u062f\u06cc \u0628\u0647 \u0634\u0645\u0627 \u062a\u0639\u0644\u0642 \u0646\u0645\u06cc\u06af\u06cc\u0631\u062f\u060c \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f.",
        goldSellingState =
            CancelSavingPlanViewModel.ScreenState(
                Any(),
                statusGetCancelSavingPlan = CallStatus.NOTHING,
            ),
        onCancelAction = {},
        onConfirmAction = {},
    )
  }
}
