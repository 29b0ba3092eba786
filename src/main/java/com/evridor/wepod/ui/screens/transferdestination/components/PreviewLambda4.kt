/*
 * Accepts a String and ignores it; invoking has no effect.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

private class PreviewLambda4 : (String) -> Unit { override fun invoke(it: String) { } }
