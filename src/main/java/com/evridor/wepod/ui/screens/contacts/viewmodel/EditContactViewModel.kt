/*
 * Edits a contact's phone and name through the repository and mirrors the call in Compose state
 * that the screen reads. call launches in viewModelScope, marks LOADING, then collects the
 * repository flow. Each emitted Contact is stored with SUCCESS, while an exception in the flow
 * sets FAILURE and leaves the earlier Contact in place.
 */
package com.evridor.wepod.ui.screens.contacts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contacts.repository.EditContactRepository
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditContactViewModel(private val repository: EditContactRepository) : ViewModel() {
    data class ScreenState(
        val result : Contact? = null ,
        val status : CallStatus = CallStatus.NOTHING ,
    )

    var state by mutableStateOf(ScreenState())

    /**
     * A non-null result blocks new calls unless force is true, so editing again after one success
     * needs force; phone may be null and is passed on as it is.
     */
    fun call(force : Boolean ,contactId : Long,phone : String?,firstName : String,lastName : String){
        viewModelScope.launch {
            // Retry after a failure, otherwise only start when idle and there is no result yet or a reload is forced
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force ))){
                state = state.copy(status = CallStatus.LOADING)
                repository.editContact(
                    contactId = contactId ,
                    phone ,
                    firstName ,
                    lastName)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(result = it,status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
