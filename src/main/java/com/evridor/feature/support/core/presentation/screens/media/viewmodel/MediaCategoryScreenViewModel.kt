/*
 * Loads the services of one media category page by page and exposes them through one state flow.
 * Screen code calls loadNextItems. On a first page, that call clears the state and resets the
 * paginator, then asks the paginator for the next page. The paginator's callbacks read the
 * category, page and page size from the state. They write the status, appended items, end flag and
 * new page back into it.
 */
package com.evridor.feature.support.core.presentation.screens.media.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.Service
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.CategoryServicesHolder

@HiltViewModel
class MediaCategoryScreenViewModel @Inject constructor(private val getAllServiceStoreMediaUseCase: CategoryServicesHolder)  : ViewModel() {
    val state = MutableStateFlow(ScreenState())

    /**
     * The request offset is the page key times the page size, so key 2 with size 10 asks for items
     * 20 to 29; a null or empty response sets endReached.
     */
    val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            val categoryId = state.value.categoryId
            getAllServiceStoreMediaUseCase.getServices(categoryId, offset = nextPage * state.value.pageSize, limit = state.value.pageSize)
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { response, newKey ->
            val items = state.value.items
            response.data?.let { items.addAll(it) }

            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = items,
                endReached = response.data.isNullOrEmpty(),
                page = newKey,
            )
        }
    )

    fun loadNextItems(firstPage:Boolean, categoryId:Long) {
        viewModelScope.launch {
            if(firstPage){
                // The category is stored only here, so until a first-page call the request passes
                // a null category.
                state.value = state.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    categoryId = categoryId
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * Successive states share one items list, and onSuccess grows it in place.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Service> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val categoryId: Long? = null
    )
}
