/*
 * Stores a composable lambda that draws the contracts list toolbar, with its title read from the
 * contracts_list_title string resource when it composes.
 */
package com.evridor.wepod.ui.screens.contracts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

@Suppress("ktlint:standard:property-naming")
@JvmField
internal val contractsListToolbar: @Composable () -> Unit =
    {
        Toolbar(
            title = stringResource(id = R.string.contracts_list_title)
        )
    }
