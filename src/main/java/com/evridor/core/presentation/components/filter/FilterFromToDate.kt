package com.evridor.core.presentation.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.convertJalaliSeparatedValuesToString
import com.evridor.core.common.util.getJalaliMonthLength
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.wepod.R

/**
 * A from/to date range in the Jalali calendar, typed as year/month/day. Once both dates are valid
 * and in order, [onJalaliDatesChanged] gets them as typed and [onGregorianDatesChanged] gets them
 * converted (core's convertJalaliSeparatedValuesToString), the pair each filter screen keeps for
 * its request. The caption is shown above the two fields.
 */
@Composable
fun FilterFromToDate(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    caption: String?,
    fromDateJalali: String?,
    onJalaliDatesChanged: (String?, String?) -> Unit,
    toDateJalali: String?,
    onGregorianDatesChanged: (String?, String?) -> Unit,
) {
    var from by rememberSaveable { mutableStateOf(fromDateJalali.orEmpty()) }
    var to by rememberSaveable { mutableStateOf(toDateJalali.orEmpty()) }
    val fromParts = parseJalali(from)
    val toParts = parseJalali(to)
    val inOrder = fromParts == null || toParts == null ||
        fromParts[0] * 10000 + fromParts[1] * 100 + fromParts[2] <= toParts[0] * 10000 + toParts[1] * 100 + toParts[2]

    fun publish(newFrom: String, newTo: String) {
        val f = parseJalali(newFrom)
        val t = parseJalali(newTo)
        if (f == null || t == null) return
        if (f[0] * 10000 + f[1] * 100 + f[2] > t[0] * 10000 + t[1] * 100 + t[2]) return
        onJalaliDatesChanged(newFrom, newTo)
        onGregorianDatesChanged(
            convertJalaliSeparatedValuesToString(f[0], f[1], f[2], 0, 0, 0),
            convertJalaliSeparatedValuesToString(t[0], t[1], t[2], 23, 59, 59),
        )
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        caption?.let {
            Text(text = it, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.getPrimaryText())
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                modifier = Modifier.weight(1f),
                value = from,
                label = { Text(stringResource(R.string.date_from)) },
                isError = from.isNotEmpty() && (parseJalali(from) == null || !inOrder),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = { from = it; publish(it, to) },
            )
            OutlinedTextField(
                modifier = Modifier.weight(1f),
                value = to,
                label = { Text(stringResource(R.string.date_to)) },
                isError = to.isNotEmpty() && (parseJalali(to) == null || !inOrder),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = { to = it; publish(from, it) },
            )
        }
    }
}

/** year, month and day of a Jalali date typed as y/m/d, or null when it is no such date. */
private fun parseJalali(text: String): IntArray? {
    val parts = text.trim().split('/')
    if (parts.size != 3) return null
    val year = parts[0].toIntOrNull() ?: return null
    val month = parts[1].toIntOrNull() ?: return null
    val day = parts[2].toIntOrNull() ?: return null
    if (year < 1 || month !in 1..12 || day < 1 || day > getJalaliMonthLength(year, month)) return null
    return intArrayOf(year, month, day)
}
