/*
 * Shows a confirmation screen for paying a bot invoice and sends the payment either from the
 * wallet or by loan. onCreate reads the navigation arguments and creates two view models, one for
 * each payment route. submitPayment, the base-class hook, picks a route by payment method. Status
 * observers switch the base class's loading state. Result observers post an InvoicePaidEvent and
 * open the receipt. All observers are tied to viewLifecycleOwner, so they are dropped when the
 * view is destroyed.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.BankLogoLoader
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoicePaymentMethodTypes
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel.PayInvoiceByLoanViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel.PayInvoiceViewModel
import events.InvoicePaidEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import res.R

class BotInvoicePaymentConfirmFragment : BaseInvoicePaymentFragment() {

    private lateinit var payInvoiceViewModel: PayInvoiceViewModel
    private lateinit var payInvoiceByLoanViewModel: PayInvoiceByLoanViewModel
    private lateinit var args: PaymentConfirmArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args are parsed first because every later method reads them.
        args = PaymentConfirmArgs.fromBundle(requireArguments())
        // Scoping with this keeps both view models, and any request in flight, alive across view
        // recreation for as long as the fragment exists.
        payInvoiceViewModel = ViewModelProvider(this).get(PayInvoiceViewModel::class.java)
        payInvoiceByLoanViewModel = ViewModelProvider(this).get(PayInvoiceByLoanViewModel::class.java)
    }

    private fun payWithWallet() {
        payInvoiceViewModel.payInvoice(args.invoiceId, args.invoiceNumber)
    }

    private fun payWithLoan() {
        payInvoiceByLoanViewModel.payByLoan(args.invoiceId, args.invoiceNumber, args.loanId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Status observers are registered before the base class builds the view.
        observePaymentStatus()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun observePaymentStatus() {
        payInvoiceViewModel.payStatus.observe(viewLifecycleOwner) {
            // Null and CALL_SUCCESS do nothing here. A successful payment is handled by the
            // payResult observer in initViews, which navigates to the receipt.
            when (it) {
                null -> {
                }
                RequestStatus.LOADING.get() -> {
                    showPaymentLoading()
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    // ignore
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    showPaymentFailed()
                }
            }
        }

        // The loan route uses the same status-to-UI mapping as the wallet route, so both share one
        // loading display.
        payInvoiceByLoanViewModel.loanPayStatus.observe(viewLifecycleOwner) {
            when (it) {
                null -> {
                }
                RequestStatus.LOADING.get() -> {
                    showPaymentLoading()
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    // ignore
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    showPaymentFailed()
                }
            }
        }
    }

    private fun showPaymentFailed() {
        hideLoading()
    }

    private fun showPaymentLoading() {
        showLoading()
    }

    private fun navigateToReceipt(amount: Long, paymentDate: String, referenceNumber: String) {
        // The controller is looked up from the activity's nav_host_fragment rather than from this
        // fragment's own view.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            BotInvoicePaymentConfirmFragmentDirections.actionToReceipt(
                args.invoiceId,
                true,
                paymentDate,
                amount,
                referenceNumber
            )
        )
    }

    override fun submitPayment() {
        // Any payment method other than WALLET, including an unrecognised value, goes through the
        // loan route.
        if (args.paymentMethod == InvoicePaymentMethodTypes.WALLET.get()) {
            payWithWallet()
        } else {
            payWithLoan()
        }
    }

    override fun initViews() {
        super.initViews()
        sourceText = requireActivity().resources.getString(R.string.confirm_from_digital_account)
        toolbar.setTitle(requireActivity().resources.getString(R.string.confirmPayBot))
        confirmButton.text = requireActivity().resources.getString(R.string.confirm)
        fromMeText.text = requireActivity().resources.getString(R.string.from_me)
        // The amount arrives as a string. It is parsed and then truncated with toLong before
        // formatting, so any fractional part is dropped.
        amountText.text = AmountFormatter.format(AmountFormatter.parse(args.amount).toLong(), true)
        toText.text = requireActivity().resources.getString(R.string.to) + ' ' + args.recipientName
        firstDivider.visibility = View.GONE
        secondDivider.visibility = View.GONE
        // The profile image is skipped when it is null or is the literal text "null" in any letter
        // case. For example, "NULL" loads nothing.
        if (UserSession.getUserModelResponse().profileImage != null && UserSession.getUserModelResponse().profileImage!!.lowercase(Locale.ROOT) != "null") {
            BankLogoLoader.load(
                imageViewMe,
                UserSession.getUserModelResponse().profileImage
            )
        }
        // A null or empty description hides the view entirely instead of leaving a blank row.
        if (args.description != null && args.description!!.isNotEmpty()) {
            descriptionText.visibility = View.VISIBLE
            descriptionText.text = args.description
        } else {
            descriptionText.visibility = View.GONE
        }

        // Converts 12dp to pixels, and the +0.5 rounds to the nearest pixel. At density 2.0 this
        // gives 24.5, which becomes 24. At 2.625 it gives 32.0, which becomes 32.
        val imagePadding = (12 * resources.displayMetrics.density + 0.5f).toInt()
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.default_contact)
            .error(R.drawable.default_contact)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Without a URL no load request is made, so the placeholder and error options apply only
        // when a URL exists.
        if (args.profileImageUrl != null) {
            ImageLoader.load(
                ImageLoader.toModel(args.profileImageUrl!!),
                contactImage,
                requestOptions
            )
        }
        // The circular background drawable supplies the frame. The border is made transparent and
        // zero-width and circular cropping is turned off, so the padded image sits inside that
        // background.
        contactImage.setBackgroundResource(R.drawable.circle_white_slow_gray_border)
        contactImage.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        contactImage.borderColor = ContextCompat.getColor(
            requireActivity(),
            R.color.transparent
        )
        contactImage.isBorderOverlay = false
        contactImage.setBorderWidth(0)
        contactImage.setDisableCircularTransformation(true)
        // A non-null result posts the paid event before navigating, so subscribers learn about the
        // payment even though this screen is left. The loan result below follows the same order.
        payInvoiceViewModel.payResult.observe(viewLifecycleOwner) {
            if (it != null) {
                EventBus.getDefault().post(InvoicePaidEvent(args.invoiceId))
                navigateToReceipt(it.amount, it.paymentDate, it.referenceNumber)
            }
        }

        payInvoiceByLoanViewModel.loanPayResult.observe(viewLifecycleOwner) {
            if (it != null) {
                EventBus.getDefault().post(InvoicePaidEvent(args.invoiceId))
                navigateToReceipt(it.amount, it.paymentDate, it.referenceNumber)
            }
        }
    }
}
