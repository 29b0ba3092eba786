/*
 * Holds one shared composable item body that shows a localized "nothing found" message, centered,
 * in small body text. Because it is a val inside an object, the lambda is created once and the
 * same instance is handed to every caller instead of being rebuilt on each composition.
 */
package com.evridor.wepod.presentation.screens.support.ticket.history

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
import com.evridor.wepod.presentation.theme.textColor

internal object ComposableSingletons {
    /**
     * The LazyItemScope receiver means it can be invoked only inside a lazy list item block.
     * fillMaxWidth matters for TextAlign.Center, since text is centered within its own bounds, so
     * full width centers it across the list.
     */
    @JvmStatic
    val lambda1: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(
                    id = R.string.nothing_found
                ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = 16.dp
                        ),
                color = textColor(
                    colorScheme = MaterialTheme.colorScheme
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
}
