/*
 * Holds one composable lambda that draws the shared Toolbar with the direct_debit string as its
 * title.
 */
package com.evridor.wepod.ui.screens.directdebit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletons {
    /**
     * Stored as a property, so the same lambda object is reused wherever it is passed.
     */
    val toolbarLambda: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(R.string.direct_debit)
        )
    }
}
