/*
 * Holds the source-card screen's state in one Compose state object and exposes it through a getter
 * and setters. Each field setter copies the current ScreenState with one field changed and passes
 * it to setScreenState, so the other fields are kept.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class ShaparakSourceCardViewModel : ViewModel() {

    /**
     * A composable that reads this through getScreenState recomposes when the whole value is
     * replaced. Changing a field always means writing a new copy.
     */
    private val screenState = mutableStateOf(ScreenState())

    fun getScreenState(): ScreenState = screenState.value

    fun setEnrollingShaparakCard(value: Boolean) {
        setScreenState(getScreenState().copy(isEnrollingShaparakCard = value))
    }

    fun setAppReactivating(value: Boolean) {
        setScreenState(getScreenState().copy(isAppReactivating = value))
    }

    /**
     * Replaces the entire state. The field setters route through here after copying from
     * getScreenState.
     */
    fun setScreenState(screenState: ScreenState) {
        this.screenState.value = screenState
    }

    fun setTransactionId(transactionId: String?) {
        setScreenState(getScreenState().copy(transactionId = transactionId))
    }

    fun setTsmDeepLink(deepLink: String?) {
        setScreenState(getScreenState().copy(tsmDeepLink = deepLink))
    }

    data class ScreenState(
        val transactionId: String? = null,
        val isEnrollingShaparakCard: Boolean = false,
        val isAppReactivating: Boolean = false,
        val tsmDeepLink: String? = null
    )


}
