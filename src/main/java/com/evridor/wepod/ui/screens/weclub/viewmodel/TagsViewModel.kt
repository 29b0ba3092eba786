/*
 * Holds the tag list for a screen in Compose state. call fetches tags from the repository inside
 * viewModelScope and moves status through LOADING to SUCCESS or FAILURE. selectItem rewrites the
 * list so that matching tags are marked selected. Both methods read and replace the single
 * ScreenState through getState and setState.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TagModel
import com.evridor.wepod.ui.screens.weclub.repository.TagsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TagsViewModel(
    private val repository: TagsRepository
) : ViewModel() {

    /**
     * result stays null until the first successful fetch.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: List<TagModel>? = null
    )

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

    fun call(force: Boolean, delayInMilis: Long) {
        viewModelScope.launch {
            //    We don't want try API recall in loading mode or success mode without force!
            if (getState().status != CallStatus.FAILURE && (getState().status == CallStatus.LOADING || (getState().result != null && !force))) {
                return@launch
            }

            setState(getState().copy(status = CallStatus.LOADING))
            delay(delayInMilis)

            repository.fetchTags()
                .catch {
                    setState(getState().copy(status = CallStatus.FAILURE))
                }
                .collectLatest {
                    val allTagsState = TagModel(name = "همه", selected = true)
                    // A null emission becomes an empty list, so the prepended tag is then the only
                    // item.
                    val newResult = it?.toMutableList() ?: mutableListOf()
                    // Index 0 places the tag built as selected ahead of all repository tags.
                    newResult.add(0, allTagsState)

                    setState(
                        getState().copy(
                            status = CallStatus.SUCCESS,
                            result = newResult
                        )
                    )
                }
        }
    }

    fun selectItem(tag: TagModel) {
        val newList = getState().result?.map {
            // Every item not equal to tag gets selected=false, which clears any earlier choice; if
            // result is null, newList stays null.
            if (tag == it)
                it.copy(selected = true)
            else
                it.copy(selected = false)
        }

        setState(
            state.value.copy(
                status = CallStatus.SUCCESS,
                result = newList
            )
        )
    }
}
