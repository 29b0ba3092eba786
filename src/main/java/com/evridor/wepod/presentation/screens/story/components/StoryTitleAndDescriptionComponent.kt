/*
 * Shows a story's title and description as two stacked labels inside a caller's Box.
 * StoryTitleAndDescriptionComponent reads the StoryCache and its style model, then aligns a Column
 * through the given BoxScope. It passes the title and description to StoryText, each with its own
 * style but the same horizontal position. StoryText wraps one label in a scale animation and sets
 * its padding by whether a visible background colour is set.
 */
package com.evridor.wepod.presentation.screens.story.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import com.evridor.wepod.data.local.database.model.StoryCache
import com.evridor.wepod.data.model.StoryStyleModel
import com.evridor.wepod.data.model.StoryStyleObject
import com.evridor.wepod.presentation.screens.story.contentAlignment
import com.evridor.wepod.presentation.screens.story.enums.StoryColor
import com.evridor.wepod.presentation.screens.story.storyAlignment
import com.evridor.wepod.presentation.screens.story.storyBackgroundColor
import com.evridor.wepod.presentation.screens.story.storyFontSize
import com.evridor.wepod.presentation.screens.story.storyFontWeight
import com.evridor.wepod.presentation.screens.story.storyHorizontalAlignment
import com.evridor.wepod.presentation.screens.story.storyTextAlign
import com.evridor.wepod.presentation.screens.story.storyTextColor

/**
 * Draws one animated label. A null text shows as an empty string, and a null style or position is
 * passed as is to the story style helpers.
 */
@Composable
private fun StoryText(
    modifier: Modifier = Modifier,
    text: String?,
    position: String?,
    style: StoryStyleObject?,
    visible : Boolean
) {
    // Stays true until the first composition has run, so the text scales in afterwards
    var firstComposition by rememberSaveable { mutableStateOf(true) }
    // The constant key makes this block run once when StoryText enters composition. The saveable
    // state keeps the cleared flag across recreation.
    LaunchedEffect( key1 = true , block ={
        firstComposition = false
    } )
    // Before the effect clears the flag, this follows visible; once the flag is cleared, the
    // condition is true whatever visible is.
    AnimatedVisibility(
        visible = !firstComposition || visible,
        modifier = modifier,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        // A non-transparent background gives 8dp horizontal and 4dp vertical padding. No colour or
        // a transparent one gives 0, so bare text sits flush.
        val bg = if (style?.bgColor != null && style.bgColor != StoryColor.TRANSPARENT.get()) 8 else 0
        val bgVt = if (style?.bgColor != null && style.bgColor != StoryColor.TRANSPARENT.get()) 4 else 0
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(), contentAlignment = contentAlignment(position)
        ) {
            // Clipping comes before background so the fill has 6dp rounded corners, and padding
            // comes after it so the padded area is filled too.
            Text(
                text = text ?: "",
                modifier = Modifier
                    .clip(CornerShapes.rounded(6.dp))
                    .background(storyBackgroundColor(style?.bgColor, Color.Transparent))
                    .padding(horizontal = bg.dp)
                    .padding(vertical = bgVt.dp),
                color = storyTextColor(style?.color),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = storyFontSize(style),
                    fontWeight = storyFontWeight(style)
                ),
                textAlign = storyTextAlign(position),
            )
        }
    }
}

/**
 * Must be called from the Box whose scope is passed as boxScope, since the Column aligns itself
 * through that scope.
 */
@Composable
fun StoryTitleAndDescriptionComponent(
    modifier: Modifier = Modifier,
    visible: Boolean,
    cache: StoryCache?,
    boxScope: BoxScope,
) {
    val style: StoryStyleModel? = cache?.styleObject
    var cacheId by remember { mutableStateOf(cache?.id) }
    var loaded by remember { mutableStateOf(false) }
    LaunchedEffect( key1 = cache , block ={
        cacheId = cache?.id
        loaded = true
    } )
    // Both alignment extensions are called on a possibly null style.
    Column(
        modifier = with(boxScope) {
            modifier.align(style.storyAlignment())
        },
        horizontalAlignment = style.storyHorizontalAlignment()
    ) {
        // Both labels get 8dp bottom padding only when a description exists; a title-only story
        // gets 0dp.
        val marginBottom = if (!cache?.description.isNullOrEmpty()) 8.dp else 0.dp
        StoryText(
            modifier = Modifier.padding(bottom = marginBottom),
            text = cache?.title,
            position = style?.x,
            style = style?.title,
            visible = visible
        )
        // The description reuses the title's x position, so both labels align the same way.
        StoryText(
            modifier = Modifier.padding(bottom = marginBottom),
            style = style?.description,
            text = cache?.description,
            position = style?.x,
            visible = visible
        )
    }
}
