/*
 * Chooses what the list shows besides the cards, based on the screen state. During the first load
 * it shows three placeholder cards. When the loaded list is empty and idle it shows a centered
 * "nothing found" message. Otherwise it shows a progress bar that reflects the loading and error
 * flags and offers a retry.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.components.ShaparakCardPlaceholder
import com.evridor.wepod.presentation.theme.toTextColor

internal class CardListStateContent(
    private val screenState: ShaparakSourceCardListScreenViewModel.ScreenState,
    private val onRetry: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderContent() {
        // Initial loading is checked first, so it takes precedence over the empty and progress
        // branches if several flags are set at once.
        if (screenState.isUserCardsLoadingInitial) {
            // The range 0 until 3 covers 0, 1 and 2, so this emits three placeholder rows within
            // this one lazy item.
            for (i in 0 until 3) {
                ShaparakCardPlaceholder(
                    Modifier.padding(top = 10.dp).padding(horizontal = 16.dp).fillMaxWidth()
                )
            }
        } else if (screenState.isUserCardsEmptyIdle) {
            Box(
                modifier = Modifier.fillMaxWidth().height(100.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringRes.nothing_found),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.toTextColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            // Both flags are read here and passed on unchanged, and onRetry is wrapped so that the
            // caller's lambda runs when a retry is requested.
            val loading = screenState.isGetUserCardsLoading
            val error = screenState.isGetUserCardsError
            ProgressBar(
                isLoading = loading,
                isError = error,
                onRetry = { onRetry.invoke() }
            )
        }
    }
}
