/*
 * Draws the filter at index as a PhotoFilterItem, passing it the same uri, the current selection
 * and the click callback.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.feature.photocropper.common.presentation.screens.component.PhotoFilterItem

@Composable
fun FilterPickerItemAt(
    items: List<Filter>,
    index: Int,
    uri: Uri,
    selectedFilter: Filter,
    onChangeFilter: (Filter) -> Unit
) {
    // items[index] throws when index is outside the list, so callers must pass an index within
    // items.
    items[index].also { item ->
        PhotoFilterItem(
            modifier = Modifier,
            uri = uri,
            filter = item,
            selectedFilter = selectedFilter,
            onItemClick = onChangeFilter
        )
    }
}
