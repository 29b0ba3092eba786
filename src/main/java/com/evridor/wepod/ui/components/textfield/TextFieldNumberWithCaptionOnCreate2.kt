package com.evridor.wepod.ui.components.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each call returns a fresh MutableState starting at true, never shared.
 */
internal object TextFieldNumberWithCaptionOnCreate2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
