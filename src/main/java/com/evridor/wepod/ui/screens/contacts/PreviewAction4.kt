package com.evridor.wepod.ui.screens.contacts

// No-op callbacks used by the contacts screen preview
internal object PreviewAction4 : () -> Unit { override fun invoke() { /* no-op preview */ } }
