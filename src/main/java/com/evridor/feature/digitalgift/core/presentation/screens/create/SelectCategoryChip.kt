/*
 * Renders one category as a filter chip inside a lazy list item. The entry at index is read as a
 * GiftCategoryModel, shown selected when its id equals selectedItem, and wired to a remembered
 * click action that reports its id unless loading. SelectCategoryLabel draws the text.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.divider2
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import kotlin.jvm.internal.Lambda

class SelectCategoryChip(
    private val items: List<*>,
    private val selectedItem: Long,
    private val isLoading: Boolean,
    private val onCategoryChange: (Long) -> Unit
) : Lambda<Unit>(4) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException if that entry is not a GiftCategoryModel, and fails for an
        // index outside the list.
        val item: GiftCategoryModel = items[index] as GiftCategoryModel
        // Each chip is a quarter of the parent width; only index 0 also gets 16dp end padding. The
        // content description embeds the id, for example id 7 gives category_filter_chip_7.
        FilterChip(
            selected = selectedItem == item.id,
            onClick = remember(isLoading, onCategoryChange, item) {
                SelectCategoryClickAction(isLoading, onCategoryChange, item)
            },
            label = { SelectCategoryLabel(item, selectedItem).invoke() },
            modifier = with(scope) { Modifier.fillParentMaxWidth(0.25f) }
                .padding(start = 16.dp, end = if (index == 0) 16.dp else 0.dp)
                .contentDesc("category_filter_chip_${item.id}", true),
            shape = RoundedCornerShape(16.dp),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = MaterialTheme.colorScheme.divider2,
                selectedContainerColor = Green000
            ),
            border = null
        )
    }
}
