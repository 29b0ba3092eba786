/*
 * Supplies a new Compose boolean state that starts as false on every invoke.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DiscountCategoryFilterModeDefault: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =  mutableStateOf(false)
}
