/*
 * Draws one tag of a lazy list as a filter chip at a given index. It wires DiscountTagClickAction
 * for clicks and DiscountTagContent for the label. Scope and index are folded into a dirty bit
 * set, which decides whether the chip is drawn or composer.g is called instead. Selected chips use
 * Green000 as their container color and others use divider2, with no border and 16 dp rounded
 * corners.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.TagModel
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.divider2
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck
import androidx.compose.foundation.shape.RoundedCornerShape as l
import androidx.compose.foundation.layout.padding as o

class DiscountTagItemContent(
    private val items: List<TagModel>,
    private val onTagClick: (model: TagModel) -> Unit,
) : (clu, @ParameterName(name = "index") Int, eck, Int) -> Unit {
    override fun invoke(
        scope: clu,
        index: Int,
        composer: eck,
        changed: Int,
    ) {
        // When bits 1 and 2 of changed are both zero, composer.L(scope) picks 0b0100 or 0b0010.
        // Otherwise changed keeps its own bits for scope.
        var dirty = changed or (if (changed and 0b0110 == 0) (if (composer.L(scope)) 0b0100 else 0b0010) else 0)
        dirty = dirty or (if (changed and 0b00110000 == 0) (if (composer.l(index)) 0b00100000 else 0b00010000) else 0)
        if (composer.O(dirty and 0b10010011 != 0b10010010, dirty and 0b00000001)) {
            val item = items[index]
            // Every chip gets 12 dp of start padding, but only the chip at index 0 gets 16 dp at
            // the end. The content description embeds the tag id.
            FilterChip(
                selected = item.selected,
                onClick = DiscountTagClickAction(onTagClick, item),
                label = DiscountTagContent(item),
                modifier =
                    Modifier
                        .o(start = 12.dp, end = if (index == 0) 16.dp else 0.dp)
                        .contentDesc("my_purchases_filter_chip_${item.id}", true),
                colors =
                    FilterChipDefaults.filterChipColors(
                        containerColor = MaterialTheme.colorScheme.divider2,
                        selectedContainerColor = Green000,
                    ),
                shape = l(16.dp),
                border = null,
            )
        } else {
            composer.g()
        }
    }
}
