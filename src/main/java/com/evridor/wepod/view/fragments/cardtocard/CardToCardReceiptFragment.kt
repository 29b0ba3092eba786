/*
 * Shows the receipt for a card-to-card transfer built from navigation arguments, and lets the user
 * go home, save the destination card, query the transfer status again or share the receipt.
 * onCreate reads the arguments, gets two fragment-scoped view models and turns the state code into
 * receiptMode. onCreateView then inflates the data-binding layout, bindView fills it and wires the
 * buttons, and configureNetworkStatus maps request status to loading flags. An inquiry result
 * leaves this screen for a new success or failed receipt, or for home while the transfer is still
 * in progress.
 */
package com.evridor.wepod.view.fragments.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentCardToCardReceiptBinding
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.model.response.ShaparakTransferResponse.TransferState
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.AddDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakTransactionInquiryViewModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

class CardToCardReceiptFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before bindView and configureNetworkStatus run, since both write
     * into it straight away.
     */
    private lateinit var binding: FragmentCardToCardReceiptBinding

    /**
     * Set once in onCreate and read by binding, saving, inquiry, sharing and the success receipt;
     * onCreate runs before onCreateView, so it is ready when bindView starts.
     */
    private lateinit var args: CardToCardReceiptArgs

    private lateinit var inquiryViewModel: ShaparakTransactionInquiryViewModel

    private lateinit var addDestinationCardViewModel: AddDestinationCardViewModel

    /**
     * Always one of the four TransferState values after onCreate, so the when in shareReceipt
     * covers every case without an else.
     */
    private lateinit var receiptMode: TransferState

    private fun bindView() {
        binding.receiptMode = receiptMode
        // The inquire button needs both a successful transfer and a card number; a SUCCESS receipt
        // without cardNumber keeps it hidden.
        binding.inquiryVisible =
            receiptMode == TransferState.SUCCESS && args.cardNumber != null
        binding.inProgressVisible =
            receiptMode == TransferState.IN_PROGRESS && args.trackingId != null
        binding.sourcePan = args.sourcePan
        binding.sourceName = args.sourceName
        binding.destinationName = args.destinationName
        binding.destinationBank = args.destinationBank
        binding.sourceBank = args.sourceBank
        binding.bankName = args.bankName
        binding.cardName = args.cardName
        // Empty strings become null, so the layout sees a missing description and an empty one the
        // same way; the same holds for the two lines below.
        binding.description = args.description?.let { if (it.isNotEmpty()) it else null }
        binding.fromDescription = args.fromDescription?.let { if (it.isNotEmpty()) it else null }
        binding.toDescription = args.toDescription?.let { if (it.isNotEmpty()) it else null }
        binding.amount = args.amount.toDouble()
        binding.btnContinue.setOnClickListener { navigateToHomeOnBack() }
        binding.btnSaveCard.setOnClickListener { saveDestinationCard() }
        binding.btnInquire.setOnClickListener { requestInquiry() }
        binding.btnShare.setOnClickListener { shareReceipt() }

        // The result's state is compared with each TransferState's value; a state matching none of
        // the four is ignored, and the user stays on this receipt.
        inquiryViewModel.inquiryResult.observe(viewLifecycleOwner) {
            it?.let {
                when (it.state) {
                    TransferState.IN_PROGRESS.value -> navigateToHome()
                    TransferState.SUCCESS.value -> navigateToSuccessReceipt(it)
                    // FAILED and REVERSE both open the failed receipt and differ only in the state
                    // code passed on.
                    TransferState.FAILED.value -> navigateToFailedReceipt(it, TransferState.FAILED.get())
                    TransferState.REVERSE.value -> navigateToFailedReceipt(it, TransferState.REVERSE.get())
                }
            }
        }

        // Any non-null result counts as success here, so the snackbar shows no matter what the
        // result holds.
        addDestinationCardViewModel.addResult.observe(viewLifecycleOwner) {
            it?.let {
                SnackbarUtil.show(
                    getString(StringRes.successful_save_destination_card),
                    ColorRes2.green_circle
                )
            }
        }
    }

    private fun saveDestinationCard() {
        // A missing card number or name is sent as an empty string rather than skipping the call.
        addDestinationCardViewModel.addCard(
            args.cardNumber ?: "",
            args.cardName ?: ""
        )
    }

    private fun requestInquiry() {
        // With no tracking id the inquiry is still sent, using an empty string as the id.
        inquiryViewModel.inquireTransaction(args.trackingId ?: "")
    }

    private fun configureNetworkStatus() {
        // Only the inquiry's loading flag is driven here; values other than the three statuses
        // leave it unchanged.
        inquiryViewModel.inquiryError.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> binding.inquiryLoading = true
                RequestStatus.CALL_SUCCESS.get() -> binding.inquiryLoading = false
                RequestStatus.CALL_FAILURE.get() -> binding.inquiryLoading = false
            }
        }
        // Saving a card reuses inquiryVisible: it is set true while loading and false once the
        // call ends either way, replacing whatever bindView computed.
        addDestinationCardViewModel.addError.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.inquiryVisible = true
                        binding.loading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.inquiryVisible = false
                        binding.loading = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.inquiryVisible = false
                        binding.loading = false

                    }
                }
            }
        }
    }

    /**
     * Used for both FAILED and REVERSE; the message is always transferFailed, and only stateCode
     * tells the two apart on the next receipt.
     */
    private fun navigateToFailedReceipt(
        response: ShaparakTransactionReportResponse?,
        stateCode: Int
    ) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            CardToCardNavDirections.ReceiptActionBuilder.build(
                stateCode = stateCode,
                stateMessage = getString(StringRes.transferFailed),
                amount = response?.amount?.toLong() ?: 0,
                transactionCode = response?.sequenceCounter?.toString(),
                transactionId = response?.referenceNumber?.toString(),
                sourcePan = response?.sourcePan,
                destinationPan = response?.destinationPan,
                destinationCardName = response?.destinationCardName,
                dateTime = response?.transactionTime,
                fromDescription = response?.transferFromDescription,
                toDescription = response?.transferToDescription
            )
        )
    }

    private fun navigateToSuccessReceipt(
        response: ShaparakTransactionReportResponse?
    ) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            CardToCardNavDirections.ReceiptActionBuilder.build(
                stateCode = TransferState.SUCCESS.get(),
                stateMessage = getString(StringRes.cardToCardTransferSuccess),
                destinationPan = response?.destinationPan,
                sourcePan = response?.sourcePan,
                sourceCardPan = args.cardNumber,
                destinationCardName = response?.destinationCardName,
                amount = response?.amount?.toLong() ?: 0,
                transactionCode = response?.sequenceCounter?.toString(),
                transactionId = response?.referenceNumber?.toString(),
                dateTime = response?.transactionTime,
                fromDescription = response?.transferFromDescription,
                toDescription = response?.transferToDescription
            )
        )
    }

    /**
     * Reached when an inquiry reports the transfer as still in progress, so no new receipt is
     * shown.
     */
    private fun navigateToHome() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            CardToCardNavDirections.ReceiptActionBuilder.home()
        )
    }

    /**
     * The share model is built only from this screen's arguments, not from any later inquiry
     * result.
     */
    private fun shareReceipt() {
        ShareReceiptUtils.share(
            requireActivity(),
            ShareReceiptModel(
                type = when (receiptMode) {
                    TransferState.SUCCESS -> TransactionReportPaymentStatus.SUCCESS
                    TransferState.FAILED, TransferState.REVERSE -> TransactionReportPaymentStatus.FAILURE
                    TransferState.IN_PROGRESS -> TransactionReportPaymentStatus.UNKNOWN
                },
                loginName = getString(StringRes.receipt_type_card_to_card),
                sourceName = args.sourceName,
                sourceBank = args.sourceBank,
                destinationName = args.destinationName,
                destinationBank = args.destinationBank,
                destinationInfo = args.cardNumber,
                destinationInfoBank = args.bankName,
                amount = args.amount.toDouble(),
                trackingNumber = args.trackingId,
                description = args.description,
                cardNumber = args.sourcePan
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val safeIntent = CardToCardReceiptArgs.ArgsFactory.fromBundle(requireArguments())
        args = safeIntent
        // Passing the fragment as owner keeps both view models tied to this fragment, so they
        // outlive view recreation but not the fragment.
        inquiryViewModel = ViewModelProvider(this).get(ShaparakTransactionInquiryViewModel::class.java)
        addDestinationCardViewModel = ViewModelProvider(this).get(AddDestinationCardViewModel::class.java)
        // Unknown state codes fall back to IN_PROGRESS
        receiptMode = when (safeIntent.stateCode) {
            TransferState.SUCCESS.get() -> TransferState.SUCCESS
            TransferState.FAILED.get() -> TransferState.FAILED
            TransferState.REVERSE.get() -> TransferState.REVERSE
            TransferState.IN_PROGRESS.get() -> TransferState.IN_PROGRESS
            else -> TransferState.IN_PROGRESS
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_card_to_card_receipt,
            container,
            false
        )
        // bindView must run before configureNetworkStatus, which then overrides inquiryVisible
        // while a card save is in flight.
        bindView()
        configureNetworkStatus()
        return binding.root
    }

}
