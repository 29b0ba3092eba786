/*
 * Renders a bot message's table control as a centred column: an optional icon, an optional title
 * and subtitle, then a bordered, rounded box with one row per item. Each row's value text is
 * formatted from the item's raw value according to its type string, which is compared with the
 * string each BotTableItemType entry returns. All fields are read from the nullable Control, so a
 * null control still draws the padded column and an empty box.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components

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
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.wepod.data.model.Control
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.getBotTableBackground
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTableItemType

@Composable
fun BotTable(modifier: Modifier, control: Control?) {
    // Both icon strings are trimmed, so a whitespace-only value counts as empty and does not show
    // the icon.
    val icon = control?.icon?.trim()
    val hashIcon = control?.hashIcon?.trim()
    val showIcon = !icon.isNullOrEmpty() || !hashIcon.isNullOrEmpty()

    val title = control?.title
    val subtitle = control?.subtitle
    val items = control?.items

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showIcon) {
            // This runs only when showIcon is true, so at least one of the two values is
            // non-empty. The non-empty hashIcon wins over icon; for example, hashIcon " " and icon
            // "a" resolves to "a".
            ImageLoader(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .size(36.dp),
                identifier = hashIcon?.takeIf { it.isNotEmpty() } ?: icon,
                contentDescription = null
            )
        }

        // An empty but non-null title still produces a Text. Its bottom gap is 16dp only when a
        // non-empty subtitle follows, so no spacing is left under the title otherwise.
        title?.let {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = if (subtitle.isNullOrEmpty()) 0.dp else 16.dp),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.titleLarge
            )
        }

        // Only a null subtitle is skipped; an empty string still adds an empty Text.
        subtitle?.let { text ->
            Text(
                text = text,
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The inner padding covers only the top and sides. The bottom spacing inside the box comes
        // from each row's 16dp bottom padding. A null or empty items list leaves a box 16dp tall.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.getDivider2(),
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = MaterialTheme.colorScheme.getBotTableBackground(),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items?.forEach { item ->
                val value = when {
                    // STRING, DATE and DATE_TIME require the value to be a String or null; any
                    // other type makes this cast throw.
                    item.type == BotTableItemType.STRING.get() -> item.value as String?
                    item.type == BotTableItemType.NUMBER.get() -> {
                        // Non-string values go through toString, so a null value becomes "null",
                        // fails both parses and shows "---".
                        val number = item.value.toString()
                        try {
                            // Integer text such as "42" stays "42".
                            number.toInt().toLong().toString()
                        } catch (e: Exception) {
                            try {
                                // Text that is not an Int is parsed as Double and truncated toward
                                // zero. For example, "12.7" gives "12" and "3000000000" gives
                                // "3000000000". Non-numeric text falls through to "---".
                                number.toDouble().toLong().toString()
                            } catch (e: Exception) {
                                "---"
                            }
                        }
                    }

                    // The date-only and date-time types differ only in which Persian date helper
                    // formats the string.
                    item.type == BotTableItemType.DATE.get() -> getPersianDate(item.value as String?)

                    item.type == BotTableItemType.DATE_TIME.get() -> getPersianDateTime(item.value as String?)

                    item.type == BotTableItemType.CURRENCY.get() -> {
                        // formatCurrency returns a pair that is printed as "first second" with one
                        // space, so both halves always appear.
                        val separatedValueUnit = item.value.formatCurrency()
                        "${separatedValueUnit.first} ${separatedValueUnit.second}"
                    }

                    else -> {
                        // Unknown types show the raw value's text, and a null value yields null,
                        // which is rendered as an empty string.
                        item.value?.toString()
                    }
                }
                val title = item.title

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The value sits at the start and the item title at the end. Each is limited
                    // to one line.
                    Text(
                        text = value.orEmpty(),
                        color = MaterialTheme.colorScheme.getPrimaryText(),
                        style = MaterialTheme.typography.titleSmall,
                        maxLines = 1
                    )

                    // The weighted spacer takes all the leftover width to push the title to the
                    // far edge, keeping a gap of at least 4dp between the two texts.
                    Spacer(
                        modifier = Modifier
                            .widthIn(min = 4.dp)
                            .weight(1f)
                    )

                    Text(
                        text = title.orEmpty(),
                        color = MaterialTheme.colorScheme.getSecondaryText(),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
