/*
 * Renders a titled, rounded, 50 dp high filter field for entering a numeric contact value. A
 * tappable leading icon zone calls onClick, and the centre text field reports edits through
 * onValueChange only while they fit within maxLength. A cross image calls onClear once there is
 * text, and an optional circular image on the right loads label as its url, with trailingIcon as
 * the placeholder. The field keeps no text state of its own: the caller owns value and must pass
 * each accepted edit back in for it to show.
 */
package com.evridor.core.presentation.components.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.image.CircleImageLoaderWithStroke
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.Green036
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.filterBackground
import com.evridor.core.presentation.theme.filterStroke
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText

import kotlinx.coroutines.delay

import com.evridor.wepod.R

/**
 * The parameters enabled and isSelected act differently: typing needs both to be true, while the
 * leading zone's click and the dimming depend only on enabled. The onClear parameter is the only
 * one without a default.
 */
@Composable
fun SelectableContactInputFilter(
    modifier: Modifier = Modifier,
    title: String? = null,
    value: String? = null,
    hint: String? = null,
    enabled: Boolean = true,
    isSelected: Boolean = true,
    leadingIcon: Painter = painterResource(R.drawable.ic_note_green),
    leadingIconTint: Color = Green036,
    trailingIcon: Painter? = painterResource(R.drawable.ic_user_stroke),
    label: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    backgroundColor: Color = MaterialTheme.colorScheme.filterBackground,
    strokeColor: Color = MaterialTheme.colorScheme.filterStroke,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    hintColor: Color = MaterialTheme.colorScheme.hint,
    focusOnCreate: Boolean = false,
    openDescription: String = "open_contact_filter",
    clearDescription: String = "clear_contact_input",
    inputDescription: String = "contact_filter_input",
    onClick: () -> Unit = { },
    onClear: () -> Unit,
    onValueChange: (String) -> Unit = { }
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // text field is the same one the OnCreate block asks for focus.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, which is why the keyboard is shown through a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    // Optionally focus the input and show the keyboard shortly after the first composition.
    OnCreate {
        if (focusOnCreate) {
            // Focus is requested and the keyboard raised 400 ms after the block starts, and only
            // when focusOnCreate is true.
            delay(400)
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(
            text = title
        )
        // The clip comes before the background, so the fill stays inside the 8 dp rounded corners.
        // When disabled, the alpha layer draws the background and all inner content at half
        // opacity.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, strokeColor, RoundedCornerShape(8.dp))
                .alpha(if (enabled) 1f else 0.5f)
                .background(backgroundColor)
                .height(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fraction is taken from the Row's incoming width. On a 360 dp wide field this
                // zone is about 46.8 dp wide, and all of it is tappable when enabled.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.13f)
                        .fillMaxHeight()
                        .contentDesc(openDescription, true)
                        .clickable(enabled = enabled, onClick = onClick)
                ) {
                    Icon(
                        painter = leadingIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center),
                        tint = leadingIconTint
                    )
                }
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = MaterialTheme.colorScheme.divider1
                )
                // weight(1f) gives this box whatever width is left after the leading zone, the 1
                // dp divider and the trailing image.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .contentDesc(inputDescription, true)
                ) {
                    // A null value is shown as an empty field.
                    BasicTextField(
                        value = value ?: "",
                        onValueChange = {
                            if (it.length <= maxLength) {
                                onValueChange(it)
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .focusRequester(focusRequester),
                        enabled = enabled && isSelected,
                        textStyle = textStyle.copy(
                            color = if (enabled) textColor else hintColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = imeAction,
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(Green001),
                        decorationBox = { innerTextField ->
                            innerTextField()
                            if (!hint.isNullOrEmpty() && value.isNullOrEmpty()) {
                                // The placeholder is drawn after innerTextField, on top of it. It
                                // appears only while value is null or empty and hint has text.
                                Text(
                                    text = hint,
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.hint,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall.copy(
                                        textDirection = TextDirection.Ltr
                                    )
                                )
                            }
                        }
                    )
                    // The cross appears only once value has text. Because this Box keeps the
                    // default top-start alignment, the cross sits at its top start rather than
                    // centred like the field.
                    if (!value.isNullOrEmpty()) {
                        // The modifier order sets the size: 16 dp of start padding lies outside
                        // the 20 dp size box. Inside that box, 5 dp of horizontal padding leaves a
                        // 10 by 20 dp area for the drawable.
                        Image(
                            painter = painterResource(R.drawable.ic_cross),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(20.dp)
                                .padding(horizontal = 5.dp)
                                .contentDesc(clearDescription, true)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The click uses its own remembered interaction source and no
                                    // indication, so tapping the cross shows no ripple. The tap
                                    // runs onClear whether or not the field is enabled.
                                    onClear()
                                }
                        )
                    }
                }
                // Passing null for trailingIcon removes the image altogether. When present, label
                // is given as the url and trailingIcon serves as the placeholder.
                if (trailingIcon != null) {
                    CircleImageLoaderWithStroke(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(34.dp, 34.dp),
                        url = label,
                        backgroundColor = MaterialTheme.colorScheme.backgroundLight,
                        defaultResPlaceHolder = trailingIcon,
                        needAnimation = true,
                        borderWidth = 1.dp,
                        borderColor = MaterialTheme.colorScheme.divider3,
                        innerPadding = PaddingValues(0.dp)
                    )
                }
            }
        }
    }
}
