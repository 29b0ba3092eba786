/*
 * Holds one-shot signals for the inquiry callback flow. Each emit method replaces only its own
 * field with a fresh Event and keeps the other field. Because each Event is new, collectors of
 * state see a change even when the same signal is emitted twice.
 */
package com.evridor.wepod.presentation.screens.validation.util

import androidx.lifecycle.ViewModel

import com.evridor.wepod.common.util.Event

import kotlinx.coroutines.flow.MutableStateFlow

class InquiryCallbackViewModel : ViewModel() {
    data class ScreenState(
        val verified: Event<Any>? = null,
        val started: Event<Any>? = null
    )

    val state = MutableStateFlow(ScreenState())

    fun emitVerified() {
        state.value = state.value.copy(verified = Event(Any()))
    }

    fun emitStarted() {
        state.value = state.value.copy(started = Event(Any()))
    }
}
