/*
 * Produces lazyClassKeyName once during class initialization by running an int array through a
 * block decoding loop. The static initializer calls initTables to set encodedInts, then
 * decryptInts maps that table through a reflectively loaded int helper to get round keys. It
 * decodes each pair of ints with sixteen keyed rounds, XORs the left half with the input int two
 * places earlier, and writes four chars per pair. Helper failures are unwrapped and rethrown
 * unchecked via sneakyThrow, and decodeString builds the helper names from encodedBytes.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import fetch.BlockState;
import app.fetch.ReflectionCache;

public final class ChangeMobileNumberPayCommissionConfirmScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Source of the round keys; decryptInts reads it twice and never writes it, and only initTables
   * assigns it.
   */
  private static int[] encodedInts;

  static ChangeMobileNumberPayCommissionConfirmScreenViewModel keepFieldType;

  private static final byte[] encodedBytes = {};

  private static final int seedValue;

  private static int counterA;

  private static int counterB;

  private static int offsetA;

  private static int offsetB;

  public static String lazyClassKeyName;

  static {
    seedValue = 236;
    counterA = 0;
    counterB = 1;
    offsetA = 0;
    offsetB = 1;
    initTables();
    int[] encoded = {};
    // Color.argb with all-zero components packs to 0, so length is 122, the number of output chars
    // kept in the string.
    int length = 122 - Color.argb(0, 0, 0, 0);
    Object[] result = new Object[1];
    decryptInts(encoded, length, result);
    lazyClassKeyName = ((String) result[0]).intern();
    int step = offsetB + 93;
    offsetA = step % 128;
    int parity = step % 2;
  }

  // Decrypts the block-ciphered int sequence and stores the string in result[0].
  private static void decryptInts(int[] encoded, int length, Object[] result) {
    try {
      int remainder = 2 % 2;
      // Holds the block position and the left and right halves that the round helpers receive.
      BlockState state = new BlockState();
      char[] halves = new char[4];
      // Two chars per input int, written four at a time for each two-int block.
      char[] output = new char[encoded.length * 2];
      int[] keys = encodedInts;
      Throwable error;
      decode: {
        // This first mapped copy only fixes keyCount below, which sizes roundKeys.
        if (keys != null) {
          int keyCount = keys.length;
          int[] mapped = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            int step = counterA + 81;
            counterB = step % 128;
            int parity = step % 2;
            int key = keys[index];
            int mappedKey;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.lookup(-1353223412);
              if (method == null) {
                int kind = 4 - android.os.Process.getGidForName("");
                char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int offset = 570 - ExpandableListView.getPackedPositionGroup(0L);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(kind, seed, offset, -1023994987, false,
                    decodeString(first, second, (byte) (second + 1)), new Class[]{int.class});
              }
              mappedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            mapped[index] = mappedKey;
          }
          keys = mapped;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // The round keys come from a second pass of encodedInts through the same helper (id
        // -1353223412), copied into roundKeys.
        int[] table = encodedInts;
        if (table != null) {
          int step = counterB + 81;
          counterA = step % 128;
          int parity = step % 2;
          int tableLength = table.length;
          int[] mappedTable = new int[tableLength];
          for (int index = 0; index < tableLength; index++) {
            int key = table[index];
            int mappedKey;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.lookup(-1353223412);
              if (method == null) {
                int kind = 5 - KeyEvent.getDeadChar(0, 0);
                char seed = (char) TextUtils.indexOf("", "");
                int offset = 570 - KeyEvent.normalizeMetaState(0);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(kind, seed, offset, -1023994987, false,
                    decodeString(first, second, (byte) (second + 1)), new Class[]{int.class});
              }
              mappedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            mappedTable[index] = mappedKey;
          }
          table = mappedTable;
        }
        // roundKeys indices 0 through 17 are read below, so encodedInts needs at least 18 entries.
        System.arraycopy(table, 0, roundKeys, 0, keyCount);
        // Starts at 2: ints 0 and 1 form no output block and are only read back as
        // encoded[position - 2] when the block at position 2 is chained.
        state.position = 2;
        rounds: while (true) {
          // The loop ends once position reaches the input length; the string keeps the first
          // length chars of output.
          if (state.position >= encoded.length) {
            result[0] = new String(output, 0, length);
            return;
          }
          // Each int is split into high and low 16-bit chars and rebuilt, so left and right equal
          // the block's two ints.
          halves[0] = (char) (encoded[state.position] >> 16);
          halves[1] = (char) encoded[state.position];
          halves[2] = (char) (encoded[state.position + 1] >> 16);
          halves[3] = (char) encoded[state.position + 1];
          state.left = (halves[0] << 16) + halves[1];
          state.right = (halves[2] << 16) + halves[3];
          // Sixteen rounds use keys 17 down to 2: left is keyed, mixed by BlockState.mix and
          // handed to helper 1476600118, then the old right becomes left and the helper's result
          // becomes right.
          for (int round = 17; round > 1; round--) {
            state.left ^= roundKeys[round];
            int mixed = BlockState.mix(state.left);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.lookup(1476600118);
              if (method == null) {
                int kind = 5 - View.resolveSize(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char seed = (char) ((degrees > 0.0 ? 1
                    : degrees == 0.0 ? 0 : -1) + 24834);
                double otherDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (otherDegrees > 0.0 ? 1
                    : otherDegrees == 0.0 ? 0 : -1) + 245;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(kind, seed, offset, 899891631, false,
                    decodeString(first, second, (byte) second),
                    new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break rounds;
            }
            state.left = state.right;
            state.right = next;
          }
          // Undoes the last round's rotation before the two remaining keys are applied, index 1 to
          // right and index 0 to left.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[1];
          state.left ^= roundKeys[0];
          // XORs in the input int two places earlier, tying each block to the input before it.
          state.left ^= encoded[state.position - 2];
          // Saved because the helper below takes state and returns the index of the input int
          // mixed into right.
          int right = state.right;
          int tailIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.lookup(1208913800);
            if (method == null) {
              int kind = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
              char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
              long uptimeMillis = SystemClock.uptimeMillis();
              int offset = 399 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = ReflectionCache.load(kind, seed, offset, 632221457, false,
                  decodeString(first, second, (byte) (second | 7)),
                  new Class[]{Object.class});
            }
            tailIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break;
          }
          state.right = right ^ encoded[tailIndex];
          halves[0] = (char) (state.left >>> 16);
          halves[1] = (char) state.left;
          halves[2] = (char) (state.right >>> 16);
          halves[3] = (char) state.right;
          // The block at position p fills output indices 2(p-2) through 2(p-2)+3, so position 4
          // writes chars 4 to 7.
          output[(state.position - 2) * 2] = halves[0];
          output[(state.position - 2) * 2 + 1] = halves[1];
          output[(state.position - 2) * 2 + 2] = halves[2];
          output[(state.position - 2) * 2 + 3] = halves[3];
          state.position += 2;
        }
      }
      // Unwraps the cause that Method.invoke wraps around a helper's exception; a throwable
      // without a cause is rethrown as is.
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
   * Assigns the int table read by decryptInts; it must run before decryptInts.
   */
  static void initTables() {
    encodedInts = new int[]{};
  }

  private static String decodeString(byte count, short start, short offset) {
    // Writes 1 - 4 * count bytes: the first is offset + 107 when encodedBytes is set, and each
    // later one is the running value minus the next byte read from index 4 - 3 * start onward;
    // each byte becomes a char in 0..255.
    int cursor = 4 - start * 3;
    int value = offset + 107;
    byte[] source = encodedBytes;
    int size = 1 - count * 4;
    byte[] out = new byte[size];
    int position;
    if (source == null) {
      int next = cursor;
      next++;
      position = 0;
      value = -cursor + size;
      cursor = next;
    } else {
      position = 0;
    }
    while (true) {
      out[position] = (byte) value;
      if (++position == size) {
        return new String(out, 0);
      }
      byte delta = source[cursor];
      cursor++;
      value = -delta + value;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets any throwable, checked or not, leave without a throws clause.
    throw (T) thrown;
  }
}
