package com.evridor.wepod.ui.screens.digitalaccount

// No-op callback for previews
private val PreviewCallback9: () -> Unit = {}
