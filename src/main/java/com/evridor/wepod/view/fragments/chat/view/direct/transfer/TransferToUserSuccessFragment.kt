/*
 * Shows the success dialog for a wallet transfer to a user and lets its receipt be shared. After
 * the base dialog view is created, it fills the fields inherited from ApproveBranchDialog from the
 * navigation arguments. shareReceipt builds a ShareReceiptModel from those same arguments and
 * passes it to ShareReceiptUtils.
 */
package com.evridor.wepod.view.fragments.chat.view.direct.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.ColorRes2
import res.StringRes

class TransferToUserSuccessFragment : ApproveBranchDialog() {

    private lateinit var args: TransferToUserSuccessFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = TransferToUserSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the view first; populateViews touches binding, so it runs only
        // after that call.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        populateViews()
        return root
    }

    private fun populateViews() {
        title = getString(StringRes.doneSuccessful)
        val ref = args.referenceNumber
        // The reference row is filled only when a reference number is present; a null or empty
        // value leaves it unset.
        if (!ref.isNullOrEmpty()) {
            setReferenceLabel(getString(StringRes.pod_reference_number))
            setReferenceNumber(args.referenceNumber)
        }
        setDestinationLabel(getString(StringRes.transaction_report_dest))
        setSourceName(getString(StringRes.wepodWallet))
        setRecipientName(args.recipientName)
        binding.walletIcon.setImageResource(ColorRes2.ic_wallet)
        setAmountLabel(getString(StringRes.paymentAmount))
        // The amount argument is passed as a double, the same value the shared receipt carries as
        // amountInRial.
        setAmount(args.amount.toDouble())
        setDateTime(args.dateTime)
    }

    override fun shareReceipt() {
        val shareReceiptModel = ShareReceiptModel(
            reportPaymentStatus = TransactionReportPaymentStatus.SUCCESS,
            receiptType = getString(StringRes.receipt_type_transfer_to_user),
            title = getString(StringRes.doneSuccessful),
            recipientName = args.recipientName,
            payMethodTitle = getString(StringRes.wepodWallet),
            amountInRial = args.amount.toDouble(),
            trackingNumber = args.referenceNumber,
            dateTime = args.dateTime
        )
        ShareReceiptUtils.share(requireActivity(), shareReceiptModel)
    }
}
