/*
 * Two singleton UI events whose equals, hashCode and toString also step small per-object counters
 * kept in the range 0..127, and whose parity picks which branch runs. toString is the only path
 * that builds text: it sizes a request, calls the object's decodeChars, and interns the String
 * left in slot 0 of a one-element array. decodeChars hands the per-character arithmetic and the
 * loop-counter advance to methods fetched by id from ReflectionCache. On a cache miss they are
 * resolved with arguments that include a name from decodeAsciiString. Each reflective call
 * rethrows the cause of a failure, so callers see the invoked method's own exception.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.fetch.CountHolder
import app.fetch.IntHolder
import app.fetch.ReflectionCache
import java.lang.reflect.Method

/**
 * Sealed root with two object subtypes, so each event is a single shared instance and its counters
 * are shared by every caller.
 */
internal sealed class TotpHelpScreenEvents {
	/**
	 * Register event; its text comes from a 16-round pairwise char transform driven by four key
	 * chars.
	 */
	object OnRegisterClicked : TotpHelpScreenEvents() {
		private var charKeyA: Char = '\u0000'
		private var charKeyB: Char = '\u0000'
		private var charKeyC: Char = '\u0000'
		private var charKeyD: Char = '\u0000'

		/**
		 * Byte source read by decodeAsciiString when it builds reflective lookup names.
		 */
		private val encodedBytes: ByteArray
		private val stringSalt: Int

		// Opaque counters; odd/even values steer the guard branches below
		private var stateO0: Int
		private var stateLi: Int
		private var indexO: Int
		private var stateLower0: Int
		private var stateA: Int
		private var stateB: Int
        /**
         * Fields are set before initCharKeys and the parity check, because the check reads indexO.
         */
        init {
            encodedBytes = byteArrayOf()
            stringSalt = 213
            stateA = 0
            stateB = 1
            stateO0 = 0
            stateLi = 1
            indexO = 0
            stateLower0 = 1
            initCharKeys()

            // With indexO = 0, i = 99, so stateLower0 becomes 99 and, since 99 is odd, the
            // throwing branch is skipped.
            val i = indexO + 99
            stateLower0 = i % 128
            if (i % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
        }

		// Deciphers chars two at a time and stores the first count chars in out[0]
		private fun decodeChars(chars: CharArray, count: Int, out: Array<Any?>) {
            val guard: Int = 2 % 2
            val counter: IntHolder = IntHolder()
			// The output is two chars shorter than the input because the loop starts at index 2
			// and writes positions k-2 and k-1.
			val result = CharArray(chars.size - 2)
			counter.component0 = 2
			val pair = CharArray(2)

			// Nothing in this loop body changes counter.component0 except the reflective call
			// below, so that call is what moves the loop forward and ends it.
			while (counter.component0 < chars.size) {
				// stateA is only set in init (to 0), so i2 is 95 and odd, and the else branch
				// loads chars k and k+1 into the pair.
				val i2 = stateA + 95
				stateB = i2 % 128
				val i3 = i2 % 2
				// Round key starts at 58224 for each pair and drops by 40503 after each of the 16
				// rounds.
				var key = 58224
				if (i3 == 0) {
					pair[0] = chars[counter.component0]
					pair[0] = chars[counter.component0]
				} else {
					pair[0] = chars[counter.component0]
					pair[1] = chars[counter.component0 + 1]
				}

				var i = 0
				// Each round first replaces pair[1] using pair[0], then replaces pair[0] using the
				// new pair[1], so the order of the two halves matters.
				while (i < 16) {
					val c = pair[1]
					val c1 = pair[0]
					// The key char is XORed with a fixed long and cut to 16 bits by toChar before
					// it joins the shifted value.
					val i6 = (c1.code + key) xor ((c1.code shl 4) + (charKeyB.code.toLong() xor -0x4d3cac57fffc1a13L).toInt().toChar().code)
					val i7 = c1.code ushr 5
					val c2 = charKeyA
					val charValue: Char = try {
                        // The method is looked up by id first and resolved only on a miss, so the
                        // resolve arguments are computed at most once per missing entry.
                        var method: Any? = ReflectionCache.lookup(-405434353)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val a =
                                5 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c3 = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 45069).toChar()
                            val a1 = TextUtils.lastIndexOf("", '0') + 648
                            val b: Byte = 0
                            val b1 = b
                            method = ReflectionCache.resolve(a, c3, a1, -1971982186, false, decodeAsciiString(b.toInt(), b1.toShort(), (b1 + 1).toByte()), arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, c.code, i6, i7, c2.code) as Char
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
					pair[1] = charValue
					val c3 = pair[0]
					// Second half of the round, using charKeyC and charKeyD, which mirrors the
					// first half on the updated pair.
					val i8 = (charValue.code + key) xor ((charValue.code shl 4) + (charKeyC.code.toLong() xor -0x4d3cac57fffc1a13L).toInt().toChar().code)
					val i9 = charValue.code ushr 5
					val o = charKeyD
					val charValue1: Char = try {
                        var method: Any? = ReflectionCache.lookup(-405434353)
                        if (method == null) {
                            val a = 5 - TextUtils.getTrimmedLength("")
                            val c4 = (45070 - TextUtils.indexOf("", "")).toChar()
                            val i10 = View.MeasureSpec.getMode(0) + 647
                            val b2: Byte = 0
                            val b3 = b2
                            method = ReflectionCache.resolve(a, c4, i10, -1971982186, false, decodeAsciiString(b2.toInt(), b3.toShort(), (b3 + 1).toByte()), arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, c3.code, i8, i9, o.code) as Char
                    } catch (th2: Throwable) {
                        val cause2 = th2.cause
                        if (cause2 != null) {
                            throw cause2
                        }
                        throw th2
                    }
					pair[0] = charValue1

					// Int arithmetic, so after 16 rounds the key ends at 58224 - 16 * 40503 =
					// -589824 before resetting for the next pair.
					key -= 40503
					i++
				}
				// Each output pair is the transformed pair at k and k+1 XORed with the input chars
				// at k-2 and k-1.
				result[counter.component0 - 2] = (pair[0].code xor chars[counter.component0 - 2].code).toChar()
				result[counter.component0 - 1] = (pair[1].code xor chars[counter.component0 - 1].code).toChar()
				try {
                    // The same IntHolder is passed as both arguments, and the invoked method is
                    // expected to step component0 for the next pair.
                    val args = arrayOf<Any?>(counter, counter)
                    var method: Any? = ReflectionCache.lookup(-538537672)
                    if (method == null) {
                        val i11 = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                        val c5 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 42153).toChar()
                        val i12 = TextUtils.lastIndexOf("", '0', 0) + 658
                        val b: Byte = 0
                        val b1 = b
                        method = ReflectionCache.resolve(i11, c5, i12, -1303973471, false, decodeAsciiString(b.toInt(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (th3: Throwable) {
                    val cause3 = th3.cause
                    if (cause3 == null) {
                        throw th3
                    }
                    throw cause3
                }
                val i7 = stateA + 89
                stateB = i7 % 128
                val i8 = i7 % 2
			}
			// Only the first count chars become the result, so count must not exceed chars.size -
			// 2 or the String constructor throws.
			out[0] = String(result, 0, count)
        }

		/**
		 * Equality is an identity or type check, but each path also advances the counters.
		 */
		override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val z: Boolean = false
            if (this === other) {
                // With stateO0 = 0, i2 = 49, which is odd, so the identity path returns true; an
                // even i2 would return z, which is false.
                val i2 = stateO0 + 49
                stateLi = i2 % 128
                return if (i2 % 2 != 0) true else z
            }
            if (other !is OnRegisterClicked) {
                val i4 = stateO0 + 79
                stateLi = i4 % 128
                val i5 = i4 % 2
                return false
            }
            return true
		}

		/**
		 * Returns a fixed value and only steps the counters. From stateO0 = 0: i2 = 111, stateLi =
		 * 111, then i5 = 232 and stateO0 = 104.
		 */
		override fun hashCode(): Int {
            val i = 2 % 2
            val i2 = stateO0 + 111
            val i3 = i2 % 128
            stateLi = i3
            val i4 = i2 % 2
            val i5 = i3 + 121
            stateO0 = i5 % 128
            val i6 = i5 % 2
            return -593953852
		}

		/**
		 * Builds the display text by decoding into a one-element array, then interns it.
		 */
		override fun toString(): String {
            val i = 2 % 2
            val i2 = stateO0 + 71
            stateLi = i2 % 128
            val i3 = i2 % 2

            val cs = charArrayOf()
            // Android thread priorities run from -20 to 19, so priority + 20 is at most 39, the
            // shift by 6 yields 0, and the count is 17.
            val i4 = 17 - ((Process.getThreadPriority(0) + 20) shr 6)
            val os21 = arrayOfNulls<Any>(1)
            decodeChars(cs, i4, os21)
            // intern returns the pooled copy, so repeated calls share one String instance.
            val res = (os21[0] as String).intern()

            // When stateLi + 99 is odd, the integer division by zero throws ArithmeticException
            // before the return.
            val i5 = stateLi + 99
            stateO0 = i5 % 128
            if (i5 % 2 != 0) {
                val c = 19 / 0
            }
			return res
		}

		/**
		 * Sets the four key chars read by the round function; decodeChars relies on these values
		 * being in place.
		 */
		private fun initCharKeys() {
			charKeyC = '\u4ace'
			charKeyD = '\ufeef'
			charKeyB = '\u2d84'
			charKeyA = '\ua194'
		}

		// Builds a Latin-1 string from running sums over encodedBytes
		private fun decodeAsciiString(offset: Int, size: Short, seedValue: Byte): String {
			// The running byte starts at seedValue + 118, and the output holds size * 3 + 1 bytes.
			var acc = seedValue + 118

			val end = size * 3

			var index = 3 - offset * 4
			val src: ByteArray? = encodedBytes

			val out = ByteArray(end + 1)
			var k = 0
			// The null branch only shifts the starting sum by the current index.
			if (src == null) {
				acc = index + acc
			}
			// Each pass writes the sum before adding the next source byte, and it returns when k
			// reaches end, so size 0 yields one byte without reading src.
			while (true) {
				out[k] = acc.toByte()
				index++
				if (k == end) {
					return String(out, Charsets.ISO_8859_1)
				}
				k++
				acc = src!![index] + acc
			}
		}
	}

	/**
	 * Cancel event; its text comes from two reflective steps per source char, with results kept as
	 * longs and then cut down to chars.
	 */
	object OnCancelClicked : TotpHelpScreenEvents() {
		/**
		 * Chars are read at offset + index, so offset + count must stay within this array.
		 */
		private var sourceChars: CharArray = charArrayOf()
		private var seed: Long = -493814313854376092

		private val encodedBytes: ByteArray
		private val stringSalt: Int

		// Opaque counters; odd/even values steer the guard branches below
		private var stateO0: Int = 0

		private var stateLi = 1

		private var indexO = 0

		private var stateLower0 = 1
		private var stateA = 0
		private var stateB = 1

        /**
         * With stateLower0 = 1, i = 30, so indexO becomes 30 and, since 30 is even, the throwing
         * branch is skipped.
         */
        init {
            encodedBytes = byteArrayOf()
            stringSalt = 34
            stateA = 0
            stateB = 1
            stateO0 = 0
            stateLi = 1
            indexO = 0
            stateLower0 = 1
            initConstants()
            val i = stateLower0 + 29
            indexO = i % 128
            if (i % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
        }

        // Maps count source chars through reflective steps and stores the result in out[0]
        private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val guard = 2 % 2
            // Shared loop counter; both loops below depend on the reflective call to advance it.
            val counter = CountHolder()
            val longs = LongArray(count)
            counter.counter = 0
			val i3 = stateB + 59
			stateA = i3 % 128
			val i4 = i3 % 2
			while (counter.counter < count) {
				val index = counter.counter
				val c = sourceChars[offset + index]
                // First step maps the char code to a long through a method with one Int parameter.
                val longValue: Long = try {
                    var method: Any? = ReflectionCache.lookup(1308631055)
                    if (method == null) {
                        val a1 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                        val c2 = (24834 - View.combineMeasuredStates(0, 0)).toChar()
                        val a2 = TextUtils.getOffsetAfter("", 0) + 245
                        val b: Byte = 0
                        val b1 = b
                        method = ReflectionCache.resolve(a1, c2, a2, 597704854, false, decodeAsciiString(b.toInt(), b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                val j = seed
                // Second step combines that long with the index, seed and key char code, so the
                // same char at different positions can give different results.
                val longValue1: Long = try {
                    var method: Any? = ReflectionCache.lookup(425837353)
                    if (method == null) {
                        val a1 = 4 - TextUtils.indexOf("", '0', 0)
                        val c2 = View.MeasureSpec.getSize(0).toChar()
                        val a2 = Color.blue(0) + 503
                        val b: Byte = 0
                        val b1 = (b + 5).toByte()
                        method = ReflectionCache.resolve(a1, c2, a2, 1958847408, false, decodeAsciiString(b.toInt(), b1.toInt(), (b1 - 5).toShort()), arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, longValue, index.toLong(), j, key.code) as Long
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
				// Results are stored in full so they can be turned into chars in a separate pass.
				longs[index] = longValue1

                try {
                    var method: Any? = ReflectionCache.lookup(-795084408)
                    if (method == null) {
                        val a1 = (Process.myPid() shr 22) + 5
                        val c2 = (20267 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val a2 = 642 - TextUtils.indexOf("", "", 0, 0)
                        val b: Byte = 0
                        method = ReflectionCache.resolve(a1, c2, a2, -1120167663, false, decodeAsciiString(b.toInt(), (b.toInt() or 6), b.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (th2: Throwable) {
                    val cause2 = th2.cause
                    if (cause2 != null) {
                        throw cause2
                    }
                    throw th2
				}
			}

            // The counter is reset because the first loop left it at count.
            val chars = CharArray(count)
            counter.counter = 0
            while (counter.counter < count) {
                val i5 = stateA + 27
                stateB = i5 % 128
                val i6 = i5 % 2
                // Only the low 16 bits survive; for example, a long of 0x10041 becomes the char
                // 0x0041.
                chars[counter.counter] = longs[counter.counter].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.lookup(-795084408)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val a1 = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val c2 = (20267 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val a2 = 642 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val b: Byte = 0
                        method = ReflectionCache.resolve(a1, c2, a2, -1120167663, false, decodeAsciiString(b.toInt(), (b.toInt() or 6), b.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (th3: Throwable) {
                    val cause3 = th3.cause
                    if (cause3 != null) {
                        throw cause3
                    }
                    throw th3
                }
            }
            out[0] = String(chars)
            val i5 = stateA + 95
            stateB = i5 % 128
            // The string is already in out[0] here, but an even stateA + 95 throws
            // NullPointerException before the caller can read it.
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
        }

		/**
		 * From stateLi = 1: i1 = 118, stateO0 = 118, and since 118 is even the throwing branch is
		 * skipped.
		 */
		override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var previousLi = stateLi
			val i1 = previousLi + 117
			var i2 = i1 % 128
			stateO0 = i2

            if (i1 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }

            // Identity returns true after advancing stateO0 from the original stateLi.
            if (this === other) {
                previousLi += 51
				stateO0 = previousLi % 128
                val i3 = previousLi % 2
                return true
            }

            // Any other type returns false after stepping both stateLi and stateO0.
            if (other !is OnCancelClicked) {
                i2 += 53
                stateLi = i2 % 128
                val i3 = stateLi
                val i4 = i2 % 2
                val i5 = i3 + 65
				stateO0 = i5 % 128
                val i6 = i5 % 2
                return false
            }
            return true
        }

		/**
		 * From stateLi = 1: i1 = 94, stateO0 = 94, i4 = 175, stateLi = 47, and since 175 is odd
		 * the fixed value is returned.
		 */
		override fun hashCode(): Int {
            val i = 2 % 2
			val i1 = stateLi + 93
			val i2 = i1 % 128
			stateO0 = i2
			val i3 = i1 % 2
			val i4 = i2 + 81
			stateLi = i4 % 128

            if (i4 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return 443792397
        }

        /**
         * The parity of stateO0 + 61 picks the count and the offset used for decoding.
         */
        override fun toString(): String {
            val i = 2 % 2
            val i2 = stateO0 + 61
            stateLi = i2 % 128
            val i3 = i2 % 2
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val result: Any?

            if (i3 == 0) {
                val c = KeyEvent.normalizeMetaState(0).toChar()
                val offset = ViewConfiguration.getScrollDefaultDelay() - 125
                val os21 = arrayOfNulls<Any>(1)
                decodeChars(
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 125,
                    c, offset, os21
                )
                result = os21[0]
            } else {
                val c = KeyEvent.normalizeMetaState(0).toChar()
                val offset = ViewConfiguration.getScrollDefaultDelay() shr 16
                val os21 = arrayOfNulls<Any>(1)
                decodeChars(
                    16 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    c, offset, os21
                )
                result = os21[0]
            }
            // intern returns the pooled copy of the decoded text.
            val s = (result as String).intern()
            val i4 = stateLi + 35
            stateO0 = i4 % 128
            val i5 = i4 % 2

            return s
        }

        /**
         * Resets the source chars and the seed, which the second reflective step reads.
         */
        private fun initConstants() {
            sourceChars = charArrayOf()
            seed = -493814313854376092
        }

        // Builds a Latin-1 string from running differences over encodedBytes
        private fun decodeAsciiString(offset: Int, seedValue: Int, size: Short): String {
            // Starts reading at 3 - offset * 2, writes size * 2 + 1 bytes, and starts the sum at
            // seedValue + 66.
            var index = 3 - offset * 2

            val end = size * 2

            val src: ByteArray? = encodedBytes

            var acc: Int = seedValue + 66
            val out = ByteArray(end + 1)
            var k = 0
            if (src == null) {
                acc = -index + acc
            }
            // Each pass subtracts the next source byte from the running value, and it returns when
            // k reaches end, so size 0 returns one byte without reading src.
            while (true) {
                index++
                out[k] = acc.toByte()
                if (k == end) {
                    return String(out, Charsets.ISO_8859_1)
                }
                k++
                acc = -src!![index] + acc
            }
        }
	}
}
