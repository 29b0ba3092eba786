/*
 * Runs a phone-contacts sync through the injected ContactsRepository and mirrors its Response
 * stream into a ScreenState flow that the UI observes. syncPhoneContacts first decides whether to
 * start a new collection. Each Loading, Success or Failed value it then receives replaces the
 * state with a copy whose flags match. On success a boolean preference is stored and the caller's
 * callback runs. The private companion builds that preference key at runtime from character
 * tables, calling helper methods looked up through ReflectionCache.
 */
package com.evridor.feature.contacts.common.presentation.screens.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ContactsRepository
import app.fetch.CountHolder
import app.fetch.ReflectionCache
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.Contacts
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SyncPhoneContactsViewModel @Inject constructor(
    private val syncPhoneContactsUseCase: ContactsRepository,
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun syncPhoneContacts(force: Boolean, activity: Activity?, fetchSuccess: () -> Unit) {
        // A new sync starts after an error, or when nothing is loading and either no result exists
        // yet or force is set. For example, with isLoading false, a stored result and force false,
        // the call does nothing; the same call with force true starts a sync.
        if (state.value.isError || (!(state.value.isLoading || (state.value.result != null && !force)))) {
            syncPhoneContactsUseCase(1000L, activity)
                .onEach {
                    when (it) {
                        is Response.Success -> {
                            // Storing the data clears both flags in the same copy, so isLoading
                            // and isError are never left true together by this code.
                            state.value = state.value.copy(
                                result = it.data,
                                isLoading = false,
                                isError = false
                            )
                            PreferenceUtil.setBooleanValue(decode(21, 0.toChar(), 0).intern(), true)
                            // The callback runs only after the state and the preference are
                            // written, so it can read the new result.
                            fetchSuccess()
                        }

                        is Response.Loading -> {
                            state.value = state.value.copy(isLoading = true, isError = false)
                        }

                        is Response.Failed -> {
                            state.value = state.value.copy(isLoading = false, isError = true)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Each update replaces this snapshot through copy, and result stays null until the first
     * Success arrives.
     */
    data class ScreenState(
        val result: Contacts? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    private companion object {
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val decodeKey = -259085698157510810L

        // Decodes an encoded string through reflectively resolved helper methods.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // One CountHolder index drives both passes, and each loop ends only once advance has
            // moved index up to length.
            val counter = CountHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[offset + position]
                try {
                    // find is tried first with a fixed id, and resolve is called only when it
                    // returns null.
                    val expand = ReflectionCache.find(1308631055)
                        ?: ReflectionCache.resolve(
                            5, 24834.toChar(), 245, 597704854, false, decodeName(0, 0, 6),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    // Each encoded char code is widened to a Long and then combined with its
                    // position, decodeKey and the key argument. The second pass keeps only the low
                    // 16 bits of each value through toInt().toChar().
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    val transform = ReflectionCache.find(425837353)
                        ?: ReflectionCache.resolve(
                            5, 0.toChar(), 503, 1958847408, false, decodeName(0, 0, 1),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    values[position] = (transform as Method).invoke(
                        null, expanded, position.toLong(), decodeKey, key.code
                    ) as Long
                    advance(counter)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own error.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    advance(counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Moves the counter forward through the reflectively resolved helper.
        private fun advance(counter: CountHolder) {
            val step = ReflectionCache.find(-795084408)
                ?: ReflectionCache.resolve(
                    5, 20267.toChar(), 642, -1120167663, false, decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            (step as Method).invoke(null, counter, counter)
        }

        // Builds a helper method name from the name table.
        private fun decodeName(count: Int, shift: Byte, base: Byte): String {
            // With count 0, as in every call here, last is 0 and the array holds one byte equal to
            // 72 - base. The loop then returns before nameBytes is read.
            var index = 4 - shift * 2
            val last = count * 2
            var current = 72 - base
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value.
                    return String(result, Charsets.ISO_8859_1)
                }
                // For larger counts, each next byte is the previous one minus the next nameBytes
                // entry, read in order starting at 4 - 2 * shift.
                current = -nameBytes[index++] + current
                position++
            }
        }
    }
}
