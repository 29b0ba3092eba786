/*
 * Pages through the media of one category: a UseCasePaginatorItem calls the use case with an
 * offset derived from its page key, and its callbacks write the status, accumulated items, page
 * and end flag into a MutableStateFlow. loadNextItems resets both the state and the paginator on
 * forceReload before requesting the next page.
 */
package com.evridor.wepod.presentation.screens.support.media.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.servicestore.GetAllServiceStoreMediaUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MediaCategoryScreenViewModel(private val useCase: GetAllServiceStoreMediaUseCase) :
    ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val categoryId: Long? = null
    )

    private val _state = MutableStateFlow(ScreenState())
    val state get() = _state

    /**
     * The key is a page index turned into an offset, so key 2 with pageSize 10 asks for items
     * starting at 20; LOADING is set just before each call, and an empty or null page sets
     * endReached.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = _state.value.page,
        scope = viewModelScope,
        useCase = {
            _state.value = _state.value.copy(status = CallStatus.LOADING)
            useCase.invoke(
                _state.value.categoryId,
                it * _state.value.pageSize, _state.value.pageSize
            )
        },
        nextKey = {
            _state.value.page + 1
        },
        onError = {
            _state.value = _state.value.copy(status = CallStatus.FAILURE)
        }, onSuccess = { result, newKey ->
            result.data?.let { _state.value.items.addAll(it) }
            _state.value = _state.value.copy(
                status = CallStatus.SUCCESS,
                endReached = result.data == null || result.data.isEmpty(),
                page = newKey
            )
        })

    fun loadNextItems(forceReload: Boolean, categoryId: Long) {
        viewModelScope.launch {
            if (forceReload) {
                // A fresh list is needed because onSuccess appends to the current items list in
                // place; categoryId is only stored here, so calls without forceReload keep the
                // previous category.
                _state.value = _state.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0, categoryId = categoryId
                )
                paginator.reset()
            }

            paginator.loadNext()
        }
    }
}
