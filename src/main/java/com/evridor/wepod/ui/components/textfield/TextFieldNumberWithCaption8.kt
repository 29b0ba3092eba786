package com.evridor.wepod.ui.components.textfield

/**
 * Single shared String callback that does nothing with its argument.
 */
internal object TextFieldNumberWithCaption8 : (String) -> Unit {
    override fun invoke(it: String) {}
}
