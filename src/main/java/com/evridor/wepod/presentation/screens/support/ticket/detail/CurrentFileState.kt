/*
 * Supplies a new mutable state holding no file details yet; each invocation returns a separate
 * state, so callers never share one.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.Function0

import com.evridor.wepod.data.model.FileDetailsResponseModel

internal object CurrentFileState : Function0<MutableState<FileDetailsResponseModel?>> {
    override fun invoke(): MutableState<FileDetailsResponseModel?> = mutableStateOf(null)
}
