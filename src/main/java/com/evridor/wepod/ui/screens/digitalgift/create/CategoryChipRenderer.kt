/*
 * Draws one selectable category chip for each lazy-list index, looking up the category by that
 * index in the list it was given. A chip shows as selected, with white text, when its id equals
 * selectedId. Tapping a chip reports the category id through onSelect unless readOnly is set.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.textColorFor

private class CategoryChipRenderer(
    private val categories: List<GiftCategoryModel>,
    private val selectedId: Long,
    private val readOnly: Boolean,
    private val onSelect: (Long) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    private fun LazyItemScope.renderCategoryChip(index: Int) {
        // Throws IndexOutOfBoundsException if the index is outside categories. Each chip takes a
        // quarter of the parent list's width, and the padding comes out of that space. With a 400
        // dp parent, the first chip keeps 68 dp for content and the others keep 84 dp.
        val category = categories[index]
        // Only the first chip gets end padding
        val modifier = Modifier.fillParentMaxWidth(0.25F).padding(
            16.dp,
            0.dp,
            if (index == 0) 16.dp else 0.dp,
            0.dp
        )
        // readOnly only blocks the callback. The chip still reacts to taps, and its selection
        // still follows selectedId.
        FilterChip(
            selected = selectedId == category.id,
            onClick = { if (!readOnly) onSelect(category.id) },
            modifier = modifier,
            colors = ChipDefaults.filterChipColors(
                selectedBackgroundColor = AppColors.filterChipContentColor()
            )
        ) {
            // A null title shows as an empty label.
            Text(
                text = category.title ?: "",
                modifier = Modifier.fillMaxWidth(1.0F),
                color = if (selectedId == category.id) {
                    Color.White
                } else {
                    textColorFor(MaterialTheme.colors)
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }
    }

    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        item.renderCategoryChip(index)
    }
}
