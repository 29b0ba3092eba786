/*
 * Shows a bottom sheet with seven input fields for an activation code and drives card activation
 * through three activity-scoped view models. Text watchers move focus between the fields and
 * enable the confirm button only when every field is filled. The button handlers either request an
 * OTP for the card number or send the joined code for verification. A main-thread handler reposts
 * one runnable each second to count down the OTP lifetime, which comes from the launch argument or
 * from each OTP response. onCreate must run before onCreateView, because it sets the view models,
 * card number and timeout that the view setup reads.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import analytics.EventHandler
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
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.PhysicalCardActivationBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.PhysicalCardOtpCodeViewModel
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.PhysicalCardVerifyOtpCodeViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import events.CardRequestEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import res.AppResourceStyles
import res.ColorRes
import res.LayoutRes
import res.StringRes

@AndroidEntryPoint
class PhysicalCardActivationDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: PhysicalCardActivationBinding
    private lateinit var physicalCardOtpCodeViewModel: PhysicalCardOtpCodeViewModel
    private lateinit var physicalCardVerifyOtpCodeViewModel: PhysicalCardVerifyOtpCodeViewModel
    private lateinit var digitalViewModel: DigitalCardViewModel
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Seconds elapsed since the countdown started. The remaining time shown is otpCodeTimeOut
     * minus this value.
     */
    private var timer = 0
    /**
     * Guards startTimer and stopTimer so the runnable is never scheduled twice.
     * countOtpCodeTimeOut does nothing once this is false.
     */
    private var isTimerStart: Boolean = false
    /**
     * Set once in onCreate from the card that DigitalCardViewModel holds at that moment, or empty
     * when none is loaded.
     */
    private lateinit var cardNumber: String
    /**
     * Total countdown length in seconds. It is replaced in onCreate from the arguments and again
     * by each OTP response.
     */
    private var otpCodeTimeOut: Int = 120
    /**
     * Bound to the main looper so each tick runs on the UI thread, where the binding is updated.
     */
    private var handler = Handler(Looper.getMainLooper())

    // Ticks the countdown once per second while the timer is running
    private var runnableCode = Runnable { countOtpCodeTimeOut() }

    companion object {
        /**
         * Stores the timeout in the arguments so it survives re-creation. A null timeout is stored
         * as a null entry, which Bundle.getInt reads back as 0, so no countdown starts until an
         * OTP response arrives.
         */
        fun newInstance(
            otpCodeTimeOut: Int? = null
        ): PhysicalCardActivationDialog {
            val fragment = PhysicalCardActivationDialog()
            fragment.arguments = bundleOf(
                "OTP_CODE_TIME_OUT_KEY" to otpCodeTimeOut
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.dialog_physical_card_activation, container, false
        )

        // All three calls need the binding. bindViewModels may start the countdown, whose first
        // tick writes timer text at once.
        bindViewModels()
        bindTypingListener()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindTypingListener() {
        // Each field gets its neighbours. et1 has no previous field and et7 has no next one, so
        // filling et7 hides the keyboard instead of moving focus.
        bindSingleTypingListener(binding.et1, null, binding.et2)
        bindSingleTypingListener(binding.et2, binding.et1, binding.et3)
        bindSingleTypingListener(binding.et3, binding.et2, binding.et4)
        bindSingleTypingListener(binding.et4, binding.et3, binding.et5)
        bindSingleTypingListener(binding.et5, binding.et4, binding.et6)
        bindSingleTypingListener(binding.et6, binding.et5, binding.et7)
        bindSingleTypingListener(binding.et7, binding.et6, null)
    }

    private fun bindViewModels() {
        // Only a positive launch timeout starts the countdown. For example, 120 makes the first
        // tick show 01:59.
        if (otpCodeTimeOut > 0) {
            startTimer()
        }

        binding.btnConfirm.setOnClickListener {
            requestOtpCode(cardNumber)
        }

        binding.btnResend.setOnClickListener {
            verifyOtpCode()
        }

        // Each OTP response replaces the timeout with the server's value. startTimer restarts from
        // zero only when no countdown is running; otherwise the running count continues and is
        // measured against the new timeout.
        physicalCardOtpCodeViewModel.getOtpCodeResult().observe(viewLifecycleOwner) {
            it?.let { response ->
                otpCodeTimeOut = response.otpTimeoutInSecond
                startTimer()
            }
        }

        // A null value is handled like a failed verification and shows the wrong-code snackbar.
        physicalCardVerifyOtpCodeViewModel.getVerifyOtpResult().observe(viewLifecycleOwner) { verifyOtpResponse ->
            if (verifyOtpResponse != null && verifyOtpResponse.isSuccessful()) {
                // On success it opens the success dialog, logs the activation event, posts a
                // CardRequestEvent to EventBus subscribers and closes this sheet.
                util.showDialog(
                    requireActivity(),
                    PhysicalCardActivationSuccessDialog.newInstance()
                )
                eventHandler.logEvent("CYBER_CARD_ACTIVATION_OK", null, true, false)
                EventBus.getDefault().post(CardRequestEvent())
                dismiss()
            } else {
                SnackbarUtil.show(
                    getString(StringRes.wrong_activation_code),
                    ColorRes.circle_red
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is called here.
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)

        // Scoped to the activity, so these instances and their LiveData are shared beyond this
        // dialog's lifetime.
        physicalCardOtpCodeViewModel = ViewModelProvider(requireActivity())
            .get(PhysicalCardOtpCodeViewModel::class.java)

        physicalCardVerifyOtpCodeViewModel = ViewModelProvider(requireActivity())
            .get(PhysicalCardVerifyOtpCodeViewModel::class.java)

        digitalViewModel = ViewModelProvider(requireActivity())
            .get(DigitalCardViewModel::class.java)

        val card = digitalViewModel.getCard().value
        cardNumber = card?.cardNumber ?: ""

        // The 120 fallback applies only when the fragment has no arguments at all, since getInt
        // itself never returns null.
        otpCodeTimeOut = arguments?.getInt("OTP_CODE_TIME_OUT_KEY") ?: 120
    }

    private fun formatRemainingTime(): String {
        // Example: a timeout of 120 with timer at 1 leaves 119, which gives "1" and "59" and is
        // shown as "01:59". 65 seconds left gives "01:05".
        val timeLeft = otpCodeTimeOut - timer
        val minutes = (timeLeft / 60).toString()
        val seconds = (timeLeft % 60).toString()
        return (if (minutes.length < 2) "0$minutes" else minutes) + ":" +
                (if (seconds.length < 2) "0$seconds" else seconds)
    }

    private fun observeNetworkStatus() {
        // A failed OTP request hides the countdown and closes the sheet. Loading and success only
        // toggle the loading flag.
        physicalCardOtpCodeViewModel.getOtpCodeError().observe(viewLifecycleOwner) {
            it?.let { errorCode ->
                when (errorCode) {
                    RequestStatus.LOADING.get() -> binding.setLoading(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.setLoading(false)
                        binding.setTimerVisible(false)
                        dismiss()
                    }
                }
            }
        }

        // A failed verification only clears loading; the wrong-code message comes from the result
        // observer.
        physicalCardVerifyOtpCodeViewModel.getVerifyOtpError().observe(viewLifecycleOwner) {
            it?.let { errorCode ->
                when (errorCode) {
                    RequestStatus.LOADING.get() -> binding.setLoading(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                    RequestStatus.CALL_FAILURE.get() -> binding.setLoading(false)
                }
            }
        }
    }

    private fun startTimer() {
        if (!isTimerStart) {
            isTimerStart = true
            timer = 0
            // The first tick runs synchronously, so text appears at once with one second already
            // counted.
            runnableCode.run()
        }
    }

    private fun stopTimer() {
        if (isTimerStart) {
            isTimerStart = false
            // Drops the pending tick so no further ticks run.
            handler.removeCallbacks(runnableCode)
        }
    }

    private fun countOtpCodeTimeOut() {
        if (isTimerStart) {
            // Each tick adds a second. When the count reaches the timeout, the display is cleared
            // and the countdown stops; otherwise the next tick is posted 1000 ms later. With a
            // timeout of 3, the ticks show 00:02, then 00:01, and the third tick hides the timer.
            ++timer
            if (timer == otpCodeTimeOut) {
                timer = 0
                binding.setTimerVisible(false)
                binding.setTimerText(null)
                stopTimer()
            } else {
                binding.setTimerVisible(true)
                binding.setTimerText(formatRemainingTime())
                handler.postDelayed(runnableCode, 1000)
            }
        }
    }

    /**
     * Watches one field and uses its neighbours to move focus, then asks the dialog to re-check
     * the confirm button.
     */
    private class SingleTypingListener(
        private val prevET: EditText?,
        private val nextET: EditText?,
        private val dialog: PhysicalCardActivationDialog
    ) :
        TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty()) {
                // A non-empty field advances focus, or hides the keyboard on the last field.
                // Clearing a field steps focus back.
                nextET?.requestFocus() ?: dialog.hideKeyboard()
            } else {
                prevET?.requestFocus()
            }
            dialog.editTextLengthChecker()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun bindSingleTypingListener(
        editText: EditText,
        prevET: EditText?,
        nextET: EditText?
    ) {
        editText.addTextChangedListener(SingleTypingListener(prevET, nextET, this))
    }

    private fun editTextLengthChecker() {
        // Confirm is enabled only while all seven fields contain text.
        binding.setConfirmEnabled(
            binding.et1.text.toString().isNotEmpty()
                    && binding.et2.text.toString().isNotEmpty()
                    && binding.et3.text.toString().isNotEmpty()
                    && binding.et4.text.toString().isNotEmpty()
                    && binding.et5.text.toString().isNotEmpty()
                    && binding.et6.text.toString().isNotEmpty()
                    && binding.et7.text.toString().isNotEmpty()
        )
    }

    private fun requestOtpCode(cardNumber: String?) {
        physicalCardOtpCodeViewModel.requestOtpCode(cardNumber)
    }

    private fun verifyOtpCode() {
        physicalCardVerifyOtpCodeViewModel.verifyOtpCode(getVerifyStatusCode())
    }

    private fun getVerifyStatusCode(): String {
        // Joins the seven fields in order. For example, fields holding 1 through 7 give "1234567".
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            append(binding.et1.text)
            append(binding.et2.text)
            append(binding.et3.text)
            append(binding.et4.text)
            append(binding.et5.text)
            append(binding.et6.text)
            append(binding.et7.text)
        }
        return stringBuilder.toString()
    }

    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard whenever the sheet resumes, so it does not open over the fields.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Opens the sheet fully expanded instead of at its default collapsed height.
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (exception: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the pending tick keeps the runnable from writing to the binding after the view
        // is gone. The activity-scoped states are reset before another instance observes them.
        stopTimer()
        physicalCardOtpCodeViewModel.resetOtpState()
        physicalCardVerifyOtpCodeViewModel.resetVerifyOtpState()
    }
}
