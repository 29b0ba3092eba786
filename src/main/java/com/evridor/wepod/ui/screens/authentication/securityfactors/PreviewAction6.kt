/*
 * A no-op action singleton; invoking it does nothing and returns Unit.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

internal object PreviewAction6 : () -> Unit {
    override fun invoke() {}
}
