/*
 * Decodes the public lazyClassKeyName once while the class is initialized. initSeed sets the mask
 * seed, then decodeString turns each input char into a long through a reflectively resolved
 * helper, XORs it with a mask and keeps the low 16 bits as the output char. Helper methods come
 * from ReflectionCache by numeric id and are resolved from a decodeChunk-built name when the
 * lookup is null. A shared DimensionPair carries the running position in height between calls, and
 * any helper failure is unwrapped and rethrown unchecked.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.DimensionPair;
import app.fetch.ReflectionCache;

public final class ActiveDevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActiveDevicesViewModel keepFieldType;

  /**
   * Combined as seedLong ^ 0xed589eb434a7225L for every decoded value, so it must be set before
   * decoding.
   */
  private static long seedLong;

  /**
   * Delta table for decodeChunk; each byte is added to the running value.
   */
  private static final byte[] encodedTable = {};

  private static final int tableKey = 244;

  private static int cursorA = 0, cursorB = 1, counterA = 0, counterB = 1;

  public static String lazyClassKeyName;

  static  {
    // Runs first because decodeString reads seedLong.
    initSeed();
    char[] chars = {};
    int length = MotionEvent.axisFromString("") + 42024;
    Object[] results = new Object[1];
    decodeString(chars, length, results);
    lazyClassKeyName = ((String) results[0]).intern();
    // counterA starts at 0, so counter is 99, which is odd, and the throw is skipped on
    // initialization.
    int counter = counterA + 99;
    counterB = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
  }

  // Decodes the key name from the given chars and stores it in results[0].
  private static void decodeString(char[] chars, int length, Object[] results) {
    try {
      int length2 = 2 % 2;
      // pair.width carries the length argument to the helpers, and pair.height is the position
      // index for both passes.
      DimensionPair pair = new DimensionPair();
      pair.width = length;
      int count = chars.length;
      long[] temp = new long[count];
      pair.height = 0;
      Throwable error;
      // This method never advances pair.height in the first pass, so each step relies on the
      // two-object helper call to move it forward.
      while (true) {
        // When the first pass reaches the end, height is reset and a second pass copies out the
        // results; an empty input array reaches this point at once and gives an empty string
        // without any helper call.
        if (pair.height >= chars.length) {
          char[] decoded = new char[count];
          pair.height = 0;
          int counter = cursorB + 65;
          cursorA = counter % 128;
          int parity = counter % 2;
          while (true) {
            if (pair.height >= chars.length) {
              results[0] = new String(decoded);
              return;
            }
            int step = cursorB + 115;
            cursorA = step % 128;
            int stepParity = step % 2;
            // The char cast keeps only the low 16 bits of each long.
            decoded[pair.height] = (char) (int) temp[pair.height];
            try {
              Object[] args = {pair, pair};
              Object method = ReflectionCache.get(791928099);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int part = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                char salt = (char) Drawable.resolveOpacity(0, 0);
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 613;
                byte nameSeed = (byte) 0;
                byte nameKey = nameSeed;
                method = ReflectionCache.resolve(part, salt, offset, 1116978618, false,
                    decodeChunk(nameSeed, nameKey, nameKey), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          break;
        }
        int position = pair.height;
        char symbol = chars[pair.height];
        long value;
        try {
          Object[] args = new Object[3];
          args[2] = pair;
          args[1] = pair;
          args[0] = (int) symbol;
          Object method = ReflectionCache.get(632696193);
          if (method == null) {
            int part = View.MeasureSpec.getMode(0) + 5;
            char salt = (char) (TextUtils.indexOf("", '0', 0) + 41370);
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = 291 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            byte nameSeed = (byte) 0;
            byte nameKey = nameSeed;
            method = ReflectionCache.resolve(part, salt, offset, 1209421080, false,
                decodeChunk(nameSeed, nameKey, (byte) (nameKey + 1)),
                new Class[]{int.class, Object.class, Object.class});
          }
          // The three-argument helper maps the char code, together with the pair, to a long.
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        // The mask is recomputed from seedLong on every step, so any change to initSeed changes
        // every output char.
        temp[position] = value ^ (seedLong ^ 0xed589eb434a7225L);
        try {
          Object[] args = {pair, pair};
          Object method = ReflectionCache.get(791928099);
          if (method == null) {
            int part = KeyEvent.keyCodeFromString("") + 5;
            char salt = (char) TextUtils.getTrimmedLength("");
            int offset = 612 - View.resolveSize(0, 0);
            byte nameSeed = (byte) 0;
            byte nameKey = nameSeed;
            method = ReflectionCache.resolve(part, salt, offset, 1116978618, false,
                decodeChunk(nameSeed, nameKey, nameKey), new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          // After a successful advance the loop goes on; a failure leaves error set and exits to
          // the unwrapping below.
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
      }
      // Causes are unwrapped because Method.invoke reports a helper's exception inside
      // InvocationTargetException.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initSeed() {
    // Initialize seed
    seedLong = -5985083323363195044L;
  }

  /**
   * Builds a method name of keyPrefix * 3 + 1 bytes, starting at payloadSeedLow + 109 and adding
   * encodedTable bytes from index 4 - trailOffset * 3 upward. With keyPrefix 0 it returns after
   * one byte and reads no table entry.
   */
  private static String decodeChunk(int trailOffset, short keyPrefix, short payloadSeedLow) {
    int last = keyPrefix * 3;
    byte[] table = encodedTable;
    int decryptedChunk = 3 - trailOffset * 3;
    int payloadLength = payloadSeedLow + 109;
    byte[] temp = new byte[last + 1];
    int index;
    if (table == null) {
      payloadLength = decryptedChunk + payloadLength;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      decryptedChunk++;
      temp[index] = (byte) payloadLength;
      if (index == last) {
        return new String(temp, 0);
      }
      byte step = table[decryptedChunk];
      index++;
      payloadLength += step;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets a checked throwable pass unchanged; the return type only serves throw
    // expressions at call sites.
    throw (T) thrown;
  }
}
