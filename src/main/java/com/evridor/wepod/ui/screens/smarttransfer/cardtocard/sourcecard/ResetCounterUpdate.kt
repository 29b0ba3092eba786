package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetUserCardsViewModel

import kotlinx.coroutines.delay

// Only the last of overlapping calls applies the search once the delay passes.
suspend fun resetCounterUpdate(
    model: GetUserCardsViewModel,
    onDone: () -> Unit,
    counter: MutableIntState,
    selectedCard: MutableState<String>
) {
    // Incrementing before the delay lets each newer call hold off the earlier ones.
    counter.intValue++
    delay(1500)
    counter.intValue--
    if (counter.intValue == 0) {
        // The search uses selectedCard's value at this moment, not at call time.
        model.setSearch(search = selectedCard.value)
        onDone()
    }
}
