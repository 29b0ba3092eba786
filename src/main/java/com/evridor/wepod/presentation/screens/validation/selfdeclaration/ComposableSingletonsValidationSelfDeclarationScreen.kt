/*
 * Holds two composable lambdas as object fields so each is created once: a full-size loading view
 * and a toolbar with default arguments.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletonsValidationSelfDeclarationScreenKt {
  val loadingContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
      // ShowContentSection gets a UiState whose callStatus is LOADING, plus a no-op lambda for its
      // second parameter.
      ShowContentSection(ValidationInquiryStatusViewModel.UiState(callStatus =
          CallStatus.LOADING), {})
    }
  }

  /**
   * Toolbar is called with all its default arguments.
   */
  val defaultToolbar: @Composable () -> Unit = {
    Toolbar()
  }
}
