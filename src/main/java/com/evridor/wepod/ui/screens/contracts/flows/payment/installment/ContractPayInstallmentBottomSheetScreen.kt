/*
 * Shows the bottom sheet for paying a contract installment, picking one of two partial-payment
 * layouts by the integer installmentId. Both layouts produce an amount and hand it to a private
 * Context extension, which navigates from the bottom sheet destination with that amount packed
 * into an InstallmentPaymentArgs bundle. The preview reuses the shared preview body from the
 * singleton holder.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.installment

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.ui.screens.contracts.flows.payment.installment.partial.ContractPayInstallmentPartialWithInput
import com.evridor.wepod.ui.screens.contracts.flows.payment.installment.partial.ContractPayInstallmentPartialWithInstallmentAsReceipt
import com.evridor.wepod.ui.screens.contracts.flows.payment.installment.partial.PayInstallmentType
import com.evridor.wepod.ui.theme.ThemeConfig
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.installment.InstallmentPaymentArgs

@Preview()
@Composable
private fun Preview() {
    ThemeConfig(
        isRtl = false,
        content = ComposableSingletonsContractPayInstallmentBottomSheetScreen.previewContent
    )
}

@Composable
fun ContractPayInstallmentBottomSheetScreen(
    installmentId: Int,
    installment: InstallmentModel?,
) {
    val context = LocalContext.current
    // installmentId is matched against PayInstallmentType.type() values; any other value falls to
    // the empty else branch and renders nothing.
    when (installmentId) {
        PayInstallmentType.PARTIAL_WITH_AMOUNT_INPUT.type() -> {
            // In this layout the amount comes from the layout itself and reaches openPaymentScreen
            // as a Long through the callback.
            ContractPayInstallmentPartialWithInput(
                installment = installment,
                openPaymentScreen = {
                    // goto checkout screen
                    context.openPaymentScreen(it)
                }
            )
        }
        PayInstallmentType.PARTIAL_WITH_INSTALLMENT_AS_RECEIPT.type() -> {
            ContractPayInstallmentPartialWithInstallmentAsReceipt(
                model = installment,
                onConfirm = fun() {
                    // This layout pays the installment's whole amount; a null installment or null
                    // amount falls back to 0.
                    val amount = installment?.amount?.toLong() ?: 0L
                    // goto checkout screen
                    context.openPaymentScreen(amount)
                }
            )
        }
        else -> {}
    }
}

/**
 * Both payment branches go through here, passing the bottom sheet's destination id and a bundle
 * built from the amount.
 */
private fun Context.openPaymentScreen(amount: Long) {
    FragmentNavigation.navigateFrom(
        this,
        R.id.contractPayInstallmentBottomSheet,
        InstallmentPaymentArgs.toBundle(amount = amount)
    )
}
