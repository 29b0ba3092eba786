package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.runtime.MutableState

/**
 * Passes the current search text from [inputState] to [callback].
 */
private class InvokeCallbackLambda(
    private val callback: (String) -> Unit,
    private val inputState: MutableState<String>,
) {
    suspend operator fun invoke() {
        // This runs on the caller's context, with no dispatcher switch, unlike the list loaders.
        callback.invoke(getSearchText(inputState))
    }
}
