/*
 * Shows and edits the signed-in user's profile, filling a data-bound layout from the profile held
 * in ProfileViewModel and sending only the fields that differ from it through SetProfileViewModel.
 * The loaded profile value is the shared baseline: the username watcher, every getChanged* method
 * and hasLowFinancialLevel read it, and the binding's boolean flags decide which fields count as
 * changed. Username edits start a delayed availability check in ValidateUserNameViewModel, whose
 * latest result later feeds the save check. Saving runs validateInput, then hasAnyChange, then
 * submitProfile. A successful response shows a snackbar and closes the screen.
 */
package com.evridor.wepod.view.fragments.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentProfileBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.SpinnerUtil
import com.evridor.wepod.view.fragments.profile.viewmodel.ProfileViewModel
import com.evridor.wepod.view.fragments.profile.viewmodel.ValidateUserNameViewModel
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.SetProfileViewModel
import res.ArrayRes
import res.ColorRes2
import res.LayoutRes
import res.StringRes

/**
 * onCreateView must run before any listener fires, because the lateinit binding and view models
 * are set only there.
 */
class ProfileFragment : BaseFragment() {

    /**
     * Passed as the delay to validateUserNameDelayed on each username edit that qualifies for a
     * check.
     */
    private val debounceDelay = 750L

    private lateinit var binding: FragmentProfileBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var validateUserNameViewModel: ValidateUserNameViewModel
    private lateinit var setProfileViewModel: SetProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_profile, container, false
        )

        // The username and save view models are scoped to this fragment. The profile view model is
        // scoped to the activity, so the fragment reads whatever profile the activity already
        // holds.
        validateUserNameViewModel =
            ViewModelProvider(this).get(ValidateUserNameViewModel::class.java)
        setProfileViewModel =
            ViewModelProvider(this).get(SetProfileViewModel::class.java)
        profileViewModel =
            ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)

        // With these flags false, getChangedNationalCode and getChangedBirthDate return null until
        // something sets their flag to true.
        binding.setEmailChanged(false)
        binding.setBirthDateChanged(false)
        binding.setNationalCodeChanged(false)

        // The observers are attached before the spinner is filled, so a profile that arrives later
        // can still select a month.
        observeViewModels()
        setupMonthSpinner()
        setupUsernameWatcher()
        observeNetworkStatus()

        return binding.root
    }

    private fun observeViewModels() {
        binding.btnSave.setOnClickListener { onSaveClicked(it) }

        profileViewModel.result().observe(viewLifecycleOwner) { profile ->
            if (profile == null) return@observe
            binding.setLowFinancialLevel(hasLowFinancialLevel())
            binding.setProfile(profile)

            // The stored date is read as YYYY-MM-DD, for example "1370-05-09" gives year 1370,
            // spinner position 5 and day 9. Any other length leaves the date fields untouched.
            profile.birthDateShamsi?.let { shamsi ->
                if (shamsi.length == 10) {
                    binding.setBirthYear(shamsi.substring(0, 4).toInt())
                    // The month array starts with an empty item at position 0, so position equals
                    // month number.
                    binding.spinnerMonth.setSelection(shamsi.substring(5, 7).toInt())
                    binding.setBirthDay(shamsi.substring(8, 10).toInt())
                }
            }
        }

        validateUserNameViewModel.userNameStatus.observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            binding.setUserNameAvailable(!status.isDuplicate)
        }

        setProfileViewModel.result().observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            SnackbarUtil.show(requireActivity().getString(StringRes.profileEdited), ColorRes2.circle_green)
            requireActivity().onBackPressed()
        }
    }

    private fun onSaveClicked(view: View) {
        if (validateInput()) {
            // When nothing differs from the loaded profile, no request is sent and the screen just
            // closes.
            if (hasAnyChange()) submitProfile() else requireActivity().onBackPressed()
        }
    }

    private fun submitProfile() {
        setProfileViewModel.setProfile(
            firstName = getChangedFirstName(),
            lastName = getChangedLastName(),
            username = getChangedUsername(),
            nationalCode = getChangedNationalCode(),
            birthDate = getChangedBirthDate(),
            cellphoneNumber = getChangedMobile(),
            email = getChangedEmail()
        )
    }

    private fun observeNetworkStatus() {
        // This observer and the save-status observer below drive the same loading flag, so
        // whichever status arrives last decides the spinner.
        profileViewModel.profileStatus.observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                status == RequestStatus.LOADING.get() -> binding.setLoading(true)
                status == RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                status == RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
            }
        }

        validateUserNameViewModel.userNameResult.observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                status == RequestStatus.LOADING.get() -> binding.setUserNameLoading(true)
                status == RequestStatus.CALL_SUCCESS.get() -> binding.setUserNameLoading(false)
                status == RequestStatus.CALL_FAILURE.get() -> binding.setUserNameLoading(false)
            }
        }

        setProfileViewModel.status().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                status == RequestStatus.LOADING.get() -> binding.setLoading(true)
                status == RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                status == RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
            }
        }
    }

    private fun setupMonthSpinner() {
        // The array starts with an empty placeholder item. isBirthMonthSelected and
        // getChangedBirthDate rely on this, treating position 0 as "no month" and any other
        // position as the month number.
        val emptyItemZeroArray =
            resources.getStringArray(ArrayRes.monthArrayWithZeroItem).toCollection(ArrayList<String>())
        SpinnerUtil.setupSpinner(requireActivity(), binding.spinnerMonth, emptyItemZeroArray)
    }

    private fun setupUsernameWatcher() {
        binding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only trimmed text is compared, so leading or trailing spaces never count as a
                // change.
                if (binding.etUsername.text.trim().isNotEmpty()) {
                    // Without a loaded profile there is nothing to compare against, so the edit is
                    // ignored.
                    val profile = profileViewModel.result().value ?: return
                    // Clears the loading indicator to its neutral null state before deciding
                    // whether a new check is needed.
                    binding.setUserNameLoading(null)
                    binding.setUserNameChanged(binding.etUsername.text.trim().toString() != profile.username)

                    if (binding.getUserNameChanged() == true) {
                        // Names shorter than three characters are never sent for checking, and any
                        // check already queued is cancelled.
                        if (binding.etUsername.text.trim().length >= 3) {
                            checkUsernameAvailability()
                        } else {
                            validateUserNameViewModel.cancelPendingValidation()
                        }
                    }
                } else {
                    // An empty field is treated as unchanged. validateInput rejects it separately.
                    binding.setUserNameChanged(false)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    private fun checkUsernameAvailability() {
        validateUserNameViewModel.validateUserNameDelayed(binding.etUsername.text.trim().toString(), debounceDelay)
    }

    /**
     * Returns the trimmed field when it differs from the stored username, or when no username was
     * stored. Otherwise it returns null, which submitProfile and hasAnyChange read as "unchanged".
     */
    private fun getChangedUsername(): String? {
        val originalUserName = profileViewModel.result().value?.username
        val changed =
            originalUserName.isNullOrEmpty() ||
                    binding.etUsername.text.trim().toString() != originalUserName

        return if (changed) {
            binding.etUsername.text.trim().toString()
        } else {
            null
        }
    }

    private fun getChangedFirstName(): String? {
        // First and last name only count as changed for users whose financial level is below the
        // limit in hasLowFinancialLevel.
        if (!hasLowFinancialLevel()) {
            return null
        }

        val originalFirstName = profileViewModel.result().value?.firstName
        val changed =
            originalFirstName.isNullOrEmpty() ||
                    binding.etFirstName.text.trim().toString() != originalFirstName

        return if (changed) {
            binding.etFirstName.text.trim().toString()
        } else {
            null
        }
    }

    private fun getChangedLastName(): String? {
        if (!hasLowFinancialLevel()) {
            return null
        }

        val originalLastName = profileViewModel.result().value?.lastName
        val changed =
            originalLastName.isNullOrEmpty() ||
                    binding.etLastName.text.trim().toString() != originalLastName

        return if (changed) {
            binding.etLastName.text.trim().toString()
        } else {
            null
        }
    }

    private fun getChangedNationalCode(): String? {
        // Returns null unless the binding flag is exactly true, whatever the field holds.
        if (binding.getNationalCodeChanged() == null || binding.getNationalCodeChanged() != true) {
            return null
        }

        val originalNationalCode = profileViewModel.result().value?.nationalCode
        val changed =
            originalNationalCode.isNullOrEmpty() ||
                    binding.etNationalCode.text.trim().toString() != originalNationalCode

        return if (changed) {
            binding.etNationalCode.text.trim().toString()
        } else {
            null
        }
    }

    private fun getChangedBirthDate(): String? {
        if (binding.getBirthDateChanged() != true) {
            return null
        }

        val month = binding.spinnerMonth.selectedItemPosition

        // Builds YYYY-MM-DD from the year text, the spinner position and the padded day. For
        // example "1370", position 3 and day "7" give "1370-03-07".
        val dashedBirthDate =
            binding.etYear.text.trim().toString() +
                    '-' +
                    padTwoDigits(month) + '-' +
                    padTwoDigits(binding.etDay.text.trim().toString().toInt())

        val originalBirthDate = profileViewModel.result().value?.birthDateShamsi

        // Only the first ten characters of the stored date are compared, so anything stored after
        // the day is ignored.
        val changed =
            originalBirthDate.isNullOrEmpty() ||
                    dashedBirthDate.substring(0, 10) != originalBirthDate.take(10)

        return if (changed) {
            dashedBirthDate
        } else {
            null
        }
    }

    private fun getChangedMobile(): String? {
        val originalMobile = profileViewModel.result().value?.cellphoneNumber
        // A stored null mobile differs from any text, so the field is then always returned as
        // changed.
        val changed = binding.etMobile.text.trim().toString() != originalMobile

        return if (changed) {
            binding.etMobile.text.trim().toString()
        } else {
            null
        }
    }


    private fun getChangedEmail(): String? {
        val originalEmail = profileViewModel.result().value?.email
        val changed = binding.etEmail.text.trim().toString() != originalEmail

        // A cleared email field yields null even though it differs, so clearing the email is never
        // sent as a change.
        return if (changed) {
            if (binding.etEmail.text.trim().toString().isNotEmpty())
                binding.etEmail.text.trim().toString()
            else
                null
        } else {
            null
        }
    }

    private fun hasAnyChange(): Boolean {
        // Short-circuits at the first changed field. It is called only after validateInput passes,
        // so the birth date parsing inside runs on checked input.
        return getChangedFirstName() != null ||
                getChangedLastName() != null ||
                getChangedUsername() != null ||
                getChangedNationalCode() != null ||
                getChangedBirthDate() != null ||
                getChangedMobile() != null ||
                getChangedEmail() != null
    }

    /**
     * Checks run top to bottom, and the first failure shows its own message and stops. The year,
     * month and day checks come before isBirthDateValid so that it only parses values that passed
     * them.
     */
    private fun validateInput(): Boolean {
        if (binding.etFirstName.text.trim().isEmpty()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.errorEmptyName), ColorRes2.circle_orange)
            return false
        }

        if (binding.etLastName.text.trim().isEmpty()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.errorEmptyName), ColorRes2.circle_orange)
            return false
        }

        if (binding.etUsername.text.trim().isEmpty()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.errorEmptyUserName), ColorRes2.circle_orange)
            return false
        }

        if (!isNationalCodeValid()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.national_code_is_not_valid), ColorRes2.circle_orange)
            return false
        }

        if (!isBirthYearValid()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.birth_year_is_not_valid), ColorRes2.circle_orange)
            return false
        }

        if (!isBirthMonthSelected()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.birth_month_not_selected), ColorRes2.circle_orange)
            return false
        }

        if (!isBirthDayValid()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.birth_day_is_not_valid), ColorRes2.circle_orange)
            return false
        }

        if (!isBirthDateValid()) {
            SnackbarUtil.show(requireActivity().getString(StringRes.birth_date_is_not_valid), ColorRes2.circle_orange)
            return false
        }

        // An empty mobile and a malformed one get different messages, but both block saving.
        if (!isMobileValid()) {
            if (binding.etMobile.text.trim().isEmpty())
                SnackbarUtil.show(requireActivity().getString(StringRes.mobile_is_mandatory), ColorRes2.circle_orange)
            else
                SnackbarUtil.show(requireActivity().getString(StringRes.mobile_is_not_valid), ColorRes2.circle_orange)
            return false
        }

        // Email format is checked only when the email would actually be sent.
        val email = getChangedEmail()
        if (email != null) {
            if (!isEmailValid()) {
                SnackbarUtil.show(requireActivity().getString(StringRes.email_is_not_valid), ColorRes2.circle_orange)
                return false
            }
        }

        // Saving is blocked only when the username was edited, the latest check reported a
        // duplicate and that check's request ended in CALL_SUCCESS. A pending or failed check does
        // not block.
        if (binding.getUserNameChanged() != null) {
            if (binding.getUserNameChanged() == true) {
                val validateStatus = validateUserNameViewModel.userNameStatus.value

                if (validateStatus != null) {
                    if (validateStatus.isDuplicate) {
                        val status = validateUserNameViewModel.userNameResult.value

                        if (status != null &&
                            status == RequestStatus.CALL_SUCCESS.get()
                        ) {
                            SnackbarUtil.show(requireActivity().getString(StringRes.errorUserName), ColorRes2.circle_orange)
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

    private fun isNationalCodeValid(): Boolean {
        // Fewer than ten trimmed characters fail before the checksum step parses the text as a
        // number.
        if (binding.etNationalCode.text.trim().length < 10) {
            return false
        }

        return isNationalCodeChecksumValid(binding.etNationalCode.text.trim().toString())
    }

    // Check digit is the last digit; weighted sum of the other nine digits mod 11 must match it
    private fun isNationalCodeChecksumValid(nationalCode: String): Boolean {
        // digits[0] is the rightmost digit and digits[9] the leftmost. The weight i+1 therefore
        // gives the leftmost digit 10 and the ninth digit 2.
        var code = nationalCode.toLong()
        val digits = ByteArray(10) { index ->
            val digit = (code % 10).toByte()
            code /= 10
            digit
        }
        var sum = 0
        for (i in 9 downTo 1) {
            sum += digits[i] * (i + 1)
        }

        // For example, a sum of 25 gives mod 3, so the check digit must be 8. A sum of 22 gives
        // mod 0, so it must be 0.
        val mod = sum % 11
        return if (mod < 2) {
            digits[0].toInt() == mod
        } else {
            digits[0].toInt() == 11 - mod
        }
    }

    private fun isBirthYearValid(): Boolean {
        val birthYear = binding.etYear.text.trim().toString()
        // The year must be exactly four characters and numerically at least 1280.
        return birthYear.length == 4 && birthYear.toInt() >= 1280
    }

    private fun isBirthMonthSelected(): Boolean {
        // Position 0 is the empty placeholder item, so only positions 1 and up count as a chosen
        // month.
        return binding.spinnerMonth.selectedItemPosition > 0
    }

    private fun isBirthDayValid(): Boolean {
        if (binding.etDay.text.trim().isEmpty()) {
            return false
        }
        val day = binding.etDay.text.trim().toString().toInt()
        // Any day from 1 to 31 passes, whatever month is selected.
        return day in 1..31
    }

    // The entered birth date must not be later than today's date
    private fun isBirthDateValid(): Boolean {
        val selectedYear = binding.etYear.text.trim().toString().toInt()
        val selectedMonth = binding.spinnerMonth.selectedItemPosition
        val selectedDay = binding.etDay.text.trim().toString().toInt()

        // The returned array is indexed here as year, month, day. The comparison goes year first,
        // then month, then day, so a date equal to today passes.
        val persianCalendar = DateUtils.getCurrentShamsiDate()
        val currentYear = persianCalendar[0]
        val currentMonth = persianCalendar[1]
        val currentDay = persianCalendar[2]

        if (selectedYear > currentYear) {
            return false
        } else if (selectedYear == currentYear) {
            if (selectedMonth > currentMonth) {
                return false
            } else if (selectedMonth == currentMonth) {
                if (selectedDay > currentDay) {
                    return false
                }
            }
        }

        return true
    }

    private fun isMobileValid(): Boolean {
        val mobile = binding.etMobile.text.trim().toString()
        // The number must start with "09" and have at least 11 characters.
        return mobile.length >= 11 && mobile.startsWith("09")
    }

    private fun isEmailValid(): Boolean {
        val email = binding.etEmail.text.trim()
        return if (email.isNotEmpty()) {
            // The Android EMAIL_ADDRESS pattern must match the whole trimmed text. An empty field
            // counts as valid.
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        } else {
            true
        }
    }

    /**
     * Left-pads single digits only, so 7 becomes "07" while 12 and 123 stay as they are.
     */
    private fun padTwoDigits(num: Int): CharSequence {
        var year = num.toString()
        year = if (year.length < 2) "0$year" else year
        return year
    }

    private fun hasLowFinancialLevel(): Boolean {
        val financialMaxLevel = 3
        // No loaded profile, or no financial level in it, counts as not low, so name changes are
        // not sent.
        val level = profileViewModel.result().value?.financialLevelSrv?.level ?: return false
        return level < financialMaxLevel
    }

    companion object {
        /**
         * Attaches an empty arguments bundle, so the fragment reads all its data from the view
         * models.
         */
        fun newInstance(): ProfileFragment {
            val args = Bundle()
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
