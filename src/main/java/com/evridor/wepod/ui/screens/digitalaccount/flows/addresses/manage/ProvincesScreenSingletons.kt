/*
 * Keeps two composable lambdas, one for a toolbar and one for the body, so a caller can place them
 * separately; both are built once with the object.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.StateListViewModel
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus

internal object ProvincesScreenSingletons {
    /**
     * The title is looked up from string resources each time this composes, so it follows the
     * current locale.
     */
    val toolbarLambda: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(id = StringRes.address_states),
        )
    }

    val contentLambda: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors))
        ) {

            // Arguments are positional: an empty state with status SUCCESS, then two no-op lambdas
            // whose roles are set only by the parameter order of showContentSection.
            showContentSection(StateListViewModel.ScreenState(initialItems =  ArrayList(), callStatus = CallStatus.SUCCESS), {}, {})

        }
    }
}
