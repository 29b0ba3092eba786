/*
 * Renders a tag's title as a titleMedium text label, white when the tag is selected and
 * primaryText otherwise. It draws only when composer.O accepts the low bits of changed; otherwise
 * composer.g runs.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evridor.core.data.model.TagModel
import com.evridor.core.presentation.theme.primaryText
import androidx.compose.runtime.Composer as eck

class DiscountTagContent(
    private val item: TagModel,
) : (eck, Int) -> Unit {
    override fun invoke(
        composer: eck,
        changed: Int,
    ) {
        // Only the lowest two bits of changed matter here. Exactly 0b0010 makes the first argument
        // false; any other pattern makes it true.
        if (composer.O(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            Text(
                text = item.title,
                modifier = Modifier,
                color =
                    if (item.selected) {
                        Color.White
                    } else {
                        MaterialTheme.colorScheme.primaryText
                    },
                style = MaterialTheme.typography.titleMedium,
            )
        } else {
            composer.g()
        }
    }
}
