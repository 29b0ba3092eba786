/*
 * Holds a composable that renders showContentSection with a hand-built UsageCredit and an empty
 * callback, so the section can be shown without loading any data.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import androidx.compose.runtime.Composable
import com.evridor.wepod.model.UsageCredit

internal object ComposableSingletonsContractOfferInfoDialogScreenKt {
  // Preview content with a fixed sample credit
  var `lambda-1`: @Composable () -> Unit = {
    showContentSection(
       credit = UsageCredit(
          0L, 20000000L, 10, 10, 0, 0.0, 0.0, true, "https://expense-credit",
          null, null, "کاربر گرامی این پیام قبل از فعالسازی است."
       )
    ) {
    }
  }
    private set
}
