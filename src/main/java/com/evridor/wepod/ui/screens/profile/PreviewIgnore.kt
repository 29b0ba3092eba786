/*
 * A two-string callback that does nothing: invoke forwards the name and image URI to ignore, which
 * discards both.
 */
package com.evridor.wepod.ui.screens.profile

internal object PreviewIgnore : (String, String) -> Unit {
    override fun invoke(name: String, imageUri: String) {
        ignore(name, imageUri)
    }

    public fun ignore(name: String, imageUri: String) {
    }
}
