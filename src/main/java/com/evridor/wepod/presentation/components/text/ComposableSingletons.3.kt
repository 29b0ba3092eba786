package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.themeTextColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Groups fixed sample content for the text components. Each val is built once, when its holder
 * object loads, and that same instance is handed to every caller.
 */
object ComposableSingletons {
    object TitleAndAmountDashedLineKt {
        val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Sample with a valid date, a successful status and a no-op visibility toggle,
                // centred in all the space the caller gives.
                titleAndAmountDashedLine(
                    validDate = true, modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    validAmount = CallStatus.SUCCESS,
                    label = stringResource(StringRes.my_profits),
                    amount = 100000.0,
                    onVisibilityToggle = {},
                    labelColor = MaterialTheme.colorScheme.themeTextColor()
                )
            }
        }
    }

    object TitleAndAmountKt {
        val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Arguments after the modifier are passed by position: status, label, then amount.
                // The trailing block is the final parameter and does nothing.
                TitleAndAmount(
                    Modifier
                        .padding(horizontal = 8.dp),
                    CallStatus.SUCCESS,
                    stringResource(StringRes.my_profits),
                    100000.0,
                    labelColor = MaterialTheme.colorScheme.themeTextColor(),
                    icon = {
                        Spacer(
                            modifier = Modifier.fillMaxWidth().weight(1f)
                        )
                    }) {}
            }
        }

        // Empty composable content.
        val lambda2: @Composable () -> Unit = {}
    }

    object TitleAndAmountDashedLineWithAnimationKt {
        /**
         * There is no centring wrapper here, so placement is left to the caller. Both paddings sit
         * inside the fixed 50 dp height, leaving 50 − 8 − 8 = 34 dp for content.
         */
        val lambda1: @Composable () -> Unit = {
            TitleAndAmountDashedLineWithAnimation(
                amount = 100L, label = stringResource(StringRes.saving_amount),
                labelStyle = MaterialTheme.typography.titleLarge,
                amountStyle = MaterialTheme.typography.headlineMedium,
                lineTitleStyle = MaterialTheme.typography.labelMedium,
                lineColor = MaterialTheme.colorScheme.themeTextColor(),
                labelColor = MaterialTheme.colorScheme.themeTextColor(),
                modifier = Modifier
                    .height(50.dp)
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp),
                validDate = false,
                validAmount = CallStatus.SUCCESS,
                onVisibilityToggle = {}
            )
        }
    }
}
