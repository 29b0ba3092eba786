/*
 * Shows a modal bottom-sheet alert with an optional title, an optional message in a rounded panel
 * and one outlined button. BottomSheetAlert owns the sheet state and wraps ContentSection. It
 * passes the caller's onDismiss both as the sheet's dismiss request and as the button action, so
 * closing the sheet either way runs the same callback. Its URL handler posts a deep-link event on
 * the default EventBus before calling onDismiss.
 */
package com.evridor.core.presentation.components.bottomsheet

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.AppEvent
import com.evridor.core.data.model.ResponseComponentExceptionModel
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R
import org.greenrobot.eventbus.EventBus

/**
 * buttonText defaults to the close string resource, which is resolved during composition, so
 * callers that omit it get that label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
@Composable
fun BottomSheetAlert(
    title: String?,
    message: String?,
    buttonText: String = stringResource(id = R.string.close),
    onDismiss: () -> Unit,
) {
    // Setting skipPartiallyExpanded to true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    AppModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundDefault,
    ) {
        // showImage is false here, so the image size state starts at 0.dp. When the URL handler is
        // invoked, it forwards the component's url with false in a deep-link event and then
        // dismisses.
        ContentSection(
            showImage = false,
            title = title,
            message = message,
            buttonText = buttonText,
            onButtonClick = onDismiss,
            onUrlClick = { componentException ->
                EventBus.getDefault().post(
                    AppEvent.OpenDeepLinkEvent(
                        componentException.url,
                        false,
                    ),
                )
                onDismiss()
            },
        )
    }
}

/**
 * Stacks the title, message and button in a horizontally centred column. A null or empty title or
 * message is left out, so the button can appear on its own.
 */
@Suppress("FunctionName")
@Composable
private fun ContentSection(
    showImage: Boolean,
    title: String?,
    message: String?,
    buttonText: String,
    onButtonClick: () -> Unit,
    onUrlClick: (ResponseComponentExceptionModel) -> Unit,
) {
    // remember keeps this value across recompositions, so the effect below changes it at most
    // once.
    var imageSizeState by remember { mutableStateOf(if (showImage) 62.dp else 0.dp) }
    // A damping ratio of 0.2f gives a strongly underdamped spring that overshoots and bounces
    // before settling on the target.
    animateDpAsState(
        targetValue = imageSizeState,
        animationSpec = spring(dampingRatio = 0.2f),
        label = "",
    )
    // Grow a collapsed image area to its full size
    LaunchedEffect(imageSizeState) {
        // For example, with showImage false the state goes from 0.dp to 62.dp. The key change
        // relaunches the effect, which then sees 62.dp and does nothing. With showImage true the
        // state never changes.
        if (imageSizeState == 0.dp) imageSizeState = 62.dp
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
        }
        if (!message.isNullOrEmpty()) {
            // Clipping before the background makes the light fill follow the 12.dp rounded
            // corners. The bottom padding sits outside both.
            Box(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundLight),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // The padding is applied before the height, so the button is 50.dp tall and takes 66.dp in
        // total with its bottom margin.
        ButtonOutline(
            text = buttonText,
            onClick = { onButtonClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .height(50.dp),
            textStyle = MaterialTheme.typography.titleLarge,
            tag = "bottom_sheet_alert_outline_button",
        )
    }
}
