/*
 * Pairs a numeric id with a name in a value that can be passed as Serializable or Parcelable, with
 * a string form that lists both fields.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityStateModel (
    val id: Long,
    val name: String,
) : Serializable, Parcelable {

    override fun toString(): String {
        return "CityStateModel(id=$id, name=$name" +
                ")"
    }
}
