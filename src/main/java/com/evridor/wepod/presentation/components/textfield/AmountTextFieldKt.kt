/*
 * Provides a numeric amount input that keeps its own TextFieldValue state and reports each
 * accepted edit to the caller as a Long through onAmountChanged. Typed text goes through a filter
 * in onValueChange, is converted by AmountFormatter.parse, and in Toman mode may be replaced by a
 * nearby suggested value before being reported. Focus is driven by the autoFocusState flag, which
 * clicks on the box set and a LaunchedEffect consumes. A separate formatAmount helper groups
 * digits with US separators.
 */
package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.util.AppCurrency
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.core.common.util.CurrencyHandler
import com.evridor.core.presentation.components.textfield.NumberCommaTransformation
import com.evridor.core.common.util.OnCreate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evridor.wepod.presentation.theme.cursorColor
import com.evridor.wepod.presentation.theme.labelColor
import com.evridor.wepod.presentation.theme.textColor
import java.text.NumberFormat
import java.util.Locale

/**
 * Compose component:
 * - Shows the initial amount and reports every accepted input through onAmountChanged.
 * - Input filtering: digits only, limited to maxLength characters.
 * - In Toman mode, amounts less than 10 below suggestedLow or suggestedHigh are reported as that value.
 */
@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showClearIcon: Boolean = false,
    autoFocus: Boolean = false,
    initialAmount: Long = 0L,
    suggestedLow: Long? = null,
    suggestedHigh: Long? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center),
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.Center),
    textColor: Color = textColor(MaterialTheme.colorScheme),
    labelColor: Color = labelColor(MaterialTheme.colorScheme),
    maxLength: Int = 12,
    onAmountChanged: (amountInRial: Long) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // Checked once per composition; every Toman-only substitution below depends on this flag.
    val isToMan = (CurrencyHandler.INSTANCE.currency == AppCurrency.TOMAN.get())

    // initial numeric value & formatted string
    val initial = AmountFormatter.format(initialAmount)
    // Keyed on nothing, so a later change to initialAmount does not reset the shown text; the
    // pair's first value becomes the text and its second configures the visual transformation.
    var tfv by remember { mutableStateOf(TextFieldValue(initial.first.toString())) }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // report the starting amount once
    OnCreate {
        // Mirrors the zero-amount rule in onValueChange: with initialAmount 0 and suggestedHigh 5,
        // the caller first receives 5, not 0.
        if (isToMan) {
            onAmountChanged(if (initialAmount == 0L && suggestedHigh != null && suggestedHigh < 10L) suggestedHigh else initialAmount)
        } else {
            onAmountChanged(initialAmount)
        }
    }

    // Saveable, so a pending auto-focus request survives recreation of the composition.
    var autoFocusState by rememberSaveable { mutableStateOf(autoFocus) }

    // autofocus handling
    LaunchedEffect(autoFocusState) {
        if (autoFocusState) {
            // Showing the keyboard before requesting focus, with a 500 ms wait in between, gives
            // the keyboard time to appear; the flag is cleared only after focus is requested.
            scope.launch {
                withContext(Dispatchers.Main) {
                    keyboardController?.show()
                    delay(500)
                    focusRequester.requestFocus()
                    autoFocusState = false
                }
            }
        }
    }

    val clickInteraction = remember { MutableInteractionSource() }

    Box(
        modifier = modifier.clickable(
            interactionSource = clickInteraction,
            indication = null,
            enabled = enabled
        ) { autoFocusState = true },
        contentAlignment = Alignment.CenterStart
    ) {
        // Full-size transparent click target over the box, so a tap anywhere in it triggers focus,
        // not only a tap on the text.
        val focusInteraction = remember { MutableInteractionSource() }

        // invisible surface covering the box as a transparent click target
        Surface(
            modifier = Modifier
                .clickable(interactionSource = focusInteraction, indication = null) { autoFocusState = true }
                .alpha(0f)
                .fillMaxSize(1f)
        ) {
        }

        // main row: optional clear icon + BasicTextField
        Row(
            Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An initial amount formatted as "0" counts as empty here, so the icon stays hidden
            // until a real amount is present.
            if (showClearIcon && tfv.text.isNotEmpty() && tfv.text != "0") {
                Image(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(20.dp)
                        .padding(horizontal = 5.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // clear
                            tfv = tfv.copy(text = "")
                            // Reports 0 directly, so clearing skips the Toman suggestedHigh
                            // substitution that an emptied field would otherwise get in
                            // onValueChange.
                            onAmountChanged(0L)
                        }
                )
            }

            // The selection is forced to the end of the text on every composition, so the cursor
            // always sits after the last digit and edits behave as append or backspace.
            BasicTextField(
                value = tfv.copy(selection = TextRange(tfv.text.length)),
                onValueChange = { newText ->
                    // accept digits only, within the length limits
                    if (newText.text.length <= 19 && TextUtils.isDigitsOnly(newText.text) && newText.text.length <= maxLength) {
                        var formattedAmount = 0L

                        // Blank input or all zeros such as "000" clears the field and counts as 0;
                        // other text, including a leading zero like "05", is kept as typed.
                        if (newText.text.trim().isNotEmpty() && newText.text.toLong() != 0L) {
                            tfv = tfv.copy(text = newText.text)
                            // convert the entered value
                            formattedAmount = AmountFormatter.parse(tfv.text.toLong()).first
                        } else {
                            tfv = tfv.copy(text = "")
                            formattedAmount = 0L
                        }

                        if (isToMan) {
                            if (formattedAmount != 0L) {
                                // Snaps up to a suggestion that is 1 to 9 above the entry,
                                // checking suggestedLow first: with suggestedLow 1000, entering
                                // 995 reports 1000, while 989 (gap 11) or 1000 (gap 0) is reported
                                // as entered.
                                if (suggestedLow != null && suggestedLow - formattedAmount < 10L && suggestedLow - formattedAmount > 0L) {
                                    onAmountChanged(suggestedLow)
                                } else if (suggestedHigh != null && suggestedHigh - formattedAmount < 10L && suggestedHigh - formattedAmount > 0L) {
                                    onAmountChanged(suggestedHigh)
                                } else {
                                    onAmountChanged(formattedAmount)
                                }
                            } else if (suggestedHigh != null && suggestedHigh < 10L) {
                                onAmountChanged(suggestedHigh)
                            } else {
                                onAmountChanged(formattedAmount)
                            }
                        } else {
                            // Outside Toman mode the parsed value is always reported unchanged.
                            onAmountChanged(formattedAmount)
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .testTag("textField")
                    .padding(0.dp)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = textStyle.copy(color = textColor, textDirection = TextDirection.Rtl),
                cursorBrush = SolidColor(cursorColor()),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true,
                visualTransformation = NumberCommaTransformation(initial.second, labelStyle, labelColor)
            )
        }
    }
}



/**
 * helper: formats the amount with US digit grouping, treating null as 0
 */
fun formatAmount(amountInRial: Long?): String {
    // US grouping uses commas, so 1234567 becomes "1,234,567" and null becomes "0".
    val nf = java.text.NumberFormat.getNumberInstance(java.util.Locale.US)
    return nf.format(amountInRial ?: 0L)
}
