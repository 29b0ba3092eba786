/*
 * Renders the buttons of one story as a centered horizontal row. Each button is a rounded box
 * filled with its own colour and shows its title in the centre. Nothing is drawn unless the story
 * has at least one button. A tap passes that button's deep link to the caller through onOpenLink,
 * so this composable does no navigation itself.
 */
package com.evridor.wepod.presentation.screens.story.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.AppColors
import c1.CornerShapes

import com.evridor.wepod.data.local.database.model.StoryCache
import com.evridor.wepod.presentation.screens.story.toComposeColor

@Composable
fun StoryButtonsComponent(
    modifier: Modifier = Modifier,
    story: StoryCache?,
    onOpenLink: (String?) -> Unit,
) {
    val storedIdState = remember { mutableStateOf<Long?>(story?.id) }

    // Keep the remembered id in sync with the currently shown story.
    LaunchedEffect(story) {
        val newId = story?.id
        if (storedIdState.value != newId) {
            storedIdState.value = newId
        }
    }

    // The comparison with false is true only when the story and its buttonsArray are both non-null
    // and the array has entries. A null story, a null array or an empty array all render nothing.
    if (story?.buttonsArray?.isEmpty() == false) {
        Row(
            modifier = modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Every box gets weight(1f), so the buttons split the row width equally. For example,
            // three buttons each get a third of the width left after padding.
            story?.buttonsArray
                ?.toList()?.forEach { button ->
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                            .weight(1f)
                            .clip(CornerShapes.rounded(8.dp))
                            .background(
                                button.color.toComposeColor(),
                                RectangleShape
                            )
                            .clickable {
                                // The deep link may be null and is passed on unchanged, so the
                                // caller must handle a missing link.
                                onOpenLink(button.deepLink)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // A button with a null title still renders its coloured box, with empty
                        // text.
                        Text(
                            text = button.title ?: "",
                            modifier = Modifier,
                            color = AppColors.storyButtonText(),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
        }
    }
}
