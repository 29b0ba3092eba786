/*
 * Versioned category record; resources defaults to null when omitted, while id, categoryType and
 * version are required.
 */
package com.evridor.wepod.model.response

import com.evridor.wepod.data.model.response.Resource

data class CategoryResource(
    val id: Int,
    val categoryName: String?,
    val categoryType: String,
    val version: Int,
    val resources: ArrayList<Resource>? = null,
)
