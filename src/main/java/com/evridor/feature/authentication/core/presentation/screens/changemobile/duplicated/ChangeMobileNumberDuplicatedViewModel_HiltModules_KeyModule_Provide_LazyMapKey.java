/*
 * Builds the interned string held in lazyClassKeyName once, when the class is first initialized.
 * The static block fills the table and seed through initTables, derives a shift and an output
 * length, and hands them to decryptString, which returns its string through a one-element array.
 * decryptString calls helper methods it fetches from ReflectionCache by numeric id, loading each
 * on a cache miss with a name built by decodeKeyString. The counter and slot fields are shared
 * state that many steps rewrite as (other + constant) % 128, and the parity of that sum picks
 * between branches.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.RangeState;

public final class ChangeMobileNumberDuplicatedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only its low bits matter here: 211 & 5 is 1, which the decodeKeyString calls use as start,
   * making end and the count 0.
   */
  private static final int keyBase = 211;

  /**
   * Character table set by initTables; decryptString maps each entry through a reflective
   * int-to-char call before using the copy as the grid it reads pairs from.
   */
  private static char[] encodedChars;
  /**
   * Seed that decryptString maps through the same reflective call to get the grid width.
   */
  private static char seedChar;
  static ChangeMobileNumberDuplicatedViewModel keepFieldType;
  /**
   * Byte source for decodeKeyString, which subtracts successive entries from a running value; its
   * length also supplies start for the pair helper lookup.
   */
  private static final byte[] keyBytes = {};
  /**
   * Branch counters: each is rewritten from the other as (value + constant) % 128, keeping it in
   * 0..127, and the parity of the sum chooses a path.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  private static int slotA = 0;
  private static int slotB = 1;
  /**
   * Written once by the static block with an interned result, so it is the same instance as any
   * equal string literal.
   */
  public static String lazyClassKeyName;

  static {
    // decryptString reads encodedChars and seedChar, which are only set by this call.
    initTables();
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // The shift is 62 plus the sign (-1, 0 or 1) of complexToFraction's result; decryptString
    // subtracts it from unpaired and equal-pair characters.
    byte shift = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62);
    int length = 120 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    char[] encoded = {};
    Object[] result = new Object[1];
    // decryptString returns through result[0] rather than a return value and rethrows any failure
    // unchecked, which here would abort class initialization.
    decryptString(shift, length, encoded, result);
    lazyClassKeyName = ((String) result[0]).intern();
    int step = slotA + 111;
    slotB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes the encoded characters and stores the resulting string in result[0].
  private static void decryptString(byte shift, int length, char[] encoded, Object[] result) {
    try {
      int unused = 2 % 2;
      RangeState state = new RangeState();
      char[] table = encodedChars;
      Throwable failure;
      // Labeled block: a reflective call that throws breaks out with failure set, and the code
      // after the block unwraps and rethrows it; normal completion returns from inside.
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          int index = 0;
          // Builds a mapped copy one char at a time, so encodedChars itself is left unchanged.
          while (index < tableLength) {
            int step = counterB + 51;
            counterA = step % 128;
            if (step % 2 != 0) {
              char source = table[index];
              char mappedChar;
              try {
                Object[] args = {(int) source};
                // Methods are resolved from ReflectionCache by id first; only when lookup returns
                // null is the method loaded, with a name from decodeKeyString and a single int
                // parameter.
                Object method = ReflectionCache.lookup(938060806);
                if (method == null) {
                  int kind = AndroidCharacter.getMirror('0') - 43;
                  char key = (char) (TextUtils.getOffsetAfter("", 0) + 27917);
                  int offset = 209 - MotionEvent.axisFromString("");
                  byte start = (byte) (keyBase & 5);
                  byte end = (byte) (start - 1);
                  method = ReflectionCache.load(kind, key, offset, 1514785951, false, decodeKeyString(start, end, (byte) end),
                      new Class[]{int.class});
                }
                // The result is unboxed as a Character; an exception thrown inside the target
                // surfaces as the throwable caught below.
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              mapped[index] = mappedChar;
              index /= 0;
              continue;
            }
            char source = table[index];
            char mappedChar;
            try {
              Object[] args = {(int) source};
              Object method = ReflectionCache.lookup(938060806);
              if (method == null) {
                int kind = TextUtils.getCapsMode("", 0, 0) + 5;
                char key = (char) (27917 - (KeyEvent.getMaxKeyCode() >> 16));
                int offset = 210 - (ViewConfiguration.getTapTimeout() >> 16);
                byte start = (byte) (keyBase & 5);
                byte end = (byte) (start - 1);
                method = ReflectionCache.load(kind, key, offset, 1514785951, false, decodeKeyString(start, end, (byte) end),
                    new Class[]{int.class});
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = mappedChar;
            index++;
          }
          table = mapped;
        }
        // The mapped seed is the grid width: a table index is row * width + col throughout the
        // pair step.
        char seed = seedChar;
        char width;
        try {
          Object[] args = {(int) seed};
          Object method = ReflectionCache.lookup(938060806);
          if (method == null) {
            int kind = -16777211 - Color.rgb(0, 0, 0);
            char key = (char) (View.getDefaultSize(0, 0) + 27917);
            int offset = KeyEvent.keyCodeFromString("") + 210;
            byte start = (byte) (keyBase & 5);
            byte end = (byte) (start - 1);
            method = ReflectionCache.load(kind, key, offset, 1514785951, false, decodeKeyString(start, end, (byte) end),
                new Class[]{int.class});
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        char[] output = new char[length];
        int pairEnd;
        // With an odd length the last char has no partner, so it is decoded alone by subtracting
        // shift and pairEnd stops one short; length 7 gives pairEnd 6 and pairs (0,1), (2,3),
        // (4,5).
        if (length % 2 != 0) {
          int step = counterA + 87;
          int next = counterB = step % 128;
          int parity = step % 2;
          pairEnd = length - 1;
          output[pairEnd] = (char) (encoded[pairEnd] - shift);
          int nextStep = next + 69;
          counterA = nextStep % 128;
          if (nextStep % 2 != 0) {
            int filler = 4 % 5;
          }
        } else {
          pairEnd = length;
        }
        // Pairs are read two at a time from encoded; lengths 0 and 1 skip this loop.
        if (pairEnd > 1) {
          state.position = 0;
          while (state.position < pairEnd) {
            int step = counterB + 113;
            counterA = step % 128;
            int stepParity = step % 2;
            state.first = encoded[state.position];
            state.second = encoded[state.position + 1];
            // Equal pairs bypass the table and are only shifted back, like the odd last char.
            if (state.first == state.second) {
              output[state.position] = (char) (state.first - shift);
              output[state.position + 1] = (char) (state.second - shift);
            } else {
              int probe;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                // This helper receives the shared state and width; its int result is compared with
                // state.secondCol to choose the branch below.
                Object method = ReflectionCache.lookup(959196144);
                if (method == null) {
                  int kind = TextUtils.indexOf("", "", 0, 0) + 5;
                  float minVolume = AudioTrack.getMinVolume();
                  char key = (char) (10807 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  int offset = 580
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                  byte start = (byte) keyBytes.length;
                  byte end = (byte) (start - 4);
                  method = ReflectionCache.load(kind, key, offset, 1418480489, false, decodeKeyString(start, end, (byte) end),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class});
                }
                probe = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              // In this branch the first index comes from a second reflective helper, while the
              // second char is read at its own row and column unchanged.
              if (probe == state.secondCol) {
                int branchStep = counterB + 9;
                counterA = branchStep % 128;
                int branchParity = branchStep % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.lookup(2083500381);
                  if (method == null) {
                    int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (45981
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int offset = 230 - Color.green(0);
                    byte start = (byte) 0;
                    byte end = (byte) start;
                    method = ReflectionCache.load(kind, key, offset, 294638020, false, decodeKeyString(start, end, (byte) end),
                        new Class[]{Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                int secondIndex = state.secondRow * width + state.secondCol;
                output[state.position] = table[firstIndex];
                output[state.position + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int branchStep = counterA + 51;
                counterB = branchStep % 128;
                int branchParity = branchStep % 2;
                // Same row: both columns move one step left with wraparound; adding width - 1
                // instead of subtracting 1 keeps the value non-negative, so with width 5 column 0
                // becomes 4.
                state.firstCol = (state.firstCol + width - 1) % width;
                state.secondCol = (state.secondCol + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstCol;
                int secondIndex = state.secondRow * width + state.secondCol;
                output[state.position] = table[firstIndex];
                output[state.position + 1] = table[secondIndex];
              } else {
                // Otherwise the two chars swap columns and keep their rows, taking the other
                // corners of the rectangle they span.
                int firstIndex = state.firstRow * width + state.secondCol;
                int secondIndex = state.secondRow * width + state.firstCol;
                output[state.position] = table[firstIndex];
                output[state.position + 1] = table[secondIndex];
              }
            }
            state.position += 2;
          }
        }
        // Final pass XORs output chars with a mask; the parity of counterA + 117 picks 0x359a with
        // a one-char step or 0x535b with a 125-char step.
        int pos = 0;
        while (pos < length) {
          int step = counterA + 117;
          counterB = step % 128;
          if (step % 2 == 0) {
            output[pos] ^= 0x535b;
            pos += 125;
            continue;
          }
          output[pos] ^= 0x359a;
          pos++;
        }
        result[0] = new String(output);
        return;
      }
      // Method.invoke wraps exceptions from the target in InvocationTargetException, so the cause
      // is rethrown when present to expose the helper's own error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves this method unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * Sets the table and seed that decryptString reads; the static block calls it before any
   * decoding.
   */
  static void initTables() {
    encodedChars = new char[]{};
    seedChar = '\u59e4';
  }

  /**
   * Builds a string of 1 - 2 * count bytes: the first is 121 - valueSeed and each later one
   * subtracts the next keyBytes entry, read from index 4 - 2 * indexSeed onward. With count 0, as
   * in the calls using keyBase, last is 0 and the loop returns after writing only the first byte.
   */
  private static String decodeKeyString(short valueSeed, short indexSeed, byte count) {
    int doubled = count * 2;
    int index = 3 - indexSeed * 2;
    int value = 121 - valueSeed;
    byte[] source = keyBytes;
    byte[] out = new byte[1 - doubled];
    int last = 0 - doubled;
    int pos = -1;
    if (source == null) {
      value += -last;
    }
    while (true) {
      pos++;
      out[pos] = (byte) value;
      if (pos == last) {
        // The String(byte[], int) constructor takes each char's high byte from the second
        // argument, so 0 yields chars equal to the unsigned byte values.
        return new String(out, 0);
      }
      index++;
      value += -source[index];
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept it without a throws clause, and the
    // declared RuntimeException return lets callers write throw rethrow(...) so flow analysis sees
    // the path end.
    throw (T) thrown;
  }
}
