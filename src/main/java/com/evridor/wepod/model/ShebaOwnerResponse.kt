/*
 * Holds a sheba number with its owner list and joins the owners' first and last names into one
 * display string.
 */
package com.evridor.wepod.model

import com.evridor.wepod.data.model.ShebaOwner
import java.io.Serializable
import java.util.ArrayList

class ShebaOwnerResponse() : Serializable {

    var owners: ArrayList<ShebaOwner>? = null

    var sheba: String? = null

    fun getOwnerNames(): String {
        var names = ""
        val forLoop = owners?.size ?: 0
        if (forLoop != 0) {
            for (i in 0 until forLoop) {
                // The separator is added only once names is non-empty, so owners "A B" and "C D"
                // give "A B", then the separator, then "C D". A null or empty list returns "".
                names += if (names != "") {
                    "\u060c "
                } else {
                    ""
                }
                names = names + owners?.get(i)?.firstName + " " + owners?.get(i)?.lastName
            }
        }

        return names
    }
}
