/*
 * Draws a full-screen "paying" overlay: a 95%-opaque backdrop, a spinner that is always in its
 * loading state, a headline and a hint text, centred horizontally in one column. The backdrop is
 * the BoxScope content held in lambda_1218394905. lambda_1945723827 renders
 * ContractProgressingPayment with visible set to true inside a full-size box. Neither lambda takes
 * parameters, so every use renders the same content.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

internal object ContractProgressingPaymentSingletons {
  /**
   * The alpha of 0.95 on backgroundLight lets whatever lies beneath show through only faintly.
   */
  internal val lambda_1218394905: @Composable BoxScope.() -> Unit = @Composable {
    // The background comes before the padding, so it fills the whole area, including the 12dp top
    // and bottom insets. The clickable has enabled = false, so its empty onClick never runs. The
    // test tag at the end of the chain identifies the whole overlay.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme
                        .backgroundLight
                        .copy(0.95f)
                )
                .padding(vertical = 12.dp)
                .contentDesc(
                    contentDescription = "payment_processing_overlay",
                    isSoft = true
                )
                .clickable(
                    enabled = false,
                    onClick = { }
                )
                .testTag("contract_processing_payment"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The status is hard-coded to CallStatus.LOADING, so this bar only ever shows its loading
      // state. The retry test tag is still passed to it.
      CircularProgressBar(
          callStatus = CallStatus.LOADING,
          loadingTestTag = "payment_processing_loading",
          retryTestTag = "payment_processing_retry"
      )
      // The headline sits 16dp below the spinner and uses the primary text colour.
      Text(
          text = stringResource(R.string.paying),
          modifier = Modifier
              .padding(horizontal = 12.dp)
              .padding(top = 16.dp),
          color = MaterialTheme.colorScheme.primaryText,
          style = MaterialTheme.typography.headlineSmall
      )
      // The hint text is smaller, in the secondary colour, with only an 8dp gap above it, so it
      // reads as a caption to the headline.
      Text(
          text = stringResource(R.string.wait_some_minutes),
          modifier = Modifier
              .padding(horizontal = 12.dp)
              .padding(top = 8.dp),
          color = MaterialTheme.colorScheme.secondaryText,
          style = MaterialTheme.typography.bodyLarge
      )
    }
  }

  /**
   * The Box fills the whole available space and aligns its content to the top start corner.
   */
  public val lambda_1945723827: @Composable () -> Unit = @Composable {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
      ContractProgressingPayment(
          modifier = Modifier,
          visible = true
      )
    }
  }
}
