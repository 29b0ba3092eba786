/*
 * Describes a versioned resource category whose resource list defaults to null.
 */
package com.evridor.wepod.data.model.response

data class CategoryResource(
    val id: Long,
    val categoryName: String?,
    val categoryType: String,
    val version: Int,
    val resources: ArrayList<Resource>? = null
)
