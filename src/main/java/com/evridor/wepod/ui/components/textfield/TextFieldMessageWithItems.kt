/*
 * Builds a message input row: a bordered box holding caller-supplied extra content and a
 * right-to-left text field, with a send button beside it that becomes a progress indicator while
 * loading. The text is fully controlled by the caller, so the field shows inputValue and reports
 * edits through onValueChange, changing only when the caller passes back a new value. Presses on
 * the field are observed through an interaction source and forwarded to onValueClicked. Send taps
 * reach onSendClicked only when the button is enabled and not loading.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.hintTextColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * A text field designed to handle inputs in a message style with additional field items
 *
 * @param inputValue user input text
 * @param onValueClicked handler invoked when the text field is pressed
 * @param onValueChange handler for text field value updates
 * @param inputHint hint of input field
 * @param onSendClicked handler for send button click event
 * @param extraContent additional content shown before the text field
 * @param isSendBtnEnabled whether or not enable the send button
 * @param isLoading when loading send button changed to loading
 */
@Composable
fun TextFieldMessageWithItems(
    modifier: Modifier = Modifier,
    inputHint: String? = null,
    isLoading: Boolean,
    inputValue: String?,
    isSendBtnEnabled: Boolean = false,
    onValueClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onValueChange: (String) -> Unit,
    extraContent: @Composable () -> Unit
) {
    // Because the inner box has weight(1f), it takes all the width left after the 36dp send
    // control.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. The end padding comes before the clip and border, so the
        // 8dp gap to the send button lies outside the border. The last padding is the spacing
        // inside the border. heightIn keeps the box at least 44dp tall even for one line.
        Row(
            modifier = Modifier
                .heightIn(min = 44.dp)
                .padding(end = 8.dp)
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Extra content is laid out before the text field, and the field's weight then gives
            // it whatever width remains.
            extraContent.invoke()

            // The source is remembered so it survives recomposition, because the LaunchedEffect
            // below is keyed on it and a new instance would restart the collector.
            val interactionSource = remember { MutableInteractionSource() }
            // This keeps the latest callback, so the long-running collector calls the current
            // lambda without restarting when the caller passes a new one.
            val currentOnValueClicked = rememberUpdatedState(onValueClicked)

            // Report presses on the text field to the caller
            LaunchedEffect(interactionSource) {
                // collect suspends for as long as the field stays in composition, and the
                // coroutine is cancelled when the field leaves it.
                interactionSource.interactions.collect { interaction ->
                    if (interaction is PressInteraction.Press) {
                        // This fires on press down, not release, so it also fires for a press that
                        // is later cancelled, such as one that turns into a drag.
                        currentOnValueClicked.value()
                    }
                }
            }

            // A null inputValue is shown as empty text. With maxLines = 4, the field grows to four
            // lines and then scrolls. Text direction is forced to right-to-left whatever the
            // content.
            BasicTextField(
                value = inputValue ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(8.dp)
                    .align(Alignment.CenterVertically),
                onValueChange = onValueChange,
                textStyle = MaterialTheme.typography.body2.copy(
                    color = MaterialTheme.colors.textColor,
                    textDirection = TextDirection.Rtl
                ),
                maxLines = 4,
                minLines = 1,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(AppColors.cursorColor),
                decorationBox = { innerTextField ->
                    if (inputValue.isNullOrEmpty() && !inputHint.isNullOrEmpty()) {
                        // The hint appears only while the value is null or empty and a non-empty
                        // hint was given. innerTextField is still emitted after it, so the cursor
                        // and input keep working.
                        Text(
                            text = inputHint,
                            color = MaterialTheme.colors.hintTextColor,
                            style = MaterialTheme.typography.body2
                                .copy(textDirection = TextDirection.Rtl),
                            textAlign = TextAlign.Start
                        )
                    }
                    innerTextField()
                }
            )
        }
        // While loading, the button is not composed at all, so onSendClicked cannot be triggered.
        if (!isLoading) {
            // The background comes after clip, so it is circular. clickable is placed before the
            // inner padding, so the whole 36dp circle is the touch target, while the uneven
            // padding (8dp start, 7dp end) only insets the icon. When disabled, taps are ignored
            // and the disabled color is shown.
            Image(
                painter = painterResource(R.drawable.ic_send_message),
                contentDescription = "send message icon",
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(
                        color = if (!isSendBtnEnabled) AppColors.disabledSendColor else AppColors.sendColor
                    )
                    .clickable(enabled = isSendBtnEnabled, onClick = { onSendClicked() })
                    .padding(
                        start = 8.dp,
                        top = 2.dp,
                        end = 7.dp,
                        bottom = 2.dp
                    ),
                colorFilter = ColorFilter.tint(AppColors.iconColor)
            )
        } else {
            // Using the same 36dp size as the button keeps the row layout steady when switching
            // between the two states.
            Box(modifier = Modifier.size(36.dp), contentAlignment = Alignment.TopStart) {
                CircularProgressBar(modifier = Modifier.align(Alignment.Center), status = CallStatus.LOADING)
            }
        }
    }
}

@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
private fun Preview(){
    WepodTheme(
        false,
        content = {
            TextFieldMessageWithItems(
                modifier = Modifier
                    .padding(start = 5.dp, end = 5.dp, top = 5.dp),
                isLoading = false,
                inputValue = "انتخاب شماره",
                onValueChange = {},
                onValueClicked = { },
                onSendClicked = {  },
                isSendBtnEnabled = false
            )
            {
               // The trailing lambda is the extraContent slot, here a text label drawn before the
               // field. Since isSendBtnEnabled is false, the preview shows the disabled send
               // color.
               Text(text = stringResource(R.string.reference_number)
               )
            }
        }
    )
}
