/*
 * Lets a caller start any ServiceContract through one suspending call that passes true to its
 * start.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.foreground

import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.ServiceContract

internal suspend fun ServiceContract.startContract() {
    start(true)
}
