/*
 * Singleton callback for previews that does nothing when invoked.
 */
package com.evridor.wepod.ui.screens.contacts

internal object PreviewAction5 : () -> Unit { override fun invoke() { /* no-op preview */ } }
