/*
 * Shows the result of a credit-card single-offer calculator inside a simple dialog. The public
 * composable resolves the explanatory body text and hands it, with the inputs, to a private
 * composable that draws the dialog. The dialog has a bordered result card with a faded watermark,
 * a warning row, the body text, and a full-width dismiss button. The calculator type chooses what
 * the card shows: the raw amount with a coin label and icon, or the score split into a value and a
 * unit. Closing is left to the caller through onDismiss, which the button invokes.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dialogBackgroundDark
import com.evridor.wepod.presentation.theme.dialogBackgroundLight
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.warningTextColor
import com.evridor.wepod.presentation.util.AmountFormatter

/**
 * Entry point for the result dialog: looks up the body text, then delegates all drawing to
 * ContentSection.
 */
@Composable
fun CreditCardSingleOfferCalculatorResultDialogScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    calculatorType: Int,
    amount: Int,
    score: Double,
    onDismiss: () -> Unit
) {
    // The lookup is keyed by the MORAVEDE category and the calculator key; when it yields null,
    // the bundled default string is used instead, so the body text is never null.
    val content = ResourceUrls.getResourceUrl(
        ResourceCategories.MORAVEDE.get(),
        UsageCreditResource.MORAVEDE_CALCULATOR.get()
    ) ?: stringResource(id = R.string.moravede_calculator_response_default_content)
    ContentSection(
        isDarkTheme = isDarkTheme,
        calculatorType = calculatorType,
        amount = amount,
        score = score,
        text = content,
        onDismiss = onDismiss
    )
}

/**
 * Draws the dialog. The dark/light choice comes from the isDarkTheme flag rather than the active
 * theme, so a caller can force either look.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    calculatorType: Int,
    amount: Int?,
    score: Double?,
    text: String,
    onDismiss: () -> Unit
) {

    val dialogBackgroundColor = if (isDarkTheme) {
        MaterialTheme.colorScheme.dialogBackgroundDark()
    } else {
        MaterialTheme.colorScheme.dialogBackgroundLight()
    }

    DialogSimple(
        color = dialogBackgroundColor,
    ) {
        // Modifier order matters here: padding comes before the border, so the border sits inside
        // the padding; clip follows the border, so the background and the watermark are cut to the
        // 8dp rounded shape inside a fixed 68dp height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp)
                .height(68.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.borderColor(),
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(color = MaterialTheme.colorScheme.cardBackgroundColor())

        ) {
            // Faded logo watermark in the bottom corner, fainter in dark theme
            Image(
                painter = painterResource(id = R.drawable.ic_wepod_pure_gray),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .alpha(
                        if (isDarkTheme) {
                            0.05f
                        } else {
                            0.13f
                        }
                    )
                    .fillMaxHeight()
                    .offset(x = (-12).dp, y = 10.dp),
                contentScale = ContentScale.FillHeight
            )

            // Box stacks its children in order, so this centered Row draws on top of the watermark
            // image.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
            ) {
                Text(
                    text = buildAnnotatedString {
                        // The number is drawn at headlineSmall size and the unit in this smaller
                        // titleSmall-sized span, giving a large value with a small label.
                        val contentTextStyle =
                            SpanStyle(fontSize = MaterialTheme.typography.titleSmall.fontSize)
                        // Shows amount as a plain toString with no digit grouping; for example
                        // 1000000000 becomes "1000000000" followed by a space and the coin label.
                        // If calculatorType matches neither branch, the text stays empty and no
                        // coin icon appears.
                        if (calculatorType == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get()) {
                            append(amount.toString())
                            withStyle(contentTextStyle) {
                                append(" ")
                                append(stringResource(id = R.string.coin))
                            }
                        } else if (calculatorType == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) {
                            // The score goes through the formatter, which returns a pair. The
                            // first element becomes the large value and the second the smaller
                            // unit.
                            val amountPair = AmountFormatter.splitAmountAndUnit(amount = score)
                            append(amountPair.first)
                            withStyle(contentTextStyle) {
                                append(" ")
                                append(amountPair.second)
                            }
                        }
                    },
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    style = MaterialTheme.typography.headlineSmall
                )

                // The coin icon appears only in the AMOUNT_TO_SCORE mode, matching the coin label
                // appended above.
                if (calculatorType == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get()) {
                    Image(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(20.dp),
                        painter = painterResource(id = R.drawable.ic_coin),
                        contentDescription = null,
                    )
                }
            }
        }

        // Warning row centered under the card: the warning text comes first, then the warning icon
        // to its right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                text = stringResource(id = R.string.danger_dots),
                color = MaterialTheme.colorScheme.warningTextColor(),
                style = MaterialTheme.typography.bodySmall
            )

            Image(
                modifier = Modifier
                    .size(16.dp),
                painter = painterResource(id = R.drawable.ic_warning_circle_fill),
                contentDescription = null
            )
        }

        // Body text is the content resolved by the public composable, either from the lookup or
        // the default string.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            text = text,
            color = MaterialTheme.colorScheme.primaryTextColor(),
            style = MaterialTheme.typography.labelSmall
        )

        HorizontalDivider(
            color = MaterialTheme.colorScheme.borderColor()
        )

        // Borderless, transparent, square-cornered button below the divider. Its click is the only
        // path in this code that calls onDismiss.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(id = R.string.undrestood),
            style = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            contentColor = ThemeColors.buttonTextColor(),
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            onClick = { onDismiss() }
        )
    }
}

/**
 * Dark-mode preview of the AMOUNT_TO_SCORE mode. In that mode the card shows amount, so the score
 * value passed here is not displayed.
 */
@Preview(showBackground = true, backgroundColor = 0xFF2F1611, widthDp = 360, heightDp = 640)
@Composable
fun CreditCardCalculatorResultScreenPreview() {
    // The theme and the isDarkTheme argument are both set to dark. ContentSection takes the dialog
    // background from the flag but its other colors from the theme, so they must agree.
    WepodTheme(darkTheme = true) {
        CreditCardSingleOfferCalculatorResultDialogScreen(
            isDarkTheme = true,
            CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
            amount = 1000_000_000,
            score = 4.099209,
            onDismiss = {}
        )
    }
}
