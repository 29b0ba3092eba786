/*
 * Drives a story viewer by loading story lists from GetStoriesUseCase into one MutableStateFlow of
 * ScreenState, then moving the current index as stories are marked seen or navigated. Loading,
 * marking seen and deleting the cache each return flows that are collected in viewModelScope, and
 * each result writes a new copy of the state. Marking a story seen either runs a caller's callback
 * or reloads without the seen filter, so most navigation ends in a fresh fetch. The thumbnail is
 * recomputed from the list each time the index is set.
 */
package com.evridor.wepod.presentation.screens.story.viewmodel

import analytics.AnalyticsTracker
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.model.StoryCache
import com.evridor.wepod.domain.usecase.story.DeleteStoryCacheUseCase
import com.evridor.wepod.domain.usecase.story.GetStoriesUseCase
import com.evridor.wepod.domain.usecase.story.SeenStoryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoriesViewModel(
        private val getStoriesUseCase: GetStoriesUseCase,
        private val seenStoryUseCase: SeenStoryUseCase,
        private val deleteStoryCacheUseCase: DeleteStoryCacheUseCase
) : ViewModel() {

    /**
     * Immutable snapshot of the screen, and every change goes through copy so collectors of the
     * flow receive a new value.
     */
    data class ScreenState(
            val result: ArrayList<StoryCache>? = null,
            val hasUnSeen: Boolean = false,
            val index: Int = 0,
            val thumbnail: String? = null,
            val isLoading: Boolean = false,
            val isError: Boolean = false
    ) {
        fun getCurrentStory(): StoryCache? {
            val list = result ?: return null
            // Guards an index past the end: with index 3 and a list of three stories this returns
            // null instead of throwing.
            if (list.isEmpty() || index !in list.indices) return null
            return list[index]
        }
        /**
         * Ready only when nothing is loading, no error is set and the index points into a
         * non-empty list.
         */
        fun isReady(): Boolean = !isLoading && !isError && getCurrentStory() != null
    }

    /**
     * The single holder of screen state, and getState hands out this mutable flow itself.
     */
    private val state = MutableStateFlow(ScreenState())

    /** Public API */
    fun getState() = state

    /**
     * The environment comes from a new FlavorHandler on each call; seenFilter true picks the first
     * unseen story, false advances by one.
     */
    fun loadStories(refresh: Boolean, showAll: Boolean, startAt: Long = 0L, seenFilter: Boolean = true) {
        fetchStories(refresh, startAt, showAll, FlavorHandler().environment, seenFilter)
    }

    /**
     * The flow emits a boolean, and a false emission changes nothing.
     */
    fun markSeen(id: Long, callback: (() -> Unit)? = null) {
        seenStoryUseCase.markSeen(id).onEach { success ->
            if (success) {
                val current = state.value.result?.get(state.value.index)
                // The analytics event is sent only when the story at the current index was still
                // unseen, checked before any reload replaces the list.
                if (current != null && !current.seen) {
                    Log.d("BHNM", "sending event for id $id")
                    AnalyticsTracker.trackStorySeen(id)
                }
                // Without a callback the reload runs with seenFilter false, so the new index comes
                // from nextIndex and moves one step forward.
                if (callback != null) callback.invoke() else loadStories(true, false, 0L, false)
            }
        }.launchIn(viewModelScope)
    }

    fun deleteCache() {
        deleteStoryCacheUseCase.deleteCache().onEach { success ->
            if (success) {
                // After the cache is cleared, all stories are fetched from startAt 3000 and the
                // index lands on the first unseen one.
                loadStories(true, true, 3000L, true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null list counts as size 0, so this compares the index with -1.
     */
    fun isLastStory(): Boolean = state.value.index == (state.value.result?.size ?: 0) - 1

    /**
     * The step back runs only after the seen write reports success.
     */
    fun markSeenAndGoPrevious(id: Long) {
        markSeen(id) { stepBack() }
    }

    /**
     * Three paths: an unseen current story is marked seen, which reloads; otherwise with unseen
     * stories left it jumps to the first one; with none left it marks seen and returns to index 0.
     */
    fun nextStory() {
        val current = state.value.result?.get(state.value.index)
        if (state.value.hasUnSeen) {
            if (current != null && !current.seen) {
                markSeen(current.id)
            } else {
                // With seen flags true, false, true this gives index 1.
                val newIndex = findFirstUnseenIndex(state.value.result) ?: 0
                state.value = state.value.copy(
                        index = newIndex,
                        hasUnSeen = containsUnseen(state.value.result),
                        thumbnail = hashIconAt(state.value.result, newIndex)
                )
                loadStories(refresh = true, showAll = false)
            }
        } else {
            val id = current?.id ?: 0L // even if 0
            markSeen(id) { resetToFirst() }
            // This reload starts at once, without waiting for the markSeen flow to finish.
            loadStories(refresh = true, showAll = false)
        }
    }

    /** Internal Fetch */
    private fun fetchStories(refresh: Boolean, startAt: Long, showAll: Boolean, environment: Int, seenFilter: Boolean) {
        // A fetch starts after an error, or when idle and either no list exists or refresh is
        // asked, so calls made while loading start no second collection.
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || refresh))) {
            getStoriesUseCase.observeStories(showAll = showAll, environment = environment, startAt = startAt)
                    .onEach { resource ->
                        val data = resource.data
                        // Computed before the type is checked, and the Error branch ignores it.
                        val currentIndex = if (seenFilter) findFirstUnseenIndex(data) ?: 0 else nextIndex(data)
                        when (resource) {
                            is Resource2.Success -> state.value = state.value.copy(
                                    result = data,
                                    hasUnSeen = containsUnseen(data),
                                    index = currentIndex,
                                    thumbnail = hashIconAt(data, currentIndex),
                                    isLoading = false,
                                    isError = false
                            )
                            is Resource2.Error -> state.value = state.value.copy(isLoading = false, isError = true)
                            is Resource2.Loading -> state.value = state.value.copy(
                                    result = data,
                                    hasUnSeen = containsUnseen(data),
                                    index = findFirstUnseenIndex(data) ?: 0,
                                    thumbnail = hashIconAt(data, findFirstUnseenIndex(data) ?: 0),
                                    isLoading = true,
                                    isError = false
                            )
                        }
                    }
                    .launchIn(viewModelScope)
        }
    }

    /** Helpers */
    private fun findFirstUnseenIndex(data: ArrayList<StoryCache>?): Int? {
        // Null means no unseen story, and callers fall back to index 0.
        if (data == null) return null
        for (i in data.indices) {
            if (!data[i].seen) return i
        }
        return null
    }

    private fun containsUnseen(data: ArrayList<StoryCache>?): Boolean {
        if (data == null) return false
        for (i in data.indices) {
            if (!data[i].seen) return true
        }
        return false
    }

    // Advances to the following index, wrapping around to 0 at the end of the list.
    private fun nextIndex(data: ArrayList<StoryCache>?): Int =
            if (state.value.index + 1 >= (data?.size ?: 0)) 0 else if ((data?.size ?: 0) > 0) state.value.index + 1 else 0

    /**
     * At index 0 the index stays 0, and the thumbnail follows the same choice.
     */
    private fun stepBack() {
        state.value = state.value.copy(
                index = if (state.value.index > 0) state.value.index - 1 else 0,
                hasUnSeen = containsUnseen(state.value.result),
                thumbnail = hashIconAt(state.value.result, if (state.value.index > 0) state.value.index - 1 else 0)
        )
    }

    private fun resetToFirst() {
        state.value = state.value.copy(
                index = 0,
                hasUnSeen = containsUnseen(state.value.result),
                thumbnail = hashIconAt(state.value.result, 0)
        )
    }

    /**
     * Returns null for a null or empty list, and the index is not checked against the size here.
     */
    private fun hashIconAt(data: ArrayList<StoryCache>?, index: Int): String? {
        if (data.isNullOrEmpty()) return null
        return data[index].hashIcon
    }
}
