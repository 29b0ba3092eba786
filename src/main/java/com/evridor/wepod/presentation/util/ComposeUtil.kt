/*
 * Holds Compose helpers for screens: setting the status bar icon colour, running a block once when
 * a screen is created, building a grayscale colour matrix, choosing the app's dark theme, padding
 * numbers with a zero, and requesting dialogs. `OnCreate` keeps its state in an
 * `OnCreateViewModel` found by key, so the state outlives recomposition. Every dialog helper wraps
 * its arguments in a `UiEvent` and posts it to the default EventBus. Whatever subscribes to those
 * events shows the dialog.
 */
package com.evridor.wepod.presentation.util

import com.evridor.core.common.util.AppThemeState
import com.evridor.core.common.util.OnCreateViewModel
import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.ui.theme.AppColors

@Composable
fun ChangeStatusBarContentColor(shouldBeDarkColored: Boolean) {
    val context = LocalContext.current

    // SideEffect runs after each successful recomposition, so the window always matches the latest
    // argument.
    SideEffect {
        context.applyStatusBarContentColor(shouldBeDarkColored)
    }
}

/**
 * Light status bar appearance means dark icons, hence the negation; with no Activity found,
 * nothing changes.
 */
private fun Context.applyStatusBarContentColor(shouldBeDarkColored: Boolean) = getActivity()?.window?.let { window ->
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !shouldBeDarkColored
}

// Runs [run] on entering composition while the view model's flag is set; new [event] content sets the flag again.
@Composable
fun OnCreate(
    key: String? = null,
    event: Event? = null,
    run: suspend () -> Unit,
) {
    val compositeKeyHash = currentCompositeKeyHash
    // Without an explicit key, the composite key hash gives each call site its own view model; two
    // calls with the same explicit key share one flag.
    val keyId = remember(key, compositeKeyHash) { key ?: compositeKeyHash.toString() }
    val onCreateViewModel = viewModel<OnCreateViewModel>(key = keyId)

    // Keyed on the event, so a new Event instance restarts this effect; only content it hands back
    // sets the flag.
    LaunchedEffect(event) {
        event?.getContentIfNotHandled()?.let {
            onCreateViewModel.setFlag(true)
        }
    }

    // Keyed on Unit, so the flag is checked once each time this composable enters composition, not
    // on recomposition.
    LaunchedEffect(Unit) {
        if (onCreateViewModel.isFlag()) {
            run()
            // Cleared only after run finishes; if leaving composition cancels run, the flag stays
            // set and run repeats on the next entry.
            onCreateViewModel.setFlag(false)
        }
    }
}

/**
 * Each output RGB channel is 0.33 × (R+G+B) and alpha is kept, e.g. pure red (1,0,0) becomes
 * (0.33,0.33,0.33).
 */
fun grayscaleColorMatrix(): ColorMatrix {
    return ColorMatrix(
        floatArrayOf(
            0.33f, 0.33f, 0.33f, 0f, 0f,
            0.33f, 0.33f, 0.33f, 0f, 0f,
            0.33f, 0.33f, 0.33f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )
}

@Composable
fun isAppDarkTheme(): Boolean {
    // Previews skip ThemeManager and follow the system setting.
    return if (LocalInspectionMode.current) {
        isSystemInDarkTheme()
    } else {
        with(ThemeManager.currentTheme()) {
            // Any theme value other than the three known states falls back to light.
            when (this) {
                AppThemeState.NIGHT_THEME.get() -> true
                AppThemeState.DAY_THEME.get() -> false
                AppThemeState.DEVICE_THEME.get() -> isSystemInDarkTheme()
                else -> false
            }
        }
    }
}

fun addLeadingZero(string: String?): CharSequence? {
    // "5" becomes "05", null or "" becomes "0", and "12" or "123" are returned unchanged.
    if ((string?.length ?: 0) < 2) return "0${string.orEmpty()}"
    return string
}

fun postDialogEvent(
    isSuccess: Boolean = true,
    withAppLogo: Boolean = false,
    logoUrl: String? = null,
    logoTintColor: Color? = null,
    title: String?,
    titleIcon: Int? = null,
    desc: String? = null,
    positiveClick: (() -> Unit)? = null,
    negativeClick: (() -> Unit)? = null
) {
    // If no subscriber is registered for this event type, no dialog appears.
    EventBus.getDefault().post(
        UiEvent.DialogEvent(
            isSuccess = isSuccess,
            withAppLogo = withAppLogo,
            logoUrl = logoUrl,
            logoTintColor = logoTintColor,
            title = title,
            titleIcon = titleIcon,
            desc = desc,
            positiveClick = positiveClick,
            negativeClick = negativeClick
        )
    )
}

fun showListDialog(title: String, items: ArrayList<*>, onConfirmListener: ((selectedItem: Any?) -> Unit)) {
    EventBus.getDefault().post(
        UiEvent.ListDialog(
            title = title,
            items = items,
            onConfirmListener = onConfirmListener
        )
    )
}

fun showSelectableItemsDialog(
    items: List<*>,
    onConfirmListener: ((selectedItem: Any?) -> Unit),
    viewType: Int = SelectableItemViewType.VERTICAL_WITH_TITLES.value
) {
    EventBus.getDefault().post(
        UiEvent.SelectableItemsDialog(
            viewType, items, onConfirmListener
        )
    )
}

fun showAlertDialog(
    isSuccess: Boolean = true,
    logoUrl: String? = null,
    logoTintColor: Color? = null,
    title: String?,
    titleIcon: Int? = null,
    titleColor: Color? = null,
    desc: String? = null,
    descColor: Color? = AppColors.defaultDescColor(),
    descGravity: String? = null,
    orderVertical: Boolean = false,
    onPositiveClick: () -> Unit,
    negativeClick: (() -> Unit)? = null,
    cancelClick: (() -> Unit)? = null,
    positiveColor: Color? = AppColors.defaultPositiveColor()
) {
    EventBus.getDefault().post(
        UiEvent.AlertDialog(
            isSuccess,
            logoUrl,
            logoTintColor,
            title,
            titleIcon,
            titleColor,
            desc,
            descColor,
            positiveColor,
            descGravity,
            orderVertical,
            onPositiveClick,
            negativeClick,
            cancelClick
        )
    )
}
