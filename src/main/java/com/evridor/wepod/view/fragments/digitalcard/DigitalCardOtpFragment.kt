/*
 * Drives a seven-field one-time-code screen for the card given in the navigation arguments: it
 * requests a code as soon as the view is built, counts down the interval the server returns, and
 * verifies the joined digits. A main-thread Handler reposts one runnable each second, and
 * startTimer, onTimerTick and formatRemainingTime share elapsedSeconds, timerRunning and
 * otpIntervalSeconds. Each field carries an inner TextWatcher that moves focus between neighbours
 * and re-checks whether the verify button may be enabled. A successful verification posts a
 * CardRequestEvent on the default EventBus, sends an analytics event and navigates back; any other
 * answer shows a wrong-code snackbar.
 */
package com.evridor.wepod.view.fragments.digitalcard

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.EventHandler
import events.CardRequestEvent
import binding.FragmentDigitalCardOtpBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardOtpCodeViewModel
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardVerifyOtpCodeViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import res.R

class DigitalCardOtpFragment : BaseFragment() {

    /**
     * Counts ticks since the countdown began; it is reset to 0 on every start and when the
     * interval is reached.
     */
    private var elapsedSeconds = 0
    private var timerRunning = false
    /**
     * Holds 120 only until the first code response arrives, which replaces it before the timer
     * starts.
     */
    private var otpIntervalSeconds = 120
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance is kept so that removeCallbacks in stopTimer can cancel the tick
     * that is already posted.
     */
    private val timerRunnable = Runnable { onTimerTick() }
    private lateinit var digitalCardOtpCodeViewModel: DigitalCardOtpCodeViewModel
    private lateinit var digitalCardVerifyOtpCodeViewModel: DigitalCardVerifyOtpCodeViewModel
    private lateinit var binding: FragmentDigitalCardOtpBinding
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var args: DigitalCardOtpFragmentArgs

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The arguments must be read here because requestOtpCode at the end of this method needs
        // args.cardId.
        args = DigitalCardOtpFragmentArgs.fromBundle(requireArguments())

        digitalCardOtpCodeViewModel =
            ViewModelProvider(this)[DigitalCardOtpCodeViewModel::class.java]

        digitalCardVerifyOtpCodeViewModel =
            ViewModelProvider(this)[DigitalCardVerifyOtpCodeViewModel::class.java]

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_card_otp,
            container,
            false
        )

        // The view models, binding and arguments are all assigned above, and these calls need
        // them, so this order has to stay.
        bindView()
        setupOtpInputs()
        configNetworkStatus()
        // A code is requested every time the view is created, not only the first time.
        requestOtpCode()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any tick still queued on the main looper once the fragment is destroyed.
        stopTimer()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    // ── Setup ─────────────────────────────────────────────────────────────────

    private fun setupOtpInputs() {
        // The first field has no previous field, and the last has no next one, so typing in the
        // last field hides the keyboard instead of moving focus.
        linkOtpFields(binding.et1, null, binding.et2)
        linkOtpFields(binding.et2, binding.et1, binding.et3)
        linkOtpFields(binding.et3, binding.et2, binding.et4)
        linkOtpFields(binding.et4, binding.et3, binding.et5)
        linkOtpFields(binding.et5, binding.et4, binding.et6)
        linkOtpFields(binding.et6, binding.et5, binding.et7)
        linkOtpFields(binding.et7, binding.et6, null)
    }

    private fun linkOtpFields(
        current: EditText,
        previous: EditText?,
        next: EditText?
    ) {
        current.addTextChangedListener(
            OtpFocusWatcher(next, previous)
        )
    }

    private fun bindView() {
        binding.btnRequest.setOnClickListener { requestOtpCode() }
        binding.btnVerify.setOnClickListener { verifyOtpCode() }

        digitalCardOtpCodeViewModel.response.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.let {
                    // startTimer returns at once while a countdown is running, so a later response
                    // only changes the interval and does not restart the count.
                    otpIntervalSeconds = it.digitalCardOtpInterval
                    startTimer()
                }
            }
        )

        digitalCardVerifyOtpCodeViewModel.response.observe(
            viewLifecycleOwner,
            Observer { response ->
                if (response != null && response.isSuccessful) {
                    EventBus.getDefault().post(CardRequestEvent())
                    trackActivationSuccess()
                    navigateBack()
                } else {
                    SnackbarUtil.showMessage(
                        getString(R.string.wrong_activation_code),
                        R.color.circle_red
                    )
                }
            }
        )
    }

    private fun configNetworkStatus() {
        digitalCardOtpCodeViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            if (status != null) {
                when (status) {
                    RequestStatus.LOADING.get() -> binding.isLoading = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                    // Unlike the verify status, a failed code request also clears the layout's
                    // timer flag; the fragment's own timerRunning value is left unchanged.
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.isLoading = false
                        binding.isTimerRunning = false
                    }
                }
            }
        })

        digitalCardVerifyOtpCodeViewModel.status.observe(
            viewLifecycleOwner,
            Observer { status ->
                if (status != null) {
                    when (status) {
                        RequestStatus.LOADING.get() -> binding.isLoading = true
                        RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                        RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
                    }
                }
            })
    }

    private fun startTimer() {
        // This guard keeps exactly one chain of posted ticks alive.
        if (timerRunning) return
        timerRunning = true
        elapsedSeconds = 0
        // Running the tick directly shows the first value at once: with an interval of 120,
        // elapsed becomes 1 and 01:59 appears without a one-second wait.
        timerRunnable.run()
    }

    private fun stopTimer() {
        if (!timerRunning) return
        timerRunning = false
        handler.removeCallbacks(timerRunnable)
    }

    private fun onTimerTick() {
        if (!timerRunning) return

        // With an interval of 120, ticks 1 to 119 show 01:59 down to 00:01 and repost themselves;
        // tick 120 matches, so 00:00 is never displayed.
        val elapsed = ++elapsedSeconds
        // An exact match ends the countdown: the timer text is cleared and the timer stops instead
        // of posting another tick.
        if (elapsed == otpIntervalSeconds) {
            elapsedSeconds = 0
            binding.isTimerRunning = false
            binding.timerText = null
            stopTimer()
        } else {
            binding.isTimerRunning = true
            binding.timerText = formatRemainingTime()
            handler.postDelayed(timerRunnable, 1000L)
        }
    }

    private fun formatRemainingTime(): String {
        // For example, 65 seconds left gives m = "1" and s = "5", which are padded to "01:05".
        // Only one-digit parts are padded, so minute values above 99 keep all their digits.
        val remaining = otpIntervalSeconds - elapsedSeconds
        val m = (remaining / 60).toString()
        val s = (remaining % 60).toString()
        val mm = if (m.length < 2) "0$m" else m
        val ss = if (s.length < 2) "0$s" else s
        return "$mm:$ss"
    }

    // ── OTP state ─────────────────────────────────────────────────────────────

    private fun refreshVerifyButton() {
        // The verify button is enabled only when all seven fields hold text, and it is recomputed
        // on every change in any field.
        val filled =
            binding.et1.text.toString().isNotEmpty() &&
                    binding.et2.text.toString().isNotEmpty() &&
                    binding.et3.text.toString().isNotEmpty() &&
                    binding.et4.text.toString().isNotEmpty() &&
                    binding.et5.text.toString().isNotEmpty() &&
                    binding.et6.text.toString().isNotEmpty() &&
                    binding.et7.text.toString().isNotEmpty()

        binding.isVerifyEnabled = filled
    }

    /**
     * The code is joined in field order et1 through et7 with nothing between the parts.
     */
    private fun getEnteredOtp(): String = binding.et1.text  .toString() +
            binding.et2.text.toString() +
            binding.et3.text.toString() +
            binding.et4.text.toString() +
            binding.et5.text.toString() +
            binding.et6.text.toString() +
            binding.et7.text.toString()

    // ── Actions ───────────────────────────────────────────────────────────────

    private fun requestOtpCode() {
        // The request uses the card id from the navigation arguments; the verify call sends only
        // the entered code.
        digitalCardOtpCodeViewModel.requestOtp(args.cardId)
    }

    private fun verifyOtpCode() {
        digitalCardVerifyOtpCodeViewModel.verifyOtp(getEnteredOtp())
    }

    private fun trackActivationSuccess() {
        eventHandler.sendEvent("CYBER_CARD_ACTIVATION_OK", null, true, false)
    }

    private fun hideKeyboard() {
        // Uses the root view's window token, so it hides the keyboard whichever field has focus.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    // ── Inner watchers ────────────────────────────────────────────────────────
    /**
     * Moves focus to [previousField] when the current digit is cleared,
     * moves focus to [nextField] if any digits are found,
     * or dismisses the keyboard when it's the last field.
     * Also triggers [refreshVerifyButton] on every change.
     */
    private inner class OtpFocusWatcher(
        private val nextField: EditText?,
        private val previousField: EditText?
    ) : TextWatcher {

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

        override fun afterTextChanged(s: Editable?) {
            // requestFocus returns a non-null Boolean, so the elvis branch runs only when
            // nextField is null, that is, in the last field.
            if (s.toString().isNotEmpty()) {
                nextField?.requestFocus() ?: hideKeyboard()
            } else {
                // Clearing a field moves focus back one field; in the first field nothing happens
                // because previousField is null.
                previousField?.requestFocus()
            }
            refreshVerifyButton()
        }
    }
}
