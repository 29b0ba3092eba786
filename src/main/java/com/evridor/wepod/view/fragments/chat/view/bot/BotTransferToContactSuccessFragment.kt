/*
 * Shows the outcome of a contact transfer from arguments parsed in onCreate. showResult hides the
 * progress, toolbar, confirm button and footer, then picks the icon and message from the success
 * flag. It fills the amount, the formatted date, the sender's name and the destination into the
 * shared layout.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.View
import com.evridor.wepod.R
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.DateFormatUtils
import com.evridor.wepod.view.base.BaseFragment2

class BotTransferToContactSuccessFragment : BaseFragment2() {

    private lateinit var args: TransferSuccessArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = TransferSuccessArgs.SuccessArgsFactory.fromBundle(requireArguments())
    }

    override fun showResult() {
        progressView.visibility = View.GONE
        toolbar.visibility = View.GONE
        confirmButton.visibility = View.GONE
        footerView.visibility = View.GONE

        // The flag picks the message, and the success icon is shown only when it is true.
        if (args.isSuccess) {
            successIcon.visibility = View.VISIBLE
            resultTextView.text = requireActivity().resources.getString(R.string.payAll_success)
        } else {
            successIcon.visibility = View.GONE
            resultTextView.text = requireActivity().resources.getString(R.string.payAll_failure)
        }

        // The amount is divided by ten with integer truncation, so 50005 is shown as 5000.
        extraTextView.text = AmountFormatUtil.getSepratedValue(args.amount / 10, true)
        walletTitle.text = DateFormatUtils.format(args.date, " ")

        amountLabel.text = requireActivity().resources.getString(R.string.from_name)
        name.text = args.name

        // The source is always shown as the wallet, with a fixed label and icon.
        contactName.setText(R.string.wepodWallet)
        contactImage.setImageResource(R.drawable.ic_wallet)

        confirmFrom.setText(R.string.transaction_report_dest)

        toName.text = requireActivity().resources.getString(R.string.to_name)
        // The destination string from the arguments is placed in transferAmount, under the "to"
        // label.
        transferAmount.text = args.destination
    }
}
