package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.core.data.model.BankInfoResponse
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer as eck

/**
 * Fixes the callback, list scroll state, bank list and theme flag at construction. Each invoke
 * forwards them, with the padding, composer and change flags, to contentSectionLambda0.
 */
internal class DepositBankListScreenKtExternalSyntheticLambda0(
    private val onEvent: (DepositBankListScreenEvents) -> Unit,
    private val listState: LazyListState,
    private val items: List<BankInfoResponse>,
    private val isDarkTheme: Boolean,
) : (cjs, eck, Int) -> Unit {
    override fun invoke(scope: cjs, composer: eck, changed: Int): Unit {
        return contentSectionLambda0(onEvent, listState, items, isDarkTheme, scope, composer, changed)
    }
}
