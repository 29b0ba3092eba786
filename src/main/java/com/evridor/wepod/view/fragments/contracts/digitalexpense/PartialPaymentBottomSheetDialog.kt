/*
 * Bottom sheet where the user enters an amount to pay toward a contract's deferred debt. It then
 * either requests a partial-payment invoice or hands off to full settlement. The debt is read from
 * a financial-info view model scoped to the activity, while invoice requests go through a view
 * model owned by this dialog. A text watcher checks each edit, and the pay button chooses between
 * partial and full payment. Both outcomes dismiss the sheet and post a PartialPaymentEvent on the
 * default EventBus.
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

import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.PartialPaymentInvoiceViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import binding.DigitalExpensePartialPaymentBottomSheetBinding

import res.AppResourceStyles
import res.LayoutRes
import res.StringRes

import org.greenrobot.eventbus.EventBus

class PartialPaymentBottomSheetDialog : BasePartialPaymentBottomSheetDialog() {

    @Inject
    lateinit var viewModelFactory: DialogHelper

    /**
     * A single watcher instance is attached at the end of onViewCreated, so every edit of the
     * amount field re-runs validatePaymentAmount.
     */
    private val amountWatcher = AmountTextWatcher()

    lateinit var binding: DigitalExpensePartialPaymentBottomSheetBinding

    /**
     * This view model is scoped to the activity, so its loaded result is shared with other
     * screens. The pay, validation and settlement paths read its current value synchronously and
     * do nothing while it is still null.
     */
    private lateinit var financialInfoViewModel: DigitalExpenseFinancialInfoViewModel
    private lateinit var timeLineViewModel: TimeLineViewModel
    /**
     * This view model is scoped to the fragment, so invoice results observed here belong only to
     * this dialog instance.
     */
    private lateinit var partialPaymentInvoiceViewModel: PartialPaymentInvoiceViewModel

    private lateinit var args: PartialPaymentBottomSheetDialogArgs

    private inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* No Implementation Needed */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* No Implementation Needed */
        }

        override fun afterTextChanged(text: Editable?) {
            validatePaymentAmount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
        financialInfoViewModel =
            ViewModelProvider(this.requireActivity()).get(DigitalExpenseFinancialInfoViewModel::class.java)
        timeLineViewModel =
            ViewModelProvider(this.requireActivity()).get(TimeLineViewModel::class.java)
        partialPaymentInvoiceViewModel = ViewModelProvider(this).get(PartialPaymentInvoiceViewModel::class.java)

        // The parsed navigation arguments supply contractId to the invoice request and to both
        // posted events.
        args = PartialPaymentBottomSheetDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.digital_expense_partial_payment_bottom_sheet,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finds the Material sheet container and forces it fully expanded instead of starting in
        // the peek state.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.btnPay.setOnClickListener {
            onPayClicked(it)
        }

        financialInfoViewModel.getResult().observe(viewLifecycleOwner, { result ->
            result?.usageCreditFinancialInfo?.let {

                // The layout gets a displayed value divided by 10 and the raw value. For example,
                // a deferredAmount of 1000 displays as 100.
                binding.setDisplayDeferredAmount(it.deferredAmount / 10)
                binding.setDeferredAmount(it.deferredAmount)
            }
        })

        // When an invoice response arrives, the sheet closes and posts an event with flag true
        // plus the response. This needs financial info to be present; without it nothing happens.
        partialPaymentInvoiceViewModel.getResult().observe(viewLifecycleOwner, { result ->
            result?.let { partialPaymentInvoiceResponse ->
                financialInfoViewModel.getResult().value?.usageCreditFinancialInfo?.let {
                    // The sheet is dismissed before the event is posted, and requestFullSettlement
                    // follows the same order.
                    this@PartialPaymentBottomSheetDialog.dismiss()
                    EventBus.getDefault()
                        .post(PartialPaymentEvent(true, args.contractId, it, partialPaymentInvoiceResponse))
                }
            }
        })

        binding.etPayAmount.addTextChangedListener(amountWatcher)
    }

    private fun onPayClicked(view: View) {
        val amountText = binding.etPayAmount.getTextWithoutComma()

        if (amountText.isEmpty() || amountText.toDouble() == 0.0) {
            binding.apply {
                setErrorMessage(getString(StringRes.enter_payment_amount))
                setHasError(true)
                setShowError(true)
            }
        } else {
            // the entered amount is scaled by 10 to match the unit of deferredAmount
            val enteredAmount = amountText.toDouble() * 10
            financialInfoViewModel.getResult().value?.usageCreditFinancialInfo?.let {

                // With deferredAmount 1000: entering 95 gives 950 and remain 50, so a partial
                // invoice is requested. Entering 99.5 gives remain 5, below 10, so full settlement
                // runs. Entering 101 gives diff 10, which is ignored.
                val remain = it.deferredAmount - enteredAmount
                val threshold = 10.0
                val diff = enteredAmount - it.deferredAmount

                if (diff >= threshold) {
                    // amounts above the debt are ignored; the text watcher already shows the error
                    return@let
                } else if (remain < threshold) {
                    // Amounts within 10 scaled units of the debt are treated as paying it all.
                    // This includes slight overpayments, such as 100.5 giving 1005 and remain -5.
                    requestFullSettlement()
                } else {
                    requestPartialPayment(enteredAmount)
                }
            }
        }
    }

    private fun requestPartialPayment(enteredAmount: Double) {
        // The amount sent to the invoice request is already in the scaled unit of deferredAmount.
        partialPaymentInvoiceViewModel.requestPartialPaymentInvoice(args.contractId, enteredAmount)

    }

    private fun validatePaymentAmount() {
        val userInputAmount = binding.etPayAmount.textWithoutComma.trim()

        if (userInputAmount.isNotEmpty()) {
            // The same scaling as onPayClicked is applied, so both paths compare against
            // deferredAmount consistently.
            val enteredAmount = userInputAmount.toDouble() * 10

            financialInfoViewModel.getResult().value?.usageCreditFinancialInfo?.let {
                // This uses the same tolerance as onPayClicked. A difference of 10 or more
                // triggers the over-debt error, so entering 101 against 1000 fails and 100.5
                // passes.
                if (enteredAmount - it.deferredAmount >= 10.0) {
                    binding.setErrorMessage(getString(StringRes.debt_max_mount_violation))
                    binding.setHasError(true)
                    binding.setShowError(true)

                } else if (enteredAmount == 0.0) {
                    binding.setErrorMessage(getString(StringRes.enter_payment_amount))
                    binding.setHasError(true)
                    binding.setShowError(true)
                } else {
                    binding.setShowError(false)
                    binding.setHasError(false)

                }
            }
        } else {
            // An empty field clears any error instead of showing the enter-amount message. That
            // message appears only after pay is pressed.
            binding.setShowError(false)
            binding.setHasError(false)

        }
    }

    private fun requestFullSettlement() {
        // No invoice is attached here; flag false tells the receiver to settle the whole debt. If
        // financial info is missing, nothing happens and the sheet stays open.
        financialInfoViewModel.getResult().value?.usageCreditFinancialInfo?.let {
            this@PartialPaymentBottomSheetDialog.dismiss()
            EventBus.getDefault().post(PartialPaymentEvent(false, args.contractId, it))
        }
    }
}
