/*
 * Holds credit figures, a name, a national code and an optional history list; every field defaults
 * to null.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class MacnaDetail(
    val bankCredit: Double? = null,
    val iranCredit: Double? = null,
    val amount: Double? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val nationalCode: String? = null,
    val history: ArrayList<MacnaHistoryItem>? = null
)
