/*
 * Replaces a URLSpan's click with an optional callback that receives the span's URL; when the
 * callback is null, clicking does nothing.
 */
package com.evridor.wepod.view.fragments.chat.system

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class LinkClickSpan(
    private val onLinkClick: ((url: String) -> Unit)?,
    private val urlSpan: URLSpan,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onLinkClick?.invoke(urlSpan.url)
    }
}
