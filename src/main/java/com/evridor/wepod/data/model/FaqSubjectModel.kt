/*
 * A mutable subject record with a required id and optional title, description and children flag;
 * @Parcelize generates its Parcelable code.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqSubjectModel(
    var id: Long,
    var title: String? = null,
    var description: String? = null,
    var hasChildren: Boolean? = null
) : Parcelable
