/*
 * Holds a gift category with its ID, texts, status code and selection flag.
 */
package com.evridor.feature.digitalgift.common.data.model

data class GiftCategoryModel(
    var id: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var status : Int = 0,
    var selected : Boolean = false
)
