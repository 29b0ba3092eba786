/*
 * A shared no-op action object; each invocation has no effect.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

internal object PreviewAction3 : () -> Unit {
    override fun invoke() {}
}
