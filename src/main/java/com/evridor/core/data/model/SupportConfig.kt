/*
 * Holds support-screen settings as mutable, nullable fields that callers may fill in after
 * construction.
 */
package com.evridor.core.data.model

data class SupportConfig(
    var showFaqOption: Boolean?,
    var homeButtonEnabled: Boolean?,
    var homeButtonDeepLink: String?,
    var supportNumber: String?,
    var showComplaintNumber: Boolean? = null,
    var complaintNumber: String? = null,
    var requiredCharacterPerTicket: Int?,
    var requiredCharacterForAddNote: Int?,
    var maxRecordTimeForCreate: Int? = null,
    var maxRecordTimeForAddNote: Int? = null,
    var socialMedia: ArrayList<SocialMedia>?
) {
    /**
     * Lets callers create an instance with no arguments; it passes null for all eleven fields,
     * including the ones that already default to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null)
}
