/*
 * Keeps two composable lambdas for the block-list screen as properties of an object, so each
 * lambda is created once and the same instance is reused wherever it is passed. blockListToolbar
 * shows the shared Toolbar with the block list title. nothingFoundItem has a LazyItemScope
 * receiver, so it is meant to be given to a lazy list as the content of an item.
 */
package com.evridor.wepod.presentation.screens.authentication.blocklist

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
import com.evridor.wepod.presentation.theme.textColor

object ComposableSingletons {
  val blockListToolbar: @Composable () -> Unit = {
    Toolbar(title = stringResource(R.string.blockList))
  }

  /**
   * A fixed 100dp row keeps the empty state visible at a predictable height inside the lazy list.
   */
  val nothingFoundItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier  = Modifier
            .fillMaxWidth()
            .height(100.dp),
         contentAlignment  = Alignment.Center
    ) {
      // The text fills the width and is centered, so the message stays centered in the row
      // regardless of its length.
      Text(
          text  = stringResource(R.string.nothing_found),
          modifier  = Modifier
              .fillMaxWidth()
              .padding(vertical = 16.dp),
          color  = textColor(MaterialTheme.colorScheme),
          style  = MaterialTheme.typography.bodySmall,
           textAlign  = TextAlign.Center,
      )
    }
  }
}
