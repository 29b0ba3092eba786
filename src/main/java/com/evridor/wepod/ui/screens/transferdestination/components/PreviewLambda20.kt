/*
 * No-argument function object; calling invoke has no effect at all.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

private class PreviewLambda20 : () -> Unit { override fun invoke() { } }
