/*
 * Keeps state between steps of the source-card flow without any repository: one transaction id and
 * two pending flags, one for app reactivation and one for card enrollment. Each setter stores a
 * non-null id and raises its flag. Each reset clears the id and its own flag, and every step is
 * logged through DebugLog.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.system.util.DebugLog

class ShaparakSourceCardViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Shared by both flows, so setting one flow's id replaces the other's. Resetting either flow
     * clears it even while the other flag is still true.
     */
    private var transactionId: String? = null
    private var enrollmentPending = false
    private var appReactivationPending = false

    fun resetAppReactivation() {
        DebugLog.log("shaparak", "##Shaparak## Reset App Reactivation")
        transactionId = null
        appReactivationPending = false
    }

    fun resetCardEnrollment() {
        DebugLog.log("shaparak", "##Shaparak## Reset Card Enrollment")
        transactionId = null
        enrollmentPending = false
    }

    fun setAppReactivationTransactionId(destTransactionId: String?) {
        DebugLog.log("shaparak", "##Shaparak## Set App Reactivation transactinId: $destTransactionId")

        if (destTransactionId != null) {
            transactionId = destTransactionId
            appReactivationPending = true
        }
    }

    fun setCardEnrollmentTransactionId(destTransactionId: String?) {
        DebugLog.log("shaparak", "##Shaparak## Set Card Enrollment transactinId: $destTransactionId")

        if (destTransactionId != null) {
            transactionId = destTransactionId
            enrollmentPending = true
        }
    }

    fun getTransactionId(): String? {
        return transactionId
    }

    fun isAppReactivationPending(): Boolean {
        return appReactivationPending
    }

    fun isEnrollmentPending(): Boolean {
        return enrollmentPending
    }
}
