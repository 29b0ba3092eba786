/*
 * Provides a Compose amount input that shows AmountFormatter's display form of a Long, with
 * pair.second drawn as a suffix, and reports a real amount back through onAmountChange. It keeps
 * its own text state, seeded from the first display amount. Each accepted edit is converted back
 * with AmountFormatter.toRealAmount, and in the Toman case values just below maxAmount or
 * minAmount are reported as those bounds. Two saveable flags drive effects: one reports the
 * starting amount once, and the other shows the keyboard and then requests focus. A clear button
 * and a US-locale formatting helper complete the file.
 */
package com.evridor.wepod.ui.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.amountSuffixColor
import com.evridor.wepod.ui.theme.amountTextColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.AppCurrency
import com.evridor.wepod.ui.util.AppCurrencyHolder
import kotlinx.coroutines.delay
import java.text.NumberFormat
import java.util.Locale

@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showClearButton: Boolean = false,
    autoFocus: Boolean = false,
    amount: Long = 0L,
    maxAmount: Long? = null,
    minAmount: Long? = null,
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(
        textAlign = TextAlign.Center,
    ),
    suffixStyle: TextStyle = MaterialTheme.typography.caption.copy(
        textAlign = TextAlign.Center,
    ),
    textColor: Color = MaterialTheme.colors.amountTextColor,
    suffixColor: Color = MaterialTheme.colors.amountSuffixColor,
    maxLength: Int = 12,

    onAmountChange: (Long) -> Unit = {},
    ) {

    // Saveable, so the starting report below is not repeated when the composable is recreated from
    // saved state.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Gates only the bound substitution in the starting report and in onValueChange; the suffix
    // itself always comes from pair.second.
    val showSuffix: Boolean = AppCurrencyHolder.currentCurrency() == AppCurrency.TOMAN.get()

    // Recomputed on every recomposition from amount; first becomes the seed text and second the
    // suffix passed to the visual transformation.
    val pair = AmountFormatter.toDisplayAmount(amount)
    // Remembered without a key, so the text is seeded from the first display amount only; later
    // amount values change the suffix but not this text.
    val textState = remember { mutableStateOf(TextFieldValue(pair.first.toString())) }

    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Reports the starting value once. In Toman, a minAmount below 10 is reported instead of an
    // empty (zero) amount.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            if (showSuffix){
                // Example: amount 0 with minAmount 5 reports 5, while minAmount 10 reports 0.
                onAmountChange(
                    if (amount == 0L && minAmount != null && minAmount < 10L)
                        minAmount
                    else
                        amount
                )
            }else{
                onAmountChange(amount)
            }
            // Clearing the flag keeps the effect from reporting again, including after recreation,
            // because the flag is saveable.
            onCreate = false
        }
    }

    // Seeded from autoFocus; taps set it back to true, which relaunches the effect keyed on it.
    var needsFocus by rememberSaveable { mutableStateOf(autoFocus) }

    LaunchedEffect(key1 = needsFocus) {
        if (needsFocus) {
            // The keyboard is shown first, and the 500 ms delay comes before the focus request.
            // Resetting the flag afterwards lets a later tap change it to true again; a tap while
            // it is still true changes nothing.
            keyboardController?.show()
            delay(500)
            focusRequester.requestFocus()
            needsFocus = false
        }
    }

    // Tapping anywhere in the box requests focus without a ripple, but only while enabled.
    Box(
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled
        ) { needsFocus = true },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selection is forced to the end on every composition, so digits are always added
            // or removed at the end of the text.
            BasicTextField(
                value = textState.value.copy(
                    selection = TextRange(
                        textState.value.text.length
                    )
                ),
                onValueChange = {
                    if (
                        it.text.length <= 19 &&
                        TextUtils.isDigitsOnly(it.text) &&
                        it.text.length <= maxLength
                    ) {
                        // Edits that fail the length or digit check are dropped: textState is left
                        // as it was, so the field keeps its previous text. With the default
                        // maxLength of 12, that is the tighter limit. Empty text passes
                        // isDigitsOnly, so deleting every digit reaches the else branch.
                        val newAmount: Long
                        // Example: "0" or "000" clears the text and yields 0, while "05" parses to
                        // 5 and the text stays "05".
                        if (it.text.trim().isNotEmpty() && it.text.toLong() != 0L){
                            textState.value = textState.value.copy(text = it.text)
                            // Turns the typed display number back into a real amount, the reverse
                            // of toDisplayAmount above.
                            newAmount = AmountFormatter.toRealAmount(textState.value.text.toLong()).first
                        }else{
                            textState.value = textState.value.copy(text = "")
                            newAmount = 0
                        }

                        // show suffix
                        if (showSuffix){
                            // is not zero -> check maxAmount and minAmount
                            if (newAmount != 0L){
                                // new amount is less than 10 below maxAmount: send maxAmount
                                if (maxAmount!= null &&
                                    maxAmount - newAmount <
                                    10L &&
                                    maxAmount - newAmount > 0L
                                ){
                                    // Example: maxAmount 1000 with newAmount 995 gives a
                                    // difference of 5, so 1000 is reported; 990 gives 10 and is
                                    // reported as is. Amounts above maxAmount give a negative
                                    // difference and pass through. Only the reported value
                                    // changes; the text keeps the typed digits.
                                    onAmountChange(maxAmount)
                                }
                                else{
                                    // new amount is less than 10 below minAmount: send minAmount
                                    if (minAmount != null &&
                                        minAmount - newAmount <
                                        10L &&
                                        minAmount - newAmount > 0L
                                    )
                                        // Example: minAmount 100 with newAmount 93 reports 100.
                                        onAmountChange(minAmount)
                                    else{
                                        onAmountChange(newAmount)
                                    }
                                }
                                // is zero: send minAmount when it is below 10
                            }else if (minAmount != null &&
                                minAmount < 10L
                            ){
                                // Matches the starting report: an empty field counts as the small
                                // minAmount.
                                onAmountChange(minAmount)
                            }else{
                                onAmountChange(newAmount)
                            }
                        }else{
                            onAmountChange(newAmount)
                        }
                    }
                },
                modifier = Modifier
                    .padding(0.dp)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = textColor,
                    textDirection = TextDirection.Rtl
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true,
                visualTransformation = SuffixTransformation(
                    suffix = pair.second,
                    style = suffixStyle,
                    color = suffixColor
                ),
                cursorBrush = SolidColor(AppColors.cursorColor())
            )
        }

        // This invisible 1 dp surface also requests focus when tapped; unlike the box click, it
        // does not check enabled.
        Surface(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    needsFocus = true
                }
                .alpha(0f)
                .size(1.dp)
        ) {

        }


        // The clear icon is hidden when the text is empty or exactly "0".
        if (
            showClearButton &&
            textState.value.text.isNotEmpty() &&
            textState.value.text != "0"
        ) {
            Image(
                painterResource(DrawableRes.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(20.dp)
                    .padding(horizontal = 5.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Reports 0 directly, without the minAmount substitution that applies when
                        // the field is emptied by typing.
                        textState.value = textState.value.copy(text = "")
                        onAmountChange(0L)
                    }
            )
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = false, name = "AmountField")
private fun Preview() {
    WepodTheme(isDarkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(vertical = 50.dp)

        ) {
            // The preview feeds each reported amount back into the amount parameter; because the
            // text state was seeded once, the shown digits do not change.
            var amount by remember { mutableStateOf(0L) }
            AmountTextField(
                showClearButton = true,
                autoFocus = true,
                amount = amount,
                onAmountChange = { amount = it }
            )
        }
    }
}

/**
 * A null amount is formatted as 0; 1234567 becomes "1,234,567" with US grouping.
 */
fun formatAmount(amount: Long?): String =
    NumberFormat.getNumberInstance(Locale.US).format(amount ?: 0L)
