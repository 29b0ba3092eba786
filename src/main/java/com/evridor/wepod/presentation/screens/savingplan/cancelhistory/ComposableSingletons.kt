/*
 * Keeps ready-made composable lambdas in nested objects, so each is created once and shared
 * instead of being rebuilt. The filter screen lambda builds its screen from default inputs, and
 * the history screen lambda is a LazyItemScope item that renders a localized string resource.
 */
package com.evridor.wepod.presentation.screens.savingplan.cancelhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.secondaryTextColor

object ComposableSingletons {

    /**
     * Passes null as the first, unnamed argument, and a Filters() with all four dates null, so its
     * hasFilters is false.
     */
    object CancelHistoryFilterScreenKt {

        // Filter screen with an empty filter set and a no-op apply callback
        internal val lambda1: @Composable () -> Unit = {
            CancelHistoryFilterScreen(
                null,
                filters = CancelHistoryFilterViewModel.Filters(),
                onApplyFilters = {}
            )
        }
    }

    /**
     * Full-width, centered bodySmall text with 32 dp of vertical padding, tinted with the theme's
     * secondaryTextColor; the LazyItemScope receiver lets it be used as a lazy list item.
     */
    object CancelHistoryScreenKt {

        // List item shown when the history is empty
        internal val lambda1: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(R.string.nothing_found),
                modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                color = MaterialTheme.colorScheme.secondaryTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
