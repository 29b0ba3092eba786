/*
 * A two-way loan calculator: the user types either a score or a loan amount, and after a
 * one-second pause a calculation is requested for that input and the selected repayment duration.
 * The result fills the other field and the result labels. The contract-info view model supplies
 * the durations, the amount bounds and the list items. The calculator view model supplies results
 * and request state. lastInputControl decides which field a result may overwrite, and the handler
 * holds the single pending request. onCreate must obtain the view models before onCreateView calls
 * bindView and observeNetworkStatus.
 */
package com.evridor.wepod.view.fragments.contracts.score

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
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.databinding.FragmentDigitalExpenseCalculatorBinding
import com.evridor.wepod.model.CalculatorRepaymentListModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.view.fragments.contracts.score.viewmodel.GetCalculateWepodCreditInfoViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditCalculatorViewModel

class DigitalExpenseCalculatorFragment : BaseFragment() {
    private lateinit var binding: FragmentDigitalExpenseCalculatorBinding

    private lateinit var contractInfoViewModel: GetCalculateWepodCreditInfoViewModel
    private lateinit var wepodCreditCalculatorViewModel: WepodCreditCalculatorViewModel

    private var repaymentMonths: ArrayList<Int>? = null
    /**
     * Set to the first repayment month when status arrives and replaced on item click; while null,
     * both calculate methods return without sending a request.
     */
    private var selectedDuration: Int? = null

    /**
     * Which field the user edited last; result and failure handling leave that field alone. It is
     * null until the first edit.
     */
    private var lastInputControl: LastInputControl? = null

    /**
     * Bounds are in the scaled unit: typed amounts are multiplied by 10 before being compared with
     * them. A null bound means that side is not checked.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null

    /**
     * Each edit calls removeCallbacksAndMessages(null), so only the last input within one second
     * reaches the view model.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Passed as the first calculate argument: viewType goes with score-only calls and rewardType
     * with amount-only calls.
     */
    private val viewType = "Score"
    private val rewardType = "Amount"

    private val amountTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onAmountChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val scoreTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onScoreChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Reads binding fields and registers observers on viewLifecycleOwner, so it must run after the
     * binding is inflated.
     */
    private fun bindView() {
        val adapter = AddressAdapter()
        binding.rvRepaymentMonths.adapter = adapter

        binding.etScore.addTextChangedListener(scoreTextWatcher)
        binding.etLoanAmount.addTextChangedListener(amountTextWatcher)

        contractInfoViewModel.calculateStatus.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.showPlanScore = it.isShowPlanScore
                repaymentMonths = it.repaymentMonths
                // An empty or null list keeps the previous selectedDuration. If none was ever set,
                // calculations stay skipped.
                if (it.repaymentMonths != null && it.repaymentMonths!!.size > 0) {
                    selectedDuration = it.repaymentMonths!![0]
                }
                it.minWepodFacilityAmount?.let { amount -> minAmount = amount.toDouble() }
                it.maxWepodFacilityAmount?.let { amount -> maxAmount = amount.toDouble() }
            }
        })

        contractInfoViewModel.calculateData.observe(viewLifecycleOwner, {
            if (it != null) {
                adapter.setItems(it)
            }
        })

        adapter.setListener(object : AddressAdapter.AddressAdapterListener {
            override fun onItemClick(model: CalculatorRepaymentListModel, itemIndex: Int) {
                // Clicking the already selected item does nothing. Otherwise the selection moves,
                // the duration changes, and the last edited field's handler reruns so a new
                // request uses the new duration.
                if (!model.isSelected) {
                    contractInfoViewModel.setCalculateInput(itemIndex)
                    selectedDuration = model.duration
                    onInputChanged()
                }
            }
        })

        wepodCreditCalculatorViewModel.calculationResult.observe(viewLifecycleOwner, {
            if (it != null) {
                // The watchers are detached so the setText calls below do not run onAmountChanged
                // or onScoreChanged. Those would reset lastInputControl and debounce another
                // request. The watchers are re-attached at the end.
                binding.etScore.removeTextChangedListener(scoreTextWatcher)
                binding.etLoanAmount.removeTextChangedListener(amountTextWatcher)

                // Installment amount
                if (it.installmentAmount != null) {
                    // Results are divided by 10 for display with integer division, e.g. 1234567
                    // shows as 123456.
                    val installmentAmount = (it.installmentAmount!!).toLong()
                    binding.tvInstallmentAmount.text =
                        AmountFormatter.format((if (installmentAmount == 0L) 0L else installmentAmount / 10)!!, true)
                }
                // Installment Number
                if (it.installmentsNumber != null) {
                    binding.tvInstallmentCount.text =
                        getString(R.string.installment_count, it.installmentsNumber)
                }
                // Loan amount
                if (it.loanAmount != null) {
                    val loanAmount = (it.loanAmount!!).toLong()
                    binding.tvLoanAmount.text =
                        AmountFormatter.format((if (loanAmount == 0L) 0L else loanAmount / 10)!!, true)
                    // The amount field is overwritten only when the user did not type it. The
                    // bounds are checked against the unscaled server value, e.g. minAmount 1000000
                    // and loanAmount 900000 give a red border.
                    if (lastInputControl != LastInputControl.AMOUNT) {
                        binding.etLoanAmount.setText(
                            AmountFormatter.format(
                                (if (loanAmount == 0L) 0L else loanAmount / 10)!!,
                                true
                            )
                        )
                        if ((minAmount != null && it.loanAmount!! < minAmount!!) ||
                            (maxAmount != null && it.loanAmount!! > maxAmount!!)
                        ) {
                            binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.rectangle_red_border,
                                null
                            )
                        } else {
                            binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.wepod_credit_calculator_bg,
                                null
                            )
                        }
                    }
                }
                // Score
                if (it.scores != null && lastInputControl != LastInputControl.SCORE) {
                    binding.etScore.setText(it.scores.toString())
                }
                if (it.planScore != null) {
                    binding.tvPlanScore.text = it.planScore.toString()
                }

                binding.etScore.addTextChangedListener(scoreTextWatcher)
                binding.etLoanAmount.addTextChangedListener(amountTextWatcher)
            }
        })
    }

    /**
     * The amount arrives already multiplied by 10. No request is sent while no duration is
     * selected.
     */
    private fun calculateByAmount(amount: Double) {
        if (selectedDuration == null) {
            return
        }

        wepodCreditCalculatorViewModel.calculate(
            rewardType,
            null,
            amount,
            selectedDuration!!
        )
    }

    /**
     * The caller posts this only after TextUtils.isDigitsOnly passes.
     */
    private fun calculateByScore(score: String) {
        if (selectedDuration == null) {
            return
        }

        wepodCreditCalculatorViewModel.calculate(
            viewType,
            score.toLong(),
            null,
            selectedDuration!!
        )
    }

    /**
     * Cancels any pending request first, so an amount edit also drops a queued score calculation.
     */
    private fun onAmountChanged() {
        handler.removeCallbacksAndMessages(null)

        lastInputControl = LastInputControl.AMOUNT

        val amountInput = (binding.etLoanAmount.textWithoutComma.trim())
        if (amountInput.isNotEmpty()) {
            //if amount less than min amount filter
            if (minAmount != null) {
                // Example with minAmount 50000: typing 4000 gives 40000, which is below the bound.
                // The field gets a red border, the score and results are cleared, and no request
                // is made.
                if ((amountInput.toLong() * 10).toDouble() < minAmount!!) {
                    binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_red_border,
                        null
                    )
                    resetScoreInput()
                    clearResults()
                    return
                }
            }

            //if amount greater than max amount filter
            if (maxAmount != null) {
                if ((amountInput.toLong() * 10).toDouble() > maxAmount!!) {
                    binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_red_border,
                        null
                    )
                    resetScoreInput()
                    clearResults()
                    return
                }
            }

            // The input is within any known bounds, so the normal background is restored before
            // debouncing.
            binding.etLoanAmount.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.wepod_credit_calculator_bg,
                null
            )

            // Example: typing 6000 sends 60000.0 after one second, unless another edit cancels it
            // first.
            handler.postDelayed({
                val inputMoneyParted = amountInput.toDouble() * 10
                calculateByAmount(inputMoneyParted)
            }, 1000)
        } else {
            // lastInputControl was just set to AMOUNT, so clearing the amount also clears the
            // score field and the results.
            if (lastInputControl == LastInputControl.AMOUNT) {
                resetScoreInput()
                clearResults()
            }
            if (lastInputControl == LastInputControl.SCORE) {
                clearResults()
            }
        }
    }

    private fun onScoreChanged() {
        lastInputControl = LastInputControl.SCORE

        // Dots are stripped, e.g. "12.5" becomes "125" with the cursor at the end. That setText
        // re-enters this method through the still-attached watcher before this call continues.
        val scoreInput = binding.etScore.text.toString()
        if (scoreInput.contains(".")) {
            binding.etScore.setText(scoreInput.replace(".", ""))
            binding.etScore.setSelection(binding.etScore.length())
        }

        // Re-read after the cleanup so the value used is the dot-free text.
        val score = binding.etScore.text.toString().trim()
        handler.removeCallbacksAndMessages(null)
        if (score.isNotEmpty()) {
            // Non-digit text gets a red border. The pending request was already cancelled and no
            // new one is posted.
            if (TextUtils.isDigitsOnly(score)) {
                binding.etScore.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.wepod_credit_calculator_bg,
                    null
                )
                handler.postDelayed({
                    calculateByScore(score)
                }, 1000)
            } else {
                binding.etScore.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.rectangle_red_border,
                    null
                )
            }
        } else {
            // An empty score clears the amount field and the results, mirroring the empty-amount
            // case.
            binding.etScore.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.wepod_credit_calculator_bg,
                null
            )
            resetAmountInput()
            clearResults()
        }
    }

    private fun resetAmountInput() {
        // Detaching the watcher keeps the clearing setText from running onAmountChanged and taking
        // over lastInputControl.
        binding.etLoanAmount.removeTextChangedListener(amountTextWatcher)
        binding.etLoanAmount.setText("")
        binding.etLoanAmount.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.wepod_credit_calculator_bg,
            null
        )
        binding.etLoanAmount.addTextChangedListener(amountTextWatcher)
    }

    /**
     * Only the result labels are cleared; both input fields keep their text.
     */
    private fun clearResults() {
        binding.tvInstallmentAmount.text = ""
        binding.tvInstallmentCount.text = ""
        binding.tvLoanAmount.text = ""
        binding.tvPlanScore.text = ""
    }

    private fun resetScoreInput() {
        // Unlike resetAmountInput, the background is left as it is.
        binding.etScore.removeTextChangedListener(scoreTextWatcher)
        binding.etScore.setText("")
        binding.etScore.addTextChangedListener(scoreTextWatcher)
    }

    private fun loadContractInfo() {
        contractInfoViewModel.requestCalculateInfo()
    }

    /**
     * Toggles the loading flag. On failure it clears the field the user did not type, plus the
     * results, keeping the user's own input.
     */
    private fun observeNetworkStatus() {
        wepodCreditCalculatorViewModel.calculationState.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it == RequestStatus.LOADING.get()) {
                    binding.loading = true
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.loading = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding.loading = false
                    if (lastInputControl == LastInputControl.SCORE) {
                        resetAmountInput()
                    }

                    if (lastInputControl == LastInputControl.AMOUNT) {
                        resetScoreInput()
                    }
                    clearResults()
                }
            }
        })
    }

    /**
     * Reruns whichever handler matches the last edited field. Before any edit, lastInputControl is
     * null and nothing happens.
     */
    private fun onInputChanged() {
        if (lastInputControl == LastInputControl.AMOUNT) {
            onAmountChanged()
        }
        if (lastInputControl == LastInputControl.SCORE) {
            onScoreChanged()
        }
    }

    /**
     * get returns the constant's int value.
     */
    enum class LastInputControl(private val intValue: Int) {
        SCORE(0),
        AMOUNT(1);

        fun get(): Int {
            return intValue
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to this fragment, so they survive view recreation while the
        // fragment lives.
        contractInfoViewModel = ViewModelProvider(this)[GetCalculateWepodCreditInfoViewModel::class.java]
        wepodCreditCalculatorViewModel = ViewModelProvider(this)[WepodCreditCalculatorViewModel::class.java]

        // Requested in onCreate, so the info loads once per fragment instance rather than once per
        // view.
        loadContractInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Must be inflated before bindView, which reads binding fields.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_expense_calculator,
            container,
            false
        )

        bindView()
        observeNetworkStatus()

        return binding.root
    }

}
