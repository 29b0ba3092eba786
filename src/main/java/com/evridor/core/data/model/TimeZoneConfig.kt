/*
 * Holds a start date, an end date and a timezone as nullable, mutable strings.
 */
package com.evridor.core.data.model

data class TimeZoneConfig(
    var startDate: String?,
    var endDate: String?,
    var timezone: String?
) {
    /**
     * The no-argument constructor sets all three fields to null.
     */
    constructor() : this(null, null, null)
}
