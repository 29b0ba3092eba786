/*
 * Draws the splash screen in Compose. A full-screen background image sits under an inset-padded
 * layer that holds the logo, the title, caller-supplied loading content, an optional link to log
 * in to another account, and a footer line. The footer text is not a string resource:
 * decryptString rebuilds it from the encoded tables each time the composable runs. It gets its
 * helper methods by reflection through ReflectionCache, and methodName builds their names from
 * nameTable. decryptString returns through a one-element array, so the caller reads index 0 only
 * after the call finishes.
 */
package com.evridor.feature.splash.common.presentation

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.ChangeStatusBarContentColor
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.theme.getGray011
import com.evridor.core.presentation.theme.getSplashAccent
import com.evridor.core.presentation.theme.getSplashBackground
import com.evridor.core.presentation.theme.getSplashText
import com.evridor.core.presentation.theme.getWhite000
import java.lang.reflect.Method
import app.fetch.CharIntRecord
import com.evridor.core.R as CoreR
import com.evridor.wepod.R
import app.fetch.ReflectionCache

/**
 * Keys used by decryptString. XOR_KEY is xored into each table entry and into OFFSET_KEY and
 * LENGTH_KEY before use. Entries are truncated to a byte or short after the xor, so only the low 8
 * or 16 bits of XOR_KEY affect them.
 */
private const val XOR_KEY = -0x222345D790D8995BL
private const val OFFSET_KEY = 892258148
private const val LENGTH_KEY = 1864853223
private const val CHAR_KEY = -156810185

/**
 * nameTable feeds methodName. encodedBytes and encodedShorts are the sources decryptString reads
 * characters from. The byte path is taken whenever encodedBytes is non-null, and encodedShorts is
 * read otherwise.
 */
private val nameTable = byteArrayOf()
private val encodedBytes: ByteArray? = byteArrayOf()
private val encodedShorts: ShortArray? = null

/**
 * Builds the whole splash layout. contentPaddingRatio sets how the free height above the logo
 * compares with the loading area below it, and loadingContent fills that loading area.
 */
@Composable
fun SplashScreenComponent(
    isDarkTheme: Boolean,
    showLoginButton: Boolean,
    onLoginClick: () -> Unit,
    contentPaddingRatio: Float = 1F,
    loadingContent: @Composable () -> Unit
) {
    ChangeStatusBarContentColor(true)
    val themedColorScheme = MaterialTheme.colorScheme
    // Box draws its children in order, so the background image added first stays behind everything
    // else.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(themedColorScheme.getSplashBackground())
    ) {
        AnimatedBackgroundSection(isDark = isDarkTheme)
        // Only this inner layer takes the status- and navigation-bar insets, so the background
        // still reaches the screen edges while the text stays clear of the system bars.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.navigationBars),
        ) {
            LogoAndLoadingSection(
                contentSpaceRatio = contentPaddingRatio,
                modifier = Modifier.fillMaxSize(), loadingContent = loadingContent
            )

            if (showLoginButton) {
                // Modifier order matters here. The 36dp bottom padding comes before clickable, so
                // it lies outside the touch area, while the 16dp padding after clickable enlarges
                // the tappable region around the text.
                Text(
                    text = stringResource(R.string.login_to_other_account),
                    color = getWhite000(),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier
                        .padding(bottom = 36.dp)
                        .clickable { onLoginClick() }
                        .padding(16.dp)
                        .align(Alignment.BottomCenter)
                )
            }

            // The arguments mix fixed constants with values read at runtime from
            // ViewConfiguration, TextUtils and SystemClock. The fourth argument is the sign of
            // elapsedRealtime (−1, 0 or 1) minus one.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // One-element out parameter. decryptString stores the finished string at index 0.
            val footerText = arrayOfNulls<Any>(1)
            decryptString(
                1719655843 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 1510580673,
                (-114 - TextUtils.lastIndexOf("", '0')).toByte(),
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toShort(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 61,
                footerText
            )
            // The cast assumes decryptString completed. If it throws, the exception propagates out
            // of composition and this line is never reached.
            Text(
                text = (footerText[0] as String).intern(),
                color = getGray011(),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Stacks the logo, title, subtitle and loading slot in a centered column. animateContentSize
 * animates any change in the column's size.
 */
@Composable
private fun LogoAndLoadingSection(
    modifier: Modifier = Modifier,
    contentSpaceRatio: Float,
    loadingContent: @Composable () -> Unit
) {
    // remember keeps one FontFamily across recompositions instead of building a new one every
    // frame.
    val titleFontFamily = remember {
        FontFamily(Font(CoreR.font.yekan_bakh_ex_black, FontWeight.Bold))
    }

    Column(
        modifier = modifier.animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer and the loading Box share the leftover height in the ratio contentSpaceRatio
        // : 1. For example, a ratio of 2 gives the spacer two thirds of it and the loading area
        // one third.
        Spacer(
            modifier = Modifier.weight(contentSpaceRatio)
        )
        Image(
            painter = painterResource(id = R.drawable.splash_icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getSplashAccent()),
            modifier = Modifier
                .height(100.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(R.string.wePod),
            color = MaterialTheme.colorScheme.getSplashText(),
            style = MaterialTheme.typography.headlineLarge.copy(
                fontSize = 32.sp
            ),
            fontFamily = titleFontFamily,
            modifier = Modifier.padding(top = 8.dp)
        )
        Text(
            text = stringResource(R.string.pasargad_tara_bank),
            color = MaterialTheme.colorScheme.getSplashText(),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .alpha(0.7F)
        )
        Box(modifier = Modifier.weight(1F).padding(bottom = 70.dp)) {
            loadingContent()
        }
    }
}

/**
 * Full-screen logo image used as the backdrop. It is drawn at 0.3 alpha when isDark is true and
 * fully opaque otherwise.
 */
@Composable
private fun AnimatedBackgroundSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isAppDarkTheme(),
) {
    Image(
        painter = painterResource(id = R.drawable.ic_wepod_logo_transparent),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .alpha(if (isDark) 0.3f else 1.0f),
        contentScale = ContentScale.FillHeight,
    )
}

/**
 * Decodes an obfuscated string and stores it in [result] at index 0.
 */
private fun decryptString(
    seed: Int,
    start: Int,
    charMask: Byte,
    charShift: Short,
    lengthSeed: Int,
    result: Array<Any?>
) {
    // First gets the string length from a reflectively loaded static method, since invoke uses a
    // null receiver. It then produces the first character through another reflective call and
    // derives each further character from the previous one.
    try {
        val record = CharIntRecord()
        val builder = StringBuilder()
        // A null from ReflectionCache.get triggers ReflectionCache.load with the method name from
        // methodName and the parameter types listed. The result is then cast to Method.
        var lengthMethod = ReflectionCache.get(784255984)
        if (lengthMethod == null) {
            lengthMethod = ReflectionCache.load(
                4 - TextUtils.indexOf("", '0', 0, 0),
                ((Process.myPid() shr 22) + 11435).toChar(),
                Process.getGidForName("") + 419,
                1126083433,
                false,
                methodName(0, 0, 0),
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
        }
        var length = (lengthMethod as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
        // A length of -1 means the real length is read from the encoded table
        val fromTable = if (length == -1) 1 else 0
        if (fromTable == 1) {
            var table = encodedBytes
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    val raw = table[i]
                    var byteMethod = ReflectionCache.get(-1496488331)
                    if (byteMethod == null) {
                        byteMethod = ReflectionCache.load(
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            555 - View.MeasureSpec.getSize(0),
                            -882047252,
                            false,
                            methodName(0, 0, 2),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // Each entry is converted by a reflective single-int method. Only the null
                    // check on table below uses the converted array.
                    decoded[i] = (byteMethod as Method).invoke(null, raw.toInt()) as Byte
                }
                table = decoded
            }
            if (table != null) {
                val source = encodedBytes
                var indexMethod = ReflectionCache.get(784255984)
                if (indexMethod == null) {
                    indexMethod = ReflectionCache.load(
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 11435).toChar(),
                        418 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        1126083433,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                val index = (indexMethod as Method).invoke(null, start, OFFSET_KEY) as Int
                // The length is a table byte at a reflectively computed index, xored with XOR_KEY,
                // plus the xored LENGTH_KEY, and the sum is truncated back to a signed byte.
                length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // Short-table variant of the same length formula. It indexes at start plus the
                // xored OFFSET_KEY directly, with no reflective call.
                length = ((encodedShorts!![start + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding, so result receives an empty string.
        if (length > 0) {
            // Characters are read backwards from this index. The table-length case adds one so
            // that reading starts one slot further along.
            record.index = start + length - 2 + (OFFSET_KEY.toLong() xor XOR_KEY).toInt() +
                    (if (fromTable != 0) 1 else 0)
            var firstCharMethod = ReflectionCache.get(1409490861)
            if (firstCharMethod == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                firstCharMethod = ReflectionCache.load(
                    Color.alpha(0) + 5,
                    ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 13539).toChar(),
                    513 - TextUtils.getOffsetAfter("", 0),
                    967016244,
                    false,
                    methodName(0, 0, 3),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                )
            }
            // The reflective call fills record.current and returns the builder. The first
            // character is appended here, before the loop.
            val first = (firstCharMethod as Method).invoke(null, record, seed, CHAR_KEY, builder)
            (first as StringBuilder).append(record.current)
            record.previous = record.current
            var table = encodedBytes
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = decoded
            }
            val useBytes = table != null
            record.count = 1
            // count starts at 1 because the first character is already in the builder, so the loop
            // adds length − 1 more characters.
            while (record.count < length) {
                if (useBytes) {
                    // Each character is the previous character's code plus ((entry + charShift)
                    // truncated, xored with charMask). A wrong first character therefore shifts
                    // every later one.
                    val value = (encodedBytes!![record.index--].toLong() xor XOR_KEY).toInt().toByte()
                    record.current =
                        (record.previous.code + ((value + charShift).toByte().toInt() xor charMask.toInt())).toChar()
                } else {
                    val value = (encodedShorts!![record.index--].toLong() xor XOR_KEY).toInt().toShort()
                    record.current =
                        (record.previous.code + ((value + charShift).toShort().toInt() xor charMask.toInt())).toChar()
                }
                builder.append(record.current)
                record.previous = record.current
                record.count++
            }
        }
        result[0] = builder.toString()
    } catch (e: Throwable) {
        // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown to
        // surface the real error.
        throw e.cause ?: e
    }
}

/**
 * Builds the name of a reflectively loaded method from [nameTable].
 */
private fun methodName(start: Byte, length: Int, value: Short): String {
    // Produces length × 4 + 1 characters. The first is (value + 102) truncated to a byte, and each
    // later one subtracts the next nameTable entry from the running code.
    var code = value + 102
    // With start 0, position begins at 3 and is incremented before each read. For example, length
    // 1 reads nameTable indices 4 through 7, and length 0 reads none and returns one character.
    var position = 3 - start * 3
    val last = length * 4
    val bytes = ByteArray(last + 1)
    var i = 0
    while (true) {
        bytes[i] = code.toByte()
        if (i == last) {
            // Each byte is masked to 0–255 before conversion, so every character falls in that
            // code range.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        i++
        position++
        code += -nameTable[position]
    }
}
