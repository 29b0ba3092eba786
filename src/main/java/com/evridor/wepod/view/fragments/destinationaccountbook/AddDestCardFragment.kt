/*
 * Lets the user add a destination card or edit a saved one: when a card book entry arrives in the
 * arguments the screen opens in edit mode with the number locked, otherwise it adds a new card.
 * The card number is typed across four linked four-digit fields whose key listeners and text
 * watchers move focus, refresh the bank logo and re-check the number after every change. Once all
 * sixteen digits pass the control-digit check, the number is sent to GetCardInfoViewModel and the
 * returned owner name is shown and can pre-fill the card name. Submitting validates length,
 * control digit and name, then calls the add or edit view model; a success result logs an event
 * (add only), shows a snackbar, navigates up and posts UpdateListEvent.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook

import analytics.EventHandler
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentAddDestCardBinding
import com.evridor.wepod.model.CardBookResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.AddCardNumberParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.CardInputLinker
import com.evridor.wepod.system.util.CardNumberFormatter2
import com.evridor.wepod.system.util.KeyboardUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.cardtocard.UpdateListEvent
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.AddDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.EditDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.GetCardInfoViewModel
import res.ColorRes
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes
import org.greenrobot.eventbus.EventBus

class AddDestCardFragment : BaseFragment() {

    private lateinit var binding: FragmentAddDestCardBinding

    /**
     * Must be assigned before an add result arrives, since the add observer calls logEvent on it.
     */
    lateinit var eventHandler : EventHandler

    /**
     * Null means add mode; a value read from the arguments switches the screen to edit mode and
     * supplies the id, number, name and owner name.
     */
    private var cardBook: CardBookResponse? = null

    private var addDestinationCardViewModel: AddDestinationCardViewModel? = null
    private var editDestinationCardViewModel: EditDestinationCardViewModel? = null
    private var getCardInfoViewModel: GetCardInfoViewModel? = null

    /**
     * Result of the last full sixteen-digit control-digit check; it starts true and keeps its last
     * value while the number is incomplete, so submitCard relies on its own length check for
     * partial input.
     */
    private var cardNumberValid = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are scoped to this fragment, so their LiveData results belong to this
        // screen only.
        addDestinationCardViewModel = ViewModelProvider(this)[AddDestinationCardViewModel::class.java]
        editDestinationCardViewModel = ViewModelProvider(this)[EditDestinationCardViewModel::class.java]
        getCardInfoViewModel = ViewModelProvider(this)[GetCardInfoViewModel::class.java]

        // Runs before onCreateView so cardBook is already known when fillEditFields decides
        // between add and edit mode.
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_add_dest_card,
            container,
            false
        )
        // bindView attaches the text watchers before fillEditFields writes the saved number, so
        // those writes go through the watchers; fillEditFields therefore sets the ready flag and
        // card name afterwards to undo what the watchers reset.
        bindView()
        fillEditFields()

        return binding.root
    }

    override fun onDestroyView() {
        // Hides the keyboard while the fragment still has its activity and views, before the base
        // class tears the view down.
        KeyboardUtils.hideKeyboard(activity)
        super.onDestroyView()
    }

    private fun bindView() {
        // Submitting stays unready until a card info lookup for the current number completes or
        // edit mode fills the fields.
        binding.setCardInfoReady(false)

        KeyboardUtils.setupKeyboard(binding.cardNumberLayout.cardNumber1, activity)

        binding.submitButton.setOnClickListener {
            submitCard(getCardNumber())
        }

        setupCardNumberInput()

        // Handle keys on EditText's for smooth transition
        bindCardNumberKeys(binding.cardNumberLayout.cardNumber1, null, binding.cardNumberLayout.cardNumber2)
        bindCardNumberKeys(binding.cardNumberLayout.cardNumber2, binding.cardNumberLayout.cardNumber1, binding.cardNumberLayout.cardNumber3)
        bindCardNumberKeys(binding.cardNumberLayout.cardNumber3, binding.cardNumberLayout.cardNumber2, binding.cardNumberLayout.cardNumber4)
        bindCardNumberKeys(binding.cardNumberLayout.cardNumber4, binding.cardNumberLayout.cardNumber3, null)

        addTextWatchers()
        observeNetworkStatus()

        // A non-null add result means the server accepted the card; the first six digits of its
        // number, parsed as an Int, go into the analytics bundle, e.g. "1234567812345678" gives
        // 123456.
        addDestinationCardViewModel?.addResult?.observe(viewLifecycleOwner) {
            if (it != null) {
                val bankCode = it.number?.substring(0, 6)?.toInt()
                val params = Bundle()

                bankCode?.let { bank ->
                    params.putInt(AddCardNumberParams.BANK.get(), bank)
                }

                eventHandler.logEvent(Events.ADD_DEST_CARD_FRAGMENT_SUCCESSFUL_ADD.value(),params, isWepodEvent = true, isOnceForSession = false)

                SnackbarUtil.show(
                    requireActivity().getString(StringRes.add_card_successful),
                    ColorRes2.green_circle
                )
                // Leaves this screen first and then posts UpdateListEvent on the default EventBus,
                // so any subscriber can reload the card list.
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigateUp()
                EventBus.getDefault().post(UpdateListEvent())
            }
        }

        // Same success path as adding, but with no analytics event.
        editDestinationCardViewModel?.editResult?.observe(viewLifecycleOwner) {
            if (it != null) {
                SnackbarUtil.show(
                    requireActivity().getString(StringRes.edit_card_successful),
                    ColorRes2.green_circle
                )
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigateUp()
                EventBus.getDefault().post(UpdateListEvent())
            }
        }

        // The result is a pair whose first part carries the owner and whose second is the number
        // it was looked up for.
        getCardInfoViewModel?.cardInfoResult?.observe(viewLifecycleOwner) {

            val ownerName = it?.first?.cardOwner

            if (!ownerName.isNullOrEmpty()) {
                binding.ownerName.text = ownerName
                // The owner name only fills the card name when the user has not typed one; the
                // text watchers clear the name on every digit change, so a new number always gets
                // the new owner's name.
                if (binding.cardName.text.toString().trim().isEmpty())
                    binding.cardName.setText(ownerName)
            } else
                binding.ownerName.text = "--"

            binding.ownerName.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))
            binding.ownerName.visibility = View.VISIBLE
            binding.cardName.requestFocus()
            // Ready only when the result's number equals the digits now in the fields, so a late
            // response for an earlier number leaves submitting disabled.
            binding.setCardInfoReady(it?.second == getCardNumber())
        }
    }

    private fun readArguments() {
        arguments?.let {
            // A missing argument or a missing key leaves cardBook null, which keeps the screen in
            // add mode.
            cardBook = it.getSerializable("destination_card_book") as CardBookResponse?
        }
    }

    /**
     * Maps a request status to the submitting flag; null or any other status leaves the flag
     * unchanged.
     */
    private fun updateProgress(requestState: Int?) {

        when (requestState) {
            RequestStatus.LOADING.get() -> binding.setSubmitting(true)
            RequestStatus.CALL_SUCCESS.get() -> binding.setSubmitting(false)
            RequestStatus.CALL_FAILURE.get() -> binding.setSubmitting(false)
        }
    }

    /**
     * The add and edit error streams carry request status codes that drive the submit progress,
     * while the card info stream drives only the fetching flag, which is true just while its
     * status is LOADING.
     */
    private fun observeNetworkStatus() {

        addDestinationCardViewModel?.addError?.observe(viewLifecycleOwner) {
            updateProgress(it)
        }

        editDestinationCardViewModel?.editError?.observe(viewLifecycleOwner) {
            updateProgress(it)
        }

        getCardInfoViewModel?.cardInfoError?.observe(viewLifecycleOwner) {
            binding.setFetching(it == RequestStatus.LOADING.get())
        }
    }

    private fun submitAddCard(cardNumber: String, cardName: String) {
        addDestinationCardViewModel?.addCard(cardNumber, cardName)
    }

    /**
     * The saved number is written while the fields are still enabled and the watchers are active,
     * then the fields are locked, and the name is set last because each number write clears it.
     */
    private fun fillEditFields() {
        if (cardBook != null) {

            binding.setEditMode(true)

            fillCardNumberFields(cardBook?.number)
            disableCardNumberFields()
            binding.setCardInfoReady(true)

            binding.cardName.requestFocus()
            binding.cardName.setText(cardBook?.name)
            binding.ownerName.text = cardBook?.ownerNameInquiry
        }
    }

    /**
     * Links the four number fields through CardInputLinker; the focus moves in the key listeners
     * and text watchers are set up separately below.
     */
    private fun setupCardNumberInput() {

        CardInputLinker(
            binding.cardNumberLayout.cardNumber1,
            binding.cardNumberLayout.cardNumber2,
            binding.cardNumberLayout.cardNumber3,
            binding.cardNumberLayout.cardNumber4
        ).link()
    }

    private fun disableCardNumberFields() {
        binding.cardNumberLayout.cardNumber1.isEnabled = false
        binding.cardNumberLayout.cardNumber2.isEnabled = false
        binding.cardNumberLayout.cardNumber3.isEnabled = false
        binding.cardNumberLayout.cardNumber4.isEnabled = false
    }

    /**
     * Only a number of exactly sixteen characters is split into four groups of four, e.g.
     * "1234567812345678" becomes 1234, 5678, 1234, 5678; null or any other length leaves the
     * fields untouched.
     */
    private fun fillCardNumberFields(effectiveCardNumber: String?) {

        effectiveCardNumber?.let {
            if (it.isNotEmpty() && it.length == 16) {
                binding.cardNumberLayout.cardNumber1.setText(it.substring(0, 4))
                binding.cardNumberLayout.cardNumber2.setText(it.substring(4, 8))
                binding.cardNumberLayout.cardNumber3.setText(it.substring(8, 12))
                binding.cardNumberLayout.cardNumber4.setText(it.substring(12, 16))
            }
        }
    }

    /**
     * Checks run in order of length, control digit, then non-blank name, and only the first
     * failure is shown; a passing card goes to editCard when cardBook is set and to submitAddCard
     * otherwise.
     */
    private fun submitCard(cardNumber: String?) {

        val cardName = binding.cardName.text.toString()

        if (cardNumber != null && cardNumber.length == 16) {
            if (cardNumberValid) {
                if (cardName.trim().isEmpty()) {
                    SnackbarUtil.show(
                        requireActivity().getString(StringRes.errorCardName),
                        ColorRes2.circle_orange
                    )
                } else {
                    hideKeyboard()
                    if (cardBook == null)
                        submitAddCard(cardNumber, cardName)
                    else
                        editCard(cardNumber, cardName)
                }
            } else
                SnackbarUtil.show(
                    requireActivity().getString(StringRes.errorInvalidCardNumber),
                    ColorRes2.circle_orange
                )

        } else
            SnackbarUtil.show(
                requireActivity().getString(StringRes.errorCardNumberLength),
                ColorRes2.circle_orange
            )
    }

    /**
     * The edit request uses the saved entry's id, so without a cardBook nothing is sent.
     */
    private fun editCard(cardNumber: String, cardName: String) {
        cardBook?.let {
            editDestinationCardViewModel?.editCard(it.id, cardNumber, cardName)
        }
    }

    private fun hideOwnerName() {
        binding.ownerName.visibility = View.GONE
    }

    /**
     * Needs at least six digits (four in the first field and two in the second) before looking up
     * the bank; an unknown prefix or a shorter number shows the card holder placeholder instead,
     * without changing the logo's visibility.
     */
    private fun updateBankLogo() {

        val isBankPrefixEntered = isBankPrefixEntered()

        if (isBankPrefixEntered) {
            val bankNumber = getFirstHalfCardNumber()

            val bankInfo = BankInfoHandler.find(bankNumber)

            if (bankInfo != null) {
                binding.bankLogo.visibility = View.VISIBLE
                BankInfoHandler.loadLogo(bankNumber, binding.bankLogo, false)
            } else
                binding.bankLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), ColorRes2.ic_card_holder))
        } else
            binding.bankLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), ColorRes2.ic_card_holder))
    }

    /**
     * True once six digits are in place, e.g. "1234" and "56"; the second field is asserted
     * non-null here.
     */
    private fun isBankPrefixEntered(): Boolean =
        binding.cardNumberLayout.cardNumber1.text?.length == 4 && binding.cardNumberLayout.cardNumber2.text!!.length >= 2

    /**
     * The argument is the text of the field that just changed; the full check only runs when that
     * field holds four characters, and a field of three or fewer hides the owner name.
     */
    private fun validateCardNumber(validateCardNumber: CharSequence?) {

        val isEndEntered = validateCardNumber?.length == 4

        if (isEndEntered) {

            val cardNumberWithControlDigit = getCardNumberDigits()

            // A field can reach four characters while another is still short, so the whole number
            // is checked again for sixteen digits.
            if (cardNumberWithControlDigit.length == 16) {

                // The first fifteen digits feed CardNumberFormatter2 and the result must equal the
                // sixteenth digit as a string.
                val cardNumber = cardNumberWithControlDigit.substring(0, 15)
                val controlDigit = CardNumberFormatter2.calculateControlDigit(cardNumber)
                val cardNumberControlDigit = cardNumberWithControlDigit.substring(15)

                if (cardNumberControlDigit == controlDigit.toString()) {
                    cardNumberValid = true
                    binding.ownerName.visibility = View.VISIBLE
                    binding.ownerName.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.main_gray2))

                    // In edit mode an unchanged number shows the saved owner name instead of
                    // starting a new lookup; any other valid number clears the name and fetches
                    // its owner.
                    if (cardNumberWithControlDigit == cardBook?.number)
                        binding.ownerName.text = cardBook?.ownerNameInquiry

                    if (cardNumberWithControlDigit != cardBook?.number) {
                        binding.ownerName.text = ""
                        fetchCardInfo(cardNumberWithControlDigit)
                    }
                } else {
                    cardNumberValid = false
                    showCardNumberError(requireActivity().getString(StringRes.errorInvalidCardNumber))
                }
            }
        } else if (validateCardNumber!!.length <= 3) {
            hideOwnerName()
        }
    }

    /**
     * The result comes back through the cardInfoResult observer set up in bindView.
     */
    private fun fetchCardInfo(cardNumber: String) {
        getCardInfoViewModel?.fetchCardInfo(cardNumber)
    }

    /**
     * Joins the four fields as typed, so a partly filled form gives fewer than sixteen characters,
     * which submitCard rejects.
     */
    private fun getCardNumber(): String =
        binding.cardNumberLayout.cardNumber1.text.toString() +
                binding.cardNumberLayout.cardNumber2.text.toString() +
                binding.cardNumberLayout.cardNumber3.text.toString() +
                binding.cardNumberLayout.cardNumber4.text.toString()

    private fun getCardNumberDigits(): String {

        return binding.cardNumberLayout.cardNumber1.text.toString() +
                binding.cardNumberLayout.cardNumber2.text.toString() +
                binding.cardNumberLayout.cardNumber3.text.toString() +
                binding.cardNumberLayout.cardNumber4.text.toString()
    }

    /**
     * Returns the first two fields joined, up to eight digits, which is what the bank logo lookup
     * receives.
     */
    private fun getFirstHalfCardNumber(): String =
        binding.cardNumberLayout.cardNumber1.text.toString() +
                binding.cardNumberLayout.cardNumber2.text.toString()

    /**
     * Shows the error in the owner name line in the error color and swaps the bank logo for the
     * placeholder.
     */
    private fun showCardNumberError(errorMessage: String) {
        binding.ownerName.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.error_color2))
        binding.ownerName.visibility = View.VISIBLE
        binding.ownerName.text = errorMessage
        binding.bankLogo.setImageResource(ColorRes2.ic_card_holder)
    }

    /**
     * ENTER on key down triggers the submit button; DELETE in an empty field moves focus to the
     * previous field, and any other key in a full field moves focus to the next one, with null
     * prev or next marking the first and last fields.
     */
    private fun bindCardNumberKeys(current: EditText, prev: EditText?, next: EditText?) {
        current.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                binding.submitButton.callOnClick()
            }

            //===== Handle Back Key
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Handle Back key code
                val isCurrentEmpty = current.text?.isEmpty() ?: true

                if (isCurrentEmpty && prev != null) {
                    prev.requestFocus()
                }
            } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                // Handle key codes other than back key
                val isCurrentFull = current.text?.length == 4

                if (isCurrentFull && next != null) {
                    next.requestFocus()
                }
            }

            // The event is never consumed here
            false
        }
    }

    /**
     * Every number field resets the ready flag, refreshes the bank logo, clears the card name and
     * re-validates on each change, so any edit invalidates an earlier owner lookup.
     */
    private fun addTextWatchers() {

        binding.cardNumberLayout.cardNumber1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.setCardInfoReady(false)
                updateBankLogo()
                binding.cardName.setText("")
                validateCardNumber(s.toString())
                // A full first field hands focus to the second so typing continues without a tap.
                if (s.toString().length == 4) binding.cardNumberLayout.cardNumber2.requestFocus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.cardNumberLayout.cardNumber2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.setCardInfoReady(false)
                updateBankLogo()
                binding.cardName.setText("")
                validateCardNumber(s.toString())
                if (s.toString().length == 4)
                    binding.cardNumberLayout.cardNumber3.requestFocus()
                else if (s.toString().isEmpty()) {
                    // When the second field is emptied, the cursor of the first field is put at
                    // its end, so deleting continues from the last digit there.
                    binding.cardNumberLayout.cardNumber1.setSelection(binding.cardNumberLayout.cardNumber1.text?.length ?: 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.cardNumberLayout.cardNumber3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.setCardInfoReady(false)
                updateBankLogo()
                binding.cardName.setText("")
                validateCardNumber(s.toString())
                if (s.toString().length == 4)
                    binding.cardNumberLayout.cardNumber4.requestFocus()
                else if (s.toString().isEmpty()) {
                    // Same end-of-text cursor placement for the second field when the third is
                    // emptied.
                    binding.cardNumberLayout.cardNumber2.setSelection(binding.cardNumberLayout.cardNumber2.text?.length ?: 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.cardNumberLayout.cardNumber4.addTextChangedListener(object : TextWatcher {
            // The last field has no next field, so it only places the cursor back in the third
            // field when emptied.
            override fun afterTextChanged(s: Editable?) {
                binding.setCardInfoReady(false)
                updateBankLogo()
                binding.cardName.setText("")
                validateCardNumber(s.toString())
                if (s.toString().isEmpty()) {
                    binding.cardNumberLayout.cardNumber3.setSelection(binding.cardNumberLayout.cardNumber3.text?.length ?: 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
