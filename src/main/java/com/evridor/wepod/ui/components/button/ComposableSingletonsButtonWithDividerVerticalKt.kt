/*
 * Defines one composable lambda that stacks eight ButtonWithDividerVertical variants, each 50dp
 * tall. Together they cover combinations of badge, ripple shape, badge shape and enabled state.
 * Most neighbouring entries differ by one or two arguments, so the column reads as a matrix of
 * options. All click handlers are empty.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes

internal object ComposableSingletonsButtonWithDividerVerticalKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            // Eight 50dp rows take 400dp in total. The column centres that block vertically and
            // does not scroll.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Baseline entry with an icon and a badge. Ripple shape, badge shape and enabled
                // state are left at their defaults.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    painter = painterResource(DrawableRes.icon_fingerprint),
                    badgeValue = "ریال"
                ) {}
                // Same as the entry above, with rippleIsRound set to true.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    rippleIsRound = true,
                    painter = painterResource(DrawableRes.icon_fingerprint),
                    badgeValue = "ریال"
                ) {}
                // Drops badgeValue, which shows the round-ripple case without a badge.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    rippleIsRound = true,
                    painter = painterResource(DrawableRes.icon_fingerprint)
                ) {}
                // Adds enabled = false to the round-ripple case without a badge.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    rippleIsRound = true,
                    enabled = false,
                    painter = painterResource(DrawableRes.icon_fingerprint)
                ) {}
                // Disabled, with a square ripple and badgeIsRound = false, but no badgeValue is
                // passed.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    rippleIsRound = false,
                    enabled = false,
                    badgeIsRound = false,
                    painter = painterResource(DrawableRes.icon_fingerprint)
                ) {}
                // Disabled with a square badge and a round ripple, this time with a badge value.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    badgeValue = "ریال",
                    rippleIsRound = true,
                    enabled = false,
                    badgeIsRound = false,
                    painter = painterResource(DrawableRes.icon_fingerprint)
                ) {}
                // Same as the previous entry except badgeIsRound = true, so the two differ only in
                // badge shape.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    badgeValue = "ریال",
                    rippleIsRound = true,
                    enabled = false,
                    badgeIsRound = true,
                    painter = painterResource(DrawableRes.icon_fingerprint)
                ) {}
                // Minimal call with only modifier and text. No painter is passed, and every other
                // option uses its default.
                ButtonWithDividerVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید"
                ) {}
            }
        }
}
