/*
 * A no-op action singleton; invoking it does nothing and returns Unit.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

internal object PreviewAction1 : () -> Unit {
    override fun invoke() {}
}
