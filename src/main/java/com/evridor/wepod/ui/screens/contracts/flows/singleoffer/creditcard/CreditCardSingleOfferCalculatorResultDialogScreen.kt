/*
 * Shows a credit-card calculator result inside a dialog. The public entry composable looks up an
 * explanatory text in the MORAVEDE resource category, falling back to a bundled string, and hands
 * it to the private ContentSection together with the calculator inputs. ContentSection stacks a
 * bordered result box, a warning row, the explanatory text, a divider and a full-width button that
 * reports dismissal. calculatorType decides whether amount or score is displayed and whether a
 * coin icon follows it, while isDark picks the dialog colour and the watermark opacity.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.findResource
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.screens.contracts.components.calculator.CreditCardSingleOfferCalculatorType
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardColorDark
import com.evridor.wepod.ui.theme.cardColorLight
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.warningColor
import com.evridor.wepod.ui.util.AmountFormatter
import shape.CornerShapes

/**
 * Builds the dialog body. amount and score are nullable, but only the one that matches
 * calculatorType is read, and the text is shown as given.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    calculatorType: Int,
    amount: Int?,
    score: Double?,
    text: String,
    onClick: () -> Unit,
) {
    // The dialog background follows isDark, which defaults to the system setting when the caller
    // does not pass it.
    DialogSimple(
        color = if (isDark) {
            MaterialTheme.colors.cardColorDark
        } else {
            MaterialTheme.colors.cardColorLight
        },
    ) {
        // The result box has a fixed height of 68dp. The border is drawn before the clip, and the
        // background is applied after it, so the fill and the children are cut to the same 8dp
        // rounded shape as the outline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp)
                .height(68.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.borderColor,
                    shape = CornerShapes.rounded(8.dp),
                )
                .clip(CornerShapes.rounded(8.dp))
                .background(color = MaterialTheme.colors.surfaceColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // This is a faint watermark, with alpha 0.05 in dark mode and 0.13 in light mode. It
            // fills the box height and is shifted 12dp left and 10dp down, so the box clip trims
            // the parts that stick out past the rounded edge.
            Image(
                painter = painterResource(id = DrawableRes.ic_wepod_pure_gray),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .alpha(if (isDark) 0.05f else 0.13f)
                    .fillMaxHeight()
                    .offset(x = -12.dp, y = 10.dp),
                contentScale = ContentScale.FillHeight,
            )
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Only the unit suffix gets this smaller h6 size. The number keeps the h3 style of
                // the enclosing Text.
                val textStyle = SpanStyle(
                    fontSize = MaterialTheme.typography.h6.fontSize,
                )

                val annotatedString = buildAnnotatedString {
                    // If calculatorType matches neither case, nothing is appended and the result
                    // box shows only the watermark.
                    when (calculatorType) {
                        CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() -> {
                            // In amount-to-score mode the raw amount is printed unformatted,
                            // followed by the coin word in the smaller span.
                            append(amount.toString())
                            // pushStyle and pop must stay paired so the smaller size covers only
                            // the space and the suffix.
                            pushStyle(textStyle)
                            append(" ")
                            append(stringResource(StringRes.coin))
                            pop()
                        }

                        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
                            // formatParts splits the score into a number part and a suffix part.
                            // These are laid out the same way as the amount branch: big number,
                            // then small suffix.
                            val (amountPart, suffixPart) = AmountFormatter.formatParts(score)
                            append(amountPart)
                            pushStyle(textStyle)
                            append(" ")
                            append(suffixPart)
                            pop()
                        }
                    }
                }

                Text(
                    text = annotatedString,
                    color = MaterialTheme.colors.textColor,
                    style = MaterialTheme.typography.h3,
                )

                // The coin icon is tied to the same mode as the coin word, so both appear or
                // neither does.
                if (calculatorType == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get()) {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_coin),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(20.dp),
                    )
                }
            }
        }

        // SpaceBetween places the warning text and its icon at opposite ends of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = StringRes.danger_dots),
                modifier = Modifier.padding(horizontal = MaterialTheme.getSpacing().medium),
                color = MaterialTheme.colors.warningColor,
                style = MaterialTheme.typography.body2,
            )
            Image(
                painter = painterResource(DrawableRes.ic_warning_circle_fill),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        // This text comes from the resource lookup or its default, as done in the entry
        // composable.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            text = text,
            color = MaterialTheme.colors.textColor,
            style = MaterialTheme.typography.subtitle1,
        )

        Divider(
            color = MaterialTheme.colors.borderColor,
        )
        // Transparent colour, transparent ripple and zero radius make the button look like a plain
        // text row under the divider. Its click forwards straight to the caller.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(StringRes.undrestood),
            typography = MaterialTheme.typography.h4,
            radius = 0.dp,
            color = Color.Transparent,
            rippleColor = Color.Transparent,
            textColor = AppColors.buttonTextColor(),
            onClick = { onClick() },
        )
    }
}

/**
 * This is a dark-theme preview in amount mode with zero values and a fixed sample sentence.
 */
@Preview
@Composable
fun CreditCardCalculatorResultScreenPreview() {
    WepodTheme(isDark = true) {
        ContentSection(
            calculatorType = CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
            amount = 0,
            score = 0.0,
            text = "شما مجاز به خرید کالا و خدمات تا سقف ۱۱۰ میلیون تومان در سه بازه زمانی  هستید.",
            onClick = {},
        )
    }
}

/**
 * This is the public entry point. Here amount and score are non-null and are passed through
 * unchanged, and onDismiss becomes the button action.
 */
@Composable
fun CreditCardSingleOfferCalculatorResultDialogScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    calculatorType: Int,
    amount: Int,
    score: Double,
    onDismiss: () -> Unit,
) {
    // When findResource returns null, the default calculator-response string resource is used, so
    // the dialog always has text.
    val response = findResource(
        category = ResourceCategories.MORAVEDE.get(),
        key = UsageCreditResource.MORAVEDE_CALCULATOR.get(),
    ) ?: stringResource(StringRes.moravede_calculator_response_default_content)

    ContentSection(
        isDark = isDark,
        calculatorType = calculatorType,
        amount = amount,
        score = score,
        text = response,
        onClick = onDismiss,
    )
}
