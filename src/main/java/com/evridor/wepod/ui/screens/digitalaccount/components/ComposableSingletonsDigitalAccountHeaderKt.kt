/*
 * Draws the digital account header on its own, over the header's themed background. The column
 * fills all available space, while the header takes the full width with padding on every side.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.digitalAccountHeaderBackground
import com.evridor.wepod.presentation.screens.digitalaccount.components.DigitalAccountHeader

/**
 * Digital account header shown inside a full-size column with the theme background.
 */
internal object `ComposableSingletons$DigitalAccountHeaderKt` {
  /**
   * The lambda is stored once in the object, so every caller shares the same composable.
   */
  val `lambda-1`: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.digitalAccountHeaderBackground())) {
      // The three padding calls add up to 16dp on every side. Because they follow fillMaxWidth,
      // the header keeps the full width and its content is inset within it. The header comes from
      // the presentation package, not this one.
      DigitalAccountHeader(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp).padding(bottom = 16.dp))
    }
  }
}
