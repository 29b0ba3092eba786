/*
 * Shows the outcome of a POL transfer passed in as a navigation argument, filling the receipt
 * views of PolReceiptBaseFragment and letting the user share the same data as a receipt. onCreate
 * reads the arguments; onCreateView lets the base class build the view, and then
 * bindTransferResponse copies the response into the shared binding, setting texts, icons and
 * colours. shareReceipt later reads the stored transferResponse, so it reflects whatever
 * bindTransferResponse stored. Success is decided everywhere by isSuccess being exactly true, so a
 * missing response or a null or false flag is shown and shared as a failure.
 */
package com.evridor.wepod.view.fragments.smarttransfer.pol

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evridor.wepod.R
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.response.PolTransferResponse
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.enums.TransactionStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils

class SmartTransferPolPaymentSuccessFragment : PolReceiptBaseFragment() {
    /**
     * Set in onCreate, which runs before onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: SmartTransferPolPaymentSuccessFragmentArgs
    /**
     * Filled by bindTransferResponse and read again by shareReceipt. It stays null if no response
     * was passed or the view was never created, and in that case the shared receipt reports
     * FAILURE with null fields.
     */
    private var transferResponse: PolTransferResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // argument bundle.
        args = SmartTransferPolPaymentSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // bindTransferResponse runs only after the base class's onCreateView has returned, so the
        // binding it writes into has been set up by then; keep this order.
        val binding = super.onCreateView(inflater, container, savedInstanceState)
        bindTransferResponse()
        return binding
    }

    /**
     * Colours the result status and description by settlement state, then applies the fixed
     * receipt palette. Six pending states (Requested, Confirming, Sent, WaitingCardToCardPool,
     * WaitForSending and WaitingForAutoConfirm) use danger. Canceled, ExceptionInSending and
     * Rejected use failed_transaction. A null or unmatched status leaves both texts unchanged but
     * still gets the palette. In this file the method is only called with SettlementDone or
     * SettlementCanceled.
     */
    private fun setStatusColors(status: Int?) {
        // SettlementDone returns at once, so none of the colours in this method, including the
        // shared palette below, are applied for a successful transfer.
        if (status != null && status == TransactionStatus.SettlementDone.get())
            return
        else if (status != null && status == TransactionStatus.SettlementRequested.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementConfirming.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementSent.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementWaitingCardToCardPool.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementWaitForSending.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementWaitingForAutoConfirm.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.danger
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementCanceled.get()) {
            // Canceled is the value bindTransferResponse uses for any non-successful response, so
            // this is the branch that failures take.
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.failed_transaction
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.failed_transaction
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementExceptionInSending.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.failed_transaction
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.failed_transaction
                )
            )
        } else if (status != null && status == TransactionStatus.SettlementRejected.get()) {
            binding.resultStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.failed_transaction
                )
            )
            binding.resultDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.failed_transaction
                )
            )
        }
        // From here on the colours do not depend on status and are applied for every status except
        // SettlementDone.
        binding.resultLinearLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.eventBg
            )
        )
        binding.resultContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        // Labels get main_gray2 and values get black_2a.
        binding.amountDesc.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.main_gray2
            )
        )
        binding.shabaDesc.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.main_gray2
            )
        )
        // SRC_IN keeps the icon's shape and replaces its pixels with the tint colour.
        binding.shabaIcon.setColorFilter(
            ContextCompat.getColor(
                requireActivity(),
                R.color.main_gray2
            ), PorterDuff.Mode.SRC_IN
        )
        binding.sourceDesc.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.main_gray2
            )
        )
        binding.dateDesc.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2))
        binding.timeDesc.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2))
        binding.codeDesc.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2))
        binding.destinationDesc.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.main_gray2
            )
        )
        binding.descriptionDesc.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.main_gray2
            )
        )
        binding.statusDesc.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.main_gray2
            )
        )
        binding.amountValue.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black_2a
            )
        )
        binding.dateValue.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black_2a
            )
        )
        binding.codeValue.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black_2a
            )
        )
        binding.sourceValue.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black_2a
            )
        )
        binding.timeValue.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black_2a
            )
        )
        binding.destinationValue.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black_2a
            )
        )
        // The description gets a bordered drawable background and green_blue text, unlike the
        // other values.
        binding.descriptionValue.setBackgroundResource(R.drawable.green_border_white_background_button)
        binding.descriptionValue.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.green_blue
            )
        )
        // The receipt card and its five item rows get white and lightGray6 backgrounds.
        binding.receiptLayout.setBackgroundResource(R.drawable.receipt_background_white)
        binding.receiptItem1.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.lightGray6
            )
        )
        binding.receiptItem2.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.lightGray6
            )
        )
        binding.receiptItem3.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.lightGray6
            )
        )
        binding.receiptItem4.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.lightGray6
            )
        )
        binding.receiptItem5.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.lightGray6
            )
        )
    }


    /**
     * Copies the argument's response into transferResponse and fills every receipt field from it.
     * Null fields are passed to the base-class setters as null, except the sheba value, which is
     * set only when present.
     */
    private fun bindTransferResponse() {
        transferResponse = args.transferResponse
        setResultTitle(getString(R.string.paymentAmount))
        setResultDescription(transferResponse?.message)
        // Example: isSuccess true gives R.string.success, while false or null gives
        // R.string.failure.
        setResultStatus(
            getString(
                if (transferResponse?.isSuccess == true) R.string.success else R.string.failure
            )
        )

        // Only two statuses are derived here, so of setStatusColors' branches just the Done early
        // return and the Canceled branch are reached from this class.
        val status =
            if (transferResponse?.isSuccess == true) TransactionStatus.SettlementDone else TransactionStatus.SettlementCanceled

        setStatusColors(status.get())

        setShabaTitle(getString(R.string.destSheba))
        // setShabaValue is skipped for a null destSheba, while setBankLogo below still runs and
        // receives null.
        transferResponse?.destSheba?.let { setShabaValue(it) }
        // replace with ignoreCase true removes every IR or ir in the string, not just a leading
        // one, so IR1234 becomes 1234.
        BankInfoHandler.setBankLogo(
            transferResponse?.destSheba?.replace("IR", "", true),
            binding.imageViewDestinationBank,
            false
        )
        setDestinationName(transferResponse?.destName)
        setReferenceNumber(transferResponse?.referenceNumber)
        setAmount(transferResponse?.amount)
        setTransactionDate(transferResponse?.transactionDate)
        // The icons follow the same rule as the status text: success and ic_checked only when
        // isSuccess is true, and the error and cross icons otherwise.
        if (transferResponse?.isSuccess == true) {
            binding.resultImageView.setImageResource(R.drawable.success)
            binding.whiteSignImageView.setImageResource(R.drawable.ic_checked)
        } else {
            binding.resultImageView.setImageResource(R.drawable.ic_error_circle)
            binding.whiteSignImageView.setImageResource(R.drawable.ic_cross)
        }
    }

    /**
     * Builds the shared receipt from the stored transferResponse, so calling it before
     * bindTransferResponse has run shares a FAILURE receipt with null fields.
     */
    override fun shareReceipt() {
        // Uses the same isSuccess test as bindTransferResponse on the same stored response, so the
        // shared status matches the one on screen.
        val paymentStatus = if (transferResponse?.isSuccess == true) {
            TransactionReportPaymentStatus.SUCCESS
        } else {
            TransactionReportPaymentStatus.FAILURE
        }

        // The first two arguments are positional and the rest are named; each of the named ones is
        // read straight from transferResponse, null included.
        val shareReceiptModel = ShareReceiptModel(
            paymentStatus,
            getString(R.string.receipt_type_pol),
            description = transferResponse?.message,
            trackingNumber = transferResponse?.referenceNumber,
            destinationName = transferResponse?.destName,
            amount = transferResponse?.amount,
            time = transferResponse?.transactionDate,
            destinationShaba = transferResponse?.destSheba
        )

        ShareReceiptUtils.share(requireActivity(), shareReceiptModel)
    }
}
