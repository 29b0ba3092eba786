/*
 * Adapts a text-change callback so that each new email string is stored into the shared email
 * state through writeEmail.
 */
package com.evridor.wepod.ui.screens.profile

import androidx.compose.runtime.MutableState

internal class ContentSectionEmailChanged(private val email: MutableState<String?>) : (String) -> Unit {
    override fun invoke(value: String) {
        writeEmail(
            email,
            value
        )
    }

}
