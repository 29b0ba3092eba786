/*
 * Declares a file-private () -> Unit callback whose body does nothing.
 */
package com.evridor.wepod.ui.screens.digitalaccount

private val PreviewCallback5: () -> Unit = {}
