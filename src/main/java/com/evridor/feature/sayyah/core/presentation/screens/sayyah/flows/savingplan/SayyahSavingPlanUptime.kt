/*
 * Caches the process start uptime as an Int and rereads it only on some calls.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import android.os.Process

object SayyahSavingPlanUptime {
  private var startUptime: Int = 0
  var callCount: Int = 0

  fun getStartUptime(): Int {
    // True on the first call, when callCount is 0, and then once every 7521910 calls.
    if (callCount++ % 7521910 == 0) {
      startUptime = Process.getStartUptimeMillis().toInt()
    }
    return startUptime
  }
}
