/*
 * Financial level record whose fields all default to null; only id is mutable.
 */
package com.evridor.wepod.model

data class FinancialLevelModel(
    var id: Long? = null,
    val level: Int? = null,
    val levelName: String? = null,
    val value: Int? = null
)
