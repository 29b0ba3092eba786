/*
 * Loads the support media categories by collecting the use case's flow into a ScreenState
 * MutableStateFlow, mapping each Resource2 emission to a CallStatus and, on success, to the result
 * list that callers observe through state.
 */
package com.evridor.wepod.presentation.screens.support.media.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.servicestore.GetServiceStoreMediaCategoriesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MediaCategoriesListScreenViewModel(
    private val mediaCategoriesUseCase: GetServiceStoreMediaCategoriesUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ArrayList<Any>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val _state = MutableStateFlow(ScreenState())

    val state = _state

    fun getServiceStoreMediaCategories(forceRefresh: Boolean = false) {
        // Because && binds tighter than ||, a fetch starts after any failure, or when nothing is
        // loading and there is either no result yet or forceRefresh is set; for example, SUCCESS
        // with a result and forceRefresh false does nothing.
        if (_state.value.status == CallStatus.FAILURE ||
            _state.value.status != CallStatus.LOADING &&
            (_state.value.result == null || forceRefresh)
        ) {

            mediaCategoriesUseCase.invoke().onEach {
                when (it) {
                    is Resource2.Success -> _state.value = _state.value.copy(
                        result = if (!it.data.isNullOrEmpty()) {
                            // Only the categories of the first returned item are used, and null
                            // categories become an empty list.
                            ArrayList<Any>(it.data[0].categories ?: emptyList())
                        } else {
                            // A null or empty response still stores a non-null empty list, so
                            // later calls without forceRefresh do not fetch again.
                            ArrayList()
                        }, status = CallStatus.SUCCESS
                    )
                    is Resource2.Error -> _state.value = _state.value.copy(status = CallStatus.FAILURE)
                    is Resource2.Loading -> _state.value = _state.value.copy(status = CallStatus.LOADING)
                }

            }.launchIn(viewModelScope)
        }
    }

}
