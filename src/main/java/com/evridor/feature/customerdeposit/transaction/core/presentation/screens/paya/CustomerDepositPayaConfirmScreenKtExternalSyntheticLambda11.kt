/*
 * Captures eleven values for one column slot and replays them to ContentSectionLambda2 in
 * constructor order, followed by the scope, Composer and int, whenever the slot is composed.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.paya

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu
import kotlin.Pair

/**
 * Composable content block that forwards its captured values to [ContentSectionLambda2].
 */
class CustomerDepositPayaConfirmScreenKtExternalSyntheticLambda11(
    private val item: Pair,
    private val firstFlag: Boolean,
    private val firstText: String,
    private val secondText: String,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val number: Int,
    private val fourthFlag: Boolean,
    private val thirdText: String?,
    private val fifthFlag: Boolean,
    private val callback: (String) -> Unit
) : Function3<cgu, Composer?, Int, Unit> {
    /**
     * The argument order must match ContentSectionLambda2's parameters exactly, because
     * neighbouring values share a type and a swap would still compile. callback is forwarded, not
     * called here.
     */
    override fun invoke(
        p1: cgu,
        p2: Composer?,
        p3: Int
    ) {
        ContentSectionLambda2(item, firstFlag, firstText, secondText, secondFlag, thirdFlag, number, fourthFlag, thirdText, fifthFlag, callback, p1, p2, p3)
    }
}
