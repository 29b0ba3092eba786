/*
 * Shows a waiting screen for a contract that is still being processed, then moves to the contract
 * status fragment after a fixed ten-second wait. ContractStatusWaitingScreen handles the timing. A
 * saved flag gates a LaunchedEffect that waits, opens the fragment with the latest contract number
 * and extra data, and then clears the flag. ContentSection draws the static layout from the
 * contract name alone, so the preview can render it without any state or navigation.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.screens.contracts.openFragment
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dotsColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import kotlinx.coroutines.delay

@Composable
fun ContractStatusWaitingScreen(
    modifier: Modifier = Modifier,
    contractInfoState: ContractInfoViewModel.ContractInfoState
) {
    val context = LocalContext.current
    // Saved across recreation, so once the fragment has been opened the flag stays false and the
    // wait does not start again. If recreation happens during the wait, the flag is still true and
    // the full ten seconds starts over.
    var isPolling by rememberSaveable { mutableStateOf(true) }
    // The effect is keyed only on isPolling and is not restarted when new state arrives. Reading
    // through this updated reference lets the navigation after the delay see the newest contract
    // info instead of the value captured at launch.
    val currentContractInfoState by rememberUpdatedState(contractInfoState)

    LaunchedEffect(isPolling) {
        // Setting the flag to false changes the key and relaunches the effect. This return keeps
        // that second run from opening the fragment again.
        if (!isPolling) return@LaunchedEffect

        // Wait before opening the contract status screen
        delay(10000)

        // When contractModel is null, contract number 0L is passed.
        openFragment(
            context, IdRes.contractStatusFragment,
            currentContractInfoState.contractModel?.contractNo ?: 0L,
            currentContractInfoState.extraData
        )

        // Runs only after navigation. If the screen leaves composition during the delay, the
        // coroutine is cancelled and neither step runs.
        isPolling = false
    }

    // With no contract model, the title is still formatted, using an empty name.
    val contractName = contractInfoState.contractModel?.contractName ?: ""
    ContentSection(modifier = modifier, contractName = contractName)
}

@Composable
private fun ContentSection(modifier: Modifier = Modifier, contractName: String) {

    Box(
        modifier = modifier
            .background(backgroundColor(MaterialTheme.colors))
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Padding comes after size, so the 8dp bottom padding sits inside the 64dp box and the
            // image is drawn 56dp tall.
            Image(
                painter = painterResource(DrawableRes.ic_digital_credit),
                contentDescription = "No installment paid",
                modifier = Modifier
                    .size(64.dp)
                    .padding(bottom = 8.dp)
            )
            Text(
                text = stringResource(
                    StringRes.digital_expense_loan_in_progress,
                    contractName
                ),
                modifier = Modifier.padding(8.dp),
                color = primaryTextColor(MaterialTheme.colors),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            Text(
                text = stringResource(
                    StringRes.digital_expense_loan_in_progress_description,
                ),
                color = primaryTextColor(MaterialTheme.colors),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
            // The start padding shifts the centred dots 8dp to the right.
            ThreeDotsLoading(
                modifier = Modifier.padding(start = 8.dp, top = 32.dp),
                color = dotsColor(MaterialTheme.colors)
            )
            Text(
                text = stringResource(
                    StringRes.check_in_progress,
                ),
                modifier = Modifier.padding(top = 8.dp),
                color = secondaryTextColor(MaterialTheme.colors),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Renders only the static layout, so no timer or navigation runs in the preview.
        ContentSection(modifier = Modifier, contractName = "")
    }
}
