/*
 * Shows a bottom-sheet dialog where the user types a five-digit one-time code, one digit per
 * field, and sends it for verification with the request id taken from the arguments. Text watchers
 * and key listeners move focus forward as each field fills and back as one empties. The submit
 * button is re-checked on each change. Three view models drive the network side: one reports how
 * many seconds the code stays valid, one resends the code and one verifies it. Their status
 * streams share one loading flag, and a main-thread handler ticks once per second to count down
 * the reported expiry.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.IranianOtpRemainingTimeViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.ResendIranianOtpCodeViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.VerifyIranianOtpCodeViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import analytics.EventHandler
import binding.DialogUserInquiryVerifyOtpBinding
import res.AppResourceStyles
import res.LayoutRes

class IranianInquiryVerifyOtpDialog : ApproveBranchDialog() {

    /**
     * Both are lateinit and assigned from outside; if submit is clicked or a verify result arrives
     * before they are set, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var util: DialogHelper
    lateinit var eventHandler: EventHandler

    private lateinit var binding: DialogUserInquiryVerifyOtpBinding
    /**
     * Countdown length in seconds; 120 is only the starting value and is replaced by
     * expireInSecond from each positive remaining-time result.
     */
    private var totalSeconds = 120 // 2 minute timer
    /**
     * Seconds counted since the last startTimer; reset to 0 on each start and when the countdown
     * reaches totalSeconds.
     */
    private var elapsedSeconds = 0
    /**
     * Guards startTimer and stopTimer so only one tick loop is posted at a time; tick stops
     * rescheduling itself once this is false.
     */
    private var running = false
    /**
     * Bound to the main looper, so every tick runs on the UI thread where the binding is updated.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * A single shared Runnable instance, so removeCallbacks in stopTimer can find and cancel the
     * pending tick.
     */
    private var tickRunnable = Runnable { tick() }
    private lateinit var iranianOtpRemainingTimeViewModel: IranianOtpRemainingTimeViewModel
    private lateinit var resendIranianOtpCodeViewModel: ResendIranianOtpCodeViewModel
    private lateinit var verifyIranianOtpCodeViewModel: VerifyIranianOtpCodeViewModel
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var args: VerifyOtpArgs

    companion object

    /**
     * requireArguments throws IllegalStateException when no arguments were set; args must exist
     * here because the request id is read by all three network calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
        val bundle = this.requireArguments()
        args = VerifyOtpArgs.fromBundle(bundle)
    }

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
                LayoutRes.dialog_user_inquiry_verify_otp,
                container, false
        )
        binding.setCellphoneNumber(UserSession.getCurrentUser().cellphoneNumber)

        // The view models are created before bindViewModels and observeNetworkStatus, which read
        // them, and observers are attached before fetchRemainingTime, so the first remaining-time
        // result reaches the timer observer.
        iranianOtpRemainingTimeViewModel =
            ViewModelProvider(this).get(IranianOtpRemainingTimeViewModel::class.java)
        resendIranianOtpCodeViewModel =
            ViewModelProvider(this).get(ResendIranianOtpCodeViewModel::class.java)
        verifyIranianOtpCodeViewModel =
            ViewModelProvider(this).get(VerifyIranianOtpCodeViewModel::class.java)

        bindViewModels()
        setupOtpInputs()
        observeNetworkStatus()
        fetchRemainingTime()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet fully open. If the dialog or its design_bottom_sheet frame is missing,
        // the cast throws and the catch leaves the sheet in its default state.
        try {
            val d: Dialog? = dialog
            val bottomSheet =
                d?.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                ) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } catch (e: Exception) {
        }
    }

    private fun setupOtpInputs() {

        // Filling field 1 moves focus to field 2. Field 1 has no earlier field, so emptying it
        // only re-checks the button.
        binding.otpDigit1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length == 1) {
                    binding.otpDigit2.requestFocus()
                    updateSubmitButton()
                } else {
                    updateSubmitButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Fields 2 to 4 follow one pattern: one character moves focus forward, an empty field
        // moves focus back, and both re-check the submit button.
        binding.otpDigit2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length == 1) {
                    binding.otpDigit3.requestFocus()
                    updateSubmitButton()
                } else if (editable.toString().isEmpty()) {
                    binding.otpDigit1.requestFocus()
                    updateSubmitButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.otpDigit3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length == 1) {
                    binding.otpDigit4.requestFocus()
                    updateSubmitButton()
                } else if (editable.toString().isEmpty()) {
                    binding.otpDigit2.requestFocus()
                    updateSubmitButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.otpDigit4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length == 1) {
                    binding.otpDigit5.requestFocus()
                    updateSubmitButton()
                } else if (editable.toString().isEmpty()) {
                    binding.otpDigit3.requestFocus()
                    updateSubmitButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // The last field has no next field, so filling it only re-checks the button.
        binding.otpDigit5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length == 1) {
                    updateSubmitButton()
                } else if (editable.toString().isEmpty()) {
                    binding.otpDigit4.requestFocus()
                    updateSubmitButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Key listeners repeat the focus moves for key events; each handler returns false, so the
        // field still processes the key itself.
        binding.otpDigit1.setOnKeyListener { _, keyCode, _ ->
            handleFirstFieldKey(keyCode)
        }

        binding.otpDigit2.setOnKeyListener { _, keyCode, event ->
            handleSecondFieldKey(keyCode, event)
        }

        binding.otpDigit3.setOnKeyListener { _, keyCode, event ->
            handleThirdFieldKey(keyCode, event)
        }

        binding.otpDigit4.setOnKeyListener { _, keyCode, event ->
            handleFourthFieldKey(keyCode, event)
        }

        binding.otpDigit5.setOnKeyListener { _, keyCode, event ->
            handleFifthFieldKey(keyCode, event)
        }
    }

    /**
     * Has no event argument, so it reacts to both down and up actions: any non-delete key while
     * field 1 already holds one character moves focus to field 2.
     */
    private fun handleFirstFieldKey(keyCode: Int): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL && binding.otpDigit1.text.length == 1) {
            binding.otpDigit2.requestFocus()
        }
        return false
    }

    /**
     * Delete on key down in an already empty field jumps back to field 1, so the next delete
     * clears that digit. Any other key while the field holds one character moves on to field 3.
     */
    private fun handleSecondFieldKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.otpDigit2.text.isEmpty()) {
                binding.otpDigit1.requestFocus()
            }
        } else if (keyCode != KeyEvent.KEYCODE_DEL && binding.otpDigit2.text.length == 1) {
            binding.otpDigit3.requestFocus()
        }
        return false
    }

    /**
     * Same pattern as the second field, linking back to field 2 and ahead to field 4.
     */
    private fun handleThirdFieldKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.otpDigit3.text.isEmpty()) {
                binding.otpDigit2.requestFocus()
            }
        } else if (keyCode != KeyEvent.KEYCODE_DEL && binding.otpDigit3.text.length == 1) {
            binding.otpDigit4.requestFocus()
        }
        return false
    }

    /**
     * Same pattern, linking back to field 3 and ahead to field 5.
     */
    private fun handleFourthFieldKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.otpDigit4.text.isEmpty()) {
                binding.otpDigit3.requestFocus()
            }
        } else if (keyCode != KeyEvent.KEYCODE_DEL && binding.otpDigit4.text.length == 1) {
            binding.otpDigit5.requestFocus()
        }
        return false
    }

    /**
     * Only handles delete back to field 4, because there is no field after the fifth.
     */
    private fun handleFifthFieldKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.otpDigit5.text.isEmpty()) {
                binding.otpDigit4.requestFocus()
            }
        }
        return false
    }

    private fun updateSubmitButton() {
        val otpValue = getOtpCode()
        // Enabled only when all five digits are present. For example, "12345" enables it and
        // "1234" does not. It is re-evaluated whenever a field gains or loses its character.
        binding.setSubmitEnabled(otpValue.isNotEmpty() && otpValue.length == 5)
    }

    /**
     * Joins the fields in order with no separator. An empty field just shortens the result, so 1,
     * 2, empty, 4, 5 gives "1245" of length 4.
     */
    private fun getOtpCode(): String {
        return binding.otpDigit1.text.toString() +
                binding.otpDigit2.text.toString() +
                binding.otpDigit3.text.toString() +
                binding.otpDigit4.text.toString() +
                binding.otpDigit5.text.toString()
    }

    private fun bindViewModels() {
        binding.resendButton.setOnClickListener {
            onResendClick(it)
        }

        binding.submitButton.setOnClickListener {
            onSubmitClick(it)
        }

        // A positive expiry sets the countdown length and starts it. If the countdown is already
        // running, only totalSeconds changes and elapsedSeconds keeps counting. Zero or less stops
        // it, and null data is ignored.
        iranianOtpRemainingTimeViewModel.remainingTime.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.expireInSecond > 0) {
                    totalSeconds = data.expireInSecond
                    startTimer()
                } else {
                    stopTimer()
                }
            }
        }

        // Any non-null resend result asks for the remaining time again; the answer feeds the
        // observer above and starts the countdown if it had stopped.
        resendIranianOtpCodeViewModel.result.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                if (data != null) {
                    fetchRemainingTime()
                }
            }
        })

        // A non-null verify result opens InquiryResultDialog through util on the hosting activity.
        verifyIranianOtpCodeViewModel.result.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                if (data != null) {
                    util.showDialog(
                        this@IranianInquiryVerifyOtpDialog.requireActivity(),
                        InquiryResultDialog.newInstance()
                    )
                    u2()
                }
            }
        })
    }

    /**
     * Sets the binding's resend flag before the request goes out.
     */
    private fun onResendClick(view: View) {
        binding.setResendClicked(true)
        resendOtp()
    }

    /**
     * Logs the submit event first, then sends the code.
     */
    private fun onSubmitClick(view: View) {
        eventHandler.logEvent(
            Events.CREDIT_SCORING_OTP_SUBMIT.value(),
            null,
            true,
            true
        )
        submitOtp()
    }

    /**
     * Runs once at once from startTimer, then every 1000 ms. The counter increments before the
     * check, so with totalSeconds 120 the first display is 01:59. On the 120th tick the display is
     * cleared and the loop stops. It reposts itself only while running is true.
     */
    private fun tick() {
        if (running) {
            if (++elapsedSeconds >= totalSeconds) {
                elapsedSeconds = 0
                binding.setTimerRunning(false)
                binding.setRemainingTime(null)
                stopTimer()
            } else {
                binding.setTimerRunning(true)
                binding.setRemainingTime(formatRemainingTime())
                handler.postDelayed(tickRunnable, 1000)
            }
        }
    }

    /**
     * Pads minutes and seconds to two digits: 75 seconds left gives 01:15 and 605 gives 10:05.
     * Minutes are not capped, so 6000 gives 100:00.
     */
    private fun formatRemainingTime(): String {
        val remainingSeconds = totalSeconds - elapsedSeconds
        var minute = (remainingSeconds / 60).toString()
        var second = (remainingSeconds % 60).toString()
        if (minute.length < 2) {
            minute = "0$minute"
        }
        if (second.length < 2) {
            second = "0$second"
        }
        return "$minute:$second"
    }

    /**
     * Requests the code's remaining lifetime for this request; the answer arrives through
     * remainingTime, not as a return value.
     */
    private fun fetchRemainingTime() {
        iranianOtpRemainingTimeViewModel.startTimer(args.requestId)
    }

    private fun resendOtp() {
        resendIranianOtpCodeViewModel.resendIranianOtp(args.requestId)
    }

    /**
     * Sends whatever the five fields hold when the button is clicked, read again through
     * getOtpCode.
     */
    private fun submitOtp() {
        verifyIranianOtpCodeViewModel.verifyIranianOtp(args.requestId, getOtpCode())
    }

    /**
     * The three observers write one shared loading flag, so when calls overlap, the last status to
     * arrive decides it. Null and any value other than the three listed are ignored. A failed
     * remaining-time call also clears the binding's timer flag.
     */
    private fun observeNetworkStatus() {
        iranianOtpRemainingTimeViewModel.status.observe(
            viewLifecycleOwner
        ) { status ->
            when(status){
                null -> return@observe
            }
            when {
                status == RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                }
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setLoading(false)
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                    binding.setTimerRunning(false)
                }
            }
        }

        resendIranianOtpCodeViewModel.status.observe(
            viewLifecycleOwner
        ) { status ->
            when(status){
                null -> return@observe
            }
            when {
                status == RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                }
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setLoading(false)
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                }
            }
        }

        verifyIranianOtpCodeViewModel.status.observe(
            viewLifecycleOwner
        ) { status ->
            when(status){
                null -> return@observe
            }
            when {
                status == RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                }
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setLoading(false)
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                }
            }
        }

    }

    /**
     * Does nothing while running, so a repeated positive expiry neither resets the count nor posts
     * a second loop. Calling run directly makes the first tick happen at once instead of after a
     * delay.
     */
    private fun startTimer() {
        if (!running) {
            running = true
            elapsedSeconds = 0
            tickRunnable.run()
        }
    }

    /**
     * Only cancels the pending tick; elapsedSeconds and the displayed time are reset only by tick
     * when the countdown finishes.
     */
    private fun stopTimer() {
        if (running) {
            running = false
            handler.removeCallbacks(tickRunnable)
        }
    }

    /**
     * Stopping first removes any pending tick, so no tick updates the binding after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
    }

}
