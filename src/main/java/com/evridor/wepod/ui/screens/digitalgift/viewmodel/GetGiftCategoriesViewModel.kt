/*
 * Holds gift-category results for a screen in a Compose MutableState and loads them through the
 * repository for a given category id. fetchCategories uses the same guard as a load-once fetch: it
 * sets LOADING, collects the repository flow, stores each emission with SUCCESS, and sets FAILURE
 * if the flow throws. reset clears the state so the next fetch runs again.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalgift.repository.GetGiftCategoriesRepository
import com.evridor.wepod.ui.util.CallStatus
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class GetGiftCategoriesViewModel(private val repository: GetGiftCategoriesRepository) : ViewModel() {

    private val state: MutableState<ScreenState> =
        mutableStateOf(ScreenState())

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }

    data class ScreenState(
        val result: ArrayList<Any>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * The guard does not look at categoryId, so asking for another id with force false loads
     * nothing while an old result is held, unless reset runs first.
     */
    fun reset() {
        setState(ScreenState())
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchCategories(categoryId: Int, force: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a reload is forced
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING && (getState().result == null || force)
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.call(categoryId)
                    .catch { setState(getState().copy(status = CallStatus.FAILURE)) }
                    .collectLatest {
                        // The cast only checks for ArrayList at runtime; the element types are not
                        // checked.
                        setState(
                            getState().copy(
                                result = it as ArrayList<Any>?,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }
}
