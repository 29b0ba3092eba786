/*
 * Collects a loan amount and a repayment period for a credit contract, shows a score calculation
 * for them, then moves on to the contract screen. Two activity-scoped view models deliver the
 * contract data, and their observers fill the title, up to three period tabs, the min and max
 * limits, the hint text and the total score. A fragment-scoped calculator view model returns the
 * scores and a request status. Typed amounts are checked against the limits and sent for
 * calculation after a one-second pause with the selected period. Picking a tab clears the amount
 * and any pending calculation, and the continue button checks the amount again before navigating.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentWepodCreditRequestBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodContractInfoViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditCalculatorViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditContractInfoViewModel
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes

/**
 * The typed amount is multiplied by this before it is compared with the limits or sent for
 * calculation, and formatAmount divides by it for display; typing 5,000 is checked as 50,000.
 */
private const val AMOUNT_COEFFICIENT = 10

class WepodCreditRequestFragment : ShowFaqEvent() {

    private lateinit var binding: FragmentWepodCreditRequestBinding
    private lateinit var wepodCreditCalculatorViewModel: WepodCreditCalculatorViewModel
    private lateinit var wepodContractInfoViewModel: WepodCreditContractInfoViewModel
    private lateinit var contractInfoViewModel: WepodContractInfoViewModel

    /**
     * Month count sent with every calculation; it starts as the first entry of the contract's list
     * and changes on tab clicks, and while it is null no calculation is requested.
     */
    private var selectedRepaymentMonth: Int? = null

    /**
     * Kept for the tab clicks, which call size on it with !!, so a tab click needs the contract to
     * have been delivered first.
     */
    private var repaymentMonths: ArrayList<Int>? = null
    /**
     * Limits in the same scale as the multiplied amount; a null limit means that side is not
     * checked.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null
    /**
     * Text before the latest edit, captured in beforeTextChanged so afterTextChanged can ignore
     * events that leave the text unchanged.
     */
    private var amountText: String = ""
    /**
     * Runs the delayed calculation on the main thread; clearing all its callbacks is how a pending
     * calculation is cancelled.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Every step writes to binding, so this must run after inflation, as onCreateView does.
     */
    private fun bindView() {

        binding.etLoanAmount.addTextChangedListener(textWatcher)

        contractInfoViewModel.getContractInfo().observe(viewLifecycleOwner, { contract ->

            if (contract != null) {
                binding.toolbar.setTitle(contract.contractName!!)

                repaymentMonths = contract.wepodCreditRepaymentMonths
                contract.wepodCreditRepaymentMonths?.let {
                    bindRepaymentMonths(it)
                }
                // The limits are assigned only inside let, so a later contract without a min or
                // max keeps the earlier value.
                contract.wepodCreditConfig?.minWepodFacilityAmount?.let {
                    minAmount = it.toDouble()
                }
                contract.wepodCreditConfig?.maxWepodFacilityAmount?.let {
                    maxAmount = it.toDouble()
                }
                // Runs after both limits are read, so the hint form matches the limits actually
                // present.
                updateFacilityHint()
            }
        })

        wepodContractInfoViewModel.getContractInfo().observe(viewLifecycleOwner, { contract ->
            if (contract != null) {
                binding.totalScore = contract.totalScore
            }
        })

        // The panel appears only for results with scores; afterTextChanged and resetAmountInput
        // set showResult back to false, so any amount change hides it.
        wepodCreditCalculatorViewModel.getCalculationResult()
            .observe(viewLifecycleOwner, { result ->
                if (result != null && result.scores != null) {
                    binding.scores = result.scores
                    binding.showResult = true
                }
            })

        binding.btnContinue.setOnClickListener { onContinueClick(it) }
    }


    private fun onContinueClick(view: View) {

        val amount = binding.etLoanAmount.textWithoutComma

        if (amount.isNullOrEmpty()) {
            SnackbarUtil.showSnackbar(getString(StringRes.errorEmptyQRCodeAmount), DrawableRes.circle_orange)
            return
        } else {

            // Repeats the watcher's range check, because the watcher only marks an out-of-range
            // amount red and leaves it in the field.
            if ((minAmount != null && amount.toLong() * AMOUNT_COEFFICIENT < minAmount!!) || (maxAmount != null && amount.toLong() * AMOUNT_COEFFICIENT > maxAmount!!)) {
                SnackbarUtil.showSnackbar(getString(StringRes.invalid_amount), DrawableRes.circle_orange)
                return
            }

            // The contract number comes from the current value with !!, so the contract must have
            // arrived before continue is pressed.
            val findNavController =
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            findNavController.navigate(
                WepodCreditRequestFragmentDirections.actionToContract(
                    contractInfoViewModel.getContractInfo().value!!.contractNo
                )
            )
        }
    }

    private fun requestCalculation(amount: Double) {
        // Without a selected period nothing is sent; the amount received here is already
        // multiplied by AMOUNT_COEFFICIENT.
        if (selectedRepaymentMonth != null) {
            wepodCreditCalculatorViewModel.calculate(
                "Amount",
                null,
                amount,
                selectedRepaymentMonth!!
            )
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            amountText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (amountText != s.toString()) {
                // Drops any calculation scheduled by an earlier edit, so only the value from the
                // last pause is calculated.
                handler.removeCallbacksAndMessages(null)
                binding.showResult = false
                val amount = binding.etLoanAmount.textWithoutComma.trim()
                if (amount.isNotEmpty()) {
                    // With a min of 1,000,000, typing 50,000 gives 500,000, which is below it: the
                    // border turns red and the return skips scheduling a calculation.
                    if (minAmount != null && ((amount.toLong() * AMOUNT_COEFFICIENT) < minAmount!!)) {
                        binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                            requireActivity().resources,
                            DrawableRes.rectangle_red_border,
                            null
                        )
                        return
                    }

                    if (maxAmount != null && ((amount.toLong() * AMOUNT_COEFFICIENT) > maxAmount!!)) {
                        binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                            requireActivity().resources,
                            DrawableRes.rectangle_red_border,
                            null
                        )
                        return
                    }

                    // Inside the range the normal background comes back, covering a field that an
                    // earlier edit had marked red.
                    binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        DrawableRes.wepod_credit_calculator_bg,
                        null
                    )
                    // Debounce: calculate only after typing pauses for a second
                    handler.postDelayed(
                        { requestCalculation(amount.toDouble() * AMOUNT_COEFFICIENT) },
                        1000
                    )
                }
            }
        }
    }

    /**
     * The watcher is detached while setText("") runs so the clearing starts no check or
     * calculation, then reattached; pending work is cancelled and the result hidden.
     */
    private fun resetAmountInput() {
        handler.removeCallbacksAndMessages(null)
        binding.etLoanAmount.removeTextChangedListener(textWatcher)
        binding.etLoanAmount.setText("")
        binding.etLoanAmount.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.wepod_credit_calculator_bg,
            null
        )
        binding.etLoanAmount.addTextChangedListener(textWatcher)
        binding.showResult = false
    }

    /**
     * Integer division drops remainders: 25,000,000 becomes 2,500,000 / 1,000,000 = 2 with the
     * million_toman string, while 3,000,000 is below the threshold and becomes 300,000 with
     * thousand_toman; isUnit false returns only the number.
     */
    private fun formatAmount(amount: Double, isUnit: Boolean): String {
        return when {
            amount >= 10000000 -> {
                val newAmount = amount.toLong() / 10 / 1000000
                if (isUnit)
                    "${AmountFormatter.format(newAmount, false)} ${getString(StringRes.million_toman)}"
                else
                    AmountFormatter.format(newAmount, false)
            }
            else -> {
                val newAmount = amount.toLong() / 10
                if (isUnit)
                    "${AmountFormatter.format(newAmount, false)} ${getString(StringRes.thousand_toman)}"
                else
                    AmountFormatter.format(newAmount, false)
            }
        }
    }

    private fun updateFacilityHint() {
        // With both limits only the max carries the unit string; with neither limit the hint view
        // is hidden.
        if (minAmount != null && maxAmount != null) {
            binding.tvFacilityHint.text = getString(
                StringRes.facility_amount_hint,
                formatAmount(minAmount!!, false),
                formatAmount(maxAmount!!, true)
            )
        } else if (minAmount != null) {
            binding.tvFacilityHint.text =
                getString(
                    StringRes.facility_amount_hint_less,
                    formatAmount(minAmount!!, true)
                )
        } else if (maxAmount != null) {
            binding.tvFacilityHint.text =
                getString(
                    StringRes.facility_amount_hint_more,
                    formatAmount(maxAmount!!, true)
                )
        } else {
            binding.tvFacilityHint.visibility = View.GONE
        }
    }

    private fun bindRepaymentMonths(repaymentMonths: ArrayList<Int>) {
        // The first month is selected by default, matching FIRST_TAB set in onCreateView; an empty
        // list leaves it null.
        selectedRepaymentMonth = repaymentMonths.firstOrNull()
        // At most three tabs are labelled and months past the third are ignored; unlabelled tabs
        // still get click listeners below.
        if (repaymentMonths.size >= 1 && repaymentMonths[0] != null) {
            binding.tvFirstTab.text =
                getString(StringRes.repayment_period_month, repaymentMonths[0])
        }
        if (repaymentMonths.size >= 2 && repaymentMonths[1] != null) {
            binding.tvSecondTab.text =
                getString(StringRes.repayment_period_month, repaymentMonths[1])
        }
        if (repaymentMonths.size >= 3 && repaymentMonths[2] != null) {
            binding.tvThirdTab.text = getString(StringRes.repayment_period_month, repaymentMonths[2])
        }

        binding.tvFirstTab.setOnClickListener { onFirstTabClick(it) }
        binding.tvSecondTab.setOnClickListener { onSecondTabClick(it) }
        binding.tvThirdTab.setOnClickListener { onThirdTabClick(it) }
    }

    private fun onFirstTabClick(view: View) {
        // When the list is shorter than the tab's position, the selected month stays as it was
        // while the highlight still moves; with two months, the third tab keeps the earlier month.
        if (repaymentMonths?.size!! >= 1) selectedRepaymentMonth = repaymentMonths?.get(0)
        binding.selectedTab = Tabs.FIRST_TAB.get()
        resetAmountInput()
    }

    private fun onSecondTabClick(view: View) {
        if (repaymentMonths?.size!! >= 2) selectedRepaymentMonth = repaymentMonths?.get(1)
        binding.selectedTab = Tabs.SECOND_TAB.get()
        resetAmountInput()
    }

    private fun onThirdTabClick(view: View) {
        if (repaymentMonths?.size!! >= 3) selectedRepaymentMonth = repaymentMonths?.get(2)
        binding.selectedTab = Tabs.THIRD_TAB.get()
        resetAmountInput()
    }

    /**
     * The values are the indexes given to binding.selectedTab, 0 to 2.
     */
    enum class Tabs(private val intValue: Int) {

        FIRST_TAB(0),
        SECOND_TAB(1),
        THIRD_TAB(2);

        fun get(): Int {
            return intValue
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The contract view models come from the activity, so data set there by other screens is
        // shared here; the calculator is created per fragment.
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(WepodContractInfoViewModel::class.java)
        wepodCreditCalculatorViewModel =
            ViewModelProvider(this).get(WepodCreditCalculatorViewModel::class.java)
        wepodContractInfoViewModel =
            ViewModelProvider(requireActivity()).get(WepodCreditContractInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_wepod_credit_request, container,
            false
        )
        // The first tab is highlighted before bindView, which later selects the first month when
        // the contract arrives.
        binding.selectedTab = Tabs.FIRST_TAB.get()
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    /**
     * Only LOADING shows the loading flag; success and failure both clear it, and any other status
     * leaves it unchanged.
     */
    private fun observeNetworkStatus() {
        wepodCreditCalculatorViewModel.getCalculationState()
            .observe(viewLifecycleOwner, { status ->
                if (status != null) {
                    if (status == RequestStatus.LOADING.get()) {
                        binding.loading = true
                    } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                        binding.loading = false
                    } else if (status == RequestStatus.CALL_FAILURE.get()) {
                        binding.loading = false
                    }
                }
            })
    }
}
