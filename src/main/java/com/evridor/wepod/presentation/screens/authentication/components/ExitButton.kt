package com.evridor.wepod.presentation.screens.authentication.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * The one way out of a locked screen: core's outline button with [title] at the foot of the screen's
 * background (the theme's, in dark mode too: [isDarkTheme] only follows the caller's form).
 */
@Composable
fun ExitButton(modifier: Modifier = Modifier, isDarkTheme: Boolean, title: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground)) {
        ButtonOutline(
            modifier = modifier.align(Alignment.BottomCenter).padding(16.dp).height(50.dp),
            text = title,
            onClick = onClick,
        )
    }
}
