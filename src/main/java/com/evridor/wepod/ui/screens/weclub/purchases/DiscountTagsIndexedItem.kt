/*
 * Renders one selectable tag chip in a lazy list of discount filters. renderIndexedItem looks up
 * the tag by index and shows it as a FilterChip. The chip's selected look and text color follow
 * tag.selected. A click passes that same tag to onTagSelected.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.TagModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.unselectedTextColor

class DiscountTagsIndexedItem(
    private val tags: List<TagModel>,
    private val onTagSelected: (TagModel) -> Unit,
    private val changed: Int,
) {

    @Composable
    fun renderIndexedItem(items: LazyItemScope, index: Int) {
        val tag = tags[index]
        FilterChip(
            selected = tag.selected,
            onClick = { onTagSelected(tag) },
            modifier = Modifier.padding(
                start = 12.dp,
                end = if (index == 0) {
                    16.dp
                } else {
                    0.dp
                },
            ),
            colors = ChipDefaults.filterChipColors(
                selectedBackgroundColor = AppColors.chipColor,
            ),
            content = {
                Text(
                    text = tag.title,
                    color = if (tag.selected) {
                        // White text on selected chips sits on the chipColor background set above.
                        // Unselected text uses the theme's unselected color instead.
                        Color.White
                    } else {
                        MaterialTheme.colors.unselectedTextColor
                    },
                    style = MaterialTheme.typography.h5,
                )
            },
        )
    }
}
