/*
 * Declares a file-private () -> Unit callback whose body does nothing.
 */
package com.evridor.wepod.ui.screens.digitalaccount

@Suppress("EmptyFunctionBlock")
private val PreviewCallback7: () -> Unit = {}
