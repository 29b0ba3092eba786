/*
 * Holds preset composable lambdas that each render one section of a confirmation screen with fixed
 * sample data: the source account, the destination card, the amount, and a guarantee block showing
 * a formatted sum. The first three lambdas and the next three pass identical arguments, so each
 * section exists twice as separate instances. No state is shared between them, but each reads
 * colors and typography from MaterialTheme, so it must be invoked inside a composition. The
 * seventh lambda formats its amount into two parts and styles each part separately.
 */
package com.evridor.wepod.presentation.components.confirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateAmountSection
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.feeTextColor
import com.evridor.wepod.presentation.theme.headlineTextColor
import com.evridor.wepod.presentation.theme.sourceAccountColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.theme.AppShapes

object ComposableSingletons {
    object GeneralConfirmKt {

        /**
         * The type takes ColumnScope as a plain parameter rather than a receiver, and the body
         * ignores it, so scope modifiers such as weight are not used here.
         */
        @JvmField
        var lambda1: @Composable (ColumnScope) -> Unit = {
            ConfirmTemplateSourceAccountSection(
                sourceAccountName = "حساب دیجیتال",
                sourceAccountNumber = "3232.42412.31231",
                sourceAccountIcon = painterResource(DrawableRes.ic_wepod),
                sourceAccountColor = MaterialTheme.colorScheme.sourceAccountColor(),
                onClick = {},
                modifier = Modifier,
            )
        }

        /**
         * The card number starts with a left-to-right mark, which keeps the digits and dashes in
         * their written order inside right-to-left text. The alias is shown as active but cannot
         * be edited.
         */
        @JvmField
        var lambda2: @Composable (ColumnScope) -> Unit = {
            ConfirmTemplateDestinationAccountSection(
                cardTitle = "کارت مقصد",
                ownerName = "کاربر نمونه",
                cardNumber = "\u200E6104-33**-****-3232",
                cardAlias = "ذخیره کارت مقصد",
                isAliasActive = true,
                isAliasEditable = false,
                cardIcon = painterResource(DrawableRes.ic_pasargad),
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
        }

        /**
         * Both prices are passed as raw integer values, and the section receives no formatting
         * from here.
         */
        @JvmField
        var lambda3: @Composable (ColumnScope) -> Unit = {
            ConfirmTemplateAmountSection(
                totalPrice = 7_000_000,
                feePrice = 7200,

                modifier = Modifier,
            )
        }

        /**
         * These are the same arguments as the first lambda, but the two are separate lambdas, so
         * editing one does not update the other.
         */
        @JvmField
        var lambda4: @Composable (ColumnScope) -> Unit = {
            ConfirmTemplateSourceAccountSection(
                sourceAccountName = "حساب دیجیتال",
                sourceAccountNumber = "3232.42412.31231",
                sourceAccountIcon = painterResource(DrawableRes.ic_wepod),
                sourceAccountColor = MaterialTheme.colorScheme.sourceAccountColor(),
                onClick = {},
                modifier = Modifier,
            )
        }

        /**
         * This duplicates the second lambda's card data, including the left-to-right mark.
         */
        @JvmField
        var lambda5: @Composable (ColumnScope) -> Unit = {
            ConfirmTemplateDestinationAccountSection(
                cardTitle = "کارت مقصد",
                ownerName = "کاربر نمونه",
                cardNumber = "\u200E6104-33**-****-3232",
                cardAlias = "ذخیره کارت مقصد",
                isAliasActive = true,
                isAliasEditable = false,
                cardIcon = painterResource(DrawableRes.ic_pasargad),
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
        }

        /**
         * This duplicates the third lambda's amounts.
         */
        @JvmField
        var lambda6: @Composable (ColumnScope) -> Unit = {
            ConfirmTemplateAmountSection(
                totalPrice = 7_000_000,
                feePrice = 7200,

                modifier = Modifier,
            )
        }

        /**
         * The amount is formatted on every recomposition because it is not remembered. The result
         * is read only through its `first` and `second` parts below.
         */
        @JvmField
        var lambda7: @Composable (ColumnScope) -> Unit = {
            val tollPrice =
                AmountFormatter.formatAmountWithUnit(
                    amount = 1000L,
                )
            Column(
                modifier =

                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                        ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon and the title are vertically centered on each other, and the whole row
                // is centered horizontally by the parent column.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Because size comes before padding, the 28dp box includes the 4dp padding,
                    // which leaves 20dp for the image. Clip and clickable come after the padding,
                    // so they cover only that inner area.
                    ImageLoader(
                        modifier =
                            Modifier
                                .size(28.dp)
                                .padding(4.dp)
                                .clip(AppShapes.cornerShape(50.dp))
                                .clickable {},
                        imageUrl = "",
                        contentDescription = null,
                        placeholder = painterResource(DrawableRes.ic_m_info_green),
                    )
                    // The title is cut to a single line, so long text is truncated rather than
                    // wrapped.
                    Text(
                        text = "ضمانت مانده بدهی",
                        color = MaterialTheme.colorScheme.headlineTextColor(),
                        maxLines = 1,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                // The base style is titleMedium, and only the span pushed below overrides it.
                Text(
                    text =
                        buildAnnotatedString {
                            // The span takes titleSmall's font size with normal weight, and it
                            // replaces those two properties only for the text appended while it is
                            // pushed.
                            val style =
                                SpanStyle(
                                    fontSize = MaterialTheme.typography.titleSmall.fontSize,
                                    fontWeight = FontWeight.Normal,
                                )
                            // The first part and the separating space are rendered in the Text's
                            // base titleMedium style.
                            append(tollPrice.first)
                            append(" ")
                            // the second part of the formatted amount gets its own span style
                            pushStyle(style)
                            append(tollPrice.second)
                            // Popping closes the span, so anything appended after this point would
                            // return to the base style.
                            pop()
                        },
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.feeTextColor(),
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
