/*
 * Draws a full-screen, theme-aware share card: the contact's avatar and name, a QR bitmap inside a
 * bordered white frame, an optional amount, and a logo footer. Every value comes from the
 * parameters, and no state is kept between compositions. The green background and the logo sit
 * behind MainCard, which holds one vertical column laid out from the top. The QR frame's size
 * comes from qrcodeSize, so callers control the whole card's height through that value. A null
 * bitmap or a null amount leaves out only that part of the card.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.receipt.components.ReceiptLogoSection
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getWhite000
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getQRCodeDivider
import com.evridor.feature.qrcode.core.presentation.screens.component.QRCodeAmountSection
import com.evridor.feature.qrcode.core.presentation.screens.component.MainCard
import com.evridor.wepod.R.drawable as QrCodeDrawableIds

/**
 * isDarkTheme falls back to isAppDarkTheme() unless the caller passes it. It chooses the avatar
 * placeholder and is also handed to MainCard, so both follow the same theme.
 */
@Composable
fun QRCodeShareScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    bitmap: Bitmap?,
    name: String?,
    avatar: String?,
    qrcodeSize: Dp,
    amount: Long?,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getGreen000()),
        contentAlignment = Alignment.Center
    ) {
        // This image is declared before MainCard, so it draws underneath the card. FillHeight
        // scales the logo to the screen height, which means it may overflow or leave gaps
        // horizontally.
        Image(
            painter = painterResource(id = QrCodeDrawableIds.ic_wepod_logo_transparent),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
        MainCard(
            modifier = Modifier.padding(16.dp),
            isDarkTheme = isDarkTheme
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The placeholder painter depends on the theme. The 70dp corner radius is more
                    // than half of the 60dp size, so the clip produces a full circle.
                    ImageLoader(
                        imageUrl = avatar,
                        imagePainter = if (isDarkTheme) {
                            painterResource(id = QrCodeDrawableIds.default_contact_dark)
                        } else {
                            painterResource(id = QrCodeDrawableIds.default_contact)
                        },
                        imageDescription = null,
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .size(60.dp)
                            .clip(shape = RoundedCornerShape(70.dp)),
                        shimmerPadding = PaddingValues(0.dp),
                        contentScale = ContentScale.Crop,
                        imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                        isContact = true,
                    )
                    // A null name becomes empty text, so the Text is still composed rather than
                    // removed from the column.
                    Text(
                        text = name ?: "",
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = getPrimaryText(MaterialTheme.colorScheme)
                    )
                }
                // The frame is 20dp larger than the QR. For example, qrcodeSize 200dp gives a
                // 220dp frame with a 10dp margin around the centered bitmap. Clipping before the
                // background rounds the white fill, and the border reuses the same 12dp shape.
                Box(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                            bottom = 16.dp,
                        )
                        .size(20.dp + qrcodeSize)
                        .clip(RoundedCornerShape(12.dp))
                        .background(getWhite000())
                        .border(
                            width = 1.dp,
                            color = getQRCodeDivider(MaterialTheme.colorScheme),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Without a bitmap, the empty bordered frame still appears at full size, so
                    // the rest of the layout stays in the same position.
                    bitmap?.let {
                        Image(
                            painter = BitmapPainter(it.asImageBitmap()),
                            contentDescription = null,
                            modifier = Modifier.size(qrcodeSize)
                        )
                    }
                }
                // The section is added only for a non-null amount. A zero amount is still shown,
                // because only null is checked.
                amount?.let {
                    QRCodeAmountSection(
                        modifier = Modifier.padding(bottom = 16.dp),
                        amount = it,
                        showRemove = false,
                    )
                }
                // The logo footer always comes last in the column, after the optional amount.
                ReceiptLogoSection(modifier = Modifier)
            }
        }
    }
}
