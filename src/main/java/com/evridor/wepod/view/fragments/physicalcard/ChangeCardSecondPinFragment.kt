/*
 * Runs a card PIN change form with current, new and repeated PIN fields, checking all three again
 * after every edit and enabling submit only when they pass. On submit, both PINs are encrypted
 * with a key taken from the stored keyId and passed to the view model. A non-null result from the
 * view model leads to the success screen, and its status values drive the loading flag. An
 * EventBus SmsCodeEvent starts the SMS retriever, and a received message may fill the current PIN
 * field from its trailing digits. The view model and SMS handler are created in onCreate, before
 * onCreateView wires the listeners that use them.
 */
package com.evridor.wepod.view.fragments.physicalcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.system.util.SmsReaderHandler
import com.evridor.wepod.view.fragments.digitalcard.CardCryptoUtil
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.ChangeDigitalCardPinViewModel
import databinding.FragmentChangeCardSecondPinBinding
import events.SmsCodeEvent
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import res.IdRes
import res.LayoutRes

class ChangeCardSecondPinFragment : BasePhysicalCardFragment() {

    private lateinit var binding: FragmentChangeCardSecondPinBinding
    private lateinit var viewModel: ChangeDigitalCardPinViewModel
    private lateinit var smsHandler: SmsReaderHandler

    private fun setupListeners() {
        // The three visibility flags must start as false, because the toggle handlers below negate
        // them with !!, which throws on an unset value.
        binding.submitEnabled = false
        binding.oldPinVisible = false
        binding.newPinVisible = false
        binding.repeatPinVisible = false

        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackClick(view: View) {
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    .navigate(ChangeCardSecondPinDirections.actionBack())
            }
        })

        // Each of the three watchers reruns the full validation after any edit, so error flags and
        // submit state always reflect all fields together.
        binding.oldPinInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitEnabled = validatePinInputs()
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

        binding.newPinInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitEnabled = validatePinInputs()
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

        binding.newPinRepeatInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitEnabled = validatePinInputs()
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

        binding.cancelButton.setOnClickListener {
            navigateToResult()
        }

        binding.oldPinVisibilityButton.setOnClickListener {
            binding.oldPinVisible = !binding.oldPinVisible!!
        }

        binding.newPinVisibilityButton.setOnClickListener {
            binding.newPinVisible = !binding.newPinVisible!!
        }

        binding.repeatPinVisibilityButton.setOnClickListener {
            binding.repeatPinVisible = !binding.repeatPinVisible!!
        }

        binding.submitButton.setOnClickListener {
            submitPinChange()
        }

        // Any non-null result counts as success and leaves this screen; null emissions are
        // ignored.
        viewModel.getPinChangeResult().observe(viewLifecycleOwner) {
            if (it != null) {
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    .navigate(ChangeCardSecondPinDirections.actionPinChangeSuccess())
            }
        }
    }

    private fun submitPinChange() {
        // Missing text becomes an empty string that is still passed to encryptPin; the new PIN is
        // the first argument and the old PIN the second.
        val newPin = binding.newPinInput.text?.toString() ?: ""
        val oldPin = binding.oldPinInput.text?.toString() ?: ""
        viewModel.changeDigitalCardPin(encryptPin(newPin), encryptPin(oldPin))
    }

    /**
     * Splitting on the empty string returns each character plus an empty entry at both ends, for
     * example "123" gives ["", "1", "2", "3", ""], so callers drop the empty entries afterwards.
     */
    private fun splitToChars(input: String?): List<String>? =
        input?.split("")

    /**
     * Uses the first 16 characters of the stored keyId as the key; with no keyId, or one shorter
     * than 16, it returns an empty string instead of encrypting.
     */
    private fun encryptPin(input: String): String {
        val keyId = PreferenceStore.getString("keyId")
        return if (keyId != null && keyId.length >= 16)
            CardCryptoUtil.encrypt(input, keyId.substring(0, 16))
        else ""
    }

    private fun joinChars(input: List<String>): String =
        input.joinToString("")

    /**
     * Returns true as soon as any pair of neighbouring characters differs by anything other than
     * +1 in character code, and false when every step is +1 or there are fewer than two
     * characters: "12345" gives false and "13579" gives true at the first pair.
     */
    private fun isSequential(input: String): Boolean {
        val chars = input.toList()
        for (i in 0 until chars.size - 1)
            if ((chars[i + 1] - chars[i]) != 1)
                return true
        return false
    }

    private fun navigateToResult() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(ChangeCardSecondPinDirections.actionToResult())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ChangeDigitalCardPinViewModel::class.java)
        smsHandler = SmsReaderHandler(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_change_card_second_pin, container, false
        )
        setupListeners()
        initSmsReader()
        observeNetworkStatus()
        return binding.root
    }

    /**
     * This pairs with the registration in onStart, so the subscription stays active while the
     * fragment is stopped, until it is destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: SmsCodeEvent) {
        smsHandler.startSmsRetriever()
    }

    private fun extractPinFromSms(smsBody: String?) {
        try {
            // Matches the run of digits at the very end of the input, so "code 123456" yields
            // "123456", while digits followed by any other character give no match.
            val regex = "(\\d+)\\z"
            val p = Pattern.compile(regex)
            val m = p.matcher(smsBody.orEmpty())
            if (m.find()) {
                val code = m.group(0).orEmpty()
                val numList = removeEmptyStrings(splitToChars(code))
                // Only a code of 5 to 12 digits, the same range required for the new PIN, is
                // written into the current PIN field.
                if ((numList?.size ?: 0) in 5..12)
                    binding.oldPinInput.setText(joinChars(numList.orEmpty()))
            }
        } catch (ignored: java.lang.Exception) {
            /* Parsing failures are ignored */
        }
    }

    private fun removeEmptyStrings(list: List<String>?): List<String>? =
        list?.filter { it.isNotEmpty() }

    private fun validatePinInputs(): Boolean {
        val currentPin = binding.oldPinInput.text?.toString().orEmpty()
        val newPin = binding.newPinInput.text?.toString().orEmpty()
        val repeatPin = binding.newPinRepeatInput.text?.toString().orEmpty()

        val isLengthValid = newPin.length in 5..12
        // For an empty new PIN, firstOrNull is null, so this falls back to false.
        val isSequentialNewPin = newPin.firstOrNull()?.let { isSequential(newPin) } ?: false

        binding.newPinLengthValid = isLengthValid
        binding.newPinNotSequential = isSequentialNewPin

        // A mismatch is flagged only once the repeat field has 5 characters, so "1357" typed
        // against "13579" shows no error yet; a flagged mismatch returns false early.
        if (repeatPin.length >= 5 && newPin != repeatPin) {
            binding.repeatPinMismatch = true
            return false
        } else
            binding.repeatPinMismatch = false

        // Submit needs a new PIN of 5 to 12 characters for which isSequential returned true, plus
        // at least 5 characters in both the current and repeat fields.
        return isLengthValid && isSequentialNewPin &&
                currentPin.isNotEmpty() &&
                currentPin.length >= 5 &&
                newPin.isNotEmpty() && newPin.firstOrNull() != null &&
                repeatPin.isNotEmpty() && repeatPin.length >= 5 &&
                repeatPin.firstOrNull() != null
    }

    private fun initSmsReader() {
        smsHandler.setListener(object : SmsReaderHandler.SmsListener {
            override fun onSmsReceived(code: String?) {
                extractPinFromSms(code)
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // The guard prevents a second registration, which EventBus rejects, when onStart runs
        // again after a stop, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun observeNetworkStatus() {
        viewModel.getPinChangeError().observe(viewLifecycleOwner) {
            // LOADING and CALL_SUCCESS both set the loading flag, CALL_FAILURE clears it, and any
            // other value leaves it unchanged.
            when (it) {
                RequestStatus.LOADING.get() -> binding.loading = true
                RequestStatus.CALL_SUCCESS.get() -> binding.loading = true
                RequestStatus.CALL_FAILURE.get() -> binding.loading = false
                else -> {}
            }
        }
    }
}
