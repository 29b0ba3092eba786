/*
 * Runs a static method found through ReflectionCache, then refreshes the saving plan account and
 * requests plan items with the ACTIVE status from the view model. If the reflective call throws,
 * neither view model call runs.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

import android.view.View
import android.view.ViewConfiguration
import app.fetch.ReflectionCache
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingStatus
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel
import java.lang.reflect.Method

internal fun myPlansScreenEffect1(viewModel: MyPlansViewModel) {
    // Resolves a cached method reflectively and invokes it, rethrowing the underlying cause on failure
    try {
        val cached = ReflectionCache.cached(-562423679)
        ((cached ?: ReflectionCache.find(
            View.MeasureSpec.getMode(0) + 5,
            (android.os.Process.myTid() shr 22) + 5,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            1259708596,
            false,
            "E",
            arrayOf<Class<*>>()
        )) as Method).invoke(null)
    } catch (e: Throwable) {
        // Rethrows the invoked method's own exception instead of the reflection wrapper whenever a
        // cause exists.
        throw e.cause ?: e
    }
    viewModel.getSavingPlanAccount(true, 1000)
    viewModel.loadNextItems(true, SavingStatus.ACTIVE.get())
}
