/*
 * Holds a gift category; selected is a mutable flag that starts false.
 */
package com.evridor.wepod.model

data class GiftCategoryModel(
    var id: Long = 0L,
    var title: String? = null,
    var description: String? = null,
    var status: Int = 0,
    var selected: Boolean = false
)
