package com.evridor.feature.contacts.common.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennolin.podchat.mainmodel.Contact
import app.fetch.ContactDownloader
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Runs one add-contact request at a time; the repository only supplies the client handed to each
 * ContactDownload.
 */
@HiltViewModel
class AddContactViewModel @Inject constructor(
    private val repository: ContactDownloader
) : ViewModel() {

    /**
     * Compose state, so composables reading state recompose whenever a new ScreenState is
     * assigned.
     */
    private val stateHolder = mutableStateOf(value = ScreenState())
    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    /**
     * Send an add contact request through [ContactDownloader] class:
     *
     * - when the add contact request is **successful** the`isLoading` & `isError` will set to
     * `false` & update [ScreenState.result] to the added [Contact]
     *
     * - when the add contact request is **failed** the`isLoading` & `isError` will set to
     * `false` & `true`
     *
     * @param ignoreCache
     * [Boolean] condition for sending the add contact request again even if a [ScreenState.result] already exists.
     */
    fun call(
        ignoreCache: Boolean,
        /**User name of the user to be added */
        username: String?,
        /**Cellphone number of the user to be added */
        cellPhoneNumber: String?,
        /** First name of the user to be added */
        firstName: String,
        /** Last name of the user to be added */
        lastName: String
    ) {
        // viewModelScope runs on the main thread and nothing suspends between the check and
        // setting isLoading, so overlapping calls cannot both start a request. An error always
        // allows a retry; ignoreCache re-sends despite an existing result, but not while loading.
        viewModelScope.launch {
            /** Only send the request after an error, or when not loading and there is no result yet
             * or the cache is ignored */
            if (state.isError || !state.isLoading && (state.result == null || ignoreCache)) {
                /** Set [ScreenState.isLoading] to start loading */
                state = state.copy(isLoading = true, isError = false)

                /** The [ContactDownloader.ContactDownload] class tries to add a contact
                 * then returns the [Contact] as result. */
                ContactDownloader.ContactDownload(
                    client = repository.client,
                    uniqueId = username,
                    cellPhoneNumber = cellPhoneNumber,
                    firstName = firstName,
                    lastName = lastName
                ).contacts
                    /** if the add contact wants to throw an error
                     * the error will be catch at the next line */
                    .catch { throw it }
                    /** set [ScreenState.isLoading] & [ScreenState.isError] to `false` & `true` */
                    .catch { state = state.copy(isLoading = false, isError = true) }
                    /** set the added contact as [ScreenState.result] and stop loading */
                    .onEach { result ->
                        state = state.copy(result = result, isLoading = false, isError = false)
                    }
                    .buffer(capacity = Channel.RENDEZVOUS)
                    /** Start adding the contact by collecting the result */
                    .collect()
            }
        }
    }

    /**
     * A re-sent request keeps the old result while isLoading is true, so isSuccess reads false
     * until that request finishes.
     */
    data class ScreenState(
        val result: Contact? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /** The add contact request is successful if we have some [result]
        and were not loading or had an error */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
