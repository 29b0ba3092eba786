/*
 * Composable chip label that draws the tag's title in the titleMedium style. The text is white
 * when the tag is selected and chipLabelColor otherwise. invoke only delegates to drawTagLabel, so
 * an instance can be passed wherever a composable lambda is expected.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.presentation.theme.chipLabelColor

internal class TagLabel(
    private val model: TagModel,
) : @Composable () -> Unit {
    @Composable
    fun drawTagLabel() {
        val title = model.title
        val titleMedium = MaterialTheme.typography.titleMedium
        val color = if (model.selected) Color.White else MaterialTheme.colorScheme.chipLabelColor
        Text(
            title,
            Modifier,
            color,
            style = titleMedium,
        )
    }

    @Composable
    override fun invoke() {
        drawTagLabel()
    }
}
