/*
 * Computes the string lazyClassKeyName once, while the class initializes. The static block fills
 * keyTable and then hands an encoded int array and a length to decodeString. decodeString runs
 * each pair of ints through a sixteen-round block routine keyed by keyTable and writes four chars
 * per pair into a buffer. Helper methods come from ReflectionCache by numeric id; on a cache miss
 * they are resolved using a name from buildName. initKeyTable must run before decodeString,
 * because decodeString reads keyTable.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.BlockState;
import app.fetch.ReflectionCache;

public final class ActiveDevicesLimitedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActiveDevicesLimitedViewModel keepFieldType;

  /**
   * Round keys for decodeString. Each entry is mapped through the method cached under -1353223412
   * before use, and the rounds read keys[0] through keys[17], so at least 18 entries are needed.
   */
  private static int[] keyTable;

  private static final byte[] NAME_BYTES = {};

  /**
   * Only its low bits are used: NAME_SEED & 1 and NAME_SEED & 7 give the base byte for buildName,
   * which with 255 are 1 and 7.
   */
  private static final int NAME_SEED;

  /**
   * branchState and branchSeed are advanced as (x + constant) % 128, keeping them in 0..127; their
   * parity picks between branches in decodeString.
   */
  private static int branchState;

  private static int branchSeed;

  private static int initState;

  private static int initSeed;

  public static String lazyClassKeyName;

  static {
    NAME_SEED = 255;
    branchState = 0;
    branchSeed = 1;
    initState = 0;
    initSeed = 1;
    initKeyTable();
    int[] encoded = {};
    // Color.green(0) is 0, so length is 98 and the result is the first 98 chars of decodeString's
    // output buffer.
    int length = 98 - Color.green(0);
    // One-element array used as an out parameter, because decodeString returns void.
    Object[] result = new Object[1];
    decodeString(encoded, length, result);
    // intern returns the pooled instance, so equal key strings share one object.
    lazyClassKeyName = ((String) result[0]).intern();
    // With initSeed at 1, next is 104, so initState becomes 104 and the even parity skips the
    // throwing branch.
    int next = initSeed + 103;
    initState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes the encoded block data into a string of the given length and stores it in result[0].
  private static void decodeString(int[] encoded, int length, Object[] result) {
    try {
      int zero = 2 % 2;
      BlockState state = new BlockState();
      char[] block = new char[4];
      // Each encoded int yields two 16-bit chars, hence twice the input length.
      char[] output = new char[encoded.length * 2];
      int[] table = keyTable;
      // First pass: each keyTable entry is replaced by the int returned from the cached method,
      // and the length of the mapped copy later sizes keys.
      if (table != null) {
        int tableLength = table.length;
        int[] decoded = new int[tableLength];
        int next = branchSeed + 5;
        branchState = next % 128;
        int parity = next % 2;
        for (int index = 0; index < tableLength; index++) {
          int value = table[index];
          int decodedValue;
          try {
            Object[] args = {value};
            Object method = ReflectionCache.get(-1353223412);
            // On a cache miss the method is resolved from numbers and a built name; the platform
            // calls take constant arguments, for example Color.green(0) is 0, giving bound 570.
            if (method == null) {
              int size = android.os.Process.getGidForName("") + 6;
              char key = (char) View.MeasureSpec.getMode(0);
              int bound = Color.green(0) + 570;
              byte nameBase = (byte) (NAME_SEED & 1);
              byte nameIndex = (byte) (nameBase - 1);
              method = ReflectionCache.resolve(size, key, bound, -1023994987, false,
                  buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{int.class});
            }
            // A null receiver means a static method is invoked, and its Integer result is unboxed.
            decodedValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective calls wrap the thrown exception, so the cause is rethrown when present to
            // surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[index] = decodedValue;
        }
        table = decoded;
      }
      int keyLength = table.length;
      int[] keys = new int[keyLength];
      // Second pass maps keyTable again into decodedSource; both parity branches allocate the same
      // array.
      int[] source = keyTable;
      Throwable failure;
      decode: {
        if (source != null) {
          int next = branchState + 93;
          branchSeed = next % 128;
          int sourceLength;
          int[] decodedSource;
          if (next % 2 == 0) {
            sourceLength = source.length;
            decodedSource = new int[sourceLength];
          } else {
            sourceLength = source.length;
            decodedSource = new int[sourceLength];
          }
          int index = 0;
          while (index < sourceLength) {
            // The step parity picks between two loop bodies that differ only in how the cache-miss
            // arguments are computed.
            int step = branchState + 21;
            branchSeed = step % 128;
            if (step % 2 == 0) {
              int value = source[index];
              int decodedValue;
              try {
                Object[] args = {value};
                Object method = ReflectionCache.get(-1353223412);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  int size = 5
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  // Color.rgb(0, 0, 0) is -16777216, so bound is -16776646 + 16777216 = 570, the
                  // same as in the first pass.
                  int bound = -16776646 - Color.rgb(0, 0, 0);
                  byte nameBase = (byte) (NAME_SEED & 1);
                  byte nameIndex = (byte) (nameBase - 1);
                  method = ReflectionCache.resolve(size, key, bound, -1023994987, false,
                      buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{int.class});
                }
                decodedValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                // The failure is recorded and the labelled block is left, so it is rethrown after
                // the loop.
                failure = caught;
                break decode;
              }
              decodedSource[index] = decodedValue;
              index++;
              continue;
            }
            int value = source[index];
            int decodedValue;
            try {
              Object[] args = {value};
              Object method = ReflectionCache.get(-1353223412);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so size is 5, and TextUtils.indexOf on an empty string
                // returns -1, giving bound 570.
                int size = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                char key = (char) Color.green(0);
                int bound = 569 - TextUtils.indexOf("", '0', 0);
                byte nameBase = (byte) (NAME_SEED & 1);
                byte nameIndex = (byte) (nameBase - 1);
                method = ReflectionCache.resolve(size, key, bound, -1023994987, false,
                    buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{int.class});
              }
              decodedValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break decode;
            }
            decodedSource[index] = decodedValue;
            index++;
          }
          source = decodedSource;
        }
        System.arraycopy(source, 0, keys, 0, keyLength);
        // Blocks start at index 2: the first two ints are never decrypted but are XORed into the
        // first block's left half through encoded[position - 2].
        state.position = 2;
        blocks:
        while (true) {
          // The loop ends when position reaches encoded.length; an even count keeps position + 1
          // in range. For 6 ints, blocks at 2 and 4 fill output[0..3] and output[4..7].
          if (state.position >= encoded.length) {
            result[0] = new String(output, 0, length);
            return;
          }
          // Splitting into high and low chars and recombining leaves left equal to
          // encoded[position] and right equal to encoded[position + 1].
          block[0] = (char) (encoded[state.position] >> 16);
          block[1] = (char) encoded[state.position];
          block[2] = (char) (encoded[state.position + 1] >> 16);
          block[3] = (char) encoded[state.position + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // Sixteen rounds use keys[17] down to keys[2]: left is XORed with a key and mixed, the
          // cached round method returns a value, and the halves shift so the old right becomes
          // left.
          for (int round = 17; round > 1; round--) {
            state.left ^= keys[round];
            int mixed = BlockState.mix(state.left);
            int roundValue;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.get(1476600118);
              if (method == null) {
                int size = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                char key = (char) (24833 - ImageFormat.getBitsPerPixel(0));
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) is 0.0, so bound is 245.
                int bound = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 245;
                byte nameBase = (byte) 0;
                byte nameIndex = (byte) nameBase;
                method = ReflectionCache.resolve(size, key, bound, 899891631, false,
                    buildName(nameBase, nameIndex, (byte) nameIndex),
                    new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              roundValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break blocks;
            }
            state.left = state.right;
            state.right = roundValue;
          }
          // The swap undoes the last round's exchange before the halves are XORed with keys[1] and
          // keys[0].
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= keys[1];
          state.left ^= keys[0];
          // Chains each block to the int two positions back, so every block depends on the
          // preceding encoded data.
          state.left ^= encoded[state.position - 2];
          int right = state.right;
          int tableIndex;
          try {
            Object[] args = {state};
            // The method cached under 1208913800 returns an index into encoded, and that element
            // is XORed into the right half.
            Object method = ReflectionCache.get(1208913800);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
              char key = (char) Color.red(0);
              int bound = 398 - (ViewConfiguration.getTapTimeout() >> 16);
              byte nameBase = (byte) (NAME_SEED & 7);
              byte nameIndex = (byte) 0;
              method = ReflectionCache.resolve(size, key, bound, 632221457, false,
                  buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{Object.class});
            }
            tableIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break;
          }
          state.right = right ^ encoded[tableIndex];
          // Unsigned shifts split each half into two chars, which go to output at twice the
          // block's offset from index 2.
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          output[(state.position - 2) * 2] = block[0];
          output[(state.position - 2) * 2 + 1] = block[1];
          output[(state.position - 2) * 2 + 2] = block[2];
          output[(state.position - 2) * 2 + 3] = block[3];
          state.position += 2;
          int next = branchSeed + 67;
          branchState = next % 128;
          int parity = next % 2;
        }
      }
      // Reached only through a break, after failure has been set.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable throwable) {
      // rethrow rethrows any Throwable unchecked; writing it as throw rethrow(...) tells the
      // compiler the method cannot complete normally.
      throw rethrow(throwable);
    }
  }

  static void initKeyTable() {
    keyTable = new int[]{};
  }

  // Builds the name of a reflectively resolved method from NAME_BYTES.
  private static String buildName(byte base, short length, byte start) {
    // The name holds length * 4 + 1 bytes; with length 0 the loop returns after writing one byte
    // and reads no NAME_BYTES entry.
    int lastIndex = length * 4;
    int sourceIndex = start * 2 + 4;
    byte[] source = NAME_BYTES;
    int value = base + 107;
    byte[] name = new byte[lastIndex + 1];
    int index;
    if (source == null) {
      int previousIndex = sourceIndex;
      index = 0;
      sourceIndex++;
      value = previousIndex + -lastIndex;
    } else {
      index = 0;
    }
    while (true) {
      name[index] = (byte) value;
      if (index == lastIndex) {
        // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xFF), so chars are
        // in 0..255.
        return new String(name, 0);
      }
      index++;
      // Each further byte is the running value minus the next NAME_BYTES entry.
      byte delta = source[sourceIndex];
      sourceIndex++;
      value += -delta;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
