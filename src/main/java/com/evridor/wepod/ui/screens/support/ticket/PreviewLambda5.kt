/*
 * An empty callback taking a String, Long and String, ignoring all three.
 */
package com.evridor.wepod.ui.screens.support.ticket

object PreviewLambda5 : (String, Long, String) -> Unit {

    override fun invoke(first: String, second: Long, third: String) {}
}
