/*
 * Lists the user actions the profits screen reports as a closed sealed set, so a when over them
 * can cover each case.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits

import com.evridor.wepod.data.model.MyProfitsHistoryItemModel

sealed class MyProfitsScreenEvents {
    data object OnBackPressed : MyProfitsScreenEvents()
    data object OnFilterClick : MyProfitsScreenEvents()
    data object OnClearFilterClicked : MyProfitsScreenEvents()
    data object OnLoadNextItems : MyProfitsScreenEvents()
    /**
     * The only event that carries data: the history item the user tapped.
     */
    data class OnProfitClick(val profit: MyProfitsHistoryItemModel) : MyProfitsScreenEvents()
    data object OnProfitDialogDismiss : MyProfitsScreenEvents()
}
