/*
 * A shared Boolean callback object that does nothing with the checked value it receives.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

internal object PreviewToggle4 : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
