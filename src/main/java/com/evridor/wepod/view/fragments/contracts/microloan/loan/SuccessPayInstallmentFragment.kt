/*
 * Shows the result screen after an installment payment and lets the user share a receipt of it.
 * onCreate parses PayInstallmentArgs from the arguments into the lateinit args, which updateViews
 * and share both read, so neither may run before onCreate. updateViews hides six detail rows,
 * picks the success or failure title from isSuccessful, and writes the amount and a spaced
 * reference number.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan

import android.os.Bundle
import androidx.core.view.isVisible
import com.evridor.wepod.R
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.system.util.format
import com.evridor.wepod.view.base.BaseFragment2
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils

class SuccessPayInstallmentFragment : BaseFragment2() {
    private lateinit var args: PayInstallmentArgs

    private fun shareReceipt() {
        ShareReceiptUtils.share(
            requireActivity(),
            ShareReceiptModel(
                status = TransactionReportPaymentStatus.SUCCESS,
                transactionDate = getString(R.string.repayment_receipt),
                typeOfDeposit = getString(R.string.payAll_success),
                amount = args.amount.toDouble(),
                referenceNumber = args.referenceNumber
            )
        )
    }

    override fun share() {
        // Only a successful payment gets the custom receipt; a failed one falls back to the base
        // class share.
        return if (!args.isSuccessful) super.share()
        else shareReceipt()
    }

    override fun updateViews() {

        // reset page
        firstDetailRow.isVisible = false
        secondDetailRow.isVisible = false
        thirdDetailRow.isVisible = false
        fourthDetailRow.isVisible = false
        fifthDetailRow.isVisible = false
        sixthDetailRow.isVisible = false

        if (args.isSuccessful) {
            successView.isVisible = true
            statusTitle.text = requireActivity().resources.getString(R.string.payAll_success)
        } else {
            successView.isVisible = false
            statusTitle.text = requireActivity().resources.getString(R.string.payAll_failure)
        }

        // toInt then integer division by 10 drops the last digit, so an amount of 12345 shows as
        // 1234 before format applies.
        amountText.text = args.amount.toInt().div(10).format(true)
        referenceNumberText.text = TextFormatUtils.formatWithSeparator(args.referenceNumber, " ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = PayInstallmentArgs.fromBundle(requireArguments())
    }
}
