/*
 * Function object creating a fresh Compose Boolean state initialised to false on every call.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
