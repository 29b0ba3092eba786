/*
 * Reacts to a report-export inquiry result by reading the returned status. Depending on it, the
 * code either opens the export filter screen or shows an in-progress, success or failure dialog.
 * It does nothing unless the inquiry succeeded, and afterwards clears the view model's success
 * flag. The success dialog's negative button sets the shared showDownloadDialog state, which the
 * caller observes.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.BillReportState
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import com.evridor.wepod.R

@Suppress("LongParameterList")
internal fun handleExportRequestStatus(
    reportExportState: DigitalTransactionBillPrintFilterViewModel.FilterState,
    digitalTransactionBillPrintFilterViewModel: DigitalTransactionBillPrintFilterViewModel,
    navigateToExportFilterScreen: () -> Unit,
    resources: Resources,
    inProgressRequestReportMessage: String,
    newRequestReportButtonTitle: String,
    oldRequestReportButtonTitle: String,
    showDownloadDialog: MutableState<Boolean>
) {
    // Without a successful inquiry, neither a dialog nor navigation happens, and the flag at the
    // end is left untouched.
    if (!reportExportState.requestInquirySuccess) return

    // A null data or a status matching none of the cases shows nothing, but still reaches the flag
    // reset below.
    when (reportExportState.data?.status) {
        // With no earlier request, received data is reset before moving on to the filter screen to
        // build a new one.
        BillReportState.NOTHING.id -> {
            digitalTransactionBillPrintFilterViewModel.resetReceivedData()
            navigateToExportFilterScreen()
        }

        BillReportState.PENDING.id -> {
            showMessageDialog(
                title = "",
                msg = inProgressRequestReportMessage,
                icon = 0,
                buttonTitle = resources.getString(R.string.submit),
                onButtonClick = {},
                onDismissRequest = {}
            )
        }

        // The positive button starts a new request, and the negative button raises the download
        // dialog for the existing report.
        BillReportState.SUCCESS.id -> {
            showYesOrNoMessageDialog(
                title = "",
                msg = reportExportState.data?.message,
                icon = 0,
                positiveBtnTitle = newRequestReportButtonTitle,
                negativeBtnTitle = oldRequestReportButtonTitle,
                onDismissRequest = {},
                onPositiveButtonClick = { navigateToExportFilterScreen() },
                onNegativeButtonClick = { showDownloadDialog.value = true }
            )
        }

        // A failed request offers a new one, but unlike success it gives no download path.
        BillReportState.FAILED.id -> {
            showYesOrNoMessageDialog(
                title = "",
                msg = reportExportState.data?.message,
                icon = 0,
                positiveBtnTitle = newRequestReportButtonTitle,
                negativeBtnTitle = resources.getString(R.string.submit),
                onDismissRequest = {},
                onPositiveButtonClick = { navigateToExportFilterScreen() }
            )
        }
    }
    // Runs for every status that passed the guard, including null or unmatched ones.
    digitalTransactionBillPrintFilterViewModel.requestInquirySuccess = false
}
