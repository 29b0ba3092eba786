/*
 * A text-change callback that first stores the new user name in its state and only then forwards
 * the same value to onChange.
 */
package com.evridor.wepod.ui.screens.profile

import androidx.compose.runtime.MutableState

internal class ContentSectionUserNameChanged(
    private val onChange: (String) -> Unit,
    private val userName: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        writeUserName(
            userName,
            value
        )
        onChange(value)
    }

}
