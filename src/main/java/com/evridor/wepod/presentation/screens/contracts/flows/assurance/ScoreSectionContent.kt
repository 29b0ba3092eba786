/*
 * Renders one row with the contract's required score, using no divider and an empty action.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.presentation.screens.contracts.components.ContractDetailRow

/**
 * Takes padding before detail, the reverse of the other section classes, so callers that pass
 * positional arguments must use this order.
 */
class ScoreSectionContent(
    private val padding: Dp,
    private val detail: PoshtvanehPlusWithAssuranceDetail
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(receiver: ColumnScope) {
        ContractDetailRow(
            modifier = Modifier
                .padding(horizontal = padding)
                .padding(vertical = padding - 4.dp),
            title = stringResource(StringResources.required_coin),
            value = detail.score.toString(),
            action = {}
        )
    }
}
