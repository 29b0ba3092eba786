/*
 * Shows the result screen after an inquiry fee payment by filling a shared base layout from the
 * argument bundle. It hides the detail rows, shows a success or failure status, and formats the
 * amount and date. Share builds a receipt only when the payment succeeded. Continue routes to
 * self-declaration or to the validation inquiry screen, forwarding validationTypes.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.SelfDeclarationValidationState
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.base.BaseFragment2
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.IdRes
import res.StringRes

class InquirySuccessPaymentFragment : BaseFragment2() {
    override fun onShareClick() {
        // A missing isPayed key defaults to false and falls back to the base share behaviour.
        if (requireArguments().getBoolean("isPayed", false)) {
            shareReceipt()
        } else {
            super.onShareClick()
        }
    }

    private fun shareReceipt() {
        // The status is fixed as SUCCESS because this is reached only when isPayed is true.
        // getFloat returns 0f when payAmount is absent.
        val shareReceiptModel = ShareReceiptModel(
            transactionReportPaymentStatus = TransactionReportPaymentStatus.SUCCESS,
            title = getString(StringRes.inquiry_receipt),
            description = getString(StringRes.payAll_success),
            amount = requireArguments().getFloat("payAmount").toDouble(),
            persianDate = requireArguments().getString("payDate")
        )
        ShareReceiptUtils.shareReceipt(requireActivity(), shareReceiptModel)
    }

    override fun onContinueClick() {
        val actionDirection: NavDirections
        val validationTypes = arguments?.getIntArray("validationTypes")
        // A false or absent isSelfDeclaration routes to the validation inquiry screen. The
        // self-declaration route is given PAYED_COMMISSION as its state.
        actionDirection = if (requireArguments().getBoolean("isSelfDeclaration")) {
            InquirySuccessPaymentFragmentDirections.actionToSelfDeclaration(
                SelfDeclarationValidationState.PAYED_COMMISSION.get(), validationTypes
            )
        } else {
            InquirySuccessPaymentFragmentDirections.actionToValidationInquiry(validationTypes)
        }
        val navController =
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(actionDirection)
    }

    override fun initViews() {
        // Every detail row of the base layout is hidden, so only the status, amount and date
        // remain.
        sourceRow.setVisibility(GONE)
        destinationRow.setVisibility(GONE)
        trackingCodeRow.setVisibility(GONE)
        referenceRow.setVisibility(GONE)
        descriptionRow.setVisibility(GONE)
        feeRow.setVisibility(GONE)
        if (requireArguments().getBoolean("isPayed")) {
            successIcon.setVisibility(VISIBLE)
            statusText.setText(requireActivity().resources.getString(StringRes.payAll_success))
        } else {
            successIcon.setVisibility(GONE)
            statusText.setText(requireActivity().resources.getString(StringRes.payAll_failure))
        }
        // Integer division applies here: a payAmount of 12345.6 becomes 12345 after toInt and 1234
        // after dividing by 10, so the fraction and last digit are dropped before formatting.
        amountText.setText(
            AmountFormatter.formatAmount(requireArguments().getFloat("payAmount").toInt() / 10, true))
        dateText.setText(
            TextFormatUtils.formatDate(requireArguments().getString("payDate"), " - ")
        )
    }
}
