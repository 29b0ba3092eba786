/*
 * Shows the outcome of the transfer from navigation args read in onCreate. showResult hides the
 * base screen's header, buttons, divider and icon. It then picks the success or failure icon and
 * text from the isSuccess flag and fills in the amount, date, reference and destination fields.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.View
import com.evridor.wepod.R
import com.evridor.wepod.system.util.DateFormatUtils
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.view.base.BaseFragment2

class BotTransferToUserFromThingSuccessFragment : BaseFragment2() {
    private lateinit var args: BotSuccessFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun showResult() {
        headerView.visibility = View.GONE
        closeButton.visibility = View.GONE
        doneButton.visibility = View.GONE
        dividerView.visibility = View.GONE
        iconView.visibility = View.GONE

        if (args.isSuccess) {
            successIcon.visibility = View.VISIBLE
            statusText.text = requireActivity().resources.getString(R.string.payAll_success)
        } else {
            successIcon.visibility = View.GONE
            statusText.text = requireActivity().resources.getString(R.string.payAll_failure)
        }

        // The amount is integer-divided by 10 to match the confirmation screen, so 12345 shows as
        // 1234. The true flag is passed to the separator formatter.
        amountView.text = AmountFormatUtil.getSepratedValue(args.amount / 10, true)
        // The date string is reformatted with a space as its separator.
        dateView.text = DateFormatUtils.formatWithSeparator(args.date, " ")
        referenceView.text = args.referenceNumber
        destinationLabel.setText(R.string.transaction_report_dest)
        walletNameView.setText(R.string.wepodWallet)
        walletIcon.setImageResource(R.drawable.ic_wallet)
        toLabel.text = requireActivity().resources.getString(R.string.to_name)
        destinationNameView.text = args.destinationName
    }
}
