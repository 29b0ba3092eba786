/*
 * Renders the control strip for the active photo-editing effect and writes user input back into
 * Compose state objects that the caller owns. An instance is called like a composable function and
 * switches on the effect type to show a brightness slider, a filter list or a drawing toolbar.
 * Each control gets a remembered callback that goes to a private handler, which changes the shared
 * state in place. Drawings are kept as a snapshot list of strokes, each a list of points, which
 * the toolbar can clear or shorten from the end.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.drawingToolsBackground

/**
 * The four state holders are owned by the caller and changed in place, so anything reading them
 * recomposes after an edit.
 */
internal class EffectContentRenderer(
    private val uri: Uri,
    private val brightnessState: MutableState<BrightnessValue>,
    private val filterState: MutableIntState,
    private val drawings: SnapshotStateList<List<Offset>>,
    private val colorState: MutableState<Color>
) {

    @Composable
    operator fun invoke(
        animatedContent: AnimatedContentScope,
        targetEffectType: EffectType
    ) {
        renderEffectSection(animatedContent, targetEffectType)
    }

    // Used as an expression so that an unexpected effect type throws
    @Composable
    fun renderEffectSection(
        animatedContent: AnimatedContentScope,
        targetEffectType: EffectType
    ): Unit = when (targetEffectType) {
        EffectType.BRIGHTNESS -> {
            BrightnessEffectSlider(
                brightnessValue = getBrightness(brightnessState),
                onBrightnessChanged = remember {
                    { value: BrightnessValue ->
                        onBrightnessChanged(brightnessState, value)
                    }
                }
            )
        }

        EffectType.FILTERS -> {
            FilterEffectList(
                imageUri = uri,
                selectedFilter = photoFilters()[getSelectedFilterIndex(filterState)],
                onFilterChanged = remember {
                    { filter: PhotoFilterItem ->
                        onFilterChanged(filterState, filter)
                    }
                }
            )
        }

        EffectType.DRAWING -> {
            Row(
                modifier = Modifier
                    .height(70.dp)
                    .background(
                        MaterialTheme.colorScheme.drawingToolsBackground()
                    )
                    .padding(
                        horizontal = 10.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = remember { { clearDrawings(drawings) } },
                    modifier = Modifier
                        .size(30.dp),
                    content = DrawingToolbarIcons.clearAllIcon()
                )
                val selectedColor = getDrawingColor(colorState)
                DrawingColorPalette(
                    modifier = Modifier
                        .weight(1f),
                    selectedColor = selectedColor,
                    onColorSelected = remember { { color: Color -> colorState.value = color } }
                )
                IconButton(
                    onClick = remember { { removeLastDrawing(drawings) } },
                    modifier = Modifier
                        .size(30.dp),
                    content = DrawingToolbarIcons.undoIcon()
                )
            }
        }

        // NOTHING shows no controls.
        EffectType.NOTHING -> {
        }
    }

    // Event handlers
    private fun onBrightnessChanged(brightnessState: MutableState<BrightnessValue>, value: BrightnessValue) {
        setBrightness(brightnessState, value)
    }

    private fun onFilterChanged(filterState: MutableIntState, filter: PhotoFilterItem) {
        // The filter's own index field is what gets stored, so it must match the filter's position
        // in photoFilters() for the selection to show correctly on the next read.
        setSelectedFilterIndex(filterState, filter.index)
    }

    private fun clearDrawings(drawings: SnapshotStateList<List<Offset>>) {
        // Removes every stroke at once, so a later undo has nothing left to remove.
        drawings.clear()
    }

    private fun removeLastDrawing(drawings: SnapshotStateList<List<Offset>>) {
        // Undo on an empty list does nothing, because lastIndex would be -1 and removeAt would
        // throw.
        if (drawings.isNotEmpty()) {
            drawings.removeAt(drawings.lastIndex)
        }
    }
}
