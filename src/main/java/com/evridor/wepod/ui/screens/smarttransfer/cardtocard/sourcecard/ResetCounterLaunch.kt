/*
 * Runs resetCounterUpdate on Dispatchers.Default and suspends until it returns, so the caller
 * waits the full 1500 ms delay.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetUserCardsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetCounterLaunch(
    model: GetUserCardsViewModel,
    onDone: () -> Unit,
    counter: MutableIntState,
    selectedCard: MutableState<String>
) {
    // Because the dispatcher is switched here, setSearch and onDone run off the caller's thread.
    withContext(Dispatchers.Default) {
        resetCounterUpdate(model, onDone, counter, selectedCard)
    }
}
