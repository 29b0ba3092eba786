/*
 * Computes the public lazyClassKeyName string once, while the class is initialized, by setting
 * seeds and tables in initKeyTables and then running decodeString. decodeString gets its helper
 * methods from ReflectionCache by numeric id. When a lookup yields null, it resolves the method
 * from a name built by decodeChunk and invokes it statically. The string is built one character at
 * a time, each derived from the previous one, reading either encodedBytes or encodedShorts
 * backwards. A failure in any reflective step is unwrapped to its cause and rethrown unchecked, so
 * it surfaces during class initialization.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import fetch.StringChunkHelper;

public final class ActiveDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Byte source for the decoded characters, set by initKeyTables; when it is null the decoder
   * reads encodedShorts instead.
   */
  private static byte[] encodedBytes;

  /**
   * Seeds read by decodeString, either passed to the reflective helpers or XORed with the 64-bit
   * constant 0xdddcba286f2766a5L to form offsets, so initKeyTables must set them before any
   * decoding.
   */
  private static int seedA, seedB, seedC;

  static ActiveDevicesViewModel keepFieldType;

  /**
   * Fallback 16-bit source, read in place of encodedBytes when that table is null.
   */
  private static short[] encodedShorts;

  /**
   * Delta table for decodeChunk: each byte is subtracted from the running value to give the next
   * byte of a method name.
   */
  private static final byte[] encodedTable = {};

  private static final int tableKey = 123;

  /**
   * Shared step counters, kept in 0..127 by the modulo updates; several loops choose a branch by
   * the parity of a counter plus a constant.
   */
  private static int cursorA = 0, cursorB = 1, counterA = 0, counterB = 1;

  /**
   * Interned so that equal key names share one String instance.
   */
  public static String lazyClassKeyName;

  static  {
    // Must run first, because decodeString reads seedA, seedB, seedC and encodedBytes; without it
    // the seeds would be zero and encodedBytes null.
    initKeyTables();
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    // The sign test maps the thread time to -1, 0 or 1, so trailOffset stays within one of the
    // constant.
    int trailOffset = -1970500223 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
    int keyPrefix = -1231385637 - Color.red(0);
    byte payloadSeedLow = (byte) (65 - TextUtils.indexOf("", '0'));
    short payloadSeedHigh = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
    int segmentIndex = 73 - View.getDefaultSize(0, 0);
    Object[] results = new Object[1];
    // Results come back through a one-slot array, and any failure is rethrown unchecked, which
    // aborts class initialization.
    decodeString(trailOffset, keyPrefix, payloadSeedLow, payloadSeedHigh, segmentIndex, results);
    lazyClassKeyName = ((String) results[0]).intern();
    int counter = counterA + 111;
    counterB = counter % 128;
    // counterA starts at 0, so counter is 111 and counterB becomes 111; 111 is odd, so this branch
    // is skipped on initialization.
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes the key name from the tables and stores it in results[0].
  private static void decodeString(int trailOffset, int keyPrefix, byte payloadSeedLow,
      short payloadSeedHigh, int segmentIndex, Object[] results) {
    // Every failure, including the unwrapped causes below, passes through rethrow, so the method
    // needs no throws clause.
    try {
      int length = 2 % 2;
      StringChunkHelper chunkHelper = new StringChunkHelper();
      StringBuilder builder = new StringBuilder();
      int baseSeed = seedB;
      Throwable error;
      // Reflective failures break out of this labeled block with error set; a normal finish
      // returns from inside it, so the code after the block runs only on failure.
      decode: {
        int payloadLength;
        try {
          Object[] args = new Object[2];
          args[1] = baseSeed;
          args[0] = segmentIndex;
          // Pattern used for every helper: look up by id, resolve with the decoded name and
          // parameter types when the lookup is null, then invoke statically with args.
          Object method = ReflectionCache.get(784255984);
          if (method == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int part = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
            char salt = (char) (11435 - View.MeasureSpec.getSize(0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 417;
            byte nameSeed = (byte) 0;
            byte nameKey = nameSeed;
            method = ReflectionCache.resolve(part, salt, offset, 1126083433, false,
                decodeChunk(nameSeed, nameKey, nameKey), new Class[]{int.class, int.class});
          }
          // The two-int helper gives the payload length from segmentIndex and seedB; a value of -1
          // sends decoding to the table-based fallback below.
          payloadLength = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decode;
        }
        int lengthMissing;
        if (payloadLength == -1) {
          lengthMissing = 1;
        } else {
          lengthMissing = 0;
        }
        // Fallback: pass each byte of encodedBytes through the one-int helper, then read the
        // length at an index that the two-int helper computes from keyPrefix and seedA.
        if (lengthMissing != 0) {
          int counter = cursorA + 39;
          cursorB = counter % 128;
          int parity = counter % 2;
          byte[] tempChunk = encodedBytes;
          if (tempChunk != null) {
            int n = tempChunk.length;
            byte[] decrypted = new byte[n];
            int i = 0;
            while (i < n) {
              int step = cursorB + 69;
              cursorA = step % 128;
              // The parity of cursorB plus 69 selects which branch handles the current byte.
              if (step % 2 != 0) {
                byte value = tempChunk[i];
                byte byteValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.get(-1496488331);
                  if (method == null) {
                    int part = 5 - Drawable.resolveOpacity(0, 0);
                    char salt = (char) TextUtils.indexOf("", "");
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 554;
                    byte nameSeed = (byte) (tableKey & 6);
                    byte nameKey = (byte) (nameSeed - 2);
                    method = ReflectionCache.resolve(part, salt, offset, -882047252, false,
                        decodeChunk(nameSeed, nameKey, nameKey), new Class[]{int.class});
                  }
                  byteValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                decrypted[i] = byteValue;
                i >>>= 1;
                continue;
              }
              byte value = tempChunk[i];
              byte byteValue;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.get(-1496488331);
                if (method == null) {
                  int part = Drawable.resolveOpacity(0, 0) + 5;
                  char salt = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                  int offset = 555 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                  byte nameSeed = (byte) (tableKey & 6);
                  byte nameKey = (byte) (nameSeed - 2);
                  method = ReflectionCache.resolve(part, salt, offset, -882047252, false,
                      decodeChunk(nameSeed, nameKey, nameKey), new Class[]{int.class});
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              decrypted[i] = byteValue;
              i++;
            }
            // Only the local copy is replaced; encodedBytes itself stays unchanged.
            tempChunk = decrypted;
          }
          if (tempChunk != null) {
            byte[] table = encodedBytes;
            int seed = seedA;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = seed;
              args[0] = keyPrefix;
              Object method = ReflectionCache.get(784255984);
              if (method == null) {
                int part = MotionEvent.axisFromString("") + 6;
                char salt = (char) (11435 - TextUtils.getCapsMode("", 0, 0));
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 418;
                byte nameSeed = (byte) 0;
                byte nameKey = nameSeed;
                method = ReflectionCache.resolve(part, salt, offset, 1126083433, false,
                    decodeChunk(nameSeed, nameKey, nameKey), new Class[]{int.class, int.class});
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            // The table byte plus an offset from seedB is truncated to a byte, so the length falls
            // in -128..127, and only positive values produce characters.
            payloadLength = (byte) ((byte) (int) (table[tableIndex] ^ 0xdddcba286f2766a5L)
                + (int) (seedB ^ 0xdddcba286f2766a5L));
          } else {
            // With no byte table, the length is read from encodedShorts at keyPrefix offset by
            // seedA and truncated to a short.
            payloadLength = (short) ((short) (int) (encodedShorts[keyPrefix
                + (int) (seedA ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                + (int) (seedB ^ 0xdddcba286f2766a5L));
            int next = cursorA + 13;
            cursorB = next % 128;
            int nextParity = next % 2;
          }
        }
        // A length of zero or less skips building, leaving an empty string in results[0].
        if (payloadLength > 0) {
          // Start index for reading the source backwards. The first character comes from the
          // four-argument helper, so the loop reads payloadLength - 1 entries downward from here.
          chunkHelper.count = keyPrefix + payloadLength - 2
              + (int) (seedA ^ 0xdddcba286f2766a5L) + lengthMissing;
          int seed = seedC;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = seed;
            args[1] = trailOffset;
            args[0] = chunkHelper;
            // The four-argument helper receives the chunk helper, trailOffset, seedC and the
            // builder, and returns a StringBuilder that receives the helper's tag as the first
            // character.
            Object method = ReflectionCache.get(1409490861);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              int part = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
              char salt = (char) (TextUtils.lastIndexOf("", '0') + 13541);
              int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 513;
              byte nameSeed = (byte) (tableKey & 7);
              byte nameKey = (byte) (nameSeed - 3);
              method = ReflectionCache.resolve(part, salt, offset, 967016244, false,
                  decodeChunk(nameSeed, nameKey, nameKey),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            result = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          ((StringBuilder) result).append(chunkHelper.tag);
          // key holds the previous character; every later character is computed relative to it.
          chunkHelper.key = chunkHelper.tag;
          byte[] table = encodedBytes;
          if (table != null) {
            int length3 = table.length;
            byte[] temp = new byte[length3];
            int index = 0;
            while (index < length3) {
              int step = cursorA + 75;
              cursorB = step % 128;
              if (step % 2 == 0) {
                temp[index] = (byte) (int) (table[index] / -2459886613624822107L);
                continue;
              }
              temp[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
              index++;
            }
            table = temp;
          }
          // useBytes is 1 when a byte table exists, which makes the loop below read encodedBytes
          // rather than encodedShorts.
          int useBytes = table != null ? 1 : 0;
          chunkHelper.index = 1;
          int counter = cursorA + 11;
          cursorB = counter % 128;
          int parity = counter % 2;
          // index starts at 1 because one character is already appended, so a payloadLength of 5
          // gives five characters in total.
          while (chunkHelper.index < payloadLength) {
            if (useBytes != 0) {
              int step = cursorB + 73;
              cursorA = step % 128;
              int stepParity = step % 2;
              byte nextChunk = (byte) (int) (encodedBytes[chunkHelper.count--] ^ 0xdddcba286f2766a5L);
              // Each character is the previous one plus the source value, which is shifted by
              // payloadSeedHigh, cut to a byte and XORed with payloadSeedLow. For example, a
              // previous 'A' (65) and a delta of 2 give 'C' (67); the char cast wraps sums into
              // 0..65535.
              chunkHelper.tag = (char) (chunkHelper.key + ((byte) (nextChunk + payloadSeedHigh) ^ payloadSeedLow));
            } else {
              short nextChunk = (short) (int) (encodedShorts[chunkHelper.count--] ^ 0xdddcba286f2766a5L);
              chunkHelper.tag = (char) (chunkHelper.key + ((short) (nextChunk + payloadSeedHigh) ^ payloadSeedLow));
            }
            builder.append(chunkHelper.tag);
            chunkHelper.key = chunkHelper.tag;
            chunkHelper.index++;
          }
        }
        results[0] = builder.toString();
        return;
      }
      // Method.invoke wraps a target's exception in InvocationTargetException, so the cause is
      // thrown when present to surface the helper's own exception.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Decoding depends on these exact starting values, so this must run before decodeString reads
   * the seeds.
   */
  static void initKeyTables() {
    // Initialize seed and table
    seedA = 641864320;
    seedB = 1864853175;
    seedC = 441717830;
    encodedBytes = new byte[]{};
  }

  /**
   * Builds a method name of 1 - 4 * payloadSeedLow bytes. The first byte is trailOffset + 102, and
   * each later one is the previous minus the encodedTable byte at a rising index that starts at
   * keyPrefix * 3 + 4. With payloadSeedLow -1, the array has five slots and the loop returns after
   * writing index 4. new String(bytes, 0) turns each byte into a char whose high byte is zero.
   */
  private static String decodeChunk(short trailOffset, byte keyPrefix, byte payloadSeedLow) {
    int decryptedChunk = keyPrefix * 3 + 4;
    int value = trailOffset + 102;
    int length = payloadSeedLow * 4;
    byte[] table = encodedTable;
    byte[] temp = new byte[1 - length];
    int seed = 0 - length;
    int index;
    if (table == null) {
      value = -value + seed;
      decryptedChunk++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      temp[index] = (byte) value;
      if (index == seed) {
        return new String(temp, 0);
      }
      index++;
      value = -table[decryptedChunk] + value;
      decryptedChunk++;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so the original throwable escapes as it is; the
    // RuntimeException return type only lets callers write throw rethrow(...), since the method
    // never returns.
    throw (T) thrown;
  }
}
