/*
 * Holds three composable lambdas as fields of a singleton object, so the same instances are reused
 * wherever they are referenced. lambda1 and lambda3 draw the same badge: a box raised 14dp and
 * given a fill, a 2dp border and a clip, all with 8dp rounded corners, around a small tinted icon.
 * lambda2 only renders SmartTransferContactConfirmScreen with its default arguments. The lambdas
 * share no state, and each reads its theme colors from MaterialTheme when it is composed.
 */
package com.evridor.wepod.ui.screens.smarttransfer.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.iconTint

/**
 * Each modifier chain applies in order: offset moves the whole box up 14dp, background and border
 * are drawn before clip, and padding comes last, so the icon sits 8dp in from the sides and 4dp
 * from the top and bottom.
 */
object ComposableSingletonsSmartTransferContactConfirmScreenKt {
    // Lambda for the Box with icon and rounded background
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .offset(y = (-14).dp) // Raise the box's vertical position
                .background(
                    color = MaterialTheme.colors.backgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 2.dp,
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(
                    shape = RoundedCornerShape(8.dp)
                )
                .shadow(1.dp)
                .padding(8.dp, 4.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The icon's own align(Center) overrides the box's TopStart alignment. With a 16dp
            // icon and the padding, the box measures 32dp by 24dp unless its parent constrains it.
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(DrawableRes.ic_small_wepod),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(16.dp),
                tint = MaterialTheme.colors.iconTint
            )
        }
    }

    // Lambda for SmartTransferContactConfirmScreen
    val lambda2: @Composable () -> Unit = {
        SmartTransferContactConfirmScreen()
    }

    // Lambda for the Box with icon and rounded background
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .offset(y = (-14).dp) // Raise the box's vertical position
                .background(
                    color = MaterialTheme.colors.backgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 2.dp,
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(
                    shape = RoundedCornerShape(8.dp)
                )
                .shadow(1.dp)
                .padding(8.dp, 4.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // This is the same icon as in lambda1; editing only one of the two badges makes them
            // render differently.
            Icon(
                painter = painterResource(DrawableRes.ic_small_wepod),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(16.dp),
                tint = MaterialTheme.colors.iconTint
            )
        }
    }
}
