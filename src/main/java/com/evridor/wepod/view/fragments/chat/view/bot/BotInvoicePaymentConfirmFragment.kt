/*
 * Confirms paying a bot invoice from the user's digital account, on top of
 * BasePaymentConfirmFragment's layout. setupViews fills in the labels, amount, profile image and
 * logo, and observes the pay result. onCreateView registers the status observer before the base
 * view is built. Confirming calls the ViewModel with the transaction id and invoice URL. A
 * non-null result posts PaymentConfirmedEvent and then opens the result screen, while the status
 * stream only drives the loading and error display.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.response.PayInvoiceResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.ImageLoadUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.view.bot.viewmodel.PayInvoiceViewModel
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import p5.PaymentConfirmedEvent

class BotInvoicePaymentConfirmFragment : BasePaymentConfirmFragment() {
    private lateinit var args: BotInvoicePaymentConfirmArgs
    private lateinit var viewModel: PayInvoiceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotInvoicePaymentConfirmArgs.fromBundle(requireArguments())
        // The ViewModel is scoped to this fragment, so the same instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(PayInvoiceViewModel::class.java)
    }

    override fun setupViews() {
        super.setupViews()

        screenTitle = requireActivity().resources.getString(R.string.confirm_from_digital_account)
        toolbar.title = requireActivity().resources.getString(R.string.confirmPayBot)
        confirmText.text = requireActivity().resources.getString(R.string.confirm)
        fromMeText.text = requireActivity().resources.getString(R.string.from_me)
        // args.amount is parsed, turned into a Long and formatted again for display.
        amountText.text = AmountFormatUtil.formatAmount(
            AmountFormatUtil.parseAmount(args.amount).toLong(),
            true
        )
        toWepodText.text = requireActivity().resources.getString(R.string.to_wepod)

        rowOne.visibility = View.GONE
        rowTwo.visibility = View.GONE

        // The image is loaded only when it is non-null and is not the literal text null in any
        // letter case; otherwise imageViewMe is left as it is.
        if (UserSession.getUserModelResponse().profileImage != null
            && UserSession.getUserModelResponse().profileImage.lowercase(Locale.ROOT) != "null"
        ) {
            ImageLoadUtil.loadImage(imageViewMe, UserSession.getUserModelResponse().profileImage)
        }

        val paddingDp = 18
        val density: Float = resources.displayMetrics.density
        // Converts 18 dp to pixels with rounding. At density 2.0 this gives 36.5, which toInt
        // makes 36; at density 1.5 it gives 27.5, which becomes 27.
        val paddingPixel = (paddingDp * density + 0.5f).toInt()
        logoImage.setImageResource(R.drawable.ic_wepod)
        logoImage.setBackgroundResource(R.drawable.circle_green_border_green)
        logoImage.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
        logoImage.setBorderColor(
            ContextCompat.getColor(requireActivity(), R.color.transparent)
        )
        logoImage.setBorderOverlay(false)
        logoImage.setBorderWidth(0)
        // Together these steps make the logo a padded, non-circular icon on the circle background,
        // with no drawn border.
        logoImage.setDisableCircularTransformation(true)

        viewModel.getPayInvoiceResult().observe(viewLifecycleOwner) { response: PayInvoiceResponse? ->
            if (response != null) {
                EventBus.getDefault().post(PaymentConfirmedEvent(args.transactionId))
                navigateToResult(
                    response.amount,
                    response.paymentDate,
                    response.referenceNumber
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        observePaymentStatus()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onConfirmClick() = payInvoice()

    private fun payInvoice() {
        viewModel.payInvoice(args.transactionId, args.invoiceUrl)
    }

    private fun observePaymentStatus() {
        viewModel.getRequestStatus().observe(viewLifecycleOwner) { this.handlePaymentStatus(it) }
    }


    private fun handlePaymentStatus(status: Int?) {
        if (status != null) {
            when (status) {
                RequestStatus.LOADING.get() -> showLoading()
                // Success needs no action here, because the pay result observer in setupViews
                // handles navigation. Any other status value is ignored.
                RequestStatus.CALL_SUCCESS.get() -> Unit
                RequestStatus.CALL_FAILURE.get() -> showError()
            }
        }
    }

    private fun navigateToResult(amount: Int, paymentDate: String, referenceNumber: String) {
        // Navigation goes through the activity's nav host. The payment is always reported as paid,
        // with the response's amount, date and reference number.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(
            PaymentResultDirections.actionToResult(
                paid = true,
                paymentDate = paymentDate,
                amountValue = amount,
                referenceNumber = referenceNumber
            )
        )
    }
}
