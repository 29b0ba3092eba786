/*
 * Takes a String and discards it, so invoking it has no effect.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

private object PreviewStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
