/*
 * Applies a status bar content color, then restores the status bar through StatusBarHelper after
 * 500 ms.
 */
package com.evridor.wepod.presentation.screens.setting

import android.content.Context

import com.evridor.wepod.presentation.util.StatusBarColorController
import com.evridor.wepod.presentation.util.StatusBarHelper

import kotlinx.coroutines.delay

suspend fun settingScreenStatusBarDelay(
    currentStatusBarColor: Int,
    context: Context
) {
    StatusBarColorController.setContentColor(currentStatusBarColor)
    // If the coroutine is cancelled during this wait, the restore below never runs.
    delay(500)
    StatusBarHelper.restore(context)
}
