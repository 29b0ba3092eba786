/*
 * Declares a file-private no-op lambda whose type is inferred as () -> Unit.
 */
package com.evridor.wepod.ui.screens.digitalaccount

private val PreviewCallback3 = {}
