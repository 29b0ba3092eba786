/*
 * Each invoke returns a new Compose boolean state that starts as true, so no instance is shared
 * between callers.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AutoDeliveryOptionsExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = true)
}
