/*
 * Compose and UI helpers: a theme check that maps the stored theme setting to dark or light,
 * dialog and bottom-sheet requests that are posted as events on the default EventBus for a
 * subscriber to show, a grayscale color matrix, a status bar appearance setter, and a run-once
 * hook backed by a ViewModel. The private functions at the end rebuild a string at run time.
 * decodeString walks ENCODED_CHARS and passes each value through methods fetched by callHidden,
 * whose method names come from decodeName. advance moves the DecodeState index that the decode
 * loops share.
 */
@file:JvmName("ComposeUtilKt")

package com.evridor.core.common.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.data.model.SelectableItem
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.presentation.theme.Black001
import com.evridor.core.presentation.theme.Green000
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType
import java.lang.reflect.Method
import app.fetch.DecodeState
import org.greenrobot.eventbus.EventBus
import app.fetch.MethodCache

private val NAME_BYTES = byteArrayOf()
private const val NAME_SEED = 175
private val ENCODED_CHARS = charArrayOf()
private const val DECODE_KEY = 1935233783100981158L

@Composable
fun isAppDarkTheme(): Boolean {
    // Previews and inspection tools fall back to the system setting. Otherwise the stored setting
    // is compared with each AppThemeState value, and any value that matches none of them yields a
    // light theme.
    return if (LocalInspectionMode.current)
        isSystemInDarkTheme()
    else when (ThemeHandler.get()) {
        AppThemeState.NIGHT_THEME.get() -> true
        AppThemeState.DAY_THEME.get() -> false
        AppThemeState.DEVICE_THEME.get() -> isSystemInDarkTheme()
        else -> false
    }
}

fun showMessageDialog(
    showCloseIcon: Boolean = true,
    isCancelable: Boolean = false,
    title: String? = null,
    titleColor: Color? = null,
    message: String,
    messageImage: Int? = null,
    messageColor: String? = null,
    backgroundColor: Color? = null,
    closeIconColor: Color? = null,
    onDismiss: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // The dialog is only requested here: the callbacks travel inside the event, so they run
    // wherever the subscriber that handles it invokes them.
    EventBus.getDefault().post(
        AppEvent.ShowCustomMessageDialogEvent(
            showCloseIcon = showCloseIcon,
            isCancelable = isCancelable,
            backgroundColor = backgroundColor,
            closeIconColor = closeIconColor,
            title = title,
            titleColor = titleColor,
            message = message,
            messageImage = messageImage,
            messageColor = messageColor,
            onDismiss = onDismiss,
            onClose = onClose
        )
    )
}

fun showYesOrNoMessageDialog(
    isCancelable: Boolean = true,
    title: String? = null,
    titleColor: Color? = null,
    subtitle: String,
    subtitleImage: Int? = null,
    centeredMessageTitle: String? = null,
    centeredMessageTitleColor: Color? = null,
    yesButtonTitle: String? = null,
    yesButtonTitleColor: Color? = Green000,
    noButtonTitle: String? = null,
    userHasAgreement: Boolean = false,
    onYesClick: () -> Unit,
    onNoClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    backgroundColor: Color? = Green000,
    closeIconColor: Color? = Black001
) {
    // Unlike showMessageDialog, this defaults to a cancelable dialog and gives the yes title and
    // the background Green000 and the close icon Black001 unless the caller passes other colors.
    EventBus.getDefault().post(
        AppEvent.ShowYesOrNoDialogEvent(
            isCancelable = isCancelable,
            title = title,
            titleColor = titleColor,
            subtitle = subtitle,
            subtitleImage = subtitleImage,
            centeredMessageTitle = centeredMessageTitle,
            centeredMessageTitleColor = centeredMessageTitleColor,
            yesButtonTitle = yesButtonTitle,
            yesButtonTitleColor = yesButtonTitleColor,
            noButtonTitle = noButtonTitle,
            userHasAgreement = userHasAgreement,
            onYesClick = onYesClick,
            onNoClick = onNoClick,
            onDismiss = onDismiss,
            backgroundColor = backgroundColor,
            closeIconColor = closeIconColor
        )
    )
}

fun showSelectItemDialog(
    title: String,
    items: ArrayList<SelectableItem>,
    onClick: (itemCode: Int) -> Unit
) {
    EventBus.getDefault().post(
        AppEvent.ShowSelectItemDialogEvent(
            title = title,
            items = items,
            onClick = onClick
        )
    )
}

fun showSelectableItemWithIconBottomSheet(
    items: List<SelectableItemWithIcon>,
    onClick: (itemCode: Int) -> Unit,
    viewType: Int = SelectableItemViewType.VERTICAL_WITH_TITLES.getValue()
) {
    EventBus.getDefault().post(
        AppEvent.ShowEditItemBottomSheetEvent(
            items = items,
            onClick = onClick,
            viewType = viewType
        )
    )
}

/**
 * Each of the red, green and blue outputs is 0.33 times the sum of the three inputs, and alpha
 * passes through unchanged. For example, pure red (255, 0, 0) becomes about (84, 84, 84).
 */
fun grayscaleMatrix() = ColorMatrix(
    floatArrayOf(
        0.33F, 0.33F, 0.33F, 0F, 0F,
        0.33F, 0.33F, 0.33F, 0F, 0F,
        0.33F, 0.33F, 0.33F, 0F, 0F,
        0F, 0F, 0F, 1F, 0F
    )
)

@Composable
fun ChangeStatusBarContentColor(changeToDark: Boolean) {
    val activity = LocalContext.current
    // SideEffect runs after every successful composition, so the flag is applied again on each
    // recomposition and follows the latest changeToDark.
    SideEffect {
        // When the context does not resolve to an activity, the window is null and the status bar
        // is left as it is.
        val window = activity.getActivity()?.window

        if (window != null) {
            // The flag is inverted: changeToDark = true clears the light-appearance flag, and
            // false sets it.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                !changeToDark
        }
    }
}

@Composable
fun OnCreate(key: String? = null, resetEvent: Event<out Any>? = null, run: suspend () -> Unit) {
    // Without an explicit key the view model is scoped to this call site's composite key.
    val compositeKeyHash = currentCompositeKeyHashCode
    val viewModelKey = remember(key, compositeKeyHash) { key ?: compositeKeyHash.toString() }
    // Because the ViewModel outlives recomposition and configuration changes, its first-time flag
    // remembers whether run has already completed for this key.
    val viewModel = viewModel<OnCreateViewModel>(key = viewModelKey)
    // Only unhandled event content resets the flag, so re-delivering the same event does not reset
    // it twice. This effect does not call run; the reset takes effect the next time the composable
    // enters composition.
    LaunchedEffect(resetEvent) {
        resetEvent?.getContentIfNotHandled()?.let {
            viewModel.setFirstTime(true)
        }
    }
    // Keyed on Unit, so this starts once per entry into composition. The flag is cleared only
    // after run returns, so a run cancelled by leaving composition is attempted again next time.
    LaunchedEffect(Unit) {
        if (viewModel.getFirstTime()) {
            run()
            viewModel.setFirstTime(false)
        }
    }
}

fun putZeroBeforeInt(int: String?): CharSequence {
    // Inputs that are null or shorter than two characters get the decoded prefix. A null input is
    // appended as the text "null". Longer inputs are returned unchanged.
    return if (int == null || int.length < 2)
        decodeString(1, 0.toChar(), 259).intern() + int
    else
        int
}

// Rebuilds a string from ENCODED_CHARS; each step runs through reflectively loaded helper methods.
private fun decodeString(length: Int, key: Char, offset: Int): String {
    val state = DecodeState()
    val values = LongArray(length)
    state.index = 0
    // The loop relies on advance to move state.index; without that call the loop would never end.
    while (state.index < length) {
        val position = state.index
        val encoded = ENCODED_CHARS[offset + position]
        // The first reflective call transforms the character code into a Long. The second combines
        // it with the position, DECODE_KEY and the key character.
        val mixed = callHidden(
            1308631055, 5, 24834.toChar(), 245, 597704854,
            decodeName(NAME_SEED and 1, 0, 0),
            arrayOf(Int::class.javaPrimitiveType!!),
            encoded.code
        ) as Long
        values[position] = callHidden(
            425837353, 5, 0.toChar(), 503, 1958847408,
            decodeName(NAME_SEED and 0x16, 0, 0),
            arrayOf(
                Long::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!
            ),
            mixed, position.toLong(), DECODE_KEY, key.code
        ) as Long
        advance(state)
    }
    // In the second pass each Long is cut to its low 16 bits by toInt().toChar().
    val chars = CharArray(length)
    state.index = 0
    while (state.index < length) {
        chars[state.index] = values[state.index].toInt().toChar()
        advance(state)
    }
    return String(chars)
}

private fun advance(state: DecodeState) {
    callHidden(
        -795084408, 5, 20267.toChar(), 642, -1120167663,
        decodeName(NAME_SEED and 0x17, 0, 0),
        arrayOf(Any::class.java, Any::class.java),
        state, state
    )
}

private fun callHidden(
    id: Int,
    loadArg0: Int,
    loadArg1: Char,
    loadArg2: Int,
    hash: Int,
    name: String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    try {
        val method = MethodCache.get(id)
            ?: MethodCache.load(loadArg0, loadArg1, loadArg2, hash, false, name, parameterTypes)
        // The receiver is null, so each method fetched must be static. The first lookup by id
        // falls back to MethodCache.load when get returns nothing.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps failures of the invoked method, so the underlying cause is rethrown in
        // their place when one exists.
        throw e.cause ?: e
    }
}

private fun decodeName(seed: Int, lengthSeed: Byte, offsetSeed: Byte): String {
    val source = NAME_BYTES
    val doubled = lengthSeed * 2
    var sourceIndex = 4 - offsetSeed * 3
    var value = seed + 65
    // The output length is 1 - 2 * lengthSeed. With lengthSeed 0 only one byte is written, the
    // function returns at once, and source is never read.
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position = 0
    while (true) {
        result[position] = value.toByte()
        if (position == last) {
            return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
        }
        // Each following byte is the previous value plus the next source byte, read forward from
        // index 4 - 3 * offsetSeed.
        value += source[sourceIndex]
        sourceIndex++
        position++
    }
}
