/*
 * Shows a screen asking the user to turn on fingerprint sign-in: a tinted icon, the caller's title
 * and description, then an activate button and a later button pushed to the bottom by a weighted
 * spacer. The activate button changes its label and disables itself while isLoading is true, and
 * both buttons just pass their clicks to the caller's callbacks. The later button's label ends
 * with text built by decode. decode turns a char array into a string through methods that
 * ReflectionCache finds or resolves, sharing one DimensionPair that holds the key and the loop
 * position, and buildName supplies the name argument for each resolve call.
 */
package com.evridor.feature.authentication.core.presentation.screens.components

import com.evridor.wepod.R
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fetch.AppResources
import app.fetch.DimensionPair
import app.fetch.ReflectionCache
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.primaryText
import java.lang.reflect.Method

/**
 * Empty array that buildName reads from; with the arguments used in this file, buildName returns
 * before reading it.
 */
private val nameBytes = byteArrayOf()
/**
 * Only used XORed with a second constant, giving the fixed mask that decode applies to every value
 * in its first pass.
 */
private val decodeSeed = -7703406224525689390L

@Suppress("ModifierReused")
@Composable
fun ActivateBiometricScreen(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    isLoading: Boolean,
    onActivateClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    Column(
        modifier = modifier.padding(
            horizontal = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null contentDescription makes screen readers skip the icon, and FillWidth scales its
        // height to match the 100 dp width.
        Image(
            painterResource(R.drawable.icon_fingerprint),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 100.dp)
                .width(100.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(color = Green000)
        )

        Text(
            text = title,
            modifier = Modifier.padding(top = 20.dp),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryText
        )

        Text(
            text = description,
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Justify
        )

        // Takes all leftover height in the Column so the buttons sit at the bottom; this only
        // works when the caller's modifier gives the Column a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        // While isLoading is true the button shows the wait text and is disabled, so
        // onActivateClick cannot fire again until the caller clears the flag.
        ButtonSimple(
            text = if (isLoading)
                stringResource(R.string.please_wait)
            else
                stringResource(R.string.activate_fingerprint),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onActivateClick,
            enabled = !isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        )

        // The resource text is joined with the decoded suffix; intern returns the JVM's shared
        // instance of the result.
        ButtonOutline(
            text = stringResource(R.string.activate_later) +
                decode(charArrayOf('\u8fd6'), TextUtils.lastIndexOf("", '0', 0, 0) + 20250).intern(),
            textStyle = MaterialTheme.typography.titleLarge,
            onClick = { onLaterClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(bottom = 34.dp)
                .height(50.dp)
        )
    }
}

// Decodes an encrypted string literal through reflectively resolved helpers.
private fun decode(chars: CharArray, key: Int): String {
    // A single object carries the key in width and the current index in height, and it is passed
    // as both arguments to each reflective call.
    val state = DimensionPair()
    state.width = key
    val length = chars.size
    val values = LongArray(length)
    state.height = 0
    // No line in this loop changes state.height directly, so the loop only ends if the
    // reflectively invoked advance call updates it.
    while (state.height < chars.size) {
        val position = state.height
        val c = chars[state.height]
        val value = try {
            // Results are cached under an integer id, and resolve runs only when the lookup
            // returns null.
            var method: Any? = ReflectionCache.find(632696193)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = ReflectionCache.resolve(
                    TextUtils.indexOf("", '0') + 6,
                    (41370 - zoomControlsTimeout.compareTo(0L)).toChar(),
                    elapsedCpuTime.compareTo(0L) + 290,
                    1209421080,
                    false,
                    buildName(0, 1, 0),
                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Unwraps the exception thrown inside the invoked method (Method.invoke wraps it) so
            // the caller sees the original error.
            throw e.cause ?: e
        }
        // Each value is stored at the index read before the calls, so an advance during the calls
        // cannot shift where it is written.
        values[position] = value xor (decodeSeed xor 0xed589eb434a7225L)
        try {
            var method: Any? = ReflectionCache.find(791928099)
            if (method == null) {
                method = ReflectionCache.resolve(
                    4 - Process.getGidForName(""),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    612 - TextUtils.getTrimmedLength(""),
                    1116978618,
                    false,
                    buildName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // The second pass keeps only the low 16 bits of each long value as a char.
    val result = CharArray(length)
    state.height = 0
    while (state.height < chars.size) {
        result[state.height] = values[state.height].toInt().toChar()
        try {
            // Uses the same cached id as the first loop's advance call, so if that call was
            // resolved earlier, this lookup reuses it.
            var method: Any? = ReflectionCache.find(791928099)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = ReflectionCache.resolve(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                    packedPositionForGroup.compareTo(0L).toChar(),
                    611 - ImageFormat.getBitsPerPixel(0),
                    1116978618,
                    false,
                    buildName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(result)
}

// Builds a member name from the embedded byte table.
private fun buildName(shift: Short, offset: Int, lengthFactor: Byte): String {
    // The output length is 1 - 4 * lengthFactor; with lengthFactor 0 it holds one byte and the
    // loop returns on its first pass.
    val scaled = lengthFactor * 4
    // For offset 1 the single byte is 110, and for offset 0 it is 109, because both calls in this
    // file use lengthFactor 0.
    var current = offset + 109
    val source = nameBytes
    var position = 3 - shift * 2
    val out = ByteArray(1 - scaled)
    val last = 0 - scaled
    var index = 0
    while (true) {
        position++
        out[index] = current.toByte()
        if (index == last) {
            // Returns once index reaches last, so the byte added at the end of the loop is read
            // only when more than one byte is needed.
            return String(out, Charsets.ISO_8859_1)
        }
        index++
        current += source[position]
    }
}
