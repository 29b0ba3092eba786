package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fetch.StoryCache
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.presentation.screens.setting.storyeditor.StoryEditorSelections
import com.google.gson.Gson

/**
 * The story editor's form (the V3 component stands in no file; written from the screen's call, the section labels of
 * ComposableSingletons$StoryEditorComponentKt and V2's sections): a selector of the seven sections, then the chosen
 * one: import (a story's JSON replaces the item), title, description, position (the style JSON), images (banner and
 * icon hashes), buttons (the buttons JSON) and export (the item's JSON). Each edit hands a new item to setItem.
 */
@Composable
fun StoryEditorComponent(
    modifier: Modifier = Modifier,
    selections: String = StoryEditorSelections.IMPORT.value,
    item: StoryCache,
    setItem: (StoryCache) -> Unit,
) {
    var selectedValue by remember { mutableStateOf(selections) }
    var isExpanded by remember { mutableStateOf(false) }
    val labels = `ComposableSingletons$StoryEditorComponentKt`.INSTANCE
    val sections = listOf(
        StoryEditorSelections.IMPORT to labels.`getLambda$390386071$common`(),
        StoryEditorSelections.TITLE to labels.`getLambda$_998623346$common`(),
        StoryEditorSelections.DESCRIPTION to labels.`getLambda$_1999679217$common`(),
        StoryEditorSelections.POSITION to labels.`getLambda$1294232208$common`(),
        StoryEditorSelections.IMAGES to labels.`getLambda$293176337$common`(),
        StoryEditorSelections.BUTTONS to labels.`getLambda$_707879534$common`(),
        StoryEditorSelections.EXPORT to labels.`getLambda$_1708935405$common`(),
    )

    Column(modifier = modifier) {
        Text(
            text = selectedValue,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = true }
                .padding(12.dp),
        )
        DropdownMenu(expanded = isExpanded, onDismissRequest = { isExpanded = false }) {
            sections.forEach { (selection, label) ->
                DropdownMenuItem(text = { label.invoke(currentComposer, 0) }, onClick = {
                    selectedValue = selection.value
                    isExpanded = false
                })
            }
        }
        when (selectedValue) {
            StoryEditorSelections.IMPORT.value -> {
                var json by remember { mutableStateOf("") }
                EditorField(json) { text ->
                    json = text
                    runCatching { Gson().fromJson(text, StoryCache::class.java) }.getOrNull()?.let(setItem)
                }
            }
            StoryEditorSelections.TITLE.value -> EditorField(item.title) { setItem(item.edited { title = it }) }
            StoryEditorSelections.DESCRIPTION.value -> EditorField(item.description) { setItem(item.edited { description = it }) }
            StoryEditorSelections.POSITION.value -> EditorField(item.style) { setItem(item.edited { style = it }) }
            StoryEditorSelections.IMAGES.value -> {
                EditorField(item.bannerHashIcon) { setItem(item.edited { bannerHashIcon = it }) }
                EditorField(item.hashIcon) { setItem(item.edited { hashIcon = it }) }
            }
            StoryEditorSelections.BUTTONS.value -> EditorField(item.buttons) { setItem(item.edited { buttons = it }) }
            StoryEditorSelections.EXPORT.value -> EditorField(Gson().toJson(item)) {}
        }
    }
}

@Composable
private fun EditorField(value: String?, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
    )
}

/** A new item with this one's values and the given change, so the screen's state emits it. */
private fun StoryCache.edited(change: StoryCache.() -> Unit): StoryCache =
    StoryCache(id, title, description, bannerHashIcon, hashIcon, startTime, expiryTime, style, buttons, seen, created)
        .apply(change)
