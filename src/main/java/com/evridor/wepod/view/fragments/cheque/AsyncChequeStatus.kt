/*
 * Maps integer cheque status codes to display colors and localized labels by comparing each code
 * with the enum's value field. Both helpers match on the raw Int rather than on an enum constant,
 * so a code outside 0 to 5 falls through to a default instead of failing.
 */
package com.evridor.wepod.view.fragments.cheque

import android.content.Context
import androidx.core.content.ContextCompat
import com.evridor.wepod.R

/**
 * Callers compare external status integers with value; the enum's ordinal is never used.
 */
enum class AsyncChequeStatus(val value:Int) {
    UNSPECIFIED(0),
    DRAFT(1),
    TRANSFERRING(2),
    TRANSFERRED(3),
    ALREADY_TRANSFERRED(4),
    FAILED(5);

    companion object {
        /**
         * Returns a resolved color int, not a resource id. TRANSFERRED and ALREADY_TRANSFERRED
         * share one color. UNSPECIFIED (0) and unknown codes such as 9 both get the primary text
         * color.
         */
        fun getStatusColor(status : Int, context: Context): Int {
            return when(status){
                AsyncChequeStatus.DRAFT.value -> ContextCompat.getColor(context,R.color.cheque_drafted_status_color)
                AsyncChequeStatus.TRANSFERRING.value-> ContextCompat.getColor(context,R.color.cheque_transferring_status_color)
                AsyncChequeStatus.TRANSFERRED.value-> ContextCompat.getColor(context,R.color.mdtp_accent_color_dark)
                AsyncChequeStatus.ALREADY_TRANSFERRED.value-> ContextCompat.getColor(context,R.color.mdtp_accent_color_dark)
                AsyncChequeStatus.FAILED.value-> ContextCompat.getColor(context,R.color.error_color3)
                else -> ContextCompat.getColor(context,R.color.cmpPrimaryText)
            }
        }

        /**
         * UNSPECIFIED and every unmatched code return the same label, so statuses 0 and 42 read
         * alike.
         */
        fun getStatusText(status: Int,context: Context):String{
            return when(status){
                AsyncChequeStatus.DRAFT.value -> context.getString(R.string.sayadi_cheque_status_draft)
                AsyncChequeStatus.ALREADY_TRANSFERRED.value-> context.getString(R.string.sayadi_cheque_status_already_transfrred)
                AsyncChequeStatus.TRANSFERRED.value-> context.getString(R.string.sayadi_cheque_status_transferred)
                AsyncChequeStatus.FAILED.value-> context.getString(R.string.sayadi_cheque_status_failed)
                AsyncChequeStatus.TRANSFERRING.value-> context.getString(R.string.sayadi_cheque_status_transferring)
                AsyncChequeStatus.UNSPECIFIED.value-> context.getString(R.string.sayadi_cheque_status_unspecified)
                else -> context.getString(R.string.sayadi_cheque_status_unspecified)

            }
        }
    }

}
