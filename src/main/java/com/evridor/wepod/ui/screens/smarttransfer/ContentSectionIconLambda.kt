/*
 * Draws a padded, rounded-corner clickable icon whose image and click behaviour both depend on
 * isClear. When isClear is true, it shows the clear icon and calls onClick. Otherwise it shows the
 * destination icon in its dark or light form, chosen by isDark, and calls
 * navigateToEnterDestination on the context.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import shape.CornerShapes

class ContentSectionIconLambda(
    private val isClear: Boolean,
    private val isDark: Boolean,
    private val onClick: () -> Unit,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        Image(
            modifier = Modifier
                .padding(8.dp)
                .clip(CornerShapes.of(8.dp))
                .padding(2.dp)
                .clickable {
                    if (isClear) onClick.invoke() else
                        context.navigateToEnterDestination()
                },
            painter = if (!isClear) {
                painterResource(
                    if (isDark) {
                        DrawableRes.ic_smart_transfer_dest_dark
                    } else {
                        DrawableRes.ic_smart_transfer_dest
                    }
                )
            } else {
                // The clear icon has a single resource, so both themes use it.
                painterResource(DrawableRes.ic_clear)
            },
            contentDescription = null,
        )
    }
}
