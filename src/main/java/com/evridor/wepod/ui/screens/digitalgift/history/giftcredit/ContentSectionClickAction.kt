/*
 * Wraps a click callback in a function object whose each invocation simply forwards to that
 * callback.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

private class ContentSectionClickAction(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onClick()
}
