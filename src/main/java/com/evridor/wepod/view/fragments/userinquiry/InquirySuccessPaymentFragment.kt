/*
 * Shows the outcome of a payment in a shared result layout. It hides the rows this screen doesn't
 * use, then sets the icon, title, amount and date from the isPayed, payAmount and payDate
 * arguments.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.view.View
import com.evridor.wepod.R
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.DateFormatUtils
import com.evridor.wepod.view.base.BaseFragment2
import v8.HomeStatusEvent

class InquirySuccessPaymentFragment : BaseFragment2() {

    override fun Q0() {
        super.Q0()

        ok.c_2.c().l(HomeStatusEvent())
    }

    override fun populateViews() {

        trackingCodeLayout.visibility = View.GONE
        descriptionLayout.visibility = View.GONE
        destinationLayout.visibility = View.GONE
        sourceLayout.visibility = View.GONE
        referenceCodeLayout.visibility = View.GONE
        feeLayout.visibility = View.GONE

        // getBoolean defaults to false, so a missing isPayed argument shows the failure title
        // without an icon.
        if (requireArguments().getBoolean("isPayed")) {
            successIcon.visibility = View.VISIBLE
            resultTitle.text = requireActivity().resources.getString(R.string.payAll_success)
        } else {
            successIcon.visibility = View.GONE
            resultTitle.text = requireActivity().resources.getString(R.string.payAll_failure)
        }

        // The float is truncated to Int and then divided by 10 with integer division, so 12345.9
        // becomes 12345 and then 1234. A missing payAmount gives 0.
        amountText.text = AmountFormatUtil.formatAmount(
            requireArguments().getFloat("payAmount").toInt() /
                    10, true
        )
        dateText.text = DateFormatUtils.formatDateTime(
            requireArguments().getString("payDate"),
            " - "
        )
    }
}
