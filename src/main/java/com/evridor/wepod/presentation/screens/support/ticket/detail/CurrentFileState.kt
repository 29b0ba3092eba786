package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.Function0 as Callback

import com.evridor.wepod.data.model.FileDetailsResponseModel

/**
 * Starts with no file, so readers must handle null until one is set.
 */
internal object CurrentFileState : Callback<MutableState<FileDetailsResponseModel?>> {
    override fun invoke(): MutableState<FileDetailsResponseModel?> = mutableStateOf(null)
}
