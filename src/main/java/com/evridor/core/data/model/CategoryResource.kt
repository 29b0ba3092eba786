/*
 * Category with id, type and version; only categoryName and resources may be null, and resources
 * defaults to null.
 */
package com.evridor.core.data.model

data class CategoryResource(
    var id: Long,
    var categoryName: String?,
    var categoryType: String,
    var version: Int,
    var resources: ArrayList<Resource>? = null
)
