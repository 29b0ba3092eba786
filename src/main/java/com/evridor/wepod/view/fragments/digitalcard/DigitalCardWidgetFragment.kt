/*
 * Shows a digital card widget whose layout depends on the card's status. onCreateView inflates the
 * data binding, gets the activity-scoped DigitalCardViewModel, then wires click handlers and two
 * LiveData observers. The card observer turns each card's status into a set of visibility flags on
 * the binding, and the status observer drives the loading state. The action button either starts a
 * card request, gated on the user's financial level and shown through util, or posts the card
 * number on EventBus. The binding and view model must be set before bindListeners and
 * observeNetworkStatus run, since both use them at once.
 */
package com.evridor.wepod.view.fragments.digitalcard

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentDigitalCardWidgetBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.dialogs.DigitalCardRequestDialog
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import events.CardNumberEvent
import events.CardRequestEvent
import res.R
import org.greenrobot.eventbus.EventBus

class DigitalCardWidgetFragment : BaseFragment() {
    /**
     * Set from outside and never assigned here, so it must be set before a card request reaches
     * util.show, or Kotlin throws on the uninitialized lateinit.
     */
    lateinit var util: DialogHelper
    private lateinit var binding: FragmentDigitalCardWidgetBinding
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    /**
     * Users whose financialLevelSrv.level is below this, for example 3, get
     * DigitalCardRequestDialog instead of the confirmation sheet.
     */
    private val minFinancialLevel = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_card_widget,
            container,
            false
        )
        // Starts visible; the first card or status update may hide it again through
        // updateCardStatusUi.
        binding.setWidgetVisible(true)

        // Scoped to the activity, so other fragments of the same activity that ask for this
        // ViewModel share its card and status data.
        digitalCardViewModel =
            ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
        applyTypeface()
        bindListeners()
        observeNetworkStatus()

        return binding.root
    }

    private fun bindListeners() {
        binding.actionButton.setOnClickListener(this::onActionButtonClick)
        binding.cardLayout.toggleButton.setOnClickListener(this::onToggleClick)
        binding.helpButton.setOnClickListener(this::onHelpClick)

        digitalCardViewModel.getCard().observe(viewLifecycleOwner, { card ->
            if (card == null || card.digitalCardStatus == null) {
                // A missing card or status falls back to the same layout as a failed request.
                updateCardStatusUi(DigitalCardStatus.DISABLED.get(), null)
                return@observe
            }
            val cardStatus = card.digitalCardStatus

            // The CVV2 is decrypted with the first 16 characters of the stored key
            val keyId = PreferenceStore.getString("keyId")
            // With a missing key or one shorter than 16 characters, the CVV2 binding is not set
            // and keeps any earlier value.
            if (keyId != null && keyId.length >= 16) {
                val cardKey = keyId.substring(0, 16)
                binding.setCvv2(CardCryptoUtil.decryptCvv2(card.cvv2, cardKey))
            }

            binding.setCard(card)
            updateCardStatusUi(cardStatus, card.cardNumber)
        })

        // Copying does nothing while the view model holds no card or no card number.
        binding.cardLayout.copyButton.setOnClickListener { onCopyClick(it) }
    }

    /**
     * The canRequestCard flag comes from the layout binding; a null value counts as false and
     * leads to the card number branch.
     */
    private fun onActionButtonClick(view: View) {
        if (binding.getCanRequestCard() == true) {
            requestCard()
        } else {
            // postCardNumberEvent returns Unit, so the snackbar runs only when getCardNumber2
            // gives null, which covers a missing card, a null number or an empty number.
            getCardNumber2()?.let { postCardNumberEvent(it) }
                ?: SnackbarUtil.show(
                    getString(R.string.card_number_needed),
                    R.drawable.circle_red
                )
        }
    }

    private fun onToggleClick(view: View) {
        // A null flag counts as hidden, so the first tap shows the details.
        val isVisible = binding.getDetailsVisible() ?: false
        binding.setDetailsVisible(!isVisible)
    }

    /**
     * Posts with no payload; the event's subscribers decide what help to show.
     */
    private fun onHelpClick(ignored: View) {
        EventBus.getDefault().post(CardRequestEvent())
    }

    private fun onCopyClick(ignored: View) {
        copyCardNumber()
    }

    private fun copyCardNumber() {
        if (digitalCardViewModel.getCard().value != null && digitalCardViewModel.getCard().value!!.cardNumber != null) {
            ClipboardHelper.copyToClipboard(
                digitalCardViewModel.getCard().value!!.cardNumber,
                "Card Number",
                requireContext(),
                R.string.card_number_copied
            )
        }
    }

    /**
     * Reads the current LiveData value, not an observed one, so it reflects whatever the view
     * model holds at click time.
     */
    private fun getCardNumber2(): String? {
        return if (digitalCardViewModel.getCard().value != null && digitalCardViewModel.getCard().value!!.cardNumber != null && digitalCardViewModel.getCard().value!!.cardNumber!!.isNotEmpty()) {
            digitalCardViewModel.getCard().value!!.cardNumber
        } else {
            null
        }
    }

    /**
     * Assumes the user and financialLevelSrv are non-null; checkFinancialLevelThen checks that
     * before calling it.
     */
    private fun hasRequiredFinancialLevel(): Boolean {
        return UserSession.getCurrentUser().financialLevelSrv.level >= minFinancialLevel
    }

    /**
     * Status values that match no branch leave every flag as it was. ACTIVATED, DEACTIVATED and
     * BLOCKED give the same layout, and so do DISABLED and CREATED.
     */
    private fun updateCardStatusUi(cardStatus: Int?, cardNumber: String?) {
        when (cardStatus) {
            DigitalCardStatus.DISABLED.get() -> {
                binding.setHasCard(false)
                binding.setWidgetVisible(false)
                binding.setPlaceholderVisible(true)
                binding.setAccepted(false)
                binding.setActionVisible(false)
            }
            DigitalCardStatus.NONE.get() -> {
                binding.setHasCard(false)
                binding.setWidgetVisible(true)
                // With NONE, the placeholder shows only when no card number is known, for example
                // after the observer's null-card fallback passes null.
                binding.setPlaceholderVisible(cardNumber == null)
                binding.setAccepted(false)
                binding.setActionVisible(true)
            }
            DigitalCardStatus.CREATED.get() -> {
                binding.setHasCard(false)
                binding.setWidgetVisible(false)
                binding.setPlaceholderVisible(true)
                binding.setAccepted(false)
                binding.setActionVisible(false)
            }
            DigitalCardStatus.ACCEPTED.get() -> {
                binding.setHasCard(true)
                binding.setWidgetVisible(true)
                binding.setPlaceholderVisible(false)
                binding.setAccepted(true)
                binding.setActionVisible(true)
            }
            DigitalCardStatus.ACTIVATED.get() -> {
                binding.setHasCard(true)
                binding.setWidgetVisible(true)
                binding.setPlaceholderVisible(false)
                binding.setAccepted(false)
                binding.setActionVisible(false)
            }
            DigitalCardStatus.DEACTIVATED.get() -> {
                binding.setHasCard(true)
                binding.setWidgetVisible(true)
                binding.setPlaceholderVisible(false)
                binding.setAccepted(false)
                binding.setActionVisible(false)
            }
            DigitalCardStatus.REJECTED.get() -> {
                binding.setHasCard(false)
                binding.setWidgetVisible(true)
                binding.setPlaceholderVisible(true)
                binding.setAccepted(false)
                binding.setActionVisible(true)
            }
            DigitalCardStatus.BLOCKED.get() -> {
                binding.setHasCard(true)
                binding.setWidgetVisible(true)
                binding.setPlaceholderVisible(false)
                binding.setAccepted(false)
                binding.setActionVisible(false)
            }
        }
    }

    /**
     * The checks run in order: an unloaded profile shows an orange snackbar, a level below
     * minFinancialLevel opens the request dialog, and only a level of at least 4 runs block.
     */
    private fun checkFinancialLevelThen(block: () -> Unit) {
        if (UserSession.getCurrentUser()?.financialLevelSrv == null) {
            SnackbarUtil.show(resources.getString(R.string.profile_not_loaded), R.drawable.circle_orange)
        } else if (!hasRequiredFinancialLevel()) {
            val digitalCardRequestDialog = DigitalCardRequestDialog.newInstance()
            util.show(requireActivity(), digitalCardRequestDialog)
        } else {
            block()
        }
    }

    /**
     * Statuses other than these three change nothing.
     */
    private fun observeNetworkStatus() {
        digitalCardViewModel.getStatus().observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                    binding.setError(false)
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setLoading(false)
                    binding.setError(false)
                }
                // Failure clears loading but leaves the error flag unchanged, then switches to the
                // disabled layout.
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                    updateCardStatusUi(DigitalCardStatus.DISABLED.get(), null)
                }
            }
        })
    }

    private fun postCardNumberEvent(cardNumber: String) {
        EventBus.getDefault().post(CardNumberEvent(cardNumber))
    }

    private fun applyTypeface() {
        binding.cardLayout.cardNumberText.typeface = Typeface.DEFAULT
    }

    /**
     * The confirmation sheet opens only after checkFinancialLevelThen passes all its checks.
     */
    private fun requestCard() {
        checkFinancialLevelThen {
            val confirmationBottomSheet =
                DigitalCardRequestConfirmationDialog.newInstance()
            util.show(requireActivity(), confirmationBottomSheet)
        }
    }

    companion object {
        /**
         * Passes an empty arguments Bundle; the fragment reads no arguments.
         */
        fun newInstance(): DigitalCardWidgetFragment {
            val args = Bundle()
            val fragment = DigitalCardWidgetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
