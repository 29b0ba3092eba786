/*
 * Collects the card details and one-time password for a card-to-card transfer and passes them,
 * together with the incoming navigation arguments, on to the result screen. The arguments read in
 * onCreate fill the data-bound summary. The submit button asks the view model for an OTP, and its
 * response starts a one-second countdown on a main-thread handler. Unless the OTP step is skipped,
 * that response also starts an SMS reader that fills the PIN field. The next button runs
 * validation, which navigates only when every check passes. Two layout listeners share the
 * measured sender and receiver widths and draw the connecting arrow once both widths are known.
 */
package com.evridor.wepod.view.fragments.cardtocard

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentCardToCardInsertPasswordBinding
import com.evridor.wepod.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.CardNumberFormatter2
import com.evridor.wepod.system.util.LayoutUtils
import com.evridor.wepod.system.util.SmsReaderHandler
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.system.util.dismissKeyboard
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakRequestOtpViewModel
import java.util.regex.Pattern
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

class InsertPasswordFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before any setup runs, so every helper that touches views depends
     * on being called after inflation.
     */
    lateinit var binding: FragmentCardToCardInsertPasswordBinding
    private lateinit var smsHandler: SmsReaderHandler

    /**
     * Gray shades handed to LayoutUtils.drawArrow and filled once in onCreate.
     */
    val colors: MutableList<Int> = mutableListOf()

    private lateinit var args: InsertPasswordFragmentArgs

    private lateinit var inputMethodManager: InputMethodManager

    private lateinit var requestOtpViewModel: ShaparakRequestOtpViewModel

    /**
     * Main-looper handler that drives the countdown; timerRunnable reposts itself here once per
     * second.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Countdown length in seconds, replaced by the server's remaining time whenever an OTP
     * response with a positive value arrives.
     */
    private var timerDurationSeconds = 120
    private var elapsedSeconds = 0
    private var isTimerRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values 128 to 210 inclusive give 83 gray colors, from rgb(128,128,128) up to
        // rgb(210,210,210).
        for (i in 128 until 211) {
            colors.add(Color.rgb(i, i, i))
        }

        args = InsertPasswordFragmentArgs.fromBundle(requireArguments())
        // The provider is scoped to the fragment, not to the view lifecycle, so the same view
        // model and its LiveData survive view recreation.
        requestOtpViewModel = ViewModelProvider(this).get(ShaparakRequestOtpViewModel::class.java)
        // Created here so setupSmsReader in onCreateView can attach its listener to an existing
        // handler.
        smsHandler = SmsReaderHandler(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_card_to_card_insert_password,
            container,
            false
        )
        setupViews()
        setupSmsReader()
        observeNetworkStatus()

        // The watchers are attached half a second after the view is built, so text placed in the
        // fields before then does not trigger the automatic focus jumps.
        runDelayed(500) { addTextWatchers() }

        return binding.root
    }

    companion object {
        const val PASSWORD_MAX_LENGTH: Int = 8
    }

    private fun setupViews() {
        observeReceiverLayout()
        observeSenderLayout()

        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding.cardNumber = args.cardNumber
        // A digital card is labeled with a fixed string instead of its formatted number.
        binding.sourceLabel = if (args.isDigitalCard) getString(StringRes.digital_card) else
            CardNumberFormatter2.format(args.cardNumber, " - ")
        binding.destinationCardNumber = args.destinationCardNumber
        binding.destinationName = args.destinationName
        binding.amount = args.amount.toDouble()
        binding.description = args.description
        binding.date = args.date
        binding.isOtpSkipped = args.isOtpSkipped
        binding.isDigitalCard = args.isDigitalCard
        binding.isLoading = false

        binding.textFromLabel.text = getString(
            StringRes.from_bank_card,
            if (args.isDigitalCard) {
                // The logo is set inside the label expression, so the image and the bank text
                // always come from the same branch.
                binding.imageViewSourceBank.setImageResource(ColorRes2.ic_small_wepod)
                getString(StringRes.digital_card)
            } else {
                BankInfoHandler.finder.loadLogo(args.cardNumber, binding.imageViewSourceBank)
                BankInfoHandler.finder.bankName(args.cardNumber.orEmpty())
            }
        )
        binding.textToLabel.text = getString(
            StringRes.to_bank_card,
            BankInfoHandler.finder.bankName(args.destinationCardNumber.orEmpty())
        )

        // The Boolean from validateInputs is ignored here, because validateInputs navigates by
        // itself when it succeeds.
        binding.buttonNext.setOnClickListener {
            validateInputs()
        }

        // Requests a new OTP and moves focus to the PIN field right away, without waiting for the
        // response.
        binding.buttonSubmit.setOnClickListener {
            requestOtp()
            focusPinAndShowKeyboard()
        }

        requestOtpViewModel
            .otpResult
            .observe(viewLifecycleOwner, Observer { response: ShaparakRequestOtpResponse? ->
                response?.let {
                    val timeStr: Int = it.remainingTimeToExpireInSeconds!!
                    // A positive expiry clears the PIN field and starts the countdown. A zero or
                    // negative value stops any running countdown, which also clears the PIN.
                    if (timeStr > 0) {
                        // If a countdown is already running, startCountdown does nothing, but the
                        // new duration still takes effect, because formatCountdown reads this
                        // field on every tick.
                        timerDurationSeconds = timeStr
                        binding.editPin.setText("")
                        startCountdown()
                        if (!args.isOtpSkipped) smsHandler.startSmsRetriever()
                    } else stopCountdown()
                }
            })
    }

    private fun startCountdown() {
        // The guard keeps the runnable from being queued twice, which would make the timer tick
        // twice per second.
        if (!isTimerRunning) {
            isTimerRunning = true
            elapsedSeconds = 0
            // The first tick runs at once, so elapsedSeconds becomes 1 right away. With 120
            // seconds the first text shown is 01:59.
            timerRunnable.run()
        }
    }

    private fun stopCountdown() {
        if (isTimerRunning) {
            isTimerRunning = false
            // Removing queued callbacks stops the self-posting loop in onTimerTick.
            handler.removeCallbacks(timerRunnable)
            binding.editPin.setText("")
        }
    }

    private val timerRunnable = Runnable { onTimerTick() }

    private fun onTimerTick() {
        if (isTimerRunning) {
            // When elapsedSeconds reaches timerDurationSeconds, the timer is hidden and
            // stopCountdown clears the PIN. Otherwise the next tick is posted one second later.
            elapsedSeconds++
            if (elapsedSeconds >= timerDurationSeconds) {
                elapsedSeconds = 0
                binding.timerVisible = false
                binding.timerText = null
                stopCountdown()
            } else {
                binding.timerVisible = true
                binding.timerText = formatCountdown()
                handler.postDelayed(timerRunnable, 1000)
            }
        }
    }

    private fun formatCountdown(): String {
        // Remaining seconds split into zero-padded minutes and seconds; for example, 125 remaining
        // gives 02:05.
        val time = timerDurationSeconds - elapsedSeconds
        var minute = (time / 60).toString()
        var second = (time % 60).toString()
        if (minute.length < 2) minute = "0$minute"
        if (second.length < 2) second = "0$second"
        return "$minute:$second"
    }

    private fun requestOtp() {
        // Missing session id or destination number are sent as empty strings; the destination
        // number is the one passed as cardNumber.
        val sessionId = args.sessionId ?: ""
        val cardNumber = args.destinationCardNumber ?: ""

        requestOtpViewModel.requestOtp(
            sessionId = sessionId,
            cardNumber = cardNumber,
            amount = args.amount
        )
    }

    private fun validateInputs(): Boolean {
        // Expiry month and year are checked only when the OTP step is not skipped and the card is
        // not digital. CVV2 is checked for every non-digital card.
        if (!args.isOtpSkipped) {
            if (!args.isDigitalCard) {
                if (binding.editExpiryMonth.text.toString().isEmpty()) {
                    SnackbarUtil.show(
                        getString(StringRes.expiry_month_is_empty), ColorRes2.circle_orange
                    )
                    return false
                }

                // Accepts exactly two-digit months from 01 to 12. For example, "00" and "13" fail
                // the range test, and "7" fails the length test.
                if (binding.editExpiryMonth.text.toString().toInt() <= 0
                    || binding.editExpiryMonth.text.toString().toInt() > 12
                    || binding.editExpiryMonth.text.toString().length < 2
                ) {
                    SnackbarUtil.show(
                        getString(StringRes.expiry_month_is_invalid), ColorRes2.circle_orange
                    )
                    return false
                }

                if (TextUtil.isEmpty(binding.editExpiryYear.text.toString())) {
                    SnackbarUtil.show(
                        getString(StringRes.expiry_year_is_empty), ColorRes2.circle_orange
                    )
                    return false
                }

                if (binding.editExpiryYear.text.toString().length < 2) {
                    SnackbarUtil.show(
                        getString(StringRes.expiry_year_is_invalid), ColorRes2.circle_orange
                    )
                    return false
                }
            }
        }

        if (!args.isDigitalCard) {
            if (binding.editCvv2.text.toString().isEmpty()) {
                SnackbarUtil.show(
                    getString(StringRes.enter_cvv2), ColorRes2.circle_orange
                )
                return false
            }
        }

        if (binding.editPin.text.toString().isEmpty()) {
            SnackbarUtil.show(
                getString(StringRes.enter_pin2), ColorRes2.circle_orange
            )
            return false
        }

        // The PIN needs at least five characters, the same length the SMS reader fills in.
        if (binding.editPin.text.toString().length < 5) {
            SnackbarUtil.show(
                getString(StringRes.invalid_pin), ColorRes2.circle_orange
            )
            return false
        }

        navigateToResult()

        return true
    }

    /**
     * Splitting on an empty string puts empty strings at both ends, so "12345" gives "", "1", ...
     * "5", "". filterNonEmpty removes these before the size check.
     */
    private fun splitToChars(string: String?): List<String>? = string?.split("")
    private fun joinChars(parts: List<String>): String = parts.joinToString("")

    private fun navigateToResult() {
        // Expiry and CVV2 field text is passed on even when those fields were not validated, so it
        // may be empty.
        val pass = binding.editPin.text.toString()

        Navigation
            .findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
                CardToCardDirections.toResult(
                    transaction_id = args.transactionId,
                    amount = args.amount,
                    card_number = args.cardNumber,
                    destination_card_number = args.destinationCardNumber,
                    destination_name = args.destinationName,
                    description = args.description,
                    date = args.date,
                    exp_month = binding.editExpiryMonth.text.toString(),
                    exp_year = binding.editExpiryYear.text.toString(),
                    session_id = args.sessionId,
                    cvv2 = binding.editCvv2.text.toString(),
                    otp = pass,
                    is_otp_skipped = args.isOtpSkipped,
                    is_digital_card = args.isDigitalCard
                )
            )
    }

    private fun observeReceiverLayout() {
        val observer = binding.layoutReceiver.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // Each listener removes itself on its first layout pass, so each width is
                    // recorded only once.
                    binding.layoutReceiver.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    receiverWidth = binding.layoutReceiver.measuredWidth
                    // Whichever of the two listeners fires second draws the arrow. If either width
                    // is still 0 at that point, no arrow is drawn.
                    if (receiverWidth != 0 && senderWidth != 0)
                        LayoutUtils.drawArrow(
                            requireActivity(), senderWidth, receiverWidth,
                            binding.layoutArrow.arrowView, colors
                        )
                } catch (e: Exception) {
                }
            }
        })
    }

    private fun observeSenderLayout() {
        val observer = binding.layoutSender.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.layoutSender.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    senderWidth = binding.layoutSender.measuredWidth
                    if (receiverWidth != 0 && senderWidth != 0)
                        LayoutUtils.drawArrow(
                            requireActivity(), senderWidth, receiverWidth,
                            binding.layoutArrow.arrowView, colors
                        )
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Written by the two layout listeners and read by both, which is how they coordinate drawing
     * the arrow.
     */
    var senderWidth = 0
    var receiverWidth = 0

    private fun setupSmsReader() {
        smsHandler.setListener(object : SmsReaderHandler.SmsListener {
            override fun onSmsReceived(message: String) {
                fillOtpFromSms(message)
            }
        })
    }

    private fun fillOtpFromSms(message: String?) {
        message?.let {
            // رگکس برای پیدا کردن ۵ رقم
            val pattern = Pattern.compile("\\d{5}")
            val matcher = pattern.matcher(message)
            if (matcher.find()) {
                matcher.group(0)?.let { group ->
                    filterNonEmpty(
                        splitToChars(group)
                    )?.let { items ->
                        if (items.size == 5) {
                            val otpString = joinChars(items)

                            binding.editPin.setText(otpString)

                            // Close keyboard
                            dismissKeyboard(this@InsertPasswordFragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null only for a null list. Otherwise it returns a new list that keeps order and
     * drops empty entries.
     */
    private fun filterNonEmpty(list: List<String>?): ArrayList<String>? {
        list?.let {
            val result = ArrayList<String>()
            for (i in list.indices) {
                if (list[i].isNotEmpty()) {
                    result.add(list[i])
                }
            }
            return result
        }
        return null
    }

    private fun observeNetworkStatus() {
        requestOtpViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        })
    }

    private fun addTextWatchers() {
        binding.editCvv2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Four characters in CVV2 move focus to the expiry month. The month and year each
                // move focus on after two characters, ending at the PIN.
                if (s.toString().length == 4) {
                    binding.editExpiryMonth.requestFocus()
                }
            }
        })

        binding.editExpiryMonth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 2) {
                    binding.editExpiryYear.requestFocus()
                }
            }
        })

        binding.editExpiryYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 2) {
                    binding.editPin.requestFocus()
                }
            }
        })
    }

    private fun focusPinAndShowKeyboard() {
        binding.editPin.requestFocus()
        // Flag 0 asks the input method to show the soft keyboard for the PIN field with no extra
        // options.
        inputMethodManager.showSoftInput(binding.editPin, 0)
    }
}
