package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import androidx.compose.runtime.Composable

/**
 * Holds the preview content of [ContractOfferList] as a shared composable lambda.
 */
object ComposableSingletonsContractOfferList {
    /**
     * A single object-held lambda, so every use of this preview shares one instance instead of
     * building a new one per composition.
     */
    val `lambda-1`: @Composable () -> Unit = {
        ContractOfferListLambda1()
    }
}
