/*
 * Mutable holder with no defaults, so callers must pass all three values explicitly.
 */
package com.evridor.wepod.model

data class Level(
    var financialLevel: String?,
    var status: Int?,
    var message: String?
)
