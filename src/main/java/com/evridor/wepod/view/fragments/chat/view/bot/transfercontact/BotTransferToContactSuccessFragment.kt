/*
 * Shows the outcome of a bot transfer to a contact from its navigation arguments. It hides the
 * header, buttons, fee, share button and name views. It shows a success or failure status, the
 * amount, the target number, and the sender and receiver names. On success the primary action
 * shares a receipt. Otherwise it falls back to the base behaviour.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transfercontact

import android.os.Bundle
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.base.BaseFragment2
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.ColorRes2
import res.StringRes
import android.view.View

class BotTransferToContactSuccessFragment : BaseFragment2() {

    private lateinit var args: BotTransferToContactSuccessFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotTransferToContactSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun bindViews() {
        headerView.visibility = View.GONE
        buttonsView.visibility = View.GONE
        feeView.visibility = View.GONE
        shareButton.visibility = View.GONE
        nameText.visibility = View.GONE

        // The status icon appears only on success. The status text switches between the success
        // and failure strings.
        if (args.isSuccess) {
            statusIconView.visibility = View.VISIBLE
            statusText.text = requireActivity().resources.getString(StringRes.payAll_success)
        } else {
            statusIconView.visibility = View.GONE
            statusText.text = requireActivity().resources.getString(StringRes.payAll_failure)
        }

        // The amount shown is divided by ten: 50000 displays as 5000.
        amountText.text = AmountFormatter.formatAmount(args.amount / 10, true)
        // The target number is passed through insertSeparator with a space separator.
        phoneText.text = TextFormatUtils.insertSeparator(args.targetNumber, " ")

        fromLabel.text = requireActivity().resources.getString(StringRes.from_name)
        fromNameText.text = args.fromName

        walletLabel.setText(StringRes.wepodWallet)
        iconView.setImageResource(ColorRes2.ic_wallet)

        destLabel.setText(StringRes.transaction_report_dest)
        toLabel.text = requireActivity().resources.getString(StringRes.to_name)
        toNameText.text = args.toName
    }

    /**
     * A failed transfer never offers a receipt.
     */
    override fun onPrimaryAction() {
        if (args.isSuccess)
            shareReceipt()
        else
            super.onPrimaryAction()
    }

    private fun shareReceipt() {
        // The receipt always carries SUCCESS status and the wallet as source. Unlike amountText,
        // it takes the unscaled amount.
        val shareReceiptModel = ShareReceiptModel(
            TransactionReportPaymentStatus.SUCCESS, getString(StringRes.repayment_receipt),
            null, null,
            getString(StringRes.payAll_success),
            null, null,
            null, args.toName,
            args.amount, args.targetNumber,
            null, null, null,
            null, null, null,
            null, getString(StringRes.wepodWallet),
            args.fromName, null,
            null
        )

        ShareReceiptUtils.share(requireActivity(), shareReceiptModel)
    }
}
