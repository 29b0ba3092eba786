/*
 * Defines two top-level composable lambdas for the Paya confirm screen. One draws a small rounded
 * badge holding a single drawable, and the other only calls showTopExtraSection with no arguments.
 * Both are plain vals, so each lambda is created once and reused wherever it is invoked.
 */
package com.evridor.wepod.ui.screens.smarttransfer.paya

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.iconBadgeBackground
import com.evridor.wepod.ui.theme.iconBadgeBorder
import androidx.compose.foundation.shape.RoundedCornerShape

//region confirmScreen
val confirmCardIcon: @Composable () -> Unit = Icon@{
    // Modifiers apply in chain order. The offset shifts the drawn badge up 14dp without changing
    // its measured size, the background and the border each take their own 8dp shape, and the
    // padding comes last so it insets only the image.
    Box(
        modifier = Modifier
            .offset(y = -14.dp)
            .background(MaterialTheme.colors.iconBadgeBackground, RoundedCornerShape(8.dp))
            .border(2.dp, MaterialTheme.colors.iconBadgeBorder, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .shadow(1.dp)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = DrawableRes.ic_pasargad),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(14.dp),
        )
    }
}

val confirmScreen: @Composable () -> Unit = SmartTransferPayaConfirmScreen@{
    showTopExtraSection()
}
//endregion
