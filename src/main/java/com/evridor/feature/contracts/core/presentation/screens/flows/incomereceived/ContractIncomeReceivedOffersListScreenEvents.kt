/*
 * Actions the offers list screen sends upward; two carry data, and the rest are payload-free
 * singletons.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived

import com.evridor.feature.contracts.common.data.model.OfferAndGuidLineScore

sealed class ContractIncomeReceivedOffersListScreenEvents {

    /**
     * Holds only the tapped row's index, which the handler resolves against its own list.
     */
    data class OnSelectItem(val position: Int): ContractIncomeReceivedOffersListScreenEvents()

    /**
     * selectedItem is private, so receivers cannot read it, yet it still counts in equals,
     * hashCode and toString.
     */
    data class OnContinue(private val selectedItem: OfferAndGuidLineScore): ContractIncomeReceivedOffersListScreenEvents()

    data object OnNavigateToContractApplyFlow: ContractIncomeReceivedOffersListScreenEvents()

    data object OnDismissApplyNotificationBottomSheet: ContractIncomeReceivedOffersListScreenEvents()

    data object OnRetry: ContractIncomeReceivedOffersListScreenEvents()

}
