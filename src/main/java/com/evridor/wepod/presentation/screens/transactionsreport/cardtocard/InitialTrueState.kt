/*
 * Singleton factory whose every call returns a new mutable Compose state that starts at true, in
 * the shape remember takes as an initializer.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

internal object InitialTrueState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(true)
}
