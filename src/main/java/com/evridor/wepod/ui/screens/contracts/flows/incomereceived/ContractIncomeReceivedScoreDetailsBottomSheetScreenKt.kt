/*
 * Shows a bottom sheet of the income-received contract's resource rows, followed by a close
 * button. The public screen reads contractInfoState from the view model and passes it, with the
 * dismiss callback, to a private content builder. That builder draws each entry of the response's
 * incomeReceivedResourceBottomList as a title/value dashed line, with a one-dp divider between
 * rows. A preview renders a shared composable lambda inside the theme.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentTextColor
import com.evridor.wepod.ui.theme.dividerColor

@Composable
private fun ContentSection(
  contractInfoState: IncomeReceivedContractInfoViewModel.ContractInfoState,
  onDismiss: () -> Unit
) {
  // This is null when either the response or its list is null; then the column holds only the
  // close button.
  val resources = contractInfoState.response?.incomeReceivedResourceBottomList
  BottomSheetSimple {
    Column(
      modifier = Modifier.padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      if (resources != null) {
        // A null item draws with an empty title and value. For three items the divider check skips
        // only index 2, so two dividers appear.
        resources.forEachIndexed { index, item ->
          TitleAndValueDashedLine(
            modifier = Modifier.padding(vertical = 16.dp),
            title = item?.title ?: "",
            value = item?.description ?: "",
            textStyle = MaterialTheme.typography.h6,
            textColor = MaterialTheme.colors.contentTextColor(),
            backgroundColor = Color.Transparent
          )
          // Divider between rows, not after the last one
          if (index + 1 != resources.size) {
            Spacer(
              Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.dividerColor())
            )
          }
        }
      }
      // The button is shown whether or not there are rows, and a click only calls onDismiss.
      ButtonOutline(
        modifier = Modifier
          .padding(top = 24.dp, bottom = 16.dp)
          .fillMaxWidth()
          .height(52.dp),
        text = stringResource(R.string.close),
        textStyle = MaterialTheme.typography.h3,
        onClick = onDismiss
      )
    }
  }
}

@Composable
fun ContractIncomeReceivedScoreDetailsBottomSheetScreen(
  incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
  onDismiss: () -> Unit
) {
  // Only the state and the callback go down, so ContentSection never touches the view model
  // itself.
  ContentSection(incomeReceivedContractInfoViewModel.contractInfoState, onDismiss)
}

@Composable
private fun Preview() {
  WepodTheme(false, ComposableSingletonsContractIncomeReceivedScoreDetailsBottomSheetScreenKt.lambda1)
}
