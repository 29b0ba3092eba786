/*
 * Draws one row of a digital transaction report as a Compose card, along with a placeholder card
 * of the same layout for loading. DigitalTransactionListItemWidget builds two lines. The top line
 * holds the formatted date and an optional status label and icon. The bottom line holds the
 * signed, colored amount, an optional remaining balance, the title and an icon. Tapping the card
 * calls onClick. DigitalTransactionListItemShimmer repeats that two-line structure with fixed-size
 * blocks painted over a shimmer brush instead of text. Preview renders four status, direction and
 * remaining-amount combinations, followed by two placeholder cards.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionReportUtils
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.circleBorderColor
import com.evridor.wepod.presentation.theme.incomingAmountColor
import com.evridor.wepod.presentation.theme.itemBorderColor
import com.evridor.wepod.presentation.theme.outgoingAmountColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.shimmerBackgroundColor
import com.evridor.wepod.presentation.theme.shimmerColor
import com.evridor.wepod.presentation.util.formatAmount
import com.evridor.wepod.presentation.util.formatDate

/**
 * Loading placeholder that mirrors the widget's layout. The first row stands in for the date and
 * optional status, and the second row stands in for the amount/title area and the icon. It has no
 * click handling and takes no data apart from hasTitle.
 */
@Composable
fun DigitalTransactionListItemShimmer(
    modifier: Modifier,
    hasTitle: Boolean,
) {
    // Clips the placeholder to 8dp corners, while the border below is drawn with its own 12dp
    // rounded shape.
    val shape = RoundedCornerShape(8.dp)
    // The two background modifiers stack, so the brush from ShimmerBrush is drawn on top of the
    // solid shimmerBackgroundColor fill.
    Box(
        modifier = modifier
            .clip(shape)
            .border(0.5.dp, MaterialTheme.colorScheme.itemBorderColor, RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.shimmerBackgroundColor)
            .background(brush = ShimmerBrush()),
    ) {
        Row(
            modifier =
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An 80x12dp block that occupies the place of the date text in the real
                    // widget.
                    Box(
                        modifier = Modifier
                            .size(width = 80.dp, height = 12.dp)
                            .background(color = MaterialTheme.colorScheme.shimmerColor)
                    )
                    // hasTitle adds a second 50x12dp block in the place of the status label. The
                    // weighted Spacer pushes this block toward the row's end.
                    if (hasTitle) {
                        Spacer(Modifier.weight(1f))
                        Box(
                            modifier =
                            Modifier
                                .size(width = 50.dp, height = 12.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.shimmerColor
                                )
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted bar takes all width left over after the circle, covering the
                    // area where the real widget shows the amount and title.
                    Box(
                        modifier =
                        Modifier
                            .height(15.dp)
                            .weight(1f)
                            .background(
                                color = MaterialTheme.colorScheme.shimmerColor
                            ),
                    )
                    // A 40dp bordered circle standing in for the widget's icon. The 16dp start
                    // padding sits inside the size, so it separates the circle from the bar.
                    Box(
                        modifier =
                        Modifier
                            .padding(start = 16.dp)
                            .size(40.dp)
                            .border(0.5.dp, MaterialTheme.colorScheme.circleBorderColor, CircleShape)
                            .clip(CircleShape)
                            .background(color = MaterialTheme.colorScheme.shimmerColor),
                    )
                }
            }
        }
    }
}

/**
 * Renders one transaction card. The status drives the label color and icon, isIncoming drives the
 * amount's sign and color, and remainingAmount adds a secondary balance line only when it is
 * non-null. The Suppress annotation silences the static-analysis warnings for this function's
 * length and parameter count.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun DigitalTransactionListItemWidget(
    modifier: Modifier,
    status: DigitalTransactionStatus?,
    description: String?,
    amount: Long,
    isIncoming: Boolean,
    title: String,
    icon: Painter,
    statusText: String? = null,
    remainingAmount: Long? = null,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. The shadow is drawn first, then clip makes the background and
    // the clickable ripple both follow the 8dp rounded corners. Moving clickable before clip would
    // let the ripple spill past the corners.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape, clip = true)
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = MaterialTheme.colorScheme.cardBackgroundColor,
            ).clickable(
                onClick = { onClick() },
            ),
    ) {
        Row(
            modifier =
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The description is passed through formatDate and shown as the top-left
                    // label. A null description becomes an empty string before formatting, so
                    // formatDate always receives a non-null value.
                    Text(
                        text = formatDate(description ?: ""),
                        color = MaterialTheme.colorScheme.secondaryTextColor,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    // The status label and its icon appear only together, and only when status is
                    // non-null. With a null status the top row holds the date text alone.
                    if (status != null) {
                        // fillMaxWidth plus weight(1f) lets the label take the row's remaining
                        // width, which pushes the 12dp status icon to the far end. statusText
                        // overrides only the wording. The color and icon still come from status,
                        // so a Failed status with a custom text keeps the Failed color and icon.
                        Text(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .fillMaxWidth()
                                .weight(1f),
                            text = statusText ?: TransactionReportUtils.statusText(status),
                            color = TransactionReportUtils.statusColor(status),
                            style = MaterialTheme.typography.labelMedium,
                        )

                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = TransactionReportUtils.statusIcon(status),
                            contentDescription = null,
                        )
                    }
                }

                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        // formatAmount returns a pair-like value whose first and second parts are
                        // placed on either side of the sign. With isIncoming false, the text
                        // becomes first + "-" + " " + second.
                        val amountValue = formatAmount(amount)
                        // The sign sits between the number and the currency
                        val signedAmount =
                            "${amountValue.first}${if (isIncoming) {
                                "+"
                            } else {
                                "-"
                            }} ${amountValue.second}"

                        // A single line with ellipsis keeps a long amount from wrapping. The
                        // amount Column has no weight, so it is measured before the weighted
                        // title.
                        Text(
                            text = signedAmount,
                            color = if (isIncoming) {
                                MaterialTheme.colorScheme.incomingAmountColor
                            } else {
                                MaterialTheme.colorScheme.outgoingAmountColor
                            },
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleLarge,
                        )

                        // Only a null check guards this line, so a remaining amount of zero is
                        // still shown, formatted by formatAmount just like the main amount.
                        if (remainingAmount != null) {
                            val remainingAmountValue = formatAmount(remainingAmount)
                            // The label from the string resource and the formatted value are
                            // joined in one annotated string. Only the value part carries the
                            // SpanStyle, so the label keeps the Text's secondary color and 10sp
                            // size, while the value is drawn in primaryTextColor at labelLarge's
                            // font size.
                            val remainingText =
                                buildAnnotatedString {
                                    append(stringResource(R.string.transaction_report_remaining_amount))
                                    append(" ")
                                    withStyle(
                                        SpanStyle(
                                            color = MaterialTheme.colorScheme.primaryTextColor,
                                            fontSize = MaterialTheme.typography.labelLarge.fontSize,
                                            fontWeight = FontWeight.Normal,
                                        ),
                                    ) {
                                        append(remainingAmountValue.first)
                                        append(" ")
                                        append(remainingAmountValue.second)
                                    }
                                }

                            // The base style copies labelLarge with its font size forced to 10.sp.
                            // This size applies only to the parts of remainingText that have no
                            // span overriding it.
                            Text(
                                modifier = Modifier.padding(top = 4.dp),
                                text = remainingText,
                                color = MaterialTheme.colorScheme.secondaryTextColor,
                                style =
                                MaterialTheme.typography.labelLarge.copy(
                                    fontSize = 10.sp,
                                ),
                            )
                        }
                    }
                    // weight(1f) gives the title whatever width remains between the amount column
                    // and the 32dp icon. Long titles are cut to one line with an ellipsis rather
                    // than pushing the icon off the card.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        text = title,
                        color = MaterialTheme.colorScheme.primaryTextColor,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // The caller-supplied painter is drawn at a fixed 32dp. Its null
                    // contentDescription means accessibility services skip it, as they do the
                    // status icon.
                    Image(
                        modifier = Modifier.size(32.dp),
                        painter = icon,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview only. The Suppress annotation stops the private function from being reported
 * as unused, since only the preview tooling calls it.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        Column {
            // Pending and incoming, with no status override and no remaining amount. This shows
            // the plain two-line card with the status wording taken from the status itself.
            DigitalTransactionListItemWidget(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = DigitalTransactionStatus.Pending,
                description = "Test Description",
                amount = 100000,
                isIncoming = true,
                title = "Test Title",
                icon = painterResource(R.drawable.ic_atom_default),
                statusText = null,
                remainingAmount = null,
                onClick = {},
            )
            Spacer(Modifier.height(32.dp))

            // A null description goes through formatDate as an empty string. This card also shows
            // statusText overriding the Success wording and a remaining-amount line.
            DigitalTransactionListItemWidget(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = DigitalTransactionStatus.Success,
                description = null,
                amount = 100000,
                isIncoming = true,
                title = "Test Title",
                icon = painterResource(R.drawable.ic_atom_default),
                statusText = "Status Text",
                remainingAmount = 8_900_000,
                onClick = {},
            )

            Spacer(Modifier.height(32.dp))

            // Outgoing and Failed, which shows the minus sign, the outgoing color and the
            // remaining-amount line together.
            DigitalTransactionListItemWidget(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = DigitalTransactionStatus.Failed,
                description = "Test Description",
                amount = 100000,
                isIncoming = false,
                title = "Test Title",
                icon = painterResource(R.drawable.ic_atom_default),
                statusText = null,
                remainingAmount = 899999,
                onClick = {},
            )

            Spacer(Modifier.height(32.dp))

            // Outgoing and Pending, combining a custom status text with a remaining amount.
            DigitalTransactionListItemWidget(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = DigitalTransactionStatus.Pending,
                description = null,
                amount = 100000,
                isIncoming = false,
                title = "Test Title",
                icon = painterResource(R.drawable.ic_atom_default),
                statusText = "Status Text",
                remainingAmount = 899999,
                onClick = {},
            )

            Spacer(Modifier.height(32.dp))

            // Both placeholders pass hasTitle = true, so each one draws the extra 50dp block in
            // its first row.
            DigitalTransactionListItemShimmer(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                hasTitle = true,
            )
            Spacer(Modifier.height(32.dp))
            DigitalTransactionListItemShimmer(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                hasTitle = true,
            )
        }
    }
}
