/*
 * Function object whose invoke passes straight through to the stored onClick callback.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

internal class EnterDepositNumberSectionClickLambda(private val onClick: () -> Unit) : () -> Unit {

    override fun invoke() = onClick()
}
