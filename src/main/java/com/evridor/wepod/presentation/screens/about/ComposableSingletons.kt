/*
 * Holds the about screen's composable lambdas as single shared values: a sample layout and its top
 * bar. previewContent fills the whole screen with ContentSection over the screen background
 * colour. It feeds that section a ScreenState that already carries a support-number result with
 * CallStatus.SUCCESS, so the loaded state shows without any request.
 */
package com.evridor.wepod.presentation.screens.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.data.model.SupportNumberResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.about.viewmodel.AboutViewModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletons {
  // Sample content of the about screen with a fixed support number
  val previewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
      // The callbacks are empty lambdas, so any interaction in this sample does nothing.
      ContentSection(
        Modifier
          .fillMaxWidth()
          .background(MaterialTheme.colorScheme.screenBackground),
        false,
        true,
        {},
        AboutViewModel.ScreenState(SupportNumberResponse("123456"), CallStatus.SUCCESS),
        {}
      )
    }
  }

  // Top bar of the about screen
  val toolbar: @Composable () -> Unit = {
    Toolbar(title = stringResource(R.string.aboutWepod))
  }
}
