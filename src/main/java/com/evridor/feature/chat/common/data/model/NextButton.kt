/*
 * Immutable pairing of a button title and type with optional extra data.
 */
package com.evridor.feature.chat.common.data.model

data class NextButton(
    val title: String,
    val type: NextButtonType,
    val extra: String?,
)
