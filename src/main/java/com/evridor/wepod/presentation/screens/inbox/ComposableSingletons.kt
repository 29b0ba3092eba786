package com.evridor.wepod.presentation.screens.inbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * One shared toolbar lambda; the title string is looked up from resources each time it composes.
 */
object ComposableSingletons {
    // Toolbar titled with the inbox string, everything else left at its defaults
    val lambda1: @Composable () -> Unit = {
        Toolbar(title = stringResource(R.string.inbox))
    }
}
