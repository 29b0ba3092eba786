/*
 * Renders a card-number entry as four side-by-side digit fields separated by short dashes, and
 * keeps no text of its own. The caller owns the four sector strings and gets every edit back
 * through onValueChange with all four values. The only internal state is the index of the sector
 * that should have focus. That index moves forward when a sector reaches four characters, moves
 * back on Delete or Backspace in an empty sector, and follows any sector that gains focus. A short
 * edit of digits or asterisks is reported directly; anything else goes to handlePasteDate in a
 * coroutine, which may split a pasted card number across all four sectors or show an error and
 * clear them.
 */
package com.evridor.wepod.ui.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferInputMode
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.fieldBorder
import com.evridor.wepod.ui.theme.fieldCaption
import com.evridor.wepod.ui.theme.fieldFocusedBorder
import com.evridor.wepod.ui.theme.fieldHint
import com.evridor.wepod.ui.theme.fieldText
import com.evridor.wepod.ui.theme.spacing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import textutil.SubstringUtils
import kotlin.math.abs

/**
 * Each sector gets its current string with the selection collapsed at the end, so the cursor
 * returns after the last character on every recomposition. The text comes only from
 * sector1..sector4, so the caller must write back the values it gets from onValueChange, or typed
 * characters will not appear.
 */
@Composable
fun FourSectorCardNumberTextField(
    modifier: Modifier,
    sector1: String = "",
    sector2: String = "",
    sector3: String = "",
    sector4: String = "",
    label: String? = null,
    enabled: Boolean = true,
    onValueChange: (String, String, String, String) -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    textFieldBackgroundColor: Color = MaterialTheme.colors.fieldBackground,
    textColor: Color = MaterialTheme.colors.fieldText,
    hintTextColor: Color = MaterialTheme.colors.fieldHint,
    underlineColor: Color = MaterialTheme.colors.fieldBorder,
    underlineFocusedColor: Color = MaterialTheme.colors.fieldFocusedBorder,
    textFieldHeight: Dp = 48.dp,
    singleLine: Boolean = true,
    hasBorder: Boolean = false,
    borderBackgroundColor: Color = MaterialTheme.colors.fieldBackground,
    borderColor: Color = MaterialTheme.colors.fieldBorder,
    captionColor: Color = MaterialTheme.colors.fieldCaption,
    captionStyle: TextStyle = MaterialTheme.typography.caption,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Captured for the failure callbacks, which build their error message from a string resource
    // outside composition, where stringResource cannot be called.
    val context = LocalContext.current
    // Paste handling runs in this scope. Because the scope is tied to the composition, a parse
    // still in progress is cancelled if the field leaves the screen.
    val scope = rememberCoroutineScope()

    // Index (1..4) of the sector that should hold the focus, -1 for none
    var currentFocur by remember { mutableIntStateOf(-1) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The label is skipped for both null and empty strings. When shown, it sits above the row,
        // aligned to the end edge.
        if (!label.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                text = label,
                color = captionColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )
        }
        // The rounded clip, fill and outline are added only when hasBorder is set. The clip comes
        // before the background so the fill follows the rounded corners.
        var rowModifier: Modifier = Modifier.fillMaxWidth()
        if (hasBorder) {
            rowModifier = rowModifier
                .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
                .background(borderBackgroundColor)
                .border(1.dp, borderColor, RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
        }
        Row(
            modifier = rowModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The optional icons sit outside the four weighted sectors, so each sector takes an
            // equal share of whatever width the icons leave.
            leadingIcon?.invoke()
            // First sector. It alone forces left-to-right text direction, and it has no key
            // handler because there is no earlier sector to step back to.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .weight(1f),
                label = null,
                value = TextFieldValue(
                    text = sector1, selection = TextRange(
                        sector1.length
                    )
                ),
                enabled = enabled,
                textStyle = textStyle,
                textFieldBackgroundColor = textFieldBackgroundColor,
                textColor = textColor,
                hintTextColor = hintTextColor,
                underlineColor = underlineColor,
                underlineFocusedColor = underlineFocusedColor,
                textFieldHeight = textFieldHeight,
                singleLine = singleLine,
                isFocused = currentFocur == 1,
                isReadOnly = false,
                placeholder = stringResource(StringRes.card_number_place_holder),
                textDirection = TextDirection.Ltr,
                onValueChange = { newDest ->
                    if (newDest.length >= 4) {
                        // Reaching four characters moves focus on even when the edit is then
                        // rejected below. Typing a fifth digit into "1234" gives "12345": focus
                        // moves to sector 2, the value goes to handlePasteDate, and since 5 - 4 is
                        // not above 1, nothing changes.
                        currentFocur = 2
                    }
                    if (newDest.length <= 4 && TextUtils.isDigitsOnly(
                            newDest.replace("*", "")
                        )
                    ) {
                        // Accepted edit: at most four characters, all digits once asterisks are
                        // removed, so a masked value like "12**" passes. Only this sector is
                        // replaced; the other three are reported as they currently stand.
                        onValueChange(newDest, sector2, sector3, sector4)
                    } else {
                        // Anything else is handed off, such as a pasted full number or a typed
                        // letter. A letter typed into "12" gives "12a", of length 3, which
                        // handlePasteDate ignores, so the sector stays "12".
                        scope.launch {
                            // On a parse failure, the notification is shown and all four sectors
                            // are cleared, not just this one. On success, the parsed slices
                            // replace all four values.
                            handlePasteDate(
                                originalValue = newDest,
                                onValueChange = { first, second, third, forth ->
                                    onValueChange(first, second, third, forth)
                                },
                                onFailure = {
                                    NotificationUtil.show(
                                        message = context.getString(
                                            StringRes.copy_format_error
                                        ),
                                        backgroundDrawable = DrawableRes.circle_orange
                                    )
                                    onValueChange("", "", "", "")
                                }
                            )
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        // Focus arriving by tap syncs the index, so later auto-advance and
                        // back-steps start from the sector the user chose. The check skips the
                        // state write when the index already matches.
                        if (currentFocur != 1) {
                            currentFocur = 1
                        }
                    }
                }
            )

            // Dash between sectors: a 4 dp by 1 dp bar in the caption colour, with 8 dp of padding
            // on each side.
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(1.dp)
                    .width(4.dp)
                    .background(
                        color = MaterialTheme.colors.fieldCaption
                    )
            )

            // Second sector. It follows the same input rules as the first; focus moves to 3 at
            // four characters and back to 1 on delete when empty.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent {
                        // Deleting in an empty sector moves the focus back
                        if ((it.key == Key.Delete || it.key == Key.Backspace) && sector2.isEmpty()) {
                            // The check reads sector2 as of the last composition, before this key
                            // is applied. The step back therefore happens only when the sector was
                            // already empty, not when the key empties it.
                            currentFocur = 1
                            // Returning true consumes the key event. Other keys return false and
                            // reach the text field as usual.
                            true
                        } else {
                            false
                        }
                    },
                label = null,
                value = TextFieldValue(
                    text = sector2, selection = TextRange(
                        sector2.length
                    )
                ),
                enabled = enabled,
                textStyle = textStyle,
                textFieldBackgroundColor = textFieldBackgroundColor,
                textColor = textColor,
                hintTextColor = hintTextColor,
                underlineColor = underlineColor,
                underlineFocusedColor = underlineFocusedColor,
                textFieldHeight = textFieldHeight,
                singleLine = singleLine,
                isFocused = currentFocur == 2,
                isReadOnly = false,
                placeholder = stringResource(StringRes.card_number_place_holder),
                onValueChange = { newDest ->
                    if (newDest.length >= 4) {
                        currentFocur = 3
                    }
                    if (newDest.length <= 4 && TextUtils.isDigitsOnly(
                            newDest.replace("*", "")
                        )
                    ) {
                        // Keeps sectors 1, 3 and 4 and replaces only the second.
                        onValueChange(sector1, newDest, sector3, sector4)
                    } else {
                        scope.launch {
                            handlePasteDate(
                                originalValue = newDest,
                                onValueChange = { first, second, third, forth ->
                                    onValueChange(first, second, third, forth)
                                },
                                onFailure = {
                                    NotificationUtil.show(
                                        message = context.getString(
                                            StringRes.copy_format_error
                                        ),
                                        backgroundDrawable = DrawableRes.circle_orange
                                    )
                                    onValueChange("", "", "", "")
                                }
                            )
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        if (currentFocur != 2) {
                            currentFocur = 2
                        }
                    }
                }
            )

            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(1.dp)
                    .width(4.dp)
                    .background(
                        color = MaterialTheme.colors.fieldCaption
                    )
            )

            // Third sector. Focus advances to 4 at four characters and steps back to 2 on delete
            // when empty.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent {
                        if ((it.key == Key.Delete || it.key == Key.Backspace) && sector3.isEmpty()) {
                            currentFocur = 2
                            true
                        } else {
                            false
                        }
                    },
                label = null,
                value = TextFieldValue(
                    text = sector3, selection = TextRange(
                        sector3.length
                    )
                ),
                enabled = enabled,
                textStyle = textStyle,
                textFieldBackgroundColor = textFieldBackgroundColor,
                textColor = textColor,
                hintTextColor = hintTextColor,
                underlineColor = underlineColor,
                underlineFocusedColor = underlineFocusedColor,
                textFieldHeight = textFieldHeight,
                singleLine = singleLine,
                isFocused = currentFocur == 3,
                isReadOnly = false,
                placeholder = stringResource(StringRes.card_number_place_holder),
                onValueChange = { newDest ->
                    if (newDest.length >= 4) {
                        currentFocur = 4
                    }
                    if (newDest.length <= 4 && TextUtils.isDigitsOnly(
                            newDest.replace("*", "")
                        )
                    ) {
                        onValueChange(sector1, sector2, newDest, sector4)
                    } else {
                        scope.launch {
                            handlePasteDate(
                                originalValue = newDest,
                                onValueChange = { first, second, third, forth ->
                                    onValueChange(first, second, third, forth)
                                },
                                onFailure = {
                                    NotificationUtil.show(
                                        message = context.getString(
                                            StringRes.copy_format_error
                                        ),
                                        backgroundDrawable = DrawableRes.circle_orange
                                    )
                                    onValueChange("", "", "", "")
                                }
                            )
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        if (currentFocur != 3) {
                            currentFocur = 3
                        }
                    }
                }
            )

            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(1.dp)
                    .width(4.dp)
                    .background(
                        color = MaterialTheme.colors.fieldCaption
                    )
            )

            // Last sector. It steps back to 3 when empty and has no auto-advance, since there is
            // no fifth sector, so focus stays here once four digits are entered.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent {
                        if ((it.key == Key.Delete || it.key == Key.Backspace) && sector4.isEmpty()) {
                            currentFocur = 3
                            true
                        } else {
                            false
                        }
                    },
                label = null,
                value = TextFieldValue(
                    text = sector4, selection = TextRange(
                        sector4.length
                    )
                ),
                enabled = enabled,
                textStyle = textStyle,
                textFieldBackgroundColor = textFieldBackgroundColor,
                textColor = textColor,
                hintTextColor = hintTextColor,
                underlineColor = underlineColor,
                underlineFocusedColor = underlineFocusedColor,
                textFieldHeight = textFieldHeight,
                singleLine = singleLine,
                isFocused = currentFocur == 4,
                isReadOnly = false,
                placeholder = stringResource(StringRes.card_number_place_holder),
                onValueChange = { newDest ->
                    if (newDest.length <= 4 && TextUtils.isDigitsOnly(
                            newDest.replace("*", "")
                        )
                    ) {
                        // Completes the number without moving focus; the caller still receives all
                        // four sectors.
                        onValueChange(sector1, sector2, sector3, newDest)
                    } else {
                        // A paste into the last sector still spreads across all four sectors and
                        // overwrites the first three.
                        scope.launch {
                            handlePasteDate(
                                originalValue = newDest,
                                onValueChange = { first, second, third, forth ->
                                    onValueChange(first, second, third, forth)
                                },
                                onFailure = {
                                    NotificationUtil.show(
                                        message = context.getString(
                                            StringRes.copy_format_error
                                        ),
                                        backgroundDrawable = DrawableRes.circle_orange
                                    )
                                    onValueChange("", "", "", "")
                                }
                            )
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        if (currentFocur != 4) {
                            currentFocur = 4
                        }
                    }
                }
            )
            // Drawn after the fourth sector, at the end of the row.
            trailingIcon?.invoke()
        }
    }
}

/**
 * Shows the field with its defaults: four empty sectors, no label, and a callback that drops every
 * edit. Because the sectors are never written back, typing here leaves the fields empty.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        FourSectorCardNumberTextField(
            modifier = Modifier,
            onValueChange = { _, _, _, _ -> }
        )
    }
}

/**
 * Splits a pasted value into the four sectors. Values of five characters or fewer are dropped
 * without any callback, so an extra keystroke in a full sector leaves it unchanged and shows no
 * error.
 */
private suspend fun handlePasteDate(
    originalValue: String,
    onValueChange: (first: String, second: String, third: String, forth: String) -> Unit,
    onFailure: () -> Unit
) {
    // Parsing runs off the main thread on the default dispatcher. Both callbacks are moved back to
    // the main thread before they touch UI or caller state.
    withContext(Dispatchers.Default) {
        // A value much longer than one sector is treated as a pasted card number
        if (originalValue.length - 4 > 1) {
            // Card-mode parsing. The extracted number is cut into 4-character slices covering
            // indices 0-4, 4-8, 8-12 and 12-16, and any slice for which substringOrNull returns
            // null becomes empty. For 1234567890123456 this gives 1234, 5678, 9012 and 3456. The
            // failure branch launches on the main dispatcher as a child of the withContext scope,
            // so withContext does not return until onFailure has run.
            SmartTransferUtils.parseInput(
                rawInput = originalValue,
                onParsingFailed = { launch(Dispatchers.Main) { onFailure() } },
                onDataExtracted = { cardNumber ->
                    val first = SubstringUtils.substringOrNull(cardNumber, 0, 4) ?: ""
                    val second = SubstringUtils.substringOrNull(cardNumber, 4, 8) ?: ""
                    val third = SubstringUtils.substringOrNull(cardNumber, 8, 12) ?: ""
                    val forth = SubstringUtils.substringOrNull(cardNumber, 12, 16) ?: ""
                    withContext(Dispatchers.Main) {
                        // One callback carries all four values, so the caller updates every sector
                        // at once.
                        onValueChange(first, second, third, forth)
                    }
                },
                mode = SmartTransferInputMode.CARD
            )
        }
    }
}
