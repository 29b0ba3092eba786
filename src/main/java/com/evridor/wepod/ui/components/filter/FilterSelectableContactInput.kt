/*
 * Draws a captioned, fixed-height filter input: a clickable leading icon, a thin divider, a
 * centered single-line numeric text field with a placeholder and a clear button, and an optional
 * round user image. The caller owns the text. The field shows `text`, passes edits out through
 * onValueChange only while they fit maxLength, and reports clear taps through onClear, so the
 * caller must feed the new text back in. A launched effect can focus the field and open the
 * keyboard once, shortly after the first composition. `selected` dims the row and turns off both
 * the icon click and editing.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.hintText
import com.evridor.wepod.ui.theme.imageBackground
import com.evridor.wepod.ui.theme.imageStroke
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.inputBorder
import com.evridor.wepod.ui.theme.primaryText
import kotlinx.coroutines.delay

/**
 * `selected` alone gates the icon click, while typing needs both `selected` and `enabled`; with
 * `selected` true and `enabled` false the icon still responds but the field is locked.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SelectableContactInputFilter(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    placeholder: String? = null,
    selected: Boolean = true,
    enabled: Boolean = true,
    icon: Painter = painterResource(id = DrawableRes.ic_down_arrow_gray),
    userIcon: Painter? = painterResource(id = DrawableRes.ic_user_stroke),
    imageUrl: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    backgroundColor: Color = MaterialTheme.colors.inputBackground,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    selectedTextColor: Color = MaterialTheme.colors.primaryText,
    unselectedTextColor: Color = MaterialTheme.colors.hintText,
    requestFocus: Boolean = false,
    onClick: () -> Unit = {},
    onClear: () -> Unit,
    onValueChange: (String) -> Unit = {}
) {

    // The same remembered requester is attached to the text field's modifier below, so the
    // effect's requestFocus call targets that field.
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps this flag across activity recreation, so once it turns false the
    // auto-focus is not repeated after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // The effect is keyed on the flag, so it runs on first composition and again when the flag
    // flips to false; that second run hits the outer check and does nothing.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            if (requestFocus) {
                // If the composable leaves composition during this 400 ms wait, the coroutine is
                // cancelled, so neither focus nor the flag change happens.
                delay(400)
                focusRequester.requestFocus()
                // When no keyboard controller is available, the safe call skips it and only focus
                // is requested.
                keyboardController?.show()
                onCreate = false
            } else {
                // Without requestFocus the flag is still cleared, so later compositions never
                // enter the focus branch.
                onCreate = false
            }
        }
    }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(title = title)
        // The 50 dp box is drawn at half opacity when not selected, which dims the row's contents.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .border(
                    1.dp,
                    MaterialTheme.colors.inputBorder,
                    RoundedCornerShape(6.dp)
                )
                .alpha(if (selected) 1f else 0.5f)
                .background(backgroundColor)
                .height(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon box takes 13% of the row width and the divider 1 dp. The user image is a
            // fixed 34 dp plus 16 dp end padding. The weighted text box is measured after these
            // and gets whatever width is left.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                //icon
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.13f)
                        .fillMaxHeight()
                        .clickable(enabled = selected, onClick = onClick),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The tint stays primaryText whether or not the row is selected; only the box
                    // alpha changes the look.
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = MaterialTheme.colors.primaryText
                    )
                }
                //divider
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = MaterialTheme.colors.dividerColor
                )
                //textField
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.weight(1f)
                ) {
                    // A null `text` shows as empty. An edit longer than maxLength is dropped
                    // whole, not trimmed: with maxLength 10, a paste giving 12 characters is
                    // ignored and the field keeps its old value.
                    BasicTextField(
                        value = text ?: "",
                        onValueChange = {
                            if (it.length <= maxLength) onValueChange(it)
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(1f)
                            .align(Alignment.Center).focusRequester(focusRequester),
                        enabled = selected && enabled,
                        readOnly = false,
                        textStyle = textStyle.copy(
                            color = if (selected) selectedTextColor else unselectedTextColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr,
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = imeAction
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(AppColors.cursorColor()),
                        decorationBox = { innerTextField ->
                            innerTextField()
                            if (placeholder.isNullOrEmpty().not() && text.isNullOrEmpty()) {
                                // The condition above ensures placeholder is non-null and
                                // non-empty here. It is drawn after innerTextField, on top of the
                                // empty field, in body2 rather than the field's own style.
                                Text(
                                    modifier = Modifier.fillMaxWidth(1f),
                                    text = placeholder!!,
                                    color = MaterialTheme.colors.hintText,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.body2.copy(
                                        textDirection = TextDirection.Ltr
                                    ),
                                )
                            }
                        }
                    )
                    // The clear icon appears only when text is non-empty. Since the Image sets no
                    // alignment, it sits at the box's top-start, overlapping the text field.
                    if (text.isNullOrEmpty().not()) {
                        // The clickable comes after the size and padding modifiers, so only the
                        // inner padded area responds to taps, and it shows no ripple because
                        // indication is null.
                        Image(painter = painterResource(id = DrawableRes.ic_cross),
                            contentDescription = null,
                            Modifier
                                .padding(start = 16.dp)
                                .size(20.dp)
                                .padding(5.dp, 0.dp)
                                .clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() }) {
                                    // This only notifies the caller; the field shows empty once
                                    // the caller passes empty or null text back.
                                    onClear()
                                })
                    }
                }
                //userIcon
                if (userIcon != null) {
                    // The image is shown only when userIcon is non-null; imageUrl and the drawable
                    // are both handed to the loader.
                    CircleImageLoaderWithStroke(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(34.dp, 34.dp),
                        imageUrl = imageUrl,
                        backgroundColor = MaterialTheme.colors.imageBackground,
                        drawable = userIcon,
                        hasBorder = true,
                        strokeWidth = 1.dp,
                        strokeColor = MaterialTheme.colors.imageStroke,
                        contentPadding = PaddingValues(0.dp)
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // With text left null, the preview shows the placeholder and no clear icon, in the dark theme.
    WepodTheme(darkTheme = true) {
        SelectableContactInputFilter(placeholder = "شماره دفتر", onClear = {})
    }
}
