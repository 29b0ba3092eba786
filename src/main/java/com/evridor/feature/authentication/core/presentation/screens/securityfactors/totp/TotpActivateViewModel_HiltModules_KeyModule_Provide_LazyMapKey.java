/*
 * Produces the string held in lazyClassKeyName once, when the class is initialized. The static
 * block fills the char tables through initStatics, derives a shift and a length from system
 * values, and passes them to decodeString. decodeString rebuilds characters pairwise from input
 * using a reflectively resolved mapping over charTable, then XORs the result. Reflective targets
 * are fetched from ReflectionCache by id and resolved on a miss with a name built by decodeName. A
 * failure from an invoked method is rethrown unwrapped through rethrow, and the counters
 * cycleState and rotationB are static state rewritten on each pass.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.RangeState;
import app.fetch.ReflectionCache;

public final class TotpActivateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TotpActivateViewModel keepFieldType;

  private static final int baseOffset = 0;

  private static int cycleState = 0;
  /**
   * cycleStep is only read in the shown code, so it stays 1 and each parity check that uses it
   * below takes a fixed branch.
   */
  private static int cycleStep = 1;

  private static int rotationA = 0;
  private static int rotationB = 1;

  public static String lazyClassKeyName;

  private static final byte[] byteTable = {};
  private static char singleCharKey;
  private static char[] charTable;

  static {
    // initStatics must run first, because decodeString reads charTable and singleCharKey, which
    // are unset before it.
    initStatics();
    long uptimeMillis = SystemClock.uptimeMillis();
    // The shift is 77 plus the sign of the uptime, so a positive uptime gives 78; it is subtracted
    // from characters that skip the grid lookup.
    byte shift = (byte) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 77);
    // The size is 101 minus the touch slop shifted right by 8, so any slop below 256 gives 101.
    int size = 101 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    char[] input = {};
    Object[] output = new Object[1];
    decodeString(shift, size, input, output);
    // intern makes the key share the pooled instance of any equal string.
    lazyClassKeyName = ((String) output[0]).intern();
    int next = rotationA + 103;
    rotationB = next % 128;
    int parity = next % 2;
  }

  // Decodes the encoded characters in input and stores the resulting string in output[0].
  private static void decodeString(byte shift, int size, char[] input, Object[] output) {
    int rotateCheck = 2 % 2;
    RangeState rangeState = new RangeState();
    char[] prevBuffer = charTable;

    char reversedKey;

    // When charTable is present it is remapped char by char into a new buffer, and prevBuffer then
    // points at that mapped copy, which the pair step indexes.
    if (prevBuffer != null) {
      int cycleVal = cycleStep + 99;
      cycleState = cycleVal % 128;
      int length;
      char[] reversedBuffer;
      int index;
      // With cycleStep 1, cycleVal is 100 and the even branch sets the start index to 0, so every
      // element is mapped.
      if (cycleVal % 2 != 0) {
        length = prevBuffer.length;
        reversedBuffer = new char[length];
        index = 1;
      } else {
        length = prevBuffer.length;
        reversedBuffer = new char[length];
        index = 0;
      }
      while (index < length) {
        char current = prevBuffer[index];
        char decoded;
        try {
          Object[] args = {(int) current};
          // Resolved methods are cached by id; on a miss the arguments are computed and resolve is
          // called with a name from decodeName.
          Object method = ReflectionCache.lookup(938060806);
          if (method == null) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int kind = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 27917);
            int offset = Color.red(0) + 210;
            byte first = (byte) baseOffset;
            byte second = (byte) (first - 1);
            method = ReflectionCache.resolve(kind, key, offset, 1514785951, false,
                decodeName(first, second, (byte) (second + 4)), new Class[]{int.class});
          }
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
          // Method.invoke wraps a thrown exception in InvocationTargetException, and getCause
          // unwraps it so the original exception propagates.
          Throwable cause = throwable.getCause();
          throw rethrow(cause != null ? cause : throwable);
        }
        reversedBuffer[index] = decoded;
        ++index;
        int nextVal = cycleStep + 113;
        cycleState = nextVal % 128;
        int parity = nextVal % 2;
      }
      prevBuffer = reversedBuffer;
    }

    // singleCharKey goes through the same mapping, and the result, reversedKey, serves as the row
    // width when prevBuffer is read as a grid.
    try {
      Object[] args = {(int) singleCharKey};
      Object method = ReflectionCache.lookup(938060806);
      if (method == null) {
        float maxVolume = AudioTrack.getMaxVolume();
        int kind = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char key = (char) (27917 - (ViewConfiguration.getEdgeSlop() >> 16));
        int offset = 209 - MotionEvent.axisFromString("");
        byte first = (byte) baseOffset;
        byte second = (byte) (first - 1);
        method = ReflectionCache.resolve(kind, key, offset, 1514785951, false,
            decodeName(first, second, (byte) (second + 4)), new Class[]{int.class});
      }
      reversedKey = (Character) ((Method) method).invoke(null, args);
    } catch (Throwable throwable) {
      Throwable cause = throwable.getCause();
      throw rethrow(cause != null ? cause : throwable);
    }

    char[] dataBuffer = new char[size];
    int padIndex;

    int index;
    int highValue;
    // An odd size leaves the last character without a partner, so it is shifted alone and padIndex
    // excludes it from the pair loop; with size 101, padIndex is 100 and the pairs cover indexes 0
    // to 99.
    if (size % 2 != 0) {
      int cycleVal = cycleStep + 95;
      cycleState = cycleVal % 128;
      int parity = cycleVal % 2;
      padIndex = size - 1;
      dataBuffer[padIndex] = (char) (input[padIndex] - shift);
    } else {
      padIndex = size;
    }

    if (padIndex > 1) {
      int cycleVal = cycleStep + 79;
      cycleState = cycleVal % 128;
      if (cycleVal % 2 != 0) {
        rangeState.minValue = 0;
      } else {
        rangeState.minValue = 0;
      }
      // Input is consumed two characters at a time, and rangeState carries the pair together with
      // the values the reflective call fills in.
      while (rangeState.minValue < padIndex) {
        rangeState.startChar = input[rangeState.minValue];
        rangeState.endChar = input[rangeState.minValue + 1];
        // Equal characters bypass the grid and are only shifted.
        if (rangeState.startChar == rangeState.endChar) {
          dataBuffer[rangeState.minValue] = (char) (rangeState.startChar - shift);
          dataBuffer[rangeState.minValue + 1] = (char) (rangeState.endChar - shift);
        } else {
          int matchValue;
          try {
            Object[] args = new Object[13];
            args[12] = rangeState;
            args[11] = (int) reversedKey;
            args[10] = rangeState;
            args[9] = rangeState;
            args[8] = (int) reversedKey;
            args[7] = rangeState;
            args[6] = rangeState;
            args[5] = (int) reversedKey;
            args[4] = rangeState;
            args[3] = rangeState;
            args[2] = (int) reversedKey;
            args[1] = rangeState;
            args[0] = rangeState;
            Object method = ReflectionCache.lookup(959196144);
            if (method == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int kind = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
              char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10808);
              int offset = 580 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              int base = baseOffset;
              byte first = (byte) base;
              method = ReflectionCache.resolve(kind, key, offset, 1418480489, false,
                  decodeName(first, (byte) (first - 1), (byte) base),
                  new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
            }
            matchValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
          }
          // Grid lookups treat an index as reversedKey*row+column. The first branch reads one
          // column from a second reflective call, the second shifts both columns left with
          // wraparound on a shared row, and the third swaps the columns between the two rows.
          if (matchValue == rangeState.maxValue) {
            try {
              Object[] args = new Object[11];
              args[10] = rangeState;
              args[9] = (int) reversedKey;
              args[8] = rangeState;
              args[7] = (int) reversedKey;
              args[6] = (int) reversedKey;
              args[5] = rangeState;
              args[4] = rangeState;
              args[3] = (int) reversedKey;
              args[2] = (int) reversedKey;
              args[1] = rangeState;
              args[0] = rangeState;
              Object method = ReflectionCache.lookup(2083500381);
              if (method == null) {
                int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) (45981
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int offset = 230 - Drawable.resolveOpacity(0, 0);
                byte first = (byte) baseOffset;
                method = ReflectionCache.resolve(kind, key, offset, 294638020, false,
                    decodeName(first, (byte) (first - 1), (byte) byteTable.length),
                    new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              throw rethrow(cause != null ? cause : throwable);
            }
            highValue = reversedKey * rangeState.midValue + rangeState.maxValue;
            dataBuffer[rangeState.minValue] = prevBuffer[index];
            dataBuffer[rangeState.minValue + 1] = prevBuffer[highValue];
          } else if (rangeState.midValue == rangeState.lowIndex) {
            // Adding reversedKey-1 before the modulo keeps the column non-negative: with
            // reversedKey 5, column 0 becomes 4 and column 3 becomes 2.
            rangeState.highIndex = (rangeState.highIndex + reversedKey - 1) % reversedKey;
            rangeState.maxValue = (rangeState.maxValue + reversedKey - 1) % reversedKey;
            index = reversedKey * rangeState.lowIndex + rangeState.highIndex;
            highValue = reversedKey * rangeState.midValue + rangeState.maxValue;
            dataBuffer[rangeState.minValue] = prevBuffer[index];
            dataBuffer[rangeState.minValue + 1] = prevBuffer[highValue];
          } else {
            index = reversedKey * rangeState.lowIndex + rangeState.maxValue;
            highValue = reversedKey * rangeState.midValue + rangeState.highIndex;
            dataBuffer[rangeState.minValue] = prevBuffer[index];
            dataBuffer[rangeState.minValue + 1] = prevBuffer[highValue];
          }
        }
        rangeState.minValue += 2;
      }
    }

    // cycleVal is 6 on each pass, so the even branch runs: every char is XORed with 0x359a and the
    // index steps by one.
    index = 0;
    while (index < size) {
      int cycleVal = cycleStep + 5;
      cycleState = cycleVal % 128;
      if (cycleVal % 2 != 0) {
        dataBuffer[index] ^= 0x1689;
        index += 6;
        continue;
      }
      dataBuffer[index] ^= 0x359a;
      index++;
    }
    output[0] = new String(dataBuffer);
  }

  /**
   * Sets charTable to an empty array and sets the single key char; because charTable is non-null
   * but empty, the remap loop runs zero times.
   */
  static void initStatics() {
    charTable = new char[]{};
    singleCharKey = '\u59e4';
  }

  // Builds the name passed to the reflective lookup from the byte table.
  private static String decodeName(byte byteVal, byte byteVal2, short shortVal) {
    // value starts at shortVal+117, and each later byte subtracts the next table entry from it.
    int value = shortVal + 117;
    // Every caller passes byteVal as baseOffset, which is 0, so lastIndex is 0: one byte is
    // written and the loop returns before reading the table.
    int lastIndex = byteVal * 3;
    byte[] table = byteTable;
    int tableIndex = byteVal2 + 4;
    byte[] result = new byte[lastIndex + 1];
    int index = 0;
    if (table == null) {
      index = 0;
      value += -lastIndex;
    }

    while (true) {
      result[index] = (byte) value;
      if (index == lastIndex) {
        // This String constructor takes each byte as the low 8 bits of a char whose high byte is
        // 0.
        return new String(result, 0);
      }

      ++index;
      ++tableIndex;
      value += -table[tableIndex];
    }
  }

  // Throws the given throwable without requiring it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so any Throwable passes without a throws clause; the
    // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
    // branch end.
    throw (T) thrown;
  }
}
