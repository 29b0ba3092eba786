/*
 * Callback for list changes accepting any ArrayList and ignoring it completely.
 */
package com.evridor.wepod.ui.screens.support.ticket

import java.util.ArrayList

internal object OnListChangedNoop : (ArrayList<*>) -> Unit {
    override fun invoke(it: ArrayList<*>) = Unit
}
