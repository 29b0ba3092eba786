/*
 * Reacts to the change-PIN screen state by showing result dialogs. A reset-PIN success shows one
 * dialog and then calls clearResetPin on the view model, and a change-PIN success shows a dialog
 * whose confirm runs onBack. The two checks are independent, so one call can show both. Each
 * branch first makes a reflective static call, and a failure there is thrown before that branch's
 * dialog appears.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import android.content.res.Resources
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import app.fetch.ReflectionCache as ApkResourceLocator
import com.evridor.core.common.util.showMessageDialog
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showResultDialogs(
    state: ChangePhysicalCardPinViewModel.ScreenState,
    isDarkTheme: Boolean,
    resources: Resources,
    viewModel: ChangePhysicalCardPinViewModel,
    onBack: () -> Unit
) {
    // The icon follows isDarkTheme: true picks the dark variant of the reset icon.
    if (state.isSuccessResetPin()) {
        // Invokes a reflectively resolved method, rethrowing its underlying cause
        try {
            // Looks in the cache first and resolves only on a miss; the Method takes no parameters
            // and is called without an instance.
            val cached = ApkResourceLocator.getCached(-255186032)
            ((cached ?: ApkResourceLocator.resolve(
                5 - (ViewConfiguration.getScrollBarSize() shr 8),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                TextUtils.indexOf("", "", 0, 0).toChar(),
                1705350053,
                false,
                "I1",
                arrayOf<Class<*>>()
            )) as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        showMessageDialog(
            text = resources.getString(StringRes.reset_physical_card_pin),
            icon = if (isDarkTheme) DrawableRes.ic_reset_physical_card_pin_dark
            else DrawableRes.ic_reset_physical_card_pin
        )
        // Runs after showMessageDialog returns, and only in the reset branch.
        viewModel.clearResetPin()
    }

    // Checked even when the reset branch ran; this branch makes no view model call, and leaving
    // the screen is left to the dialog's confirm action.
    if (state.isSuccessChangeCardPin()) {
        // Invokes a reflectively resolved method, rethrowing its underlying cause
        try {
            val cached = ApkResourceLocator.getCached(-254025144)
            ((cached ?: ApkResourceLocator.resolve(
                View.resolveSize(0, 0) + 5,
                53 - AndroidCharacter.getMirror('0').code,
                Color.alpha(0).toChar(),
                1706318461,
                false,
                "oO",
                arrayOf<Class<*>>()
            )) as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        showMessageDialog(
            title = resources.getString(StringRes.change_physical_card_pin),
            text = resources.getString(StringRes.change_physical_card_pin_description),
            icon = DrawableRes.ic_success_solid,
            onConfirm = onBack
        )
    }
}
