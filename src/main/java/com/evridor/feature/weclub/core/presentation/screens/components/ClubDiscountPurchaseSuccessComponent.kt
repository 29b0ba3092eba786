/*
 * Shows the success view after a club discount purchase: a tick icon that springs from 28dp to
 * 64dp, the title, the discount code and a row of buttons. ClubDiscountPurchaseSuccessComponent
 * lays out the content and hands the buttons to ButtonSection, passing both callbacks through
 * unchanged. isApplied decides whether the use-discount button appears next to close.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.R

/**
 * isDark defaults to isAppDarkTheme() and only picks the dark or light tick drawable; the caller
 * supplies title and code as shown.
 */
@Composable
fun ClubDiscountPurchaseSuccessComponent(
    isDark: Boolean = isAppDarkTheme(),
    isApplied: Boolean,
    title: String,
    code: String,
    onUseDiscount: () -> Unit,
    onClose: () -> Unit
) {
    // Starts at 28dp so the first frame draws a small icon; remember keeps the 64dp target across
    // recompositions once it is set.
    var iconSizeState by remember { mutableStateOf(28.dp) }
    // A damping ratio of 0.2, well below 1, makes the size overshoot 64dp and oscillate before
    // settling.
    val iconSize by animateDpAsState(
        targetValue = iconSizeState,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )
    // Grow the success icon with a bouncy spring once shown
    LaunchedEffect(isApplied) {
        // Later changes of isApplied restart the effect, but the state already holds 64dp, so the
        // write changes nothing and the grow animation runs only once.
        iconSizeState = 64.dp
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The fixed 64dp Box keeps the title and everything below it in place while the icon
        // changes size.
        Box(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .size(64.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    if (isDark)
                        R.drawable.tick_round_green_dark
                    else
                        R.drawable.tick_round_green
                ),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
            )
        }
        // The two padding calls add up, giving 24dp below the title and 16dp on each side.
        Text(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            text = title,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.getPrimaryText()
        )

        // This label has only end and bottom padding, so on the start side it lines up with the
        // column edge rather than with the chip below it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.discount_code),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.getSecondaryText()
        )
        // Receives the code and the discount_code_copied string.
        ClubChipsItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            data = code,
            copyDataText = stringResource(R.string.discount_code_copied)
        )

        // The row is fixed at 50dp, and each button fills that height.
        ButtonSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            isApplied = isApplied,
            onUseDiscount = onUseDiscount,
            onClose = onClose
        )
    }
}

/**
 * Close is always shown. The use-discount button is added only when isApplied is true.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    isApplied: Boolean,
    onUseDiscount: () -> Unit,
    onClose: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When it is the only weighted child, weight 1f lets it take the whole row width.
        ButtonOutline(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(R.string.close),
            textStyle = MaterialTheme.typography.titleMedium,
            onClick = onClose,
            tag = "close_outline_button"
        )
        // With a 343dp row, 16dp goes to the spacer and the remaining 327dp splits 1:2 between the
        // buttons, giving 109dp for close and 218dp for use.
        if (isApplied) {
            Spacer(modifier = Modifier.width(16.dp))
            ButtonSimple(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight(),
                text = stringResource(R.string.use_discount_code),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onUseDiscount,
                contentDescription = "use_discount_code_button"
            )
        }
    }
}
