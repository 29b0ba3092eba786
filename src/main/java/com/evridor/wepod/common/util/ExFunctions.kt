/*
 * Small Android extension helpers. One runs a block after a delay, tied to the fragment's
 * lifecycle. Two hide the soft keyboard, with the fragment version passing its own view to the
 * context version. The last returns a rotated copy of a bitmap.
 */
package com.evridor.wepod.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The coroutine runs in lifecycleScope, so if the lifecycle is destroyed before `time`
 * milliseconds pass, the job is cancelled and the block never runs.
 */
fun Fragment.delayJobOnLifeCycle(time: Long, block: () -> Unit) {
    lifecycleScope.launch {
        delay(time)
        // Failures inside the delayed block are deliberately ignored
        try {
            block.invoke()
        } catch (e: Exception) {
        }
    }
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Does nothing while the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboardFromFragment() {
    val fragmentView = view
    if (fragmentView != null) {
        val hostActivity = activity
        if (hostActivity != null) {
            hostActivity.hideKeyboard(fragmentView)
        }
    }
}

fun Bitmap.rotateBitmap(degrees: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees)
    // The result is sized to the rotated bounds, so a 200x100 bitmap rotated by 90 degrees comes
    // back as 100x200.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
