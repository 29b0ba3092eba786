package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ClubDataSource
import com.evridor.feature.weclub.common.data.model.DiscountPurchaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Buying one discount of a category with score (written: the V3 view model stands in no file; V2's
 * twin takes a use case over a repository nothing implements), through the club data source. The
 * sheet shows the offer while idle, then the code (and usage link) once bought.
 */
@HiltViewModel
class DiscountClubPurchaseBottomSheetScreenViewModel @Inject constructor(private val source: ClubDataSource) : ViewModel() {

    data class ScreenState(
        val campaignTitle: String? = null,
        val result: DiscountPurchaseResponse? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        val isStatusNothing: Boolean get() = !isFailure && !isLoading && result == null
        val isSuccess: Boolean get() = !isFailure && !isLoading && result != null
    }

    val state = MutableStateFlow(ScreenState())

    fun purchaseDiscount(beneficiaryId: Long, beneficiaryTitle: String) {
        if (state.value.isLoading) return
        state.value = state.value.copy(campaignTitle = beneficiaryTitle, isLoading = true, isFailure = false)
        viewModelScope.launch {
            state.value = try {
                val bought = source.purchaseDiscount(beneficiaryId) as DiscountPurchaseResponse
                state.value.copy(result = bought, isLoading = false)
            } catch (e: Exception) {
                state.value.copy(isLoading = false, isFailure = true)
            }
        }
    }

    fun clear() {
        state.value = ScreenState()
    }
}
