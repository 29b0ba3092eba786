/*
 * Holds the state for a screen showing the user's saving plans and one saving plan account, all in
 * a single MutableStateFlow that every method reads and replaces through copy. Plan items arrive
 * page by page through a paginator, and its callbacks set the loading, failure, end-reached and
 * page fields. The account comes from a flow whose Loading, Success and Error emissions switch
 * their own flags. Calling loadNextItems with force clears the list and resets the paginator
 * before asking for the next page.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SavingPlanAccountModel
import com.evridor.wepod.domain.usecase.savingplan.GetMySavingPlanUseCase
import com.evridor.wepod.domain.usecase.savingplan.GetSavingPlanAccountUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MyPlansViewModel constructor(
    private val getSavingPlanAccountUseCase: GetSavingPlanAccountUseCase,
    private val getMySavingPlanUseCase: GetMySavingPlanUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set
    data class ScreenState(
        val savingAccountResult: SavingPlanAccountModel? = null,
        val isSavingAccountLoading: Boolean = false,
        val isSavingAccountFailure: Boolean = false,
        val myPlansItems: ArrayList<MyPlansItem> = arrayListOf(),
        val isPlansItemLoading: Boolean = false,
        val isPlansItemFailure: Boolean = false,
        val myPlansEndReached: Boolean = false,
        val myPlansInputStatus: Int = 0,
        val myPlansPage: Int = 0,
        val myPlansPageSize: Int = 25,
        val updatePlansEvent: Event? = null
    ) {
        /**
         * True only when a result is present and neither loading nor failure is flagged, so a
         * stale result during a reload does not count as loaded.
         */
        val isSavingAccountLoaded
            get() = !isSavingAccountFailure && !isSavingAccountLoading && savingAccountResult != null
    }

    private val paginator =
        UseCasePaginatorItem<MyPlansItem>(
            initialPage = state.value.myPlansPage,
            scope = viewModelScope,
            useCase = { nextPage ->
                // Mark the page as loading before requesting it
                state.value = state.value.copy(isPlansItemLoading = true, isPlansItemFailure = false)
                val offset = nextPage * state.value.myPlansPageSize
                getMySavingPlanUseCase(
                    state.value.myPlansPageSize,
                    offset,
                    state.value.myPlansInputStatus,
                )
            },
            getNextPage = {
                state.value.myPlansPage + 1
            },
            onError = {
                state.value = state.value.copy(isPlansItemLoading = false, isPlansItemFailure = true)
            },
            onSuccess = { response, newPage ->
                val items = state.value.myPlansItems.apply { addAll(response.data?: emptyList()) }
                state.value = state.value.copy(
                    myPlansItems = items,
                    isPlansItemLoading = false,
                    isPlansItemFailure = false,
                    myPlansEndReached = response.data.isNullOrEmpty(),
                    myPlansPage = newPage
                )
            })

    fun loadNextItems(force: Boolean = false, inputStatus: Int? = null) {
        viewModelScope.launch {
            // With force, the list, flags and page go back to zero and the status becomes
            // inputStatus, or 1 when it is null, so the use case lambda reads the new status on
            // its next request.
            if (force) {
                state.value =
                    state.value.copy(
                        myPlansItems = arrayListOf(),
                        isPlansItemLoading = false,
                        isPlansItemFailure = false,
                        myPlansEndReached = false,
                        myPlansInputStatus = inputStatus ?: 1,
                        myPlansPage = 0
                    )
                // The state is reset before the paginator, and both are reset before
                // processNextItems, so the next request starts from a clean list.
                paginator.reset()
            }
            paginator.processNextItems()
        }
    }

    fun fetchSavingPlanAccount(force: Boolean = false, depositId: Long = 0) {

        // When a failure is flagged, the fetch always proceeds so the user can retry. Otherwise a
        // load already in flight blocks it even with force, and an existing result blocks it
        // unless force is true.
        if (state.value.isSavingAccountFailure.not() && (state.value.isSavingAccountLoading || (state.value.savingAccountResult != null && !force))) return
        getSavingPlanAccountUseCase(depositId).onEach {
            when (it) {

                is Resource2.Success -> {
                    // Success stores the data and clears both flags. Error keeps the last result
                    // but sets the failure flag.
                    state.value = state.value.copy(
                        savingAccountResult = it.data,
                        isSavingAccountLoading = false,
                        isSavingAccountFailure = false
                    )
                }
                is Resource2.Error -> {
                    state.value = state.value.copy(
                        isSavingAccountLoading = false,
                        isSavingAccountFailure = true
                    )
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isSavingAccountLoading = true,
                        isSavingAccountFailure = false
                    )
                }
            }

        }.launchIn(viewModelScope)
    }

    // Emits a fresh event so observers reload the plans
    fun clearUpdatePlansEvent() {
        state.value = state.value.copy(updatePlansEvent = Event(Any()))
    }
}
