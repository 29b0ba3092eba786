/*
 * Provides a shared zero-argument callback object that does nothing when invoked.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

object DrawClubMyChipsPreviewAction : () -> Unit {
    override fun invoke() {}
}
