/*
 * Draws a tappable icon whose picture and action both follow isClear: the clear icon calls
 * onClearClick, and the green note icon calls onNoteClick.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppShapes

import com.evridor.wepod.R

class IconContent(
    private val isClear: Boolean,
    private val onClearClick: () -> Unit,
    private val onNoteClick: () -> Unit
) {
    @Composable
    fun drawIcon() {
        // contentDescription is null, so accessibility services get no label for this clickable
        // image.
        Image(
            painter = if (isClear) painterResource(id = R.drawable.ic_clear) else painterResource(
                id = R.drawable.ic_note_green
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(AppShapes.roundedCorners(8.dp))
                .clickable {
                    // Both the icon and the action are chosen from the same isClear value, so a
                    // tap always fires the action that matches the drawn icon.
                    if (isClear) {
                        onClearClick()
                    } else {
                        onNoteClick()
                    }
                }
        )
    }
}
