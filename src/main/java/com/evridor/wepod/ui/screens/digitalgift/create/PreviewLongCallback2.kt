/*
 * Accepts a Long and does nothing with it.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

private object PreviewLongCallback2 : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}
