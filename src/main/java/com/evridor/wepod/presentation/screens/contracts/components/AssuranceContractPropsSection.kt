/*
 * Composables that render a captioned group of value/label rows. LoanPropsCategorySection stacks a
 * caption above a padded, rounded, tinted box that hosts caller content. LoanPropsItemSection lays
 * out a row of an optional leading slot, the value, then the title. The preview nests one item
 * inside one category.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.theme.sectionBackgroundColor
import com.evridor.wepod.presentation.theme.valueTextColor

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(true) {
        LoanPropsCategorySection(title = "Title") {
            LoanPropsItemSection(title = "Title", value = "Value")
        }
    }
}

@Composable
fun LoanPropsItemSection(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    content: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading slot defaults to empty, so a row without it starts directly with the value.
        content()
        Text(
            modifier = Modifier,
            text = value,
            color = MaterialTheme.colorScheme.valueTextColor,
            style = MaterialTheme.typography.titleLarge
        )
        // weight(1f) makes the title take whatever width is left after the slot and value are
        // measured, so a long value squeezes the title rather than the reverse.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = title,
            color = MaterialTheme.colorScheme.labelTextColor,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun LoanPropsCategorySection(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
) {

    Column(
        modifier = modifier
    ) {
        // The 12dp horizontal inset matches the box's outer 12dp padding below, so the caption's
        // left edge lines up with the tinted box.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 12.dp),
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.labelTextColor,
        )
        // Padding comes before clip and background, so the 12dp margin stays outside the rounded
        // tint; clipping before background keeps the tint's corners rounded.
        Box(
            modifier = Modifier
                .padding(12.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colorScheme.sectionBackgroundColor)
        ) {
            content()
        }
    }
}
