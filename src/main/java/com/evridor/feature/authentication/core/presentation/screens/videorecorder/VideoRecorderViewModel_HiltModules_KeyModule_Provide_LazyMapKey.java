/*
 * Builds the string stored in lazyClassKeyName when the class loads by running a pair-wise cipher
 * over a char table. The static block first sets the four key chars, then calls decodeChars, whose
 * result it interns. decodeChars gives each pair of chars sixteen rounds and calls a reflectively
 * loaded method twice per round, one for each half of the pair. buildTableString supplies the
 * string argument for loading those methods, and sneakyThrow lets any failure escape without a
 * checked-exception declaration.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

public final class VideoRecorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Round keys: stepKeyLow feeds the update of pair[1] and stepKeyHigh the update of pair[0];
   * initKeyChars sets them.
   */
  private static char stepKeyHigh;
  private static char stepKeyLow;
  static VideoRecorderViewModel keepFieldType;
  private static char seedLow;
  private static char seedHigh;
  /**
   * Read by buildTableString, which subtracts one entry per output byte after the first.
   */
  private static final byte[] lookupTable = {};
  private static final int hashSeed = 109;

  private static int stateCounter = 0;
  private static int stateStep = 1;
  private static int pendingOffset = 0;
  private static int pendingValue = 1;

  public static String lazyClassKeyName;

  static {
    // Must run before decodeChars, which reads the four key chars that initKeyChars sets.
    initKeyChars();
    char[] table = {};
    int offset = TextUtils.getTrimmedLength("") + 95;
    Object[] output = new Object[1];
    decodeChars(table, offset, output);
    // Interning makes equal keys share one String instance.
    lazyClassKeyName = ((String) output[0]).intern();
    int next = pendingOffset;
    int sum = 117 + next;
    pendingValue = sum % 128;
    if (sum % 2 == 0) {
      int trap = 53 / 0;
    }
  }

  // Deciphers the source table pair by pair and stores the resulting string in output[0].
  private static void decodeChars(char[] source, int length, Object[] output) {
    // Any failure, including exceptions unwrapped from the reflective calls, is rethrown unchanged
    // through sneakyThrow.
    try {
      IntHolder holder = new IntHolder();
      // Output is two chars shorter than the source, and decoding starts at index 2.
      char[] result = new char[source.length - 2];
      holder.counter = 2;
      char[] pair = new char[2];
      // The code in this method never writes holder.counter, so the loop can end only if the
      // reflective call that receives holder changes it.
      while (holder.counter < source.length) {
        int sum = stateStep + 113;
        stateCounter = sum % 128;
        pair[0] = source[holder.counter];
        pair[1] = source[holder.counter + 1];
        // The round state starts at 58224 and drops by 40503 after each of the sixteen rounds.
        int state = 58224;
        for (int i = 0; i < 16; i++) {
          int statSum = stateStep;
          statSum += 25;
          stateCounter = statSum % 128;
          char second = pair[1];
          char firstEnc = pair[0];
          // XORs with a long and then casts to char, so only the low 16 bits of the result are
          // kept.
          int xorB = (char) (int) (seedLow ^ 0xb2c353a80003e5edL);
          int obf = (firstEnc + state) ^ ((firstEnc << 4) + xorB);
          int shifted = firstEnc >>> 5;
          char stepLow = stepKeyLow;
          char xort;
          try {
            Object[] args = new Object[4];
            args[3] = (int) stepLow;
            args[2] = shifted;
            args[1] = obf;
            args[0] = (int) second;
            // Looks up a cached Method by id and loads it only on a miss, so each later round
            // reuses it.
            Object method = ReflectionCache.get(-405434353);
            if (method == null) {
              int c1 = 5 - View.MeasureSpec.getMode(0);
              char xorA = (char) (45070 - Color.blue(0));
              int c2 = KeyEvent.keyCodeFromString("") + 647;
              byte param = (byte) 0;
              byte param1 = (byte) (param + 1);
              // The buildTableString arguments (0, 1, 0) give length 0, so the string it returns
              // is one char with code 0 + 1 + 118 = 119.
              method = ReflectionCache.load(c1, xorA, c2, -1971982186, false,
                  buildTableString(param, param1, (byte) (param1 - 1)),
                  new Class[]{int.class, int.class, int.class, int.class});
            }
            xort = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps what the target throws in its own exception, so the cause is
            // rethrown to pass on the real error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[1] = xort;
          char firstEnc1 = pair[0];
          int xorB1 = (char) (int) (seedHigh ^ 0xb2c353a80003e5edL);
          int obf1 = (xort + state) ^ ((xort << 4) + xorB1);
          int shifted1 = xort >>> 5;
          char stepHigh = stepKeyHigh;
          char xor2;
          try {
            Object[] args = new Object[4];
            args[3] = (int) stepHigh;
            args[2] = shifted1;
            args[1] = obf1;
            args[0] = (int) firstEnc1;
            Object method = ReflectionCache.get(-405434353);
            if (method == null) {
              int c1t = TextUtils.indexOf("", '0', 0) + 6;
              char xorA1 = (char) (Color.blue(0) + 45070);
              int c2t = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 647;
              byte param3 = (byte) 0;
              byte param4 = (byte) (param3 + 1);
              method = ReflectionCache.load(c1t, xorA1, c2t, -1971982186, false,
                  buildTableString(param3, param4, (byte) (param4 - 1)),
                  new Class[]{int.class, int.class, int.class, int.class});
            }
            xor2 = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[0] = xor2;
          state = state - 40503;
        }
        int p = holder.counter - 2;
        char c2a = pair[0];
        // The chars at counter - 2 and counter - 1 are XORed with the finished pair and written to
        // the result at those same indices.
        int x2 = source[holder.counter - 2] ^ c2a;
        result[p] = (char) x2;
        result[holder.counter - 1] = (char) (pair[1] ^ source[holder.counter - 1]);
        try {
          Object[] args = {holder, holder};
          Object method = ReflectionCache.get(-538537672);
          if (method == null) {
            int c1 = 4 - TextUtils.indexOf("", '0');
            char c2 = (char) (Drawable.resolveOpacity(0, 0) + 42153);
            int c3 = Color.rgb(0, 0, 0) + 16777873;
            byte param = (byte) 0;
            byte param1 = (byte) param;
            method = ReflectionCache.load(c1, c2, c3, -1303973471, false,
                buildTableString(param, param1, (byte) param1),
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Only the first `length` chars are kept, so `length` must not exceed result.length.
      output[0] = new String(result, 0, length);
      int sum2 = stateStep;
      sum2 += 85;
      stateCounter = sum2 % 128;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  static void initKeyChars() {
    seedHigh = 13328; stepKeyHigh = 36805; seedLow = 9419; stepKeyLow = 55411;
  }

  /**
   * Builds 3 * length + 1 bytes. The first byte is startRow + 118, and each later byte subtracts
   * lookupTable[index], with index starting at 4 + 2 * startCol. The String(byte[], int)
   * constructor with a high byte of 0 maps each byte to a char from 0 to 255.
   */
  private static String buildTableString(int length, short startRow, short startCol) {
    int index = 4 + (startCol * 2);
    byte[] localTable = lookupTable;
    int last = 3 * length;
    int value = startRow + 118;
    byte[] table = new byte[last + 1];
    int counter = 0;
    if (localTable == null) {
      value = last + -index;
      index++;
    }
    while (true) {
      table[counter] = (byte) value;
      int next = counter + 1;
      // Returns before reading lookupTable when length is 0, so that case needs no table entries.
      if (counter == last) {
        return new String(table, 0);
      }
      value += -localTable[index];
      index++;
      counter = next;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes this cast unchecked, so a checked exception is thrown without being
    // declared; the return type lets callers write `throw sneakyThrow(e)`.
    throw (T) thrown;
  }
}
