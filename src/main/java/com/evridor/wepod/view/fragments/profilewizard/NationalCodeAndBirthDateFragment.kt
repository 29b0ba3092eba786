/*
 * Collects a national code and a birth date split into year, month and day fields, validates them
 * as the user types, and submits them to the profile service. Validators read straight from the
 * EditTexts and push flags such as form-valid, national-code error and date-in-future into the
 * data binding, so each check reflects current field text rather than stored state. Text watchers
 * and key and focus listeners are attached only after a short delay in onCreateView. Submitting
 * goes through the fragment-scoped profile view model, and its result triggers a reload of the
 * activity-scoped financial status, whose observer refills the fields and per-level status
 * messages.
 */
package com.evridor.wepod.view.fragments.profilewizard

import analytics.EventHandler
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
import androidx.lifecycle.ViewModelProvider
import binding.FragmentNationalCodeAndBirthDateBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.persaindatepicker.date.PersianDatePickerDialog
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.profilewizard.enums.LevelTags
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.SetProfileViewModel
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.UserFinancialStatusViewModel
import javax.inject.Inject
import res.LayoutRes

class NationalCodeAndBirthDateFragment : BaseFragment2() {

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: FragmentNationalCodeAndBirthDateBinding
    private lateinit var inputMethodManager: InputMethodManager

    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel
    private lateinit var setProfileViewModel: SetProfileViewModel

    companion object {
        fun newInstance(): NationalCodeAndBirthDateFragment {
            return NationalCodeAndBirthDateFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first provider is keyed on the activity, so the financial-status instance is shared
        // with anything else in that activity; the second is keyed on this fragment, so
        // profile-submission state lasts only as long as the fragment.
        requireActivity().let {
            financialStatusViewModel =
                ViewModelProvider(it)[UserFinancialStatusViewModel::class.java]
            setProfileViewModel = ViewModelProvider(this)[SetProfileViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Fetched here so hideKeyboard, called from onPause and the send button, always has a
        // manager once the view exists.
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_national_code_and_birth_date,
            container, false
        )

        bindView()
        observeNetworkStatus()

        // Until this delay elapses no watcher is attached, so text placed into the fields earlier,
        // for example by the financial-status observer, triggers no validation or focus jumps; the
        // form-valid flag is computed once at this point to cover such prefilled values.
        runWithDelay(500) {
            setEditorActionListener()
            setupTextWatchers()
            binding.setFormValid(isFormValid())
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Both halves must pass: a national code with a correct check digit, and a complete, in-range
     * birth date that is not after today.
     */
    private fun isFormValid(): Boolean {
        return isNationalCodeValid() && isInputValid()
    }

    private fun clearInputFocus() {
        binding.root.clearFocus()
    }

    private fun observeNetworkStatus() {
        // Only the three listed statuses change the loading flag; any other value leaves it as it
        // was.
        setProfileViewModel.getRequestStatus().observe(viewLifecycleOwner) { status ->
            status?.let {
                when (status) {
                    RequestStatus.LOADING.get() -> binding.setLoading(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                    RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
                }
            }
        }
    }

    private fun scrollOnKeyboardOpen(fromTop: Boolean) {
        try {
            // Scrolls by the full content height when fromTop is true and by a third otherwise;
            // with a 1200px child that is 1200 versus 400, and the scroll view clamps anything
            // past its end. Any exception, such as a missing child, is swallowed.
            var y: Int = binding.scrollView.getChildAt(0).height
            if (!fromTop) y = y / 3
            runWithDelay(200) {
                binding.scrollView.scrollTo(0, y)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Expects a one-based month. Setting the text fires the field watchers, so validity and focus
     * movement are recomputed as if typed.
     */
    private fun setBirthDate(year: Int, month: Int, day: Int) {
        binding.etYear.setText(year.toString())
        binding.etMonth.setText(month.toString())
        binding.etDay.setText(day.toString())
        clearInputFocus()
    }

    private fun setupTextWatchers() {
        attachFocusListeners(binding.etNationalCode, false)
        attachFocusListeners(binding.etYear, true)
        attachFocusListeners(binding.etMonth, true)
        attachFocusListeners(binding.etDay, true)

        // Chains backspace navigation day to month to year; the year has no predecessor and the
        // national code is not in the chain.
        setKeyListener(binding.etYear, null)
        setKeyListener(binding.etMonth, binding.etYear)
        setKeyListener(binding.etDay, binding.etMonth)

        binding.etNationalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The error shows only at exactly ten characters with a failing check digit, so a
                // partly typed code such as nine digits never shows it.
                binding.setNationalCodeError(s != null && s.length == 10 && !isNationalCodeValid())
                binding.setFormValid(isFormValid())
                binding.setDateInFuture(isDateInFuture())
            }
        })
        binding.etYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Cleared first and recomputed last so the future-date flag always reflects the
                // final field contents after this edit.
                binding.setDateInFuture(false)
                updateYearState(editable.toString())
                binding.setFormValid(isFormValid())
                // Focus advances only once the year is four digits between 1280 and the current
                // year.
                if (isYearValid())
                    binding.etMonth.requestFocus()
                binding.setDateInFuture(isDateInFuture())
            }
        })
        binding.etMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.setDateInFuture(false)
                updateMonthState(editable.toString())
                binding.setFormValid(isFormValid())
                if (isMonthValid()) {
                    if (editable != null) {
                        // Requires two characters so that typing "1" waits for a possible 10 to
                        // 12; "01" or "12" moves on to the day field.
                        if (editable.trim().isNotEmpty() && editable.length > 1)
                            binding.etDay.requestFocus()
                    }
                }
                // The day limit depends on the month, so a day of 31 becomes invalid when the
                // month changes from 6 to 7.
                updateDayState(binding.etDay.text?.trim().toString())
                binding.setDateInFuture(isDateInFuture())
            }
        })
        binding.etDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.setDateInFuture(false)
                updateDayState(editable.toString())
                binding.setFormValid(isFormValid())
                binding.setDateInFuture(isDateInFuture())
            }
        })
    }

    private fun attachFocusListeners(editText: EditText, fromTop: Boolean) {
        // hasFocus is ignored, so losing focus also schedules a scroll; posting defers it until
        // the scroll view has handled the current event.
        editText.setOnFocusChangeListener { v, hasFocus ->
            binding.scrollView.post { scrollOnKeyboardOpen(fromTop) }
        }
        editText.setOnClickListener {
            binding.scrollView.post { scrollOnKeyboardOpen(fromTop) }
        }
    }

    private fun setEditorActionListener() {
        binding.etDay.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)
                clearInputFocus()
            // Returning false lets the default editor-action handling still run.
            return@setOnEditorActionListener false
        }
    }

    // Moves focus back to the previous field when delete is pressed on an empty field or at its start
    private fun setKeyListener(editText: EditText, previousText: EditText?) {
        editText.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText.text.toString().isEmpty() || editText.selectionStart == 0)
                    previousText?.requestFocus()
            }
            // Returning false lets the delete key still reach the field, so the character is
            // deleted as usual.
            return@setOnKeyListener false
        }
    }

    private fun bindView() {
        binding.btnSelectBirthDate.setOnClickListener {
            // These defaults seed the picker unless the fields already hold a valid date that is
            // not in the future.
            var year = 1365
            var month = 1
            var dayOfMonth = 1

            if (isInputValid() && !isDateInFuture()) {
                year = binding.etYear.text?.trim().toString().toInt()
                month = binding.etMonth.text?.trim().toString().toInt()
                dayOfMonth = binding.etDay.text?.trim().toString().toInt()
            }

            // The picker works with zero-based months: fields 1370/7/15 open it at month index 6,
            // and a picked index 6 comes back through setBirthDate as 7.
            val persianDatePicker = PersianDatePickerDialog.newInstance(
                { _, year, month, dayOfMonth ->
                    setBirthDate(year, month + 1, dayOfMonth)
                },
                year,
                month - 1,
                dayOfMonth
            )
            // Not cancelable, so the dialog closes only through its own buttons.
            persianDatePicker.setCancelable(false)
            persianDatePicker.show(parentFragmentManager, null)
        }

        binding.btnSend.setOnClickListener {
            // Keyboard and focus are cleared even when the form is invalid; the analytics event is
            // sent only after a submission is started.
            hideKeyboard()
            clearInputFocus()
            if (isFormValid()) {
                submitProfile()
                eventHandler.sendEvent(
                    Events.PROFILE_WIZARD_NATIONAL_CODE_AND_BIRTH_CLICK_SEND.value(),
                    null,
                    true,
                    true
                )
            }
        }

        financialStatusViewModel.getFinancialStatus().observe(viewLifecycleOwner) { userFinancialStatus ->
            userFinancialStatus?.let {
                it.nationalCode?.let {
                    // A server national code is copied into the form only when it has exactly ten
                    // characters.
                    if (it.length == 10)
                        binding.setNationalCode(userFinancialStatus.nationalCode)
                }
                binding.setNationalCodeStatus(
                    financialStatusViewModel.getLevel(LevelTags.NATIONAL_CODE.get())?.status ?: null
                )
                binding.setNationalCodeMessage(
                    financialStatusViewModel.getLevel(LevelTags.NATIONAL_CODE.get())?.message ?: null
                )
                userFinancialStatus.birthDate?.let {
                    // Expects a "YYYY-MM-DD" shape; "1370-07-15" splits into "1370", "07" and
                    // "15", and all three valid flags are forced true for prefilled values.
                    if (it.length == 10)
                        try {
                            val year = userFinancialStatus.birthDate?.substring(0, 4)
                            val month = userFinancialStatus.birthDate?.substring(5, 7)
                            val day = userFinancialStatus.birthDate?.substring(8, 10)

                            binding.setYear(year)
                            binding.setMonth(month)
                            binding.setDay(day)

                            binding.setYearValid(true)
                            binding.setMonthValid(true)
                            binding.setDayValid(true)
                        } catch (ex: Exception) {
                        }
                }
                binding.setBirthDateStatus(
                    financialStatusViewModel.getLevel(LevelTags.BIRTH_DATE.get())?.status ?: null
                )
                binding.setBirthDateMessage(
                    financialStatusViewModel.getLevel(LevelTags.BIRTH_DATE.get())?.message ?: null
                )
            }
        }
        // Any non-null profile result resets and reloads the financial status, which feeds back
        // into the observer above and refreshes fields and level messages.
        setProfileViewModel.getSetProfileResult().observe(viewLifecycleOwner) {
            it?.let {
                financialStatusViewModel.reset()
                financialStatusViewModel.loadFinancialStatus(true)
            }
        }
    }

    /**
     * Called only after isFormValid passes, since building the date string parses month and day as
     * integers.
     */
    private fun submitProfile() {
        setProfileViewModel.setProfile(
            nationalCode = getNationalCode(),
            birthDate = getBirthDateString()
        )
    }

    /**
     * An empty field counts as valid here only to suppress the error indicator before typing;
     * isFormValid still rejects it.
     */
    private fun updateDayState(dayString: String?) {
        if (dayString == null || dayString.trim().isEmpty())
            binding.setDayValid(true)
        else
            binding.setDayValid(isDayValid())
    }

    private fun updateMonthState(monthString: String?) {
        if (monthString == null || monthString.trim().isEmpty())
            binding.setMonthValid(true)
        else
            binding.setMonthValid(isMonthValid())
    }

    private fun updateYearState(yearString: String?) {
        // The year indicator is judged only at four characters, so partial years like "13" show no
        // error.
        if (yearString == null || yearString.trim().length != 4)
            binding.setYearValid(true)
        else
            binding.setYearValid(isYearValid())
    }

    /**
     * Compares year, then month, then day against today's year, month and day; with today
     * 1402/5/10, input 1402/5/11 is future and 1402/4/31 is not. Any field that fails to parse
     * makes the result false.
     */
    private fun isDateInFuture(): Boolean {
        try {
            val year = binding.etYear.text?.trim().toString().toInt()
            val month = binding.etMonth.text?.trim().toString().toInt()
            val day = binding.etDay.text?.trim().toString().toInt()

            val currentDate = DateUtils.currentPersianDate()

            if (year > currentDate[0]) return true
            if (year == currentDate[0]) {
                if (month > currentDate[1]) return true
                if (month == currentDate[1]) {
                    if (day > currentDate[2]) return true
                }
            }

        } catch (ex: Exception) {
        }

        return false
    }

    // First six months have 31 days, the rest at most 30
    private fun isDayValid(): Boolean {
        if (binding.etDay.text?.trim().toString().isNotEmpty()) {
            val monthString = binding.etMonth.text?.trim().toString()
            val dayString = binding.etDay.text?.trim().toString()

            // With no month entered, any day from 1 to 31 passes; any month outside 1 to 6 uses
            // the 30-day limit.
            if (monthString.isNotEmpty()) {
                val month = monthString.toInt()
                if (month in 1..6) {
                    if (dayString.isNotEmpty()) {
                        if (dayString.toInt() > 0)
                            if (dayString.toInt() <= 31)
                                return true
                    }
                } else {
                    if (dayString.isNotEmpty()) {
                        if (dayString.toInt() > 0)
                            if (dayString.toInt() <= 30)
                                return true
                    }
                }
            } else {
                if (dayString.isNotEmpty()) {
                    if (dayString.toInt() > 0)
                        if (dayString.toInt() <= 31)
                            return true
                }
            }
        }
        return false
    }

    private fun isMonthValid(): Boolean {
        if (binding.etMonth.text?.trim().toString().isNotEmpty()) {
            val month = binding.etMonth.text?.trim().toString().toInt()
            // Accepts months 1 through 12 only; an empty field is invalid.
            return !(month !in 1..12)
        }
        return false
    }

    private fun isNationalCodeValid(): Boolean {
        val nationalCode = getNationalCode()
        // Codes under ten characters are rejected without a checksum attempt.
        if (nationalCode.length >= 10) {
            return isValidNationalCodeChecksum(nationalCode)
        }
        return false
    }

    private fun isYearValid(): Boolean {
        if (binding.etYear.text?.trim().toString().isNotEmpty()) {
            val year = binding.etYear.text?.trim().toString()
            // Requires four characters, at least 1280 and no later than the current year from
            // DateUtils.
            if (year.length == 4) {
                val yearInt = year.toInt()
                if (yearInt >= 1280) {
                    if (yearInt <= DateUtils.currentPersianDate()[0])
                        return true
                }
            }
        }
        return false
    }

    // Validates the check digit (last digit) against the weighted sum of the other nine digits
    private fun isValidNationalCodeChecksum(nationalCodeString: String): Boolean {
        // temp[0] holds the last digit and temp[9] the first, because digits are peeled off from
        // the right.
        val temp = ByteArray(10)
        var nationalCode = nationalCodeString.toLong()
        for (i in 0..9) {
            temp[i] = (nationalCode % 10).toByte()
            nationalCode /= 10
        }
        var k = 0
        // Each digit is weighted by its position from the right plus one, so the first digit
        // counts ten times and the ninth twice.
        for (i in 9 downTo 1) {
            k += temp[i] * (i + 1)
        }
        // A remainder below 2 must equal the check digit, otherwise the check digit must be 11
        // minus it; for "0000000019" only the ninth digit contributes, 1×2=2, and 11−2=9 matches
        // the final 9.
        k %= 11
        if (k < 2) {
            if (temp[0].toInt() == k) return true
        } else {
            if (temp[0].toInt() == 11 - k) return true
        }
        return false
    }

    private fun getBirthDateString(): String {
        // Produces the same "YYYY-MM-DD" shape the financial-status observer parses; year 1370,
        // month "7", day "5" give "1370-07-05".
        return StringBuilder()
            .append(binding.etYear.text?.trim().toString())
            .append('-')
            .append(formatTwoDigits(binding.etMonth.text?.trim().toString().toInt()))
            .append('-')
            .append(formatTwoDigits(binding.etDay.text?.trim().toString().toInt()))
            .toString()
    }

    private fun formatTwoDigits(input: Int): CharSequence {
        val inputString = input.toString()
        // Pads single digits with a leading zero, so 7 becomes "07" while 12 stays "12".
        return if (inputString.length < 2) "0$inputString" else inputString
    }

    private fun getNationalCode(): String {
        return binding.etNationalCode.text?.trim().toString()
    }

    private fun hideKeyboard() {
        // Uses the root view's window token, so it only has an effect while the view is attached.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun isInputValid(): Boolean {
        // Also decides whether the birth-date picker opens at the typed date or at its defaults.
        return isYearValid() && isMonthValid() && isDayValid() && !isDateInFuture()
    }
}
