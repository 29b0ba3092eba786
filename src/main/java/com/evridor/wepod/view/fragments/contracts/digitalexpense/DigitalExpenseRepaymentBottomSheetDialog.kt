/*
 * Collects a repayment amount typed by the user, checks it against limits taken from shared
 * financial info, and then either requests an extension invoice or posts a partial-payment event.
 * The financial-info and timeline view models belong to the activity, so they carry data loaded
 * elsewhere; the invoice view model belongs to this dialog. The financial-info observer fills the
 * limit fields, which the text watcher and the pay handler then read, so both compare against 0.0
 * until that data arrives. When an invoice comes back, an invoice dialog opens and this sheet
 * closes.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.MoneyFormatter
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.GetExtendPaymentInvoiceViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import binding.DigitalExpenseRepaymentBinding
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import res.AppResourceStyles
import res.ColorRes2
import res.LayoutRes
import res.StringRes

class DigitalExpenseRepaymentBottomSheetDialog : BaseRepaymentBottomSheetDialog() {

    /**
     * Must be assigned before an invoice response arrives, because the result observer calls it.
     */
    lateinit var appUtil: DialogHelper
    lateinit var binding: DigitalExpenseRepaymentBinding
    private lateinit var getExtendPaymentViewModel: GetExtendPaymentInvoiceViewModel
    private lateinit var financialInfoViewModel: DigitalExpenseFinancialInfoViewModel
    private lateinit var timeLineViewModel: TimeLineViewModel
    private lateinit var args: DigitalExpenseRepaymentArgs

    /**
     * The limits are in the unit of the typed amount times 10. The raw maximum is kept beside the
     * rounded one to catch amounts that pass the rounded limit but exceed the true maximum.
     */
    private var minAmountRounded: Double = 0.0
    private var maxAmountRounded: Double = 0.0
    private var maxAmountRaw: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
        financialInfoViewModel =
            ViewModelProvider(requireActivity()).get(DigitalExpenseFinancialInfoViewModel::class.java)
        timeLineViewModel = ViewModelProvider(requireActivity()).get(TimeLineViewModel::class.java)
        // Scoped to this dialog, so invoice state is dropped when the sheet goes away.
        getExtendPaymentViewModel = ViewModelProvider(this).get(
            GetExtendPaymentInvoiceViewModel::class.java
        )
        args = DigitalExpenseRepaymentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.digital_expense_repayment_bottom_sheet,
            container,
            false
        )
        // Registered here because the loading flag is driven by the same invoice view model.
        observeNetworkStatus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the dialog or its sheet container is absent.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        // Opens fully expanded so the amount field and the pay button are visible.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

        binding.btnPay.setOnClickListener { onPayClicked() }

        getExtendPaymentViewModel.result.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Each invoice field is force-unwrapped, so a response with any null field throws
                // here.
                appUtil.showDialog(
                    requireActivity(),
                    ExtendPaymentInvoiceDialog.newInstance(
                        response.creditAmount!!, response.usedAmount!!,
                        response.payAmount!!, response.interestRate!!,
                        response.digitalCommissionFee!!, response.payableAmount!!, args.id
                    )
                )
                dismiss()
            }
        }

        financialInfoViewModel.result.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                val usageFinancialInfo = model.usageCreditFinancialInfo
                if (usageFinancialInfo != null) {
                    binding.commissionRatePercent =
                        usageFinancialInfo.extendPaymentCommissionRatePercent
                    // Limits are rounded up to a multiple of 10
                    binding.minAmount = ceil(usageFinancialInfo.minAmountExtendPayment / 10) * 10

                    minAmountRounded =
                        ceil(usageFinancialInfo.minAmountExtendPayment / 10) * 10
                    maxAmountRounded =
                        ceil(usageFinancialInfo.maxAmountExtendPayment / 10) * 10
                    maxAmountRaw = usageFinancialInfo.maxAmountExtendPayment
                }
            }
        }

        timeLineViewModel.items.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                val duration = model.extendPaymentDuration
                if (duration != null) {
                    // The duration is truncated toward zero when converted to Int.
                    binding.extendDuration = duration.toInt()
                }
            }
        }

        binding.etPayAmount.addTextChangedListener(textWatcher)
    }

    private fun observeNetworkStatus() {
        getExtendPaymentViewModel.error.observe(viewLifecycleOwner) {
            when (it) {
                // Statuses other than these three leave the loading flag unchanged.
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
    }

    private fun onPayClicked() {
        val amountText = binding.etPayAmount.textWithoutComma
        val amountInToman = when {
            amountText.isEmpty() -> {
                SnackbarUtil.showSnackbar(
                    getString(StringRes.enter_payment_amount),
                    ColorRes2.circle_orange
                )
                return
            }
            // Out-of-range amounts return silently; the range warning comes from
            // updateButtonState.
            amountText.toDouble() * 10 < minAmountRounded -> {
                return
            }
            amountText.toDouble() * 10 > maxAmountRounded -> {
                return
            }
            // Example: a raw maximum of 12345 rounds to 12350. Typing 1235 gives 12350, which
            // passes the rounded check but exceeds 12345, so it becomes a partial-payment event.
            amountText.toDouble() * 10 > maxAmountRaw -> {
                sendPaymentEvent()
                return
            }
            else -> {
                amountText.toDouble() * 10
            }
        }
        // The amount is sent already multiplied by 10.
        getExtendPaymentViewModel.getInvoice(args.id, amountInToman)
    }

    private fun sendPaymentEvent() {
        // Does nothing, and the sheet stays open, if financial info has not loaded.
        financialInfoViewModel.result.value?.usageCreditFinancialInfo?.let {
            dismiss()
            EventBus.getDefault().post(
                PartialPaymentEvent(
                    false,
                    args.id,
                    it
                )
            )
        }
    }

    /**
     * Created when the dialog is constructed, so it is ready by the time onViewCreated attaches
     * it.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            updateButtonState()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The button is enabled only when the amount is outside the rounded range (with the warning
     * shown) or exactly equals the rounded maximum. Any other non-empty amount disables it.
     */
    private fun updateButtonState() {
        // Trimmed here, while onPayClicked parses the untrimmed text.
        val amountText = binding.etPayAmount.textWithoutComma.trim()

        when {
            amountText.isEmpty() -> {
                binding.enablePayButton = false
                binding.showWarning = false
            }

            amountText.toDouble() * 10 > maxAmountRounded ||
                    amountText.toDouble() * 10 < minAmountRounded -> {
                binding.tvMessage.text = getString(
                    StringRes.multi_step_repayment_range_warning,
                    MoneyFormatter(minAmountRounded).formatted,
                    MoneyFormatter(maxAmountRounded).formatted
                )
                binding.showWarning = true
                binding.enablePayButton = true
            }

            // Example: with a maximum of 12350, typing 1235 reaches this branch and shows the
            // settlement message.
            amountText.toDouble() * 10 == maxAmountRounded -> {
                binding.tvMessage.text = getString(StringRes.complete_settlement)
                binding.showWarning = false
                binding.enablePayButton = true
            }

            else -> {
                binding.enablePayButton = false
                binding.showWarning = false
            }
        }
    }
}
