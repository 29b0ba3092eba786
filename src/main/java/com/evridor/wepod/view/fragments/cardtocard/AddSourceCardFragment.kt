/*
 * A form for adding or editing a source bank card: it reads navigation args in onCreate, fills the
 * form from them in onCreateView, then validates the input and sends it to one of three view
 * models. Edit mode is on only when the args carry a card number, and that flag decides the
 * toolbar title, which view model handles submit and whether expiry is cleared on a new number.
 * The four card number parts feed onCardNumberChanged, which updates the card preview and requests
 * card info once 16 digits are present. A non-null add or edit response calls dismiss() and posts
 * CardListUpdateEvent on the default EventBus; the loading flag follows all three view models'
 * status streams.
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
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.CardNumberInputHelper
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.AddSourceCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.EditSourceCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.GetCardInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAddNewBankCardBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AddSourceCardFragment : BaseFragment() {

    @Inject
    lateinit var sharedHelper: AppUtil

    lateinit var binding: FragmentAddNewBankCardBinding
    lateinit var viewModel: AddSourceCardViewModel
    lateinit var cardInfoVewModel: GetCardInfoViewModel
    lateinit var editCardViewModel: EditSourceCardViewModel

    /**
     * Set only by populateFromArgs, so it must run before updateToolbarTitle, submitCard or
     * onCardNumberChanged read it.
     */
    private var isEditMode = false
    private lateinit var args: AddSourceCardFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AddSourceCardFragmentArgs.fromBundle(requireArguments())
        // ViewModelProvider(this) scopes all three view models to this fragment, so their LiveData
        // outlives view recreation while the fragment lives.
        viewModel = ViewModelProvider(this).get(AddSourceCardViewModel::class.java)
        cardInfoVewModel = ViewModelProvider(this).get(GetCardInfoViewModel::class.java)
        editCardViewModel = ViewModelProvider(this).get(EditSourceCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_new_bank_card,
            container,
            false
        )
        // initViews registers the response observers and observeRequestStatus registers the status
        // observers, both with viewLifecycleOwner, so the binding must already be inflated at this
        // point.
        initViews()
        observeRequestStatus()
        return binding.root
    }

    private fun initViews() {
        // populateFromArgs must come first: it sets isEditMode, which updateToolbarTitle reads
        // next. Its setText calls also run before setupTextWatchers, so the prefill does not
        // trigger onCardNumberChanged.
        populateFromArgs()
        updateToolbarTitle()

        CardNumberInputHelper(
            firstField = binding.numberPart1,
            secondField = binding.numberPart2,
            thirdField = binding.numberPart3,
            fourthField = binding.numberPart4
        ).setup()
        setupTextWatchers()

        binding.submitButton.setOnClickListener {
            hideKeyboard()
            submitCard()
        }

        // The add and edit observers do the same thing, so either path ends the form with
        // dismiss() and a list refresh event.
        viewModel.getCardResponse().observe(viewLifecycleOwner) { response ->
            response?.let {
                dismiss()
                EventBus.getDefault().post(CardListUpdateEvent())
            }
        }

        editCardViewModel.getCardResponse().observe(viewLifecycleOwner) { response ->
            response?.let {
                dismiss()
                EventBus.getDefault().post(CardListUpdateEvent())
            }
        }

        // The returned cardOwner overwrites whatever name the user typed; setting cardNameInput
        // also fires its watcher, which writes the same value to cardTitleText.
        cardInfoVewModel.getCardResponse().observe(viewLifecycleOwner) { response ->
            response?.let {
                binding.cardNameInput.setText(it.cardOwner)
                binding.cardTitleText.setText(it.cardOwner)
            }
        }
    }

    private fun submitCard() {
        // The four parts are joined without separators, e.g. "6037", "9912", "3456", "7890" give
        // "6037991234567890".
        val cardNumber = "${binding.numberPart1.text}${binding.numberPart2.text}${binding.numberPart3.text}${binding.numberPart4.text}"
        // Checks run in order and return at the first failure, so only one toast appears per tap.
        // Any total length under 16 is rejected.
        if (cardNumber.isEmpty() || cardNumber.length < 16) {
            ToastUtil.show(getString(R.string.errorCardNumberLength), R.drawable.circle_orange)
            return
        }

        val expiryMonth = binding.expiryMonthInput.text?.toString()
        // An empty month is allowed. If present, "7" fails the length check and "13" fails the
        // range check, while "09" passes. It must be parseable by toInt.
        if (!expiryMonth.isNullOrEmpty() && (expiryMonth.toInt() > 12 || expiryMonth.length < 2)) {
            ToastUtil.show(getString(R.string.expiry_month_is_invalid), R.drawable.circle_orange)
            return
        }

        val expiryYear = binding.expiryYearInput.text?.toString()
        // An empty year is allowed. Only a one-character year, such as "5", is rejected here.
        if (!expiryYear.isNullOrEmpty() && expiryYear.length < 2) {
            ToastUtil.show(getString(R.string.expiry_year_is_invalid), R.drawable.circle_orange)
            return
        }

        // Unlike expiry, the name is required, and a missing or empty name stops the submit.
        val cardName = binding.cardNameInput.text?.toString()
        if (cardName.isNullOrEmpty()) {
            ToastUtil.show(getString(R.string.errorCardName), R.drawable.circle_orange)
            return
        }

        // Edit mode also sends args.cardId so the edit view model knows which stored card to
        // change.
        if (isEditMode) {
            editCard(args.cardId, cardNumber, expiryMonth, expiryYear, binding.cardNameInput.text.toString())
        } else {
            addCard(cardNumber, expiryMonth, expiryYear, binding.cardNameInput.text.toString())
        }
    }

    private fun addCard(
        cardNumber: String,
        expiryMonth: String?,
        expiryYear: String?,
        cardName: String
    ) {
        viewModel.addSourceCard(cardNumber, expiryMonth, expiryYear, cardName)
    }

    private fun editCard(
        cardId: Long,
        cardNumber: String,
        expiryMonth: String?,
        expiryYear: String?,
        cardName: String
    ) {
        editCardViewModel.editSourceCard(cardId, cardNumber, expiryMonth, expiryYear, cardName)
    }

    private fun observeRequestStatus() {
        // All three view models drive the one isLoading flag, so whichever status arrives last
        // wins. A CALL_SUCCESS from the card info call clears the indicator even if another
        // request is still LOADING. Any other status value leaves it unchanged.
        viewModel.getStatus().observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> binding.setIsLoading(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding.setIsLoading(false)
                    RequestStatus.CALL_FAILURE.get() -> binding.setIsLoading(false)
                }
            }
        }

        cardInfoVewModel.getStatus().observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> binding.setIsLoading(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding.setIsLoading(false)
                    RequestStatus.CALL_FAILURE.get() -> binding.setIsLoading(false)
                }
            }
        }

        editCardViewModel.getStatus().observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> binding.setIsLoading(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding.setIsLoading(false)
                    RequestStatus.CALL_FAILURE.get() -> binding.setIsLoading(false)
                }
            }
        }
    }

    /**
     * In edit mode the prefill fires no watchers, so every time the user brings the number to 16
     * digits the expiry is cleared and card info is fetched.
     */
    private var isFirstInput = false

    /**
     * It is called from the number part watchers and rebuilds the full number from all four fields
     * each time, so it does not depend on which field changed.
     */
    private fun onCardNumberChanged() {
        val cardNumber = "${binding.numberPart1.text}${binding.numberPart2.text}${binding.numberPart3.text}${binding.numberPart4.text}"

        // Show the card preview and apply the bank colors once the first 6 digits are available.
        if (binding.numberPart1.text.toString().length == 4 && binding.numberPart2.text.toString().length >= 2) {
            binding.setCardPrefix(cardNumber)
            binding.cardPreview.visibility = View.VISIBLE
            applyBankColors(cardNumber)
        }

        // Only an exact 16-digit number triggers the card info request; shorter partial input just
        // updates the preview.
        if (cardNumber.length == 16) {
            binding.setCardNumber(cardNumber)

            // In edit mode a new full number clears the month, year and preview expiry, resetting
            // the preview to the same placeholder text populateFromArgs starts with. This keeps
            // the old card's expiry off the new number.
            if (isEditMode) {
                if (!isFirstInput) {
                    binding.expiryMonthInput.setText("")
                    binding.expiryYearInput.setText("")
                    binding.expiryDateText.text = "ماه / سال"
                    cardInfoVewModel.getCardInfo(cardNumber)
                } else {
                    isFirstInput = false
                }
            } else {
                cardInfoVewModel.getCardInfo(cardNumber)
            }
        }
    }

    /**
     * Nullable args are applied one by one, so any subset may be present; only cardNumber switches
     * on edit mode.
     */
    private fun populateFromArgs() {
        args.ownerName?.let {
            binding.cardTitleText.text = it
            binding.cardNameInput.setText(it)
        }

        args.cardNumber?.let {
            isEditMode = true
            binding.setCardPrefix(it)
            applyBankColors(it)
            binding.cardPreview.visibility = View.VISIBLE

            // Populate individual card number fields for editing.
            binding.numberPart1.setText(it.substring(0, 4))
            binding.numberPart2.setText(it.substring(4, 8))
            binding.numberPart3.setText(it.substring(8, 12))
            binding.numberPart4.setText(it.substring(12))
        }

        // The preview shows year before month, e.g. year "03" and month "11" give "03 / 11". The
        // expiry watchers use the same order.
        var expText = "ماه / سال"

        args.expiryYear?.let {
            expText = "$it"
            binding.expiryYearInput.setText(it)
        }

        args.expiryMonth?.let {
            expText = "$expText / $it"
            binding.expiryMonthInput.setText(it)
        }
        binding.expiryDateText.text = expText
    }

    /**
     * The two listed six-digit prefixes get white text on the preview; every other prefix gets the
     * header and dark text colors. The caller must pass at least 6 characters.
     */
    private fun applyBankColors(cardNumber: String) {
        when {
            cardNumber.substring(0, 6) == "639347" || cardNumber.substring(0, 6) == "502229" -> {
                binding.cardTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.expiryDateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.cardNumberText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            else -> {
                binding.cardTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.bank_card_header_color))
                binding.expiryDateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_2a))
                binding.cardNumberText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_2a))
            }
        }
    }

    private fun updateToolbarTitle() {
        if (isEditMode) {
            binding.toolbar.setTitle(getString(R.string.editCardTitle))
        } else {
            binding.toolbar.setTitle(getString(R.string.add_new_card))
        }
    }

    /**
     * The text watchers move focus forward when a field fills and back when it empties. The key
     * listeners cover delete in an already empty field, where the text does not change and no
     * watcher fires.
     */
    private fun setupTextWatchers() {
        binding.numberPart1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 4) {
                    binding.numberPart2.requestFocus()
                    onCardNumberChanged()
                }
            }
        })

        binding.numberPart2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // At 2 or more characters the preview can be shown. At exactly 4 this check and
                // the next both pass, so onCardNumberChanged runs twice for that edit.
                if (s.toString().length >= 2) {
                    onCardNumberChanged()
                }
                if (s.toString().length == 4) {
                    binding.numberPart3.requestFocus()
                    onCardNumberChanged()
                } else if (s.toString().isEmpty()) {
                    binding.numberPart1.requestFocus()
                }
            }
        })

        binding.numberPart3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 4) {
                    binding.numberPart4.requestFocus()
                    onCardNumberChanged()
                } else if (s.toString().isEmpty()) {
                    binding.numberPart2.requestFocus()
                }
            }
        })

        binding.numberPart4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 4) {
                    binding.expiryMonthInput.requestFocus()
                    onCardNumberChanged()
                } else if (s.toString().isEmpty()) {
                    binding.numberPart3.requestFocus()
                }
            }
        })

        // Each key listener returns false, so the key event is not consumed and the EditText still
        // applies the key itself.
        binding.numberPart1.setOnKeyListener { _, keyCode, _ ->
            if (keyCode != KeyEvent.KEYCODE_DEL) {
                if (binding.numberPart1.text.length == 4) {
                    binding.numberPart2.requestFocus()
                }
            }
            false
        }

        // Delete is matched only on ACTION_DOWN so one key press moves focus back once. Other keys
        // are not filtered by action, and a press in an already full field moves focus on.
        binding.numberPart2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.numberPart2.text.length == 0) {
                    binding.numberPart1.requestFocus()
                }
            } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                if (binding.numberPart2.text.length == 4) {
                    binding.numberPart3.requestFocus()
                }
            }
            false
        }

        binding.numberPart3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.numberPart3.text.length == 0) {
                    binding.numberPart2.requestFocus()
                }
            } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                if (binding.numberPart3.text.length == 4) {
                    binding.numberPart4.requestFocus()
                }
            }
            false
        }

        binding.numberPart4.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.numberPart4.text.length == 0) {
                    binding.numberPart3.requestFocus()
                }
            } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                if (binding.numberPart4.text.length == 4) {
                    binding.expiryMonthInput.requestFocus()
                }
            }
            false
        }

        binding.expiryMonthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Reaching 2 month digits moves focus to the year. The preview is updated only if
                // the year is already complete, so a half-entered expiry never shows.
                if (s.toString().length == 2) {
                    binding.expiryYearInput.requestFocus()

                    if (binding.expiryYearInput.text.toString().length == 2) {
                        binding.expiryDateText.text = "${binding.expiryYearInput.text}" + " / " + s
                    }
                }
            }
        })

        binding.expiryYearInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // A complete year moves focus to the name field, and the preview is rebuilt only
                // when the month also has 2 characters.
                if (s.toString().length == 2) {
                    binding.cardNameInput.requestFocus()

                    if (binding.expiryMonthInput.text.toString().length == 2) {
                        binding.expiryDateText.text = "${s}" + " / " + binding.expiryMonthInput.text
                    }
                }
            }
        })

        binding.cardNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // An empty or whitespace-only name falls back to the default card_title string, so
                // the preview title is never blank.
                if (s.isNotEmpty() && s.toString().isNotBlank() && s.toString() != "") {
                    binding.cardTitleText.text = s.toString()
                } else {
                    binding.cardTitleText.text = getString(R.string.card_title)
                }
            }
        })
    }
}
