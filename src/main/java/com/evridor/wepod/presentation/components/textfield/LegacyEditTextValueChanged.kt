package com.evridor.wepod.presentation.components.textfield

/**
 * No-op callback for value changes of a LegacyEditText.
 */
val LegacyEditTextValueChanged: (Boolean, String) -> Unit = { isValid, value -> }
