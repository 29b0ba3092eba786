/*
 * Draws a rounded, bordered card for the top of a receipt and lays the caller's content inside it
 * as a horizontally centred Column. The card's background and overlay image depend on two things:
 * birthday mode, which takes precedence, or otherwise the receipt status. In birthday mode the
 * card gets a flat background with a stretched, untinted birthday image. Otherwise it gets a
 * status-coloured vertical gradient with a logo pattern that is tinted to match the status and
 * chosen by `isLight`.
 */
package com.evridor.core.presentation.components.receipt.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getReceiptPageFailureBackground
import com.evridor.core.presentation.theme.getReceiptPagePendingBackground
import com.evridor.core.presentation.theme.getReceiptPageSuccessBackground
import com.evridor.core.presentation.theme.getReceiptPageTopSectionBackground
import com.evridor.core.presentation.theme.getReceiptPageTopSectionFailureLogo
import com.evridor.core.presentation.theme.getReceiptPageTopSectionPendingLogo
import com.evridor.core.presentation.theme.getReceiptPageTopSectionSuccessLogo
import app.fetch.AppResources

/**
 * `status` must be passed even when `isBirthday` is true, although only the non-birthday paths
 * read it. The caller's `modifier` is applied first, so its size or padding settings sit outside
 * the clip, border and painting added below.
 */
@Composable
fun ReceiptTopSection(
    isLight: Boolean,
    modifier: Modifier,
    isBirthday: Boolean = false,
    status: ReceiptStatus,
    content: @Composable ColumnScope.() -> Unit
) {
    // The colour scheme is read once from the current theme and passed to every colour getter, so
    // the border, gradient and tint all follow the same theme.
    val colors = MaterialTheme.colorScheme

    // `clip` comes before the border, background and paint so that everything drawn after it is
    // cut to the same 8dp rounded shape. `height(IntrinsicSize.Min)` sizes the card from its
    // children's intrinsic height. Because `paint` uses `sizeToIntrinsics = false`, the image's
    // own size never enlarges the card; the image only fills whatever bounds the content produces.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .border(
                width = 2.dp,
                color = getBackgroundLight(colors),
                shape = RoundedCornerShape(8.dp)
            )
            .then(
                if (isBirthday) Modifier.background(
                    color = getReceiptPageTopSectionBackground(colors),
                    shape = RoundedCornerShape(8.dp)
                )
                else when (status) {
                    // The gradient has three evenly spaced stops at 0, 0.5 and 1: the status
                    // colour at the top, then the top-section colour twice. The status colour
                    // therefore fades out by the vertical middle, and the lower half is flat.
                    ReceiptStatus.SUCCESS -> Modifier
                        .background(
                            brush = Brush
                                .verticalGradient(
                                    listOf(
                                        getReceiptPageSuccessBackground(colors),
                                        getReceiptPageTopSectionBackground(colors),
                                        getReceiptPageTopSectionBackground(colors),
                                    )
                                ),
                            shape = RoundedCornerShape(8.dp)
                        )

                    // This uses the same three-stop layout as SUCCESS, with the failure colour at
                    // the top.
                    ReceiptStatus.FAILURE -> Modifier
                        .background(
                            brush = Brush
                                .verticalGradient(
                                    listOf(
                                        getReceiptPageFailureBackground(colors),
                                        getReceiptPageTopSectionBackground(colors),
                                        getReceiptPageTopSectionBackground(colors),
                                    )
                                ),
                            shape = RoundedCornerShape(8.dp)
                        )

                    // Both `when (status)` blocks are exhaustive without an `else` branch, so
                    // adding a `ReceiptStatus` constant will fail to compile until a branch is
                    // added in each block.
                    ReceiptStatus.PENDING -> Modifier
                        .background(
                            brush = Brush
                                .verticalGradient(
                                    listOf(
                                        getReceiptPagePendingBackground(colors),
                                        getReceiptPageTopSectionBackground(colors),
                                        getReceiptPageTopSectionBackground(colors),
                                    )
                                ),
                            shape = RoundedCornerShape(8.dp)
                        )
                }
            )
            .height(IntrinsicSize.Min)
            .then(if (isBirthday) Modifier.fillMaxWidth() else Modifier)
            .paint(
                painter = when {
                    // Birthday mode is checked before `isLight`, so the birthday image is used
                    // regardless of theme. It is drawn with `FillBounds`, which stretches it to
                    // the card, and gets no tint.
                    isBirthday -> painterResource(AppResources.DrawableIds.bg_birthday)

                    // Logo patterns use `ContentScale.Inside` at `TopStart`: they are scaled down
                    // only if larger than the card, never enlarged, and anchored to the top-left
                    // corner.
                    isLight -> painterResource(AppResources.DrawableIds.receipt_logo_pattern)

                    else -> painterResource(AppResources.DrawableIds.receipt_logo_pattern_dark)
                },
                contentScale = if (isBirthday) ContentScale.FillBounds else ContentScale.Inside,
                alignment = Alignment.TopStart,
                sizeToIntrinsics = false,
                colorFilter = if (isBirthday) null else ColorFilter.tint(
                    when (status) {
                        // The tint follows the same status as the gradient, so the pattern colour
                        // matches the top of the card. `ColorFilter.tint` uses `SrcIn` by default,
                        // which repaints the pattern's opaque pixels in this colour while keeping
                        // their transparency.
                        ReceiptStatus.SUCCESS -> getReceiptPageTopSectionSuccessLogo(colors)
                        ReceiptStatus.FAILURE -> getReceiptPageTopSectionFailureLogo(colors)
                        ReceiptStatus.PENDING -> getReceiptPageTopSectionPendingLogo(colors)
                    }
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
