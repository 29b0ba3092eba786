/*
 * Draws an outlined, rounded, clickable row with a text label followed by a 32dp icon. The border,
 * label and icon all take the single color parameter, which defaults to green000.
 */
package com.evridor.feature.assistant.core.presentation.screens.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.green000
import com.evridor.wepod.R

@Composable
fun ButtonNewConversation(
    modifier: Modifier,
    cornerRadius: Dp,
    color: Color = green000,
    style: TextStyle,
    text: String,
    onClick: () -> Unit,
) {
    // One shape is shared by the border and the clip, so the click ripple is cut to the same
    // rounded outline that the border draws.
    val shape = RoundedCornerShape(cornerRadius)
    // The caller's modifier comes first through then, so its size or outer padding lies outside
    // the border. The 16dp horizontal padding comes after clickable, so it falls inside the touch
    // area.
    Row(
        modifier =
            modifier
                .then(
                    Modifier
                        .border(width = 1.dp, color = color, shape = shape)
                        .clip(shape)
                        .contentDesc("button_new_conversation_button", true)
                        .clickable(onClick = onClick)
                        .padding(horizontal = 16.dp),
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // End padding of 16dp keeps the label apart from the icon, and the Row centers both
        // vertically.
        Text(
            modifier = Modifier.padding(end = 16.dp),
            text = text,
            color = color,
            style = style,
        )
        // A null content description marks the icon as decorative, and the tint recolors the
        // drawable to match the border and text.
        Image(
            painterResource(R.drawable.ic_new_conversation_button),
            null,
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(color),
        )
    }
}
