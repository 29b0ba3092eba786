/*
 * Wraps a callback as a function object, so invoking it just calls onClick.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

internal class ContentSectionClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
