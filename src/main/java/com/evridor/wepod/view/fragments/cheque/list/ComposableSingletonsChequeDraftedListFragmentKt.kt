/*
 * Holds two composable lambdas for the drafted cheque list: one renders ChequeDraftedListScreen
 * directly, and the other runs that same lambda inside Theme.
 */
package com.evridor.wepod.view.fragments.cheque.list

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.cheque.list.ChequeDraftedListScreen
import com.evridor.wepod.presentation.theme.Theme

object ComposableSingletonsChequeDraftedListFragmentKt {
    val draftedListScreenContent: @Composable () -> Unit = {
        ChequeDraftedListScreen()
    }

    val themedDraftedListScreenContent: @Composable () -> Unit = {
        Theme {
            draftedListScreenContent()
        }
    }
}
