package com.evridor.wepod.ui.components.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Every invocation creates a separate state holder initialised to true.
 */
internal object TextFieldNumberWithCaptionOnCreate4 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
