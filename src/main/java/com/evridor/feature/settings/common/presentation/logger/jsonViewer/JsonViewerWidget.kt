/*
 * Renders a list of JsonItem rows as a collapsible JSON tree inside a bordered, horizontally
 * scrollable card, with a COPY button overlaid in the top-right corner. JsonViewerWidget holds the
 * rows currently shown as state and passes each row to JsonItemWidget along with a click handler.
 * When a row's arrow is tapped, the handler toggles that item and then rebuilds the shown rows
 * from the full list by its visible flags. The copy action is passed straight through to the
 * caller's onCopy.
 */
package com.evridor.feature.settings.common.presentation.logger.jsonViewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import app.fetch.AppResources

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.gray000
import com.evridor.core.presentation.theme.gray006
import com.evridor.core.presentation.theme.grayTransparent006
import com.evridor.core.presentation.theme.white000

@Composable
fun JsonViewerWidget(
    modifier: Modifier = Modifier,
    list: List<JsonItem>,
    onCopy:()->Unit = {}
) {
    // One scroll state shifts the whole column sideways at once, so long lines stay aligned with
    // one another.
    val scrollState = rememberScrollState()
    // Holds only the visible items; recomputed from the full list after each toggle
    val filteredList = remember(list.hashCode()) { mutableStateOf(list) }

    // The Box lets the COPY row sit on top of the list instead of taking up space in the layout.
    Box(contentAlignment = Alignment.TopStart) {

        // The card fills the available width but never goes past 500dp.
        LazyColumn(modifier = modifier
            .fillMaxWidth()
            .widthIn(min = 0.dp, max = 500.dp)
            .border(
                width = 1.dp, Color.White.copy(alpha = 0.4f), RoundedCornerShape(12.dp)
            )
            .background(color = gray006, shape = RoundedCornerShape(12.dp))
            .horizontalScroll(scrollState)) {
            // Keys come from item hash codes, so every item in the list must hash to a different
            // value.
            items(filteredList.value, key = { it.hashCode() }) { item ->
                val onClick = remember(filteredList, list) {
                    { jsonItem: JsonItem ->
                        jsonItem.toggleExpanded()
                        // The filter runs over the full list rather than the shown rows, so items
                        // whose visible flag turned true after toggleExpanded reappear in the
                        // list.
                        filteredList.value = list.filter { it.visible }
                    }
                }
                JsonItemWidget(item, onClick = onClick)
            }
        }

        // Clip and background come before clickable, so the ripple takes the rounded shape. The
        // padding comes after, so the touch area includes it.
        Row(
            modifier = Modifier.padding(top = 12.dp, end = 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(grayTransparent006)
                .contentDesc(
                    contentDescription ="json_viewer_copy_button",
                    setTest = true
                ).clickable {
                // Nothing is copied here. The caller decides what onCopy copies.
                onCopy()
            }
                .padding(4.dp)
                .padding(horizontal = 8.dp)
                .align(Alignment.TopEnd), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "COPY", modifier = Modifier.padding(end = 4.dp),
                color = white000, style = MaterialTheme.typography.headlineSmall
            )
            Image(
                painter = painterResource(AppResources.DrawableIds.ic_content_copy),
                contentDescription = null, modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(white000)
            )
        }
    }
}


@Composable
fun JsonItemWidget(item: JsonItem, onClick: (JsonItem) -> Unit) {

    // A bold-only font family is built on every recomposition and used for both text columns.
    val sfProFontFamily = FontFamily(
        listOf(
            Font(
                resId = AppResources.FontIds.sf_pro_bold,
                weight = FontWeight.Bold
            )
        )
    )
    Row(
        modifier = Modifier.heightIn(max = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The direction is forced to left-to-right, so keys and brackets keep their order in
        // right-to-left locales.
        Text(
            text = item.textLeft,
            color = gray000,
            fontFamily = sfProFontFamily,
            style = TextStyle(
                textDirection = TextDirection.Ltr
            )
        )
        // Only items flagged with showButton get an arrow. All other rows show just their two
        // texts.
        if(item.showButton)
            // The arrow points down (0°) when the item is expanded and right (-90°) when it is
            // collapsed. Tapping it sends the item back up to the list's handler.
            Icon(
                painter = painterResource(id = AppResources.DrawableIds.ic_drop_down),
                contentDescription = null, modifier = Modifier.rotate(if (item.expanded) 0f else -90f)
                    .size(32.dp)
                    .contentDesc(
                        contentDescription ="json_viewer_json_list_item",
                        setTest = true
                    )
                    .clickable { onClick(item) },
                tint = Color(0xFF00B0FF)
            )

        // The right-hand text takes the medium weight from bodyMedium, but the bold-only font
        // family is applied to it as well.
        Text(
            item.textRight,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
            fontFamily = sfProFontFamily
        )
    }
}
