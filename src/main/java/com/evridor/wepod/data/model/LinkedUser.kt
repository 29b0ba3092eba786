/*
 * Holds a linked user's contact and identity details, which can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LinkedUser(
    var cellPhoneNumber: String?,
    val id: Long? = null,
    val image: String? = null,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val nationalCode: String? = null,
    val nickname: String? = null,
    val username: String? = null,
    var contactId: Long? = null
) : Parcelable
