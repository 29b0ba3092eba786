/*
 * Runs the confirmation step of a card-to-card transfer. It shows the details passed in through
 * navigation arguments, and on confirm it logs an analytics event and sends one of three transfer
 * requests through ShaparakTransferViewModel. The result and request-status LiveData drive a
 * loading flag and navigation to the transfer report screen with a success, failure or in-progress
 * status. U0 must run before Y0, because the view code reads args and both view models. An
 * EventBus subscription is added in r1 and removed in Z0, so a TransferStatusEvent that arrives
 * after a failed call can still route to the in-progress report.
 */
package com.evridor.wepod.view.fragments.cardtocard

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.ConfirmCardToCardBinding
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.model.response.ShaparakTransferResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MoneyTransferSubmitParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.DebugLog
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.PublicKeyHandler
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.SelectDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakTransferViewModel
import com.evridor.wepod.view.fragments.digitalcard.CardCryptoUtil
import events.TransferStatusEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class ConfirmTransferFragment : TicketListAdapter() {

    /**
     * Scoped to this fragment, so its transfer result and status live only as long as this
     * screen's owner.
     */
    private lateinit var shaparakTransferViewModel: ShaparakTransferViewModel
    /**
     * Scoped to the activity, so the selected card it holds can be shared with other fragments of
     * the same activity; it is read only when building report directions.
     */
    private lateinit var selectedDestinationCardViewModel: SelectDestinationCardViewModel
    /**
     * Parsed in U0; requireArguments throws IllegalStateException if the fragment was created
     * without a bundle.
     */
    private lateinit var args: ConfirmTransferFragmentArgs

    /**
     * Assigned in Y0; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConfirmCardToCardBinding

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Sets up the three lateinit properties that Y0, bindView and submitTransfer depend on.
     */
    override fun U0(savedInstanceState: Bundle?) {
        super.U0(savedInstanceState)
        args = ConfirmTransferFragmentArgs.fromBundle(requireArguments())
        shaparakTransferViewModel =
            ViewModelProvider(this).get(ShaparakTransferViewModel::class.java)
        selectedDestinationCardViewModel = ViewModelProvider(
            requireActivity()).get(SelectDestinationCardViewModel::class.java)
    }

    /**
     * Inflates the layout and attaches both LiveData observers to viewLifecycleOwner, so they stop
     * when the view is destroyed.
     */
    override fun Y0(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_confirm_card_to_card, container, false
        )
        configNetworkStatus()
        bindView()
        return binding.root
    }

    /**
     * Removes the subscription only if present, mirroring the guarded register in r1. EventBus
     * throws if the same subscriber registers twice.
     */
    override fun Z0() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.Z0()
    }

    /**
     * Delivered on the main thread so navigation can run directly. The event's content is ignored:
     * it only acts when the last status was CALL_FAILURE. It passes null so the report is built
     * from args rather than a server response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferStatusEvent) {
        if (shaparakTransferViewModel.transferError.value ==
            RequestStatus.CALL_FAILURE.get()
        ) {
            navigateToInProgress(null)
        }
    }


    override fun r1() {
        super.r1();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Fills the confirmation view from args and the session user, wires the confirm button, and
     * observes transfer results.
     */
    private fun bindView() {
        with(binding) {
            binding.setDestinationCardNumber(args.destinationCardNumber)
            binding.setAmount(args.amount.toDouble())
            binding.setDate(args.date)

            // The name is set only when a user exists and the name is non-empty; otherwise the
            // layout keeps its unset value.
            UserSession.user?.let {
                val fullName = it.fullName
                if (!TextUtil.isEmpty(fullName)) {
                    binding.setFullName(fullName)
                }
            }

            // Each tap logs the submit event first and then starts a new transfer request.
            confirmButton.setOnClickListener {
                it.logTransferSubmit()
                submitTransfer()
            }

            // A digital card gets a fixed icon and title. Otherwise the logo and bank name come
            // from bankCode: a null code is passed as-is to loadLogo but as an empty string to
            // getBankName.
            val titleText = if (args.isDigitalCard) {
                imageViewMe.setImageResource(DrawableRes.ic_digital_card_transfer)
                getString(StringRes.from_bank_card, getString(StringRes.digital_card))
            } else {
                BankInfoHandler.finder.let { finder ->
                    val bankCode = args.bankCode
                    finder.loadLogo(bankCode, imageViewMe)
                    val bankName = finder.getBankName(bankCode.orEmpty())
                    getString(StringRes.from_bank_card, bankName)
                }
            }
            titleTextView.setText(titleText)
        }

        // Null responses are ignored. A state matching none of the four values does nothing, so
        // the screen stays open.
        shaparakTransferViewModel.transferResult.observe(viewLifecycleOwner) { response: ShaparakTransferResponse? ->
            response?.let {
                when (it.state) {
                    ShaparakTransferResponse.TransferState.IN_PROGRESS.value -> navigateToInProgress(
                        it
                    )
                    ShaparakTransferResponse.TransferState.SUCCESS.value -> navigateToSuccess(
                        it
                    )
                    ShaparakTransferResponse.TransferState.FAILED.value,
                    ShaparakTransferResponse.TransferState.REVERSE.value -> navigateToFailure(
                        it
                    )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Branches are checked in order, so isDigitalCard wins over isCvvTransfer, and the
     * expiry-based request runs only when both are false. Null string arguments become empty
     * strings, except holderName in the digital-card branch.
     */
    private fun submitTransfer() {
        if (args.isDigitalCard) {
            val name = args.holderName;
            val cvv2 = args.pin2 ?: "";
            val destCard = args.destinationCardNumber ?: "";
            val amount = args.amount;
            val encryptedSource = encryptCardNumber(args.cardNumber);
            val description = args.description ?: "";
            val kartCode = args.note ?: "";

            shaparakTransferViewModel.transferWithPin2(
                name, cvv2, destCard, amount, encryptedSource, description, kartCode
            )
            return;
        }

        if (args.isCvvTransfer) {
            val name = args.holderName ?: "";
            val payload = buildEncryptedPayload();
            val pin2 = args.pin2 ?: "";
            val destCard = args.destinationCardNumber ?: "";
            shaparakTransferViewModel.transferWithCvv(
                name, payload, pin2, destCard, args.amount
            )
            return;
        }

        val name = args.holderName ?: "";
        val cvv2 = args.pin2 ?: "";
        val destCard = args.destinationCardNumber ?: "";
        val amount = args.amount;
        val encryptedSource = encryptCardNumber(args.cardNumber);
        val encryptedDest = encryptCardNumber(args.sourceCardNumber);
        val pin2 = args.cvv2 ?: "";
        val expiry = args.expiryDate ?: "";
        val description = args.description ?: "";
        val kartCode = args.note ?: "";

        shaparakTransferViewModel.transferWithExpiry(
            name, cvv2, destCard, amount, encryptedSource, encryptedDest,
            pin2, expiry, description, kartCode, null
        )
    }

    // Encrypts with the first 16 characters of the stored key id; empty when no usable key exists.
    private fun encryptCardNumber(cardNumber: String?): String {
        // A null or empty card number returns an empty string before the stored key is read. For
        // example, a 20-character keyId uses its first 16 characters, while a 10-character keyId
        // yields an empty string and nothing is encrypted.
        if (cardNumber.isNullOrEmpty()) return "";
        val keyIdStr = PreferenceStore.getString("keyId");
        if (keyIdStr == null || keyIdStr.length < 16) return "";
        val key = keyIdStr.substring(0, 16);
        return CardCryptoUtil.encrypt(cardNumber, key);
    }

    /**
     * Joins four arguments with '|' separators plus a trailing '|', for example "A|B|5000|C|" for
     * an amount of 5000. Kotlin templates render a null argument as the text "null". A null result
     * from encrypt becomes an empty string.
     */
    private fun buildEncryptedPayload(): String {
        val keyHandler = PublicKeyHandler();
        val raw = "${args.sourceCardNumber}|${args.cardNumber}|${args.amount}|${args.destinationCardNumber}|";
        val encrypted = keyHandler.encrypt(raw) ?: "";
        // Only the ciphertext length is logged, not its content.
        DebugLog.log("##ShAPARAK##", "RSA encryption: length=${encrypted.length}");
        return encrypted;
    }

    /**
     * Builds a FAILURE report from the server response. A missing amount becomes 0 and a missing
     * message falls back to the generic failure string; no source bank name is passed.
     */
    private fun navigateToFailure(response: ShaparakTransferResponse) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            TransferReportDirections.actionToTransferReport(
                ShaparakTransactionReportResponse.TransferState.FAILURE.get(),
                response.amount ?: 0L,
                message = response.message ?: getString(StringRes.card_to_card_failed_transfer),
                stan = response.seqNumber?.toString(),
                refnumber = response.refNumber?.toString(),
                sourceBankCode = response.sourceCardNumber,
                destCardNumber = response.destinationCardNumber,
                destBank = response.destinationCardName,
                transTime = response.transactionDate,
                sourceDetails = response.transferFromDescription,
                destDetails = response.transferToDescription
            )
        )
    }

    /**
     * Always shows the fixed success string rather than the server's message. The cast to String?
     * accepts null but throws ClassCastException for a non-String selected card.
     */
    private fun navigateToSuccess(response: ShaparakTransferResponse) {
        Navigation.findNavController(
            requireActivity(),
            IdRes.nav_host_fragment
        ).navigate(
            TransferReportDirections.actionToTransferReport(
                transferStatus = ShaparakTransactionReportResponse.TransferState.SUCCESS.get(),
                amount = response.amount ?: 0L,
                message = getString(StringRes.cardToCardTransferSuccess),
                stan = response.seqNumber?.toString(),
                refnumber = response.refNumber?.toString(),
                sourceBankCode = response.sourceCardNumber,
                destCardNumber = response.destinationCardNumber,
                srcBank = selectedDestinationCardViewModel.selectedCard.value as String?,
                destBank = response.destinationCardName,
                transTime = response.transactionDate,
                sourceDetails = response.transferFromDescription,
                destDetails = response.transferToDescription
            )
        )
    }

    /**
     * Shared by the IN_PROGRESS result state and the EventBus failure path. Both use the
     * unknown-transfer message.
     */
    private fun navigateToInProgress(response: ShaparakTransferResponse?) {
        val transferStatus = ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get()
        val message = getString(StringRes.card_to_card_unknown_transfer)

        // With no response, fields come from args and the report time is the current device time
        // formatted by TextFormatUtils.
        val directions = if (response == null) {
            TransferReportDirections.actionToTransferReport(
                transferStatus = transferStatus,
                amount = args.amount,
                transId = args.holderName,
                message = message,
                sourceBankCode = args.bankCode,
                destCardNumber = args.destinationCardNumber,
                srcBank = selectedDestinationCardViewModel.selectedCard.value as String?,
                destBank = args.date,
                transTime = TextFormatUtils.formatDate(System.currentTimeMillis()),
                sourceDetails = args.description,
                destDetails = args.note
            )
        } else {
            // With a response, a missing amount becomes 0 and a missing transactionId becomes an
            // empty string. The server message is passed separately as responseMessage.
            TransferReportDirections.actionToTransferReport(
                transferStatus = transferStatus,
                amount = response.amount ?: 0L,
                transId = response.transactionId ?: "",
                message = message,
                stan = response.seqNumber?.toString(),
                refnumber = response.refNumber?.toString(),
                sourceBankCode = response.sourceCardNumber,
                destCardNumber = response.destinationCardNumber,
                srcBank = selectedDestinationCardViewModel.selectedCard.value as String?,
                destBank = response.destinationCardName,
                transTime = response.transactionDate,
                responseMessage = response.message,
                sourceDetails = response.transferFromDescription,
                destDetails = response.transferToDescription
            )
        }
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(directions)
    }

    /**
     * Maps request status to the binding's loading flag: LOADING turns it on, and CALL_SUCCESS or
     * CALL_FAILURE turn it off. Null or other values leave it unchanged.
     */
    private fun configNetworkStatus() {
        shaparakTransferViewModel.transferError.observe(viewLifecycleOwner) { networkStatus: Int? ->
            networkStatus?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> binding.setLoading(true)
                    RequestStatus.CALL_SUCCESS.get() ->
                        binding.setLoading(false)
                    RequestStatus.CALL_FAILURE.get() ->
                        binding.setLoading(false)
                }
            }
        }
    }

    /**
     * Declared on Any but never uses its receiver. It logs MONEY_TRANSFER_SUBMIT with a single
     * TYPE parameter fixed at 1, and relies on eventHandler having been injected.
     */
    private fun Any.logTransferSubmit() {
        val params = Bundle();
        params.putInt(MoneyTransferSubmitParams.TYPE.get(), 1)
        eventHandler.logEvent(
            Events.MONEY_TRANSFER_SUBMIT.value(), params, true, false
        );
    }
}
