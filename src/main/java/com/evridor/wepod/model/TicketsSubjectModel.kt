/*
 * Forms a Parcelable subject tree: each node may nest child subjects of the same type, so a whole
 * tree is parcelled together, and every field is mutable.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketsSubjectModel(
    var id: Int,
    var name: String? = null,
    var description: String? = null,
    var childSubjects: ArrayList<TicketsSubjectModel>? = null
) : Parcelable
