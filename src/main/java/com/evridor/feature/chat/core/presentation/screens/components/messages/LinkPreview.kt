/*
 * Link preview fields, all null by default. The empty instance marks a failed fetch.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

data class LinkPreview(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
)
