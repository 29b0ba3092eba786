/*
 * Parcelable contact record whose parcel code is generated from the constructor properties; only
 * cellPhoneNumber must be given, and it and contactId stay reassignable. getTextKey derives
 * display initials from the name fields.
 */
package com.evridor.wepod.model

import android.os.Parcelable
import com.evridor.wepod.system.util.StringUtils
import java.util.Locale
import kotlinx.parcelize.Parcelize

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
) : Parcelable {

    // Initials of first and last name, upper-cased and separated by a space
    fun getTextKey(): String {
        val s =
                if (!StringUtils.isNullOrEmpty(firstName))
                    // Trimming happens before taking the first character, so leading spaces never
                    // become the initial.
                    firstName!!.uppercase(Locale.getDefault()).trim { it <= ' ' }.substring(0, 1)
                else ""

        val l =
                if (!StringUtils.isNullOrEmpty(lastName))
                    lastName!!.uppercase(Locale.getDefault()).trim { it <= ' ' }.substring(0, 1)
                else ""

        // The final trim drops the separator when one side is empty, e.g. firstName " ali" and
        // lastName null give "A " then "A".
        return "$s $l".trim { it <= ' ' }
    }
}
