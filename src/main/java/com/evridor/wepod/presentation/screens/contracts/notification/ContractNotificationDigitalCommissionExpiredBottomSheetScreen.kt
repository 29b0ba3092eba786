/*
 * Shows a modal bottom sheet with a bouncing timer icon, a three-part message whose middle part is
 * bold, and one button. Tapping the button calls the view model's confirmDigitalCommissionExpire
 * with true and the request id, then calls onDismiss. The outer composable owns the sheet state,
 * the view model and the dismissal. ContentSection only draws the content and reports the click.
 * Closing the sheet any other way calls only onDismiss, so the view model is never told.
 */
package com.evridor.wepod.presentation.screens.contracts.notification

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.sheetContainerColor

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ConfirmDigitalCommissionExpireViewModel

import com.evridor.wepod.presentation.components.util.ActionButton

/**
 * The model defaults to a Hilt-provided instance. Passing one in replaces it, for example in
 * previews or tests.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContractNotificationDigitalCommissionExpiredBottomSheetScreen(
    requestId: Long?,
    model: ConfirmDigitalCommissionExpireViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Swiping down or tapping outside runs onDismissRequest, which only calls onDismiss. A
    // confirmation reaches the view model only through the button.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.sheetContainerColor(),
        content = {
            ContentSection(
                onClick = {
                    model.confirmDigitalCommissionExpire(
                        true,
                        requestId ?: 0
                    )
                    onDismiss()
                }
            )
        }
    )
}

@Composable
private fun ContentSection(expanded: Boolean = false, onClick: () -> Unit) {
    val maxHeight = 48.dp
    // By default this starts at 0.dp so that the effect below can raise it to 48.dp and start the
    // animation. With expanded set to true it starts at full size and nothing animates.
    val contentHeight = remember { mutableStateOf(if (expanded) maxHeight else 0.dp) }
    // A damping ratio of 0.2 is low, so the size overshoots past 48.dp and wobbles before it
    // settles on the target.
    var animatedSize =
        animateDpAsState(
            targetValue = contentHeight.value,
            animationSpec = spring(
                dampingRatio = 0.2f
            ),
            label = ""
        )
    // Grow the icon from zero to full size once shown
    LaunchedEffect(contentHeight.value) {
        // The effect runs again whenever the value changes. After it sets 48.dp, the next run sees
        // a non-zero value and does nothing, so the icon grows once each time the content enters
        // composition.
        if (contentHeight.value == 0.dp) contentHeight.value = maxHeight
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box keeps a fixed 48.dp size, so the text below does not shift while the image
        // inside grows and bounces.
        Box(
            modifier = Modifier
                .size(maxHeight)

        ) {
            Image(
                painter = painterResource(id = R.drawable.timer_pause),
                contentDescription = null,
                modifier = Modifier
                    .size(animatedSize.value)
                    .align(Alignment.Center)
            )
        }

        Text(
            modifier = Modifier
                .padding(vertical = 16.dp),
            text = buildAnnotatedString {
                append(
                    stringResource(id = R.string.pay_invoice_time_finished_notif_first_section)
                )
                append(" ")
                // Bold applies only between pushStyle and pop. It covers the second section and
                // its trailing space, while the other sections keep the Text's bodyLarge style.
                pushStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
                append(
                    stringResource(id = R.string.pay_invoice_time_finished_notif_second_section)
                )
                append(" ")
                pop()
                append(
                    stringResource(id = R.string.pay_invoice_time_finished_notif_third_section)
                )
            },
            color = MaterialTheme.colorScheme.bodyTextColor(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        // onClick is passed on unchanged, so a tap runs the confirm-then-dismiss lambda supplied
        // by the outer composable.
        ActionButton(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(id = R.string.undrestood),
            style = MaterialTheme.typography.headlineSmall,
            onClick = onClick
        )
    }
}
