/*
 * Shows the details of a card-to-card transfer that failed, and lets the user share them as a
 * receipt or leave the screen. Navigation arguments are parsed in onCreate. onCreateView then
 * copies them into the nullable fields and pushes them into the data-binding layout. The same
 * fields later feed the share model, so a shared receipt holds only what onCreateView loaded.
 * amountType is bound to the layout but is not passed to the receipt.
 */
package com.evridor.wepod.view.fragments.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import k4.FailedCardToCardBinding

class FailedCardToCardFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before bindClickListeners uses it; because it is lateinit, reading
     * it any earlier throws.
     */
    private lateinit var binding: FailedCardToCardBinding

    /**
     * Parsed from the fragment arguments in onCreate, which the framework runs before onCreateView
     * reads these values.
     */
    private lateinit var args: FailedCardToCardFragmentArgs

    private var sourceCardNumber: String? = null
    private var amountType: Int? = null
    private var destinationCardNumber: String? = null
    private var amount: Double? = null
    private var transactionId: Long? = null
    private var trackingNumber: String? = null
    private var destinationName: String? = null
    private var date: String? = null
    private var time: String? = null

    private fun bindClickListeners() {
        binding.shareButton.setOnClickListener {
            shareReceipt()
        }

        binding.doneButton.setOnClickListener {
            goBack()
        }
    }

    /**
     * Builds a receipt model with a fixed FAILURE status and the card-to-card receipt type, then
     * hands it to ShareReceiptUtils with the hosting activity. transactionId is turned into a
     * string, and a null id stays null.
     */
    private fun shareReceipt() {
        val model = ShareReceiptModel(
            false,
            paymentStatus = TransactionReportPaymentStatus.FAILURE,
            receiptType = getString(R.string.receipt_type_card_to_card),
            sourceCardNumber = sourceCardNumber,
            transactionNumber = transactionId?.toString(),
            destinationName = destinationName,
            trackingNumber = trackingNumber,
            paymentAmount = amount,
            destinationNumber = destinationCardNumber,
            paymentDate = date,
            paymentTime = time
        )
        ShareReceiptUtils.share(requireActivity(), model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = FailedCardToCardFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_failed_card_to_card_transfer,
                container,
                false
            )

        bindClickListeners()

        sourceCardNumber = args.sourceCardNumber
        amountType = args.amountType
        destinationCardNumber = args.destinationCardNumber
        amount = args.amount.toDouble()
        transactionId = args.transactionId
        trackingNumber = args.trackingNumber
        destinationName = args.destinationName
        date = args.date
        time = args.time

        binding.sourceCardNumber = sourceCardNumber
        binding.amountType = amountType
        binding.amount = amount
        binding.transactionId = transactionId
        binding.destinationCardNumber = destinationCardNumber
        binding.trackingNumber = trackingNumber
        binding.destinationName = destinationName
        binding.date = date
        binding.time = time

        return binding.root
    }
}
