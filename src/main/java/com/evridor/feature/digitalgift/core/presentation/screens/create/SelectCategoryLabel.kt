/*
 * Draws a category chip's centred, full-width title in the titleLarge style, using white text when
 * the item's id equals selectedItem and the theme's primary text colour otherwise.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel

internal class SelectCategoryLabel(
    private val item: GiftCategoryModel,
    private val selectedItem: Long
) {
    @Composable
    fun invoke() {
        // A null title shows as empty text. For example, item id 3 with selectedItem 3 gets white
        // text, the same condition the chip uses for its Green000 selected container.
        Text(
            text = item.title ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = if (selectedItem == item.id) Color.White else MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
