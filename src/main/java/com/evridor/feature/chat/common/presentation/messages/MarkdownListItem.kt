/*
 * Describes one list entry: its bullet flag, optional order number and checked state, its text and
 * nested items.
 */
package com.evridor.feature.chat.common.presentation.messages

data class MarkdownListItem(
    val bullet: Boolean,
    val orderNumber: Int?,
    val checked: Boolean?,
    val content: String,
    val children: List<MarkdownListItem>,
)
