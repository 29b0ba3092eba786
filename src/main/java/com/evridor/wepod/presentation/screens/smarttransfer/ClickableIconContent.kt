/*
 * Draws one icon clipped to 8dp rounded corners whose picture and click action both follow
 * showClear. When showClear is true it shows the clear icon and calls onClear; otherwise it shows
 * the green note icon and calls onNote.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R

import androidx.compose.foundation.shape.RoundedCornerShape

private class ClickableIconContent(
    private val showClear: Boolean,
    private val onClear: () -> Unit,
    private val onNote: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Clip is applied before clickable so the click ripple is bounded by the rounded corners.
        val iconModifier =
            Modifier.clip(RoundedCornerShape(8.dp))
                .clickable(
                    onClick = {
                        if (showClear) {
                            onClear()
                        } else {
                            onNote()
                        }
                    }
                )

        // Uses the same flag the click handler reads, so the icon shown matches the callback that
        // runs.
        val iconRes = if (!showClear) R.drawable.ic_note_green else R.drawable.ic_clear
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = iconModifier
        )
    }
}
