/*
 * Turns stored story style values into Compose values: integer color codes into colors,
 * "start"/"center"/"end" and "top"/"center"/"bottom" strings into alignments, and numeric size and
 * weight codes into text sizes and font weights. Each function is a stateless lookup with a fixed
 * fallback for null or unrecognised input, so callers can pass missing style data straight in.
 */
package com.evridor.feature.story.common.presentation.utils

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.evridor.core.data.model.StoryStyleModel
import com.evridor.core.data.model.StoryStyleObject
import com.evridor.core.presentation.theme.Black000
import com.evridor.core.presentation.theme.Blue002
import com.evridor.core.presentation.theme.Blue003
import com.evridor.core.presentation.theme.Gray001
import com.evridor.core.presentation.theme.Gray005
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.Orange000
import com.evridor.core.presentation.theme.Pink000
import com.evridor.core.presentation.theme.Purple000
import com.evridor.core.presentation.theme.Red000
import com.evridor.core.presentation.theme.White000
import com.evridor.core.presentation.theme.Yellow000
import com.evridor.wepod.presentation.screens.story.enums.StoryColor

/**
 * Each branch compares the code with a StoryColor's get() value in turn, and the first match wins.
 * A null or unmatched code returns the caller's color, which is White if none is given.
 */
internal fun getStoryColor(
    integer: Int?, color: Color = Color.White
) = when (integer) {
    StoryColor.RED.get() -> Red000
    StoryColor.BLUE.get() -> Blue003
    StoryColor.GREEN.get() -> Green000
    StoryColor.BLACK.get() -> Black000
    StoryColor.ORANGE.get() -> Orange000
    StoryColor.YELLOW.get() -> Yellow000
    StoryColor.PURPLE.get() -> Purple000
    StoryColor.MAGENTA.get() -> Pink000
    StoryColor.NAVY_BLUE.get() -> Blue002
    StoryColor.TRANSPARENT.get() -> Color.Transparent
    StoryColor.DARK_GRAY.get() -> Gray005
    StoryColor.GRAY.get() -> Gray001
    StoryColor.WHITE.get() -> White000
    else -> color
}


/**
 * Both x and y must match for a specific corner or edge. For example, x "end" and y "bottom" gives
 * BottomEnd, but x "end" with y null falls through to Center. A null model fails every test,
 * because model?.x is null.
 */
internal fun storyAlignmentByStyle(model: StoryStyleModel?): Alignment =
    if (model?.x == "start" && model.y == "top") Alignment.TopStart
    else if (model?.x == "center" && model.y == "top") Alignment.TopCenter
    else if (model?.x == "end" && model.y == "top") Alignment.TopEnd
    else if (model?.x == "start" && model.y == "center") Alignment.CenterStart
    else if (model?.x == "center" && model.y == "center") Alignment.Center
    else if (model?.x == "end" && model.y == "center") Alignment.CenterEnd
    else if (model?.x == "start" && model.y == "bottom") Alignment.BottomStart
    else if (model?.x == "center" && model.y == "bottom") Alignment.BottomCenter
    else if (model?.x == "end" && model.y == "bottom") Alignment.BottomEnd
    else Alignment.Center

/**
 * Only x is read. A null model or any other value centers horizontally.
 */
internal fun storyHorizontalAlignmentByStyle(model: StoryStyleModel?): Alignment.Horizontal =
    when (model?.x) {
        "start" -> Alignment.Start
        "end" -> Alignment.End
        else -> Alignment.CenterHorizontally
    }

/**
 * size is passed through toInt() before matching. Null and codes other than 1 to 3 give 13.sp, the
 * same as code 1.
 */
internal fun storyFontSize(style: StoryStyleObject?): TextUnit = when (style?.size?.toInt()) {
    1 -> 13.sp
    2 -> 15.sp
    3 -> 16.sp
    else -> 13.sp
}

/**
 * Only code 2 gives Bold. Code 1, null and every other value give Medium.
 */
internal fun storyFontWeight(style: StoryStyleObject?): FontWeight = when (style?.fontWeight?.toInt()) {
    1 -> FontWeight.Medium
    2 -> FontWeight.Bold
    else -> FontWeight.Medium
}

// "start" and "end" are mirrored: "start" maps to TextAlign.End and "end" to TextAlign.Start.
internal fun storyTextAlign(s: String?): TextAlign = when (s) {
    "start" -> TextAlign.End
    "end" -> TextAlign.Start
    "center" -> TextAlign.Center
    else -> TextAlign.Center
}

/**
 * Every result is vertically centered. Unlike storyTextAlign, "start" maps to the start side here.
 * Null or unknown values give Center.
 */
internal fun storyBoxAlignment(s: String?): Alignment = when (s) {
    "start" -> Alignment.CenterStart
    "end" -> Alignment.CenterEnd
    "center" -> Alignment.Center
    else -> Alignment.Center
}
