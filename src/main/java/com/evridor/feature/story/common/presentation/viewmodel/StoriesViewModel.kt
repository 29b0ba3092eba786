/*
 * Holds the story screen state in one MutableStateFlow and updates it from repository and status
 * flows. updateState goes through getStories, which collects the StoryPageRepository flow. Each
 * Loading, Success or Failed emission replaces the state with a copy holding the list, current
 * index, thumbnail and unseen flag. seen collects a per-story status flow and, once the status is
 * true, runs a callback or refreshes with the index advanced by one. resolveStartId waits for
 * loading to finish before moving the index to a requested story.
 */
package com.evridor.feature.story.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.StoriesScreenState
import app.fetch.StoryDataHolder
import app.fetch.StoryCache
import app.fetch.StoryPageRepository
import app.fetch.StoryStatusHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class StoriesViewModel @Inject constructor(
    private val getStoriesUseCase: StoryPageRepository,
    private val seenStoryUseCase: StoryStatusHolder,
    private val deleteStoryCacheUseCase: StoryDataHolder,
) : ViewModel() {

    /**
     * The setter is private, so outside code can only read or collect this. Every change here
     * replaces the whole value with a copy.
     */
    var state: MutableStateFlow<StoriesScreenState> = MutableStateFlow(StoriesScreenState())
        private set

    fun seen(storyId: Long, onSuccess: (() -> Unit)? = null) {
        // Each call launches a new collector in viewModelScope that lives until the ViewModel is
        // cleared, so every later true emission runs the branch again.
        seenStoryUseCase.storyStatusFlow(storyId).onEach { isSeen ->
            if (isSeen) {
                // This checks the story at the current index, not the entry whose id is storyId.
                if (state.value.result?.get(state.value.index)?.seen == false)
                    App.storyEventNotifier(storyId)

                if (onSuccess != null)
                    onSuccess()
                else
                    updateState(true, false, 0L, false)
            }
        }.launchIn(viewModelScope)
    }

    fun previous(storyId: Long) {
        seen(storyId) {
            // The index is clamped at zero: from 3 it moves to 2, and from 0 it stays at 0.
            val index = if (state.value.index > 0) state.value.index - 1 else 0
            state.value = state.value.copy(
                index = index,
                thumbnail = getThumbnail(state.value.result, index),
                hasUnSeen = getHasUnSeen(state.value.result)
            )
        }
    }

    fun updateState(
        refresh: Boolean,
        isForceRefresh: Boolean,
        cacheTime: Long = 0L,
        resetIndex: Boolean = true
    ) {
        // The FlavorHandler environment value is passed in the page position of getStories.
        getStories(
            refresh,
            cacheTime,
            isForceRefresh,
            FlavorHandler().getEnvironment(),
            resetIndex
        )
    }

    suspend fun resolveStartId(id: Long?) {
        if (id != null) {
            // This suspends until a state with isLoading false is seen. If loading has already
            // finished, it returns at once.
            state.first { !it.isLoading }

            state.value.result?.let { currentList ->
                var foundIndex = -1
                for (i in currentList.indices) {
                    val current = currentList[i]

                    if (current.id == id) {
                        foundIndex = i
                        break
                    }
                }
                // The first matching id wins. If no story has this id, the state is left
                // unchanged.
                if (foundIndex >= 0) state.value = state.value.copy(
                    index = foundIndex,
                    thumbnail = getThumbnail(currentList, foundIndex),
                    hasUnSeen = getHasUnSeen(currentList)
                )

            }
        }
    }


    private fun getStories(
        refresh: Boolean,
        cacheTime: Long,
        isForceRefresh: Boolean,
        page: Int,
        resetIndex: Boolean
    ) {
        // After an error the stories are always loaded again
        if (!state.value.isError) {
            // These guards skip the request while a load is running, and also when data exists and
            // no refresh is asked for.
            if (state.value.isLoading) return
            if (state.value.result != null && !refresh) return
        }
        getStoriesUseCase.invoke(isForceRefresh, cacheTime, page).onEach { response ->
            val index = if (resetIndex)
                // The index is computed for every emission but used only by Success. Loading
                // always recomputes the first unseen index, even when resetIndex is false.
                getFirstUnSeenIndex(response.data) ?: 0
            else
                getIncreasedIndex(response.data)

            when (response) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        result = response.data,
                        index = index,
                        thumbnail = getThumbnail(response.data, index),
                        hasUnSeen = getHasUnSeen(response.data),
                        isLoading = false,
                        isError = false
                    )
                }
                is Response.Failed -> state.value = state.value.copy(isLoading = false, isError = true)

                is Response.Loading -> state.value = state.value.copy(
                    result = response.data,
                    isLoading = true,
                    isError = false,
                    index = getFirstUnSeenIndex(response.data) ?: 0,
                    thumbnail = getThumbnail(response.data, getFirstUnSeenIndex(response.data) ?: 0),
                    hasUnSeen = getHasUnSeen(response.data)
                )
            }
        }.launchIn(viewModelScope)
    }

    fun deleteCache() {
        deleteStoryCacheUseCase.storyAvailabilityFlow().onEach {
            if (it)
                // Each true emission forces a refresh with a cacheTime of 3000 and resets the
                // index to the first unseen story.
                updateState(true, true, 3000L, true)
        }.launchIn(viewModelScope)

    }

    fun isLastIndex(): Boolean {
        // A null or empty list gives -1, so this returns false for index 0.
        return state.value.index == (state.value.result?.size ?: 0) - 1
    }

    fun resetToFirstUnSeenIfExist() {
        val currentStory = state.value.result?.get(state.value.index)

        if (state.value.hasUnSeen) {
            if (currentStory?.seen == false) {
                // If the current story is unseen, only seen runs, and its default refresh advances
                // the index.
                seen(currentStory.id)
            } else {
                val index = getFirstUnSeenIndex(state.value.result) ?: 0

                state.value = state.value.copy(
                    index = index,
                    thumbnail = getThumbnail(state.value.result, index),
                    hasUnSeen = getHasUnSeen(state.value.result)
                )
                // This refresh uses the default resetIndex of true, so a Success lands on the
                // first unseen story again.
                updateState(true, false, 0L)
            }
        } else {
            // With no current story, 0L is used as the id.
            val storyId = currentStory?.id ?: 0L
            seen(storyId) {
                state.value = state.value.copy(
                    index = 0,
                    thumbnail = getThumbnail(state.value.result, 0),
                    hasUnSeen = getHasUnSeen(state.value.result)
                )
            }
            // This runs right away and does not wait for the seen callback to fire.
            updateState(true, false, 0L)
        }
    }

    /**
     * A null list counts as having nothing unseen.
     */
    private fun getHasUnSeen(items: ArrayList<StoryCache>?) = items?.any { !it.seen } ?: false

    private fun getIncreasedIndex(items: ArrayList<StoryCache>?): Int {
        val indexStatus = state.value.index + 1
        // The index wraps to zero at the end: index 2 of a 3-item list gives 0, and index 1 gives
        // 2.
        if (indexStatus >= (items?.size ?: 0)) return 0
        return if (items != null && items.size > 0) state.value.index + 1 else 0
    }

    private fun getThumbnail(items: ArrayList<StoryCache>?, index: Int): String? =
        if (items?.isNotEmpty() == true)
            /**
             * Callers must pass an index within the list whenever the list is not empty.
             */
            items[index].hashIcon
        else null

    private fun getFirstUnSeenIndex(items: ArrayList<StoryCache>?): Int? {
        if (items != null) {
            for (i in items.indices) {
                if (!items[i].seen)
                    return i
            }
        }

        return null
    }
}
