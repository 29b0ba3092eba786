/*
 * Collects filter criteria for a credit score transfer list and hands them back over the event
 * bus. A ScoreTransferListFilter, replaced by one from the arguments when present, is pushed into
 * the data-bound layout when the view is built. The date pickers, the two operation-type buttons
 * and contact selection events then update it. On apply, the date range and mobile number are
 * checked, the mobile text is copied into the filter, and the filter is posted as a
 * ScoreFilterSubmittedEvent. The fragment registers on the event bus in r1 and unregisters in Z0,
 * so contact events reach it only between those calls.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import binding.WepodCreditScoreFilterBinding
import com.evridor.wepod.model.ScoreTransferListFilter
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.KeyboardUtils
import com.evridor.wepod.system.util.SnackbarUtil
import events.ContactSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

class WepodCreditScoreFilterFragment : WepodCreditFilterBaseFragment() {

    /**
     * Starts as an empty filter with null fields; U0 may swap in the one from the arguments, and
     * bindFilterToViews reads whichever instance is current.
     */
    private var scoreFilter = ScoreTransferListFilter()

    private lateinit var binding: WepodCreditScoreFilterBinding

    private fun bindListeners() {
        // Existing filter values are copied into the binding before any listener is attached, so a
        // filter passed back in shows its earlier choices.
        bindFilterToViews()

        binding.btnBack.setOnClickListener { onNavigateBackClick(it) }

        binding.tvDateFromValue.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(view: View?) {
                DatePickerHelper(parentFragmentManager,
                    object : DatePickerHelper.DateSelectionListener {
                        override fun onDateSelected(date: String?) {
                            // The picked date string goes straight into the filter; onApplyClick
                            // later turns it into a timestamp with DateUtils.toTimestamp for the
                            // range check.
                            scoreFilter.fromDate = date
                        }
                    }
                ).showDatePicker(binding.tvDateFromValue)
            }
        })

        binding.tvDateToValue.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(view: View?) {
                DatePickerHelper(parentFragmentManager,
                    object : DatePickerHelper.DateSelectionListener {
                        override fun onDateSelected(date: String?) {
                            scoreFilter.toDate = date
                        }
                    }
                ).showDatePickerFor(binding.tvDateToValue)
            }
        })

        binding.btnOperationType3.setOnClickListener { onOperationType3Click(it) }

        binding.btnOperationType1.setOnClickListener { onOperationType1Click(it) }

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val value: String = binding.etMobileNumber.text.toString()

                // Dots are not allowed in the mobile number
                if (value.contains(".")) {
                    // Calling setText inside afterTextChanged fires this watcher again, and the
                    // second pass finds no dot and stops; for example "0912.34" becomes "091234".
                    binding.etMobileNumber.setText(value.replace(".", ""))
                    // Puts the cursor back at the end of the cleaned text after it is replaced.
                    binding.etMobileNumber.setSelection(binding.etMobileNumber.length())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnApply.setOnClickListener { onApplyClick(it) }
    }

    private fun onNavigateBackClick(view: View) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(NavAnimations.actionBack())
    }

    private fun onOperationType3Click(view: View) {
        val operationType = 3

        // Both the filter and the binding get the value, so the saved choice and the button state
        // stay in step.
        scoreFilter.operationType = operationType
        binding.setOperationType(operationType)
    }

    private fun onOperationType1Click(view: View) {
        val operationType = 1

        // Same pattern as onOperationType3Click, with the value 1.
        scoreFilter.operationType = operationType
        binding.setOperationType(operationType)
    }

    private fun onApplyClick(view: View) {
        val fromDate = scoreFilter.fromDate
        val toDate = scoreFilter.toDate
        // The range check runs only when both dates are set; a single date passes unchecked.
        if (fromDate != null && toDate != null) {
            val differenceBetweenDates = DateUtils.toTimestamp(fromDate) -
                    DateUtils.toTimestamp(toDate)

            // A positive difference means the start is later than the end. For example, from 1000
            // and to 500 give 500 and block apply, while equal dates give 0 and pass.
            if (differenceBetweenDates > 0) {
                SnackbarUtil.showMessage(
                    t0(StringRes.data_range_error_msg),
                    ColorRes2.circle_orange
                )
                return
            }
        }

        // An empty field skips validation and the filter is submitted with an empty mobile number.
        // Otherwise exactly 11 characters are required, so 10 digits show the error and return.
        if (!binding.etMobileNumber.text.isNullOrEmpty()) {
            if (binding.etMobileNumber.text!!.length != 11) {
                SnackbarUtil.showMessage(
                    t0(StringRes.mobile_validation_error),
                    ColorRes2.circle_orange
                )
                return
            }
        }

        // The submitted number comes from the text field, so typing after a contact pick overrides
        // the number set by onEvent.
        this.scoreFilter.mobileNumber = this.binding.etMobileNumber.getText().toString()
        // Subscribers receive the same filter instance that this fragment keeps editing.
        EventBus.getDefault().post(ScoreFilterSubmittedEvent(this.scoreFilter))
        KeyboardUtils.hideKeyboard(this.requireActivity())
        this.y2()
    }

    private fun bindFilterToViews() {
        // Only non-null fields reach the binding, so unset criteria leave the layout defaults.
        // Dates pass through DateUtils.formatForDisplay, while the filter keeps the raw strings.
        scoreFilter.operationType?.let {
            binding.setOperationType(it)
        }

        scoreFilter.mobileNumber?.let {
            binding.setMobileNumber(it)
        }

        scoreFilter.fromDate?.let {
            binding.setFromDate(DateUtils.formatForDisplay(it))
        }

        scoreFilter.toDate?.let {
            binding.setToDate(DateUtils.formatForDisplay(it))
        }
    }

    override fun U0(savedInstanceState: Bundle?) {
        super.U0(savedInstanceState)

        arguments?.let { args ->
            if (args.getParcelable<ScoreTransferListFilter>("selected-score-filter-key") != null) {
                scoreFilter = args.getParcelable<ScoreTransferListFilter>("selected-score-filter-key")
                        as ScoreTransferListFilter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_wepod_credit_score_filter,
            container,
            false
        )

        bindListeners()

        return binding.root
    }

    override fun Z0() {
        // The check makes this harmless when the fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.Z0()
    }

    /**
     * Delivered on the main thread, so the binding can be touched directly. A null contact clears
     * both the filter number and the field, and setText also runs the dot-stripping watcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactSelectedEvent) {
        scoreFilter.mobileNumber = event.contact?.mobileNumber
        binding.etMobileNumber.setText(event.contact?.mobileNumber)
    }

    override fun r1() {
        super.r1()

        // Guarded because registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
