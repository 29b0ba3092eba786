/*
 * Holds two composable lambdas stored as mutable properties: one draws a toolbar titled with the
 * sessions string, the other is a lazy-list item that shows a centered "nothing found" message.
 * The item is a full-width box, 100dp tall, that centers its single text child, so the empty-state
 * row keeps a fixed height.
 */
package com.evridor.wepod.presentation.screens.authentication.activedevices

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * Shared composable lambdas of the active devices screen.
 */
internal object ComposableSingletonsActiveDevicesScreenKt {
   // Toolbar titled with the sessions label
   var lambda1: @Composable () -> Unit = {
      Toolbar(title = stringResource(R.string.sessions))
   }

   // List item shown when no device was found
   var lambda2: @Composable LazyItemScope.() -> Unit = {
      Box(
         modifier = Modifier.fillMaxWidth().height(100.dp),
         contentAlignment = Alignment.Center
      ) {
         // The text fills the box width, so TextAlign.Center centers the message across the whole
         // row rather than only within the text's own measured width.
         Text(
            text = stringResource(R.string.nothing_found),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.secondaryTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
         )
      }
   }
}
