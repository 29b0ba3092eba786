/*
 * Draws one entry of a lazy tag list as a FilterChip. The chip's selected state comes from the
 * TagModel and its label is a TagLabel. A remembered TagClickAction reports the tag to onTagClick,
 * and the remember is keyed on the handler and the tag so the action is rebuilt only when either
 * changes.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.presentation.theme.chipContainerColor
import com.evridor.wepod.presentation.theme.selectedChipColor

internal class TagListItemBody(
    private val items: List<*>,
    private val onTagClick: (TagModel) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The opt-in allows calls into the experimental Material 3 API used by this chip.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(
        boxScope: LazyItemScope,
        i: Int,
    ) {
        // Throws ClassCastException if the entry at i is not a TagModel.
        val item = items[i] as TagModel
        // Every chip gets 12dp start padding, and only index 0 also gets 16dp end padding.
        // Unselected chips use chipContainerColor, selected ones use selectedChipColor, and a null
        // border removes the outline.
        FilterChip(
            selected = item.selected,
            onClick = remember(onTagClick, item) { TagClickAction(onTagClick, item) },
            label = TagLabel(item),
            modifier =
                Modifier
                    .padding(
                        start = 12.dp,
                        end = if (i == 0) 16.dp else 0.dp,
                    ),
            shape = RoundedCornerShape(16.dp),
            colors =
                FilterChipDefaults.filterChipColors(
                    containerColor = MaterialTheme.colorScheme.chipContainerColor,
                    selectedContainerColor = selectedChipColor,
                ),
            border = null,
        )
    }
}
