/*
 * Draws a 32dp circular avatar with a stroke, or nothing at all when both the linked user and the
 * image URL are null. A linked user takes priority over the URL. With a user, it loads the user's
 * image with a contact placeholder, a 0.5dp stroke and no placeholder padding. Otherwise it loads
 * imageUrl with a bank-inquiry placeholder, no stroke and 2dp placeholder padding. The isDark flag
 * picks the dark or light variant of each placeholder.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.LinkedUser
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.circleStrokeColor

class ContentSectionAvatarLambda(
    private val user: LinkedUser?,
    private val imageUrl: String?,
    private val isDark: Boolean,
) {

    @Composable
    operator fun invoke() {
        // A null user with a non-null imageUrl still passes this check and takes every non-user
        // branch below.
        if (user != null || imageUrl != null) {
            val hasUser = user != null
            // When a user is present, its image is used even if that image is null, and imageUrl
            // is then ignored, so imagePath can be null here.
            val image = if (hasUser) user?.image else imageUrl
            CircleImageLoaderWithStroke(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(32.dp),
                imagePath = image,
                strokeColor = MaterialTheme.colors.circleStrokeColor(),
                placeholderRes = if (hasUser) {
                    painterResource(
                        if (isDark) {
                            DrawableRes.default_contact_dark
                        } else {
                            DrawableRes.default_contact
                        }
                    )
                } else {
                    // Reached only when user is null and imageUrl is set. It pairs with the 2dp
                    // placeholder padding and the zero stroke width below.
                    painterResource(
                        if (isDark) {
                            DrawableRes.ic_bank_inquiry_dark
                        } else {
                            DrawableRes.ic_bank_inquiry
                        }
                    )
                },
                true,
                PaddingValues(0.dp),
                strokeWidth = if (hasUser) 0.5.dp else 0.dp,
                placeHolderPadding = if (hasUser) {
                    PaddingValues(0.dp)
                } else {
                    PaddingValues(2.dp)
                },
            )
        }
    }

}
