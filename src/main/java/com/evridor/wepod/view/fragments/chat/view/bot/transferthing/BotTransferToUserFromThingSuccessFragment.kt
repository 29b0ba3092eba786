/*
 * Shows the outcome of a transfer from arguments in the fragment's bundle. On success, the confirm
 * button shares a receipt. onCreate reads the arguments before updateViews fills the status,
 * amount, destination and wallet fields. After a failure, confirm falls back to the base class
 * behaviour.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transferthing

import android.os.Bundle
import android.view.View
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.base.BaseFragment2
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.R

class BotTransferToUserFromThingSuccessFragment : BaseFragment2() {
    private lateinit var args: TransferToUserSuccessArgs

    override fun onConfirmClick() {
        if (args.isSuccess) {
            shareReceipt()
        } else {
            super.onConfirmClick()
        }
    }

    private fun shareReceipt() {
        // SUCCESS is fixed because shareReceipt is only reached when args.isSuccess is true.
        val status = TransactionReportPaymentStatus.SUCCESS
        val header = getString(R.string.repayment_receipt)
        val message = getString(R.string.payAll_success)
        val amount = args.amount
        val destinationNumber = args.destinationNumber
        val paymentGateway = getString(R.string.wepodWallet)
        val toName = args.destinationFullName
        // destinationFullName becomes toName and destinationName becomes destinationNumberOrName
        // in the receipt.
        val destinationNumberOrName = args.destinationName
        val shareReceiptModel = ShareReceiptModel(
            status = status,
            header = header,
            message = message,
            amount = amount,
            destinationNumber = destinationNumber,
            paymentGateway = paymentGateway,
            toName = toName,
            destinationNumberOrName = destinationNumberOrName
        )
        ShareReceiptUtils.share(this.requireActivity(), shareReceiptModel)
    }

    override fun updateViews() {

        // All five generic rows are hidden, and the dedicated fields below are filled instead.
        firstRowView.visibility = View.GONE
        secondRowView.visibility = View.GONE
        thirdRowView.visibility = View.GONE
        fourthRowView.visibility = View.GONE
        fifthRowView.visibility = View.GONE

        // Failure hides the status icon and shows the failure text instead of the success text.
        if (args.isSuccess) {
            statusIconView.visibility = View.VISIBLE
            statusText.text =
                requireActivity().resources.getString(R.string.payAll_success)
        } else {
            statusIconView.visibility = View.GONE
            statusText.text =
                requireActivity().resources.getString(R.string.payAll_failure)
        }

        // The amount is divided by 10 before formatting, as on the confirm screen, so 125000 shows
        // as 12500.
        amountText.text =
            AmountFormatter.formatDecimal((args.amount / 10).toDouble(), true)

        // Groups of the destination number are separated by single spaces.
        destinationNumberText.text =
            TextFormatUtils.formatWithSeparator(args.destinationNumber, " ")

        destinationNameText.text =
            args.destinationName
        destinationLabelText.setText(R.string.transaction_report_dest)

        walletText.setText(R.string.wepodWallet)
        walletIconView.setImageResource(R.drawable.ic_wallet)


        toNameLabelText.text =
            requireActivity().resources.getString(R.string.to_name)
        toNameText.text = args.destinationFullName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args is lateinit, so it must be read here before updateViews or onConfirmClick use it.
        args = TransferToUserSuccessArgs.fromBundle(requireArguments())
    }
}
