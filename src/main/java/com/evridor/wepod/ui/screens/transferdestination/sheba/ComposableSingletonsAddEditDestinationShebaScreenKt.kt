/*
 * Holds one composable lambda that draws the Sheba transfer drawable at 24 dp, tinted with the
 * theme's icon tint colour, in a box that fills its available space and uses the theme's icon
 * background colour.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.iconBackgroundColor
import com.evridor.wepod.ui.theme.iconTintColor

internal object ComposableSingletonsAddEditDestinationShebaScreenKt {
    // Sheba icon centered on a themed background
    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(color = MaterialTheme.colors.iconBackgroundColor()).fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes screen readers treat the icon as decorative, so it
            // has no spoken label.
            Icon(
                painter = painterResource(id = R.drawable.ic_smart_transfer_with_sheba),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.iconTintColor()
            )
        }
    }
}
