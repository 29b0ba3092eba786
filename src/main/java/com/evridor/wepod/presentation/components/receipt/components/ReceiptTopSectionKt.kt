/*
 * Renders the rounded, bordered top card of a receipt and lays caller-supplied content in a
 * centered column on top of it. Modifiers are chained in a fixed order: clip to an 8dp rounded
 * shape, draw a 2dp border, fill a background chosen by the birthday flag or the status, fix the
 * height to the content's minimum intrinsic height, then paint a decorative image behind the
 * content. The birthday flag overrides the status for both the background and the image, while
 * isLight only chooses between the two pattern drawables. A preview assembles a sample receipt
 * from the sibling section composables.
 */
package com.evridor.wepod.presentation.components.receipt.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.util.LineHorizontalDashed
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.receiptBackground
import com.evridor.wepod.presentation.theme.receiptBorder
import com.evridor.wepod.presentation.theme.receiptDivider
import com.evridor.wepod.presentation.theme.receiptFailureBackground
import com.evridor.wepod.presentation.theme.receiptFailurePattern
import com.evridor.wepod.presentation.theme.receiptPendingBackground
import com.evridor.wepod.presentation.theme.receiptPendingPattern
import com.evridor.wepod.presentation.theme.receiptSuccessBackground
import com.evridor.wepod.presentation.theme.receiptSuccessPattern

/**
 * The caller's modifier is applied before the card's own modifiers, so any caller padding sits
 * outside the clip and the border. status must be passed even when isBirthday is true, though the
 * card then ignores it.
 */
@Composable
fun ReceiptTopSection(
    isLight: Boolean,
    modifier: Modifier,
    isBirthday: Boolean = false,
    status: ReceiptStatus,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Clipping first makes the background and the painted image follow the rounded corners. The
    // border and every background repeat the same 8dp radius so their outlines match the clip.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(
                8.dp
            )
            )
            .border(
                2.dp,
                MaterialTheme.colorScheme.receiptBorder,
                shape = RoundedCornerShape(
                    8.dp
                )
            )
            .let {
                // A birthday receipt gets a flat background with no status color. This when and
                // the tint below are both expressions over every ReceiptStatus constant, so adding
                // a constant fails to compile until both handle it.
                if (isBirthday) {
                    it.background(
                        MaterialTheme.colorScheme.receiptBackground,
                        shape = RoundedCornerShape(
                            8.dp
                        )
                    )
                } else
                when (status) {
                // Three evenly spaced gradient colors put the status color at the top and plain
                // receipt background from the midpoint down; on a 400dp card the status color has
                // faded out by 200dp.
                ReceiptStatus.SUCCESS -> it.background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.receiptSuccessBackground,
                            MaterialTheme.colorScheme.receiptBackground,
                            MaterialTheme.colorScheme.receiptBackground
                        )
                    ),
                    shape = RoundedCornerShape(
                        8.dp
                    )
                )

                // Same three-stop fade as success, with the failure color at the top.
                ReceiptStatus.FAILURE -> it.background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.receiptFailureBackground,
                            MaterialTheme.colorScheme.receiptBackground,
                            MaterialTheme.colorScheme.receiptBackground
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                // Same three-stop fade again, with the pending color at the top.
                ReceiptStatus.PENDING -> it.background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.receiptPendingBackground,
                            MaterialTheme.colorScheme.receiptBackground,
                            MaterialTheme.colorScheme.receiptBackground
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
            }
            }
            .height(IntrinsicSize.Min)
            .then(if (isBirthday) Modifier.fillMaxWidth() else Modifier)
            .paint(
                painter = when {
                    // The birthday image takes priority over the light/dark choice; with
                    // ContentScale.FillBounds it is stretched over the whole card and gets no
                    // tint.
                    isBirthday -> painterResource(id = R.drawable.bg_birthday)
                    // Pattern images keep their aspect ratio under ContentScale.Inside, which only
                    // shrinks an image larger than the card, and sit at the top-start corner.
                    // Because sizeToIntrinsics is false, the drawable's own size does not affect
                    // layout, so the card's size comes from its content alone.
                    isLight -> painterResource(id = R.drawable.receipt_logo_pattern)
                    else -> painterResource(id = R.drawable.receipt_logo_pattern_dark)
                },
                sizeToIntrinsics = false,
                alignment = Alignment.TopStart,
                contentScale = if (isBirthday) ContentScale.FillBounds else ContentScale.Inside,
                colorFilter = if (isBirthday) null else ColorFilter.tint(
                    when (status) {
                        // The tint recolors the whole pattern with the status-specific pattern
                        // color, whichever light or dark drawable was chosen.
                        ReceiptStatus.SUCCESS -> MaterialTheme.colorScheme.receiptSuccessPattern

                        ReceiptStatus.FAILURE -> MaterialTheme.colorScheme.receiptFailurePattern
                        ReceiptStatus.PENDING -> MaterialTheme.colorScheme.receiptPendingPattern
                    }
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Content is stacked from the top and centered horizontally, and it draws above the
        // painted image.
        content()
    }
}


@Composable
@Preview
private fun Preview() {
    // Because isBirthday is true below, PENDING does not change this card's background or image;
    // it only reaches the child sections.
    val status = ReceiptStatus.PENDING
    WepodTheme(false) {
        ReceiptTopSection(
            false,
            isBirthday = true,
            modifier = Modifier.fillMaxWidth(),
            status = status
        ) {
            // isLight is true here while the card above receives false; the two flags are passed
            // independently.
            ReceiptStatusSection(
                isLight = true,
                modifier = Modifier.padding(top = 32.dp),
                status = status,
                onCopyClick = null,
            )

            ReceiptDestinationInfoSection(
                modifier = Modifier.padding(top = 32.dp),
                name = "سارا محمدی",
                iban = "6104-33**-****-3218",
                onDetailInfoClick = null,
                icon = painterResource(id = R.drawable.ic_wepod_pure),
            )

            // Padding of 16dp on all sides separates the dashed divider from the sections above
            // and below.
            LineHorizontalDashed(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                MaterialTheme.colorScheme.receiptDivider,
                1.dp,
                8.dp,
                8.dp,
            )

            // The 32dp bottom padding separates the amount block from the extra-info section.
            ReceiptAmountInfoSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                amount = 2900000,
                fee = 7000
            )

            // statusButtonOnClick is an empty lambda, so the status button does nothing in the
            // preview.
            ReceiptExtraInfoSection(
                modifier = Modifier.fillMaxWidth(),
                status = status,
                error = "این انتقال قطعی نمی‌باشد و در یکی از چرخه‌های پایای نهایی می‌شود.",
                statusDesc = "استعلام وضعیت تراکنش",
                statusButtonOnClick = {
                },
                typeDesc = "انتقال پایا",
                isCardToCard = true,
                trackingTime = false
            )
        }
    }
}
