package com.evridor.feature.smarttransfer.core.presentation.screens.event

/**
 * keyId is private and is null unless given.
 */
public class ShaparakDeepLinkEvent(
    private val keyId: String? = null,
)
