/*
 * Maps the integer status codes of a cheque to localized labels. Each enum entry carries its code
 * in value, and getStatusText compares a raw integer against those codes to pick a string
 * resource, using the unspecified label as a fallback.
 */
package com.evridor.wepod.presentation.screens.cheque.enums

import android.content.Context
import com.evridor.wepod.R

enum class ChequeStatus(val value: Int) {
    UNSPECIFIED(0),
    DRAFT(1),
    TRANSFERRING(2),
    TRANSFERRED(3),
    ALREADY_TRANSFERRED(4),
    FAILED(5);

    companion object {
        /**
         * The lookup takes a raw Int rather than the enum, so any code can be passed in. For
         * example, 3 returns the transferred label, while 7 or -1 falls to else and returns the
         * same text as 0.
         */
        fun getStatusText(status: Int, context: Context): String {
            return when (status) {
                UNSPECIFIED.value -> context.getString(R.string.sayadi_cheque_status_unspecified)
                DRAFT.value -> context.getString(R.string.sayadi_cheque_status_draft)
                TRANSFERRING.value -> context.getString(R.string.sayadi_cheque_status_transferring)
                TRANSFERRED.value -> context.getString(R.string.sayadi_cheque_status_transferred)
                ALREADY_TRANSFERRED.value -> context.getString(R.string.sayadi_cheque_status_already_transfrred)
                FAILED.value -> context.getString(R.string.sayadi_cheque_status_failed)
                else -> context.getString(R.string.sayadi_cheque_status_unspecified)
            }
        }
    }
}
