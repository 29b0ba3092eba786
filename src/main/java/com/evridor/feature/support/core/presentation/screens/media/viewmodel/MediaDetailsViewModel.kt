package com.evridor.feature.support.core.presentation.screens.media.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ComponentDetailRepository
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServiceStoreMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One service's tutorial media (in no file; written from the media details screen's calls and the media
 * view models beside it), loaded through ComponentDetailRepository (the service store's media-by-service route).
 */
@HiltViewModel
class MediaDetailsViewModel @Inject constructor(
    private val getMediaByServiceIdUseCase: ComponentDetailRepository
) : ViewModel() {

    data class ScreenState(
        val result: ServiceStoreMedia? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    val state = MutableStateFlow(ScreenState())

    /** Skips while a load runs, or when a result is held and reLoad is false; a failure always retries. */
    fun getMediaByServiceId(serviceId: Long, reLoad: Boolean = false) {
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !reLoad))) return
        getMediaByServiceIdUseCase.fetchDetail(serviceId).onEach { response ->
            state.value = when (response) {
                is Response.Loading -> state.value.copy(isLoading = true, isError = false)
                is Response.Success -> state.value.copy(result = response.data as? ServiceStoreMedia, isLoading = false, isError = false)
                is Response.Failed -> state.value.copy(isLoading = false, isError = true)
            }
        }.launchIn(viewModelScope)
    }
}
