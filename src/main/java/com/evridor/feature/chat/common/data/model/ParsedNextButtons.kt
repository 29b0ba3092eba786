/*
 * Result of parsing text into remaining text and its buttons.
 */
package com.evridor.feature.chat.common.data.model

data class ParsedNextButtons(
    val text: String,
    val buttons: List<NextButton>,
)
