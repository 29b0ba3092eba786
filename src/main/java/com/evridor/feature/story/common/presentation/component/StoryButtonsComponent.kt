package com.evridor.feature.story.common.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.feature.story.common.presentation.utils.getStoryColor
import app.fetch.StoryCache

/**
 * The current story's buttons side by side, each with an equal share of the row; a tap hands the
 * button's deep link to onOpenLink. Nothing is drawn when the story has no buttons.
 */
@Composable
fun StoryButtonsComponent(
    modifier: Modifier = Modifier,
    story: StoryCache?,
    onOpenLink: (String) -> Unit,
) {
    val buttons = story?.parseButtons().orEmpty()
    if (buttons.isEmpty()) return
    Row(
        modifier = modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        buttons.forEach { button ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getStoryColor(button.color))
                    .clickable { button.deepLink?.let(onOpenLink) },
                contentAlignment = Alignment.Center
            ) {
                Text(text = button.title.orEmpty(), color = Color.Black, textAlign = TextAlign.Center)
            }
        }
    }
}
