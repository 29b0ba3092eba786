/*
 * Draws a small rounded box holding the ic_pasargad drawable, raised 14 dp above its layout slot.
 * The modifiers apply in order: offset, then background fill, 2 dp border, clip, shadow and
 * padding. Because padding comes last, the 10 by 6 dp inset sits inside the painted border, and
 * the icon is centred within it.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.paya

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.badgeBackgroundColor
import com.evridor.wepod.presentation.theme.badgeBorderColor

@Composable
internal fun SmartTransferPayaConfirmScreenLambda() {
    // A negative y offset moves the drawing up by 14 dp without changing the space measured for
    // it, so the box can overlap whatever sits above.
    Box(
        modifier = Modifier
            .offset(y = (-14).dp)
            .background(
                MaterialTheme.colorScheme.badgeBackgroundColor(),
                RoundedCornerShape(8.dp)
            )
            .border(
                2.dp,
                MaterialTheme.colorScheme.badgeBorderColor(),
                RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .shadow(1.dp)
            .padding(horizontal = 10.dp, vertical = 6.dp)
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(R.drawable.ic_pasargad),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(14.dp)
        )
    }
}
