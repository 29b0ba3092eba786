/*
 * Holds a stateless singleton callback whose invoke returns immediately, doing nothing.
 */
package com.evridor.wepod.ui.screens.contracts.components

internal object `ComposableSingletonsContractSingleOfferWithCalculatorItemKt1_1_2` : Function0<Unit> {
    override fun invoke() {
    }
}
