package com.evridor.wepod.presentation.screens.cheque.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.emptyStateTextColor

// Shared composable lambdas of the cheque list screen.
internal object ComposableSingletonsChequeListScreenKt {
  // "Nothing found" message with vertical padding.
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.nothing_found),
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        color = MaterialTheme.colorScheme.emptyStateTextColor(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall)
  }

  // "Nothing found" message with top padding only.
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.nothing_found),
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        color = MaterialTheme.colorScheme.emptyStateTextColor(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall)
  }
}
