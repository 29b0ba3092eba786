package com.evridor.wepod.presentation.screens.smarttransfer

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * With the counter at 5, typing to length 6 only records 6; pasting to length 12 runs processInput
 * and then records the length left in the field.
 */
private suspend fun submitStarterInput(
    input: String,
    numberCounter: MutableIntState,
    context: Context,
    viewModel: MutableState<String>
) {
    withContext(Dispatchers.Default) {
        // A change of more than one character at once is processed in full; otherwise only the length is recorded
        if (abs(input.length - numberCounter.intValue) > 1) {
            SmartTransferUtils.processInput(
                input,
                { context.showTransferPrompt(viewModel) },
                { result ->
                    withContext(Dispatchers.Main) {
                        // The result is written on Main because the surrounding block runs on
                        // Dispatchers.Default.
                        viewModel.value = result
                    }
                }
            )
            numberCounter.intValue = viewModel.value.length
        } else {
            numberCounter.intValue = input.length
        }
    }
}
