/*
 * Mutable gift category whose defaults allow building it without arguments.
 */
package com.evridor.wepod.data.model

data class GiftCategoryModel(
    var id: Long = 0L,
    var title: String? = null,
    var description: String? = null,
    var status: Int = 0,
    var selected: Boolean = false
)
