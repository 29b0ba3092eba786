/*
 * Registers a broadcast receiver in a way that works on both older and newer Android releases.
 */
package ir.dorravo.utils.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

class ContextCompat {
    companion object {
        fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, export : Boolean) {
            // The RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED flags exist from API 33, so export
            // is applied only there; below that the two-argument overload is used and export is
            // ignored.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(
                    receiver,
                    filter,
                    if (export) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(receiver, filter)
            }
        }
    }
}
