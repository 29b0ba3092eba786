/*
 * Loads the self-declaration category list from the repository's flow and holds it, with a call
 * status, in one Compose state value. call launches a coroutine in the view model's scope. It
 * marks the state LOADING, then writes SUCCESS with each list the flow emits, or FAILURE if the
 * flow throws. Every read and write goes through getState and setState. reset and updateCategory
 * change the same value.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.presentation.screens.validation.repository.SelfDeclarationDynamicComponentCreatorRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelfDeclarationDynamicComponentCreatorViewModel(private val repository: SelfDeclarationDynamicComponentCreatorRepository) :
    ViewModel() {

    /**
     * Because this is Compose state, composables that read getState() recompose after each
     * setState.
     */
    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    data class ScreenState(
        val result: ArrayList<SelfDeclarationCategoryResponse>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // The fetch runs after a failure, or when nothing is loading and either no list is
            // held or force is true. For example, SUCCESS with a list and force false skips it,
            // and LOADING skips it even with force.
            if (getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                // Setting LOADING before collecting makes a later call made during the fetch skip
                // its own fetch.
                setState(getState().copy(status = CallStatus.LOADING))
                // catch handles only exceptions from the repository flow; on FAILURE any list held
                // from before is kept.
                repository
                    .observeDynamicComponents()
                    .catch { _ ->
                        setState(
                            getState().copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }
                    .collectLatest { result ->
                        setState(
                            getState().copy(
                                result = result as ArrayList<SelfDeclarationCategoryResponse>,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    /**
     * Clearing both result and status lets the next call fetch again even with force false.
     */
    fun reset() {
        setState(ScreenState())
    }

    // Replaces the category that has the same custom category id
    fun updateCategory(response: SelfDeclarationCategoryResponse?) {
        if (response != null) {
            // item is a new list copied from the one the state holds, so the held list is not
            // changed in place. A null result gives an empty list and nothing is replaced.
            val item = ArrayList(getState().copy().result ?: arrayListOf())
            // The loop stops at the first matching id, so with duplicate ids only the first is
            // replaced, and with no match the state is left unchanged.
            for (i in 0 until item.count()) {
                if (item[i].customCategoryId == response.customCategoryId) {
                    item[i] = response
                    setState(getState().copy(result = item))
                    return
                }
            }
        }
    }
}
