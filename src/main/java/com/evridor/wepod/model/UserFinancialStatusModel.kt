/*
 * Mutable record of a user's completion flag, progress and identity fields, plus an optional Level
 * list.
 */
package com.evridor.wepod.model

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
