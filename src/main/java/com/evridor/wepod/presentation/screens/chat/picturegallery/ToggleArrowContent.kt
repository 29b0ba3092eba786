/*
 * Draws the round arrow shown above an overflowing caption. Tapping it flips the shared expanded
 * state, which TextSection reads to switch between five lines and unlimited lines. The arrow is
 * rotated 180° while collapsed.
 */
package com.evridor.wepod.presentation.screens.chat.picturegallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R

/**
 * Flips the state owned by TextSection. TextSection resets it to collapsed whenever the caption
 * text changes.
 */
private fun toggleArrowState(captionExpanded: MutableState<Boolean>) {
    captionExpanded.value = !captionExpanded.value
}

/**
 * Arrow that expands or collapses the caption text
 */
@Composable
internal fun ArrowContent(captionExpanded: MutableState<Boolean>) {
    Icon(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(50.dp))
            .rotate(if (captionExpanded.value) 0f else 180f)
            .clickable(
                onClick = { toggleArrowState(captionExpanded) }
            )
            .padding(11.dp),
        painter = painterResource(id = R.drawable.down_arrow),
        contentDescription = null,
        tint = Color.White
    )
}
