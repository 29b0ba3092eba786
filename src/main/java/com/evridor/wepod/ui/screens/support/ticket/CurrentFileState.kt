/*
 * Creates a fresh Compose state holding an optional file-details model, starting at null, on every
 * invocation.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.evridor.wepod.data.model.FileDetailsResponseModel

object CurrentFileState : () -> MutableState<FileDetailsResponseModel?> {

    override fun invoke() = mutableStateOf<FileDetailsResponseModel?>(null)
}
