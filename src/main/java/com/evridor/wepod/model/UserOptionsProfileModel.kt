/*
 * Parcelable holder for one nullable currency value; @Parcelize generates the parceling code.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserOptionsProfileModel(
    var currency: Int?
) : Parcelable
