/*
 * Mutable holder for a user's verification progress, identity details, video link and hash, and an
 * optional list of levels.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class UserFinancialStatusModel(
    var isFinished: Boolean,
    var progress: Int,
    var nationalCode: String?,
    var nationalCardSerial: String?,
    var videoUrl: String?,
    var videoHash: String?,
    var birthDate: String?,
    var levels: ArrayList<Level>?
)
