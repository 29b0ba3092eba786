/*
 * Draws one chip row of a lazy list and triggers loading of the next page. The chip comes from
 * list by index, while the paging check and the last-row bottom padding use state.items, so the
 * two lists must match. The request passes isRefresh false, clubId 0 and no search key.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ClubChipsModel
import com.evridor.wepod.ui.screens.weclub.components.ClubChipsItem
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubChipsViewModel
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

class ClubChipItemContent(
    private val list: List<ClubChipsModel>,
    private val state: ClubChipsViewModel.ScreenState,
    private val onLoadRequest: (isRefresh: Boolean, clubId: Long, searchKey: String?) -> Unit,
) {
    @Composable
    fun drawChipItem(item: LazyItemScope, index: Int) {
        val chip = list[index]
        // Requests the next page when the last item is reached.
        if (state.items.size >= state.pageSize && index >= state.items.size - 1 && !state.isEndReached && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE) {
            // Example: with pageSize 20 and 20 items, index 19 passes because 19 >= 19. The check
            // reruns on each recomposition, so the call repeats until status becomes LOADING or
            // FAILURE or isEndReached is set.
            onLoadRequest(false, 0L, null)
        }

        with(item) {
            ClubChipsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.s(),
                        top = MaterialTheme.spacing.s(),
                        end = MaterialTheme.spacing.s(),
                        bottom = if (index >= state.items.size - 1) MaterialTheme.spacing.s() else 0.dp
                    ),
                code = "${chip.code}",
                onClickMessage = stringResource(id = StringRes.chips_copied)
            )
        }
    }
}
