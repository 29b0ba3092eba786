/*
 * Draws the list footer from the screen state status. While loading with items already present, a
 * linear progress bar is shown. While loading with no items, four shimmer placeholder rows fill
 * the list. Any other status draws nothing.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.weclub.components.ClubChipsShimmerItem
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubChipsViewModel
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

// Loading footer or shimmer placeholders.
class ListSectionItemContent(
    private val state: ClubChipsViewModel.ScreenState,
    private val onLoadRequest: (isRefresh: Boolean, clubId: Long, searchKey: String?) -> Unit,
) {
    @Composable
    fun drawItemContent(item: LazyItemScope) {
            if (state.status == CallStatus.LOADING && state.items.isNotEmpty()) {
                with(item) {
                    linearProgressBar(status = state.status) {
                        // The lambda handed to linearProgressBar requests a non-refresh load with
                        // clubId 0 and no search key, the same call ClubChipItemContent makes for
                        // paging.
                        onLoadRequest(false, 0L, null)
                    }
                }
            } else if (state.status == CallStatus.LOADING && state.items.isEmpty()) {
                // Example: status LOADING with zero items gives four shimmers, each with start,
                // top and end spacing but no bottom spacing.
                repeat(4) {
                    with(item) {
                        ClubChipsShimmerItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = MaterialTheme.spacing.s(),
                                    top = MaterialTheme.spacing.s(),
                                    end = MaterialTheme.spacing.s()
                                )
                        )
                    }
                }
            }

    }
}
