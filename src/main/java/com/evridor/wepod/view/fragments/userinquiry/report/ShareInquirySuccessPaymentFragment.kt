/*
 * Fills the result screen of an inquiry payment from the argument keys isPayed, payAmount and
 * payDate. updatePaymentViews hides the rows this screen does not use and sets the status, amount
 * and date. onShowReceipt shows this screen's own share receipt only when isPayed is true and
 * otherwise defers to BaseFragment2.
 */
package com.evridor.wepod.view.fragments.userinquiry.report

import android.view.View
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.base.BaseFragment2
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.StringRes

class ShareInquirySuccessPaymentFragment : BaseFragment2(){

    private fun showReceipt() {
        // Missing Bundle keys fall back to their defaults: payAmount reads as 0f, so the receipt
        // amount becomes 0.0, and payDate reads as null.
        val shareReceipt = ShareReceiptModel(
            type = TransactionReportPaymentStatus.SUCCESS,
            title = getString(StringRes.inquiry_receipt),
            dateTime =
            requireArguments().getString("payDate"),
            description = getString(StringRes.payAll_success),
            amount = requireArguments().getFloat("payAmount").toDouble(),
        )

        ShareReceiptUtils.showShareReceipt(
            context = requireActivity(),
            shareReceiptModel = shareReceipt,
        )
    }

    override fun onShowReceipt() {

        // A missing isPayed key reads as false, so the base class receipt is used.
        if(requireArguments().getBoolean("isPayed")){
            showReceipt()
        }else {
            super.onShowReceipt()
        }

    }

    override fun updatePaymentViews() {
        // Six rows are hidden here, so only the status icon and text, the amount and the date
        // remain to be filled.
        referenceRow.visibility = View.GONE
        trackingRow.visibility = View.GONE
        destinationRow.visibility = View.GONE
        sourceRow.visibility = View.GONE
        descriptionRow.visibility = View.GONE
        feeRow.visibility = View.GONE
        if (requireArguments().getBoolean("isPayed")) {
            successIcon.visibility = View.VISIBLE
            statusText.text =
                requireActivity().resources.getString(StringRes.payAll_success)
        } else {
            successIcon.visibility = View.GONE
            statusText.text =
                requireActivity().resources.getString(StringRes.payAll_failure)
        }
        amountText.text =
            (AmountFormatter.formatAmount(requireArguments().getFloat("payAmount").toInt() / 10, true))
        dateText.text =
            TextFormatUtils.formatDateTime(
                requireArguments().getString("payDate"),
                " - "
            )
    }

}
