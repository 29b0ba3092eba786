/*
 * Stores five flags, four texts and a click handler for a column slot and forwards them to
 * ContentSectionLambda4 each time the slot is composed.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu

/**
 * Composable content block that forwards its captured values to [ContentSectionLambda4].
 */
class CustomerDepositPayaConfirmScreenKtExternalSyntheticLambda17(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val firstText: String,
    private val secondText: String?,
    private val thirdText: String?,
    private val fourthFlag: Boolean,
    private val fourthText: String,
    private val onClick: (String) -> Unit,
    private val fifthFlag: Boolean
) : Function3<cgu, Composer?, Int, Unit> {
    /**
     * The leading Booleans and the texts sit next to others of the same type, so a reordering
     * would compile yet pass wrong values. onClick is forwarded without being invoked.
     */
    override fun invoke(
        p1: cgu,
        p2: Composer?,
        p3: Int
    ) {
        ContentSectionLambda4(firstFlag, secondFlag, thirdFlag, firstText, secondText, thirdText, fourthFlag, fourthText, onClick, fifthFlag, p1, p2, p3)
    }
}
