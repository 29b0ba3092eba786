/*
 * Renders a 32dp recipient avatar with 8dp end padding, using the linked user's image when a user
 * is present and fallbackImage otherwise. The user case uses contact placeholders and a 0.5dp
 * border. The fallback case uses bank-inquiry placeholders with 2dp placeholder padding and no
 * border. Each placeholder has a dark or light variant chosen by isDark.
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

import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.presentation.components.image.ImageWithPlaceholder

import palette.avatarBackground

private class RecipientAvatarContent(
    private val user: LinkedUser?,
    private val fallbackImage: String?,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke() {
        // Nothing is drawn when both user and fallbackImage are null.
        if (user != null || fallbackImage != null) {
            val hasUser = user != null
            // A non-null user takes precedence: if both are set, user.image is passed on even when
            // it is null, and fallbackImage is ignored.
            val image = if (hasUser) user?.image else fallbackImage

            val size = Modifier
                .padding(end = 8.dp)
                .size(32.dp)

            val backgroundColor = MaterialTheme.colorScheme.avatarBackground()

            val placeholderRes = if (hasUser) {
                if (isDark) DrawableResources.default_contact_dark
                else DrawableResources.default_contact
            } else {
                if (isDark) DrawableResources.ic_bank_inquiry_dark
                else DrawableResources.ic_bank_inquiry
            }

            val placeholderPainter = painterResource(placeholderRes)

            val placeholderPadding = PaddingValues(if (hasUser) 0.dp else 2.dp)
            val borderWidth = if (hasUser) 0.5.dp else 0.dp

            ImageWithPlaceholder(
                modifier = size,
                image = image,
                backgroundColor = backgroundColor,
                placeholderImage = placeholderPainter,
                shouldManageLoading = true,
                contentPadding = PaddingValues(0.dp),
                borderWidth = borderWidth,
                placeholderPadding = placeholderPadding
            )
        }
    }
}
