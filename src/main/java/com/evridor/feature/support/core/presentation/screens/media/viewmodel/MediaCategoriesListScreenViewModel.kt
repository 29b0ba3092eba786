/*
 * Loads media categories through the injected use case and exposes them as one state flow of
 * cached list plus call status. Each call to getServiceStoreMediaCategories first passes a guard
 * against duplicate loads. It then collects the use case's flow in viewModelScope and turns each
 * Loading, Success or Failed emission into a copied ScreenState.
 */
package com.evridor.feature.support.core.presentation.screens.media.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Category
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.GetServiceStoreMediaCategoriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MediaCategoriesListScreenViewModel @Inject constructor(
    private val getServiceStoreMediaCategoriesUseCase: GetServiceStoreMediaCategoriesUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ArrayList<Category>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Starts with a null result and NOTHING status, so the first call always passes the guard
     * below.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getServiceStoreMediaCategories(
        reLoad: Boolean = false
    ) {
        // A failed state always retries; otherwise skip while loading or when a result is already cached
        if (state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING || (state.value.result != null && !reLoad))
        ) {
            return
        }
        viewModelScope.launch {
            getServiceStoreMediaCategoriesUseCase.fetchList().collect {
                when (it) {
                    is Response.Loading -> {
                        // Copying keeps any earlier result, so a reload leaves the old list in
                        // place while loading.
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }

                    is Response.Success -> {
                        // Null or empty data gives an empty list, as does a null first element or
                        // null categories; only the first element's categories are kept.
                        state.value = state.value.copy(
                            result
                            = if (it.data.isNullOrEmpty()) arrayListOf() else
                                ArrayList(it.data!![0]?.categories ?: emptyList()),
                            status = CallStatus.SUCCESS
                        )
                    }

                    is Response.Failed -> {
                        // The last result stays, and FAILURE lets the next call retry even without
                        // reLoad.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                }
            }
        }
    }

}
