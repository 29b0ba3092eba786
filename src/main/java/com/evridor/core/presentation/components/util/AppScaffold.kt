package com.evridor.core.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.theme.backgroundDefault

/**
 * The Kotlin form of the decompiled AppScaffoldKt.java (same JVM signature, so its Java callers
 * fit). Wraps the Material Scaffold: sets the status bar icons from [darkTheme] (light icons on a
 * dark theme), and places [content] in a full-size column on the default background below the
 * status bar, padded for the system bars unless [ignoreWindowInsets] and by the scaffold's top
 * padding unless [ignoreTopPadding]. Only the top of the scaffold's padding is applied.
 */
@Composable
fun AppScaffold(
    ignoreTopPadding: Boolean = false,
    ignoreWindowInsets: Boolean = false,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    darkTheme: Boolean = isAppDarkTheme(),
    content: @Composable (PaddingValues) -> Unit,
) {
    // Without an Activity or a window no controller exists, and the status bar is left untouched.
    val window = LocalContext.current.getActivity()?.window
    val controller = window?.let { WindowCompat.getInsetsController(it, it.decorView) }
    // Written only when it differs from the current appearance.
    if (controller != null && darkTheme != !controller.isAppearanceLightStatusBars) {
        controller.isAppearanceLightStatusBars = !darkTheme
    }

    Scaffold(
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .statusBarsPadding()
                .then(if (ignoreWindowInsets) Modifier else Modifier.windowInsetsPadding(WindowInsets.systemBars))
                .padding(top = if (ignoreTopPadding) 0.dp else paddingValues.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content(paddingValues)
        }
    }
}
