/*
 * Holds two composable lambdas as top-level values. One shows the self-declaration content in a
 * full-size Box with a fixed loading state, and the other shows the Toolbar.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.ui.util.CallStatus

// Content shown while the inquiry status is loading
internal val loadingStatusContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // The state has only its status set to LOADING, and the trailing callback is empty, so
        // nothing reacts to interaction.
        ValidationSelfDeclarationContent(
            ValidationInquiryStatusViewModel.ScreenState(status = CallStatus.LOADING)
        ) {}
    }
}

internal val toolbarContent: @Composable () -> Unit = {
    Toolbar()
}
