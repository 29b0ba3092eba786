/*
 * Keeps the signed-in user's token, mobile number and key id in memory, and caches a
 * UserProfileModel that is also stored through PreferenceUtil. The storage key for the profile is
 * not written as a literal. getProfile and setProfile each build it at runtime with decrypt, which
 * shifts each char, passes it through a method fetched via ReflectionCache, and then rotates and
 * optionally reverses the buffer. methodName supplies the names of the reflected methods that
 * decrypt loads. getInstance returns one shared instance, and clear resets all four cached fields.
 */
package com.evridor.core.common.util

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.ReflectionCache
import javax.inject.Singleton
import app.fetch.TripleInt
import com.evridor.core.data.model.UserProfileModel
import java.lang.reflect.Method
import java.lang.reflect.Type

@Singleton
class UserDataHolder {
    companion object {
        /**
         * This instance is created when the companion initializes, so every getInstance call
         * returns this same object.
         */
        private val instance = UserDataHolder()

        fun getInstance(): UserDataHolder {
            return instance
        }

        private val NAME_DATA: ByteArray = byteArrayOf()

        /**
         * This value is set in the companion's init block before any decrypt call can run. decrypt
         * passes it as the second argument of the reflected char transform.
         */
        private var cipherKey = 0

        init {
            initCipherKey()
        }

        @JvmStatic
        private fun initCipherKey() {
            cipherKey = 1843926485
        }

        // Decodes an encoded string: shifts each char by the key, runs it through the
        // reflectively loaded char transform, then optionally rotates and reverses it.
        @JvmStatic
        private fun decrypt(
            isDec: Boolean,
            data: CharArray,
            offset: Int,
            size: Int,
            key: Int,
            result: Array<Any?>
        ) {
            // The TripleInt serves as scratch state. third is the loop index, first holds the
            // current source char code, and second holds the rotation amount.
            val integer = TripleInt()
            var decryptedChars = CharArray(size)
            integer.third = 0
            while (integer.third < size) {
                integer.first = data[integer.third].code
                // The char code plus key is narrowed by toChar, so results wrap modulo 65536
                // before the reflected transform replaces them.
                decryptedChars[integer.third] = (key + integer.first).toChar()
                val index = integer.third
                val current = decryptedChars[index]
                val charValue: Char
                try {
                    // The method is looked up by a fixed id first. It is loaded, using constants
                    // mixed with platform values, only when that lookup returns null.
                    var method = ReflectionCache.lookup(-864649705)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = ReflectionCache.load(
                            7 - (ViewConfiguration.getTouchSlop() shr 8),
                            (11520 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 353,
                            -1579802994,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    charValue = (method as Method).invoke(null, current.code, cipherKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                    // cause surfaces the underlying exception to the caller.
                    throw e.cause ?: e
                }
                decryptedChars[index] = charValue

                // Advances the index held in the state object
                try {
                    // Nothing else in this loop changes integer.third, so the loop ends only
                    // through this reflected call.
                    var method = ReflectionCache.lookup(-92812012)
                    if (method == null) {
                        method = ReflectionCache.load(
                            4 - ExpandableListView.getPackedPositionChild(0L),
                            (59748 - (Process.myPid() shr 22)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 453,
                            -1747473011,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, integer, integer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This step rotates the buffer left by offset. For example, with size 7 and offset 1,
            // temp[0] moves to index 6 and temp[1..6] move to indices 0..5. An offset larger than
            // size gives a negative copy length, which throws.
            if (offset > 0) {
                integer.second = offset
                val temp = CharArray(size)
                System.arraycopy(decryptedChars, 0, temp, 0, size)
                System.arraycopy(temp, 0, decryptedChars, size - integer.second, integer.second)
                System.arraycopy(temp, integer.second, decryptedChars, 0, size - integer.second)
            }

            // This step reverses the buffer: temp[i] takes decryptedChars[size - 1 - i], so "abc"
            // becomes "cba". The index again advances only through the reflected call.
            if (isDec) {
                val temp = CharArray(size)
                integer.third = 0
                while (integer.third < size) {
                    temp[integer.third] = decryptedChars[size - integer.third - 1]
                    try {
                        var method = ReflectionCache.lookup(-92812012)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.load(
                                5 - View.resolveSizeAndState(0, 0, 0),
                                (59748 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 452,
                                -1747473011,
                                false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, integer, integer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                decryptedChars = temp
            }

            // result works as an out-parameter. Callers pass a one-element array and read the
            // string from result[0].
            result[0] = String(decryptedChars)
        }

        // Builds the name of a reflectively loaded method
        @JvmStatic
        private fun methodName(b: Byte, i: Int, i1: Int): String {
            val data = NAME_DATA
            // With b = 0 the output holds one byte whose value is 2 * i1 + 65, for example 67 when
            // i1 = 1. In that case the loop returns at index 0 without reading NAME_DATA. Larger
            // outputs add successive NAME_DATA bytes, starting at index 2 * i + 4, to a running
            // value.
            var value = i1 * 2 + 65
            var position = i * 2 + 4
            val doubled = b * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xFF, so a negative byte becomes a char code
                    // between 128 and 255 rather than a negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                val next = data[position]
                position++
                value = next + value
            }
        }

    }

    /**
     * token, mobile and keyId live only in memory. Their getters return "" while they are null.
     */
    private var token: String? = null

    private var mobile: String? = null

    private var keyId: String? = null

    private var profile: UserProfileModel? = null

    /**
     * The profile is loaded lazily. On the first call, or after clear, the key is built with
     * decrypt and the object is read through PreferenceUtil.getObject. Any Exception is swallowed
     * and leaves profile null, so each later call tries the load again.
     */
    fun getProfile() : UserProfileModel?{
        if (profile == null) {
            try {
                val result = arrayOfNulls<Any>(1)
                decrypt(false, charArrayOf(), -ExpandableListView.getPackedPositionChild(0L), View.getDefaultSize(0, 0) + 7, (ViewConfiguration.getTouchSlop() shr 8) + 289, result)
                val key = (result[0] as String).intern()
                profile = PreferenceUtil.getObject(key,
                    Class.forName("com.evridor.core.data.model.UserProfileModel") as Type) as UserProfileModel?
            } catch (e: Exception) { }
        }
        return profile
    }

    /**
     * A null value does nothing: it neither stores anything nor clears the cached profile. The
     * cache is assigned only after setObjectValue returns, so a failure leaves the previous
     * profile in place.
     */
    fun setProfile(value: UserProfileModel?) {
        try {
            value?.let {
                val result = arrayOfNulls<Any>(1)
                decrypt(false, charArrayOf(), Color.alpha(0) + 1, 7 - (ViewConfiguration.getTapTimeout() shr 16), (Process.getThreadPriority(0) + 20 shr 6) + 289, result)
                val key = (result[0] as String).intern()
                PreferenceUtil.setObjectValue(key, it)
                this.profile = it }
        } catch (e : Exception){}
    }

    /**
     * Returns 0 when the profile, financialLevelSrv or its value is null. The call may trigger the
     * storage read in getProfile.
     */
    fun getLevel() :Int{
        getProfile()?.financialLevelSrv?.value?.let { return it }
        return 0
    }

    fun getMobile(): String {
        mobile?.let { return it }
        return ""
    }

    fun setMobile(value: String?) {
        this.mobile = value
    }

    fun getToken(): String {
        token?.let { return it }
        return ""
    }

    fun setToken(value: String?) {
        this.token = value
    }

    fun getKeyId(): String {
        keyId?.let { return it }
        return ""
    }

    fun setKeyId(value: String?) {
        this.keyId = value
    }

    /**
     * Only the in-memory fields are reset. The stored profile is not touched, so the next
     * getProfile call reloads it from PreferenceUtil.
     */
    fun clear() {
        keyId = null
        token = null
        mobile = null
        profile = null
    }
}
