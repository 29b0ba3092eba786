/*
 * A WebView that calls UiModeHelper.applyUiMode with its context once per instance, after the base
 * constructor has run; the overloads allow inflation from layouts.
 */
package com.evridor.wepod.common.util

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.evridor.wepod.presentation.util.UiModeHelper

class UiModeCareWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr) {
    init {
        UiModeHelper.applyUiMode(context)
    }
}
