/*
 * Groups an optional list of categories under a string tag, which defaults to empty.
 */
package com.evridor.core.data.model

data class ServiceStoreItem(
    var tag:String="",
    var categories: ArrayList<Category>? = null
)
