/*
 * Renders a chat-style message input bar: a rounded, bordered box holds the caller's extraContent
 * and a right-to-left text field with an optional hint, followed by a circular send button or,
 * while loading, a progress indicator. The text is fully controlled by the caller: the field
 * displays `text` and reports each edit through onValueChange, so the display only changes when
 * the caller passes the new value back. Presses on the field are collected from a remembered
 * MutableInteractionSource and forwarded to onValueClicked, separately from typing. isDisabled is
 * applied only as a 0.3 alpha on the input box and the send button.
 */
package com.evridor.wepod.presentation.components.textfield

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.cursorColor
import com.evridor.wepod.presentation.theme.defaultBackgroundColor
import com.evridor.wepod.presentation.theme.hintColor
import com.evridor.wepod.presentation.theme.sendButtonDisabledColor
import com.evridor.wepod.presentation.theme.sendButtonEnabledColor
import com.evridor.wepod.presentation.theme.sendIconColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus

@Preview(
    name = "default",
    group = "TextFieldMessage",
    showSystemUi = true,
    showBackground = false
)
@Preview(
    name = "dark",
    group = "TextFieldMessage",
    showSystemUi = true,
    showBackground = false,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Uses empty text and no hint, so only the empty field and the enabled send button are
        // drawn.
        TextFieldMessageWithItems(
            isLoading = false,
            text = "",
            onValueClicked = {},
            onSendClicked = {},
            onValueChange = {},
            extraContent = {}
        )
    }
}

@Composable
fun TextFieldMessageWithItems(
    modifier: Modifier = Modifier,
    hint: String? = null,
    isDisabled: Boolean = false,
    backgroundColor: Color = MaterialTheme.colorScheme.defaultBackgroundColor(),
    isLoading: Boolean,
    text: String?,
    isSendEnabled: Boolean = true,
    onValueClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onValueChange: (String) -> Unit,
    extraContent: @Composable () -> Unit
) {
    // Remembered so the same source survives recomposition, which keeps the LaunchedEffect keyed
    // on it from restarting.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Lets the long-running collector below call the newest onValueClicked lambda without
    // restarting the effect when the caller passes a new one.
    val currentOnValueClicked = rememberUpdatedState(onValueClicked)
    // Forward presses on the text field to onValueClicked
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    // Only fires on Press, at the start of a touch, and not on Release or Cancel,
                    // so a press that is later cancelled still triggers the callback.
                    currentOnValueClicked.value()
                }
            }
        }
    }

    // For example, isDisabled = true draws the input box and the send image at 30% opacity, while
    // the progress box is never dimmed.
    val transparentAlpha: Float =
        if (isDisabled) {
            0.3f
        } else {
            1f
        }
    // Rtl lays typed text out right-to-left whatever the device locale; the hint below sets the
    // same direction.
    val textStyle = MaterialTheme.typography.bodySmall.copy(
        color = MaterialTheme.colorScheme.textColor(),
        textDirection = TextDirection.Rtl
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this box all the width left after the send button or progress box.
        // Modifier order matters here: alpha first dims everything inside, clip comes before
        // background so the fill is rounded, the border uses the same 8dp shape, and the last
        // padding insets the content. heightIn keeps the box at least 44dp tall even with one
        // line.
        Row(
            modifier = Modifier
                .alpha(transparentAlpha)
                .heightIn(min = 44.dp)
                .padding(end = 8.dp)
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.backgroundColor())
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.borderColor(),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Placed before the text field in the same row, so it sits at the row start and the
            // field takes the remaining width through its own weight.
            extraContent()
            // A null text is shown as an empty string; the field grows from one to four lines, and
            // longer text scrolls inside it.
            BasicTextField(
                value = text.orEmpty(),
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(8.dp)
                    .align(Alignment.CenterVertically),
                textStyle = textStyle,
                maxLines = 4,
                minLines = 1,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(cursorColor()),
                decorationBox = { innerTextField ->
                    if (text.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                        // Shown only while text is null or empty and the hint is non-empty;
                        // innerTextField is still called afterwards, so the cursor and input stay
                        // active.
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.hintColor(),
                            style = MaterialTheme.typography.bodySmall.copy(
                                textDirection = TextDirection.Rtl
                            ),
                            textAlign = TextAlign.Start
                        )
                    }
                    innerTextField()
                }
            )
        }
        // While loading, the progress indicator replaces the send button, so there is nothing to
        // tap to send.
        if (!isLoading) {
            Image(
                modifier = Modifier
                    .alpha(transparentAlpha)
                    .padding(vertical = 4.dp)
                    .size(34.dp)
                    .clip(CircleShape)
                    .background(
                        if (isSendEnabled) sendButtonEnabledColor() else sendButtonDisabledColor()
                    )
                    .clickable(
                        enabled = isSendEnabled
                    ) {
                        // Reached only when isSendEnabled is true, because clickable is disabled
                        // otherwise; the background color switches with the same flag.
                        onSendClicked()
                    }
                    .padding(start = 8.dp, top = 2.dp, end = 7.dp, bottom = 2.dp),
                painter = painterResource(
                    id = R.drawable.ic_send_message
                ),
                colorFilter = ColorFilter.tint(
                    color = sendIconColor()
                ),
                contentDescription = "send message icon"
            )
        } else {
            // A fixed 36dp box reserves space for the indicator so the input box keeps roughly the
            // same width as when the button is shown.
            Box(
                modifier = Modifier.size(36.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Align.Center overrides the box's TopStart content alignment for this child.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = CallStatus.LOADING
                )
            }
        }
    }
}
