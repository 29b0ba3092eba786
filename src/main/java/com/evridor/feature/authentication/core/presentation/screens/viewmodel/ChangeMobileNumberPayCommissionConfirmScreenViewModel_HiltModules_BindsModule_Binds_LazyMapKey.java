/*
 * Produces one string, lazyClassKeyName, once during class initialization. The static initializer
 * seeds the step counters and calls initTables to fill encodedChars and xorKey. It then passes a
 * key byte, a length and an input array to decodeChars, which writes its string into a one-element
 * result array. decodeChars maps the table through reflectively loaded helpers, undoes a pair-wise
 * grid substitution and XORs every char with a fixed mask. Any exception from a helper is
 * unwrapped to its cause and rethrown unchecked.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.RangeState;
import app.fetch.ReflectionCache;

public final class ChangeMobileNumberPayCommissionConfirmScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Grid of chars that decodeChars passes one by one through a reflective helper before indexing
   * into it; only initTables assigns it, so initTables must run before decodeChars.
   */
  private static char[] encodedChars;

  static ChangeMobileNumberPayCommissionConfirmScreenViewModel keepFieldType;

  /**
   * Passed through the same helper as the grid chars; the mapped value becomes gridWidth, the row
   * length for every grid index in decodeChars.
   */
  private static char xorKey;

  private static final byte[] encodedBytes = {};

  private static final int seedValue;

  /**
   * counterA and counterB are advanced as (other counter + constant) % 128 at branch points, so
   * they stay within 0..127, and some branches pick their path by the parity of that step.
   */
  private static int counterA;

  private static int counterB;

  private static int offsetA;

  private static int offsetB;

  public static String lazyClassKeyName;

  static {
    seedValue = 115;
    counterA = 0;
    counterB = 1;
    offsetA = 0;
    offsetB = 1;
    initTables();
    byte key = (byte) (92 - TextUtils.lastIndexOf("", '0', 0, 0));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // The sign of the elapsed CPU time shifts the length: a positive time gives 122, zero gives
    // 123 and a negative one 124.
    int length = 123 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    char[] encoded = {};
    Object[] result = new Object[1];
    decodeChars(key, length, encoded, result);
    lazyClassKeyName = ((String) result[0]).intern();
    int step = offsetA + 81;
    offsetB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  // Decodes a pair-substituted char sequence and stores the string in result[0].
  private static void decodeChars(byte key, int length, char[] encoded, Object[] result) {
    try {
      int remainder = 2 % 2;
      // Carries the current pair position, the two chars of the pair, and the row and column
      // fields that the reflective helpers and the index formulas below share.
      RangeState state = new RangeState();
      char[] table = encodedChars;
      Throwable error;
      // Each failing reflective call stores its throwable and breaks out of this block to the
      // unwrap code at its end; the normal path returns from inside the block.
      decode: {
        if (table != null) {
          int step = counterA + 39;
          counterB = step % 128;
          int parity = step % 2;
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            char c = table[index];
            char mappedChar;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.lookup(938060806);
              if (method == null) {
                int kind = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                char seed = (char) (27917 - (ViewConfiguration.getTapTimeout() >> 16));
                int offset = 210 - View.MeasureSpec.makeMeasureSpec(0, 0);
                byte first = (byte) 0;
                byte second = (byte) (first + 3);
                method = ReflectionCache.load(kind, seed, offset, 1514785951, false,
                    decodeString(first, second, (byte) (second - 4)), new Class[]{int.class});
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            mapped[index] = mappedChar;
          }
          table = mapped;
        }
        // Run through the same helper as the table; the resulting char is the grid width W used in
        // each row * W + column index below.
        char keyChar = xorKey;
        char gridWidth;
        try {
          Object[] args = {(int) keyChar};
          Object method = ReflectionCache.lookup(938060806);
          if (method == null) {
            int kind = 53 - AndroidCharacter.getMirror('0');
            char seed = (char) (27917 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int offset = 210 - TextUtils.indexOf("", "");
            byte first = (byte) 0;
            byte second = (byte) (first + 3);
            method = ReflectionCache.load(kind, seed, offset, 1514785951, false,
                decodeString(first, second, (byte) (second - 4)), new Class[]{int.class});
          }
          gridWidth = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decode;
        }
        // Output length follows the length argument rather than encoded.length, so encoded must
        // hold at least length chars.
        char[] output = new char[length];
        int pairLimit;
        if (length % 2 != 0) {
          int step = counterA + 97;
          counterB = step % 128;
          if (step % 2 == 0) {
            pairLimit = length + 79;
            output[pairLimit] = (char) (encoded[pairLimit] + key);
          } else {
            // Odd lengths leave the last char out of the pairs: for length 5, pairLimit is 4,
            // pairs cover indices 0..3, and index 4 becomes encoded[4] - key.
            pairLimit = length - 1;
            output[pairLimit] = (char) (encoded[pairLimit] - key);
          }
        } else {
          pairLimit = length;
        }
        if (pairLimit > 1) {
          state.position = 0;
          while (state.position < pairLimit) {
            state.first = encoded[state.position];
            state.second = encoded[state.position + 1];
            if (state.first == state.second) {
              int step = counterB + 29;
              counterA = step % 128;
              if (step % 2 != 0) {
                output[state.position] = (char) (state.first << key);
                output[state.position] = (char) (state.second + key);
              } else {
                // A pair of identical chars is not looked up in the grid; each char only has key
                // subtracted.
                output[state.position] = (char) (state.first - key);
                output[state.position + 1] = (char) (state.second - key);
              }
            } else {
              int column;
              try {
                // Filled from index 12 down; each slot's kind, state or boxed gridWidth, must line
                // up with the 13 parameter types given to load below.
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) gridWidth;
                args[10] = state;
                args[9] = state;
                args[8] = (int) gridWidth;
                args[7] = state;
                args[6] = state;
                args[5] = (int) gridWidth;
                args[4] = state;
                args[3] = state;
                args[2] = (int) gridWidth;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.lookup(959196144);
                if (method == null) {
                  int kind = 5 - KeyEvent.getDeadChar(0, 0);
                  char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10807);
                  int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 580;
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.load(kind, seed, offset, 1418480489, false,
                      decodeString(first, second, (byte) (second - 1)),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              // When the helper's result equals state.secondColumn, a second helper supplies the
              // first grid index, while the second is computed directly from secondRow and
              // secondColumn.
              if (column == state.secondColumn) {
                int step = counterB + 111;
                counterA = step % 128;
                int parity = step % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) gridWidth;
                  args[8] = state;
                  args[7] = (int) gridWidth;
                  args[6] = (int) gridWidth;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) gridWidth;
                  args[2] = (int) gridWidth;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.lookup(2083500381);
                  if (method == null) {
                    int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char seed = (char) (Color.argb(0, 0, 0, 0) + 45980);
                    int offset = Color.green(0) + 230;
                    byte count = (byte) encodedBytes.length;
                    method = ReflectionCache.load(kind, seed, offset, 294638020, false,
                        decodeString((byte) 0, count, (byte) (count - 5)),
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                output[state.position] = table[firstIndex];
                output[state.position + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // Same row: both columns move one step left with wrap-around; with width 5, column
                // 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                output[state.position] = table[firstIndex];
                output[state.position + 1] = table[secondIndex];
              } else {
                // Otherwise the two columns are swapped: rows 1 and 3 with columns 0 and 2 in a
                // width-5 grid read table[1*5+2] = table[7] and table[3*5+0] = table[15].
                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                output[state.position] = table[firstIndex];
                output[state.position + 1] = table[secondIndex];
              }
            }
            state.position += 2;
          }
        }
        // The mask pass covers every index below length, including a lone trailing char decoded
        // outside the pairs.
        int index = 0;
        while (index < length) {
          output[index] ^= 0x359a;
          index++;
          int step = counterA + 117;
          counterB = step % 128;
          int parity = step % 2;
        }
        result[0] = new String(output);
        return;
      }
      // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
      // rethrown when present; otherwise the throwable is rethrown as it is.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Fills the char table and the key char that decodeChars reads; the static initializer calls it
   * before decoding.
   */
  static void initTables() {
    encodedChars = new char[]{};
    xorKey = '\u59e7';
  }

  private static String decodeString(byte count, short start, short offset) {
    // Writes 1 - 4 * count bytes: the first is start + 117 when encodedBytes is set, and each
    // later one is the running value minus the next source byte; String(byte[], 0) turns each byte
    // into a char in 0..255.
    int value = start + 117;
    byte[] source = encodedBytes;
    int cursor = offset + 4;
    int scaled = count * 4;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int position = -1;
    if (source == null) {
      value = -value + last;
      position = -1;
    }
    while (true) {
      position++;
      out[position] = (byte) value;
      if (position == last) {
        return new String(out, 0);
      }
      cursor++;
      value = -source[cursor] + value;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return type
    // only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
