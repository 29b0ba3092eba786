/*
 * Collects a mobile number through nine single-digit fields, submits it to SignUpViewModel and, on
 * a sign-up result, saves it and moves to the next screen. onCreateView wires click handlers,
 * view-model observers and the per-field key, text and focus listeners before returning the
 * inflated binding. Typing into a field moves focus to the next one, while delete on an empty
 * field moves focus back. The binding variables loading and allFilled are kept in step with the
 * request status and field contents. The number is always rebuilt from the current field texts,
 * never cached.
 */
package com.evridor.wepod.view.fragments.authentication

import analytics.EventHandler
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentAuthenticationMobileBinding
import com.evridor.wepod.R
import com.evridor.wepod.network.system.AuthenticationManager
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.authentication.viewmodel.SignUpViewModel
import com.evridor.wepod.view.fragments.profilewizard.WebViewFragment

/**
 * Relies on eventHandler, authenticationManager and util being assigned from outside before
 * onCreateView runs; reading a lateinit property earlier throws
 * UninitializedPropertyAccessException.
 */
class AuthenticationMobileFragment : FragmentArgs() {

    companion object {
        /**
         * Together these make the focused field pulse: alpha goes 0 to 1 over 200 ms after a 20 ms
         * start offset, then reverses, without end.
         */
        private const val ALPHA_FROM = 0.0f
        private const val ALPHA_TO = 1.0f
        private const val ALPHA_ANIMATION_DUR = 200L
        private const val ALPHA_ANIMATION_OFFSET = 20L
    }

    /**
     * Kept on the fragment instance rather than the view, so only the first onCreateView of this
     * instance focuses et1 and opens the keyboard; a recreated view keeps whatever focus it gets.
     */
    private var shouldAutoFocus = true

    lateinit var eventHandler: EventHandler

    lateinit var authenticationManager: AuthenticationManager

    private lateinit var inputMethodManager: InputMethodManager

    private lateinit var binding: FragmentAuthenticationMobileBinding

    private lateinit var signUpViewModel: SignUpViewModel

    lateinit var util: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model and its live data outlive view recreation but
        // not the fragment itself.
        signUpViewModel =
            ViewModelProvider(this).get(SignUpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Assigned before bindViews and the field setup, since the focus and keyboard helpers they
        // trigger read it.
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_authentication_mobile, container, false)

        bindViews()

        observeNetworkStatus()

        setupEditorAction()

        setupFields()

        eventHandler.track(Events.GET_USER_MOBILE_NUMBER.value(), null, true, true)

        if (shouldAutoFocus) {
            shouldAutoFocus = false
            // Runs after setupFields so the focus listener is already attached and et1 gets its
            // active style at once.
            focusAndShowKeyboard(binding.et1)
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen leaves the foreground, whichever field
        // holds it.
        hideKeyboard()
    }

    private fun bindViews() {
        // The label, the hint and the container all lead to et1, while the ninth-digit area leads
        // to et9.
        binding.firstDigitLabel.setOnClickListener(this::onFirstDigitLabelClick)

        binding.firstDigitHint.setOnClickListener(this::onFirstDigitHintClick)

        binding.firstDigitContainer.setOnClickListener(this::onFirstDigitContainerClick)

        binding.ninthDigitArea.setOnClickListener(this::onNinthDigitClick)

        binding.privacyPolicy.setOnClickListener(this::onPrivacyClick)

        binding.submitButton.setOnClickListener(this::onSubmitClick)

        // Reacts to any non-null sign-up result: it records the mobile number, stores keyId in
        // preferences and navigates, passing false, expireIn, the rebuilt number and keyId. A new
        // observer on live data receives the held value again, so reset is called once navigation
        // has been requested.
        signUpViewModel.signUpLiveData.observe(viewLifecycleOwner, {
            it?.let {
                eventHandler.track(
                    Events.AUTHENTICATION_MOBILE_FRAGMENT_SUBMIT_PHONE_NUMBER.value(), null, true, true)

                authenticationManager.setMobileNumber(buildPhoneNumber())

                PreferenceStore.instance.putString(
                    "keyId",
                    it.keyId
                )
                Navigation.findNavController(
                    requireActivity(), R.id.nav_host_fragment
                )
                    .navigate(
                        AuthenticationMobileFragmentDirections
                            .actionAuthenticationCodeToAddressFragment(false, it.expireIn, buildPhoneNumber(), it.keyId)
                    )
                signUpViewModel.reset()
            }
        })
    }

    private fun onFirstDigitLabelClick(view: View) {
        focusAndShowKeyboard(binding.et1)
    }

    private fun onFirstDigitHintClick(view: View) {
        focusAndShowKeyboard(binding.et1)
    }

    private fun onFirstDigitContainerClick(view: View) {
        focusAndShowKeyboard(binding.et1)
    }

    private fun onNinthDigitClick(view: View) {
        focusAndShowKeyboard(binding.et9)
    }

    private fun onPrivacyClick(view: View) {
        util.show(
            requireActivity(),
            WebViewFragment.newInstance("https://www.app.example/privacy.html")
        )
    }

    private fun onSubmitClick(view: View) {
        // Does nothing until all nine fields are non-empty; the keyboard is hidden and focus
        // cleared before the request starts.
        if (isAllFilled()) {
            hideKeyboard()
            clearFocus()
            requestSignUp()
        }
    }

    private fun requestSignUp() {
        signUpViewModel.submitMobileNumber(buildPhoneNumber())
    }

    private fun clearFocus() {
        binding.root.clearFocus()
    }

    private fun observeNetworkStatus() {
        signUpViewModel.statusLiveData.observe(viewLifecycleOwner, {
            it?.let {
                // The status is compared with each RequestStatus value's get(); any other status
                // leaves the loading flag as it is. Loading goes on at once but turns off only
                // after a 100 ms delay, on success and on failure alike.
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        clearFocus()
                        binding.loading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        runDelayed(100L) { binding.loading = false }
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        runDelayed(100L) { binding.loading = false }
                    }
                }
            }
        })
    }

    /**
     * Concatenates "09" with the nine field texts in order; for fields holding 1 through 9 the
     * result is "09123456789". An empty field simply adds nothing, so callers check isAllFilled
     * first.
     */
    private fun buildPhoneNumber(): String {
        return "09" + binding.et1.text + binding.et2.text + binding.et3.text +
                binding.et4.text + binding.et5.text + binding.et6.text +
                binding.et7.text + binding.et8.text + binding.et9.text
    }

    private fun setupEditorAction() {
        binding.et9.setOnEditorActionListener { view, actionId, event ->
            handleEditorAction(view, actionId, event)
        }
    }

    /**
     * Only et9 gets this listener. Enter or IME Done clears focus, which removes the active style.
     * Returning false leaves the action unconsumed, so the default editor handling still runs.
     */
    private fun handleEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        }
        return false
    }

    /**
     * Links the fields into a chain: et1 has no previous field, so delete on an empty et1 does
     * nothing, and et9 has no next field, so typing there leaves focus in place.
     */
    private fun setupFields() {
        setupField(binding.et1, null, binding.et2)
        setupField(binding.et2, binding.et1, binding.et3)
        setupField(binding.et3, binding.et2, binding.et4)
        setupField(binding.et4, binding.et3, binding.et5)
        setupField(binding.et5, binding.et4, binding.et6)
        setupField(binding.et6, binding.et5, binding.et7)
        setupField(binding.et7, binding.et6, binding.et8)
        setupField(binding.et8, binding.et7, binding.et9)
        setupField(binding.et9, binding.et8, null)
    }

    private fun setupField(
        current: EditText,
        previous: EditText?,
        next: EditText?
    ) {
        disableCursor(current)
        setupFocusListener(current)
        addTextWatcher(current, next)
        setupKeyListener(current, previous)
    }

    /**
     * Each field hides its cursor; the pulsing animation from setActiveStyle marks the focused
     * field instead.
     */
    private fun disableCursor(editText: EditText) {
        editText.isCursorVisible = false
    }

    private fun setupFocusListener(current: EditText) {
        current.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            handleFocusChange(current, view, hasFocus)
        }
    }

    private fun handleFocusChange(current: EditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            setActiveStyle(current)
        } else {
            setInactiveStyle(current)
        }
    }

    private fun setupKeyListener(current: EditText, previous: EditText?) {
        current.setOnKeyListener { view, keyCode, event ->
            handleDigitKey(current, previous, view, keyCode, event)
        }
    }

    /**
     * Reacts only to ACTION_DOWN and always returns false, so the field's own key handling still
     * follows. A digit key overwrites a field that already holds a value. Delete on an empty field
     * clears the previous field and focuses it; on a filled field it clears that field and focus
     * stays put.
     */
    private fun handleDigitKey(
        current: EditText,
        previous: EditText?,
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_0 -> {
                    setDigit(current, "0")
                }
                KeyEvent.KEYCODE_1 -> {
                    setDigit(current, "1")
                }
                KeyEvent.KEYCODE_2 -> {
                    setDigit(current, "2")
                }
                KeyEvent.KEYCODE_3 -> {
                    setDigit(current, "3")
                }
                KeyEvent.KEYCODE_4 -> {
                    setDigit(current, "4")
                }
                KeyEvent.KEYCODE_5 -> {
                    setDigit(current, "5")
                }
                KeyEvent.KEYCODE_6 -> {
                    setDigit(current, "6")
                }
                KeyEvent.KEYCODE_7 -> {
                    setDigit(current, "7")
                }
                KeyEvent.KEYCODE_8 -> {
                    setDigit(current, "8")
                }
                KeyEvent.KEYCODE_9 -> {
                    setDigit(current, "9")
                }
                KeyEvent.KEYCODE_DEL -> {
                    if (current.text.toString().isEmpty()) {
                        previous?.setText("")
                        previous?.requestFocus()
                    } else {
                        current.setText("")
                    }
                }
            }
        }

        return false
    }

    // Replaces an already entered digit; an empty field takes normal input
    private fun setDigit(current: EditText, value: String) {
        if (current.text.toString().isNotEmpty()) {
            current.setText(value)
        }
    }

    /**
     * Every change runs this watcher, including the setText calls from setDigit and the delete
     * handling.
     */
    private fun addTextWatcher(current: EditText, next: EditText?) {
        current.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { // obligatory
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { // obligatory
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text moves focus forward, so entering a digit in et3 focuses et4.
                // Clearing a field does not move focus.
                if (s.toString().isNotEmpty()) {
                    next?.requestFocus()
                }
                // Once all nine fields hold text, the keyboard closes and focus clears, but no
                // request is sent; submission still needs onSubmitClick. The allFilled binding
                // variable is refreshed on every change, whether filled or cleared.
                submitIfComplete()
                binding.allFilled = isAllFilled()
            }
        })
    }

    private fun submitIfComplete() {
        if (isAllFilled()) {
            hideKeyboard()
            clearFocus()
        }
    }

    /**
     * Clearing the animation here stops the pulse begun by setActiveStyle, which would otherwise
     * repeat without end.
     */
    private fun setInactiveStyle(current: EditText) {
        current.setHintTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.separator_sender
            )
        )
        current.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black_2a
            )
        )
        current.clearAnimation()
    }

    private fun setActiveStyle(current: EditText) {
        current.setHintTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        current.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )

        // REVERSE with INFINITE repeat makes the alpha swing back and forth for as long as the
        // field keeps focus.
        val animation: Animation = AlphaAnimation(ALPHA_FROM, ALPHA_TO)
        animation.duration = ALPHA_ANIMATION_DUR
        animation.startOffset = ALPHA_ANIMATION_OFFSET
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        current.startAnimation(animation)
    }

    private fun focusAndShowKeyboard(current: EditText) {
        current.requestFocus()
        // Focus is requested first so the soft input attaches to this field; flag 0 asks for no
        // special show mode.
        inputMethodManager.showSoftInput(current, 0)
    }

    private fun hideKeyboard() {
        // Uses the root view's window token, so it closes the keyboard whichever field has focus.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Checks only that each of the nine fields is non-empty, not what characters they contain; a
     * single empty field makes it false.
     */
    private fun isAllFilled() =
        binding.et1.text.toString().isNotEmpty() &&
                binding.et2.text.toString().isNotEmpty() &&
                binding.et3.text.toString().isNotEmpty() &&
                binding.et4.text.toString().isNotEmpty() &&
                binding.et5.text.toString().isNotEmpty() &&
                binding.et6.text.toString().isNotEmpty() &&
                binding.et7.text.toString().isNotEmpty() &&
                binding.et8.text.toString().isNotEmpty() &&
                binding.et9.text.toString().isNotEmpty()
}
