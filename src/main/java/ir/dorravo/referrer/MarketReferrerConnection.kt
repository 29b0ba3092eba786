/*
 * Connects to the Myket store's install referrer service and hands the bound binder on for
 * processing. connectToMarket stores the callback and resolves the bind intent, restricted to the
 * store package. It binds itself as the ServiceConnection only if the first match belongs to that
 * package and has a class name; otherwise, or when binding is refused, it reports the referrer
 * unavailable. onServiceConnected then passes the binder and this connection to a
 * MarketReferrerTask run through cpuExecutor.
 */
package ir.dorravo.referrer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import ir.dorravo.internal.cpuExecutor

/**
 * A Myket install referrer client based on a Myket referrer client API service
 */
internal class MarketReferrerConnection(private val context: Context) : ServiceConnection {

    private var listener: ReferrerCallback? = null

    fun connectToMarket(referrerListener: MyketReferrerCallback) {
        listener = referrerListener
        // Try to connect Myket app
        val myketReferrerIntent = Intent("ir.mservices.market.InstallReferrerService.BIND")
        myketReferrerIntent.setPackage("ir.mservices.market")

        @Suppress("JoinDeclarationAndAssignment")
        val shouldStartMarketIntent: Boolean

        val resolveInfos = context.packageManager.queryIntentServices(myketReferrerIntent, 0)
        val intentService = if (resolveInfos.isNotEmpty()) resolveInfos.first() else null


        shouldStartMarketIntent = intentService?.serviceInfo?.let {
            val packageName = intentService.serviceInfo.packageName
            val className = intentService.serviceInfo.name
            if ("ir.mservices.market" != packageName || className == null) {
                return@let false
            }
            try {
                context.bindService(myketReferrerIntent, this, Context.BIND_AUTO_CREATE)
            } catch (e: SecurityException) {
                false
            }
        } ?: false

        if (!shouldStartMarketIntent) {
            referrerListener.provider.reportReferrerUnavailable()
        }
    }


    override fun onServiceDisconnected(name: ComponentName?) {}

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        cpuExecutor(
            MarketReferrerTask(
                service,
                this
            )
        )
    }
}
