/*
 * Mutable record of four nullable properties; the no-argument constructor sets every one to null.
 */
package com.evridor.feature.contracts.common.data.model

data class History(
    var title: String?,
    var String: String?,
    var creditAmount: Double?,
    var isUsed: Boolean?
) {
    constructor() : this(null, null, null, null)
}
