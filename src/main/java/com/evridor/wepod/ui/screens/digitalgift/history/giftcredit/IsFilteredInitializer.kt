/*
 * Each call creates a new Compose boolean state holding false, so it can serve as a lazy state
 * initializer.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsFilteredInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
