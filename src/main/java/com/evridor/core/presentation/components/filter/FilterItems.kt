/*
 * Holds one filter entry's title, index and optional icon, which defaults to null.
 */
package com.evridor.core.presentation.components.filter

data class FilterItems(
    val title: String,
    val index: Int,
    val icon: Int? = null
)
