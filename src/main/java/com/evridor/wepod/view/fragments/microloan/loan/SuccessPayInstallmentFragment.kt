/*
 * Fills a shared result screen for an installment payment, taking the outcome, amount and date
 * from navigation arguments and hiding the rows this result does not use.
 */
package com.evridor.wepod.view.fragments.microloan.loan

import android.os.Bundle
import android.view.View
import com.evridor.wepod.R
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.DateFormatUtils
import com.evridor.wepod.view.base.BaseFragment2
import microloan.SuccessPayInstallmentFragmentArgs

class SuccessPayInstallmentFragment : BaseFragment2() {
    /**
     * Assigned in onCreate and read by updateViews, so updateViews must not run before onCreate.
     */
    private lateinit var args: SuccessPayInstallmentFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SuccessPayInstallmentFragmentArgs.fromBundle(requireArguments())
    }

    override fun updateViews() {
        // Hide the information rows this result screen does not use
        depositNumberAndPaymentIdLayout.visibility = View.GONE
        paymentIdLayout.visibility = View.GONE
        cardNumberLayout.visibility = View.GONE
        error.visibility = View.GONE
        reasonLayout.visibility = View.GONE
        bodyTextView.visibility = View.GONE

        // Success shows the image with the success title; failure hides the image and uses the
        // failure title.
        if(args.isSuccess){
            image.visibility = View.VISIBLE
            title.text = requireActivity().resources.getString(R.string.payAll_success)

        }else{
            image.visibility = View.GONE
            title.text = requireActivity().resources.getString(R.string.payAll_failure)

        }

        // The amount is truncated to Int and then integer-divided by 10 before formatting, so
        // 12345.9 becomes 12345 and then 1234.
        amountTextView.text = AmountFormatUtil.format(args.amount.toInt() / 10 ,true)
        dateTextView.text = DateFormatUtils.format(args.date, " ")



    }
}
