/*
 * Draws a filter chip made of a title pill partly tucked under a second pill showing the current
 * value, with an optional close icon in front that calls onClose. The pieces overlap through
 * offset, which moves drawing and hit areas without changing the space the Row reserves, so the
 * look depends on the exact offsets and paddings below.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.gray019
import com.evridor.core.presentation.theme.white001
import com.evridor.core.presentation.theme.whiteTransparent001

import com.evridor.wepod.R

/**
 * isDarkTheme only picks the close icon's tint; the title and text are always white.
 */
@Composable
fun ClubDiscountCategoryFilter(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    showCloseButton: Boolean,
    text: String,
    title: String,
    onClose: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 24 dp icon is shifted right by its own width, and the title is shifted 32 dp, so the
        // icon ends 8 dp before the title pill begins. Its clickable comes after the offset, so
        // the tap area moves with the drawing.
        if (showCloseButton) {
            Image(
                painter = painterResource(R.drawable.ic_cross_circle),
                contentDescription = null,
                modifier = Modifier
                    .offset(x = 24.dp)
                    .size(24.dp)
                    .clip(CircleShape)
                    .contentDesc(key = "close_button", true)
                    .clickable(onClick = { onClose() }),
                colorFilter = ColorFilter.tint(if (isDarkTheme) whiteTransparent001 else gray019)
            )
        }

        // Shifted 32 dp while keeping its layout slot, so the next pill covers the last 32 dp of
        // the 48 dp end padding, leaving 16 dp between the title text and the value pill.
        Text(
            modifier = Modifier
                .offset(x = 32.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(green001)
                .padding(vertical = 6.dp)
                .padding(start = 16.dp, end = 48.dp),
            text = title,
            color = white001,
            style = MaterialTheme.typography.headlineSmall
        )

        // Drawn after the title so it sits on top where the two overlap, with its shadow marking
        // the edge.
        Text(
            modifier = Modifier
                .shadow(4.dp, RoundedCornerShape(28.dp))
                .clip(RoundedCornerShape(28.dp))
                .background(green000)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            text = text,
            color = white001,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
