/*
 * Plain data holder for a service entry, where only loading can change after creation.
 */
package com.evridor.wepod.model.response

data class Service(
    val serviceId: Long?,
    val name: String,
    val title: String?,
    val status: Int,
    val hashIcon: String?,
    var loading: Boolean?,
    val route: String?
)
