/*
 * Runs the change-PIN screen for a physical card. Each edit to the three PIN fields re-checks the
 * form. On submit, the old and new PINs are encrypted with a key read from PreferenceStore and
 * passed to the view model, whose results drive navigation and the loading flag. U0 must run
 * before Y0, because the listeners and observers set up in Y0 use the view model and SMS handler
 * that U0 creates. An SMS event reaching the EventBus subscriber is handed to the SMS handler,
 * whose listener copies a trailing four-digit code into the old-PIN field. Registration happens in
 * r1 and removal in Z0, each guarded by isRegistered.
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
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.system.util.SmsReaderHandler
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.view.fragments.digitalcard.CardCryptoUtil
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.ChangePhysicalCardPinViewModel
import java.util.ArrayList
import java.util.regex.Pattern
import event.SmsReceivedEvent
import databinding.ChangePhysicalCardPinBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChangePhysicalCardPinFragment : BaseFragment() {

    private lateinit var viewModel: ChangePhysicalCardPinViewModel
    private lateinit var binding: ChangePhysicalCardPinBinding
    private lateinit var smsHandler: SmsReaderHandler

    override fun U0(savedInstanceState: Bundle?) {
        super.U0(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            ChangePhysicalCardPinViewModel::class.java
        )
        smsHandler = SmsReaderHandler(this)
    }

    override fun Y0(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before the three setup calls, since each of them reads or
        // writes it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_change_physical_card_pin, container, false)
        setupListeners()
        setupSmsReader()
        observeNetworkStatus()
        return binding.root
    }

    private fun setupListeners() {
        // Seeding the visibility flags with false lets the toggle handlers below apply !! to them
        // without hitting null, and the form starts invalid until some watcher runs.
        binding.setOldPinVisible(false)
        binding.setNewPinVisible(false)
        binding.setNewPinRepeatVisible(false)
        binding.setFormValid(false)

        // Each watcher re-checks all three fields, so editing any one field can change whether the
        // form counts as valid.
        binding.oldPinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.setFormValid(isFormValid())
            }
        })

        binding.newPinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.setFormValid(isFormValid())
            }
        })

        binding.newPinRepeatInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.setFormValid(isFormValid())
            }
        })

        binding.backButton.setOnClickListener { navigateBack() }

        binding.oldPinVisibilityToggle.setOnClickListener {
            val isVisible = binding.getOldPinVisible()!!
            binding.setOldPinVisible(!isVisible)
        }

        binding.newPinVisibilityToggle.setOnClickListener {
            val isVisible = binding.getNewPinVisible()!!
            binding.setNewPinVisible(!isVisible)
        }

        binding.newPinRepeatVisibilityToggle.setOnClickListener {
            val isVisible = binding.getNewPinRepeatVisible()!!
            binding.setNewPinRepeatVisible(!isVisible)
        }

        binding.submitButton.setOnClickListener { submitPinChange() }

        // Any non-null result moves to the success screen, and a null value is ignored.
        viewModel.pinChangeResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(AddressFragmentDirections.actionToSuccess())
            }
        }
    }

    private fun submitPinChange() {
        // Empty fields become empty strings, so encryptPin always receives a string.
        val currentPin = binding.oldPinInput.text?.toString() ?: ""
        val newPin = binding.newPinInput.text?.toString() ?: ""

        val encryptedCurrentPin = encryptPin(currentPin)
        val encryptedNewPin = encryptPin(newPin)

        viewModel.changePhysicalCardPin(encryptedCurrentPin, encryptedNewPin)
    }

    /**
     * Returns an empty string when the stored key is missing or shorter than 16 characters, and
     * submitPinChange still sends whatever comes back. For a 20-character key, only characters 0
     * to 15 are passed to the cipher.
     */
    private fun encryptPin(pin: String): String {
        val publicKey = PreferenceStore.instance.getString("keyId")

        if (publicKey == null || publicKey.length < 16) {
            return ""
        }

        // Only the first 16 characters of the stored key are used
        val encryptionKey = publicKey.substring(0, 16)
        return CardCryptoUtil.instance.encrypt(pin, encryptionKey)
    }

    /**
     * Splitting on the empty string brackets the characters with empty entries: "1234" gives ["",
     * "1", "2", "3", "4", ""]. This is why filterNonEmpty runs before the size is counted.
     */
    private fun splitDigits(number: String?): List<String>? {
        if (number != null) {
            return number.split("")
        }
        return null
    }

    private fun joinChars(characters: List<String>): String {
        val sb = StringBuilder(characters.size)
        for (c in characters) {
            sb.append(c)
        }
        return sb.toString()
    }

    /**
     * Keeps order and drops empty strings, so the six pieces of "1234" shrink to four. A null list
     * gives null.
     */
    private fun filterNonEmpty(characters: List<String>?): ArrayList<String>? {
        if (characters != null) {
            val chars = ArrayList<String>()
            for (i in characters.indices) {
                if (characters[i].isNotEmpty()) {
                    chars.add(characters[i])
                }
            }
            return chars
        }
        return null
    }

    private fun navigateBack() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(AddressFragmentDirections.actionBack())
    }

    private fun setupSmsReader() {
        smsHandler.setListener(object : SmsReaderHandler.SmsListener {
            override fun onSmsReceived(sms: String?) {
                try {
                    // The PIN is the run of digits at the end of the message
                    val p = Pattern.compile("(\\d+)\\z")
                    val m = p.matcher(sms ?: "")
                    // With \z the digits must end the message. "Your code 5821" gives "5821",
                    // while "code 5821." matches nothing because the period comes last.
                    if (m.find()) {
                        val pass = m.group(0)
                        val diagList = splitDigits(pass)
                        diagList?.let {
                            val onlyDiag = filterNonEmpty(it)
                            // Only exactly four digits fill the field. A trailing "58210" splits
                            // into five pieces and leaves the field unchanged.
                            if (onlyDiag?.size == 4) {
                                binding.oldPinInput.setText(joinChars(onlyDiag as List<String>))
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Unregisters before calling super, so no SMS event reaches processSms after this point.
     */
    override fun Z0() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.Z0()
    }

    /**
     * Each SMS event only asks the handler to process; the digits arrive through the listener set
     * in setupSmsReader.
     */
    @Subscribe
    fun onEvent(event: SmsReceivedEvent) {
        smsHandler.processSms()
    }

    override fun r1() {
        super.r1()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun observeNetworkStatus() {
        // Loading is set on for LOADING and CALL_SUCCESS and off for CALL_FAILURE. Any other
        // status leaves the flag as it is.
        viewModel.pinChangeError.observe(viewLifecycleOwner) { status ->
            when {
                status == RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                }
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setLoading(true)
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                }
            }
        }
    }

    /**
     * Besides returning a verdict, this updates the binding's numeric, length and mismatch flags
     * as a side effect.
     */
    private fun isFormValid(): Boolean {
        val oldPin = binding.oldPinInput.text?.toString() ?: ""
        val newPin = binding.newPinInput.text?.toString() ?: ""
        val repeatPin = binding.newPinRepeatInput.text?.toString() ?: ""

        val newLength = newPin.length >= 4
        val pinRgx = newPin.toIntOrNull()

        // toIntOrNull rejects "12a4", so the numeric flag turns false.
        binding.setNewPinNumeric(pinRgx != null)
        binding.setNewPinLengthValid(newLength)

        // A mismatch is reported only once the repeat field holds exactly four characters. For new
        // "1234" and repeat "1235" it returns false at once, while a three-character repeat skips
        // this check.
        if (repeatPin.length == 4 && newPin != repeatPin) {
            binding.setPinMismatch(true)
            return false
        }
        binding.setPinMismatch(false)

        // Every condition must hold. Old "0000", new "1234" and repeat "1234" pass, but a
        // three-character old PIN such as "000" fails.
        return (newLength && pinRgx != null)
                && oldPin.isNotEmpty()
                && oldPin.length >= 4
                && newPin.isNotEmpty()
                && newPin.length >= 4
                && newPin.toIntOrNull() != null
                && repeatPin.isNotEmpty()
                && repeatPin.length >= 4
                && repeatPin.toIntOrNull() != null
                && newPin == repeatPin
    }
}
