/*
 * Collects a transfer amount for a chat recipient and hands it on to the verification screen.
 * onCreate reads the navigation arguments. onCreateView then binds the recipient and sender names,
 * wires the amount listeners and schedules keyboard focus. Each edit of the amount field
 * recomputes the amount, enables submit only for a nonzero value and refreshes the amount in words
 * off the main thread. Submitting navigates with the recipient arguments plus the amount in rial.
 */
package com.evridor.wepod.view.fragments.chat.view.direct.transfer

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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import binding.FragmentTransferToUserBinding
import com.evridor.wepod.system.util.CurrencyFormatter
import com.evridor.wepod.system.util.DigitConverter
import com.evridor.wepod.system.util.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import res.IdRes
import res.LayoutRes

class TransferToUserFragment : BaseFragment() {

    lateinit var binding: FragmentTransferToUserBinding
    /**
     * Assigned in onCreateView before scheduleFocusRequest is called, so the delayed focus
     * callback always finds it set.
     */
    private lateinit var inputMethodManager: InputMethodManager
    lateinit var args: AddressFragmentDirections

    // Request focus only once
    private var focusPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads recipientName and recipientTitle from args
        // while binding the layout.
        args = AddressFragmentDirections.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_transfer_to_user,
            container,
            false
        )
        binding.recipientName = args.recipientName
        binding.recipientTitle = args.recipientTitle
        binding.senderName = UserSession.getUsername()

        setupListeners()

        scheduleFocusRequest()

        return binding.root
    }

    private fun setupListeners() {
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Recomputed from the field text on every edit, so an empty field or text that is
                // not a number disables submit.
                binding.isSubmitEnabled = amountOf != 0L
                refreshAmountInLetters()
            }
        })
        binding.submitButton.setOnClickListener {
            // Checked again here, so a click that arrives while the field holds zero or text that
            // cannot be parsed does nothing.
            if (amountOf != 0L) navigateToVerification()
        }
    }

    // Entered amount converted to rial
    private val amountOf: Long
        get() {
            // A null text yields 0, as does any text that toLongOrNull rejects; for example "1500"
            // becomes 1500 * 10 = 15000.
            val text = binding.amountInput.getTextWithoutComma() ?: return 0L
            return (text.toLongOrNull() ?: 0L) * 10
        }

    private fun navigateToVerification() {
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // The amount is read again when the button is clicked, so it matches the field as it
        // stands at that moment.
        val action = TransferDirections.toVerification(
            args.receiverUsername,
            args.threadId,
            args.receiverId,
            args.recipientTitle,
            amountOf,
            args.recipientName
        )
        navController.navigate(action)
    }

    private fun scheduleFocusRequest() {
        // Focus and the soft keyboard are requested 300 ms later on the main thread. focusPending
        // lets only the first run act, so a view recreated on the same instance gets no second
        // request.
        Handler(Looper.getMainLooper()).postDelayed({
            if (focusPending) {
                focusPending = false
                binding.amountInput.requestFocus()
                inputMethodManager.showSoftInput(binding.amountInput, 0)
            }
        }, 300)
    }

    private fun refreshAmountInLetters() {
        // launchWhenStarted holds the block until the lifecycle is at least started.
        lifecycleScope.launchWhenStarted {
            val amount = amountOf
            // An amount of zero or less returns early and leaves the previous text in
            // amountInLetters unchanged.
            if (amount <= 0L) return@launchWhenStarted
            // The amount is first turned into Persian digits and converted on Dispatchers.Default;
            // the result is then set on the view from Main.
            val converted = withContext(Dispatchers.Default) {
                CurrencyFormatter.convertToLetters(
                    requireActivity(),
                    DigitConverter.toPersianDigits(amount.toString()),
                    isAmountInToman = true,
                    withSuffix = false
                )
            }
            withContext(Dispatchers.Main) {
                binding.amountInLetters.text = converted
            }
        }
    }
}
