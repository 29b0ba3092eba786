package com.evridor.feature.smarttransfer.core.presentation.screens.event

/**
 * keyId is null unless given; the source-card list reads it to complete a card's enrollment.
 */
public class ShaparakDeepLinkEvent(
    val keyId: String? = null,
)
