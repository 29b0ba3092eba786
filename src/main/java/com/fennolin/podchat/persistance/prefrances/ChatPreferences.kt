/*
 * Keeps the chat client's connection settings, user identity, notification options and call
 * options in one SecurePreferences store, reading and writing each value under a fixed string key.
 * Simple values go straight into the store. The four nested notification configs are turned into
 * JSON with one shared Gson instance and parsed back on read. A save and its matching read must
 * use the same key, so the literal keys in saveRequestConnect and getRequestConnect have to stay
 * in step with each other. Reads fall back to a default or return null when a key was never
 * written, and clear() wipes every entry at once.
 */
package com.fennolin.podchat.persistance.prefrances

import android.content.Context

import com.fennolin.podchat.R
import com.fennolin.podchat.requestobject.RequestConnect

import ir.fennolin.sdk_notif.api.models.config.BackgroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.ProviderConfig
import ir.fennolin.sdk_notif.api.models.config.SocketConfig

import java.io.StringReader
import java.util.concurrent.CancellationException

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.internal.Primitives
import com.securepreferences.SecurePreferences

/**
 * Each method opens its own editor and applies it, so calls are independent and no setup call is
 * needed first; a read before any save gets its default or null.
 */
class ChatPreferences(context: Context) {

    /**
     * All getters and setters below go through this one store.
     */
    private val securePrefsStore = SecurePreferences(context, "", "chat_prefs.xml")
    /**
     * One Gson instance serialises and parses all four nested notification configs.
     */
    private val gsonStore = Gson()

    /**
     * Exposes the same store and Gson instance this class uses, so outside code writing through
     * them shares these entries and key names.
     */
    val securePrefs: SecurePreferences get() = securePrefsStore
    val gson: Gson get() = gsonStore

    /**
     * Writes all nine connection fields in one editor so they are applied together; each key
     * string here must match the one read in getRequestConnect.
     */
    fun saveRequestConnect(connect: RequestConnect) {
        securePrefsStore.edit().apply {
            putString("socket_address", connect.socketAddress)
            putString("app_id", connect.appId)
            putString("server_name", connect.severName)
            putString("token", connect.token)
            putString("", connect.ssoHost)
            putString("platform_host", connect.platformHost)
            putString("file_server", connect.fileServer)
            putString("pod_space_server", connect.podSpaceServer)
            putString("agent_name", connect.agentName)
        }.apply()
    }

    /**
     * Rebuilds the saved connection request, returning null as soon as any of the first eight
     * fields is missing, for example after clear() or before the first saveRequestConnect.
     */
    fun getRequestConnect(): RequestConnect? {
        val socketAddress = securePrefsStore.getString("socket_address", null) ?: return null
        val appId = securePrefsStore.getString("app_id", null) ?: return null
        val serverName = securePrefsStore.getString("server_name", null) ?: return null
        val token = securePrefsStore.getString("token", null) ?: return null
        val ssoHost = securePrefsStore.getString("", null) ?: return null
        val platformHost = securePrefsStore.getString("platform_host", null) ?: return null
        val fileServer = securePrefsStore.getString("file_server", null) ?: return null
        val podSpaceServer = securePrefsStore.getString("pod_space_server", null) ?: return null
        // The agent name is optional: a missing value is passed on as null instead of ending the
        // read.
        val agentName = securePrefsStore.getString("agent_name", null)

        // The eight required values are passed by position, so their order must match the
        // Builder's constructor.
        return RequestConnect.Builder(
            socketAddress, appId, serverName, token, ssoHost, platformHost, fileServer, podSpaceServer
        )
            .setAgentName(agentName)
            .build()
    }

    /**
     * Shares KEY_TOKEN with the token field written by saveRequestConnect, so saving a token here
     * also changes what getRequestConnect returns, and the reverse.
     */
    fun getToken(): String? {
        return securePrefsStore.getString(KEY_TOKEN, null)
    }

    fun saveToken(token: String?) {
        securePrefsStore.edit().putString(KEY_TOKEN, token).apply()
    }

    fun saveUserId(id: Long) {
        securePrefsStore.edit().putLong(USER_ID_KEY, id).apply()
    }

    /**
     * Returns 0 when no id has been saved, so callers cannot tell an unsaved id from a stored 0.
     */
    fun getUserId(): Long {
        return securePrefsStore.getLong(USER_ID_KEY, 0L)
    }

    fun saveSsoId(id: Long) {
        securePrefsStore.edit().putLong(USER_SSO_ID_KEY, id).apply()
    }

    /**
     * Uses the same 0 default as getUserId.
     */
    fun getSsoId(): Long {
        return securePrefsStore.getLong(USER_SSO_ID_KEY, 0L)
    }

    fun saveUserName(name: String?){
        securePrefsStore.edit().putString(KEY_USER_NAME, name).apply()
    }

    fun getUserName() : String? {
        return securePrefsStore.getString(KEY_USER_NAME, null)
    }

    /**
     * Writes the same "KEY" entry as saveKeyPref, so the later of the two calls wins and getKey
     * and getKeyPref return the same value.
     */
    fun saveKey(token: String?){
        securePrefsStore.edit().putString(KEY_PREF, token).apply()
    }

    fun getKey() : String? {
        return securePrefsStore.getString(KEY_PREF, null)
    }

    /**
     * Stores the flat fields in one editor, then saves each of the four nested configs under its
     * own key through a separate JSON save.
     */
    fun saveNotificationConfig(data: NotificationConfigData) {
        securePrefsStore.edit().putString(APP_ID, data.appId)
            .putString(TARGET_ACTIVITY, data.targetActivity)
            .putInt(ICON, data.icon)
            .putString(CHANNEL_ID, data.channelId)
            .putString(PACKAGE_NAME, data.packageName)
            .putString(TARGET_RECEIVER, data.targetReceiver)
            .putString(TARGET_SEEN_RECEIVER, data.targetSeenReceiver)
            .putString(TARGET_CALL_RECEIVER, data.targetCallReceiver)
            .putBoolean(NOTIFICATION_SEEN_ACTION, data.seenAction)
            .putBoolean(NOTIFICATION_REPLY_ACTION, data.replyAction)
            .apply()

        // A null nested config is still written, as JSON null, so its key stays present.
        saveNotificationSocketConfig(data.socketConfig)
        saveNotificationForegroundServiceConfig(data.foregroundServiceConfig)
        saveNotificationBackgroundServiceConfig(data.backgroundServiceConfig)
        saveNotificationProviderConfig(data.providerConfig)

    }

    /**
     * Returns null if appId, targetActivity, channelId or packageName was never saved; every other
     * field has a fallback, so a partial save still yields an object.
     */
    fun getNotificationConfig(): NotificationConfigData? {
        val appId = securePrefsStore.getString(APP_ID, null) ?: return null

        val targetActivity = securePrefsStore.getString(TARGET_ACTIVITY, null) ?: return null

        // An icon that was never saved falls back to R.drawable.ic_message.
        val icon = securePrefsStore.getInt(ICON, R.drawable.ic_message)

        val channelId = securePrefsStore.getString(CHANNEL_ID, null) ?: return null

        val packageName = securePrefsStore.getString(PACKAGE_NAME, null) ?: return null

        // The three receivers may be null, and the two action flags default to false.
        val targetReceiver = securePrefsStore.getString(TARGET_RECEIVER, null)

        val targetSeenReceiver = securePrefsStore.getString(TARGET_SEEN_RECEIVER, null)

        val targetCallReceiver = securePrefsStore.getString(TARGET_CALL_RECEIVER, null)

        val seenAction = securePrefsStore.getBoolean(NOTIFICATION_SEEN_ACTION, false)

        val replyAction = securePrefsStore.getBoolean(NOTIFICATION_REPLY_ACTION, false)

        // Each nested config comes back null when it was saved as null, never saved, or its JSON
        // fails to parse, without making the whole result null.
        val socketConfig = getNotificationSocketConfig()

        val foregroundServiceConfig = getNotificationForegroundServiceConfig()

        val backgroundServiceConfig = getNotificationBackgroundServiceConfig()

        val providerConfig = getNotificationProviderConfig()

        return NotificationConfigData(
            appId,
            targetActivity,
            icon,
            channelId,
            packageName,
            targetReceiver,
            targetSeenReceiver,
            targetCallReceiver,
            seenAction,
            replyAction,
            socketConfig,
            foregroundServiceConfig,
           backgroundServiceConfig,
            providerConfig


        )

    }

    /**
     * Null is stored as the JSON null literal instead of removing the key; on read Gson turns that
     * literal back into null, so both cases look the same to getNotificationSocketConfig.
     */
    fun saveNotificationSocketConfig(socketConfig: SocketConfig?){
        val json = if (socketConfig == null){
            gsonStore.toJson(JsonNull.INSTANCE)
        }else {
            // Serialises with the object's runtime class, while reading always parses into
            // SocketConfig itself.
            gsonStore.toJson(socketConfig, socketConfig.javaClass)
        }
        securePrefsStore.edit().putString(NOTIFICATION_SOCKET_CONFIG, json).apply()
    }

    // Returns null when nothing is stored or the stored JSON cannot be parsed.
    fun getNotificationSocketConfig(): SocketConfig? {
        // A missing key gives a null json, which skips both let blocks and ends in cast(null),
        // returning null.
        val json = securePrefsStore.getString(NOTIFICATION_SOCKET_CONFIG, null)
        try {
            val reader = json?.let { StringReader(it) }
            val jsonReader = reader?.let {
                gsonStore.fromJson<SocketConfig>(it, SocketConfig::class.java)
            }

            // For a non-primitive class, wrap returns the class unchanged, so this is a checked
            // cast of the parsed value; Class.cast passes null through.
            return Primitives.wrap(SocketConfig::class.java).cast(jsonReader)
        } catch (e: Exception) {
            // Cancellation is rethrown so it reaches the caller instead of being reported as a
            // missing config; any other error becomes null.
            if (e is CancellationException) {
                throw e
            }
            return null
        }
    }

    /**
     * Uses the same JSON scheme as saveNotificationSocketConfig, under
     * NOTIFICATION_FOREGROUND_SERVICE_CONFIG.
     */
    fun saveNotificationForegroundServiceConfig(foregroundServiceConfig : ForegroundServiceConfig?){

        val json = if (foregroundServiceConfig == null){
            gsonStore.toJson(JsonNull.INSTANCE)
        }else {
            gsonStore.toJson(foregroundServiceConfig, foregroundServiceConfig.javaClass)
        }
        securePrefsStore.edit().putString(NOTIFICATION_FOREGROUND_SERVICE_CONFIG, json).apply()
    }

    /**
     * Parsed like getNotificationSocketConfig: null when absent, stored as null, or unreadable,
     * with cancellation rethrown.
     */
    fun getNotificationForegroundServiceConfig(): ForegroundServiceConfig? {
        val json = securePrefsStore.getString(NOTIFICATION_FOREGROUND_SERVICE_CONFIG, null)

        try {
            val reader = json?.let { StringReader(it) }
            val jsonReader = reader?.let {
                gsonStore.fromJson<ForegroundServiceConfig>(
                    it,
                    ForegroundServiceConfig::class.java
                )
            }
             return Primitives.wrap(ForegroundServiceConfig::class.java).cast(jsonReader)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            return null
        }
    }

    /**
     * Uses the same JSON scheme as saveNotificationSocketConfig, under
     * NOTIFICATION_BACKGROUND_SERVICE_CONFIG.
     */
    fun saveNotificationBackgroundServiceConfig(backgroundServiceConfig : BackgroundServiceConfig?){

        val json = if (backgroundServiceConfig == null){
            gsonStore.toJson(JsonNull.INSTANCE)
        }else {
            gsonStore.toJson(backgroundServiceConfig, backgroundServiceConfig.javaClass)
        }
        securePrefsStore.edit().putString(NOTIFICATION_BACKGROUND_SERVICE_CONFIG, json).apply()
    }

    /**
     * Parsed like getNotificationSocketConfig, with the same null results and cancellation
     * handling.
     */
    fun getNotificationBackgroundServiceConfig(): BackgroundServiceConfig? {
        val json = securePrefsStore.getString(NOTIFICATION_BACKGROUND_SERVICE_CONFIG, null)
        try {
            val reader = json?.let { StringReader(it) }
             val jsonReader = reader?.let {
                gsonStore.fromJson<BackgroundServiceConfig>(it,
                    BackgroundServiceConfig::class.java)
             }
            return Primitives.wrap(BackgroundServiceConfig::class.java).cast(jsonReader)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            return null
        }
    }

    /**
     * Private, so the provider config is read only as part of getNotificationConfig.
     */
    private fun getNotificationProviderConfig(): ProviderConfig? {
        val json = securePrefsStore.getString(NOTIFICATION_PROVIDER_CONFIG, null)
        try {
            val reader = json?.let { StringReader(it) }
            val jsonReader = reader?.let {
                gsonStore.fromJson<ProviderConfig>(it,
                    ProviderConfig::class.java)
            }

            return Primitives.wrap(ProviderConfig::class.java).cast(jsonReader)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            return null
        }
    }

    /**
     * Private, so the provider config is written only from saveNotificationConfig.
     */
    private fun saveNotificationProviderConfig(providerConfig : ProviderConfig?){

        val json = if (providerConfig == null){
            gsonStore.toJson(JsonNull.INSTANCE)
        }else {
            gsonStore.toJson(providerConfig, providerConfig.javaClass)
        }
        securePrefsStore.edit().putString(NOTIFICATION_PROVIDER_CONFIG, json).apply()

    }

    /**
     * Writes the three call settings in one editor; the single-value setters below change one of
     * them without touching the others.
     */
    fun saveCallConfig(targetActivity : String, forceOpen : Boolean, ringAndVibrate : Boolean){
        securePrefsStore.edit()
            .putString(CALL_TARGET_ACTIVITY, targetActivity)
            .putBoolean(RING_AND_VIBRATE, ringAndVibrate)
            .putBoolean(FORCE_OPEN_APP, forceOpen)
            .apply()
    }


    fun saveCallTargetActivity(targetActivity: String){
        securePrefsStore.edit()
            .putString(CALL_TARGET_ACTIVITY, targetActivity)
            .apply()
    }
    /**
     * Reads CALL_TARGET_ACTIVITY, which is separate from the notification TARGET_ACTIVITY saved by
     * saveNotificationConfig.
     */
    fun getCallTargetActivity() : String? {
        return securePrefsStore.getString(CALL_TARGET_ACTIVITY, null)
    }

    /**
     * The call receiver has no setter of its own; it is the targetCallReceiver written by
     * saveNotificationConfig.
     */
    fun getCallTargetReceiver(): String? {
       return securePrefsStore.getString(TARGET_CALL_RECEIVER, null)
    }


    fun saveRingAndVibrate(value: Boolean){
        securePrefsStore.edit().putBoolean(RING_AND_VIBRATE, value).apply()
    }

    /**
     * Both call flags, this one and getForceOpenApp, default to false when never saved.
     */
    fun getRingAndVibrate() : Boolean{
        return securePrefsStore.getBoolean(RING_AND_VIBRATE, false)
    }

    fun saveForceOpenApp(value: Boolean){
        securePrefsStore.edit().putBoolean(FORCE_OPEN_APP, value).apply()
    }

    fun getForceOpenApp() : Boolean{
        return securePrefsStore.getBoolean(FORCE_OPEN_APP, false)
    }

    /**
     * The literal "KEY" is the same entry as KEY_PREF, used by saveKey.
     */
    fun saveKeyPref(key : String){
        securePrefsStore.edit().putString("KEY", key).apply()
    }

    fun getKeyPref(): String? {
        return securePrefsStore.getString("KEY", null)
    }

    fun setDatabaseShouldBeDelete(shouldDelete : Boolean){
        securePrefsStore.edit().putBoolean(DATABASE_SHOULD_DELETE, shouldDelete).apply()
    }

    /**
     * Defaults to true, so a store with no saved flag, such as after clear(), reports that the
     * database should be deleted.
     */
    fun isDatabaseShouldBeDelete() : Boolean{
        return securePrefsStore.getBoolean(DATABASE_SHOULD_DELETE,true)
    }

    fun saveDeviceId(deviceId: String) {
        securePrefsStore.edit().putString(DEVICE_ID_KEY, deviceId).apply()
    }

    fun getDeviceId(): String? {
        return securePrefsStore.getString(DEVICE_ID_KEY, null)
    }

    /**
     * Falls back to "1" when the key is absent; the null branch returns "1" as well, so callers
     * always get a non-null string.
     */
    fun getTokenIssuer(): String {
        val result =  securePrefsStore.getString(TOKEN_ISSUER_KEY, "1")

        return if (result == null){
            return "1"
        }else{
            result
        }
    }

    /**
     * Removes every entry in the store, including the connection request, user ids, notification
     * settings and call settings; later reads then return their null or default values.
     */
    fun clear() {
        securePrefsStore.edit().clear().apply()
    }

    /**
     * Key names under which values are stored; renaming a string makes values saved under the old
     * name unreadable.
     */
    companion object {
        private const val KEY_SOCKET_ADDRESS = "socket_address"
        private const val KEY_APP_ID = "app_id"
        private const val KEY_SERVER_NAME = "server_name"
        private const val KEY_TOKEN = "token"
        private const val KEY_SSO_HOST = ""
        private const val KEY_PLATFORM_HOST = "platform_host"
        private const val KEY_FILE_SERVER = "file_server"
        private const val KEY_POD_SPACE_SERVER = "pod_space_server"
        private const val KEY_AGENT_NAME = "agent_name"

        private const val KEY_USER_NAME = "userName"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val USER_SSO_ID_KEY = "USER_SSO_ID_KEY"

        private const val APP_ID = "APP_ID"
        private const val KEY_PREF = "KEY"
        private const val TARGET_ACTIVITY = "TARGET_ACTIVITY"
        private const val CALL_TARGET_ACTIVITY = "CALL_TARGET_ACTIVITY"
        private const val RING_AND_VIBRATE = "RING_AND_VIBRATE"
        private const val FORCE_OPEN_APP = "FORCE_OPEN_APP"
        private const val ICON = "ICON"
        private const val CHANNEL_ID = "CHANNEL_ID"
        private const val PACKAGE_NAME = "PACKAGE_NAME"
        /**
         * The constant's name differs from its stored string; the string, not the name, must stay
         * fixed for saved data to be read.
         */
        private const val TARGET_RECEIVER = "TARGET_REPLY_RECEIVER"
        private const val TARGET_SEEN_RECEIVER = "TARGET_SEEN_RECEIVER"
        private const val TARGET_CALL_RECEIVER = "TARGET_CALL_RECEIVER"
        private const val NOTIFICATION_SEEN_ACTION = "NOTIFICATION_SEEN_ACTION"
        private const val NOTIFICATION_REPLY_ACTION = "NOTIFICATION_REPLY_ACTION"
        private const val NOTIFICATION_SOCKET_CONFIG = "NOTIFICATION_SOCKET_CONFIG"
        private const val NOTIFICATION_FOREGROUND_SERVICE_CONFIG = "NOTIFICATION_FOREGROUND_SERVICE_CONFIG"
        private const val NOTIFICATION_BACKGROUND_SERVICE_CONFIG = "NOTIFICATION_BACKGROUND_SERVICE_CONFIG"
        private const val NOTIFICATION_PROVIDER_CONFIG = "NOTIFICATION_PROVIDER_CONFIG"

        private const val KEY = "KEY"
        private const val DATABASE_SHOULD_DELETE = "DATABASE_SHOULD_DELETE"
        private const val TOKEN_ISSUER_KEY = "TOKEN_ISSUER_KEY"
        private const val DEVICE_ID_KEY = "DEVICE_ID_KEY"


    }

}
