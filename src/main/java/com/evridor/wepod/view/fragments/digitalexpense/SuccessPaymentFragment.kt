/*
 * Fills the shared payment result layout from BaseFragment2 for the settlement flow. It hides the
 * tracking, action, reference, description, destination and details sections, then shows a success
 * or failure title based on isPayed. The amount and date come from the arguments. When the
 * fragment is destroyed, it posts a ConfirmWaitingEvent carrying the needsSetWaiting argument,
 * which defaults to false.
 */
package com.evridor.wepod.view.fragments.digitalexpense

import android.view.View

import com.evridor.wepod.R
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.DateFormatUtils
import com.evridor.wepod.view.base.BaseFragment2

import org.greenrobot.eventbus.EventBus

import u6.ConfirmWaitingEvent

class SuccessPaymentFragment : BaseFragment2() {
    override fun onDestroy() {
        super.onDestroy()
        // Reads the arguments again here because the event's flag comes from the navigation
        // bundle.
        EventBus.getDefault().post(ConfirmWaitingEvent(requireArguments().getBoolean("needsSetWaiting", false)))
    }

    override fun showPaymentResult() {
        requireArguments().run {
            trackingLayout.visibility = View.GONE
            actionsLayout.visibility = View.GONE
            referenceLayout.visibility = View.GONE
            descriptionLayout.visibility = View.GONE
            destinationLayout.visibility = View.GONE
            detailsLayout.visibility = View.GONE

            if (getBoolean("isPayed")) {
                successIcon.visibility = View.VISIBLE
                resultTitleText.text = requireActivity().resources.getString(R.string.payAll_success)
            } else {
                successIcon.visibility = View.GONE
                resultTitleText.text = requireActivity().resources.getString(R.string.payAll_failure)
            }

            // Integer division drops the last digit, so a payAmount of 12345 is shown as 1234. A
            // missing key reads as 0.
            amountText.text = AmountFormatUtil.formatAmount(getInt("payAmount") / 10, true)
            dateText.text = DateFormatUtils.formatDate(getString("payDate"), " - ")
        }
    }
}
