/*
 * Wraps a click callback so that invoking this object simply forwards to it.
 */
package com.evridor.wepod.ui.screens.support.ticket

internal class NavigationIconLambda(private val onClick: () -> Unit) : () -> Unit {

    override fun invoke() = onClick.invoke()
}
