/*
 * Loads tags for an id through the use case and exposes them with a load status as one ScreenState
 * flow. getTags uses the same guard as the gift-code submission and, on success, stores the list
 * with an extra selected tag at its head. selectTag then rewrites the stored list so only matching
 * entries are selected. Both methods replace the whole state with a copy.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.TagModel
import com.evridor.wepod.domain.usecase.weclub.GetTagsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TagsViewModel(
    private val getTagsUseCase: GetTagsUseCase
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getTags(forceRefresh: Boolean, tagId: Long) {
        viewModelScope.launch {
            // Request again after a failure; otherwise only when idle and nothing is loaded yet or a refresh is forced
            if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh))) {
                getTagsUseCase(tagId).onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            // A null payload becomes an empty list, so a successful load always
                            // yields at least the prepended tag.
                            val mutableList: MutableList<TagModel> =
                                result.data?.toMutableList() ?: mutableListOf()
                            // Prepend the "all" tag, selected by default
                            mutableList.add(0, TagModel(title = "همه", selected = true))
                            state.value = state.value.copy(
                                status = CallStatus.SUCCESS,
                                result = mutableList
                            )
                        }
                        is Resource.Error -> {
                            // The previous list stays in place on failure.
                            state.value = state.value.copy(status = CallStatus.FAILURE)
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(status = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Marks every entry equal to tag as selected and clears the rest. Duplicates equal to tag all
     * end up selected, and a tag not in the list leaves none selected.
     */
    fun selectTag(tag: TagModel) {
        val mappedList = state.value.result?.map {
            if (tag == it)
                it.copy(selected = true)
            else it.copy(selected = false)
        }
        // Status is set to SUCCESS even when result is null, in which case the list stays null.
        state.value = state.value.copy(result = mappedList, status = CallStatus.SUCCESS)
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: List<TagModel>? = null
    )
}
