/*
 * Runs a card-to-card transfer form: the user picks a source and a destination card on other
 * screens, enters an amount and optional descriptions, and submitting asks a view model for
 * destination card info before the confirmation screen opens. The two card selections arrive
 * through activity-scoped view models, so they outlive this fragment's view and are cleared in
 * onDestroyView, while the info request lives in a fragment-scoped view model. The selection
 * observers fill fields such as card numbers, source id and the digital and external flags, and
 * submitTransfer and navigateToConfirmation later read them. Two one-shot layout listeners measure
 * the sender and receiver blocks and draw a gradient line between them once both widths are known.
 */
package com.evridor.wepod.view.fragments.cardtocard

import analytics.EventHandler
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentCardToCardBinding
import com.evridor.wepod.model.response.ShaparakDestinationCardInfoResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.BankLogoLoader
import com.evridor.wepod.system.util.CurrencyFormatter
import com.evridor.wepod.system.util.DigitConverter
import com.evridor.wepod.system.util.LayoutUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.enum_.ShaparakSourceCardBehavior
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.SelectDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakGetDestinationCardInfoVIewModel
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes
import java.util.ArrayList
import javax.inject.Inject

class CardToCardFragment : BaseFragment2() {

    @Inject
    lateinit var eventHandler: EventHandler

    lateinit var binding: FragmentCardToCardBinding
    /**
     * Current visibility of the details container, kept in a field so bindViews can restore the
     * container and the toggle label when the view is recreated but the fragment instance
     * survives.
     */
    private var detailsVisibility = View.GONE
    /**
     * Grays from rgb(128,128,128) up to rgb(210,210,210), 83 entries, filled in onCreate and
     * handed to the gradient line drawing.
     */
    val grayColors: MutableList<Int> = ArrayList()
    /**
     * Measured widths of the sender and receiver blocks; 0 means not measured yet, and the line is
     * drawn only once both are non-zero.
     */
    var senderWidth: Int = 0
    var receiverWidth: Int = 0
    /**
     * An empty string means no card has been chosen yet, which submitTransfer checks before
     * sending anything.
     */
    var sourceCardNumber = ""
    var destinationCardNumber = ""
    private var sourceCardId = ""
    private var isSourceExternal = false
    private var isDigitalCard = false
    /**
     * Amount sent with the last info request, already multiplied by 10, so the confirmation screen
     * gets the requested value even if the field changed while the request ran.
     */
    private var requestedAmount: Long? = null

    private lateinit var getDestinationCardInfoViewModel: ShaparakGetDestinationCardInfoVIewModel
    private lateinit var selectDestinationCardViewModel: SelectDestinationCardViewModel
    private lateinit var selectedSourceCardViewModel: SelectedSourceCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The range is inclusive, so 83 shades are added; onCreate runs once per fragment
        // instance, so a recreated view does not add them again.
        for (i in 128..210) {
            grayColors.add(Color.rgb(i, i, i))
        }

        // Scoped to this fragment so its result is seen only here, while the two selection view
        // models are scoped to the activity so the picker screens can write into the same
        // instances.
        getDestinationCardInfoViewModel =
            ViewModelProvider(this).get(ShaparakGetDestinationCardInfoVIewModel::class.java)

        selectDestinationCardViewModel =
            ViewModelProvider(requireActivity()).get(SelectDestinationCardViewModel::class.java)

        selectedSourceCardViewModel =
            ViewModelProvider(requireActivity()).get(SelectedSourceCardViewModel::class.java)

        eventHandler.logEvent(
            Events.CARD_MONEY_TRANSFER_VISIT.value(),
            null, true, false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_card_to_card, container,
            false
        )

        // These steps all touch binding, so they must run after it is inflated above.
        setupNetworkStatus()
        setupReceiverWidthListener()
        setupSenderWidthListener()

        bindViews()

        return binding.root
    }

    private fun bindViews() {
        addAmountTextWatcher()

        binding.sourceCard.setOnClickListener { onSourceCardClicked(it) }
        binding.destinationCard.setOnClickListener { onDestinationCardClicked(it) }
        binding.cardToCardCardDetailContainer.visibility = detailsVisibility
        binding.cardToCardMoreDetailsButton.setOnClickListener { onDetailsToggleClicked(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }

        // After handling, the result is set back to null so that coming back to this screen does
        // not replay the old response and navigate again; the null emission itself is skipped by
        // let.
        getDestinationCardInfoViewModel.infoResult.observe(viewLifecycleOwner) {
            it?.let { response ->
                onDestinationCardInfoLoaded(response)
                getDestinationCardInfoViewModel.infoResult.value = null
            }
        }

        // Restores the toggle label to match the remembered state, since the container visibility
        // was just set from the same field.
        if (detailsVisibility == View.VISIBLE) {
            binding.cardToCardMoreDetailsTextView.text = getString(StringRes.close)
        } else {
            binding.cardToCardMoreDetailsTextView.text = getString(StringRes.moreButton)
        }

        selectDestinationCardViewModel.selectedCard.observe(viewLifecycleOwner) {
            // The number is shown in four groups, 0-3, 4-7, 8-11 and the rest, so it is assumed to
            // be at least 12 characters long; a 16-digit number gives four groups of four.
            it?.let { cardNumber ->
                destinationCardNumber = cardNumber
                BankLogoLoader.load(binding.destBankLogo, cardNumber)
                BankLogoLoader.load(binding.imageViewDestinationBank, cardNumber)
                binding.toCardNumber1.text = cardNumber.substring(0, 4)
                binding.toCardNumber2.text = cardNumber.substring(4, 8)
                binding.toCardNumber3.text = cardNumber.substring(8, 12)
                binding.toCardNumber4.text = cardNumber.substring(12)
                binding.toCardBankLabel.text = getString(StringRes.to_bank_card, BankInfoHandler.getBankName(cardNumber))
            }
        }

        selectedSourceCardViewModel.selectedCard.observe(viewLifecycleOwner) {
            it?.let { sourceCardResponse ->
                sourceCardId = sourceCardResponse.id ?: ""
                // Digital source cards take this branch: no card number is shown, a fixed logo and
                // label are used, and the details toggle is enabled.
                if (sourceCardResponse.behavior
                    ?: 0 == ShaparakSourceCardBehavior.DIGITAL_CARD.getValue()
                ) {
                    binding.digitalCardItem = true
                    isDigitalCard = true
                    isSourceExternal = false
                    applyDetailsVisibility(true)
                    binding.sourceBankLogo.setImageResource(DrawableRes.ic_small_wepod)
                    binding.imageViewSourceBank.setImageResource(DrawableRes.ic_small_wepod)
                    binding.fromBankLabel.text = getString(StringRes.from_bank_card, getString(StringRes.digital_card))
                } else {
                    binding.digitalCardItem = false
                    sourceCardNumber = sourceCardResponse.maskedPan ?: ""
                    val bankInfoResponse = BankInfoHandler.getBankInfo(sourceCardNumber)
                    // The source counts as external when the bank lookup finds nothing or its
                    // internal flag is not true; external sources hide the details button, so
                    // their descriptions stay empty.
                    isSourceExternal = bankInfoResponse == null || bankInfoResponse.internal != true
                    isDigitalCard = false
                    applyDetailsVisibility(!isSourceExternal)
                    // The masked number is split the same way as the destination, at 4, 8 and 12.
                    binding.sourceCardNumber1.text = sourceCardNumber.substring(0, 4)
                    binding.sourceCardNumber2.text = sourceCardNumber.substring(4, 8)
                    binding.sourceCardNumber3.text = sourceCardNumber.substring(8, 12)
                    binding.sourceCardNumber4.text = sourceCardNumber.substring(12)
                    BankLogoLoader.load(binding.sourceBankLogo, sourceCardResponse.maskedPan)
                    BankLogoLoader.load(binding.imageViewSourceBank, sourceCardNumber)
                    binding.fromBankLabel.text = getString(StringRes.from_bank_card, BankInfoHandler.getBankName(sourceCardNumber))
                }
            }
        }
    }

    private fun onSourceCardClicked(view: View) {
        navigateToSourceCardSelection()
    }

    private fun onDestinationCardClicked(view: View) {
        navigateToDestinationCardSelection()
    }

    private fun onDetailsToggleClicked(view: View) {
        toggleDetails()
    }

    private fun onSubmitClicked(view: View) {
        hideKeyboard()
        submitTransfer()
    }

    private fun submitTransfer() {
        // Checks run in order and stop at the first failure with a snackbar; a digital source
        // carries no card number, so only other sources need one.
        if (!isDigitalCard && sourceCardNumber.isEmpty()) {
            SnackbarUtil.show(getString(StringRes.select_source_card), DrawableRes.circle_orange)
            return
        }

        if (destinationCardNumber.isEmpty()) {
            SnackbarUtil.show(getString(StringRes.select_destination_card), DrawableRes.circle_orange)
            return
        }

        val amountStr = binding.editTextAmount.textWithoutComma
        if (amountStr.isEmpty()) {
            SnackbarUtil.show(getString(StringRes.errorEmptyQRCodeAmount), DrawableRes.circle_orange)
            return
        }

        // Each description is limited to 30 characters; they can only be typed while the details
        // section is shown.
        if (binding.descForSenderTextview.text.length > 30) {
            SnackbarUtil.show(getString(StringRes.invalid_source_desc_length), DrawableRes.circle_orange)
            return
        }

        if (binding.descForReceiverTextview.text.length > 30) {
            SnackbarUtil.show(getString(StringRes.invalid_destination_desc_length), DrawableRes.circle_orange)
            return
        }

        // The digits without separators are multiplied by 10, for example "1,500" becomes 1500 and
        // then 15000, the same scaling the amount-in-words text uses.
        requestedAmount = binding.editTextAmount.textWithoutComma.toLong() * 10
        // The answer comes back through infoResult, whose observer in bindViews goes on to
        // confirmation; the loading state comes separately through getInfoError.
        getDestinationCardInfoViewModel.fetchDestinationCardInfo(
            sourceCardId,
            destinationCardNumber,
            requestedAmount!!
        )
    }

    private fun onDestinationCardInfoLoaded(info: ShaparakDestinationCardInfoResponse) {
        navigateToConfirmation(info)
    }

    private fun navigateToConfirmation(info: ShaparakDestinationCardInfoResponse) {
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // The amount is the one sent with the request. Only if it is not held, it is read again
        // from the field with the same ×10 scaling as the request.
        val amount = requestedAmount ?: binding.editTextAmount.textWithoutComma.toLong() * 10
        val descForSender = binding.descForSenderTextview.text.toString()
        val descForReceiver = binding.descForReceiverTextview.text.toString()

        // Sends everything the confirmation screen needs in one set of arguments; a missing
        // transaction id is passed as an empty string.
        navController.navigate(
            CardToCardDirections.toConfirmation(
                info.transferTransactionId ?: "",
                amount,
                sourceCardNumber,
                destinationCardNumber,
                info.fullName,
                descForSender,
                descForReceiver,
                sourceCardId,
                isSourceExternal,
                isDigitalCard
            )
        )
    }

    private fun navigateToDestinationCardSelection() {
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(CardToCardDirections.toDestinationCardSelection())
    }

    private fun navigateToSourceCardSelection() {
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(CardToCardDirections.toSourceCardSelection(true, true, true))
    }

    private fun setupNetworkStatus() {
        // Only the loading indicator is driven here: loading shows it, success and failure both
        // hide it, and any other status leaves it as it is.
        getDestinationCardInfoViewModel.getInfoError().observe(viewLifecycleOwner) {
            it?.let { infoErrorResult ->
                when (infoErrorResult) {
                    RequestStatus.LOADING.get() -> binding.isLoading = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                    RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
                }
            }
        }
    }

    /**
     * Clears the shared selections so the next visit starts blank; without this the
     * activity-scoped view models would replay the old cards to the next view's observers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectDestinationCardViewModel.clearSelection()
        destinationCardNumber = ""
        selectedSourceCardViewModel.clearSelection()
        sourceCardNumber = ""
        sourceCardId = ""
        isDigitalCard = false
    }

    private fun setupReceiverWidthListener() {
        // The listener removes itself on its first layout pass, so the width is measured once per
        // view; whichever of the two listeners runs second finds both widths set and draws the
        // line.
        binding.layoutReceiver.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                try {
                    binding.layoutReceiver.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    receiverWidth = binding.layoutReceiver.measuredWidth

                    if (receiverWidth != 0 && senderWidth != 0) {
                        LayoutUtils.drawGradientLine(
                            requireActivity(),
                            senderWidth,
                            receiverWidth,
                            binding.transferLineLayout.imageView12,
                            grayColors
                        )
                    }

                } catch (e: Exception) {
                    // Errors while measuring or drawing are only logged, so the layout pass
                    // carries on without the line.
                    Log.e(
                        "${CardToCardFragment::class.java.simpleName}getContentInfo",
                        "${e.javaClass.name}: ${e.message}"
                    )
                }
            }
        })
    }

    private fun setupSenderWidthListener() {
        // Mirrors the receiver listener; the two can fire in either order, and the shared non-zero
        // check makes sure the line is drawn once both sides are known.
        binding.layoutSender.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.layoutSender.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        senderWidth = binding.layoutSender.measuredWidth

                        if (receiverWidth != 0 && senderWidth != 0) {
                            LayoutUtils.drawGradientLine(
                                requireActivity(),
                                senderWidth,
                                receiverWidth,
                                binding.transferLineLayout.imageView12,
                                grayColors
                            )
                        }

                    } catch (e: Exception) {
                        Log.e(
                            "${CardToCardFragment::class.java.simpleName}onGlobalLayout",
                            "${e.javaClass.name}: ${e.message}"
                        )
                    }
                }
            })
    }

    /**
     * Both branches collapse the details and clear both descriptions, so changing the source card
     * never carries old text into the next request; the flag only decides whether the toggle
     * button stays visible.
     */
    private fun applyDetailsVisibility(visible: Boolean) {
        if (visible) {
            detailsVisibility = View.GONE
            binding.cardToCardMoreDetailsButton.visibility = View.VISIBLE
            binding.cardToCardCardDetailContainer.visibility = View.GONE
            binding.cardToCardMoreDetailsTextView.text = getString(StringRes.moreButton)
            binding.descForSenderTextview.setText("")
            binding.descForReceiverTextview.setText("")
        } else {
            detailsVisibility = View.GONE
            binding.cardToCardMoreDetailsButton.visibility = View.GONE
            binding.cardToCardCardDetailContainer.visibility = View.GONE
            binding.descForSenderTextview.setText("")
            binding.descForReceiverTextview.setText("")
        }
    }

    private fun addAmountTextWatcher() {
        try {
            binding.editTextAmount.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Blank input clears the words; otherwise the digits without commas are
                        // multiplied by 10 and passed through the digit converter and currency
                        // formatter, so typing "2,000" shows the words for 20000.
                        if (s.isEmpty() || s.toString().trim { it <= ' ' } == "") {
                            binding.amountInWordsTV.text = ""
                        } else if (!TextUtil.isEmpty(
                                binding.editTextAmount.textWithoutComma
                                    .trim()
                            )
                        ) {
                            binding.amountInWordsTV.text = CurrencyFormatter.format(
                                requireActivity(),
                                DigitConverter.convert(
                                    String.format(
                                        "%d",
                                        AmountFormatter
                                            .getAmountWithoutComma(s.toString()).toLong() * 10
                                    )
                                ),
                                true,
                                false
                            )
                        }
                    }
                })
        } catch (e: NumberFormatException) {
            Log.e(
                "${CardToCardFragment::class.java.simpleName}:textWatcher",
                "${e.javaClass.name}: ${e.message}"
            )
        }
    }

    /**
     * Flips the remembered state and applies it to the container and the label together, and
     * bindViews reapplies the same state on a new view.
     */
    private fun toggleDetails() {
        if (detailsVisibility == View.VISIBLE) {
            detailsVisibility = View.GONE
            binding.cardToCardCardDetailContainer.visibility = detailsVisibility
            binding.cardToCardMoreDetailsTextView.text = getString(StringRes.moreButton)
        } else {
            detailsVisibility = View.VISIBLE
            binding.cardToCardCardDetailContainer.visibility = detailsVisibility
            binding.cardToCardMoreDetailsTextView.text = getString(StringRes.close)
        }
    }
}
