/*
 * Holds one story's id and text fields; all are mutable, and every field except id may be null.
 */
package com.evridor.wepod.data.model

data class StoryModel(
    var id: Long,
    var title: String?,
    var description: String?,
    var bannerHashIcon: String?,
    var hashIcon: String?,
    var startTime: String?,
    var expiryTime: String?,
    var style: String?,
    var buttons: String?
)
