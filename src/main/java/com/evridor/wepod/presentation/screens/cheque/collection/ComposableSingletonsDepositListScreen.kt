/*
 * Holds three composable lambdas on a singleton: a toolbar titled with the deposit list string and
 * two identical centered rows showing the nothing_found text. The two rows have a LazyItemScope
 * receiver, so they can only run as item content inside a lazy list.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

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
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.secondaryText

internal object ComposableSingletonsDepositListScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Toolbar(title = stringResource(R.string.sayadi_deposit_list))
    }

    /**
     * Fills the full width with 54 dp above and below, using the theme's secondary text color and
     * the small body style.
     */
    @JvmField
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.nothing_found),
            modifier = Modifier.fillMaxWidth().padding(vertical = 54.dp),
            color = MaterialTheme.colorScheme.secondaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Same content as lambda2 but a separate instance, so changing one leaves the other as it is.
     */
    @JvmField
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.nothing_found),
            modifier = Modifier.fillMaxWidth().padding(vertical = 54.dp),
            color = MaterialTheme.colorScheme.secondaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
