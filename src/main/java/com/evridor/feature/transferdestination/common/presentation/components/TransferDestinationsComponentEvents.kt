package com.evridor.feature.transferdestination.common.presentation.components

import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.DepositResponse

/**
 * What the destination lists ask their screen to do; the payload types are those of the older
 * presentation/screens/transferdestination TransferDestinationsComponent's callbacks.
 */
sealed class TransferDestinationsComponentEvents {
    data class OnSearchChange(val query: String) : TransferDestinationsComponentEvents()
    data object OnMyDepositRetry : TransferDestinationsComponentEvents()
    data object OnLoadNextCards : TransferDestinationsComponentEvents()
    data object OnLoadNextShebas : TransferDestinationsComponentEvents()
    data object OnLoadNextDeposits : TransferDestinationsComponentEvents()
    data object OnChangeDepositSwitch : TransferDestinationsComponentEvents()
    data object OnSyncContacts : TransferDestinationsComponentEvents()
    data object OnRefreshSyncContacts : TransferDestinationsComponentEvents()
    data class OnEditContactClick(val item: ContactCache) : TransferDestinationsComponentEvents()
    data class OnContactClick(val item: ContactCache) : TransferDestinationsComponentEvents()
    data object OnAddContactClick : TransferDestinationsComponentEvents()
    data class OnRemoveCard(val item: BankCardResponse) : TransferDestinationsComponentEvents()
    data class OnRemoveSheba(val item: ShebaListResponse) : TransferDestinationsComponentEvents()
    data class OnRemoveDeposit(val item: SmartTransferDepositResponse) : TransferDestinationsComponentEvents()
    data class OnCardClick(val item: BankCardResponse) : TransferDestinationsComponentEvents()
    data class OnDepositClick(val item: SmartTransferDepositResponse) : TransferDestinationsComponentEvents()
    data class OnShebaClick(val item: ShebaListResponse) : TransferDestinationsComponentEvents()
    data class OnMyDepositClick(val item: DepositResponse) : TransferDestinationsComponentEvents()
    data class OnEditCardClick(val item: BankCardResponse) : TransferDestinationsComponentEvents()
    data class OnEditDepositClick(val item: SmartTransferDepositResponse) : TransferDestinationsComponentEvents()
    data class OnEditShebaClick(val item: ShebaListResponse) : TransferDestinationsComponentEvents()
    data object OnAddCardClick : TransferDestinationsComponentEvents()
    data object OnAddDepositClick : TransferDestinationsComponentEvents()
    data object OnAddShebaClick : TransferDestinationsComponentEvents()
}
