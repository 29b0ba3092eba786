/*
 * Each call creates a new Compose boolean state holding true, so it can serve as a state
 * initializer.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object OnCreateInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
