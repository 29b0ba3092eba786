/*
 * Holds three composable lambdas as mutable fields of one object, each drawing a fixed piece of UI
 * from hard-coded values: a wallet payment receipt, a card-entry bottom sheet widget and a
 * toolbar. They share no state and take no parameters, so a caller just invokes one inside
 * composition to render it.
 */
package com.evridor.wepod.presentation.screens.deposit

import com.evridor.feature.deposit.common.WalletPaymentReceipt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.smarttransfer.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletons {
    /**
     * JvmField exposes each lambda as a plain field, and var lets callers replace it.
     */
    @JvmField
    var walletPaymentReceiptLambda: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // Every receipt argument is a fixed literal, so each invocation renders identical
            // content.
            WalletPaymentReceipt(
                receiptStatus = true,
                hasDiscountRecord = true,
                message = "افزایش اعتبار با موفقیت انجام شد",
                amount = 10000L,
                rrn = "23232.3224.424",
                receiptId = "2312321",
                date = "2023-06-27T20:29:59",
            )
        }
    }

    /**
     * The Box fills the screen and paints the theme's screenBackground behind the widget, whose
     * arguments are positional and must follow its declared parameter order.
     */
    @JvmField
    var chargeWalletEnterCardInfoLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
        ) {
            // All callbacks are no-ops
            GeneralEnterCardInfoBottomSheetWidget(
                CallStatus.NOTHING,
                CallStatus.SUCCESS,
                null,
                false,
                false,
                "",
                "",
                "",
                "",
                false,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }
    }

    /**
     * The title string is resolved from resources during composition.
     */
    @JvmField
    var depositWalletToolbarLambda: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(R.string.wallet_charge),
        )
    }
}
