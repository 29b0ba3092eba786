/*
 * Shows the result screen for a successful card-to-card transfer. The transfer details arrive as
 * navigation arguments, are copied into fields and bound into the layout, and the same fields
 * later build the shareable receipt. onCreate must run first: it parses the arguments and gets the
 * AddDestinationCardViewModel. onCreateView then inflates the binding and attaches the click
 * listeners and LiveData observers. Saving the destination card goes through the view model: its
 * status stream toggles the binding's loading flag, and its card stream triggers a success toast.
 */
package com.evridor.wepod.view.fragments.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.evridor.wepod.R
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.AddDestinationCardViewModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils

import databinding.FragmentSuccessfulCardToCardTransferBinding

class SuccessfulCardToCardFragment : BaseSuccessfulCardToCardFragment() {

    /**
     * Parsed once in onCreate, then read in onCreateView for the displayed values and in
     * saveDestinationCard for the card id.
     */
    private lateinit var args: SuccessfulCardToCardFragmentArgs
    private lateinit var binding: FragmentSuccessfulCardToCardTransferBinding
    private lateinit var addDestinationCardViewModel: AddDestinationCardViewModel
    /**
     * These fields are copies of the navigation arguments, filled in onCreateView, so the share
     * action builds the receipt from the same values the layout shows.
     */
    private var sourceCardNumber: String? = null
    private var destinationCardNumber: String? = null
    private var sourceCardName: String? = null
    private var destinationCardName: String? = null
    private var destinationBankName: String? = null
    private var transactionId: Long? = null
    private var description: String? = null
    private var amount: Double? = null
    lateinit var utils: AppUtil


    /**
     * Maps the view model's request status onto the binding's loading flag: LOADING sets it, and
     * CALL_SUCCESS or CALL_FAILURE clears it. A null status, or any other value, leaves the flag
     * unchanged.
     */
    private fun onRequestStatusChanged(status: Int?) {
        if (status == null) return

        if (status == RequestStatus.LOADING.get()) {
            binding.isLoading = true
        } else if (status == RequestStatus.CALL_SUCCESS.get()) {
            binding.isLoading = false
        } else if (status == RequestStatus.CALL_FAILURE.get()) {
            binding.isLoading = false
        }
    }

    private fun saveDestinationCard(destinationCardNumber: String) {
        // A missing card id is sent as an empty string; the request is still made.
        val cardId: String = args.cardId ?: ""
        addDestinationCardViewModel.addDestinationCard(cardId, destinationCardNumber)
    }

    private fun shareReceipt() {
        // The receipt is always marked successful with SUCCESS status, whatever the arguments
        // hold. A null transactionId gives a null invoice number.
        var shareReceiptModel = ShareReceiptModel(
            isSuccessful = true,
            transactionReportPaymentStatus = TransactionReportPaymentStatus.SUCCESS,
            paymentTypeName = getString(R.string.receipt_type_card_to_card),
            paymentStatusDescription = getString(R.string.cardToCardTransferSuccess),
            invoiceNumber = transactionId?.toString(),
            sourceCardName = sourceCardName,
            sourceCardNumber = sourceCardNumber,
            destinationCardNumber = destinationCardNumber,
            amount = amount,
            destinationCardName = destinationCardName,
            destinationBankName = destinationBankName,
            description = description
        )
        ShareReceiptUtils.share(requireActivity(), shareReceiptModel)
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.saveDestinationCardButton.setOnClickListener { onSaveDestinationCardClick(it) }
        // Each non-null card the view model emits after a save shows the success toast. Observing
        // with viewLifecycleOwner stops delivery once the view is destroyed.
        addDestinationCardViewModel.cardLiveData.observe(viewLifecycleOwner) {
            showSaveSuccessMessage(
                it
            )
        }
        binding.shareButton.setOnClickListener { onShareClick(it) }
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    private fun onSaveDestinationCardClick(view: View) {
        // The destination card number argument must be non-null here, or the !! throws a
        // NullPointerException when the button is clicked.
        saveDestinationCard(destinationCardNumber!!)
    }

    private fun showSaveSuccessMessage(bankCardResponse: BankCardResponse?) {
        // A null response shows no toast.
        if (bankCardResponse == null) return
        ToastUtil.showToast(getString(R.string.successful_save_destination_card), R.drawable.green_circle)
    }

    private fun onShareClick(view: View) {
        shareReceipt()
    }

    private fun observeRequestStatus() {
        // Updates from the save request reach onRequestStatusChanged only while the view lifecycle
        // is active.
        addDestinationCardViewModel.statusLiveData.observe(viewLifecycleOwner) {
            onRequestStatusChanged(
                it
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SuccessfulCardToCardFragmentArgs.fromBundle(requireArguments())
        // The view model is scoped to this fragment, so it and its LiveData outlive a recreated
        // view within the fragment's lifetime.
        addDestinationCardViewModel = ViewModelProvider(this)[AddDestinationCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // The binding must exist before setupClickListeners and observeRequestStatus, which both
        // use it. The listeners read the card fields only when clicked, so those fields can be
        // filled after this point.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_successful_card_to_card_transfer, container, false)
        setupClickListeners()
        observeRequestStatus()

        sourceCardNumber = args.sourceCardNumber
        sourceCardName = args.sourceCardName
        destinationCardNumber = args.destinationCardNumber
        destinationCardName = args.destinationCardName
        destinationBankName = args.destinationBankName
        description = args.description
        // The amount is converted to Double once here, and both the layout and the receipt use
        // this converted value.
        amount = args.amount.toDouble()
        transactionId = args.transactionId

        binding.sourceCardNumber = sourceCardNumber
        binding.destinationCardNumber = destinationCardNumber
        binding.amount = amount
        binding.transactionId = transactionId
        binding.destinationCardName = destinationCardName
        binding.sourceCardName = sourceCardName
        binding.destinationBankName = destinationBankName
        binding.description = description

        return binding.root
    }

}
