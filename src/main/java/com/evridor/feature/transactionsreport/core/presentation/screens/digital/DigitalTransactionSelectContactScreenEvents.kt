/*
 * Events the contact picker screen sends for choosing a contact, paging, searching and refreshing.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.contacts.common.data.model.GetContactsModel

sealed class DigitalTransactionSelectContactScreenEvents {

    data class OnContactSelected(val contact: GetContactsModel?) :
        DigitalTransactionSelectContactScreenEvents()

    /**
     * firstPage tells the handler whether this load is the first page or a following one.
     */
    data class OnLoadNextItems(val firstPage: Boolean) :
        DigitalTransactionSelectContactScreenEvents()

    data class OnSearchChanged(val keyword: String) :
        DigitalTransactionSelectContactScreenEvents()

    data object OnRefreshClicked : DigitalTransactionSelectContactScreenEvents()
}
