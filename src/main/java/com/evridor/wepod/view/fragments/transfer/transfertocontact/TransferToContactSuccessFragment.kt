/*
 * Receipt screen for a finished transfer to a contact, built on the views that BaseReceiptFragment
 * provides. populateViews fills those views from the response and request in the navigation
 * arguments, and it wires the share button only when a response exists. Sharing packs the same
 * argument values into a ShareReceiptModel. When the fragment is destroyed for any reason other
 * than a configuration change, a TransferSuccessEvent is posted on the default EventBus.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact

import android.os.Bundle
import android.view.View
import com.evridor.wepod.R
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.CurrencyUtils
import com.evridor.wepod.system.util.DateTimeUtils
import com.evridor.wepod.system.util.NumberFormatUtils
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import org.greenrobot.eventbus.EventBus
import transfer.TransferSuccessEvent
import transfer.TransferToContactSuccessFragmentArgs

class TransferToContactSuccessFragment : BaseReceiptFragment() {

    /**
     * Parsed in onCreate, and its request and response may each be null.
     */
    private lateinit var args: TransferToContactSuccessFragmentArgs

    /**
     * Fields taken from a null response or request go into the model as null.
     */
    private fun onReceiptShareClicked(it: View) {

        val receiptModel = ShareReceiptModel(
            isSuccess = true,
            type = TransactionReportPaymentStatus.SUCCESS,
            description = getString(R.string.receipt_type_transfer_to_user),
            title = receiptTitle,
            referenceNumber = args.response?.referenceNumber,
            fromName = args.request?.contactName,
            fromIcon = getString(R.string.wepodWallet),
            amount = args.response?.amount,
            date = args.response?.date
        )

        ShareReceiptUtils.share(requireActivity(), receiptModel)
    }

    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = TransferToContactSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction caused by a rotation or other configuration change posts nothing. The event
        // goes out when the activity is gone or is not changing configurations.
        if (activity?.isChangingConfigurations != true) {
            EventBus.getDefault().post(TransferSuccessEvent())
        }
    }

    override fun populateViews() {
        // Any exception stops filling the remaining views without a message, leaving the screen
        // partly populated.
        try {
            tvReceiptTitle.text = receiptTitle

            // With no response, only the title is set and the share button gets no listener.
            if (args.response != null) {

                transferInfoLayout.visibility = View.VISIBLE
                paymentInfoLayout.visibility = View.GONE

                tvAmountTitle.setText(R.string.paymentAmount)

                tvSourceName.setText(R.string.wepodWallet)
                ivSourceIcon.setImageResource(R.drawable.ic_wallet)

                tvDestinationTitle.setText(R.string.transaction_report_dest)
                tvDestinationName.text = args.request?.contactName

                descriptionLayout.visibility = View.GONE
                feeLayout.visibility = View.GONE

                // Both amount lines come from the same response.amount: the first goes through
                // CurrencyUtils.toDisplayAmount before formatting, and the second formats the raw
                // value.
                args.response?.let { response ->
                    tvAmount.text =
                        NumberFormatUtils.format(
                            CurrencyUtils.toDisplayAmount(response.amount)
                                .toString()
                        ) + " " + CurrencyUtils.getPrimaryUnit()
                    tvSecondaryAmount.text =
                        NumberFormatUtils.format(response.amount.toString()) + " " + CurrencyUtils.getSecondaryUnit()
                    tvDate.text =
                        DateTimeUtils.formatDate(response.date, " ")

                    // The reference row appears only for a non-null, non-empty reference number
                    // and is hidden otherwise.
                    if (response.referenceNumber != null && response.referenceNumber!!.isNotEmpty()) {
                        referenceNumberLayout.visibility = View.VISIBLE
                        tvReferenceNumber.text = args.response!!.referenceNumber
                    } else {
                        referenceNumberLayout.visibility = View.GONE
                    }
                }
                btnShare.setOnClickListener { onReceiptShareClicked(it) }
            }
        } catch (e: Exception) {
        }
    }
    //endregion
}
