/*
 * Holds one composable lambda that shows two ButtonImageVertical instances side by side on the
 * theme background. One is selected and one is not, so both states can be compared in one frame.
 * The lambda lives in an object field, so the same instance is returned each time it is read.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.backgroundColor

internal object ComposableSingletonsButtonImageVerticalKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            // Both children use weight(1f), so the row's width is split evenly between them. In a
            // 360dp row each slot is 180dp, and each button is 164dp after 8dp of padding on each
            // side.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor(MaterialTheme.colors)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ButtonImageVertical(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    enabled = true,
                    selected = true,
                    text = "حساب دیجیتال",
                    painter = painterResource(DrawableRes.ic_pasargad_account)
                ) {}
                // The only differences from the first button are selected = false, the label and
                // the icon. Both click handlers are empty, so tapping does nothing.
                ButtonImageVertical(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    enabled = true,
                    selected = false,
                    text = "کارت به کارت",
                    painter = painterResource(DrawableRes.ic_card_to_card)
                ) {}
            }
        }
}
