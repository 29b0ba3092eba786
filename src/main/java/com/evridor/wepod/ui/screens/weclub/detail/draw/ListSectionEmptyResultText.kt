/*
 * Draws a centered, full-width body2 message item for a lazy list when no chips are shown. It does
 * not check the item count itself, so the caller decides when to draw it. The wording depends only
 * on state.code.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubChipsViewModel
import com.evridor.wepod.ui.theme.r1
import com.evridor.wepod.ui.theme.spacing

// Message shown when there are no chips.
class ListSectionEmptyResultText(
    private val state: ClubChipsViewModel.ScreenState,
) {
    @Composable
    fun drawEmptyResultText(item: LazyItemScope) {
        with(item) {
            // Example: a code of "ab" selects no_chips_search_result_error, while a null or empty
            // code selects no_chips_error.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.s()),
                text = stringResource(
                    id = if (state.code?.isNotEmpty() == true) StringRes.no_chips_search_result_error else StringRes.no_chips_error
                ),
                color = MaterialTheme.colors.r1(),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }


    }
}
