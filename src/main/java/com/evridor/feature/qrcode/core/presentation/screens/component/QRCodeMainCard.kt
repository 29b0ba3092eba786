/*
 * Draws the rounded card that frames a QR code screen's content inside a Compose column. The
 * modifier chain layers a clip, a light border, a solid light fill, a vertical gradient and a
 * tinted pattern image, then places the caller's content on top, centred horizontally. The
 * isSuccess flag only picks which pattern drawable is painted.
 */
package com.evridor.feature.qrcode.core.presentation.screens.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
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
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getReceiptPageSuccessBackground
import com.evridor.core.presentation.theme.getReceiptPageTopSectionBackground
import com.evridor.core.presentation.theme.getReceiptPageTopSectionSuccessLogo
import com.evridor.wepod.R

@Composable
fun MainCard(
    modifier: Modifier = Modifier,
    isSuccess: Boolean,
    content: @Composable () -> Unit,
) {
    // Both branches call painterResource, so a change in isSuccess swaps the drawable on
    // recomposition. The same theme tint applies to either image.
    val backgroundImage = if (isSuccess) {
        painterResource(R.drawable.receipt_logo_pattern)
    } else {
        painterResource(R.drawable.receipt_logo_pattern_dark)
    }

    // Clip comes before the backgrounds so they stay inside the 8 dp corners. The gradient draws
    // over the solid fill, so its 0.9-alpha top colour blends with the light background.
    // height(IntrinsicSize.Min) lets the content set the height, and sizeToIntrinsics = false
    // keeps the pattern from enlarging the card. ContentScale.Inside only shrinks the image,
    // anchored top-start.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .clip(RoundedCornerShape(8.dp))
            .border(
                2.dp,
                MaterialTheme.colorScheme.getBackgroundLight(),
                RoundedCornerShape(8.dp),
            )
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colorScheme.getReceiptPageSuccessBackground().copy(alpha = 0.9f),
                        MaterialTheme.colorScheme.getReceiptPageTopSectionBackground(),
                        MaterialTheme.colorScheme.getReceiptPageTopSectionBackground(),
                    ),
                ),
                RoundedCornerShape(8.dp),
            )
            .height(IntrinsicSize.Min)
            .paint(
                backgroundImage,
                sizeToIntrinsics = false,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getReceiptPageTopSectionSuccessLogo()),
                alignment = Alignment.TopStart,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}
