/*
 * Shows a bottom sheet confirming a successful activation, with an animated success icon, a
 * message carrying the formatted amount, an optional line about a next amount, and a full-width
 * button that calls onConfirm. The public composable turns null amounts into zero and hands off to
 * the private ContentSection, which formats both amounts with extractAmount and lays everything
 * out inside BottomSheetSimple. The icon size starts at zero unless showIcon is set; a
 * LaunchedEffect then raises it to 48dp and a spring animates the change. The preview passes
 * inspection mode as showIcon so the icon appears at full size there.
 */
package com.evridor.wepod.ui.screens.contracts.notification

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.highlightColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.extractAmount

/**
 * Null amounts become 0L, so a null nextAmount always hides the next-step line because the check 0
 * > 0 fails, while a null amount still shows the main message with a formatted zero.
 */
@Composable
fun ContractNotificationSuccessActivationBottomSheet(
    amount: Long?,
    nextAmount: Long?,
    onConfirm: () -> Unit
) {
    ContentSection(
        amount = amount ?: 0L,
        nextAmount = nextAmount ?: 0L,
        onConfirm = onConfirm
    )
}

/**
 * showIcon defaults to false, so in the app the icon starts at zero size and animates in; only the
 * preview passes a value for it.
 */
@Composable
private fun ContentSection(
    showIcon: Boolean = false,
    amount: Long,
    nextAmount: Long,
    onConfirm: () -> Unit
) {
    // extractAmount returns a pair whose first and second parts are appended below, separated by a
    // space.
    val extractedAmount = amount.extractAmount()
    val extractedNextAmount = nextAmount.extractAmount()
    // remember keeps the size across recompositions, so the jump from 0dp to 48dp happens once and
    // is not reset on later recompositions.
    var iconSize by remember { mutableStateOf(if (showIcon) 48.dp else 0.dp) }
    // A damping ratio of 0.2 gives a loose spring, so the icon overshoots 48dp and bounces before
    // it settles.
    val animatedIconSize by animateDpAsState(
        targetValue = iconSize,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )
    // Grow the icon from zero so its size change is animated on first show
    LaunchedEffect(iconSize) {
        // After iconSize becomes 48dp the key changes and the effect launches again, but this
        // check is false, so the size stays at 48dp.
        if (iconSize == 0.dp) {
            iconSize = 48.dp
        }
    }
    BottomSheetSimple(content = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 48dp box reserves the icon's final space, so the text below does not move
            // while the image grows inside it.
            Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                Image(
                    modifier = Modifier
                        .size(animatedIconSize)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_success_solid),
                    contentDescription = null,
                )
            }
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = buildAnnotatedString {
                    // The message is plain prefix, a bold h3-sized span, then plain suffix; the
                    // spaces at both ends of the span separate it from the surrounding text.
                    append(stringResource(id = R.string.credit_ready_notif_prefix))
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = MaterialTheme.typography.h3.fontSize
                        )
                    ) {
                        append(" ")
                        append(stringResource(id = R.string.digital_credit))
                        append(extractedAmount.first)
                        append(" ")
                        append(extractedAmount.second)
                        // A fixed character is appended directly after the second part, with no
                        // space between them.
                        append("\u06cc")
                        append(" ")
                    }
                    append(stringResource(id = R.string.credit_ready_notif_suffix))
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.primaryTextColor
            )
            // For example, amount 10000 with nextAmount 20000 shows this line, while 20000 with
            // 20000, or a nextAmount of 0, does not.
            if (nextAmount > 0 && amount != nextAmount) {
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.credit_next_step_notif_prefix))
                        append(" ")
                        // The span replaces the outer highlightColor with primaryTextColor, so
                        // only the amount takes the primary text color.
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.primaryTextColor,
                                fontWeight = FontWeight.Bold,
                                fontSize = MaterialTheme.typography.h5.fontSize
                            )
                        ) {
                            append(extractedNextAmount.first)
                            append(" ")
                            append(extractedNextAmount.second)
                            append("\u06cc")
                            append(" ")
                        }
                        append(stringResource(id = R.string.credit_next_step_notif_suffix))
                    },
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.highlightColor
                )
            }

            // The button only forwards onConfirm; nothing in this composable closes the sheet.
            ButtonSimple(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.medium)
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(id = R.string.undrestood),
                onClick = onConfirm
            )
        }
    })
}

@Preview
@Composable
private fun Preview() {
    // In the preview, inspection mode is true, so showIcon makes the icon start at 48dp rather
    // than at zero.
    val inspection = LocalInspectionMode.current
    WepodTheme(true) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two amounts differ and nextAmount is positive, so the preview shows both text
            // lines.
            ContentSection(showIcon = inspection, amount = 10000, nextAmount = 20000) { }
        }
    }
}
