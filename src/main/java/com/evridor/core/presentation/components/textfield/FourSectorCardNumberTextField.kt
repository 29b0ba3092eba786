/*
 * Renders a card-number input as four groups in one row, with an optional error caption above and
 * optional leading and trailing slots. The composable keeps no text of its own. The caller passes
 * in the four strings and gets all four back through onValueChange on every edit. The only local
 * state is which group should hold focus. Typing in a group does one of three things: it updates
 * that group, it moves focus forward once the group reaches four characters (groups 1–3), or, for
 * longer or non-digit input, it hands the text to handlePasteDate. handlePasteDate validates the
 * text off the main thread and splits it into four groups with getCardSubStringOrNull. Backspace
 * in an empty group 2–4 moves focus back one group, and any edit while a group holds '*' clears
 * all four groups.
 */
package com.evridor.core.presentation.components.textfield

import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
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
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.TransferUtils
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.fetch.AppResources
import app.fetch.CardPasteType
import kotlinx.coroutines.Dispatchers
import kotlin.math.abs

/**
 * The four string parameters are the source of truth. The caller must pass the strings it receives
 * from onValueChange back in, or the groups will not change on screen. Each group accepts up to
 * four characters that are all digits once '*' is removed.
 */
@Composable
fun FourSectorCardNumberTextField(
    modifier: Modifier,
    firstCardNumber: String = "",
    secondCardNumber: String = "",
    thirdCardNumber: String = "",
    forthCardNumber: String = "",
    errorText: String? = null,
    enabled: Boolean = true,
    onValueChange: (firstCardNumber: String, secondCardNumber: String, thirdCardNumber: String, forthCardNumber: String) -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = getGrayInputsBackground(MaterialTheme.colorScheme),
    textColor: Color = getPrimaryText(MaterialTheme.colorScheme),
    hintColor: Color = getHint(MaterialTheme.colorScheme),
    dividerColor: Color = getDivider3(MaterialTheme.colorScheme),
    buttonBackground: Color = getPrimaryButtonBackground(MaterialTheme.colorScheme),
    height: Dp = 48.dp,
    keepFocus: Boolean = true,
    showBorder: Boolean = false,
    cardBackground: Color = getGrayInputsBackground(MaterialTheme.colorScheme),
    borderColor: Color = getDivider3(MaterialTheme.colorScheme),
    errorColor: Color = getSecondaryText(MaterialTheme.colorScheme),
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    // Resources are taken from the context so strings can be read later inside coroutine
    // callbacks, where stringResource cannot be called.
    val context = LocalContext.current
    val resources = context.resources
    val density = resources.displayMetrics.density
    // Computed once and kept across recompositions. Screens at xhdpi (320 dpi) or denser get 4.dp,
    // lower densities get 8.dp. The value is used as the horizontal gap on each side of the
    // separators between groups.
    val successVerticalPadding = remember {
        val densityDpi = resources.displayMetrics.densityDpi
        if (densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
            4.dp
        } else {
            8.dp
        }
    }

    // Index of the group that should be focused, 1 to 4. The starting value -1 asks no group to
    // focus until one is tapped. It moves forward when a group fills, back on Backspace in an
    // empty group, to 1 after a masked edit in groups 2–4, and to whichever group reports gaining
    // focus.
    var currentFocus by remember { mutableIntStateOf(-1) }

    // Keyed on the joined text, so it is recomputed whenever any group changes. It is true when
    // any group contains '*', for example groups "1234", "****", "****", "5678". While it is true,
    // the next edit in any group clears all four groups instead of editing one.
    val hasMask by remember("$firstCardNumber$secondCardNumber$thirdCardNumber$forthCardNumber") {
        mutableStateOf(
            "".plus(firstCardNumber).plus(secondCardNumber).plus(thirdCardNumber).plus(forthCardNumber)
                .contains("*")
        )
    }

    // Paste handling runs in this scope, which is cancelled when the composable leaves the
    // composition, so a validation still in flight is dropped with it.
    val coroutineScope = rememberCoroutineScope()
    // Read here because stringResource only works during composition. All four groups share this
    // placeholder.
    val cardNumberPlaceHolder = stringResource(AppResources.StringIds.card_number_place_holder)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption appears only for a non-empty errorText and is aligned to the end of the
        // column, above the groups.
        if (!errorText.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                text = errorText,
                textAlign = TextAlign.Start,
                style = captionStyle,
                color = errorColor,
            )
        }
        // With showBorder, the row is clipped to an 8.dp rounded shape before the background and
        // border are drawn, so the fill stays inside the rounded corners.
        Row(
            modifier = (if (showBorder) {
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(cardBackground)
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            } else Modifier.fillMaxWidth()).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Takes its own width, while the four groups split the rest equally through
            // weight(1f).
            leadingContent?.invoke()

            // Group 1. Its value is rebuilt from firstCardNumber on every recomposition with the
            // selection at the end, so the cursor always sits after the last character.
            TextFieldNumberWithCaption(
                modifier = Modifier.weight(1f),
                label = null,
                placeholder = cardNumberPlaceHolder,
                value = TextFieldValue(text = firstCardNumber, selection = TextRange(firstCardNumber.length)),
                enabled = enabled,
                textStyle = textStyle,
                backgroundColor = backgroundColor,
                textColor = textColor,
                hintColor = hintColor,
                dividerColor = dividerColor,
                buttonBackground = buttonBackground,
                height = height,
                keepFocus = keepFocus,
                focused = currentFocus == 1,
                onValueChange = { value ->
                    if (value.length >= 4) {
                        // Focus moves as soon as the new value has four or more characters, before
                        // the value is checked. It therefore also moves for input that then goes
                        // to paste handling.
                        currentFocus = 2
                    }

                    if (hasMask) {
                        // Here group 1 clears all groups but leaves focus where it is. Groups 2–4
                        // also send focus back to group 1.
                        onValueChange("", "", "", "")
                    } else {
                        // Typing path: only this group's text changes, and the other three are
                        // passed back unchanged. Example: "12" plus a typed "3" gives "123", which
                        // is 3 long and all digits, so the result is onValueChange("123", second,
                        // third, forth).
                        if (value.length <= 4 && TextUtils.isDigitsOnly(value.replace("*", ""))) {
                            onValueChange(
                                value,
                                secondCardNumber,
                                thirdCardNumber,
                                forthCardNumber
                            )
                        } else {
                            // Anything longer than four characters, or holding a non-digit other
                            // than '*', goes here. Example: pasting "1111222233334444" gives
                            // "1111", "2222", "3333", "4444", which replace all four groups. A
                            // short non-digit value such as "12a" also arrives here, but it is too
                            // short to validate, so the group keeps its old text.
                            coroutineScope.launch {
                                // The split callback forwards the four groups unchanged. The
                                // trailing lambda is the error path.
                                handlePasteDate(value, { firstCard, secondCard, thirdCard, forthCard ->
                                    onValueChange(firstCard, secondCard, thirdCard, forthCard)
                                }
                                ) {
                                    // Error path: resources.getString is used because this runs
                                    // from a coroutine outside composition. After the warning, all
                                    // four groups are cleared.
                                    NotificationUtil.customMessageToast(
                                        resources.getString(AppResources.StringIds.copy_format_error),
                                        ToastType.WARNING,
                                    )

                                    onValueChange("", "", "", "")
                                }
                            }
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        // A tap that gives group 1 focus makes it the requested group. The check
                        // skips writing an unchanged value to state.
                        if (currentFocus != 1) {
                            currentFocus = 1
                        }
                    }
                },
                direction = TextDirection.Ltr,
                tag = "card_number_part_1",
            )

            // A 1.dp by 4.dp mark between groups, padded on both sides by successVerticalPadding.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = successVerticalPadding)
                    .width(1.dp)
                    .height(4.dp)
                    .background(getSecondaryText(MaterialTheme.colorScheme))
            )

            // Group 2. Same typing, mask and paste rules as group 1, plus a key handler for moving
            // back.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent { event ->
                        when (event.key) {
                            // Backspace or Delete in an empty group 2 moves focus to group 1 and
                            // consumes the key. If the group still has text, false is returned and
                            // the field deletes as usual.
                            Key.Delete, Key.Backspace -> {
                                if (secondCardNumber.isEmpty()) {
                                    currentFocus = 1
                                    return@onKeyEvent true
                                }
                            }
                        }
                        return@onKeyEvent false
                    },
                label = null,
                placeholder = cardNumberPlaceHolder,
                value = TextFieldValue(
                    text = secondCardNumber,
                    selection = TextRange(secondCardNumber.length)
                ),
                enabled = enabled,
                textStyle = textStyle,
                backgroundColor = backgroundColor,
                textColor = textColor,
                hintColor = hintColor,
                dividerColor = dividerColor,
                buttonBackground = buttonBackground,
                height = height,
                keepFocus = keepFocus,
                focused = currentFocus == 2,
                onValueChange = { value ->
                    if (value.length >= 4) {
                        // Filling group 2 moves focus on to group 3.
                        currentFocus = 3
                    }

                    if (hasMask) {
                        // A masked edit clears all groups and restarts entry at group 1.
                        onValueChange("", "", "", "")
                        currentFocus = 1
                    } else {
                        // Only group 2 changes; groups 1, 3 and 4 are passed through.
                        if (value.length <= 4 && TextUtils.isDigitsOnly(value.replace("*", ""))) {
                            onValueChange(
                                firstCardNumber,
                                value,
                                thirdCardNumber,
                                forthCardNumber
                            )
                        } else {
                            // A paste into group 2 still fills all four groups from the start of
                            // the pasted text, not from group 2 onward.
                            coroutineScope.launch {
                                handlePasteDate(value, { firstCard, secondCard, thirdCard, forthCard ->
                                    onValueChange(firstCard, secondCard, thirdCard, forthCard)
                                }
                                ) {
                                    NotificationUtil.customMessageToast(
                                        resources.getString(AppResources.StringIds.copy_format_error),
                                        ToastType.WARNING,
                                    )

                                    onValueChange("", "", "", "")
                                }
                            }
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        // Keeps the requested index in step with a tap on group 2.
                        if (currentFocus != 2) {
                            currentFocus = 2
                        }
                    }
                },
                tag = "card_number_part_2",
            )

            Spacer(
                modifier = Modifier
                    .padding(horizontal = successVerticalPadding)
                    .width(1.dp)
                    .height(4.dp)
                    .background(getSecondaryText(MaterialTheme.colorScheme))
            )

            // Group 3, with the same rules; Backspace when it is empty returns focus to group 2.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent { event ->
                        when (event.key) {
                            Key.Delete, Key.Backspace -> {
                                // Consuming the key stops the event from reaching the field once
                                // focus has moved back.
                                if (thirdCardNumber.isEmpty()) {
                                    currentFocus = 2
                                    return@onKeyEvent true
                                }
                            }
                        }
                        return@onKeyEvent false
                    },
                label = null,
                placeholder = cardNumberPlaceHolder,
                value = TextFieldValue(
                    text = thirdCardNumber,
                    selection = TextRange(thirdCardNumber.length)
                ),
                enabled = enabled,
                textStyle = textStyle,
                backgroundColor = backgroundColor,
                textColor = textColor,
                hintColor = hintColor,
                dividerColor = dividerColor,
                buttonBackground = buttonBackground,
                height = height,
                keepFocus = keepFocus,
                focused = currentFocus == 3,
                onValueChange = { value ->
                    if (value.length >= 4) {
                        // Filling group 3 moves focus to group 4.
                        currentFocus = 4
                    }

                    if (hasMask) {
                        // Same masked reset as groups 2 and 4.
                        onValueChange("", "", "", "")
                        currentFocus = 1
                    } else {
                        // Only group 3 changes; groups 1, 2 and 4 are passed through.
                        if (value.length <= 4 && TextUtils.isDigitsOnly(value.replace("*", ""))) {
                            onValueChange(
                                firstCardNumber,
                                secondCardNumber,
                                value,
                                forthCardNumber
                            )
                        } else {
                            // The paste result replaces all four groups, as in the other groups.
                            coroutineScope.launch {
                                handlePasteDate(value, { firstCard, secondCard, thirdCard, forthCard ->
                                    onValueChange(firstCard, secondCard, thirdCard, forthCard)
                                }
                                ) {
                                    NotificationUtil.customMessageToast(
                                        resources.getString(AppResources.StringIds.copy_format_error),
                                        ToastType.WARNING,
                                    )

                                    onValueChange("", "", "", "")
                                }
                            }
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        // Keeps the requested index in step with a tap on group 3.
                        if (currentFocus != 3) {
                            currentFocus = 3
                        }
                    }
                },
                tag = "card_number_part_3",
            )

            Spacer(
                modifier = Modifier
                    .padding(horizontal = successVerticalPadding)
                    .width(1.dp)
                    .height(4.dp)
                    .background(getSecondaryText(MaterialTheme.colorScheme))
            )

            // Group 4 is last, so reaching four characters here moves focus nowhere.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent { event ->
                        when (event.key) {
                            Key.Delete, Key.Backspace -> {
                                // Backspace in an empty group 4 returns focus to group 3.
                                if (forthCardNumber.isEmpty()) {
                                    currentFocus = 3
                                    return@onKeyEvent true
                                }
                            }
                        }
                        return@onKeyEvent false
                    },
                label = null,
                placeholder = cardNumberPlaceHolder,
                value = TextFieldValue(
                    text = forthCardNumber,
                    selection = TextRange(forthCardNumber.length)
                ),
                enabled = enabled,
                textStyle = textStyle,
                backgroundColor = backgroundColor,
                textColor = textColor,
                hintColor = hintColor,
                dividerColor = dividerColor,
                buttonBackground = buttonBackground,
                height = height,
                keepFocus = keepFocus,
                focused = currentFocus == 4,
                onValueChange = { value ->
                    if (hasMask) {
                        // Masked edit: clear all groups and restart at group 1.
                        onValueChange("", "", "", "")
                        currentFocus = 1
                    } else {
                        // Only group 4 changes; groups 1–3 are passed through.
                        if (value.length <= 4 && TextUtils.isDigitsOnly(value.replace("*", ""))) {
                            onValueChange(
                                firstCardNumber,
                                secondCardNumber,
                                thirdCardNumber,
                                value
                            )
                        } else {
                            // Overlong or non-digit input in the last group still rewrites all
                            // four groups from the pasted text.
                            coroutineScope.launch {
                                handlePasteDate(value, { firstCard, secondCard, thirdCard, forthCard ->
                                    onValueChange(firstCard, secondCard, thirdCard, forthCard)
                                }
                                ) {
                                    NotificationUtil.customMessageToast(
                                        resources.getString(AppResources.StringIds.copy_format_error),
                                        ToastType.WARNING,
                                    )

                                    onValueChange("", "", "", "")
                                }
                            }
                        }
                    }
                },
                onFocusChanged = {
                    if (it) {
                        // Keeps the requested index in step with a tap on group 4.
                        if (currentFocus != 4) {
                            currentFocus = 4
                        }
                    }
                },
                tag = "card_number_part_4",
            )

            // Drawn after the last group, inside the same bordered row.
            trailingContent?.invoke()
        }
    }
}

/**
 * Runs validation on Dispatchers.Default and switches to Dispatchers.Main before calling either
 * callback, so showError and onPasteData can show toasts and change UI state. validatePasteDate's
 * callbacks run in a suspending context, since they call withContext.
 */
private suspend fun handlePasteDate(
    data: String,
    onPasteData: (firstCard: String, secondCard: String, thirdCard: String, forthCard: String) -> Unit,
    showError: () -> Unit,
) {
    // The caller's coroutine suspends here until validation and any callback it triggers have
    // finished.
    withContext(Dispatchers.Default) {
        // Input at most one character longer than a four-digit group is not treated as a paste
        if (data.length - 4 > 1)
            // Worked numbers: lengths up to 5 skip validation, so nothing is emitted and no
            // toast is shown. A five-character value is therefore dropped and the group keeps its
            // previous text. A 16-digit paste is validated and split.
            TransferUtils.validatePasteDate(
                data,
                { withContext(Dispatchers.Main) { showError() } },
                {
                    // The validated text is cut into fixed windows at 0, 4, 8 and 12. A window
                    // that is past the end or not all digits becomes "". Example: "1111222233334"
                    // gives "1111", "2222", "3333", "4", and characters after index 16 are
                    // ignored. hasMask is left false, so a window holding '*' becomes "".
                    val first = it.getCardSubStringOrNull(0, 4) ?: ""
                    val second = it.getCardSubStringOrNull(4, 8) ?: ""
                    val third = it.getCardSubStringOrNull(8, 12) ?: ""
                    val forth = it.getCardSubStringOrNull(12, 16) ?: ""
                    // onPasteData runs inside withContext(Dispatchers.Main), not in the context the
                    // validation runs in.
                    withContext(Dispatchers.Main) {
                        onPasteData(first, second, third, forth)
                    }
                },
                CardPasteType.CARD,
            )
    }
}

/**
 * Returns the characters from start up to end, with end cut back to the string length. It returns
 * null when the receiver is null or empty, when start is after end, when start is at or past the
 * length, or when the slice holds anything other than digits ('*' is also allowed when hasMask is
 * true). Example: "12345" with (4, 8) gives "5", with (5, 8) gives null, and "12ab" with (0, 4)
 * gives null.
 */
fun String?.getCardSubStringOrNull(
    start: Int,
    end: Int,
    hasMask: Boolean = false,
): String? {
    // Together these checks keep substring within range for a non-negative start. The else belongs
    // to the inner if and returns null for bad positions.
    if (!this.isNullOrEmpty()) if (start <= end && length > start) {
        // Clamping lets a short last group through: for 14 characters, the window (12, 16) becomes
        // (12, 14).
        var tempEnd = end
        if (end > length) {
            tempEnd = length
        }
        // TextUtils.isDigitsOnly checks each character with Character.isDigit. With hasMask, the
        // '*' characters are removed before that check, but the slice is returned with them kept.
        return substring(start, tempEnd).let { subStringValue ->
            if ((
                    TextUtils.isDigitsOnly(subStringValue) ||
                        (hasMask && TextUtils.isDigitsOnly(subStringValue.replace("*", "")))
                    ).not()
            ) {
                return@let null
            }

            return@let subStringValue
        }
    } else return null

    // Reached only when the receiver is null or empty.
    return null
}
