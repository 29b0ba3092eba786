/*
 * Debounces card-number search input. Each call increments a shared counter, waits 1.5 s, then
 * decrements it. Only the call that brings the counter back to zero sends the current text to the
 * view model and, when the text is non-empty, fetches cards.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.feature.smarttransfer.common.data.model.ShaparakPublicKeyHandler
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun debouncedCardSearch(
    viewModel: ShaparakSourceCardListScreenViewModel,
    debounceCount: MutableIntState,
    selectedCardNumber: MutableState<String>,
    state: ShaparakSourceCardListScreenViewModel.ScreenState,
    publicKeyHandler: ShaparakPublicKeyHandler,
    sourceCardBehavior: Int,
    isReactivating: MutableState<Boolean>,
    isEnrolling: MutableState<Boolean>
) {
    // Running on Main keeps every counter change and read on one thread, so overlapping calls see
    // each other's increments in order.
    withContext(Dispatchers.Main) {
        debounceCount.intValue += 1
        // Example: three keystrokes 0.5 s apart raise the count to 1, 2, then 3. The first two
        // calls wake to counts of 2 and 1 and do nothing. The third wakes to 0 and searches.
        delay(1500.milliseconds)
        debounceCount.intValue -= 1
        // Only the most recent pending call performs the search
        if (debounceCount.intValue == 0) {
            // setSearch runs even for empty text, so clearing the field updates the search without
            // fetching cards.
            viewModel.setSearch(selectedCardNumber.value)
            if (selectedCardNumber.value.isNotEmpty()) getCards(
                state = state,
                viewModel = viewModel,
                responsePublicKey = publicKeyHandler,
                sourceCardBehavior = sourceCardBehavior,
                isReactivating = isReactivating,
                isEnrolling = isEnrolling
            )
        }
    }
}
