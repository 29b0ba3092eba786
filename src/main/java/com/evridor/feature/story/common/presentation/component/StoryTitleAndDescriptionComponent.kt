/*
 * Shows a story item's title and description as two stacked texts placed inside the caller's Box
 * according to the item's parsed style. The style is parsed on each composition, and its x value
 * plus its title and description parts go to the private StoryText, which draws one optionally
 * pill-backed line. Each StoryText keeps its own saveable first-load flag, so isVisible only
 * matters on the very first composition.
 */
package com.evridor.feature.story.common.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evridor.core.data.model.StoryStyleObject
import com.evridor.feature.story.common.presentation.utils.getStoryColor
import com.evridor.feature.story.common.presentation.utils.storyAlignmentByStyle
import com.evridor.feature.story.common.presentation.utils.storyBoxAlignment
import com.evridor.feature.story.common.presentation.utils.storyFontSize
import com.evridor.feature.story.common.presentation.utils.storyFontWeight
import com.evridor.feature.story.common.presentation.utils.storyHorizontalAlignmentByStyle
import com.evridor.feature.story.common.presentation.utils.storyTextAlign
import com.evridor.wepod.presentation.screens.story.enums.StoryColor

import app.fetch.StoryCache

@Composable
fun BoxScope.StoryTitleAndDescriptionComponent(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    item: StoryCache?,
) {
    // A null item yields a null style object, so the alignment helpers and both StoryText calls
    // receive nulls rather than being skipped.
    val storyUtilObject = item?.parseStyle()

    val currentItemId = remember { mutableStateOf(item?.id) }
    val itemIdChanged = remember { mutableStateOf(false) }

    LaunchedEffect(item) {
        currentItemId.value = item?.id
        itemIdChanged.value = true
    }

    // align comes from BoxScope, so the column is positioned within the caller's Box.
    Column(
        modifier = modifier.align(storyAlignmentByStyle(storyUtilObject)),
        horizontalAlignment = storyHorizontalAlignmentByStyle(storyUtilObject),
    ) {
        // Both texts get bottom spacing only when a description is present
        StoryText(
            modifier = Modifier.padding(
                bottom = if (item?.description.isNullOrEmpty()) 0.dp else 8.dp,
            ),
            text = item?.title,
            align = storyUtilObject?.x,
            obj = storyUtilObject?.title,
            isVisible = isVisible,
        )
        // The description is composed even when null or empty, and then renders as an empty Text.
        StoryText(
            modifier = Modifier.padding(
                bottom = if (item?.description.isNullOrEmpty()) 0.dp else 8.dp,
            ),
            text = item?.description,
            align = storyUtilObject?.x,
            obj = storyUtilObject?.description,
            isVisible = isVisible,
        )
    }
}

@Composable
private fun StoryText(
    modifier: Modifier = Modifier,
    text: String?,
    align: String?,
    obj: StoryStyleObject?,
    isVisible: Boolean,
) {
    // rememberSaveable keeps the flag across configuration changes, so a restored screen starts
    // with it already false.
    var isFirstLoad by rememberSaveable { mutableStateOf(true) }

    // The constant key runs this once after the first composition, and from then on the text is
    // visible whatever isVisible says.
    LaunchedEffect(true) {
        isFirstLoad = false
    }

    // Example: isVisible false at first gives visible false, then the effect clears isFirstLoad,
    // visible turns true and scaleIn plays; with isVisible true the text is shown from the start.
    AnimatedVisibility(
        visible = !isFirstLoad || isVisible,
        modifier = modifier,
        enter = scaleIn(),
        exit = scaleOut(),
    ) {
        // Filling the width lets contentAlignment place the text horizontally per align, and
        // animateContentSize smooths size changes when the text changes.
        Box(
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            contentAlignment = storyBoxAlignment(align),
        ) {
            // Clip comes before background so the fill gets 6dp rounded corners, and the padding
            // after it sits inside that fill; the 8dp by 4dp inset applies only when bgColor is
            // non-null and differs from StoryColor.TRANSPARENT.get().
            Text(
                text = text.orEmpty(),
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(color = getStoryColor(obj?.bgColor, Color.Transparent))
                    .padding(
                        horizontal = if (obj?.bgColor == null || obj.bgColor == StoryColor.TRANSPARENT.get()) 0.dp else 8.dp,
                    )
                    .padding(
                        vertical = if (obj?.bgColor == null || obj.bgColor == StoryColor.TRANSPARENT.get()) 0.dp else 4.dp,
                    ),
                color = getStoryColor(obj?.color),
                textAlign = storyTextAlign(align),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = storyFontSize(obj),
                    fontWeight = storyFontWeight(obj),
                ),

                )
        }
    }
}
