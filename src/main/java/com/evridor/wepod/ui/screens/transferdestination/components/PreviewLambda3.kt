/*
 * No-argument function object whose invoke returns Unit and does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

private class PreviewLambda3 : () -> Unit { override fun invoke() { } }
