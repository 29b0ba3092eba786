/*
 * Builds a fresh Boolean state initialized to false whenever invoked; instances are never shared.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.Function0

internal object EnablePreviousState : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(false)
}
