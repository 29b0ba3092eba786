/*
 * Holds the story editor's screen state in one StateFlow. Its item starts as a fixed placeholder
 * StoryCache, and setItem replaces it as a whole.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.BaseViewModel
import app.fetch.StoryCache
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
internal class StoryEditorViewModel @Inject constructor() : BaseViewModel() {

    internal data class ScreenState(
        val item: StoryCache = StoryCache(
            1,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "[]",
            false,
            100_000
        ),
    )

    /**
     * This is public and mutable, so any holder of the view model can write it directly as well as
     * through setItem.
     */
    val state = MutableStateFlow(ScreenState())

    fun setItem(item: StoryCache) {
        /**
         * copy keeps any other ScreenState fields. A StateFlow does not emit a value equal to the
         * one it already holds.
         */
        state.value = state.value.copy(item = item)
    }
}
