/*
 * Fills the base receipt layout for a successful wallet-to-contact transfer from navigation
 * arguments, and builds a shareable receipt from the same values. onCreate parses the arguments,
 * onCreateView lets the base class create its view and then populates it, and shareReceipt hands a
 * ShareReceiptModel to ShareReceiptUtils.
 */
package com.evridor.wepod.view.fragments.smarttransfer.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.R

class SmartTransferContactPaymentSuccessFragment : BaseReceiptFragment() {

    /**
     * Set in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: SmartTransferContactPaymentSuccessFragmentArgs

    private fun populateViews() {
        setTitle(getString(R.string.doneSuccessful))

        (!args.transaction.referenceNumber.isNullOrEmpty()).let { hasRefNumber ->
            if (hasRefNumber) {
                // The label and the value are set only for a non-null, non-empty reference number;
                // otherwise neither setter is called.
                setReferenceNumberLabel(getString(R.string.pod_reference_number))
                setReferenceNumber(args.transaction.referenceNumber)
            }
        }

        setDestinationLabel(getString(R.string.transaction_report_dest))
        setSourceName(getString(R.string.wepodWallet))
        setDestinationName(getDestinationName())
        binding.iconImage.setImageResource(R.drawable.ic_wallet)

        setAmountLabel(getString(R.string.paymentAmount))
        setAmount(args.transaction.amount.toDouble())

        setDate(args.transaction.date)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SmartTransferContactPaymentSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val baseView = super.onCreateView(inflater, container, savedInstanceState)
        // Called only after super.onCreateView has produced the view that these setters and
        // binding write into.
        populateViews()
        return baseView
    }

    override
    fun shareReceipt() {
        // Mirrors the values shown by populateViews, except that the reference number is passed
        // even when it is null or empty.
        val shareReceiptModel =
            ShareReceiptModel(
                paymentStatus = TransactionReportPaymentStatus.SUCCESS,
                receiptType = getString(R.string.receipt_type_transfer_to_user),
                status = getString(R.string.doneSuccessful),
                destinationName = getDestinationName(),
                sourceName = getString(R.string.wepodWallet),
                amount = args.transaction.amount.toDouble(),
                referenceNumber = args.transaction.referenceNumber,
                date = args.transaction.date
            )
        ShareReceiptUtils.share(requireActivity(), shareReceiptModel)
    }

    private fun getDestinationName(): String? {
        // Uses the transaction's destinationFullName and falls back to the contact's name only
        // when that is null; an empty full name is still used.
        val destinationName = args.transaction.destinationFullName ?: args.contact.contactName
        return destinationName
    }
}
