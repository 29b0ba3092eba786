/*
 * Renders a contract's assurance cheque details as up to two optional rows in a column: the cheque
 * count and the amount per cheque. The class is itself a composable ColumnScope extension lambda,
 * so a caller can pass an instance wherever such content is expected, and Compose calls invoke
 * with the column's scope. Each row is drawn only when its field is non-null, and each one is
 * preceded by a divider.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.presentation.screens.contracts.components.ContractDetailRow
import com.evridor.wepod.presentation.util.formatAmount
import com.evridor.wepod.presentation.theme.dividerColor

class ChequeSectionContent(
    private val detail: PoshtvanehPlusWithAssuranceDetail,
    private val padding: Dp
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(receiver: ColumnScope) {
        detail.assuranceChequeCounts?.let { chequeCount ->
            val chequeCountState = remember(chequeCount) { mutableStateOf(chequeCount) }
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
            ContractDetailRow(
                modifier = Modifier.padding(padding),
                title = stringResource(StringResources.assurance),
                value = chequeCountState.value
            )
        }

        detail.amountPerAssurance?.let { amount ->
            val moneyAmount: Pair<String, String> =
                remember(amount.toDouble()) { mutableStateOf(amount.toDouble().formatAmount()) }.value
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
            ContractDetailRow(
                modifier = Modifier.padding(padding),
                title = stringResource(StringResources.amout_of_each_cheque),
                value = "${moneyAmount.first} ${moneyAmount.second}"
            )
        }
    }
}
