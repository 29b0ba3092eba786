/*
 * Runs on a background dispatcher and treats a text change as typing or as a paste, by comparing
 * the new length with the length held in selectedType.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.math.abs

internal suspend fun handleTextChange(
    text: String,
    selectedType: MutableIntState,
    context: Context,
    destination: MutableState<String>
) = withContext(Dispatchers.Default) {
    val currentLength = readSelectedType(selectedType)
    // More than one character changed at once: hand the whole text to the utils
    if (abs(text.length - currentLength) > 1) {
        // For example, a stored length of 0 and a 16-character text differ by 16, so the whole
        // text goes through processPastedText.
        SmartTransferUtils.processPastedText(
            text = text,
            onContactNotFound = contactNotFoundAction(context, destination),
            onInvalidInput = invalidInputAction(destination)
        )
        // Records destination's length, not the pasted text's, because the paste handlers are
        // given destination to act on.
        writeSelectedType(selectedType, destination.value.length)
    } else {
        // A one-character edit only records the new length.
        writeSelectedType(selectedType, text.length)
    }
}
