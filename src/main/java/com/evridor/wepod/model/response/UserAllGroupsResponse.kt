/*
 * A user group's id, title, status, type and image, all optional.
 */
package com.evridor.wepod.model.response

data class UserAllGroupsResponse(
    val id: Long? = null,
    val title: String? = null,
    val status: Int? = null,
    val groupType: Int? = null,
    val image: String? = null
)
