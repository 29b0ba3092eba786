/*
 * A Long callback that ignores the value and does nothing.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

private object PreviewLongCallback1 : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}
