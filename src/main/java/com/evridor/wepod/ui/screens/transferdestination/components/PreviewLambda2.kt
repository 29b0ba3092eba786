/*
 * Function object of no arguments whose invoke does nothing when called.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

private class PreviewLambda2 : () -> Unit { override fun invoke() { } }
