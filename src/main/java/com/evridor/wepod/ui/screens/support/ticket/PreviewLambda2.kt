/*
 * An empty no-argument callback, passed here as the delete-file handler.
 */
package com.evridor.wepod.ui.screens.support.ticket

object PreviewLambda2 : () -> Unit {

    override fun invoke() {}
}
