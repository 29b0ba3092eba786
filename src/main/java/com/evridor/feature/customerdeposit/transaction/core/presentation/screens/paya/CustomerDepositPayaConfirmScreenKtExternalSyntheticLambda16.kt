/*
 * Carries a title, an optional value, an amount and a commission into a column slot and hands them
 * to ContentSectionLambda3.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu

/**
 * Composable content block that forwards its captured values to [ContentSectionLambda3].
 */
class CustomerDepositPayaConfirmScreenKtExternalSyntheticLambda16(
    private val title: String,
    private val value: String?,
    private val amount: Long,
    private val commission: Long
) : Function3<cgu, Composer?, Int, Unit> {
    /**
     * No arithmetic happens here; amount and commission reach ContentSectionLambda3 as two
     * separate, unchanged longs.
     */
    override fun invoke(
        p1: cgu,
        p2: Composer?,
        p3: Int
    ) {
        ContentSectionLambda3(title, value, amount, commission, p1, p2, p3)
    }
}
