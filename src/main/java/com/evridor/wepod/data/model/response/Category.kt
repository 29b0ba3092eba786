/*
 * Describes a category of services; services is its only mutable field.
 */
package com.evridor.wepod.data.model.response

data class Category(
    val categoryId: Long?,
    val name: String,
    val title: String?,
    val hashIcon: String?,
    val viewType: Int,
    var services: ArrayList<Service>?
)
