/*
 * A no-op Boolean callback singleton; the checked value passed in is ignored.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

internal object PreviewToggle2 : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
