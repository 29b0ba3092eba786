/*
 * Holds the kbText and kbSubject strings for a subject, both of which may be null.
 */
package com.evridor.wepod.model

data class TicketSubjectDetailModel(
    val kbText: String?,
    val kbSubject: String?
) {}
