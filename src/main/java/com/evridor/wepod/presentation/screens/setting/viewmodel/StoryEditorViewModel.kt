/*
 * Keeps one StoryCache for a story editor in a MutableStateFlow; updateItem puts a new item into a
 * copied ScreenState, and anything collecting the flow from getUiState gets each new state.
 */
package com.evridor.wepod.presentation.screens.setting.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.local.database.model.StoryCache
import kotlinx.coroutines.flow.MutableStateFlow

class StoryEditorViewModel: ViewModel() {

    /**
     * Until updateItem runs, the item has id 1, empty strings, metadata "[]", isSeen false and
     * updateTime 100_000.
     */
    data class ScreenState(
        val item:StoryCache = StoryCache(
            id = 1,
            title = "",
            description = "",
            imageType = "",
            imageNameDirectory = "",
            arName = "",
            url = "",
            link = "",
            metadata = "[]",
            isSeen = false,
            updateTime = 100_000
        )
    )

    private val uiState = MutableStateFlow(ScreenState())

    /**
     * Returns the mutable flow itself, so callers can also set its value directly.
     */
    fun getUiState(): MutableStateFlow<ScreenState> {
        return uiState
    }

    fun updateItem(item: StoryCache){
        // copy makes a new ScreenState, so the StateFlow emits it as a changed value.
        uiState.value = uiState.value.copy(item = item)
    }
}
