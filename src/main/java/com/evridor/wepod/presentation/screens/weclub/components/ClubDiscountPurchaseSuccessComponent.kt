/*
 * Shows a confirmation panel after a discount purchase: a tick that grows with a bounce, the
 * title, a labelled discount code that can be copied, and a row of buttons. The tick's target size
 * starts at 28dp and is set to 64dp once the effect runs, and a spring animates the drawn size
 * toward it. The code and a localized "copied" message go to DiscountCodeCopy. ButtonSection
 * always shows a close button and adds the use-code button only when showUseDiscountCode is true,
 * passing both callbacks straight through.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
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
import com.evridor.wepod.presentation.theme.labelColor
import com.evridor.wepod.presentation.theme.titleColor
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.components.util.ActionButton
import buttons.TitleButton

@Composable
fun ClubDiscountPurchaseSuccessComponent(
    isDarkTheme: Boolean = isAppDarkTheme(),
    showUseDiscountCode: Boolean = false,
    title: String,
    code: String,
    onUseCodeClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Target size for the tick; starting at 28dp means the first frames show a small tick before
    // the effect raises it.
    var bubbleState by remember { mutableStateOf(28.dp) }
    // Follows bubbleState with a spring whose damping ratio of 0.2 is well under 1, so the value
    // overshoots 64dp and oscillates before it settles.
    val bubbleSize by animateDpAsState(
        targetValue = bubbleState,
        animationSpec = spring(
            dampingRatio = 0.2f
        ), label = ""
    )

    // Keyed on showUseDiscountCode, so it runs on first composition and again whenever the flag
    // changes, but it always writes the same 64dp, so later runs start no new animation and the
    // tick never shrinks.
    LaunchedEffect(showUseDiscountCode) {
        bubbleState = 64.dp
    }
    
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The fixed 64dp box keeps the text and buttons below from moving while the tick animates;
        // size follows the box's constraints, so the tick is never drawn larger than 64dp.
        Box(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .size(64.dp),
            contentAlignment = Alignment.Center
        ) {
            // The drawable is picked by isDarkTheme, which defaults to isAppDarkTheme(); a null
            // contentDescription leaves the image out of accessibility.
            Image(
                painter = painterResource(
                    if (isDarkTheme) DrawableRes.tick_round_green_dark
                    else DrawableRes.tick_round_green
                ),
                modifier = Modifier.size(bubbleSize), contentDescription = null
            )
        }
        Text(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            text = title,
            color = MaterialTheme.colorScheme.titleColor,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 8.dp),
            text = stringResource(StringRes.discount_code),
            color = MaterialTheme.colorScheme.labelColor,
            style = MaterialTheme.typography.labelMedium
        )
        DiscountCodeCopy(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            code = code,
            copiedMessage = stringResource(StringRes.discount_code_copied)
        )
        // The row is fixed at 50dp high and each button fills that height.
        ButtonSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            showUseDiscountCode = showUseDiscountCode,
            onUseCodeClick = onUseCodeClick,
            onCancelClick = onCancelClick
        )
    }
}

@Composable
private fun ButtonSection(
    modifier: Modifier,
    showUseDiscountCode: Boolean,
    onUseCodeClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weights 1 and 2, the close button gets a third of the width left after the 16dp
        // spacer; for example, a 328dp row leaves 312dp, split into 104dp and 208dp. When shown
        // alone, it takes the full width.
        TitleButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(StringRes.close),
            onClick = onCancelClick,
            style = MaterialTheme.typography.titleMedium
        )
        // The spacer sits inside the condition, so there is no stray gap when only the close
        // button is shown.
        if (showUseDiscountCode) {
            Spacer(modifier = Modifier.width(16.dp))
            ActionButton(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight(),
                text = stringResource(StringRes.use_discount_code),
                onClick = onUseCodeClick,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}
