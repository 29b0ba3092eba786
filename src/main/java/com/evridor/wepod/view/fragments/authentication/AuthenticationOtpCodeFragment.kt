/*
 * Drives the six-box one-time-code step of sign-in. onCreate parses the navigation arguments and
 * may request a fresh code; after inflation the view wires the boxes, the resend countdown, an SMS
 * reader and the view-model observers. Digits arrive by typing or from an SMS, each box's watcher
 * moves focus forward, and a full code triggers one automatic verification, while the submit
 * button can verify again. A successful OTP or Google reply stores the token and flags through
 * AuthenticationManager and restarts at the splash screen, with a white-list check first in
 * non-production builds. Request status observers share binding.loading to show progress.
 */
package com.evridor.wepod.view.fragments.authentication

import analytics.EventHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.AuthenticationCodeBinding
import com.evridor.wepod.network.system.AuthenticationManager
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.GetProfileParams
import com.evridor.wepod.system.analytics.params.SuccessfulOptParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.googlelogin.GoogleAccountHelper
import com.evridor.wepod.system.googlelogin.GoogleLoginViewModel
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.FlavorHandler
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.system.util.SmsReaderHandler
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.system.whiteList.viewModel.IsUserOnWhiteListViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.SignUpViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.VerifyOtpViewModel
import com.evridor.wepod.view.fragments.splash.SplashActivity
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import res.ColorRes
import res.ColorRes2
import res.LayoutRes
import res.StringRes

class AuthenticationOtpCodeFragment : PriceFormatter() {

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Holds the token and logged-in flags written after each successful login, and the logout used
     * by the change-number and white-list failure paths.
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    private lateinit var binding: AuthenticationCodeBinding
    private lateinit var args: AuthenticationOtpArgs

    private lateinit var inputMethodManager: InputMethodManager

    private lateinit var verifyOtpViewModel: VerifyOtpViewModel
    private lateinit var googleLoginViewModel: GoogleLoginViewModel
    private lateinit var isUserOnWhiteListViewModel: IsUserOnWhiteListViewModel
    private lateinit var signUpViewModel: SignUpViewModel

    /**
     * Guards the automatic path so filling the sixth box runs verifyOtp at most once; nothing in
     * this class sets it back to false, and the submit button calls verifyOtp directly without
     * checking it.
     */
    private var isVerifying = false

    /**
     * Number of ticks the countdown runs: the server's expiry plus one, so the first tick shows
     * the full expiry. elapsedSeconds counts ticks since the last startTimer.
     */
    private var countdownSeconds: Int = 0
    private var elapsedSeconds: Int = 0
    /**
     * Main-thread handler shared by the countdown ticks and the delayed resend request, so both
     * run on the UI thread and may touch binding.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True between startTimer and stopTimer; updateCountdown checks it, so a tick that is already
     * running does nothing once the timer has stopped.
     */
    private var isTimerRunning: Boolean = false

    /**
     * Kept as one instance so stopTimer can remove exactly the pending tick with removeCallbacks.
     */
    private val timerRunnable = Runnable { updateCountdown() }

    private lateinit var smsHandler: SmsReaderHandler

    /**
     * Takes the first run of six consecutive digits in an SMS body and spreads them over the six
     * boxes; a null body, or one with no such run, leaves the boxes untouched. Each setText fires
     * that box's text watcher, so filling et6 completes the code and starts the automatic
     * verification.
     */
    private fun fillOtpFromSms(otp: String?) {
        otp?.let {
            val matcher: Matcher = Pattern.compile("(|^)\\d{${6}}").matcher(it)
            if (matcher.find()) {
                // String.split("") puts an empty string at both ends, e.g. "482913" gives eight
                // parts, "", "4" through "3", "", so the empty ones are dropped to leave exactly
                // six digits.
                val otps: List<String>? = filterNonEmpty(splitDigits(matcher.group(0)))

                if (otps != null) {
                    if (otps.size == 6) {
                        binding.et1.setText(otps[0])
                        binding.et2.setText(otps[1])
                        binding.et3.setText(otps[2])
                        binding.et4.setText(otps[3])
                        binding.et5.setText(otps[4])
                        binding.et6.setText(otps[5])
                    }
                }

            }
        }
    }

    /**
     * Copies only the non-empty strings, keeping their order; a null list gives null.
     */
    private fun filterNonEmpty(list: List<String>?): ArrayList<String>? =
        list?.let {
            val tmp = arrayListOf<String>()
            for (i in list.indices) {
                if (list[i].isNotEmpty())
                    tmp.add(list[i])
            }
            return tmp
        }

    /**
     * Logs the financial level as an integer parameter; a null level logs nothing here, and the
     * caller uses logNullLevel for that case.
     */
    private fun logProfileWithLevel(level: Int?) {
        level?.let {
            eventHandler.logEvent(
                Events.PROFILE_WIZARD_GET_PROFILE_WITH_LEVEL.value(),
                Bundle().apply { putInt(GetProfileParams.LEVEL.get(), it) },
                true,
                false
            )
        }
    }

    /**
     * Records a failed white-list check together with the mobile number from the arguments.
     */
    private fun logWhiteListFailed() {
        eventHandler.logEvent(
            Events.WHITE_LIST_FAILED.value(),
            Bundle().apply {
                putString("mobile", args.mobileNumber)
            },
            true,
            false
        )
    }

    /**
     * Wires one box: focus styling, moving on to nextEditText when a digit arrives, and stepping
     * back to previousEditText on delete. A null neighbour marks the first or last box, so the
     * chain stops there.
     */
    private fun setupOtpBox(
        container: LinearLayout,
        currentEditText: EditText,
        previousEditText: EditText?,
        nextEditText: EditText?
    ) {
        setupFocusListener(currentEditText)
        addTextWatcher(container, currentEditText, nextEditText)
        setupKeyListener(currentEditText, previousEditText)
    }


    /**
     * Links the six boxes into a chain; et1 has no previous box and et6 has no next one.
     */
    private fun setupOtpInputs() {
        setupOtpBox(binding.linearEt1, binding.et1, null, binding.et2)
        setupOtpBox(binding.linearEt2, binding.et2, binding.et1, binding.et3)
        setupOtpBox(binding.linearEt3, binding.et3, binding.et2, binding.et4)
        setupOtpBox(binding.linearEt4, binding.et4, binding.et3, binding.et5)
        setupOtpBox(binding.linearEt5, binding.et5, binding.et4, binding.et6)
        setupOtpBox(binding.linearEt6, binding.et6, binding.et5, null)
    }

    /**
     * Arguments must be parsed here because onCreateView and resendOtp read args. The view models
     * come from a provider scoped to this fragment, and the observers registered later in bindView
     * and configNetworkStatus use these same instances.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        args = AuthenticationOtpArgs.fromBundle(bundle)

        verifyOtpViewModel = ViewModelProvider(this).get(VerifyOtpViewModel::class.java)
        signUpViewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        googleLoginViewModel = ViewModelProvider(this).get(GoogleLoginViewModel::class.java)
        isUserOnWhiteListViewModel =
            ViewModelProvider(this).get(IsUserOnWhiteListViewModel::class.java)

        // Runs before the view exists, so resendOtp skips the loading flag and posts its request
        // two seconds later. The reply reaches the signUpLiveData observer registered in
        // onCreateView, which restarts the countdown.
        if (args.shouldSendOtp) {
            resendOtp()
        }

        // Created here so setupSmsReader, called from onCreateView, can attach its listener.
        smsHandler = SmsReaderHandler(this)
    }

    /**
     * Calling it while the countdown runs changes nothing, and elapsedSeconds keeps counting. The
     * first tick runs immediately rather than after one second.
     */
    private fun startTimer() {
        if (!isTimerRunning) {
            isTimerRunning = true
            elapsedSeconds = 0
            timerRunnable.run()
        }
    }

    /**
     * Fades the view from transparent to opaque over 200 ms and back again, repeating until
     * stopBlinkAnimation clears it.
     */
    private fun startBlinkAnimation(view: View) {
        val anim: Animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(anim)
    }

    /**
     * Removes only a queued tick; a tick that is already running sees isTimerRunning false and
     * exits.
     */
    private fun stopTimer() {
        if (isTimerRunning) {
            isTimerRunning = false
            mainHandler.removeCallbacks(timerRunnable)
        }
    }

    /**
     * Each tick adds one second and posts itself again. With expirySeconds 120, countdownSeconds
     * is 121: the first tick makes elapsedSeconds 1 and shows 121 - 1 = 120 as 02:00. The tick
     * that makes elapsedSeconds 121 hides the countdown and stops, so 00:01 is the last value
     * shown. The stop test is equality, so it fires only when elapsedSeconds reaches
     * countdownSeconds exactly.
     */
    private fun updateCountdown() {
        if (isTimerRunning) {
            elapsedSeconds++
            if (elapsedSeconds == countdownSeconds) {
                elapsedSeconds = 0
                binding.isTimerRunning = false
                binding.countdownText = null
                stopTimer()
            } else {
                binding.isTimerRunning = true
                binding.countdownText = formatCountdown()
                // tick again in one second
                mainHandler.postDelayed(timerRunnable, 1000)
            }
        }
    }

    /**
     * True only when every box holds text; it enables the submit button and gates both
     * verification paths.
     */
    private fun isOtpComplete(): Boolean =
        binding.et1.text.toString().isNotEmpty() &&
                binding.et2.text.toString().isNotEmpty() &&
                binding.et3.text.toString().isNotEmpty() &&
                binding.et4.text.toString().isNotEmpty() &&
                binding.et5.text.toString().isNotEmpty() &&
                binding.et6.text.toString().isNotEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_authentication_code,
            container, false
        )

        // Everything below needs binding, so the inflate above must come first; args and
        // smsHandler come from onCreate.
        binding.mobileNumber = args.mobileNumber
        binding.shouldSendOtp = args.shouldSendOtp
        // The plus one makes the first value shown equal the expiry, as traced in updateCountdown.
        countdownSeconds = args.expirySeconds + 1
        startTimer()
        bindView()
        configNetworkStatus()
        setupSmsReader()
        setupEditorActionListener()
        setupOtpInputs()
        return binding.root
    }

    /**
     * Replaces the box's digit only when it already holds one. For an empty box it does nothing,
     * and because the key listener returns false, the EditText handles the key itself.
     */
    private fun appendDigit(editText: EditText, digit: String) {
        if (editText.text.toString().isNotEmpty()) {
            editText.setText(digit)
        }
    }

    /**
     * Shows the focused box in the primary colour and makes it blink if it already holds a digit;
     * losing focus restores the dark colour and stops the blink.
     */
    private fun setupFocusListener(editText: EditText) {
        editText.setOnFocusChangeListener { editTextView, hasFocus ->
            if (hasFocus) {
                editText.setTextColor(
                    ContextCompat.getColor(requireActivity(), ColorRes.colorPrimary)
                )
                if (editText.text.toString().isNotEmpty()) {
                    startBlinkAnimation(editTextView)
                }
            } else {
                editText.setTextColor(
                    ContextCompat.getColor(requireActivity(), res.ColorRes.black_2a)
                )
                stopBlinkAnimation(editTextView)
            }
        }
    }

    private fun bindView() {
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }

        // Clears the logged-in and verified flags before logging out; the logout callback then
        // exits the app after a delay.
        binding.btnChangeNumber.setOnClickListener {
            binding.loading = true
            authenticationManager.setLoggedIn(false)
            authenticationManager.setUserVerified(false)
            initAuthentication()
        }

        // The button acts only on a full code. Clearing focus fires the boxes' focus listeners,
        // which stop any blink before the request starts.
        binding.btnSubmit.setOnClickListener {
            if (isOtpComplete()) {
                hideKeyboard()
                clearOtpFocus()
                verifyOtp()
            }
        }

        binding.btnResend.setOnClickListener {
            resendOtp()
        }

        // The same bundle, holding the sign-up date and user id, is logged for the successful
        // submission. When the reply marks the user as new (wasWepodUser false), it is logged
        // again as a sign-up event; a null wasWepodUser logs no sign-up.
        verifyOtpViewModel.verifyOtpResult.observe(viewLifecycleOwner, {
            it?.let { verifyOtpResponse ->
                val bundle = Bundle().apply {
                    putString(
                        SuccessfulOptParams.SIGN_UP_DATE.get(),
                        DateUtils.now()
                    )
                    putString(
                        SuccessfulOptParams.USER_ID.get(),
                        verifyOtpResponse.profile?.userId.toString()
                    )
                }
                eventHandler.logEvent(
                    Events.AUTHENTICATION_OTP_CODE_FRAGMENT_SUCCESSFUL_OTP_SUBMISSION.value(),
                    bundle,
                    true,
                    true
                )
                // Token, logged-in flag and profile are stored before either branch at the end of
                // this observer runs.
                authenticationManager.saveToken(
                    verifyOtpResponse.token.accessToken,
                    verifyOtpResponse.token.expiresIn
                )
                authenticationManager.setLoggedIn(true)
                authenticationManager.setIotcrEnabled(false)
                UserSession.saveProfile(verifyOtpResponse.profile)

                // A present financial level is logged through logProfileWithLevel; a null profile
                // or a null level logs the null-level event instead.
                verifyOtpResponse.profile?.financialLevelSrv?.let { wePodLevel ->
                    logProfileWithLevel(verifyOtpResponse.profile.financialLevelSrv.value)
                } ?: run {
                    logNullLevel()
                }

                if (verifyOtpResponse.wasWepodUser != null) {
                    if (!verifyOtpResponse.wasWepodUser) {
                        eventHandler.logEvent(Events.SIGN_UP.value(), bundle, true, true)
                    }
                }

                // keyId is optional in this reply and is stored only when present.
                verifyOtpResponse.token.keyId?.let {
                    PreferenceStore.saveString("keyId", it)
                }

                // Non-production builds must pass the white-list check before reaching the splash
                // screen; production builds go straight there.
                if (isNonProductionEnvironment()) {
                    fetchWhiteListStatus()
                } else {
                    restartToSplash()
                }
            }
        })

        // The Google path stores the token and flags like the OTP path, but saves no profile and
        // skips the white-list check.
        googleLoginViewModel.googleLoginResult.observe(viewLifecycleOwner, {
            it?.let { googleLoginResponse ->

                authenticationManager.saveToken(
                    googleLoginResponse.token.accessToken,
                    googleLoginResponse.token.expiresIn
                )

                authenticationManager.setLoggedIn(true)
                authenticationManager.setIotcrEnabled(false)

                PreferenceStore.saveString("keyId", googleLoginResponse.token.keyId)
                restartToSplash()
            }
        })

        // A positive expireIn restarts the countdown with the new expiry plus one; zero or a
        // negative value leaves the timer as it is. Because startTimer does nothing while the
        // timer runs, a reply that arrives mid-countdown changes countdownSeconds without
        // resetting elapsedSeconds. For example, 30 seconds in with a new expiry of 120, the next
        // tick shows 121 - 31 = 90 as 01:30.
        signUpViewModel.signUpLiveData.observe(viewLifecycleOwner, {
            it?.let { sendOtpResponse ->
                if (sendOtpResponse.expireIn > 0) {
                    countdownSeconds = sendOtpResponse.expireIn + 1
                    startTimer()
                }
            }
        })

        // A null result counts as not on the list, so the failure is logged and the user is logged
        // out.
        isUserOnWhiteListViewModel.result.observe(viewLifecycleOwner, {
            if (it?.isOnTheWhiteList == true)
                restartToSplash()
            else {
                logWhiteListFailed()
                initAuthentication()
            }
        })
    }

    /**
     * Turns the remaining seconds into a zero-padded mm:ss string, e.g. 75 becomes 01:15 and 5
     * becomes 00:05; more than 99 minutes would print three minute digits.
     */
    private fun formatCountdown(): String {
        val seconds = countdownSeconds - elapsedSeconds
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        var minStr = minutes.toString()
        if (minStr.length < 2) minStr = "0$minStr"

        var secStr = remainingSeconds.toString()
        if (secStr.length < 2) secStr = "0$secStr"

        return "$minStr:$secStr"
    }

    /**
     * The isInitialized check lets this run from onCreate before the view is inflated. The request
     * goes out two seconds later on mainHandler, and the statusLiveData observer clears loading
     * once it finishes.
     */
    private fun resendOtp() {
        if (::binding.isInitialized) binding.loading = true

        Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            signUpViewModel.submitMobileNumber(args.mobileNumber)
        }, 2000)
    }

    /**
     * Logs every submission, then chooses the login path: GoogleAccountHelper decides from the
     * mobile number and the entered code whether the Google-login view model handles it instead of
     * the OTP view model.
     */
    private fun verifyOtp() {
        eventHandler.logEvent(Events.OTP_SUBMIT.value(), null, true, true)
        if (GoogleAccountHelper.isGoogleAccount(args.mobileNumber, getOtpCode()))
            googleLoginViewModel.loginWithGoogle()
        else verifyOtpViewModel.verifyOtp(
            args.mobileNumber,
            args.countryCode,
            getOtpCode()
        )
    }

    /**
     * Used only by the automatic path in tryAutoVerify.
     */
    private fun verifyOtpOnce() {
        if (!isVerifying) {
            isVerifying = true
            verifyOtp()
        }
    }

    /**
     * Maps each request's status to the loading overlay. Success of the OTP, Google and white-list
     * requests leaves loading on, because their result observers go on to navigate, log out or
     * start another request. Failures clear it after 100 ms, except the white-list failure, which
     * clears it at once.
     */
    private fun configNetworkStatus() {
        verifyOtpViewModel.verifyOtpStatus.observe(
            viewLifecycleOwner,
            Observer { status ->
                status?.let {
                    if (status == RequestStatus.LOADING.get()) {
                        binding.loading = true
                    } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                        // no action on success
                    } else if (status == RequestStatus.CALL_FAILURE.get()) {
                        eventHandler.logEvent(
                            Events.AUTHENTICATION_OTP_CODE_FRAGMENT_UNSUCCESSFUL_OTP_SUBMISSION.value(),
                            null,
                            true,
                            true
                        )
                        runDelayed(100L) { binding.loading = false }
                    }
                }
            })
        googleLoginViewModel.googleLoginStatus.observe(
            viewLifecycleOwner,
            Observer { status ->
                status?.let {
                    if (status == RequestStatus.LOADING.get()) {
                        binding.loading = true
                    } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                        // no action on success
                    } else if (status == RequestStatus.CALL_FAILURE.get()) {
                        runDelayed(100L) { binding.loading = false }
                    }
                }
            })

        // The resend request clears loading after 100 ms whatever its outcome.
        signUpViewModel.statusLiveData.observe(
            viewLifecycleOwner, {
                it?.let { status ->
                    if (status == RequestStatus.LOADING.get()) {
                        binding.loading = true
                    } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                        runDelayed(100L) { binding.loading = false }
                    } else if (status == RequestStatus.CALL_FAILURE.get()) {
                        runDelayed(100L) { binding.loading = false }
                    }
                }
            })

        isUserOnWhiteListViewModel.status.observe(
            viewLifecycleOwner, {
                it?.let {
                    if (it == RequestStatus.LOADING.get()) {
                        binding.loading = true
                    } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                        // no action on success
                    } else if (it == RequestStatus.CALL_FAILURE.get()) {
                        // A failed white-list request shows an error snackbar, clears loading and
                        // logs the user out.
                        SnackbarUtil.showMessage(
                            getString(StringRes.check_access_failed),
                            res.ColorRes2.circle_red
                        )
                        binding.loading = false
                        initAuthentication()
                    }
                }
            }
        )
    }

    private fun splitDigits(string: String?): List<String>? {
        return string?.split("")
    }

    /**
     * Starts the splash activity and finishes the current one, so Back does not return to this
     * screen.
     */
    private fun restartToSplash() {
        startActivity(Intent(requireActivity(), SplashActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Called after every text change; isOtpComplete gates it, and verifyOtpOnce ensures only the
     * first complete code sends a request.
     */
    private fun tryAutoVerify() {
        if (isOtpComplete()) {
            hideKeyboard()
            clearOtpFocus()
            verifyOtpOnce()
        }
    }

    /**
     * Removing the pending tick here keeps updateCountdown from writing to the binding of a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        stopTimer()
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are required by the interface.
     */
    private fun addTextWatcher(
        container: LinearLayout,
        editText: EditText,
        nextEditText: EditText?
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            // A filled box hides its cursor, gets the highlighted background and passes focus on;
            // an emptied box shows its cursor and the gray background. The submit button's enabled
            // state is recomputed after every change, including the deletes made by the key
            // listener.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    editText.isCursorVisible = false
                    container.setBackgroundResource(ColorRes2.background_white_stroke_color_primary)
                    nextEditText?.requestFocus()
                } else {
                    editText.isCursorVisible = true
                    container.setBackgroundResource(ColorRes2.background_gray)
                }
                tryAutoVerify()
                binding.isSubmitEnabled = isOtpComplete()
            }
        })
    }

    private fun clearOtpFocus() {
        binding.root.clearFocus()
    }

    /**
     * The condition groups as (event non-null and Enter) or IME done, and either case clears
     * focus. Returning false leaves the action to default handling.
     */
    private fun setupEditorActionListener() {
        binding.et6.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)
                clearOtpFocus()
            return@setOnEditorActionListener false
        }
    }

    /**
     * Joins the six boxes in order into the code passed to GoogleAccountHelper and to either login
     * path.
     */
    private fun getOtpCode(): String =
        binding.et1.text.toString() +
                binding.et2.text.toString() +
                binding.et3.text.toString() +
                binding.et4.text.toString() +
                binding.et5.text.toString() +
                binding.et6.text.toString()

    /**
     * On key down, Delete in an empty box clears the previous box and moves focus there, while in
     * a filled box it clears that box; digit keys go through appendDigit. Every path returns
     * false, so the EditText still processes the key afterwards; key-up events are ignored.
     */
    private fun setupKeyListener(editText: EditText, previousEditText: EditText?) {
        editText.setOnKeyListener { _, keyCode, event ->
            when {
                event.action == KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DEL -> {
                            if (editText.text.toString().isEmpty()) {
                                previousEditText?.apply {
                                    setText("")
                                    requestFocus()
                                }
                            } else {
                                editText.setText("")
                            }
                        }
                        KeyEvent.KEYCODE_0 -> appendDigit(editText, "0")
                        KeyEvent.KEYCODE_1 -> appendDigit(editText, "1")
                        KeyEvent.KEYCODE_2 -> appendDigit(editText, "2")
                        KeyEvent.KEYCODE_3 -> appendDigit(editText, "3")
                        KeyEvent.KEYCODE_4 -> appendDigit(editText, "4")
                        KeyEvent.KEYCODE_5 -> appendDigit(editText, "5")
                        KeyEvent.KEYCODE_6 -> appendDigit(editText, "6")
                        KeyEvent.KEYCODE_7 -> appendDigit(editText, "7")
                        KeyEvent.KEYCODE_8 -> appendDigit(editText, "8")
                        KeyEvent.KEYCODE_9 -> appendDigit(editText, "9")
                        else -> {
                        }
                    }
                    false
                }
                else -> false
            }
        }
    }

    private fun stopBlinkAnimation(editText: View) {
        editText.clearAnimation()
    }

    /**
     * Routes each received SMS body to fillOtpFromSms, then starts the retriever.
     */
    private fun setupSmsReader() {
        smsHandler.setListener(object : SmsReaderHandler.SmsListener {
            override fun onSmsReceived(messageBody: String?) {
                fillOtpFromSms(messageBody)
            }
        })
        smsHandler.startSmsRetriever()
    }

    /**
     * Counterpart of logProfileWithLevel for a reply with no profile or no level.
     */
    private fun logNullLevel() {
        eventHandler.logEvent(
            Events.PROFILE_WIZARD_GET_PROFILE_NULL_LEVEL.value(),
            null,
            true,
            false
        )
    }

    /**
     * Uses the root view's window token, so it needs binding to be inflated.
     */
    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Logs the user out and, on completion, exits the app after a delay; the change-number button
     * and both white-list failure paths call it.
     */
    private fun initAuthentication() {
        authenticationManager.logout(
            requireActivity().applicationContext, true,
            object : AuthenticationManager.Companion.Callback {
                override fun onComplete() {
                    authenticationManager.exitAppAfterDelay(requireActivity())
                }
            })
    }

    /**
     * Compares the flavor's current environment with the production value; any other environment
     * counts as non-production.
     */
    private fun isNonProductionEnvironment(): Boolean {
        return FlavorHandler().currentEnvironment() != FlavorHandler.Environment.PRODUCTION.get()
    }

    /**
     * The reply reaches the white-list result observer in bindView and the status observer in
     * configNetworkStatus.
     */
    private fun fetchWhiteListStatus() {
        isUserOnWhiteListViewModel.requestWhiteListCheck()
    }
}
