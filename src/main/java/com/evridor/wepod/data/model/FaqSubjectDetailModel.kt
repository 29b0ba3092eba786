/*
 * A mutable subject and text pair, both defaulting to null; @Parcelize generates its Parcelable
 * code.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqSubjectDetailModel(
    var kbSubject: String? = null,
    var kbText: String? = null
) : Parcelable
