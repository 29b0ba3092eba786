/*
 * Provides a no-op load callback matching the onLoadRequest signature that ignores every argument.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

object DrawClubMyChipsPreviewLoad : (Boolean, Long, String?) -> Unit {
    override fun invoke(force: Boolean, club: Long, query: String?) {}
}
