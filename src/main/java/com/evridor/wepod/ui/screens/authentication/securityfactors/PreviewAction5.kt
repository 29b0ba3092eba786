/*
 * A singleton action whose invoke body is empty, so calls do nothing.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

internal object PreviewAction5 : () -> Unit {
    override fun invoke() {}
}
