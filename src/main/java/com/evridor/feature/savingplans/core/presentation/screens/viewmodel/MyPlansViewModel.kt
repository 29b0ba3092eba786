/*
 * Holds one screen state flow fed by two independent loads: an optionally delayed fetch of the
 * saving-plan account, and a paged list of plans. Account responses are mapped onto result,
 * loading and failure flags, while the paginator's callbacks append each page to the state's item
 * list and record the page number. A refreshing call to loadNextItems clears the list, sets the
 * status filter and resets the paginator before requesting. updatePlans only emits a one-shot
 * event.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.feature.savingplans.common.data.model.SavingPlanAccountModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.fetch.DelayedFetchUseCase
import app.fetch.FilteredListUseCase

@HiltViewModel
class MyPlansViewModel @Inject constructor(
    private val getSavingPlanAccountUseCase: DelayedFetchUseCase,
    private val getMySavingPlanUseCase: FilteredListUseCase,
) : ViewModel() {

    /**
     * Every update copies the whole ScreenState and assigns it back to state.value, so each
     * callback reads the latest value before writing.
     */
    val state = MutableStateFlow(ScreenState())

    fun getSavingPlanAccount(
        forceToUpdate: Boolean = false,
        initialDelayTime: Long = 0,
    ) {
        // Skip while loading or when a result is already present, unless forced or the last attempt failed
        if (state.value.isSavingAccountFailure || !state.value.isSavingAccountLoading && (state.value.savingAccountResult == null || forceToUpdate))
            getSavingPlanAccountUseCase.delayedFetch(
                initialDelayTime
            ).onEach {
                // Loading clears the failure flag and sets loading, so later calls are skipped
                // until a Success or Failed response arrives.
                when (it) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            savingAccountResult = it.data,
                            isSavingAccountLoading = false,
                            isSavingAccountFailure = false,
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isSavingAccountLoading = false,
                            isSavingAccountFailure = true,
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isSavingAccountLoading = true,
                            isSavingAccountFailure = false,
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * This must stay below state, because property initializers run in order and initialKey reads
     * state.value.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.myPlansPage,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(
                isPlansItemLoading = true,
                isPlansItemFailure = false,
            )
            getMySavingPlanUseCase(
                state.value.myPlansPageSize,
                nextPage * state.value.myPlansPageSize,
                state.value.myPlansInputStatus,
            )
        },
        getNextKey = {
            state.value.myPlansPage + 1
        },
        onError = { e ->
            state.value = state.value.copy(
                isPlansItemLoading = false,
                isPlansItemFailure = true,
            )
        },
        onSuccess = { response, pageNumber ->
            val items = state.value.myPlansItems
            response.data?.let { responseItems ->
                items.addAll(responseItems)
            }
            state.value = state.value.copy(
                myPlansItems = items,
                isPlansItemLoading = false,
                isPlansItemFailure = false,
                myPlansEndReached = response.data.isNullOrEmpty(),
                myPlansPage = pageNumber
            )
        }
    )

    /**
     * Without refreshing, this asks for the following page under the current filter.
     */
    fun loadNextItems(
        isItRefreshing: Boolean = false,
        myPlansInputStatus: Int? = null,
    ) {
        viewModelScope.launch {
            // A refresh uses a new empty list and page 0, and the status falls back to 1 when none
            // is given. The state's own default for the status is 0.
            if (isItRefreshing) {
                state.value = state.value.copy(
                    myPlansItems = arrayListOf(),
                    isPlansItemLoading = false,
                    isPlansItemFailure = false,
                    myPlansEndReached = false,
                    myPlansInputStatus = myPlansInputStatus ?: 1,
                    myPlansPage = 0,
                )
                // The paginator is reset after the state, so the next request starts again from
                // page 0.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    fun updatePlans(
    ) {
        // A new Event is created on every call, so the state always changes and observers can
        // react to each request.
        state.value = state.value.copy(
            updatePlansEvent = Event(Any())
        )
    }

    data class ScreenState(
        val savingAccountResult: SavingPlanAccountModel? = null,
        val isSavingAccountLoading: Boolean = false,
        val isSavingAccountFailure: Boolean = false,

        val myPlansItems: ArrayList<MySavingPlanModel> = arrayListOf(),
        val isPlansItemLoading: Boolean = false,
        val isPlansItemFailure: Boolean = false,
        val myPlansEndReached: Boolean = false,
        val myPlansInputStatus: Int = 0,
        val myPlansPage: Int = 0,
        val myPlansPageSize: Int = 25,

        val updatePlansEvent: Event<Any>? = null,
    ) {
        /**
         * A result kept from an earlier fetch does not count as success while a reload is running
         * or after a failure.
         */
        val isSavingAccountSuccess: Boolean
            get() = !isSavingAccountFailure && !isSavingAccountLoading && savingAccountResult != null
    }
}
