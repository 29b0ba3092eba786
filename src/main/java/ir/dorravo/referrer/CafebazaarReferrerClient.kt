/*
 * Obtains the install referrer from the Cafebazaar store app for a caller-supplied callback.
 * requestReferrer first rejects installed store versions below a minimum. It then either fetches
 * at once over an already connected communicator or starts a connection through bindToService.
 * bindToService binds the store's referrer service when that service resolves to the store
 * package, and otherwise registers a broadcast client; either way the result is kept in
 * communicator. finishConnection runs once connected: it fetches the referrer, reports it or an
 * error, consumes it, releases the communicator and returns the state to DISCONNECTED.
 */
package ir.dorravo.referrer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.log.Mlog
import ir.dorravo.referrer.cafebazaar.communicators.broadcast.ClientReceiver
import ir.dorravo.utils.common.getPackageInfoCompat
import ir.dorravo.utils.common.seconds

/**
 * A CAFEBAZAAR install referrer client based on a CAFEBAZAAR referrer client API
 */
internal class CafebazaarReferrerClient(private val context: Context) {
    /**
     * Overwritten by every accepted request; finishConnection reports to whichever listener is set
     * at the moment it runs.
     */
    private var listener: ReferrerCallback? = null
    private lateinit var communicator: ReferrerClient
    /**
     * Guards against starting a second bind while one is in progress; moves from CONNECTING to
     * CONNECTED, then back to DISCONNECTED after each fetch.
     */
    private var connectionState = ConnectionState.DISCONNECTED

    fun requestReferrer(referrerListener: ReferrerCallbackAdapter) {
        // Installed Cafebazaar versions below the minimum version code are reported as unavailable
        val cafebazaarVersionCode = try {
            context.packageManager
                .getPackageInfoCompat("com.farsitel.bazaar")
                ?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode
                    else @Suppress("DEPRECATION") versionCode.toLong()
                }
        } catch (e: Exception) {
            null
        }
        // A null code (store missing or the lookup threw) still proceeds to connect; e.g. code
        // 1700000 is below 1700300, so it is reported unavailable before any state changes.
        if (cafebazaarVersionCode != null && cafebazaarVersionCode < MIN_CAFEBAZAAR_VERSION_CODE) {
            referrerListener.capturer.reportReferrerUnavailable()
            return
        }
        listener = referrerListener

        // While CONNECTING, a new request only swaps the listener, so the pending connection
        // answers the newest caller.
        if (connectionState == ConnectionState.CONNECTED && ::communicator.isInitialized) {
            finishConnection()
        } else if (connectionState != ConnectionState.CONNECTING) {
            val hasConnected = bindToService()
            if (!hasConnected) {
                cpuExecutor(3L.seconds, ReferrerInvoker(this))
            }
        }
    }


    fun bindToService(): Boolean {
        connectionState = ConnectionState.CONNECTING
        val connection = BazaarServiceConnection(context, ReferrerRequestAction(this))

        val bazaarReferrerIntent = Intent("com.cafebazaar.referrer.BIND")

        return with(context) {
            bazaarReferrerIntent.setComponent(
                ComponentName(
                    "com.farsitel.bazaar",
                    "com.farsitel.bazaar.referrerprovider.ReferrerProviderServiceImpl"
                )
            )

            val resolveInfos =
                context.packageManager.queryIntentServices(bazaarReferrerIntent, 0)
            val intentService =
                if (resolveInfos.isNotEmpty()) resolveInfos.first() else null

            // Binds only when the first resolved service belongs to the store package and has a
            // class name; the result of bindService then decides which branch runs.
            val shouldStartCafebazaarIntent = intentService?.serviceInfo?.let {
                val packageName = intentService.serviceInfo.packageName
                val className = intentService.serviceInfo.name
                if (className != null && "com.farsitel.bazaar" == packageName) {
                    context.bindService(bazaarReferrerIntent, connection, Context.BIND_AUTO_CREATE)
                } else false
            } ?: false

            if (shouldStartCafebazaarIntent) {
                communicator = connection
            } else {
                // Fall back to the broadcast-based client when the service can't be bound
                val clientReceiver = BazaarBroadcastClient(
                    context,
                    CafeBazaarConnectionCallback(this@CafebazaarReferrerClient)
                )
                // This registration is undone in finishConnection, which unregisters any
                // communicator that is a BroadcastListener.
                ClientReceiver.registerClient(clientReceiver)
                communicator = clientReceiver
            }

            true
        }
    }


    internal fun finishConnection() {
        connectionState = ConnectionState.CONNECTED
        val fetchRequest = CafeBazaarReferrerFetcher(this)
        val referrer: ReferrerData? = if (::communicator.isInitialized) fetchRequest()
        else {
            Mlog.error(
                "Referrer",
                "Cafebazaar",
                "Cafebazaar service was not connected on usage."
            )
            null
        }

        if (referrer != null) {
            listener?.onReferrerReceived(referrer)
            // Consumption is skipped when the referrer has no install begin time.
            if (referrer.installBeginTime != null) communicator.consumeReferrer(referrer.installBeginTime)
        } else listener?.onError()

        // Close the client
        if (::communicator.isInitialized) {
            when (val client = communicator) {
                is BroadcastListener -> ClientReceiver.unregisterClient(client)
                is BazaarServiceConnection -> client.unbind()
            }
        }

        // Resetting lets the next requestReferrer bind again instead of reusing the released
        // communicator.
        connectionState = ConnectionState.DISCONNECTED
    }

    companion object {
        private const val MIN_CAFEBAZAAR_VERSION_CODE = 1700300L
    }
}
