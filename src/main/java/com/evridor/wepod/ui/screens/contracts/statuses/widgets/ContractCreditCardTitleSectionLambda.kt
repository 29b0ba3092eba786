/*
 * Adapts a supplied action into a function object, and each invocation forwards once to that
 * action.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import kotlin.Unit

internal class ContractCreditCardTitleSectionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
