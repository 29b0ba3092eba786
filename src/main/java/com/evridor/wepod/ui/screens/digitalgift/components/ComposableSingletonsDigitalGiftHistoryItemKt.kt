/*
 * Holds one stored composable lambda that renders a DigitalGiftHistoryItem from fixed literal
 * values, placed inside a full-size padded box tinted with the theme background. The item's status
 * is an ActionButton built from a label, sentStatusColor and a tick icon.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.sentStatusColor

object ComposableSingletonsDigitalGiftHistoryItemKt {
    /**
     * Background comes before padding here too, so the tint covers the full box while the item is
     * inset by 16.dp.
     */
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color =
                            backgroundColor(
                                colors = MaterialTheme.colors,
                            ),
                    ).padding(16.dp),
        ) {
            // The four values after modifier are positional (an ISO-8601 UTC timestamp string, a
            // name, the Int amount 1000000 and a digit string), so they bind by parameter order
            // and reordering the widget's parameters would rebind them. painterResource can only
            // run during composition, which is why the status icon is created inside the lambda.
            // onButtonClicked is a no-op, so pressing the button changes nothing.
            DigitalGiftHistoryItem(
                modifier = Modifier.fillMaxWidth(),
                "2023-07-05T04:39:56.596Z",
                "علی رضایی",
                1000000,
                "09000000000",
                message = "dsfsdf",
                status = ActionButton("ارسال شده", sentStatusColor, painterResource(id = DrawableRes.ic_tick)),
                showLoading = false,
                buttonText = "فعالسازی",
                onButtonClicked = { },
            )
        }
    }
}
