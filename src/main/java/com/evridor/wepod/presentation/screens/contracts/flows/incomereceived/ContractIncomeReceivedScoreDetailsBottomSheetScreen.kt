/*
 * Shows a bottom sheet that lists title and description pairs from the income-received view
 * model's state, followed by a close button. The public composable collects the view model's state
 * flow and passes each current value to a private ContentSection, so every new state redraws the
 * sheet. Dismissal is left to the caller through onDismiss, which the sheet only forwards.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.incomereceived

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.separatorColor

@Composable
fun ContractIncomeReceivedScoreDetailsBottomSheetScreen(
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    onDismiss: () -> Unit,
) {
    // Delegating with `by` reads the collected value during composition, so each state the view
    // model emits recomposes ContentSection with it.
    val state by incomeReceivedContractInfoViewModel.state.collectAsState()

    ContentSection(
        state = state,
        onDismiss = onDismiss
    )

}

@Composable
private fun ContentSection(
    state: IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState,
    onDismiss: () -> Unit
) {
    // If either the response or its list is null, data is null and the row loop below is skipped,
    // leaving only the close button.
    val data = state.response?.incomeReceivedResourceBottomList
    BottomSheetSimple {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Null elements still draw a row with empty title and value. For example, with three
            // items, index + 1 gives 1 and 2, which draw separators, and 3 matches size and skips
            // the last.
            data?.forEachIndexed { index, IncomeReceivedResourceBottomList ->
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(vertical = 16.dp),
                    title = IncomeReceivedResourceBottomList?.title ?: "",
                    titleColor = MaterialTheme.colorScheme.primaryTextColor(),
                    titleTextStyle = MaterialTheme.typography.titleSmall,
                    value = IncomeReceivedResourceBottomList?.description ?: "",
                    backgroundColor = Color.Transparent,
                )
                // Separator between items, not after the last one
                if (index + 1 != data.size) Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.separatorColor())
                )
            }

            // The button is drawn below the rows even when there are none, and clicking it only
            // calls onDismiss.
            ButtonOutline(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                text = stringResource(StringRes.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onDismiss,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview uses a light theme and a default-constructed state so the layout renders without
    // a view model.
    WepodTheme(darkTheme = false) {
        ContentSection(
            state = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(),
            onDismiss = { }
        )
    }
}
