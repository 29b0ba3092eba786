/*
 * Function object of no arguments; its invoke body is empty.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

private class PreviewLambda21 : () -> Unit { override fun invoke() { } }
