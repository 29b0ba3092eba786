/*
 * Holds ready-made composable lambdas that show digital gift UI pieces filled with fixed sample
 * arguments. Each nested object exposes one lambda as a val, so every access returns the same
 * lambda instance. Nothing is drawn until a caller invokes that lambda inside a composition. Two
 * lambdas wrap a widget in the same full-size, padded Box, while the third shows only a titled
 * toolbar.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.SuccessColor
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Serves only as a namespace; the nested objects carry the content.
 */
object ComposableSingletons {

    object GeneralDigitalGiftSuccessKt {

        /**
         * This lambda must be invoked from a composable scope, because stringResource reads the
         * current resources to resolve the toolbar title.
         */
        val successContent: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(R.string.digital_gift)
            )
        }
    }

    object DigitalGiftHistoryItemKt {

        /**
         * The Box fills the available space with the theme's screen background. Its 16dp padding
         * and TopStart alignment place the item in the top-left corner of the padded area.
         */
        val historyItemContent: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The click handler is an empty lambda, so tapping the item triggers no action,
                // and isLoading is fixed at false.
                DigitalGiftHistoryItem(
                    modifier = Modifier.fillMaxWidth(),
                    dateTime = "2023-07-05T04:39:56.596Z",
                    receiverName = "علی رضایی",
                    amount = 1000000,
                    phoneNumber = "09120000000",
                    giftCardId = "dsfsdf",
                    action = HistoryAction(
                        title = "ارسال شده",
                        iconTintColor = SuccessColor,
                        icon = painterResource(R.drawable.ic_tick)
                    ),
                    isLoading = false,
                    btnContent = "فعالسازی",
                    onHistoryItemClick = {},
                )
            }
        }
    }

    object DigitalGiftCardWidgetKt {

        /**
         * Uses the same Box layout as historyItemContent, so both widgets appear in an identical
         * frame.
         */
        val cardWidgetContent: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Both flags are true, so the widget receives the selected, enabled combination,
                // and cardAmount is passed as a Long.
                DigitalGiftCardWidget(
                    modifier = Modifier.fillMaxWidth(),
                    cardNumber = "6104 0000 0000 0000",
                    cardAmount = 100_000L,
                    cardDetails = "تولدت مبارک",
                    cardExpiration = "02/06/08",
                    isSelected = true,
                    isEnabled = true
                )
            }
        }
    }
}
