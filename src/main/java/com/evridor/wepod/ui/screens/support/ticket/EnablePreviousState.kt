/*
 * Creates a new Boolean Compose state, initially false, each time it is invoked.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EnablePreviousState : () -> MutableState<Boolean> {

    override fun invoke() = mutableStateOf(false)
}
