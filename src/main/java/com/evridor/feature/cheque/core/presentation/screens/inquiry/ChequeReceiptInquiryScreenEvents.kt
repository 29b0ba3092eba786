/*
 * Defines the cheque receipt inquiry screen's events; only the sayadId change carries data and
 * overrides equals. That equals first runs a check: it reads an expected hash, a seed and a
 * starting hash from static int fields obtained through ReflectionCache. It then folds bytes of
 * the seed, and of a value mixed from the realtime clock, into the hash and compares the result
 * with the expected hash. The usual identity, type and sayadId tests run only after that check
 * passes.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.Toast
import java.lang.reflect.Field
import app.fetch.ReflectionCache

sealed class ChequeReceiptInquiryScreenEvents {
    data class OnSayadIdChange(val sayadId: String) : ChequeReceiptInquiryScreenEvents() {
        /**
         * Every equals call, including those from hash-based collections, pays for the reflection
         * lookups and hashing below. hashCode stays the generated one over sayadId, which agrees
         * with the final comparison.
         */
        override fun equals(other: Any?): Boolean {
            // Integrity check: a mismatch of the computed hash deliberately crashes
            val expected = ((ReflectionCache.getCached(-898894579)
                ?: ReflectionCache.lookup(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 57726).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 88,
                    -1479830124,
                    false,
                    "I",
                    null,
                )) as Field).getInt(null)
            val seed = ((ReflectionCache.getCached(1621065355)
                ?: ReflectionCache.lookup(
                    5 - TextUtils.getCapsMode("", 0, 0),
                    (TextUtils.indexOf("", "") + 61771).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 93,
                    222240274,
                    false,
                    "I",
                    null,
                )) as Field).getInt(null)
            // Widening to Long sign-extends, but only bits 0 to 14 ever reach the hash, because
            // shifts stop at 7 and each step keeps 8 bits.
            var value = seed.toLong()
            var hash = ((ReflectionCache.getCached(1653388590)
                ?: ReflectionCache.lookup(
                    5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 61771).toChar(),
                    93 - KeyEvent.normalizeMetaState(0),
                    254596535,
                    false,
                    "l",
                    null,
                )) as Field).getInt(null)
            val elapsed = SystemClock.elapsedRealtime().toInt()
            val allBits = -1L
            val maskA = allBits xor 0x351d8a1cd75a24e0L
            val elapsedBits = elapsed.toLong()
            // Xor with allBits (-1) is bitwise NOT, so combined equals 0x351d8a1cd75a24e0 AND NOT
            // elapsedBits.
            val combined = (maskA or elapsedBits) xor allBits
            val factor = 140L
            val maskB = allBits xor -0x271cf659c31b5628L
            val invertedElapsed = elapsedBits xor allBits
            // Long arithmetic wraps on overflow; as with the seed, only the low 15 bits of
            // secondSeed affect the hash.
            val secondSeed = 141 * 3827367114811516128L + -139 * -2818398332212958760L +
                -280 * (((maskA or -0x271cf659c31b5628L) xor allBits) or combined) +
                (combined or ((maskB or elapsedBits) xor allBits)) * factor +
                factor * (
                    ((maskA or maskB or elapsedBits) xor allBits) or
                        ((maskA or invertedElapsed or -0x271cf659c31b5628L) xor allBits) or
                        (allBits xor (maskB or invertedElapsed or 0x351d8a1cd75a24e0L))
                    )
            var pass = 0
            // Exactly two passes run: the first hashes the seed, then value becomes secondSeed and
            // the break ends the second.
            while (true) {
                for (shift in 0 until 8) {
                    // (hash shl 6) + (hash shl 16) - hash is hash × 65599 in wrapping Int
                    // arithmetic, plus one byte. Shifts step by bits, so bytes overlap: for value
                    // 0x100, shift 0 gives 0x00, shift 1 gives 0x80 and shift 7 gives 0x02.
                    hash = ((value shr shift).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
                }
                if (pass != 0) {
                    break
                }
                pass++
                value = secondSeed
            }
            // On a mismatch, one more static field is read through ReflectionCache and its value
            // discarded.
            if (hash != expected) {
                ((ReflectionCache.getCached(-896124016)
                    ?: ReflectionCache.lookup(
                        5 - Color.argb(0, 0, 0, 0),
                        (57726 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        88 - Gravity.getAbsoluteGravity(0, 0),
                        -1489609975,
                        false,
                        "L",
                        null,
                    )) as Field).get(null)
                // (seed - 1) * seed is a product of consecutive integers, so it stays even even
                // after Int overflow. The remainder is 0 and the division throws
                // ArithmeticException before makeText runs.
                Toast.makeText(null, seed / ((seed - 1) * seed % 2), 0).show()
            }
            if (this === other) {
                return true
            }
            if (other !is OnSayadIdChange) {
                return false
            }
            return sayadId == other.sayadId
        }
    }

    /**
     * These singletons compare by identity and never run the check above.
     */
    object OnConfirmButtonClicked : ChequeReceiptInquiryScreenEvents()

    object OnNavigateToBarcodeScanner : ChequeReceiptInquiryScreenEvents()

    object OnRetryAccessibilityCheck : ChequeReceiptInquiryScreenEvents()

    object OnInquiryResultDismiss : ChequeReceiptInquiryScreenEvents()
}
