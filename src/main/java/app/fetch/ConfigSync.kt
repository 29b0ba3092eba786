/*
 * Loads the app configuration as a flow that first replays a copy cached in preferences, then
 * fetches a fresh one from the repository for the current flavor environment, stores it and emits
 * it again. The Boolean in each success pair is true for the cached copy and false for the fetched
 * one. The timezone holder is updated after each step, and a chat-init event is posted once a
 * usable configuration exists. Preference keys and the marker value come from the companion's
 * decode routine, which calls helper methods looked up at runtime through MemberCache.
 */
package app.fetch

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.AppFlavor
import com.evridor.core.common.util.FlavorHandler
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.TimeZoneConfigurationHolder
import com.evridor.core.data.model.Configuration
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Method
import org.greenrobot.eventbus.EventBus

class ConfigSync @Inject constructor(private val repository: BankReasonService) {

    /**
     * Emits Loading, then an optional cached Success(true), then Success(false) from the network.
     * Any exception emits Failed, even if a cached Success was already emitted.
     */
    fun load(): Flow<Response<Pair<Boolean, Configuration?>>> {
        return flow {
            try {
                emit(Response.Loading())
                var configuration = readStoredConfiguration()
                if (configuration != null)
                    emit(Response.Success(Pair(true, configuration)))
                // Runs even with no cache, so the holder is then given null.
                TimeZoneConfigurationHolder.getInstance()
                    .setData(configuration?.timezoneConfig)
                val env = FlavorHandler().getFlavorEnvironment(AppFlavor.flavor)
                configuration = repository.getConfiguration(env)
                // Saved before emitting; a null result is skipped, so the previous stored copy
                // stays.
                saveConfiguration(configuration)
                TimeZoneConfigurationHolder.getInstance()
                    .setData(configuration?.timezoneConfig)
                emit(Response.Success(Pair(false, configuration)))
                EventBus.getDefault().post(AppEvent.InitChatEvent)
            } catch (e: Exception) {
                emit(Response.Failed<Pair<Boolean, Configuration?>>())
                // Re-reads the cache so the chat event still fires after a failed fetch whenever a
                // stored configuration can be parsed.
                if (readStoredConfiguration() != null) {
                    EventBus.getDefault().post(AppEvent.InitChatEvent)
                }
            }
        }
    }

    private fun saveConfiguration(configuration: Configuration?) {
        configuration ?: return
        val gson = Gson()
        val data = gson.toJson(configuration)
        PreferenceUtil.setStringValue(decode(2, '\uEA97', 0), data)
        // Writes the marker that readStoredConfiguration compares against.
        PreferenceUtil.setStringValue(decode(6, '\u9657', 2), decode(5, '\uF525', 8))
    }

    private fun readStoredConfiguration(): Configuration? {
        val data = PreferenceUtil.getStringValue(decode(2, '\uEA97', 0))
        val marker = PreferenceUtil.getStringValue(decode(6, '\u9657', 2))
        // An empty marker is accepted; any other value that differs from the expected one discards
        // the stored data.
        if (marker.isNotEmpty() && marker != decode(5, '\uF525', 8)) return null

        return if (data.isNotEmpty()) {
            try {
                // Unparsable JSON yields null, so it is handled the same as having no cache.
                Gson().fromJson(data, Configuration::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    companion object {
        private const val DECODE_KEY = 3243952799732366390L
        private const val NAME_SEED = 47
        private val ENCODED_CHARS = charArrayOf()
        private val NAME_BYTES = byteArrayOf()

        // Rebuilds an encoded string from ENCODED_CHARS through reflectively resolved helpers.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // Both loops stop only if advance moves state.index forward; nothing else here changes
            // it.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = ENCODED_CHARS[offset + index]
                // Each encoded char takes two helper calls: one expands its code to a Long, the
                // other mixes in the position, DECODE_KEY and key.
                val expanded = invokeResolved(
                    1308631055, 5, '\u6102', 245, 597704854,
                    memberName(NAME_SEED and 0x16, 0, 0),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    encoded.code
                ) as Long
                values[index] = invokeResolved(
                    425837353, 5, '\u0000', 503, 1958847408,
                    memberName(NAME_SEED and 1, 0, 0),
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    expanded, index.toLong(), DECODE_KEY, key.code
                ) as Long
                advance(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The second pass keeps only the low bits of each Long as a char.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun advance(state: DecoderState) {
            invokeResolved(
                -795084408, 5, '\u4f2b', 642, -1120167663,
                memberName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Looks the helper method up in the cache, resolves it when missing and rethrows the underlying cause.
        private fun invokeResolved(
            id: Int,
            group: Int,
            tag: Char,
            position: Int,
            hash: Int,
            name: String,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                val member = MemberCache.find(id)
                    ?: MemberCache.resolve(group, tag, position, hash, false, name, types)
                // The helpers are invoked as static methods, with a null receiver.
                return (member as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the helper's own exception.
                throw e.cause ?: e
            }
        }

        private fun memberName(first: Int, second: Int, third: Int): String {
            // length is 1 - 3 * third, so every call here (third = 0) builds one character with
            // code 72 - first. The loop then breaks before NAME_BYTES is read. For example,
            // NAME_SEED and 0x16 is 6, which gives code 66.
            var position = 3 - second * 3
            var value = 72 - first
            val length = 1 - third * 3
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                position++
                if (next == length) break
                value += NAME_BYTES[position]
                count = next
            }
            return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
