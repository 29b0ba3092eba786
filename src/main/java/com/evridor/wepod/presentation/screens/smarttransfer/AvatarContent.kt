/*
 * Renders a 32 dp avatar through DepositImage for a transfer row, choosing the image and its
 * fallback from whichever of a linked user or a source image is present. A linked user wins
 * whenever both are set, and isDark only picks between the light and dark versions of the fallback
 * drawable.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.ThemeColors

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.presentation.components.image.DepositImage

class AvatarContent(
    private val user: LinkedUser?,
    private val sourceImage: String?,
    private val isDark: Boolean
) {
    @Composable
    fun drawAvatar() {
        // When both user and sourceImage are null, nothing is emitted, so the row gets no avatar
        // at all.
        if (user != null || sourceImage != null) {
            // The user branch gets a 0.5 dp border and zero nonExpiredImageSize padding, while the
            // source image branch gets no border and 2 dp of that padding.
            DepositImage(
                Modifier
                    .padding(end = 8.dp)
                    .size(32.dp),
                if (user != null) user.image else sourceImage,
                ThemeColors.imageBackground(MaterialTheme.colorScheme),
                if (user != null) {
                    if (isDark) painterResource(id = DrawableRes.default_contact_dark)
                    else painterResource(
                        id = DrawableRes.default_contact
                    )
                } else {
                    if (isDark) painterResource(id = DrawableRes.ic_bank_inquiry_dark)
                    else painterResource(
                        id = DrawableRes.ic_bank_inquiry
                    )
                },
                true,
                PaddingValues(0.dp),
                borderSize = if (user != null) 0.5.dp else 0.dp,
                nonExpiredImageSize = PaddingValues(if (user != null) 0.dp else 2.dp)
            )
        }
    }
}
