/*
 * Describes the device's current connection, reading system services lazily and falling back to
 * unknown or null values. getNetworkInfo picks a result type from the active network's transports,
 * checked in the order Wi-Fi, cellular, VPN, Ethernet. Wi-Fi results carry a BSSID from
 * getWifiBssid. Cellular results come from getCellularNetworkInfo, which combines the radio type
 * and generation, the operator's MCC and MNC, and a GSM cell id and area code. Each piece needs
 * its own permission and falls back independently when that permission is missing or a call fails.
 */
package ir.dorravo.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import ir.dorravo.internal.log.Mlog

internal class NetworkInfoHelper(private val context: Context) {

    /**
     * Lazy, so each service is looked up only when a method first needs it; a null service makes
     * the values that depend on it null or unknown.
     */
    private val telephonyManagerProvider = lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    }

    private val connectivityManagerProvider = lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    private val wifiManagerProvider = lazy {
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
    }

    fun getCellularNetworkInfo(): MobileNetworkInfo {
        val permissionStatus =
            context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
        val (dataNetwork, generation) = if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            // Below API 30 the older networkType getter is read; from API 30 on, dataNetworkType
            // is read instead.
            val out = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                telephonyManagerProvider.value?.networkType
            else
                telephonyManagerProvider.value?.dataNetworkType

            // Maps the type to a name and a generation; e.g. NETWORK_TYPE_HSPAP gives "hspap" and
            // "3g", while a null or unlisted type gives "unknown" for both.
            when (out) {
                TelephonyManager.NETWORK_TYPE_GPRS -> "gprs" to "2g"
                TelephonyManager.NETWORK_TYPE_EDGE -> "edge" to "2g"
                TelephonyManager.NETWORK_TYPE_UMTS -> "umts" to "3g"
                TelephonyManager.NETWORK_TYPE_CDMA -> "cdma" to "2g"
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0" to "3g"
                TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a" to "3g"
                TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt" to "2g"
                TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa" to "3g"
                TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa" to "3g"
                TelephonyManager.NETWORK_TYPE_HSPA -> "hspa" to "3g"
                TelephonyManager.NETWORK_TYPE_IDEN -> "iden" to "2g"
                TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b" to "3g"
                TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd" to "3g"
                TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap" to "3g"
                TelephonyManager.NETWORK_TYPE_GSM -> "gsm" to "2g"
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "scdma" to "3g"
                TelephonyManager.NETWORK_TYPE_LTE -> "lte" to "4g"
                // LTE carrier aggregation, not part of the public SDK constants
                19 -> "lte_ca" to "4g"
                TelephonyManager.NETWORK_TYPE_NR -> "nr" to "5g"
                TelephonyManager.NETWORK_TYPE_IWLAN -> "iwlan" to "4g"
                else -> "unknown" to "unknown"
            }
        } else
            "unknown" to "unknown"

        // The operator code is read only when a phone radio and a SIM are present; an empty string
        // is treated as absent.
        val (mcc, mnc) = runCatching {
            @SuppressLint("HardwareIds")
            telephonyManagerProvider.value
                ?.takeIf { it.phoneType != TelephonyManager.PHONE_TYPE_NONE && it.simState != TelephonyManager.SIM_STATE_ABSENT }
                ?.networkOperator
                ?.takeIf { it.isNotEmpty() }
        }.getOrNull()?.let { networkOperator ->
            val mcc = runCatching { networkOperator.substring(0, 3).toInt() }.getOrNull()
            // The first three digits are the MCC and the rest are the MNC, so "43211" gives 432
            // and 11; a non-numeric part becomes null on its own.
            val mnc = runCatching { networkOperator.substring(3).toInt() }.getOrNull()
            mcc to mnc
        } ?: (null to null)

        val (cid, lac) = runCatching {

            // Either coarse or fine location permission is enough to read cell data.
            when {
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED -> true
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> true
                else -> false
            }.let {
                if (it) {
                    // Takes the first GSM entry; an empty GSM list throws, and runCatching turns
                    // that into two nulls.
                    val gsmCellLocation =
                        telephonyManagerProvider.value?.allCellInfo
                            ?.filterIsInstance<CellInfoGsm>()
                            ?.get(0)
                            ?.cellIdentity
                    val cid = gsmCellLocation?.cid
                    val lac = gsmCellLocation?.lac
                    // Without GSM cell info the deprecated cellLocation is tried; a null or
                    // non-GSM location fails the cast and also ends as nulls.
                    if (cid == null && lac == null) {
                        val location = telephonyManagerProvider.value?.cellLocation
                                as GsmCellLocation
                        location.cid to location.lac
                    } else {
                        cid to lac
                    }
                } else {
                    null to null
                }
            }
        }.getOrNull() ?: (null to null)
        return MobileNetworkInfo(dataNetwork, generation, mcc, mnc, cid, lac)
    }

    /**
     * Try to get the type of communication channel used by device to connect to the Internet
     * Note: Requires ACCESS_NETWORK_STATE permission
     * See [Manifest.permission.ACCESS_NETWORK_STATE]
     */
    fun getNetworkInfo(): NetworkInfo {
        return try {
            val activePermission =
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            if (activePermission == PackageManager.PERMISSION_GRANTED) {
                val currentNetwork = connectivityManagerProvider.value?.activeNetwork
                // No active network, or no capabilities for it, yields DisconnectedNetworkInfo.
                val capabilities = connectivityManagerProvider.value?.getNetworkCapabilities(currentNetwork)
                    ?: return DisconnectedNetworkInfo

                // Order matters when several transports are present: e.g. Wi-Fi together with VPN
                // reports Wi-Fi, and cellular together with VPN reports cellular.
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        // transportInfo exists only from API 29, so older devices pass null; below
                        // API 31 getWifiBssid ignores this value and asks WifiManager instead.
                        val networkInfo =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                capabilities.transportInfo as? WifiInfo
                            else
                                null
                        val bssid = getWifiBssid(networkInfo)
                        WifiNetworkInfo(bssid)
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        getCellularNetworkInfo()
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                        VpnNetworkInfo
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        EthernetNetworkInfo
                    }

                    else -> {
                        UnknownNetworkInfo
                    }
                }
            } else {
                // Without ACCESS_NETWORK_STATE the type cannot be read, so unknown is returned
                // rather than disconnected.
                UnknownNetworkInfo
            }
        } catch (e: Exception) {
            // Any failure, including one from the cellular lookup, is logged and reported as
            // unknown.
            Mlog.error("Utils", "Failed to get network type in NetworkInfoHelper", e)
            UnknownNetworkInfo
        }
    }

    fun getWifiBssid(networkInfo: WifiInfo?): String? {
        // From API 31 the BSSID comes from the passed WifiInfo; earlier versions need
        // ACCESS_WIFI_STATE and read the WifiManager's connection info.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            networkInfo?.bssid
        } else {
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                wifiManagerProvider.value?.connectionInfo?.bssid
            } else {
                null
            }
        }
    }
}
