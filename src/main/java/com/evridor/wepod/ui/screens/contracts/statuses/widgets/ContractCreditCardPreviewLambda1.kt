/*
 * Singleton no-argument callback whose invocation has no effect and returns Unit.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import kotlin.Unit

internal object ContractCreditCardPreviewLambda1 : () -> Unit {
    override fun invoke() {}
}
