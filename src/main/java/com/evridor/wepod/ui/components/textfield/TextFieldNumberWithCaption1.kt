package com.evridor.wepod.ui.components.textfield

/**
 * Shared no-op String callback; whatever text is passed in is ignored.
 */
internal object TextFieldNumberWithCaption1 : (String) -> Unit {
    override fun invoke(it: String) {}
}
