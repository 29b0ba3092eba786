/*
 * Fills a base result screen to report a settlement payment. It reads the paid flag, amount and
 * date from its arguments, hides the layouts that do not apply, and shows a success or failure
 * message. When the payment succeeded, closing opens a shareable receipt instead of the normal
 * close. On destroy, it may show a snackbar, and it always posts a MessageEvent on the default
 * EventBus.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.View
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.base.BaseFragment2
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import events.MessageEvent
import org.greenrobot.eventbus.EventBus
import res.ColorRes2
import res.StringRes

class SuccessPaymentFragment : BaseFragment2() {

    private var isPaid: Boolean = false
    private var payDate: String? = null
    /**
     * Holds -1 until bindViews reads the arguments; if the key is missing, getInt then gives 0.
     */
    private var payAmount: Int = -1

    private fun showReceipt() {
        ShareReceiptUtils.show(
            requireActivity(), ShareReceiptModel(
                TransactionReportPaymentStatus.SUCCESS,
                getString(StringRes.repayment_receipt),
                amount = payAmount.toDouble(),
                description = getString(StringRes.payAll_success),
                creationDate = payDate,

                )
        )

    }

    override fun onCloseClicked() {
        // The receipt path depends on isPaid, which bindViews sets, so a close before binding
        // takes the normal route.
        if (isPaid) {
            showReceipt()
        } else {
            super.onCloseClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindViews() {
        // Keys are read by literal name, so they must match the names the caller's arguments use.
        // Missing keys give false, 0 and null.
        isPaid = requireArguments().getBoolean("isPayed")
        payAmount = requireArguments().getInt("payAmount")
        payDate = requireArguments().getString("payDate")

        trackingCodeLayout.visibility = View.GONE
        shareButton.visibility = View.GONE
        destinationLayout.visibility = View.GONE
        sourceLayout.visibility = View.GONE
        descriptionLayout.visibility = View.GONE
        feeLayout.visibility = View.GONE

        if (isPaid) {
            successView.visibility = View.VISIBLE
            messageTextView.text = requireActivity().resources.getString(StringRes.payAll_success)
        } else {
            successView.visibility = View.GONE
            messageTextView.text = requireActivity().resources.getString(StringRes.payAll_failure)
        }
        // The amount shown is payAmount divided by 10 in integer arithmetic, so 15005 shows as
        // 1500, while the receipt uses the undivided value.
        amountTextView.text = AmountFormatter.format(payAmount / 10, true)
        dateTextView.text = TextFormatUtils.format(payDate, " - ")
    }

    override fun onDestroy() {
        // The snackbar shows only when a non-null message argument was passed, but the event is
        // posted in every case.
        if (requireArguments().containsKey("message") && requireArguments().getString("message") != null) {
            SnackbarUtil.show(
                requireArguments().getString("message"),
                ColorRes2.green_circle
            )
        }
        EventBus.getDefault().post(MessageEvent())
        super.onDestroy()

    }
}
