/*
 * Pairs a numeric id with a non-null name, usable both as Serializable and, via @Parcelize, as
 * Parcelable; toString prints both fields.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityStateModel(
    val id: Long,
    val name: String,
) : Serializable, Parcelable {
    override fun toString(): String {
        return ("CityStateModel(" +
                "id=" + id + ", " +
                "name=" + name +
                ")")
    }
}
