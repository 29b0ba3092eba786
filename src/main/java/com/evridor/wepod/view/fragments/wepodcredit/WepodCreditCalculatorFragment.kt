/*
 * Runs a loan calculator screen where the user types either a score or a loan amount, and after a
 * one-second pause asks the calculator view model to compute the other values for the selected
 * repayment period. Contract info from an activity-scoped view model supplies the repayment months
 * shown on three tabs, and the minimum and maximum facility amounts used for validation and for a
 * hint. The two text watchers route edits to onAmountInputChanged and onScoreInputChanged, which
 * record the last edited field in lastInputControl. The result observer writes back only into the
 * other field, with both watchers detached so its own writes start no new calculation. The shared
 * handler holds one pending calculation, since each edit cancels earlier posts before posting
 * again.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.WepodCreditCalculatorBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodContractInfoViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditCalculatorViewModel
import res.ColorRes2
import res.LayoutRes
import res.StringRes

class WepodCreditCalculatorFragment : WepodCreditBaseFragment() {

    private lateinit var binding: WepodCreditCalculatorBinding
    private lateinit var wepodCreditCalculatorViewModel: WepodCreditCalculatorViewModel
    private lateinit var contractInfoViewModel: WepodContractInfoViewModel
    /**
     * Kept from the latest contract info; the tab click listeners read this field rather than
     * their setup argument.
     */
    private var repaymentMonths: ArrayList<Int>? = null
    /**
     * Stays null until repayment tabs are set up, and while it is null calculateByAmount and
     * calculateByScore send nothing.
     */
    private var selectedRepaymentMonth: Int? = null
    /**
     * Decides which field the result observer may overwrite, which field a failed call clears and
     * which handler recalculate reruns; it is null until the first edit, so recalculate does
     * nothing before then.
     */
    private var lastInputControl: LastInputControl? = null

    /**
     * Both bounds are in the raw units sent to the view model, so typed amounts are multiplied by
     * 10 before they are compared with them.
     */
    private var minFacilityAmount: Double? = null
    private var maxFacilityAmount: Double? = null

    /**
     * Passed as the first argument to calculate to say which input drives the calculation.
     */
    private val scoreType: String = "Score"
    private val amountType: String = "Amount"
    /**
     * Main-looper handler shared by both inputs for the delayed calculation.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Marks which input field the user edited last.
     */
    enum class LastInputControl(private val intValue: Int) {
        SCORE(0),
        AMOUNT(1);

        fun get() = intValue
    }

    /**
     * The int values are passed to binding.setSelectedTab to highlight a repayment tab.
     */
    enum class Tabs(private val intValue: Int) {
        FIRST_TAB(0),
        SECOND_TAB(1),
        THIRD_TAB(2);

        fun get() = intValue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the contract info is shared with other fragments of that
        // activity, while the calculator view model below belongs to this fragment alone.
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(WepodContractInfoViewModel::class.java)
        wepodCreditCalculatorViewModel =
            ViewModelProvider(this).get(WepodCreditCalculatorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_wepod_credit_calculator, container, false
        )
        // Highlights the first tab to match setupRepaymentTabs, which selects the first repayment
        // month by default.
        binding.setSelectedTab(Tabs.FIRST_TAB.get())

        bindViewModels()
        observeNetworkStatus()

        return binding.root
    }

    private fun bindViewModels() {
        binding.etScore.addTextChangedListener(scoreWatcher)
        binding.etLoanAmount.addTextChangedListener(loanAmountWatcher)

        // Bounds are assigned only when present, so a later emission without them keeps the
        // earlier values.
        contractInfoViewModel.getContractInfo().observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    repaymentMonths = it.wepodCreditRepaymentMonths
                    it.wepodCreditRepaymentMonths?.let { installmentNumbers ->
                        setupRepaymentTabs(installmentNumbers)
                    }
                    it.wepodCreditConfig?.minWepodFacilityAmount?.let { minAmount ->
                        minFacilityAmount = minAmount.toDouble()
                    }
                    it.wepodCreditConfig?.maxWepodFacilityAmount?.let { maxAmount ->
                        maxFacilityAmount = maxAmount.toDouble()
                    }
                    updateFacilityAmountHint()
                }
            }
        )

        wepodCreditCalculatorViewModel.getCalculationResult().observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // Detach the watchers so filling in the result does not trigger a new calculation
                    binding.etScore.removeTextChangedListener(scoreWatcher)
                    binding.etLoanAmount.removeTextChangedListener(loanAmountWatcher)

                    // Displayed values are the raw result divided by 10, for example 2500000 shows
                    // as 250000.
                    it.installmentAmount?.let { monthlyValue ->
                        val valueWithDecimalPoint =
                            if (monthlyValue.toLong() == 0L) 0L else (monthlyValue.toLong() / 10)
                        binding.tvInstallmentAmount.setText(AmountFormatter.format(valueWithDecimalPoint, true))
                    }
                    it.installmentsNumber?.let { repaymentMonth ->
                        binding.tvInstallmentCount.text = getString(
                            StringRes.installment_count,
                            repaymentMonth
                        )
                    }
                    it.loanAmount?.let { amount ->
                        val valueWithDecimalPoint =
                            if (amount.toLong() == 0L) 0L else (amount.toLong() / 10)
                        binding.tvLoanAmount.setText(AmountFormatter.format(valueWithDecimalPoint, true))
                        // When the amount field was edited last, it is left alone so the user's
                        // typing is not overwritten; only the result text shows the returned
                        // amount.
                        if (lastInputControl != LastInputControl.AMOUNT) {
                            val amountWithDecimalPoint =
                                if (amount.toLong() == 0L) 0L else (amount.toLong() / 10)
                            binding.etLoanAmount.setText(AmountFormatter.format(amountWithDecimalPoint, true))
                            // Compares the raw returned amount with the bounds, so a score that
                            // yields an amount out of range marks the amount field with a red
                            // border.
                            if ((minFacilityAmount != null && amount < minFacilityAmount!!) || (maxFacilityAmount != null && amount > maxFacilityAmount!!)) {
                                binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                                    requireActivity().resources,
                                    ColorRes2.rectangle_red_border,
                                    null
                                )
                            } else {
                                binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                                    requireActivity().resources,
                                    ColorRes2.wepod_credit_calculator_bg,
                                    null
                                )
                            }
                        }
                    }
                    // The score is written back only when the amount drove the calculation.
                    it.scores?.let { score ->
                        if (lastInputControl != LastInputControl.SCORE) {
                            binding.etScore.setText(score.toString())
                        }
                    }
                    // Reattached only after all writes above, so none of them reaches
                    // onAmountInputChanged or onScoreInputChanged.
                    binding.etScore.addTextChangedListener(scoreWatcher)
                    binding.etLoanAmount.addTextChangedListener(loanAmountWatcher)
                }
            }
        )
    }

    /**
     * The amount arrives already multiplied by 10; nothing is sent while no repayment month is
     * selected.
     */
    private fun calculateByAmount(amount: Double) {
        selectedRepaymentMonth?.let {
            wepodCreditCalculatorViewModel.calculate(amountType, null, amount, it)
        }
    }

    /**
     * Called only with text that passed TextUtils.isDigitsOnly.
     */
    private fun calculateByScore(score: String) {
        selectedRepaymentMonth?.let {
            wepodCreditCalculatorViewModel.calculate(scoreType, score.toLong(), null, it)
        }
    }

    private val loanAmountWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            onAmountInputChanged()
        }
    }

    /**
     * Cancels any pending calculation first, so only the last edit within one second is sent.
     */
    private fun onAmountInputChanged() {
        handler.removeCallbacksAndMessages(null)
        lastInputControl = LastInputControl.AMOUNT
        val currentInputControl = lastInputControl
        // Reads the field through getTextWithoutComma before parsing it as a number.
        val amount = binding.etLoanAmount.getTextWithoutComma().trim()
        if (amount.isNotEmpty()) {
            // Example: with a minimum of 10000000, typing 500000 gives 5000000, which is below it,
            // so the field gets a red border, the score and results are cleared and nothing is
            // sent.
            if (minFacilityAmount != null && amount.toLong() * 10 < minFacilityAmount!!) {
                binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    ColorRes2.rectangle_red_border,
                    null
                )
                clearScoreInput()
                clearResultFields()
                return
            }
            if (maxFacilityAmount != null && amount.toLong() * 10 > maxFacilityAmount!!) {
                binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    ColorRes2.rectangle_red_border,
                    null
                )
                clearScoreInput()
                clearResultFields()
                return
            }
            // Inside the bounds the normal background is restored before the calculation is
            // scheduled.
            binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                requireActivity().resources,
                ColorRes2.wepod_credit_calculator_bg,
                null
            )
            // Calculate one second after the last edit
            handler.postDelayed({
                // Uses the text captured at edit time, multiplied by 10 to match the raw units of
                // the bounds.
                calculateByAmount(amount.toDouble() * 10)
            }, 1000)
        } else {
            // Emptying the amount field clears the score and all result fields.
            if (lastInputControl == currentInputControl) {
                clearScoreInput()
                clearResultFields()
            }
            if (lastInputControl == LastInputControl.SCORE) {
                clearResultFields()
            }
        }
    }

    private val scoreWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            onScoreInputChanged()
        }
    }

    /**
     * Marks the score as last edited before anything else, so recalculate and the result observer
     * treat the score as the driver.
     */
    private fun onScoreInputChanged() {
        lastInputControl = LastInputControl.SCORE
        var score = binding.etScore.text.toString()
        if (score.contains(".")) {
            score = score.replace(".", "")
            // This setText runs the still-attached watcher again; the nested call finds no dot and
            // posts a calculation, and this call then rereads the text, cancels that post and
            // posts its own.
            binding.etScore.setText(score)
            // Moves the cursor to the end after the dot is removed.
            binding.etScore.setSelection(binding.etScore.length())
        }
        score = binding.etScore.text.toString().trim()
        // Any pending calculation is cancelled even when the new text is invalid, so a rejected
        // score sends nothing.
        handler.removeCallbacksAndMessages(null)
        if (score.isNotEmpty()) {
            if (TextUtils.isDigitsOnly(score)) {
                binding.etScore.background = ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    ColorRes2.wepod_credit_calculator_bg,
                    null
                )
                // Calculate one second after the last edit
                handler.postDelayed({
                    calculateByScore(score)
                }, 1000)
            } else {
                // Text that is not all digits gets a red border and no calculation.
                binding.etScore.background = ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    ColorRes2.rectangle_red_border,
                    null
                )
            }
        } else {
            // An empty score resets its border and clears the amount and the results.
            binding.etScore.background = ResourcesCompat.getDrawable(
                requireActivity().resources,
                ColorRes2.wepod_credit_calculator_bg,
                null
            )
            clearAmountInput()
            clearResultFields()
        }
    }

    private fun clearAmountInput() {
        // Detached so clearing the text does not run onAmountInputChanged, which would mark the
        // amount as last edited and clear the score.
        binding.etLoanAmount.removeTextChangedListener(loanAmountWatcher)
        binding.etLoanAmount.setText("")
        binding.etLoanAmount.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            ColorRes2.wepod_credit_calculator_bg,
            null
        )
        binding.etLoanAmount.addTextChangedListener(loanAmountWatcher)
    }

    private fun clearResultFields() {
        binding.tvInstallmentAmount.setText("")
        binding.tvInstallmentCount.text = ""
        binding.tvLoanAmount.setText("")
    }

    private fun clearScoreInput() {
        // Detached so clearing the text does not run onScoreInputChanged, which would mark the
        // score as last edited and clear the amount.
        binding.etScore.removeTextChangedListener(scoreWatcher)
        binding.etScore.setText("")
        binding.etScore.addTextChangedListener(scoreWatcher)
    }

    /**
     * Example: 50000000 is at least 10000000, so it gives 5 with the million_toman label, while
     * 5000000 gives 500000 with the thousand_toman label; integer division drops remainders, so
     * 15000000 gives 1.
     */
    private fun formatAmountText(amount: Double, addCurrencyTitle: Boolean): String {
        var amountText: String = if (amount >= 10000000) {
            AmountFormatter.format(amount.toLong() / 10000000, false)
        } else {
            AmountFormatter.format(amount.toLong() / 10, false)
        }
        if (addCurrencyTitle) {
            amountText += if (amount >= 10000000) {
                " ${getString(StringRes.million_toman)}"
            } else {
                " ${getString(StringRes.thousand_toman)}"
            }
        }
        return amountText
    }

    /**
     * Reruns the handler of the last edited field with its current text, so a tab change
     * recalculates with the newly selected month.
     */
    private fun recalculate() {
        if (lastInputControl == LastInputControl.AMOUNT) {
            onAmountInputChanged()
        }
        if (lastInputControl == LastInputControl.SCORE) {
            onScoreInputChanged()
        }
    }

    /**
     * Example: with a minimum of 10000000 and a maximum of 500000000 the hint receives 1 and 50
     * with the million_toman label, because the unit label is added only to the maximum when both
     * bounds exist.
     */
    private fun updateFacilityAmountHint() {
        if (minFacilityAmount != null && maxFacilityAmount != null) {
            val minAmountText = formatAmountText(minFacilityAmount!!, false)
            val maxAmountText = formatAmountText(maxFacilityAmount!!, true)
            binding.tvFacilityAmountHint.text = getString(StringRes.facility_amount_hint, minAmountText, maxAmountText)
        } else if (minFacilityAmount != null) {
            val minAmountText = formatAmountText(minFacilityAmount!!, true)
            binding.tvFacilityAmountHint.text = getString(StringRes.facility_amount_hint_less, minAmountText)
        } else if (maxFacilityAmount != null) {
            val maxAmountText = formatAmountText(maxFacilityAmount!!, true)
            binding.tvFacilityAmountHint.text = getString(StringRes.facility_amount_hint_more, maxAmountText)
        } else {
            // With neither bound known, the hint is hidden.
            binding.tvFacilityAmountHint.visibility = View.GONE
        }
    }

    /**
     * Only the first three months get a tab; further entries are ignored, and a tab beyond the
     * list keeps its layout text.
     */
    private fun setupRepaymentTabs(repaymentMonths: ArrayList<Int>) {
        // Selects the first month by default, or null when the list is empty.
        selectedRepaymentMonth = repaymentMonths.getOrNull(0)
        if (repaymentMonths.size >= 1 && repaymentMonths[0] != null) {
            binding.firstTab.text = getString(
                StringRes.repayment_period_month,
                repaymentMonths[0]
            )
        }
        if (repaymentMonths.size >= 2 && repaymentMonths[1] != null) {
            binding.secondTab.text = getString(
                StringRes.repayment_period_month,
                repaymentMonths[1]
            )
        }
        if (repaymentMonths.size >= 3 && repaymentMonths[2] != null) {
            binding.thirdTab.text = getString(
                StringRes.repayment_period_month,
                repaymentMonths[2]
            )
        }
        // When the list has no entry for the clicked tab, that tab is still highlighted and
        // recalculated, but the previous month stays selected.
        binding.firstTab.setOnClickListener {
            if (this.repaymentMonths?.size!! >= 1) {
                selectedRepaymentMonth = this.repaymentMonths?.get(0)
            }
            binding.setSelectedTab(Tabs.FIRST_TAB.get())
            recalculate()
        }
        binding.secondTab.setOnClickListener {
            if (this.repaymentMonths?.size!! >= 2) {
                selectedRepaymentMonth = this.repaymentMonths?.get(1)
            }
            binding.setSelectedTab(Tabs.SECOND_TAB.get())
            recalculate()
        }
        binding.thirdTab.setOnClickListener {
            if (this.repaymentMonths?.size!! >= 3) {
                selectedRepaymentMonth = this.repaymentMonths?.get(2)
            }
            binding.setSelectedTab(Tabs.THIRD_TAB.get())
            recalculate()
        }
    }

    /**
     * Maps the calculation request state to the loading flag, and clears fields when a call fails.
     */
    private fun observeNetworkStatus() {
        wepodCreditCalculatorViewModel.getCalculationState().observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    val loadingStatus = RequestStatus.LOADING.get()
                    when (it) {
                        loadingStatus -> {
                            binding.setIsLoading(true)
                        }
                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding.setIsLoading(false)
                        }
                        // On failure the field the user did not edit is cleared together with the
                        // results, so no stale computed value stays on screen.
                        RequestStatus.CALL_FAILURE.get() -> {
                            binding.setIsLoading(false)
                            if (lastInputControl == LastInputControl.SCORE) {
                                clearAmountInput()
                            }
                            if (lastInputControl == LastInputControl.AMOUNT) {
                                clearScoreInput()
                            }
                            clearResultFields()
                        }
                    }
                }
            }
        )
    }
}
