package com.evridor.wepod.ui.screens.digitalaccount

/**
 * No-op event handler for previews.
 */
private val PreviewEventHandler: (Int, Long, String?) -> Unit = { _, _, _ -> }
