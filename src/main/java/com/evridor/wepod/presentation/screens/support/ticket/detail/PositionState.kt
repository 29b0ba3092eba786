/*
 * Creates a new nullable Int state starting at null, so no position exists until assigned.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.Function0

internal object PositionState : Function0<MutableState<Int?>> {
    override fun invoke(): MutableState<Int?> = mutableStateOf(null)
}
