/*
 * Shows the fee confirmation screen for a validation inquiry and starts the payment when the user
 * confirms. It first binds the fee, the payable amount and the user. A click then fetches the
 * validation status, and that status either starts the inquiry request, pays the self-declaration
 * commission or shows an error snackbar. Whichever response arrives opens the success-payment
 * screen when a positive amount was charged, and otherwise returns to the validation inquiry
 * screen. Each of the three fragment-scoped view models also has a request-status LiveData. These
 * toggle that model's loading flag and the shared toolbar title. onCreateView must read args and
 * create the view models before it binds views or registers observers.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentUserInquiryConfirmationBinding
import com.evridor.wepod.model.RequestValidationInquiryModel
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.model.response.PayCommissionResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.InquiryFeePaymentParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.SelfDeclarationValidationState
import com.evridor.wepod.system.enums.ValidationInquiryState
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.userinquiry.home.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.RequestValidationInquiryViewModel
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel.PayCommissionInvoiceViewModel
import javax.inject.Inject
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes
import analytics.EventHandler

class InquiryFeePaymentConfirmFragment : BaseInquiryFeePaymentConfirmFragment() {
    lateinit var binding: FragmentUserInquiryConfirmationBinding
    /**
     * Parsed from the fragment arguments in onCreateView. bindFeeAmounts reads it right away,
     * while the click handler and both navigate methods read validationTypes later.
     */
    lateinit var args: InquiryFeePaymentConfirmFragmentArgs

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * All three view models come from ViewModelProvider(this), so they are scoped to the fragment
     * rather than to its view. They keep their LiveData values when the view is recreated, which
     * is why bindView snapshots each held value before observing.
     */
    private lateinit var requestValidationInquiryViewModel: RequestValidationInquiryViewModel
    private lateinit var inquiryStatusViewModel: ValidationInquiryStatusViewModel
    private lateinit var payCommissionInvoiceViewModel: PayCommissionInvoiceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root view is attached by the fragment
        // manager, not by this inflate call.
        val inflated: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_user_inquiry_confirmation,
            container,
            false
        )
        binding = inflated as FragmentUserInquiryConfirmationBinding
        // Runs on every view creation, so returning to this screen from the back stack logs the
        // visit again.
        eventHandler.logEvent(
            Events.CREDIT_SCORING_FEE_VISIT.value(),
            null, true, false
        )
        requestValidationInquiryViewModel =
            ViewModelProvider(this)[RequestValidationInquiryViewModel::class.java]
        inquiryStatusViewModel =
            ViewModelProvider(this)[ValidationInquiryStatusViewModel::class.java]
        payCommissionInvoiceViewModel =
            ViewModelProvider(this)[PayCommissionInvoiceViewModel::class.java]

        // Must run before bindFeeAmounts and bindView, which read args. requireArguments throws
        // IllegalStateException if the fragment was created without arguments.
        args = InquiryFeePaymentConfirmFragmentArgs.fromBundle(requireArguments())
        bindFeeAmounts()
        bindView()
        observeNetworkStatus()
        // The observers registered above only deliver once the view lifecycle is started, so these
        // false defaults are set first and later status events override them.
        binding.setIsStatusLoading(false)
        binding.setIsRequestLoading(false)
        binding.setIsCommissionLoading(false)
        return binding.root
    }

    /**
     * Derives the display flags from the two float arguments. For example, feeAmount 50000 and
     * payableAmount 30000 give isFree false and hasDiscount true. A payableAmount of 0 gives
     * isFree true, and hasDiscount is then true whenever feeAmount is above 0.
     */
    private fun bindFeeAmounts() {
        binding.setFeeAmount(
            args.feeAmount.toDouble()
        )
        binding.setPayableAmount(
            args.payableAmount.toDouble()
        )
        // Only an exact 0f counts as free; any positive payable amount, however small, is shown as
        // payable.
        binding.setIsFree(
            args.payableAmount == 0f
        )
        binding.setHasDiscount(
            args.feeAmount > args.payableAmount
        )
    }

    private fun bindView() {
        binding.titleText.text = getString(
            StringRes.investigate_rate_title
        )
        val user = UserSession.getUser()
        binding.setUser(
            user
        )
        // A click only fetches the validation status; the status observer below then starts the
        // request or payment, so each click triggers a new fetch.
        binding.confirmButton.setOnClickListener {
            handleConfirmClick(it)
        }
        // A null value is ignored. Validation states other than Request, Waiting and None do
        // nothing. Under Waiting or None, self-declaration states other than PAY_COMMISSION and
        // NONE also do nothing.
        // A value already held when the view is created was handled by an earlier view.
        val heldStatus = inquiryStatusViewModel.getValidationStatus().value
        inquiryStatusViewModel.getValidationStatus()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // The === check compares identity, so a newly emitted object passes even if it
                    // equals the held one.
                    if (it == null || it === heldStatus) return@Observer
                    val validationStatus = it as ValidationInquiryStatusModel
                    val validationStateId = validationStatus.validationInquiryState
                    val selfDeclarationValidationStateId =
                        validationStatus.selfDeclarationValidationState
                    // A pending request starts the inquiry; otherwise the self-declaration state decides
                    when (validationStateId) {
                        ValidationInquiryState.Request.get() -> {
                            // Its result is delivered to the getResult observer further down.
                            requestValidationInquiryViewModel.requestValidationInquiry()
                        }
                        ValidationInquiryState.Waiting.get(),
                        ValidationInquiryState.None.get() -> {
                            when (selfDeclarationValidationStateId) {
                                SelfDeclarationValidationState.PAY_COMMISSION.get() -> {
                                    // Its response is delivered to the getInvoice observer further
                                    // down.
                                    payCommissionInvoiceViewModel.payInvoice()
                                }
                                SelfDeclarationValidationState.NONE.get() -> {
                                    SnackbarUtil.showSnackbar(
                                        n0().getString(StringRes.error_happened_try_again),
                                        ColorRes2.circle_red
                                    )
                                }
                            }
                        }
                    }
                }
            )
        val heldResult = requestValidationInquiryViewModel.getResult().value
        requestValidationInquiryViewModel.getResult()
            .observe(
                viewLifecycleOwner,
                Observer {
                    if (it == null || it === heldResult) return@Observer
                    val requestValidationInquiryModel = (it as RequestValidationInquiryModel)
                    // A null or non-positive totalPayAmount goes straight back to the validation
                    // inquiry screen. For example, a totalPayAmount of 25000 navigates to the
                    // result screen with amount 25000f.
                    if (requestValidationInquiryModel.totalPayAmount != null &&
                        requestValidationInquiryModel.totalPayAmount!! > 0
                    ) {
                        // totalPayDate is forwarded in the transactionId slot, so it also becomes
                        // the analytics transaction id.
                        navigateToPaymentResult(
                            amount = requestValidationInquiryModel.totalPayAmount!!.toFloat(),
                            transactionId = requestValidationInquiryModel.totalPayDate,
                            isSelfDeclaration = false
                        )
                    } else {
                        navigateToInquiryFromFragment()
                    }
                }
            )
        val heldInvoice = payCommissionInvoiceViewModel.getInvoice().value
        payCommissionInvoiceViewModel.getInvoice()
            .observe(
                viewLifecycleOwner,
                Observer {
                    if (it == null || it === heldInvoice) return@Observer
                    val payCommissionResponse = (it as PayCommissionResponse)
                    // Same branching as the inquiry result, but payAmount and payDate are used,
                    // and isSelfDeclaration is passed as true.
                    if (payCommissionResponse.payAmount != null &&
                        payCommissionResponse.payAmount!! > 0
                    ) {
                        navigateToPaymentResult(
                            amount = payCommissionResponse.payAmount!!.toFloat(),
                            transactionId = payCommissionResponse.payDate,
                            isSelfDeclaration = true
                        )
                    } else {
                        navigateToInquiryFromFragment()
                    }
                }
            )
    }

    private fun handleConfirmClick(view: View?) {
        // A null validationTypes array is forwarded as null rather than as an empty list. The
        // response is handled by the validation status observer in bindView.
        inquiryStatusViewModel.fetchValidationStatus(
            args.validationTypes?.toList()
        )
    }

    /**
     * Logs the fee-OK event with the amount truncated to Int, so 1234.9f is logged as 1234. The
     * unrounded float goes to the result screen together with args.validationTypes, so the next
     * screens keep the same types.
     */
    private fun navigateToPaymentResult(
        amount: Float,
        transactionId: String?,
        isSelfDeclaration: Boolean
    ) {
        val bundle = Bundle()
        bundle.putInt(InquiryFeePaymentParams.AMOUNT.get(), amount.toInt())
        bundle.putString(InquiryFeePaymentParams.TRANSACTION_ID.get(), transactionId)
        eventHandler.logEvent(
            Events.CREDIT_SCORING_FEE_OK.value(),
            bundle, true, true
        )
        // The first action argument is always true from this method, on both the inquiry and the
        // commission paths.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
                InquiryFeePaymentConfirmFragmentDirections.actionToInquirySuccessPayment(
                    true, isSelfDeclaration, amount, transactionId, args.validationTypes
                )
            )
    }

    /**
     * Used when a response carries no positive amount; only validationTypes is carried over to the
     * inquiry screen.
     */
    private fun navigateToInquiryFromFragment() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(InquiryFeePaymentConfirmFragmentDirections.actionToValidationInquiry(args.validationTypes))
    }

    /**
     * Each view model drives its own loading flag, so one call finishing does not clear another
     * call's flag. The toolbar title is shared, though, and shows whatever the latest status event
     * set, so a success from one call restores confirmPay while another may still be loading.
     * Status values other than the three listed are ignored.
     */
    private fun observeNetworkStatus() {
        requestValidationInquiryViewModel.getStatus()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Statuses are Int codes compared against the RequestStatus values.
                    it ?: return@Observer
                    val status = (it as Int)
                    when (status) {
                        RequestStatus.LOADING.get() -> {
                            binding.setIsRequestLoading(true)
                            binding.toolbar.setTitle(getString(StringRes.please_wait))
                        }
                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding.setIsRequestLoading(false)
                            binding.toolbar.setTitle(getString(StringRes.confirmPay))
                        }
                        RequestStatus.CALL_FAILURE.get() -> {
                            binding.setIsRequestLoading(false)
                            binding.toolbar.setTitle(getString(StringRes.confirmPay))
                        }
                    }
                }
            )
        inquiryStatusViewModel.getRequestStatus()
            .observe(
                viewLifecycleOwner,
                Observer {
                    it ?: return@Observer
                    val status = (it as Int)
                    when (status) {
                        RequestStatus.LOADING.get() -> {
                            binding.setIsStatusLoading(true)
                            binding.toolbar.setTitle(getString(StringRes.please_wait))
                        }
                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding.setIsStatusLoading(false)
                            binding.toolbar.setTitle(getString(StringRes.confirmPay))
                        }
                        RequestStatus.CALL_FAILURE.get() -> {
                            binding.setIsStatusLoading(false)
                            binding.toolbar.setTitle(getString(StringRes.confirmPay))
                        }
                    }
                }
            )
        payCommissionInvoiceViewModel.getPaymentStatus()
            .observe(
                viewLifecycleOwner,
                Observer {
                    it ?: return@Observer
                    val status = (it as Int)
                    when (status) {
                        RequestStatus.LOADING.get() -> {
                            binding.setIsCommissionLoading(true)
                            binding.toolbar.setTitle(getString(StringRes.please_wait))
                        }
                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding.setIsCommissionLoading(false)
                            binding.toolbar.setTitle(getString(StringRes.confirmPay))
                        }
                        RequestStatus.CALL_FAILURE.get() -> {
                            binding.setIsCommissionLoading(false)
                            binding.toolbar.setTitle(getString(StringRes.confirmPay))
                        }
                    }
                }
            )
    }
}
