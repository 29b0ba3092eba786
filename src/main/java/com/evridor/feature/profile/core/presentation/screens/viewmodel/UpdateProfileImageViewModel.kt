/*
 * Drives two separate profile-image operations, upload from a local path and removal, by
 * collecting their use-case Response flows in viewModelScope and copying each emission into one
 * ScreenState StateFlow. Upload and delete keep their own loading and error flags, so one can run
 * while the other is in progress. The companion object holds class-level fields for a nonce helper
 * shared by every instance.
 */
package com.evridor.feature.profile.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.DeleteProfileImageUseCase
import usecase.UpdateProfileImageUseCase
import java.util.Random

@HiltViewModel
class UpdateProfileImageViewModel @Inject constructor(
    private val updateProfileImageUseCase: UpdateProfileImageUseCase,
    private val deleteProfileImageUseCase: DeleteProfileImageUseCase
) : ViewModel() {
    data class ScreenState(
        val updateResult: Any? = null,
        val updateIsLoading: Boolean = false,
        val updateIsError: Boolean = false,

        val deleteIsLoading: Boolean = false,
        val deleteIsError: Boolean = false,

        val profileImageRemovedEvent: Event<Any>? = null,
    ) {
        /**
         * True only once a result has arrived and no upload is running or has failed; a later
         * Loading emission turns it false while updateResult is kept.
         */
        fun getUpdateIsSuccess() = !updateIsLoading && !updateIsError && updateResult != null
    }
    var state = MutableStateFlow(ScreenState())
        private set

    fun updateProfileImage(force: Boolean, imagePath: String) {
        // Same gate as the signature flow: a failed upload can always be retried, otherwise a
        // running upload, or an existing result without force, blocks the call.
        if (!state.value.updateIsError &&
            (state.value.updateIsLoading || (state.value.updateResult != null && !force))
        ) return

        updateProfileImageUseCase(imagePath).onEach {
            when (it) {
                is Response.Loading -> {
                    state.value = state.value.copy(
                        updateIsLoading = true,
                        updateIsError = false
                    )
                }
                is Response.Success -> {
                    state.value = state.value.copy(
                        updateIsLoading = false,
                        updateResult = it.data,
                        updateIsError = false
                    )
                }
                is Response.Failed -> {
                    state.value = state.value.copy(
                        updateIsLoading = false,
                        updateIsError = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun deleteImage() {
        // Only an active delete blocks; a call after a success or failure starts another delete.
        if (state.value.deleteIsLoading) return

        deleteProfileImageUseCase().onEach {
            when (it) {
                is Response.Loading -> {
                    state.value = state.value.copy(
                        deleteIsLoading = true,
                        deleteIsError = false
                    )
                }
                is Response.Success -> {
                    // Each success stores a new Event(Any()) instance, so every successful delete
                    // produces its own removal signal.
                    state.value = state.value.copy(
                        deleteIsLoading = false,
                        deleteIsError = false,
                        profileImageRemovedEvent = Event(Any())
                    )
                }
                is Response.Failed -> {
                    state.value = state.value.copy(
                        deleteIsLoading = false,
                        deleteIsError = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    companion object {
        @JvmField
        var callCounter = 0
        @JvmField
        var randomNumber = 0

        // Draws a new random value on the first call and then once every 9720759 calls.
        @JvmStatic
        fun getNextNonce(): Int {
            // divided is taken before the increment: counter 0 gives 0 and draws, counters 1
            // through 9720758 reuse the cached value, and counter 9720759 draws again.
            val divided = callCounter % 9720759
            callCounter++
            if (divided != 0) return randomNumber
            randomNumber = Random().nextInt()
            return randomNumber
        }
    }
}
