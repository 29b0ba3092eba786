/*
 * Captures the search query, contact sync state, selection callback, page index and search flag,
 * and replays TransferDestinationsContent with them.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel

internal class TransferDestinationsLambda7(
    private val query: String,
    private val syncState: SyncPhoneContactsViewModel.ScreenState,
    private val onSelect: Function1<TransferContact, Unit>,
    private val pageIndex: MutableIntState,
    private val searchState: MutableState<Boolean>,
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Unlike the other replay objects here, this passes changed on as received instead of
        // deriving it from captured flags.
        TransferDestinationsContent(query, syncState, onSelect, pageIndex, searchState, composer, changed)
    }
}
