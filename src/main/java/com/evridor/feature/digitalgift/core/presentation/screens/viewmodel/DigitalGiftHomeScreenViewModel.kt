package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.DigitalGiftApi
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The digital gift starter: the gift types (getDigitalGiftItems) and, before a gift of the chosen
 * type is created, that type's status inquiry (fetchGiftItem). A call is skipped while it is
 * loading, or once a result is held unless forced; after an error it always goes through.
 */
@HiltViewModel
class DigitalGiftHomeScreenViewModel @Inject constructor(
    private val giftApi: DigitalGiftApi,
) : ViewModel() {

    data class ScreenState(
        val giftTypeListResult: GetDigitalGiftItemsResponse? = null,
        val isGiftTypeListLoading: Boolean = false,
        val isGiftTypeListError: Boolean = false,
        val giftTypeStatusResult: Any? = null,
        val isGiftTypeStatusLoading: Boolean = false,
        val isGiftTypeStatusError: Boolean = false,
    ) {
        val isGiftTypeListReady: Boolean
            get() = !isGiftTypeListLoading && !isGiftTypeListError && giftTypeListResult != null
        val isGiftTypeStatusReady: Boolean
            get() = !isGiftTypeStatusLoading && !isGiftTypeStatusError && giftTypeStatusResult != null
    }

    val state = MutableStateFlow(ScreenState())

    fun getGiftTypeList(forceRefresh: Boolean) {
        val s = state.value
        if (!s.isGiftTypeListError && (s.isGiftTypeListLoading || (!forceRefresh && s.giftTypeListResult != null))) return
        state.value = s.copy(isGiftTypeListLoading = true, isGiftTypeListError = false)
        viewModelScope.launch {
            state.value = try {
                state.value.copy(giftTypeListResult = giftApi.getDigitalGiftItems(), isGiftTypeListLoading = false)
            } catch (e: Exception) {
                state.value.copy(isGiftTypeListLoading = false, isGiftTypeListError = true)
            }
        }
    }

    fun inquiryGiftTypeStatus(typeCode: Int, forceRefresh: Boolean) {
        val s = state.value
        if (!s.isGiftTypeStatusError && (s.isGiftTypeStatusLoading || (!forceRefresh && s.giftTypeStatusResult != null))) return
        state.value = s.copy(isGiftTypeStatusLoading = true, isGiftTypeStatusError = false)
        viewModelScope.launch {
            state.value = try {
                state.value.copy(giftTypeStatusResult = giftApi.fetchGiftItem(typeCode) ?: Unit, isGiftTypeStatusLoading = false)
            } catch (e: Exception) {
                state.value.copy(isGiftTypeStatusLoading = false, isGiftTypeStatusError = true)
            }
        }
    }

    /** Drops the status inquiry's result once it has been acted on. */
    fun clearGiftTypeList() {
        state.value = state.value.copy(giftTypeStatusResult = null, isGiftTypeStatusLoading = false, isGiftTypeStatusError = false)
    }
}
