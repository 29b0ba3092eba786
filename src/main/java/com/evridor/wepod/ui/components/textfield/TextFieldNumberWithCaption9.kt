package com.evridor.wepod.ui.components.textfield

/**
 * Boolean callback that discards its value; one stateless shared instance.
 */
internal object TextFieldNumberWithCaption9 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
