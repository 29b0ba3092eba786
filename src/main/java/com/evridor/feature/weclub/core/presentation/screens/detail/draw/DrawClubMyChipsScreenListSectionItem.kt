/*
 * Renders one row of a lazy chip list and requests the next page when the row being drawn is at or
 * past the last loaded chip. Each call reads the row from items by index and checks the paging
 * flags on state. It then shows a ClubChipsItem whose text is the chip code, with a localized
 * copied-message string.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import com.evridor.wepod.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fetch.AppResourceIds
import com.evridor.wepod.data.model.ClubChipsModel
import com.evridor.feature.weclub.core.presentation.screens.components.ClubChipsItem
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel

public class DrawClubMyChipsScreenListSectionItem(
  private val items: List<ClubChipsModel>,
  private val state: DrawClubMyChipsScreenViewModel.ScreenState,
  private val loadNextItems: (isNewItem: Boolean, clubId: Long, lastId: String?) -> Unit,
) {
  @Composable
  public fun invoke(scope: LazyItemScope, index: Int) {
    // index must be valid for items, or this lookup throws; the paging check below measures
    // state.myClubChipsItems, not items.
    val item = items[index]
    
    // Example: with pageSize 20 and 20 loaded chips, drawing index 19 while endReached, loading
    // and failure are all false calls loadNextItems(false, 0L, null). Having fewer than pageSize
    // chips, or any of those flags set, skips the call.
    if (state.myClubChipsItems.size >= state.pageSize && (index >= (state.myClubChipsItems.size - 1)
          && !state.endReached && !state.isMyClubChipsLoading && !state.isMyClubChipsFailure)) loadNextItems(false, 0L, null)
    
    val copied_text = item.code.toString()
    val copied_title = stringResource(R.string.chips_copied)
    val modifier = Modifier.fillMaxWidth()
    
    // Only the last row (index at or past size - 1) gets 16dp of bottom padding. The list
    // therefore ends with a gap, while inner rows are separated only by their top padding.
    ClubChipsItem(modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom =
        if (index >= (state.myClubChipsItems.size - 1)) 16.dp else 0.dp), text = copied_text, copied_title =
        copied_title)
  }
}
