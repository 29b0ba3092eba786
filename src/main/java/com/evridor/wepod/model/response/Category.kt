/*
 * Category with a required name and viewType, plus a reassignable, nullable services list.
 */
package com.evridor.wepod.model.response

data class Category(
    val name: String,
    val title: String?,
    val hashIcon: String?,
    val viewType: Int,
    var services: ArrayList<Service>?
)
