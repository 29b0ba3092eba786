/*
 * Renders one card for an active login session and a static placeholder shown while sessions load.
 * ActiveDeviceItem lays out the last-access time, device name, OS line, device image, an optional
 * kill button and the client IP. The caller owns the button's enabled state and gets the whole
 * model back through onKillClick. Several fixed text pieces come from decodeString, which walks a
 * character table, passes each entry through two methods looked up and invoked by reflection, and
 * advances a shared CharCounter through a third. ActiveDeviceShimmerItem mirrors the card's two
 * rows with plain blocks over shimmerEffectBrush.
 */
package com.evridor.feature.authentication.core.presentation.screens.activedevices.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.wepod.data.model.ActiveSessionDeviceModel

import app.fetch.CharCounter
import app.fetch.MethodCache
import com.evridor.wepod.R

import java.lang.reflect.Method
import java.nio.ByteBuffer

// Character table and key used by decodeString.
private val encodedChars: CharArray = CharArray(1815).also {
    // Fills all 1815 table entries once, when the file loads. ISO-8859-1 keeps each byte's value
    // unchanged, and asCharBuffer then reads two bytes per char in big-endian order. Every
    // decodeString offset plus length must stay within 1815.
    ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 1815)
}
private const val ENCODING_KEY = 4479661698111226501L

/**
 * methodName reads this array only when its count is above zero, and every call in this file
 * passes zero.
 */
private val methodNameBytes = byteArrayOf()

/**
 * isEnabled defaults to false, so the kill button stays disabled unless the caller passes true,
 * while canKill = false removes the button entirely. contentDescription labels the whole card.
 */
@Composable
fun ActiveDeviceItem(
    modifier: Modifier,
    isActive: Boolean,
    canKill: Boolean = true,
    model: ActiveSessionDeviceModel,
    isEnabled: Boolean = false,
    contentDescription: String = "",
    onKillClick: (ActiveSessionDeviceModel) -> Unit,
) {
    // The background is drawn after clipping, so it follows the 12dp rounded corners, and heightIn
    // keeps the card at least 136dp tall however little text it holds.
    Column(
        modifier
            .heightIn(min = 136.dp)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .wrapContentHeight()
            .contentDesc(contentDescription)
    ) {

        // Only start and top padding are set. SpaceBetween spreads the date column, the middle
        // column and the image across the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                // The last-access value is shown as formatted by getPersianDateTime.
                Text(
                    text = model.lastAccessDateTime.getPersianDateTime(),
                    modifier = Modifier,
                    color = Green000,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,
                )
                Text(
                    text = stringResource(R.string.last_entered),
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Start,
                )
            }
            // weight(1f) gives this column all leftover width, so a long device name wraps within
            // it and is cut with an ellipsis after two lines.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The name is rendered only when it is neither null nor empty, so the ?: "" below
                // only satisfies the nullable type.
                if (!model.deviceName.isNullOrEmpty()) {
                    Text(
                        text = model.deviceName ?: "",
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontSize = 14.sp,
                        ),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                // A null os or osVersion becomes empty, so with both null only the decoded
                // separator is shown. The top padding is 2dp only when a name line sits above this
                // one.
                Text(
                    text = (model.os ?: "") + decodeString(1, '\uB3AA', 956).intern() + (model.osVersion ?: ""),
                    modifier = Modifier.padding(
                        top = if (!model.deviceName.isNullOrEmpty()) 2.dp else 0.dp
                    ),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,
                )
            }

            DeviceImage(
                model.os,
                model.deviceType,
                32.dp,
                isActive
            )
        }
        // Padding is applied before height, so this draws a 1dp line with a 12dp gap above it.
        Spacer(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.divider1)
        )
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // killContentDesc uses uid and falls back to deviceName. If both are null, string
            // concatenation appends the text "null" to the button's description.
            if (canKill) {
                val killContentDesc =
                    model.uid ?: model.deviceName
                // The disabled border and background colors match the enabled ones, so the
                // button's look does not change with isEnabled.
                ButtonOutline(
                    modifier = Modifier.height(40.dp),
                    text = stringResource(R.string.kill_session),
                    textStyle = MaterialTheme.typography.titleLarge,
                    radius = 12.dp,
                    enabled = isEnabled,
                    backgroundColor = Color.Transparent,
                    disabledBackgroundColor = Color.Transparent,
                    borderColor = MaterialTheme.colorScheme.generalRed,
                    disabledBorderColor = MaterialTheme.colorScheme.generalRed,
                    textColor = MaterialTheme.colorScheme.generalRed,
                    contentDescription = decodeString(20, '\u0000', 1165).intern() + killContentDesc,
                    onClick = {
                        onKillClick(model)
                    },
                )
            }
            // The weighted spacer pushes the IP text to the row's end, whether or not the button
            // is present.
            Spacer(modifier = Modifier.weight(1f))
            // A null clientIp is replaced by a five-character decoded fallback. intern() returns
            // the pooled instance of each decoded string.
            val clientIp = model.clientIp ?: decodeString(5, '\u0000', 1224).intern()
            // The five-character prefix starts at offset 1229, right after the fallback's range of
            // 1224 to 1228 in the table.
            Text(
                text = decodeString(5, '\u0000', 1229).intern() + clientIp,
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Start,
            )
        }


    }
}

/**
 * The placeholder has a fixed height of 120dp, while the real card is at least 136dp tall.
 */
@Composable
fun ActiveDeviceShimmerItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerEffectBrush())
            .height(120.dp)
    ) {
        // The top row takes 60dp of the 120, and its blocks stand in for the date, the name and
        // the device image.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(60.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(120.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerBlockColor),
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp, end = 12.dp)
                    .size(60.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerBlockColor),
            )
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(18.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerBlockColor),
            )
        }
        // This 1dp divider leaves 59dp for the weighted bottom row (120 − 60 − 1).
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.shimmerBlockColor)
        )
        // weight(1f) lets this row fill the height that remains, and its taller 34dp block stands
        // in for the kill button.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(120.dp, 34.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerBlockColor),
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(80.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerBlockColor),
            )
        }
    }
}

// Rebuilds a string of the given length from the character table, starting at offset.
private fun decodeString(length: Int, key: Char, offset: Int): String {
    // Decoding takes two passes over a single CharCounter. Both loops end only if advance moves
    // counter.index forward by one each time.
    val counter = CharCounter()
    val values = LongArray(length)
    counter.index = 0
    while (counter.index < length) {
        val position = counter.index
        val encoded = encodedChars[offset + position]
        // The first stage looks up a cached static method by id, creating it if it is missing, and
        // turns the char code into a Long.
        val charValue = invokeCipher({
            MethodCache.find(1308631055)
                ?: MethodCache.create(
                    5, '\u6102', 245, 597704854, false, methodName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
        }, encoded.code) as Long
        // The second stage mixes in the position, ENCODING_KEY and the key char. As a result,
        // equal table entries can yield different characters at different positions or with
        // different keys.
        values[position] = invokeCipher({
            MethodCache.find(425837353)
                ?: MethodCache.create(
                    5, '\u0000', 503, 1958847408, false, methodName(0, 5, 0),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
        }, charValue, position.toLong(), ENCODING_KEY, key.code) as Long
        advance(counter)
    }
    // The second pass narrows each Long to Int and then to Char, which keeps only the low 16 bits.
    val chars = CharArray(length)
    counter.index = 0
    while (counter.index < length) {
        chars[counter.index] = values[counter.index].toInt().toChar()
        advance(counter)
    }
    return String(chars)
}

/**
 * advance routes the increment through a reflective call, passing the same counter as both
 * arguments.
 */
private fun advance(counter: CharCounter) {
    invokeCipher({
        MethodCache.find(-795084408)
            ?: MethodCache.create(
                5, '\u4F2B', 642, -1120167663, false, methodName(0, 6, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
    }, counter, counter)
}

/**
 * The lookup result is cast to Method and invoked with a null receiver, so it must be static. A
 * reflective failure is unwrapped to its cause, so callers see the exception thrown inside the
 * target. Any other Throwable that has no cause is rethrown as is.
 */
private fun invokeCipher(lookup: () -> Any?, vararg args: Any?): Any? =
    try {
        (lookup() as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

// Builds the name of a cipher method from methodNameBytes.
private fun methodName(count: Int, seed: Short, start: Byte): String {
    // position starts at start * 2 + 4 and length is count * 2 + 1, so count 0 yields a
    // one-character name.
    var position = start * 2 + 4
    val length = count * 2 + 1
    var value = seed + 66
    val source = methodNameBytes
    val name = ByteArray(length)
    var index = 0
    // The first byte is written before the length check, so the result always has at least one
    // character. With count 0 it returns before reading any source byte.
    while (true) {
        name[index] = value.toByte()
        index++
        if (index == length) {
            // Each byte is masked to 0–255 before the conversion to Char, so negative bytes become
            // characters 128–255 rather than being sign-extended.
            return String(CharArray(length) { (name[it].toInt() and 0xFF).toChar() })
        }
        // Each later character is the previous value minus the next source byte, so every
        // character depends on all the bytes before it.
        value -= source[position]
        position++
    }
}
