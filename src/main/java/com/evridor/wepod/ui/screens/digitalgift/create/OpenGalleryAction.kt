/*
 * Captures a Context and an index so that invoking it later calls context.openGallery(index).
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import android.content.Context

private class OpenGalleryAction(
    private val context: Context,
    private val index: Int
) : () -> Unit {
    override fun invoke() = context.openGallery(index)
}
