/*
 * Linked-user record with a nullable username, name and image, and a required numeric id.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkedUserModel(
    val username: String?,
    val name: String?,
    val image: String?,
    val id: Long,
) : Parcelable, Serializable
