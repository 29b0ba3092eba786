package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.surfaceColor

internal object ComposableSingletons {
  public object ThreadIsTypingComponentKt {
    /**
     * The lambda is created once and held here, so every read of threadIsTypingContent returns the
     * same instance.
     */
    private val threadIsTypingLambda: @Composable () -> Unit = {
      Column(modifier = Modifier.background(MaterialTheme.colorScheme.surfaceColor())) {
        // The typing indicator fills the column's width on the surface-coloured background.
        ThreadIsTypingComponent(Modifier.fillMaxWidth())
      }
    }

    internal val threadIsTypingContent: @Composable () -> Unit
      get() = threadIsTypingLambda
  }
}
