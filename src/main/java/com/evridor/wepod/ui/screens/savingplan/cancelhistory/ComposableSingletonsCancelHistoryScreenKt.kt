/*
 * Holds one composable lambda, run inside a lazy list item scope, that shows the centered
 * nothing-found message for the cancel history list.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.emptyMessageTextColor
import com.evridor.wepod.ui.theme.getSpacing

/**
 * The text spans the full row width, gets its vertical padding from the theme spacing, takes its
 * color from the theme's empty-message color and uses the body2 style.
 */
object ComposableSingletonsCancelHistoryScreenKt {
  // file: CancelHistoryScreen.kt
  val lambda1: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.nothing_found),
        modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.getSpacing().verticalPadding),
        color = MaterialTheme.colors.emptyMessageTextColor(),
        textAlign =
            TextAlign.Center,
        style = MaterialTheme.typography.body2,
    )
  }
}
