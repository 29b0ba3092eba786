/*
 * Shows the result of a bot invoice payment using navigation arguments that are read in onCreate,
 * before updateViews uses them. Every detail row is hidden first. Then the success or failure
 * status, the description when it is not empty, the amount and the date are shown, so the fee,
 * note and reference rows stay hidden.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.View
import com.evridor.wepod.R
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.DateFormatUtils
import com.evridor.wepod.view.base.BaseFragment2

class BotInvoicePaymentSuccessFragment : BaseFragment2() {

    private lateinit var args: BotInvoicePaymentSuccessFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = BotInvoicePaymentSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun updateViews() {
        // Hiding every row first means each call starts from the same state, and only the rows set
        // below become visible.
        descriptionLayout.visibility = View.GONE
        amountLayout.visibility = View.GONE
        dateLayout.visibility = View.GONE
        feeLayout.visibility = View.GONE
        noteLayout.visibility = View.GONE
        referenceLayout.visibility = View.GONE

        if (args.isSuccess) {
            statusIcon.visibility = View.VISIBLE
            statusText.text = requireActivity().resources.getString(R.string.payAll_success)
        } else {
            statusIcon.visibility = View.GONE
            statusText.text = requireActivity().resources.getString(R.string.payAll_failure)
        }

        // A null or empty description leaves its row hidden.
        if (args.description != null && args.description!!.isNotEmpty()) {
            descriptionLayout.visibility = View.VISIBLE
            descriptionText.text = args.description
        }
        amountLayout.visibility = View.VISIBLE
        // The amount is divided by ten before formatting, so an amount of 12340 reaches the
        // formatter as 1234.
        amountText.text = AmountFormatUtil.format(args.amount / 10, true)
        dateLayout.visibility = View.VISIBLE
        dateText.text = DateFormatUtils.formatDate(args.date, " ")
    }
}
