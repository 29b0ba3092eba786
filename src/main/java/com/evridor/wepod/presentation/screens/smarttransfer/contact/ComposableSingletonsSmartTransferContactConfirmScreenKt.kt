/*
 * Holds two stored composable lambdas that each draw a small rounded badge around a drawable icon,
 * shifted 14dp upward from where it is laid out. Each lambda builds a Box whose modifier chain
 * applies, in order, the offset, a themed rounded background, a 2dp themed border, clipping to the
 * same 8dp corners, a 1dp shadow and inner padding. Colors come from theme helper functions given
 * the current MaterialTheme color scheme, which is read during composition, so the badge takes on
 * the scheme of wherever it is shown.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.iconTint

/**
 * Helper object providing reusable Compose content blocks for the Smart Transfer Contact Confirm Screen.
 */
object ComposableSingletonsSmartTransferContactConfirmScreenKt {

    /**
     * Primary icon component.
     */
    val icon1Content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .offset(y = (-14).dp)
                .background(
                    color = backgroundColor(MaterialTheme.colorScheme),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 2.dp,
                    color = borderColor(MaterialTheme.colorScheme),
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .shadow(1.dp)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding is last in the chain, so it insets the icon inside the drawn background and
            // border rather than spacing the badge from outside; when unconstrained the badge
            // measures 16dp plus 2×8dp wide (32dp) and 16dp plus 2×4dp tall (24dp).
            Icon(
                painter = painterResource(R.drawable.ic_small_wepod),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(16.dp),
                tint = iconTint(MaterialTheme.colorScheme)
            )
        }
    }

    /**
     * Secondary icon component (identical styling).
     */
    val icon2Content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .offset(y = (-14).dp)
                .background(
                    color = backgroundColor(MaterialTheme.colorScheme),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 2.dp,
                    color = borderColor(MaterialTheme.colorScheme),
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .shadow(1.dp)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon's own Center alignment overrides the Box's TopStart default, and the null
            // contentDescription marks it as decorative, so accessibility services do not announce
            // it.
            Icon(
                painter = painterResource(R.drawable.ic_small_wepod),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(16.dp),
                tint = iconTint(MaterialTheme.colorScheme)
            )
        }
    }
}
