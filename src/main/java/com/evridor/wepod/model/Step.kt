/*
 * Pairs an optional title with an optional description, either may be null.
 */
package com.evridor.wepod.model

data class Step(
    val title: String?,
    val description: String?
)
