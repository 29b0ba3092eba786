/*
 * Renders a controlled, single-line text field with an optional caption above it and optional icon
 * slots on either side, showing `value` and reporting only edits that pass a length check and, for
 * numeric keyboards, a digits-only check. The caller must feed each accepted text back through
 * `value`, since the field keeps no text of its own. One remembered FocusRequester is shared by
 * three paths: the start-up effect, a tap anywhere on the column, and the BasicTextField it is
 * attached to. Start-up focus runs once per saved state, guarded by a saveable flag.
 */
package com.evridor.wepod.ui.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.avatarBackground
import com.evridor.wepod.ui.theme.captionText
import com.evridor.wepod.ui.theme.disabledText
import com.evridor.wepod.ui.theme.enabledText
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.outline
import kotlinx.coroutines.delay
import shapes.CornerShapes

/**
 * A null `value` is shown as empty text, and the default `maxLength` of Int.MAX_VALUE means no
 * length limit. The colour and style defaults are read from MaterialTheme at the call site.
 */
@Composable
fun TextFieldSimpleWithCaption(
    modifier: Modifier = Modifier,
    title: String? = null,
    placeholder: String? = null,
    value: String? = null,
    isEnabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    height: Dp = 48.dp,
    borderWidth: Dp = 0.5.dp,
    backgroundColor: Color = fieldBackground(MaterialTheme.colors),
    enabledTextColor: Color = enabledText(MaterialTheme.colors),
    disabledTextColor: Color = disabledText(MaterialTheme.colors),
    borderColor: Color = outline(MaterialTheme.colors),
    captionColor: Color = captionText(MaterialTheme.colors),
    captionStyle: TextStyle = MaterialTheme.typography.caption,
    requestFocus: Boolean = false,
    onValueChange: (String) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // Remembered so that the effect, the click handler and the text field modifier all refer to
    // the same requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Saveable, so once the start-up focus has run, a restored composition (for example after a
    // configuration change) does not focus the field and pop the keyboard again.
    var isFirst by rememberSaveable { mutableStateOf(true) }
    // May be null, which is why every use goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // On first composition, optionally focus the field and show the keyboard
    LaunchedEffect(isFirst) {
        // Setting isFirst to false changes the effect key and restarts the effect, but this guard
        // makes that second run do nothing.
        if (isFirst) {
            if (requestFocus) {
                // The flag is cleared only after the wait and the focus request. If the effect is
                // cancelled during the delay, a saved state still holds true and the next
                // composition tries again.
                delay(400)
                focusRequester.requestFocus()
                keyboardController?.show()
                isFirst = false
            } else isFirst = false
        }

    }
    // Passing this source with a null indication makes the column clickable without showing any
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Taps on the caption, the icon boxes or the padding also focus the field and show the
    // keyboard, not just taps on the text itself.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption is omitted for both null and empty titles, so no 8.dp gap is left above the
        // box in those cases.
        if (!title.isNullOrEmpty())
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                text = title,
                color = captionColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )

        // The border and the clip use the same rounded shape, and the clip comes before the
        // background, so the fill and the icons stay inside the outlined corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(
                    borderWidth,
                    borderColor,
                    shape = CornerShapes.rounded(getSpacing(MaterialTheme).cornerRadius)
                )
                .clip(CornerShapes.rounded(getSpacing(MaterialTheme).cornerRadius))
                .background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both 40.dp slots appear if either icon is given, so the centred text stays centred.
            // For example, passing only trailingIcon still leaves an empty 40.dp box on the
            // leading side.
            if (leadingIcon != null || trailingIcon != null) {
                Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                    leadingIcon?.invoke()
                }
            }

            // The cursor colour comes from AppColors rather than from the text colour parameters.
            val brush = SolidColor(AppColors.cursorColor())
            // weight(1f) gives the field all the row width left after the icon slots.
            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester),
                value = value.orEmpty(),
                onValueChange = {
                    if (keyboardType == KeyboardType.Number) {
                        // An edit is dropped whole rather than truncated. With maxLength 4, typing
                        // or pasting "12345" is rejected, and so is "12a". The callback is not
                        // called, so the controlled field keeps showing the previous value.
                        if (it.length <= maxLength && TextUtils.isDigitsOnly(it)) {
                            onValueChange(it)
                        }
                    } else {
                        // Non-numeric keyboard types get only the length check, so any characters
                        // are accepted up to maxLength.
                        if (it.length <= maxLength) {
                            onValueChange(it)
                        }
                    }
                },
                enabled = isEnabled,
                textStyle = textStyle.copy(
                    color = if (isEnabled) enabledTextColor else disabledTextColor,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Content
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                cursorBrush = brush,
                singleLine = true,
                decorationBox = { innerTextField ->
                    if (value.isNullOrEmpty()) {
                        // The placeholder shows only while `value` is null or empty and a
                        // non-empty placeholder exists. It is emitted before innerTextField inside
                        // the decoration box.
                        if (placeholder.isNullOrEmpty().not()) {
                            // The placeholder ignores the textStyle and disabledTextColor
                            // parameters. It always uses body2 with right-to-left direction and
                            // the theme's disabled text colour.
                            Text(
                                placeholder.orEmpty(),
                                color = disabledText(MaterialTheme.colors),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body2.copy(
                                    textDirection = TextDirection.Rtl,
                                )
                            )
                        }
                    }
                    innerTextField()
                }
            )
            // Mirrors the leading slot, so the two icon boxes are either both present or both
            // absent.
            if (leadingIcon != null || trailingIcon != null) {
                Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                    trailingIcon?.invoke()
                }
            }
        }

    }
}

/**
 * Preview of the field in the light theme with a caption, a placeholder and avatar images in both
 * icon slots.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Fixed to false, so both icons use the light default_contact placeholder drawable.
        val isPreviewDark = false
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // No `value` is passed, so the preview shows the placeholder rather than entered text.
            TextFieldSimpleWithCaption(
                modifier = Modifier.fillMaxWidth(),
                title = "تست",
                placeholder = "تست",
                leadingIcon = {
                    CircleImageLoaderWithStroke(
                        modifier = Modifier
                            .padding(8.dp)
                            .size(32.dp),
                        model = "link",
                        backgroundStroke = avatarBackground(MaterialTheme.colors),
                        placeHolder = if (isPreviewDark) painterResource(DrawableRes.default_contact_dark) else painterResource(
                            DrawableRes.default_contact
                        ),
                        hasStroke = true,
                        contentPadding = PaddingValues(0.dp),
                        strokeWidth = 0.5.dp,
                        imagePadding = PaddingValues(0.dp)
                    )
                },
                trailingIcon = {
                    CircleImageLoaderWithStroke(
                        modifier = Modifier
                            .padding(8.dp)
                            .size(32.dp),
                        model = "link",
                        backgroundStroke = avatarBackground(MaterialTheme.colors),
                        placeHolder = if (isPreviewDark) painterResource(DrawableRes.default_contact_dark) else painterResource(
                            DrawableRes.default_contact
                        ),
                        hasStroke = true,
                        contentPadding = PaddingValues(0.dp),
                        strokeWidth = 0.5.dp,
                        imagePadding = PaddingValues(0.dp)
                    )
                }
            )
        }

    }
}
