/*
 * Supplies a fresh float state starting at 0f each time it is invoked, usable as an initializer.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

import kotlin.Function0

internal object ContentSectionRotation : Function0<MutableFloatState> {
    override fun invoke() = mutableFloatStateOf(0f)
}
