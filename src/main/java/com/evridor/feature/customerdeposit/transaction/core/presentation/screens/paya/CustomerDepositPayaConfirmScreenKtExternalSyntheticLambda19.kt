/*
 * Unlike the column-slot blocks, this one takes only a Composer and an int. It forwards
 * twenty-eight captured values plus both arguments to ContentSectionLambda6.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.paya

import androidx.compose.runtime.Composer

/**
 * Composable block that forwards its captured values to [ContentSectionLambda6].
 */
class CustomerDepositPayaConfirmScreenKtExternalSyntheticLambda19(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val firstAmount: Long,
    private val secondAmount: Long,
    private val firstText: String,
    private val secondText: String,
    private val firstNumber: Int,
    private val thirdText: String,
    private val fifthFlag: Boolean,
    private val secondNumber: Int,
    private val sixthFlag: Boolean,
    private val seventhFlag: Boolean,
    private val eighthFlag: Boolean,
    private val fourthText: String,
    private val fifthText: String,
    private val sixthText: String,
    private val seventhText: String?,
    private val ninthFlag: Boolean,
    private val tenthFlag: Boolean,
    private val eighthText: String?,
    private val ninthText: String?,
    private val onClick: (String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * changed, changed1, changed2 and defaults are fixed when the block is built and passed
     * through unchanged. p1 and p2 are supplied fresh on each call and go last, after the captured
     * values.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // With ten Booleans and nine texts in runs, the argument order has to track
        // ContentSectionLambda6's parameter list one for one, since a swap would still compile.
        ContentSectionLambda6(firstFlag, secondFlag, thirdFlag, fourthFlag, firstAmount, secondAmount, firstText, secondText, firstNumber, thirdText, fifthFlag, secondNumber, sixthFlag, seventhFlag, eighthFlag, fourthText, fifthText, sixthText, seventhText, ninthFlag, tenthFlag, eighthText, ninthText, onClick, changed, changed1, changed2, defaults, p1, p2)
    }
}
