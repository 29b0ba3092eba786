/*
 * Collects a national code and a birth date split over year, month and day fields, checks them as
 * the user types, and sends them through UpdateProfileViewModel. The activity-scoped
 * UserFinancialStatusViewModel prefills the fields and their status messages. A non-null update
 * result clears and refreshes that status, which runs the prefill observer again. Text listeners
 * are attached 500 ms after the view is created, and each one recomputes the form and future-date
 * flags from the current text of all fields. The binding is null after onDestroyView, so every
 * view access goes through a null-safe call.
 */
package com.evridor.wepod.view.fragments.authentication.profilewizard

import analytics.AnalyticsTracker
import analytics.UploadTraceLogger
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.persaindatepicker.date.PersianDatePickerDialog
import com.evridor.wepod.common.util.runWithDelay
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.view.fragments.authentication.enums.LevelTags
import com.evridor.wepod.view.fragments.authentication.viewmodel.UpdateProfileViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.UserFinancialStatusViewModel
import com.evridor.wepod.view.fragments.authentication.profilewizard.FragmentNationalCodeAndBirthDateBinding

class NationalCodeAndBirthDateFragment : BaseFragment2() {

    /**
     * fields for view dependencies
     */
    lateinit var eventHandler: AnalyticsTracker
    /**
     * Set in onCreateView and cleared in onDestroyView, so delayed callbacks must tolerate it
     * being null.
     */
    private var binding: FragmentNationalCodeAndBirthDateBinding? = null
    /**
     * Scoped to the activity in onCreate, so its status data is shared beyond this fragment.
     */
    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel
    /**
     * Scoped to this fragment, so its results are dropped when the fragment is destroyed.
     */
    private lateinit var updateProfileViewModel: UpdateProfileViewModel
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * UI handler
     */

    private fun setFocusAndClickListeners(editText: EditText?, isBirthDateField: Boolean) {
        // Both focus and click trigger the scroll, because tapping a field that already has focus
        // does not fire a focus change.
        editText?.setOnFocusChangeListener { _, _ ->
            binding?.scrollView?.post {
                scrollOnKeyboardOpen(isBirthDateField)
            }
        }

        editText?.setOnClickListener {
            binding?.scrollView?.post {
                scrollOnKeyboardOpen(isBirthDateField)
            }
        }
    }

    private fun setupEditorAction() {
        // Only the day field, the last of the date fields, drops focus on Done or Enter.
        binding?.dayEditText?.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                clearFieldFocus()
            }
            // Returning false lets the default editor action handling still run.
            false
        }
    }

    private fun setBackspaceListener(
        editText: EditText?,
        backPressHandlerEditText: EditText?
    ) {
        // When Delete is pressed on an empty field or with the cursor at the start, focus moves to
        // the previous field; the year field is given null, so nothing happens there.
        editText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL)
                if (editText.text.toString().isEmpty() || editText.selectionStart == 0)
                    backPressHandlerEditText?.requestFocus()
            // Returning false keeps the delete key's normal effect on the text.
            false
        }

    }

    private fun bindView() {

        binding?.birthDatePickerButton?.setOnClickListener {
            UploadTraceLogger.logDatePickerClick()
            val year: Int
            val month: Int
            val day: Int
            // The fields seed the picker only if they form a full, valid past date; otherwise the
            // picker opens on the fixed default.
            if (isBirthDateValid() && !isFutureDate()) {
                year = binding?.yearEditText?.text?.trim().toString().toInt()
                // The picker takes a zero-based month, so the field text "7" opens it on 6; the
                // callback adds 1 back before writing the fields.
                month = binding?.monthEditText?.text?.trim().toString().toInt() - 1
                day = binding?.dayEditText?.text?.trim().toString().toInt()
            } else {
                // set an early default date
                year = 1365
                month = 0
                day = 1
            }
            val pickerDialog = PersianDatePickerDialog.newInstance(
                { _, newYear: Int, newMonth: Int, newDay: Int ->
                    setBirthDate(newYear, newMonth + 1, newDay)
                },
                year,
                month,
                day
            )
            pickerDialog.setForceRtl(false)
            // Shown on the parent fragment manager with no tag.
            pickerDialog.show(parentFragmentManager, null)

        }

        binding?.sendButton?.setOnClickListener {
            hideKeyboard()
            clearFieldFocus()
            // The form is checked again at tap time, and the analytics event is logged only after
            // a submit has been sent.
            if (isFormValid()) {
                submitProfile()
                // eventHandler is a lateinit with no assignment here; it must be set before this
                // tap, or the access throws.
                eventHandler.logEvent(Events.PROFILE_WIZARD_NATIONAL_CODE_AND_BIRTH_CLICK_SEND.value(), null, true, true)
            }
        }

        financialStatusViewModel.financialStatusLiveData.observe(
            viewLifecycleOwner,
            Observer { financialStatusModel ->
                if (financialStatusModel != null) {
                    // The national code is prefilled only when it is exactly 10 characters long;
                    // its status and message are set regardless.
                    if (financialStatusModel.nationalCode?.length == 10) {
                        binding?.setNationalCode(financialStatusModel.nationalCode)
                    }
                    binding?.setNationalCodeStatus(
                        financialStatusViewModel.getLevel(LevelTags.NATIONAL_CODE.get())?.status
                    )
                    binding?.setNationalCodeMessage(
                        financialStatusViewModel.getLevel(LevelTags.NATIONAL_CODE.get())?.message
                    )
                    financialStatusModel.birthDate?.let {
                        // Characters 0-3 become the year, 5-6 the month and 8-9 the day, skipping
                        // positions 4 and 7; any failure leaves the fields as they were.
                        if (it.length == 10) {
                            try {
                                binding?.setYear(it.substring(0, 4))
                                binding?.setMonth(it.substring(5, 7))
                                binding?.setDay(it.substring(8, 10))
                                // Prefilled parts are marked valid directly, with no check of
                                // their values.
                                binding?.setYearValid(true)
                                binding?.setMonthValid(true)
                                binding?.setDayValid(true)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    binding?.setBirthDateStatus(
                        financialStatusViewModel.getLevel(LevelTags.BIRTH_DATE.get())?.status
                    )
                    binding?.setBirthDateMessage(
                        financialStatusViewModel.getLevel(LevelTags.BIRTH_DATE.get())?.message
                    )
                }
            }
        )

        updateProfileViewModel.updateResult.observe(
            viewLifecycleOwner,
            Observer { updateProfileModel ->
                if (updateProfileModel != null) {
                    // Clearing and then refreshing makes the shared status reload, which triggers
                    // the prefill observer above with the saved values.
                    financialStatusViewModel.clearStatus()
                    financialStatusViewModel.refreshStatus(true)
                }
            }
        )
    }

    /**
     * month here is one-based; the picker callback has already converted it.
     */
    private fun setBirthDate(year: Int, month: Int, day: Int) {
        binding?.yearEditText?.setText(year.toString())
        binding?.monthEditText?.setText(month.toString())
        binding?.dayEditText?.setText(day.toString())
        // Clearing focus after a picker selection stops the text watchers from moving focus
        // between the date fields.
        clearFieldFocus()
    }

    /**
     * Submit the entered national code and birth date
     */
    private fun submitProfile() {
        updateProfileViewModel.updateProfile(
            nationalCode = getNationalCode(),
            birthDate = getBirthDate()
        )
    }

    /**
     * Methods for real time validations
     */
    private fun validateYear(yearText: String?) {
        // No error is shown until four characters are entered, so a partly typed year is not
        // flagged.
        if (yearText?.trim()?.length == 4)
            binding?.setYearValid(isYearValid())
        else
            binding?.setYearValid(true)
    }

    private fun validateMonth(monthText: String?) {
        // An empty month counts as valid for display, so clearing the field removes its error.
        if (monthText?.trim()?.isNotEmpty() == true)
            binding?.setMonthValid(isMonthValid())
        else
            binding?.setMonthValid(true)
    }

    private fun validateDay(dayText: String?) {
        // Same rule as the month: empty input shows no error, and any other text is checked
        // against the current month.
        if (dayText?.trim()?.isNotEmpty() == true)
            binding?.setDayValid(isDayValid())
        else
            binding?.setDayValid(true)
    }

    private fun observeNetworkStatus() {
        // This LiveData carries request status codes rather than errors; only the loading flag
        // changes, and unknown codes are ignored.
        updateProfileViewModel.updateError.observe(
            viewLifecycleOwner,
            Observer { errorCode ->
                errorCode?.let {
                    when (it) {
                        RequestStatus.LOADING.get() -> {
                            binding?.setLoading(true)
                        }
                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding?.setLoading(false)
                        }
                        RequestStatus.CALL_FAILURE.get() -> {
                            binding?.setLoading(false)
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds year-month-day with hyphens, padding month and day to two digits: year text Y, month
     * "5", day "9" gives "Y-05-09"; the year text is used as typed.
     */
    private fun getBirthDate() =
        "${binding?.yearEditText?.text?.trim()}-" + "${twoDigits(
            (binding?.monthEditText?.text?.trim().toString()).toInt()
        )}-" + twoDigits(
            (binding?.dayEditText?.text?.trim().toString()).toInt()
        )

    private fun getNationalCode(): String = binding?.nationalCodeEditText?.text?.trim().toString()

    private fun hideKeyboard() {
        // With a null binding the token is null as well, and the call is still made.
        val view = binding?.root?.windowToken
        inputMethodManager.hideSoftInputFromWindow(view, 0)
    }

    /**
     * Compares year, then month, then day against the current date array; if today is [Y, 4, 10],
     * input Y/4/11 is future and Y/3/31 is not. Unparsable or empty fields make it return false.
     */
    private fun isFutureDate(): Boolean {
        try {
            val year = binding?.yearEditText?.text?.trim().toString().toInt()
            val month = binding?.monthEditText?.text?.trim().toString().toInt()
            val day = binding?.dayEditText?.text?.trim().toString().toInt()
            val currentDate = DateFormatter.getCurrentDate()
            if (year > currentDate[0])
                return true
            else if (year == currentDate[0]) {
                if (month > currentDate[1])
                    return true
                else if (month == currentDate[1]) {
                    if (day > currentDate[2])
                        return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * isFutureDate is checked here too, even though isYearValid already rejects years after the
     * current one, because the month and day can still be ahead.
     */
    private fun isBirthDateValid() = isYearValid() && isMonthValid() && isDayValid() && !isFutureDate()

    /**
     * Months 1-6 allow up to 31 days and any other month value, including one outside 1..12,
     * allows up to 30; with no month, up to 31. For example, month 7 with day 31 is invalid, and
     * an empty day is always invalid.
     */
    private fun isDayValid(): Boolean {
        val nDigitsOfDay = binding?.dayEditText?.text?.trim().toString().length
        if (nDigitsOfDay > 0) {
            val currentMonth = binding?.monthEditText?.text?.trim().toString()
            val day = binding?.dayEditText?.text?.trim().toString()
            if (currentMonth.isNotEmpty()) {
                when (currentMonth.toInt()) {
                    in 1..6 -> {
                        if (day.isNotEmpty() && day.toInt() > 0 && day.toInt() <= 31)
                            return true
                    }
                    else -> {
                        if (day.isNotEmpty() && day.toInt() > 0 && day.toInt() <= 30)
                            return true
                    }
                }
            } else {
                if (day.isNotEmpty() && day.toInt() > 0 && day.toInt() <= 31)
                    return true
            }
        }
        return false
    }

    private fun isMonthValid(): Boolean {
        val nDigitsOfMonth = binding?.monthEditText?.text?.trim().toString().length
        if (nDigitsOfMonth > 0) {
            val currentMonth = binding?.monthEditText?.text?.trim().toString().toInt()
            // Accepts 1 through 12; "0" or "13" fail.
            if (currentMonth in 1..12)
                return true
        }
        return false
    }

    private fun isNationalCodeValid(): Boolean {
        val nationalCode = getNationalCode()
        // Codes shorter than 10 are rejected before the checksum; longer ones reach it, and only
        // their last ten digits are checked.
        return nationalCode.length >= 10 && isNationalCodeChecksumValid(nationalCode)
    }

    private fun isYearValid(): Boolean {
        val nDigitsOfYear = binding?.yearEditText?.text?.trim().toString().length
        if (nDigitsOfYear > 0) {
            val year = binding?.yearEditText?.text?.trim().toString()
            // Exactly four characters are required, then the value must lie between 1280 and the
            // current year inclusive.
            if (year.length != 4)
                return false
            val yearNumber = year.toInt()
            if (yearNumber < 1280)
                return false
            if (yearNumber > DateFormatter.getCurrentDate()[0])
                return false
            return true
        }
        return false
    }

    private fun isNationalCodeChecksumValid(nationalCode: String): Boolean {
        var code = nationalCode.toLong()
        // digits[0] is the rightmost digit and digits[9] the leftmost, with missing leading digits
        // left as zero.
        val digits = ByteArray(10)
        for (i in 0..9) {
            digits[i] = (code % 10).toByte()
            code /= 10
        }
        var sum = 0
        for (i in 9 downTo 1) {
            // Weights run from 10 on the leftmost digit down to 2 on the ninth; the last digit is
            // the check digit.
            sum += digits[i] * (i + 1)
        }
        val remainder = sum % 11
        // Worked example: "1111111111" gives sum 10+9+...+2 = 54, remainder 10, so the check digit
        // must be 11-10 = 1, and it is.
        return if (remainder < 2)
            digits[0] == remainder.toByte()
        else
            digits[0] == (11 - remainder).toByte()
    }

    /**
     * Pads one-digit numbers with a leading zero: 5 gives "05", 12 stays "12".
     */
    private fun twoDigits(number: Int): String {
        val num = number.toString()
        return if (num.length < 2) {
            "0$num"
        } else {
            num
        }
    }

    private fun scrollOnKeyboardOpen(isBirthDateField: Boolean) {
        try {
            // If the child view is missing, the offset stays 0 and the view scrolls to the top.
            var offset = 0
            val childHeight = binding?.scrollView?.getChildAt(0)?.height

            childHeight?.let {
                // Date fields scroll to the full child height so they sit at the bottom; the
                // national code field scrolls a third of the way.
                offset = if (isBirthDateField)
                    it
                else
                    (it / 3)
            }

            // The delay gives the keyboard time to open before the scroll; exceptions in this
            // method are swallowed.
            runWithDelay(200L) {
                binding?.scrollView?.scrollTo(0, offset)
            }
        } catch (e: Exception) {
        }


    }

    private fun clearFieldFocus() {
        // Clearing focus on the root removes it from whichever field holds it.
        binding?.root?.clearFocus()
    }

    private fun setupListeners() {
        // scroll view on keyboard open
        setFocusAndClickListeners(binding?.nationalCodeEditText, false)
        setFocusAndClickListeners(binding?.yearEditText, true)
        setFocusAndClickListeners(binding?.monthEditText, true)
        setFocusAndClickListeners(binding?.dayEditText, true)

        // navigate back on empty edit texts
        setBackspaceListener(binding?.yearEditText, null)
        // The chain is day to month to year, matching the order of the fields.
        setBackspaceListener(binding?.monthEditText, binding?.yearEditText)
        setBackspaceListener(binding?.dayEditText, binding?.monthEditText)

        // set on text change listeners
        binding?.nationalCodeEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s.let {
                    // A checksum error is shown only at exactly 10 characters; any other length
                    // clears it, while isFormValid still rejects short codes.
                    if (it?.length == 10) {
                        binding?.setNationalCodeError(!isNationalCodeValid())
                    } else {
                        binding?.setNationalCodeError(false)
                    }

                    binding?.setFormValid(isFormValid())
                    // The date fields do not change here, but the future-date flag is refreshed
                    // along with the form flag.
                    binding?.setFutureDateError(isFutureDate())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding?.yearEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reset first so the flag shows only the result of the final check below.
                binding?.setFutureDateError(false)
                validateYear(s.toString())
                binding?.setFormValid(isFormValid())
                // A complete valid year moves focus on to the month field.
                if (isYearValid())
                    binding?.monthEditText?.requestFocus()
                binding?.setFutureDateError(isFutureDate())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding?.monthEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding?.setFutureDateError(false)
                validateMonth(s.toString())
                binding?.setFormValid(isFormValid())
                // Focus moves on only after two characters, so typing "1" waits for a possible
                // "10" to "12".
                if (isMonthValid() && s != null && s.trim().isNotEmpty() && s.length > 1)
                    binding?.dayEditText?.requestFocus()
                val day = binding?.dayEditText?.text?.trim().toString()
                // The day is checked again because its upper limit depends on the month: day 31
                // becomes invalid when the month changes to 8.
                validateDay(day)
                binding?.setFutureDateError(isFutureDate())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding?.dayEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding?.setFutureDateError(false)
                validateDay(s.toString())
                binding?.setFormValid(isFormValid())
                binding?.setFutureDateError(isFutureDate())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

    }


    /**
     * The send button state and the send tap both rely on this full check.
     */
    private fun isFormValid() = isNationalCodeValid() && isBirthDateValid()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view model to prefill onboarding data
        financialStatusViewModel = ViewModelProvider(requireActivity()).get(
            UserFinancialStatusViewModel::class.java
        )
        // view model to peform updaet profile request
        updateProfileViewModel = ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is not used; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_national_code_and_birth_date,
            container,
            false
        )
        // initialize text fields from the previous backed up financial status
        bindView()
        observeNetworkStatus()
        // set event listeners after a delay
        runWithDelay(500L) {
            setupEditorAction()
            setupListeners()
            // Computed once here, because no watcher has fired yet to set the send button state.
            binding?.setFormValid(isFormValid())
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected; pending delayed callbacks then do
        // nothing through the null-safe calls.
        binding = null
    }

    override fun isBackEnabled() = true

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause keeps it from staying open after the user leaves the
        // screen.
        hideKeyboard()
    }


    companion object {
        fun newInstance() = NationalCodeAndBirthDateFragment()
    }
}
