/*
 * Renders a bot message control as a card: an optional icon, title and subtitle stacked above a
 * bordered white table whose rows each pair a formatted value with its grey label. BotTable reads
 * everything from the nullable Control, so a null control still draws the empty table frame. Each
 * TableItem's type string chooses how its raw value becomes text, using the shared date and
 * currency helpers. Two previews render the same sample data in light and dark theme.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.TableItem
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotMessageType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTableItemType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.black
import com.evridor.wepod.presentation.theme.grey10
import com.evridor.wepod.presentation.theme.grey40
import com.evridor.wepod.presentation.theme.white
import com.evridor.wepod.presentation.util.getCurrencyValue
import com.evridor.wepod.presentation.util.getMiladiToShamsiDateTime
import com.evridor.wepod.presentation.util.getMiladiToShamsiForHuman

@Composable
fun BotTable(
    modifier: Modifier,
    control: Control?
) {
    // Trimming before isNullOrEmpty makes null, "" and blank text all count as missing; a null
    // control also yields false here.
    val hasIcon: Boolean = control?.icon?.trim().isNullOrEmpty().not()
    // The icon slot shows when either hashIcon or icon has non-blank text, so icon alone is enough
    // to turn it on.
    val hasHashIcon: Boolean = control?.hashIcon?.trim().isNullOrEmpty().not() || hasIcon
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Hash Icon
        if (hasHashIcon) {
            // hashIcon wins only when it has non-blank text; otherwise icon is used, e.g. hashIcon
            // "  " with icon "a" loads "a".
            ImageLoader(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .size(36.dp),
                data = control?.hashIcon?.takeIf { it.trim().isNotEmpty() } ?: control?.icon
            )
        }
        // Title
        control?.title?.let {
            // The gap below the title is added only when a subtitle exists, so with no subtitle
            // the table's own top padding is the only spacing.
            Text(
                modifier = Modifier.padding(bottom = if (control.subtitle.isNullOrEmpty()) 0.dp else 16.dp),
                text = it,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.black
            )
        }
        // Subtitle
        control?.subtitle?.let {
            // An empty subtitle string still renders here, just as an empty line.
            Text(
                modifier = Modifier,
                text = it,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.black
            )
        }
        // Table
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(1.dp, MaterialTheme.colorScheme.grey10, RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.white, RoundedCornerShape(12.dp))
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null items leave the bordered box with only its padding; the index is ignored, so
            // rows render in list order.
            control?.items?.forEachIndexed { _, item ->
                val value = when (item.type) {
                    // item.type is matched against the enum's get() values; a null or unknown type
                    // falls through to the else branch.
                    BotTableItemType.STRING.get() -> {
                        // STRING values are cast as they are, so this branch expects a String or
                        // null.
                        item.value as String?
                    }
                    // NUMBER values are shown as whole numbers.
                    BotTableItemType.NUMBER.get() -> {
                        try {
                            // First attempt parses the text as an Int, e.g. 16 gives "16"; "12.7"
                            // or anything beyond Int range throws and moves to the Double attempt.
                            item.value.toString().toInt().toLong().toString()
                        } catch (e: Exception) {
                            try {
                                // The Double path truncates toward zero, e.g. "12.7" gives "12"
                                // and "5000000000" survives as "5000000000"; a null value becomes
                                // "null", fails both parses and shows "---".
                                item.value.toString().toDouble().toLong().toString()
                            } catch (e: Exception) {
                                "---"
                            }
                        }
                    }
                    // DATE and DATE_TIME both pass the value as a nullable String to their
                    // conversion helper.
                    BotTableItemType.DATE.get() -> {
                        (item.value as String?).getMiladiToShamsiForHuman()
                    }
                    BotTableItemType.DATE_TIME.get() -> {
                        (item.value as String?).getMiladiToShamsiDateTime()
                    }
                    BotTableItemType.CURRENCY.get() -> {
                        // getCurrencyValue returns a Pair whose two parts are joined with a single
                        // space.
                        val pair = getCurrencyValue(item.value)
                        "${pair.first} ${pair.second}"
                    }
                    else -> {
                        // Any other type shows toString of the value, e.g. the preview's Int 16
                        // shows "16"; a null value stays null and becomes "" below.
                        item.value?.toString()
                    }
                }
                // Value sits at the start, the weighted spacer takes all leftover width, and the
                // title is pushed to the far edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // maxLines 1 keeps each row to one line however long the formatted value is.
                    Text(
                        modifier = Modifier,
                        text = value ?: "",
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.black,
                        maxLines = 1
                    )
                    // widthIn min 4.dp keeps at least a 4dp gap even when value and title fill the
                    // row.
                    Spacer(modifier = Modifier
                        .widthIn(min = 4.dp)
                        .weight(1f))
                    Text(
                        modifier = Modifier,
                        text = item.title ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.grey40,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Both icon fields are null, so the icon slot stays hidden; every item has a null type, so all
 * values go through the else branch.
 */
@Preview(showBackground = true, name = "Table light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        BotTable(
            modifier = Modifier,
            control = Control(
                type = BotMessageType.TABLE.get(),
                title = "Product info",
                subtitle = "Apple Laptops M2 Air",
                icon = null,
                hashIcon = null,
                direction = null,
                draggableScroll = null,
                items = listOf(
                    TableItem(
                        value = "Apple",
                        title = "Brand",
                        type = null
                    ),
                    TableItem(
                        value = "14 inch",
                        title = "Screen",
                        type = null
                    ),
                    TableItem(
                        value = 16,
                        title = "RAM",
                        type = null
                    ),
                    TableItem(
                        value = "512 GB",
                        title = "SSD",
                        type = null
                    )
                )
            )
        )
    }
}

/**
 * hashIcon is set here, so this preview shows the icon slot above the title, loaded from that
 * hashIcon value.
 */
@Preview(showBackground = true, name = "Table dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview1() {
    WepodTheme (darkTheme = true) {
        BotTable(
            modifier = Modifier,
            control = Control(
                type = BotMessageType.TABLE.get(),
                title = "Product info",
                subtitle = "Apple Laptops M2 Air",
                icon = null,
                hashIcon = "2",
                direction = null,
                draggableScroll = null,
                items = listOf(
                    TableItem(
                        value = "Apple",
                        title = "Brand",
                        type = null
                    ),
                    TableItem(
                        value = "14 inch",
                        title = "Screen",
                        type = null
                    ),
                    TableItem(
                        value = 13,
                        title = "RAM",
                        type = null
                    ),
                    TableItem(
                        value = "512 GB",
                        title = "SSD",
                        type = null
                    )
                )
            )
        )
    }
}
