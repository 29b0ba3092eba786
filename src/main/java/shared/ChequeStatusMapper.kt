package shared

import android.content.Context
import com.evridor.wepod.R

/**
 * The title of a drafted cheque's status code, as the drafted list shows it and searches it (the
 * codes of V2's getChequeStatusTitle); 0 and unknown codes read as unspecified.
 */
object ChequeStatusMapper {
    fun getChequeStatusServiceHandling(status: Int, context: Context): String = context.getString(
        when (status) {
            1 -> R.string.sayadi_cheque_status_draft
            2 -> R.string.sayadi_cheque_status_transferring
            3 -> R.string.sayadi_cheque_status_transferred
            4 -> R.string.sayadi_cheque_status_already_transfrred
            5 -> R.string.sayadi_cheque_status_failed
            else -> R.string.sayadi_cheque_status_unspecified
        }
    )
}
