/*
 * Shows a waiting screen for a contract that is still in progress, then hands control back to the
 * caller through redirectToContractStarterFlow. The public composable owns the timed side effect
 * and passes only the modifier and title to the private ContentSection, which is stateless layout.
 * The contractId and type arguments never appear on screen; they are only forwarded unchanged to
 * the redirect callback.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.dots
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.R
import kotlinx.coroutines.delay

@Composable
fun ContractStatusWaitingScreen(
    modifier: Modifier = Modifier,
    contractId: Long,
    type: Int,
    title: String,
    redirectToContractStarterFlow: (Long, Int) -> Unit
) {
    // Redirect to the contract starter flow after waiting 10 seconds
    OnCreate {
        // delay is a suspend call, so this block runs in a coroutine supplied by OnCreate rather
        // than blocking composition. The content below is therefore laid out during the wait, and
        // the callback fires 10,000 ms later with the same contractId and type.
        delay(10_000)
        redirectToContractStarterFlow(contractId, type)
    }

    // title is passed positionally after the named modifier argument.
    ContentSection(modifier = modifier, title)
}

@Composable
private fun ContentSection(modifier: Modifier = Modifier, title: String) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.screenBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column's own align(Alignment.Center) takes precedence over the Box's TopStart
        // contentAlignment. The stack is centred in the Box while its items are placed top-down
        // and centred horizontally.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .size(64.dp)
                    .padding(bottom = 8.dp),
                painter = painterResource(R.drawable.ic_digital_credit),
                contentDescription = "No installment paid"
            )
            // title fills the string resource's format argument, so the heading changes per
            // contract.
            Text(
                text = stringResource(R.string.digital_expense_loan_in_progress, title),
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.digital_expense_loan_in_progress_description),
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
            // The 32 dp top padding sets the animated dots apart from the description text above.
            ThreeDotsLoading(
                modifier = Modifier.padding(start = 8.dp, top = 32.dp),
                color = MaterialTheme.colorScheme.dots
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.please_wait),
                color = MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
        }
    }
}
