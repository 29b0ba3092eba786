/*
 * Acts as a three-argument composable body that receives PaddingValues, imported under the alias
 * cjs, and hands them to TransferDestinationsScopeContent together with eighteen captured values.
 * The MutableState, MutableIntState and snapshot lists are the same objects the caller holds, so
 * writes to pageIndex or searchState are seen on both sides and trigger recomposition. The Boolean
 * flags are fixed at construction, so a changed flag needs a new instance.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.data.model.DepositResponse
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

internal class TransferDestinationsLambda8(
    private val syncState: SyncPhoneContactsViewModel.ScreenState,
    private val homeState: SmartTransferDestinationHomeViewModel.ScreenState,
    private val selected: Boolean?,
    private val searchState: MutableState<Boolean>,
    private val onSelect: Function1<DestinationAccountType, Unit>,
    private val loading: Boolean,
    private val cardItems: SnapshotStateList<BankCardResponse>,
    private val depositItems: SnapshotStateList<DepositResponse>,
    private val cardResults: SnapshotStateList<BankCardResponse>,
    private val depositResults: SnapshotStateList<DepositResponse>,
    private val contactList: ArrayList<TransferContact>,
    private val showCards: Boolean,
    private val showDeposits: Boolean,
    private val showSearch: Boolean,
    private val showEmpty: Boolean,
    private val pageIndex: MutableIntState,
    private val filteredContacts: ArrayList<TransferContact>,
    private val enabled: Boolean,
): Function3<cjs, Composer, Int, Unit> {
    /**
     * maybe_col_ is the padding supplied by the enclosing layout, and changed passes through
     * untouched. Several adjacent arguments share a type, so a reordered argument list would still
     * compile but mix up lists or flags.
     */
    override fun invoke(maybe_col_: cjs, composer: Composer, changed: Int) {
        TransferDestinationsScopeContent(
            maybe_col_, syncState, homeState, selected, searchState, onSelect, loading,
            cardItems, depositItems, cardResults, depositResults, contactList,
            showCards, showDeposits, showSearch, showEmpty, pageIndex, filteredContacts, enabled,
            composer, changed,
        )
    }
}
