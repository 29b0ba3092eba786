/*
 * Runs a bottom-sheet dialog where the user types a one-time code into five single-character
 * fields and submits it for the cellphone number in the dialog arguments. On view creation it asks
 * how long the code stays valid, and a positive answer starts a per-second countdown on the main
 * thread that hides itself at zero. Text watchers and key listeners move focus between fields and
 * enable verify once the joined code has five characters. A resend result triggers a fresh
 * remaining-time request, a verify result shows a message and closes the dialog, and all request
 * statuses drive one shared loading flag.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_DEL
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.IranianOtpRemainingTimeViewModel
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.ResendIranianOtpCodeViewModel
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.VerifyIranianOtpCodeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import m4.DialogUserInquiryVerifyOtpBinding
import v4.EventHandler

/**
 * Holds three view models, one per server call, each observed through a result LiveData and a
 * status LiveData; all observers are bound to the view lifecycle.
 */
class IranianInquiryVerifyOtpDialog : BaseBottomSheetDialog() {
    private lateinit var binding: DialogUserInquiryVerifyOtpBinding
    private lateinit var iranianOtpRemainingTimeViewModel: IranianOtpRemainingTimeViewModel
    private lateinit var resendIranianOtpCodeViewModel: ResendIranianOtpCodeViewModel
    private lateinit var verifyIranianOtpCodeViewModel: VerifyIranianOtpCodeViewModel
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Filled in onCreate from the fragment arguments; its cellphone number is sent with every
     * request.
     */
    private lateinit var args: VerifyOtpArgs

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Tied to the main looper so each tick runs on the UI thread and can update the binding
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Guards startTimer and stopTimer so a second start does not queue a second chain of ticks.
     */
    private var isTimerRunning = false
    /**
     * Default length of the countdown; replaced by the server's expireInSecond before each start.
     */
    private var totalSeconds = 120
    private var elapsedSeconds = 0

    // Runs once per second while the countdown is active
    private val timerRunnable = Runnable {
        tickTimer()
    }

    /**
     * Does nothing once the timer is stopped, so a tick already running after stopTimer cannot
     * repost itself. The first tick runs at once from startTimer, so with totalSeconds 120 the
     * label first shows 01:59. When elapsedSeconds reaches 120 the label is hidden and the chain
     * ends.
     */
    private fun tickTimer() {
        if (isTimerRunning) {
            elapsedSeconds++
            if (elapsedSeconds >= totalSeconds) {
                elapsedSeconds = 0
                binding.setTimerVisible(false)
                binding.setRemainingTime(null)
                // Nothing is pending at this point because this branch does not repost; the call
                // only clears isTimerRunning.
                stopTimer()
            } else {
                binding.setTimerVisible(true)
                binding.setRemainingTime(formatRemainingTime())
                // Only this branch schedules the next tick, so the countdown continues one second
                // at a time until it hits the limit or stopTimer removes the pending runnable.
                handler.postDelayed(timerRunnable, 1000)
            }
        }
    }

    private fun updateVerifyButton() {
        // Enabled only when all five fields hold a digit.
        binding.setVerifyEnabled(getOtpCode().isNotEmpty() && getOtpCode().length == 5)
    }

    private fun setupOtpFields() {
        binding.otpDigit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // There is no earlier field, so any length other than 1 only refreshes the verify
                // button.
                if (s.toString().length == 1) {
                    binding.otpDigit2.requestFocus()
                    updateVerifyButton()
                } else {
                    updateVerifyButton()
                }
            }
        })

        binding.otpDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Lengths other than 0 or 1 change neither the focus nor the button state.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 1) {
                    binding.otpDigit3.requestFocus()
                    updateVerifyButton()
                } else if (s.toString().isEmpty()) {
                    binding.otpDigit1.requestFocus()
                    updateVerifyButton()
                }
            }
        })

        binding.otpDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 1) {
                    binding.otpDigit4.requestFocus()
                    updateVerifyButton()
                } else if (s.toString().isEmpty()) {
                    binding.otpDigit2.requestFocus()
                    updateVerifyButton()
                }
            }
        })

        binding.otpDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 1) {
                    binding.otpDigit5.requestFocus()
                    updateVerifyButton()
                } else if (s.toString().isEmpty()) {
                    binding.otpDigit3.requestFocus()
                    updateVerifyButton()
                }
            }
        })

        binding.otpDigit5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The last field has no next field, so a digit only refreshes the button.
                if (s.toString().length == 1) {
                    updateVerifyButton()
                } else if (s.toString().isEmpty()) {
                    binding.otpDigit4.requestFocus()
                    updateVerifyButton()
                }
            }
        })

        // Backspace on an empty field moves focus back, a filled field moves focus forward
        binding.otpDigit1.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KEYCODE_DEL) {
                // The action is not checked, so both the down and the up event of a non-delete key
                // can move focus forward.
                if (binding.otpDigit1.text.length == 1) {
                    binding.otpDigit2.requestFocus()
                }
            }
            // Returning false leaves the key unconsumed, so the field still handles it as normal
            // input.
            false
        }

        binding.otpDigit2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.otpDigit2.text.isEmpty()) {
                    binding.otpDigit1.requestFocus()
                }
            } else if (keyCode != KEYCODE_DEL) {
                if (binding.otpDigit2.text.length == 1) {
                    binding.otpDigit3.requestFocus()
                }
            }
            false
        }

        binding.otpDigit3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.otpDigit3.text.isEmpty()) {
                    binding.otpDigit2.requestFocus()
                }
            } else if (keyCode != KEYCODE_DEL) {
                if (binding.otpDigit3.text.length == 1) {
                    binding.otpDigit4.requestFocus()
                }
            }
            false
        }

        binding.otpDigit4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.otpDigit4.text.isEmpty()) {
                    binding.otpDigit3.requestFocus()
                }
            } else if (keyCode != KEYCODE_DEL) {
                if (binding.otpDigit4.text.length == 1) {
                    binding.otpDigit5.requestFocus()
                }
            }
            false
        }

        binding.otpDigit5.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.otpDigit5.text.isEmpty()) {
                    binding.otpDigit4.requestFocus()
                }
            }
            false
        }
    }

    /**
     * The three view model fields must already be assigned, which onCreateView does before calling
     * this.
     */
    private fun setupClickListeners() {
        binding.resendButton.setOnClickListener { onResendClicked(it) }
        binding.verifyButton.setOnClickListener { onVerifyClicked(it) }
        iranianOtpRemainingTimeViewModel.getRemainingTime().observe(viewLifecycleOwner) {
            onRemainingTimeReceived(it)
        }
        resendIranianOtpCodeViewModel.getResendOtpResult().observe(viewLifecycleOwner) {
            onResendResult(it)
        }
        verifyIranianOtpCodeViewModel.getVerifyOtpResult().observe(viewLifecycleOwner) {
            onVerifyResult(it)
        }
    }

    private fun onResendClicked(view: View) {
        // Sets the layout's resend flag before the request starts.
        binding.setResendRequested(true)
        requestResend()
    }

    private fun onVerifyClicked(view: View) {
        eventHandler.track(Events.CREDIT_SCORING_OTP_SUBMIT.value(), null, true, true)
        requestVerify()
    }

    private fun onRemainingTimeReceived(remainingTimeResponse: IranianOtpRemainingTimeResponse?) {
        remainingTimeResponse?.let {
            // A positive value restarts the countdown; because startTimer does nothing while
            // running, a new value during a countdown only changes totalSeconds, so with 30
            // seconds elapsed and a new value of 120 the next tick shows 01:29.
            if (it.expireInSecond > 0) {
                totalSeconds = it.expireInSecond
                startTimer()
            } else {
                // Zero or a negative value stops any running countdown but leaves its last label
                // in place.
                stopTimer()
            }
        }
    }

    private fun onResendResult(response: Any?) {
        // Any non-null resend result asks the server for the new remaining time, which restarts
        // the countdown through onRemainingTimeReceived.
        response?.let {
            requestRemainingTime()
        }
    }

    private fun onVerifyResult(verify: Any?) {
        // A null value is ignored; any other value counts as success.
        verify?.let {
            util.showMessage(requireActivity(), MessageType.value())
            dismiss()
        }
    }

    /**
     * Pads minutes and seconds to two digits: remaining 125 gives 02:05 and remaining 9 gives
     * 00:09.
     */
    private fun formatRemainingTime(): String {
        val remaining = totalSeconds - elapsedSeconds
        val min = (remaining / 60).toString()
        val sec = (remaining % 60).toString()
        return (if (min.length < 2) "0$min" else min) + ":" + (if (sec.length < 2) "0$sec" else sec)
    }

    private fun requestRemainingTime() {
        iranianOtpRemainingTimeViewModel.requestRemainingTime(args.cellphoneNumber)
    }

    private fun requestResend() {
        resendIranianOtpCodeViewModel.resendOtpCode(args.cellphoneNumber)
    }

    private fun requestVerify() {
        verifyIranianOtpCodeViewModel.verifyOtpCode(args.cellphoneNumber, getOtpCode())
    }

    /**
     * All three observers write the same loading flag, so when requests overlap the first one to
     * finish clears loading.
     */
    private fun observeRequestStatus() {
        iranianOtpRemainingTimeViewModel.getRemainingTimeStatus()
            .observe(viewLifecycleOwner) {
                onRemainingStatusChanged(it)
            }
        resendIranianOtpCodeViewModel.getResendOtpStatus()
            .observe(viewLifecycleOwner) {
                onResendStatusChanged(it)
            }
        verifyIranianOtpCodeViewModel.getVerifyOtpStatus()
            .observe(viewLifecycleOwner) {
                onVerifyStatusChanged(it)
            }
    }

    private fun onRemainingStatusChanged(remainingStatus: Int?) {
        remainingStatus?.let {
            when (it) {
                RequestStatus.LOADING.get() -> binding.setLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                // Hides the timer label but does not stop the countdown; if one is running, its
                // next tick sets the label visible again.
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                    binding.setTimerVisible(false)
                }
            }
        }
    }

    private fun onResendStatusChanged(resendStatus: Int?) {
        resendStatus?.let {
            when (it) {
                RequestStatus.LOADING.get() -> binding.setLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
            }
        }
    }

    private fun onVerifyStatusChanged(verifyStatus: Int?) {
        verifyStatus?.let {
            when (it) {
                RequestStatus.LOADING.get() -> binding.setLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
            }
        }
    }

    /**
     * Empty fields add nothing, so the result is shorter than five characters until every field is
     * filled.
     */
    private fun getOtpCode(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(binding.otpDigit1.text)
        stringBuilder.append(binding.otpDigit2.text)
        stringBuilder.append(binding.otpDigit3.text)
        stringBuilder.append(binding.otpDigit4.text)
        stringBuilder.append(binding.otpDigit5.text)
        return stringBuilder.toString()
    }

    private fun startTimer() {
        // Resets elapsedSeconds and runs the first tick synchronously rather than posting it, so
        // the label appears with no one-second delay.
        if (!isTimerRunning) {
            isTimerRunning = true
            elapsedSeconds = 0
            timerRunnable.run()
        }
    }

    private fun stopTimer() {
        if (isTimerRunning) {
            isTimerRunning = false
            // Drops any pending tick so none runs after the timer is stopped.
            handler.removeCallbacks(timerRunnable)
        }
    }

    // LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog theme here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // requireArguments throws if the dialog was shown without arguments.
        args = VerifyOtpArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_user_inquiry_verify_otp,
            container,
            false
        )

        // The number shown in the layout comes from the current user session, while the requests
        // send the number from args.
        binding.setCellphoneNumber(UserSession.getCurrentUser().cellphoneNumber)

        // Scoped to this dialog, so the view models live as long as the fragment.
        iranianOtpRemainingTimeViewModel =
            ViewModelProvider(this)[IranianOtpRemainingTimeViewModel::class.java]
        resendIranianOtpCodeViewModel =
            ViewModelProvider(this)[ResendIranianOtpCodeViewModel::class.java]
        verifyIranianOtpCodeViewModel =
            ViewModelProvider(this)[VerifyIranianOtpCodeViewModel::class.java]

        // Observers are attached before requestRemainingTime so its response is delivered to
        // onRemainingTimeReceived.
        setupClickListeners()
        setupOtpFields()
        observeRequestStatus()
        requestRemainingTime()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet fully expanded; if the dialog or its bottom sheet container is missing,
        // the exception is swallowed and the sheet keeps its default state.
        try {
            val layout =
                (dialog
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout"))
                    .findViewById<FrameLayout>(
                        R.id.design_bottom_sheet
                    )
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout")
            val bottomSheetBehavior = BottomSheetBehavior.from(layout)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Stopped before the view goes away so no pending tick touches the binding afterwards.
        stopTimer()
        super.onDestroyView()
    }

    companion object
}
