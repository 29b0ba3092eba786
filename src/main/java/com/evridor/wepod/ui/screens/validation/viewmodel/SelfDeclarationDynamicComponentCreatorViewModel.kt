/*
 * Loads a list of self-declaration categories from the repository into Compose-observed screen
 * state, and can swap one category in that list. call() checks the current status, sets LOADING,
 * then sets SUCCESS with each emitted list or FAILURE if the flow throws. updateCategory()
 * publishes a new list in which the entry with a matching customCategoryId is replaced. reset()
 * puts the state back to its initial values.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.ui.screens.validation.repository.SelfDeclarationDynamicComponentCreatorRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelfDeclarationDynamicComponentCreatorViewModel(private val repository: SelfDeclarationDynamicComponentCreatorRepository) :
    ViewModel() {
    /**
     * Every change assigns a new copy, so Compose sees a new value; setting the var fields of the
     * held object would not notify readers.
     */
    var screenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // Load after a failure, or when idle and there is no data yet or a refresh is forced
            if (screenState.status == CallStatus.FAILURE ||
                screenState.status != CallStatus.LOADING && (screenState.result == null || forceRefresh)
            ) {
                // LOADING is set before collecting, so a second call made during this load fails
                // the check above and starts nothing.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository
                    .loadComponents()
                    .catch {
                        // Only status changes here, so any list from an earlier success stays in
                        // result.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        // Each emission replaces the whole result, so the state holds the latest
                        // list.
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun reset() {
        screenState = ScreenState()
    }

    fun updateCategory(response: SelfDeclarationCategoryResponse?) {
        if (response != null) {
            // A new list copied from the one held in state, so the held list is not edited in
            // place. With no result yet, nothing matches.
            val itemList = ArrayList(screenState.copy().result ?: ArrayList())

            itemList.forEachIndexed { index, selfDeclarationCategoryResponse ->
                if (selfDeclarationCategoryResponse.customCategoryId == response.customCategoryId) {
                    itemList[index] = response
                    screenState = screenState.copy(result = itemList)
                    // Stops at the first match, so only one entry with that id is replaced; with
                    // no match the state is left as it was.
                    return
                }
            }
        }
    }

    /**
     * A null result means no load has succeeded since creation or the last reset.
     */
    data class ScreenState(
        var result: ArrayList<SelfDeclarationCategoryResponse>? = null,
        var status: CallStatus = CallStatus.NOTHING,
    )
}
