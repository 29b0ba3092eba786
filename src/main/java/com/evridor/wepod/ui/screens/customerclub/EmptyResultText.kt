/*
 * Renders the centered, secondary-colored message shown when the chips list has nothing to show,
 * and picks its wording from the list state's search term. An instance keeps the state it was
 * built with. invoke forwards to emptyResultText, so the object can be called like a function.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubChipsViewModel.ChipsListState
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing

@Suppress("ktlint:standard:function-signature")
internal class EmptyResultText(
    private val state: ChipsListState,
) {
    @Composable
    fun emptyResultText(
        item: LazyItemScope,
    ) {
        Text(
            text =
                if (state.searchTerm?.isNotEmpty() == true) {
                    stringResource(R.string.no_chips_search_result_error)
                } else {
                    stringResource(R.string.no_chips_error)
                },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }

    @Composable
    operator fun invoke(
        p1: LazyItemScope,
    ) {
        emptyResultText(p1)
    }
}
