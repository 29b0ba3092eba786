package com.evridor.wepod.ui.screens.digitalaccount

/** No-op callback for previews. */
@Suppress("EmptyFunctionBlock")
private val PreviewCallback12: () -> Unit = {}
