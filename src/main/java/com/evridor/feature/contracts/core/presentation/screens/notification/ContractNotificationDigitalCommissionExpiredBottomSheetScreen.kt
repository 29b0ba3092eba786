/*
 * Shows a modal bottom sheet telling the user that a digital commission's time has finished. The
 * sheet holds a spring-animated timer icon, a three-part message with a bold middle part, and a
 * full-width acknowledge button. The public composable owns the sheet state and the view model,
 * while the private content section only draws the content and reports the button tap. Tapping the
 * button first calls the view model's confirmation with true and the commission id, then the
 * caller's dismiss callback.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ConfirmDigitalCommissionExpireViewModel
import com.evridor.wepod.R

@Composable
fun ContractNotificationDigitalCommissionExpiredBottomSheetScreen(
    commissionId: Long?,
    model: ConfirmDigitalCommissionExpireViewModel = viewModel(),
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded set to true the sheet opens straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val backgroundDefault = getBackgroundDefault(MaterialTheme.colorScheme)
    // There are two ways to close the sheet. A dismiss request, such as a swipe or a tap outside,
    // calls only onDismiss and never confirms. The button path confirms with commissionId, or with
    // 0 when it is null, before calling onDismiss.
    AppModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = backgroundDefault,
        content = {
            ContentSection(
                onDismiss = {
                    model.confirmDigitalCommissionExpire(true, commissionId ?: 0)
                    onDismiss()
                },
            )
        },
    )
}

/**
 * isConfirmed only sets the icon's starting size, and the call above leaves it false, so there the
 * icon always grows from 0.
 */
@Composable
private fun ContentSection(
    isConfirmed: Boolean = false,
    onDismiss: () -> Unit,
) {
    // Starting at 0.dp gives the spring something to animate from. Starting at 48.dp means the
    // effect below has nothing to change.
    var imageSize by remember { mutableStateOf(if (isConfirmed) 48.dp else 0.dp) }
    // A damping ratio of 0.2 is well under 1, so the animated size oscillates around its 48.dp
    // target before it settles.
    val sumImageSize by animateDpAsState(
        targetValue = imageSize, animationSpec =
            spring(
                dampingRatio = 0.2f,
            ),
        label = "",
    )

    // Grow the icon to its full size once shown so it springs in
    LaunchedEffect(imageSize) {
        // This fires only on the first pass. Setting 48.dp restarts the effect with the new key,
        // but the condition is then false, so it stops.
        if (imageSize == 0.dp) imageSize = 48.dp
    }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 48.dp box reserves the icon's final space, so the text and button below never
        // shift while the image size changes. Modifier.size is bounded by the box's constraints,
        // so the image is never drawn larger than 48.dp.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(R.drawable.timer_pause),
                contentDescription = null,
                modifier = Modifier
                    .size(sumImageSize)
                    .align(Alignment.Center),
            )
        }
        // Three resource strings are joined with single spaces. Only the middle one is bold and
        // set to the bodyLarge size, and its trailing space falls inside the bold span.
        val annotatedString =
            buildAnnotatedString {
                append(stringResource(R.string.pay_invoice_time_finished_notif_first_section))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(stringResource(R.string.pay_invoice_time_finished_notif_second_section))
                    append(" ")
                }
                append(stringResource(R.string.pay_invoice_time_finished_notif_third_section))
            }

        Text(
            text = annotatedString,
            modifier = Modifier.padding(vertical = 16.dp),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // onClick receives the lambda from the public composable, so a tap confirms through the
        // view model before the sheet closes.
        ButtonSimple(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(R.string.undrestood),
            textStyle = MaterialTheme.typography.headlineSmall,
            contentDescription = "understood_button",
            onClick = onDismiss,
        )
    }
}
