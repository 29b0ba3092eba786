/*
 * Holds a kbSubject and kbText pair; either may be null.
 */
package com.evridor.wepod.data.model

data class TicketSubjectDetailModel(
    val kbText: String?,
    val kbSubject: String?
)
