/*
 * Holds a title and an optional value for a column slot, and passes them with the scope, Composer
 * and int to ContentSectionLambda1 on each call.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu

/**
 * Composable content block that forwards its captured values to [ContentSectionLambda1].
 */
class CustomerDepositPayaConfirmScreenKtExternalSyntheticLambda0(
    private val title: String,
    private val value: String?
) : Function3<cgu, Composer?, Int, Unit> {
    /**
     * It keeps no state beyond its two fields, so recomposition can call it repeatedly with the
     * same values.
     */
    override fun invoke(
        p1: cgu,
        p2: Composer?,
        p3: Int
    ) {
        ContentSectionLambda1(title, value, p1, p2, p3)
    }
}
