/*
 * Keeps one selected ContactCache in Compose state, so composition that reads state recomposes
 * when setContact or clear replaces the copy.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.core.data.local.database.model.ContactCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterSelectableContactViewModel @Inject constructor() : ViewModel() {

    private val stateHolder = mutableStateOf(ScreenState())
    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    /**
     * Passing null does the same as clear.
     */
    fun setContact(contact: ContactCache?) {
        state = state.copy(contact = contact)
    }

    fun clear() {
        state = state.copy(contact = null)
    }

    data class ScreenState(
        var contact: ContactCache? = null
    )
}
