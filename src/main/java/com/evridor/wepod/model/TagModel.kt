/*
 * Holds a Gson-parsed tag with a required title, an optional id and a selection flag that defaults
 * to false.
 */
package com.evridor.wepod.model

import com.google.gson.annotations.SerializedName

data class TagModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("isSelected")
    val selected: Boolean = false
)
