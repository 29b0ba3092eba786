/*
 * Draws a rounded, shadowed, clickable row with ArrowLeft at the start, one line of text in the
 * middle and a 30dp icon at the end. Colours come from ThemeColors2 and the current MaterialTheme
 * color scheme, and the caller supplies the text, icon, optional background and click action.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Renders SavingPlanCreatorScreen in light AppTheme, not this button on its own.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme (darkTheme = false) { SavingPlanCreatorScreen() }
}

@Composable
fun SavingPlanCalculateButton(
    modifier: Modifier = Modifier,
    text: String?,
    icon: Painter,
    backgroundColor: Color = ThemeColors2.buttonBackground(MaterialTheme.colorScheme),
    onClick: () -> Unit = {}
) {
    val shape = RoundedCornerShape(12.dp)
    // Order matters: shadow comes before clip so the shadow is not cut off. Clip comes before
    // background and clickable so the fill and ripple follow the 12dp corners, and padding comes
    // last so the whole 52dp box stays clickable.
    val buttonModifier = modifier
        .height(52.dp)
        .shadow(1.dp, shape)
        .clip(shape)
        .background(backgroundColor)
        .clickable { onClick() }
        .padding(horizontal = 16.dp)
    Row(
        modifier = buttonModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ArrowLeft()
        // Weight 1f gives the text all the width left after the arrow and icon, which keeps them
        // at the edges; longer text is cut to one line.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = text ?: "",
            color = ThemeColors2.buttonText(MaterialTheme.colorScheme),
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall,
        )
        // A null text shows an empty label above but gives this image a null contentDescription.
        Image(
            painter = icon,
            contentDescription = text,
            modifier = Modifier.size(30.dp)
        )
    }
}
