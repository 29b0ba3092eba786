package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Layout of an in-app message.
 *
 * @param startDate The start date of the in-app message.
 * @param expirationDate The expiration date of the in-app message.
 * @param image The image of the in-app message.
 * @param type The type of the in-app message.
 * @param backgroundColor The background color of the in-app message.
 * @param title The title of the in-app message.
 * @param body The body of the in-app message.
 * @param buttons The buttons of the in-app message.
 */
@Parcelize
data class InAppMessageLayoutModel(

    var startDate: String?,

    var expirationDate: String?,

    var image: String?,

    var type: Int?,

    var backgroundColor: Int?,

    var title: InAppMessageLayoutTextModel?,

    var body: InAppMessageLayoutTextModel?,

    var buttons: ArrayList<InAppMessageLayoutButtonModel>?

): Parcelable {
    /**
     * Every field starts null, so an instance made here holds no layout data. Because all
     * properties are mutable vars, a caller can create an empty model and assign fields one by one
     * afterwards.
     */
    constructor(): this(null, null, null,
        null, null, null, null, null)
}
