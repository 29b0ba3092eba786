/*
 * Shows the outcome of a payment taken from fragment arguments. bindViews hides the
 * transfer-detail rows, picks success or failure text from the isPayed flag, and fills amount and
 * date from payAmount and payDate. When isPayed is true, showDefaultContent shares a receipt
 * instead of showing the base default content. Destroying the fragment posts a PaymentSuccessEvent
 * on the default EventBus, whatever the outcome.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.view.View
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.system.util.formatAmount
import com.evridor.wepod.view.base.BaseFragment2
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.R
import org.greenrobot.eventbus.EventBus

class ExchangeScoreSuccessPaymentFragment : BaseFragment2() {


    private fun shareSuccessReceipt() {
        val shareReceiptModel = ShareReceiptModel(
            status = TransactionReportPaymentStatus.SUCCESS,
            title = getString(R.string.repayment_receipt),
            amountString = getString(R.string.payAll_success),
            totalAmount = requireArguments().getInt("payAmount").toDouble(),
            dateString = requireArguments().getString("payDate")
        )
        // Needs a live activity; requireActivity throws once the fragment is detached.
        ShareReceiptUtils.shareReceipt(requireActivity(), shareReceiptModel)

    }

    override fun showDefaultContent() {
        // Same isPayed flag as bindViews; an absent key reads as false, so the base content is
        // shown.
        if (requireArguments().getBoolean("isPayed")) {
            shareSuccessReceipt()
        } else {
            super.showDefaultContent()
        }
    }

    override fun bindViews() {
        sourceLayout.visibility = View.GONE
        destinationLayout.visibility = View.GONE
        trackingLayout.visibility = View.GONE
        referenceLayout.visibility = View.GONE
        descriptionLayout.visibility = View.GONE
        commissionLayout.visibility = View.GONE
        if (requireArguments().getBoolean("isPayed")) {
            successView.visibility = View.VISIBLE
            statusText.text = requireActivity().resources.getString(R.string.payAll_success)
        } else {
            successView.visibility = View.GONE
            statusText.text = requireActivity().resources.getString(R.string.payAll_failure)
        }


        // Integer division by 10 before formatting: a payAmount of 12345 becomes 1234, and the
        // remainder is dropped.
        amountText.text = requireArguments().getInt("payAmount").div(10).formatAmount(true)
        dateText.text =
            TextFormatUtils.formatDate(requireArguments().getString("payDate"), " - ")


    }

    override fun onDestroy() {
        super.onDestroy()
        // A new PaymentSuccessEvent is handed to EventBus.getDefault().l on every destroy, whether the payment
        // succeeded or not.
        EventBus.getDefault().post(PaymentSuccessEvent())
    }
}
