/*
 * Holds two fixed composable lambdas for the support-ticket note screen that take no caller input,
 * so each draws the same content every time.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.AddNoteViewModel

internal object ComposableSingletonsTicketAddNoteScreenKt {
  val lambda1: @Composable () -> Unit = {
    TicketAddNoteScreen(
      screenState = AddNoteViewModel.ScreenState()
    )
  }

  /**
   * The title is resolved on each composition, so it follows the current locale.
   */
  val lambda2: @Composable () -> Unit = {
    Toolbar(
      title = stringResource(StringRes.answer_to_support)
    )
  }
}
