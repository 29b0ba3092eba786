/*
 * Extension helpers for fragments, contexts and bitmaps: delayed work bound to a fragment's
 * lifecycle, hiding the soft keyboard, and rotating a bitmap.
 */
package com.evridor.wepod.system.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Fragment.delayJobOnLifeCycle(delayTimeMillis: Long, block: () -> Unit) {
    // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so block
    // is skipped if that happens during the delay.
    lifecycleScope.launch {
        delay(delayTimeMillis)
        try {
            block()
        } catch (e: Exception) {
            // errors thrown by the block are ignored
        }
    }
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboardFromFragment(){
    // Does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Bitmap.rotateBitmap(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    // The true flag filters the rotated pixels, and the bounds change: 90 degrees on a 200x100
    // bitmap gives 100x200.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
