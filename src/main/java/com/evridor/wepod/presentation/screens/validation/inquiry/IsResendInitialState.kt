/*
 * Each invoke creates a new observable Compose Boolean state that starts at false.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsResendInitialState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
