/*
 * Edits a saved destination bank card, whose number is typed into four four-digit fields and whose
 * owner name goes in a separate input. onCreate reads the navigation args and obtains two view
 * models, then onCreateView inflates the layout, installs watchers and observers, and prefills the
 * fields from the args. Once all four fields form 16 digits, a card info lookup runs, and its
 * result fills the owner name and decides the editing flag. Submitting validates the input and
 * calls editCard, and a non-null edit result navigates up and posts UpdateListEvent. The flag
 * skipNextUpdate keeps the prefill from triggering a lookup, and both view models drive the shared
 * isLoading binding flag.
 */
package com.evridor.wepod.view.fragments.cardtocard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.EditDestinationBankCardBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.CardInputLinker
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.EditDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.GetCardInfoViewModel
import org.greenrobot.eventbus.EventBus
import res.ColorRes
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

class EditDestinationCardFragment : BaseEditDestinationCardFragment() {

    lateinit var cardInfoVewModel: GetCardInfoViewModel
    lateinit var editCardViewModel: EditDestinationCardViewModel
    lateinit var binding: EditDestinationBankCardBinding
    private lateinit var args: EditDestinationCardArgs
    /**
     * Consumed by the first 16-digit number that onCardNumberChanged sees. If the args carry no
     * card number, it stays set, and the first full number the user types is not looked up.
     */
    private var skipNextUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was opened without arguments.
        args = EditDestinationCardArgs.fromBundle(requireArguments())
        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // outlive view recreation but not the fragment.
        cardInfoVewModel = ViewModelProvider(this).get(GetCardInfoViewModel::class.java)
        editCardViewModel = ViewModelProvider(this).get(EditDestinationCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_edit_destination_bank_card,
                container,
                false
            )

        // The watchers must exist before prefillFromArgs runs, so that its setText calls pass
        // through them, show the card preview and consume skipNextUpdate.
        bindObservers()
        observeNetworkStatus()
        prefillFromArgs()

        return binding.root
    }

    private fun prefillFromArgs() {
        // Prevent triggering card info fetch
        skipNextUpdate = true

        args.ownerName?.let {
            binding.cardTitleView.text = it
            binding.cardNameInput.setText(it)
        }
        args.cardNumber?.let {
            binding.cardNumber = it
            updateCardColors(it)
            binding.cardNumberView.visibility = View.VISIBLE

            // Split the card number into 4 parts
            val part1 = it.substring(0, 4)
            binding.numberPart1.setText(part1)

            val part2 = it.substring(4, 8)
            binding.numberPart2.setText(part2)

            val part3 = it.substring(8, 12)
            binding.numberPart3.setText(part3)

            val part4 = it.substring(12)
            binding.numberPart4.setText(part4)
        }
        // The prefilled number needs no lookup, so editing mode is restored here.
        binding.isEditing = true
    }

    private fun submitCardNumber() {
        val cardNumber = getCardNumber()
        // A number that is empty or shorter than 16 falls to the length snackbar. Longer values
        // pass this check unchanged.
        if (!TextUtil.isEmpty(cardNumber) && cardNumber.length >= 16) {
            val cardName = binding.cardNameInput.text.toString()
            if (TextUtil.isEmpty(cardName)) {
                SnackbarUtil.showSnackbar(
                    getString(StringRes.errorCardName),
                    ColorRes2.circle_orange
                )
                return
            }
            hideKeyboard()
            // The name is read again here instead of reusing cardName, and the card id comes from
            // the navigation args.
            requestCardInfo(
                args.cardId,
                cardNumber,
                binding.cardNameInput.text.toString()
            )
        } else {
            SnackbarUtil.showSnackbar(
                getString(StringRes.errorCardNumberLength),
                ColorRes2.circle_orange
            )
        }
    }

    private fun bindObservers() {
        // The number watchers clear this again on the first edit.
        binding.isEditing = true
        addTextWatchers()
        // The key and text listeners registered in addTextWatchers on the same four fields also
        // move focus between them.
        CardInputLinker(
            binding.numberPart1,
            binding.numberPart2,
            binding.numberPart3,
            binding.numberPart4
        ).link()

        binding.submitButton.setOnClickListener {
            submitCardNumber()
        }

        // Any non-null result counts as success. The screen pops back, and the event is posted on
        // the default EventBus for its subscribers.
        editCardViewModel.editResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigateUp()
                EventBus.getDefault().post(UpdateListEvent())
            }
        }

        // The pair carries the info and the number it was fetched for. Editing mode returns only
        // when that number still equals the typed one, so a late result for an older number leaves
        // it off.
        cardInfoVewModel.cardInfoResult.observe(viewLifecycleOwner) { cardInfo ->
            cardInfo?.let {
                binding.cardNameInput.setText(it.first.cardOwner)
                binding.cardTitleView.text = it.first.cardOwner
                binding.isEditing = it.second == getCardNumber()
            }
        }
    }

    /**
     * Both observers write the same isLoading flag, so a success or failure from one request
     * clears the spinner even while the other is still loading. Status values other than the three
     * listed are ignored.
     */
    private fun observeNetworkStatus() {
        cardInfoVewModel.cardInfoError.observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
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
            }
        }

        editCardViewModel.editError.observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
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
            }
        }
    }

    /**
     * The name says card info, but this only sends the edit request through editCardViewModel, and
     * the result arrives through editResult.
     */
    private fun requestCardInfo(id: Long, cardNumber: String, cardName: String) {
        editCardViewModel.editCard(id, cardNumber, cardName)
    }

    /**
     * The four fields are joined as typed, with no padding or trimming, so partly filled fields
     * yield fewer than 16 characters.
     */
    private fun getCardNumber(): String =
        binding.numberPart1.text.toString() +
            binding.numberPart2.text.toString() +
            binding.numberPart3.text.toString() +
            binding.numberPart4.text.toString()

    private fun onCardNumberChanged() {
        val cardNumber =
            binding.numberPart1.text.toString() +
                binding.numberPart2.text.toString() +
                binding.numberPart3.text.toString() +
                binding.numberPart4.text.toString()

        // The preview appears once at least six digits exist, which is also the minimum
        // updateCardColors needs for its prefix. Example: part 1 "1234" and part 2 "56" give
        // "123456", and the colors are chosen from that six-character prefix.
        if (binding.numberPart1.text.toString().length == 4 &&
            binding.numberPart2.text.toString().length >= 2
        ) {
            binding.cardNumber = cardNumber
            binding.cardNumberView.visibility = View.VISIBLE
            updateCardColors(cardNumber)
        }

        // Only an exact 16-character number sets fulCardNumber and starts a lookup, unless the
        // prefill flag is still pending.
        if (cardNumber.length == 16) {
            binding.fulCardNumber = cardNumber
            if (skipNextUpdate) {
                skipNextUpdate = false
            } else {
                cardInfoVewModel.fetchCardInfo(cardNumber)
            }
        }
    }

    // White text for these card prefixes, default colors otherwise
    private fun updateCardColors(cardNumber: String) {
        // substring(0, 6) throws on fewer than six characters. Both callers provide at least that
        // many.
        when (cardNumber.substring(0, 6)) {
            "639347", "502229" -> {
                binding.cardTitleView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.white
                    )
                )
                binding.cardNumberText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.white
                    )
                )
            }

            else -> {
                binding.cardTitleView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.bank_card_header_color
                    )
                )
                binding.cardNumberText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.black_2a
                    )
                )
            }
        }
    }

    /**
     * Text watchers react to content changes, including setText and pasting. Key listeners handle
     * hardware-style key events, where the delete key on an empty field steps focus back.
     */
    private fun addTextWatchers() {
        binding.numberPart1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Any change to the number leaves editing mode, and only a matching lookup result
                // in the cardInfoResult observer turns it back on.
                binding.isEditing = false
                if (s.toString().length == 4) {
                    binding.numberPart2.requestFocus()
                    onCardNumberChanged()
                }
            }
        })

        binding.numberPart2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.isEditing = false
                // Two digits in part 2 complete the six-digit prefix needed for the preview.
                if (s.toString().length >= 2) {
                    onCardNumberChanged()
                }
                if (s.toString().length == 4) {
                    binding.numberPart3.requestFocus()
                    onCardNumberChanged()
                } else if (s.toString().isEmpty()) {
                    // Clearing part 2 puts the cursor at the end of part 1's text. Focus itself is
                    // moved by the key listener.
                    binding.numberPart1.setSelection(binding.numberPart1.text?.length ?: 0)
                }
            }
        })

        binding.numberPart3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.isEditing = false
                if (s.toString().length == 4) {
                    binding.numberPart4.requestFocus()
                    onCardNumberChanged()
                } else if (s.toString().isEmpty()) {
                    binding.numberPart2.setSelection(binding.numberPart2.text?.length ?: 0)
                }
            }
        })

        binding.numberPart4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.isEditing = false
                if (s.toString().length == 4) {
                    binding.cardNameInput.requestFocus()
                    onCardNumberChanged()
                } else if (s.toString().isEmpty()) {
                    binding.numberPart3.setSelection(binding.numberPart3.text?.length ?: 0)
                }
            }
        })

        // Every key listener returns false, so the key is still delivered to the field's normal
        // handling after any focus change.
        binding.numberPart1.setOnKeyListener { _, keyCode, _ ->
            if (keyCode != KeyEvent.KEYCODE_DEL &&
                binding.numberPart1.text!!.length == 4
            ) {
                binding.numberPart2.requestFocus()
            }
            false
        }

        binding.numberPart2.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_DEL &&
                binding.numberPart2.text!!.length == 4
            ) {
                binding.numberPart3.requestFocus()
            } else if (keyCode == KeyEvent.KEYCODE_DEL &&
                event.action == KeyEvent.ACTION_DOWN &&
                binding.numberPart2.text!!.isEmpty()
            ) {
                binding.numberPart1.requestFocus()
            }
            false
        }

        binding.numberPart3.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_DEL &&
                binding.numberPart3.text!!.length == 4
            ) {
                binding.numberPart4.requestFocus()
            } else if (keyCode == KeyEvent.KEYCODE_DEL &&
                event.action == KeyEvent.ACTION_DOWN &&
                binding.numberPart3.text!!.isEmpty()
            ) {
                binding.numberPart2.requestFocus()
            }
            false
        }

        binding.numberPart4.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_DEL &&
                binding.numberPart4.text!!.length == 4
            ) {
                binding.cardNameInput.requestFocus()
            } else if (keyCode == KeyEvent.KEYCODE_DEL &&
                event.action == KeyEvent.ACTION_DOWN &&
                binding.numberPart4.text!!.isEmpty()
            ) {
                binding.numberPart3.requestFocus()
            }
            false
        }

        binding.cardNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // isBlank already covers the other two checks. Blank input shows the default
                // card_title string as the card header.
                if (s.toString().isNotEmpty() && !s.toString().isBlank() &&
                    s.toString() != ""
                ) {
                    binding.cardTitleView.text = s.toString()
                } else {
                    binding.cardTitleView.text = getString(StringRes.card_title)
                }
            }
        })
    }
}
