/*
 * A do-nothing callback with the (Boolean, Long, String?) shape of loadChips. Every call is
 * ignored.
 */
package com.evridor.wepod.ui.screens.customerclub

internal object PreviewOnChangeLambda : (Boolean, Long, String?) -> Unit {
    fun onPreviewChange(
        it: Boolean,
        chipId: Long,
        status: String?,
    ) {
    }

    override fun invoke(
        p1: Boolean,
        p2: Long,
        p3: String?,
    ) {
        onPreviewChange(p1, p2, p3)
    }
}
