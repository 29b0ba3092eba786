/*
 * Shows the outcome of a successful club discount purchase: an animated tick icon, the given
 * title, a caption, the code in a chip, and a row of buttons. The caller supplies the title, the
 * code and both click callbacks. The icon's size state lives only inside this composable and
 * starts over whenever it re-enters composition. The private button row uses showUseCodeButton to
 * decide whether it shows one button or two.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.titleColor

/**
 * isDarkTheme only chooses which tick drawable is drawn. Text colours come from MaterialTheme, so
 * the two can differ if a caller passes a value unlike the surrounding theme.
 */
@Composable
fun ClubDiscountPurchaseSuccessComponent(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    showUseCodeButton: Boolean = true,
    title: String,
    code: String,
    onUseCodeClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Starts at 28dp so the first frame shows a small icon. The effect below raises the target to
    // 64dp, and the high-bouncy spring overshoots before settling there.
    var iconSize by remember { mutableStateOf(28.dp) }
    val iconAnimateAsState: Dp by animateDpAsState(
        targetValue = iconSize,
        animationSpec = spring(dampingRatio = Spring.DampingRatioHighBouncy),
        label = ""
    )

    // Runs after the first composition, and again only if showUseCodeButton changes. Later runs
    // set the same 64dp, so the grow animation plays once per entry into composition.
    LaunchedEffect(key1 = showUseCodeButton, block = {
        iconSize = 64.dp
    })

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The box is fixed at the icon's final size of 64dp, so the text below does not move while
        // the icon grows.
        Box(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .size(64.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(
                    id = if (isDarkTheme) {
                        DrawableRes.tick_round_green_dark
                    } else {
                        DrawableRes.tick_round_green
                    },
                ),
                contentDescription = null,
                modifier = Modifier.size(iconAnimateAsState)
            )
        }

        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.titleColor,
            style = MaterialTheme.typography.h4,
        )

        Text(
            text = stringResource(StringRes.discount_code),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colors.captionColor,
            style = MaterialTheme.typography.caption,
        )

        // The chip gets the code as its title and the copied-code string as its subtitle. Any tap
        // behaviour is decided inside ClubChipsItem.
        ClubChipsItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            title = code,
            subTitle = stringResource(StringRes.discount_code_copied),
        )

        ButtonSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            showUseCodeButton = showUseCodeButton,
            onUseCodeClick = onUseCodeClick,
            onCancelClick = onCancelClick,
        )
    }
}

/**
 * بخش دکمه‌های استفاده از کد و بازگشت
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    showUseCodeButton: Boolean,
    onUseCodeClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 against the use-code button's weight 2 splits the free width 1:2. For example,
        // a 360dp row minus the 16dp spacer leaves 344dp: about 115dp for close and 229dp for
        // use-code. With no second button, close fills the whole row.
        ButtonOutline(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = stringResource(StringRes.close),
            textStyle = MaterialTheme.typography.h5,
            onClick = onCancelClick,
        )
        if (showUseCodeButton) {
            // The spacer sits inside the condition so a lone close button has no trailing gap.
            Spacer(modifier = Modifier.width(16.dp))
            ButtonSimple(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight(),
                text = stringResource(StringRes.use_discount_code),
                textStyle = MaterialTheme.typography.h3,
                onClick = onUseCodeClick,
            )
        }
    }
}


@Preview(locale = "fa")
@Composable
private fun Preview() {
    // darkTheme = false sets only the theme colours. The component's isDarkTheme still defaults to
    // the system setting, which picks the icon.
    WepodTheme(darkTheme = false) {
        ClubDiscountPurchaseSuccessComponent(
            code = "BNGT BNGT BNGT",
            title = "تخفیف برای شما فعال شد",
            onUseCodeClick = {},
            onCancelClick = {},
        )
    }
}
