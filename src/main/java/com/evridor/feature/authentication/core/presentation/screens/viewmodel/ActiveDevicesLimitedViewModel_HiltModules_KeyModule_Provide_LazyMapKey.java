/*
 * Computes the string lazyClassKeyName once, in the static block. initAlphabet first sets
 * alphabet, keyOffsetSeed and the two input flags. decodeString then maps the chosen input array
 * back to front through the mapped alphabet and subtracts a shift derived from keyOffsetSeed. The
 * byte and char paths never advance the shared IntPairHolder's index themselves; after each char
 * they call a method from ReflectionCache with the holder, and the loop ends only if that call
 * moves holder.index. initAlphabet must run before decodeString, because decodeString reads the
 * fields it sets.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

public final class ActiveDevicesLimitedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static boolean useByteInput;

  /**
   * Passed to the method cached under -1153117265 to get the shift subtracted from every output
   * char.
   */
  private static int keyOffsetSeed;

  static ActiveDevicesLimitedViewModel keepFieldType;

  /**
   * Each entry is mapped through the method cached under -1467978344 before it is used as a lookup
   * table.
   */
  private static char[] alphabet;

  private static boolean useCharInput;

  private static final byte[] NAME_BYTES = {};

  private static final int NAME_SEED;

  private static int branchState;

  private static int branchSeed;

  private static int initSeed;

  private static int initState;

  public static String lazyClassKeyName;

  static {
    NAME_SEED = 130;
    branchState = 0;
    branchSeed = 1;
    initSeed = 0;
    initState = 1;
    initAlphabet();
    byte[] encoded = {};
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // The boot clock reads above zero, so its signum is 1 and offset is 127.
    int offset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
    Object[] result = new Object[1];
    // Only the byte array is supplied; chars and ints are null, so only the byte path can run, and
    // useByteInput selects it.
    decodeString(null, encoded, null, offset, result);
    lazyClassKeyName = ((String) result[0]).intern();
    // With initSeed at 0, next is 103 and initState becomes 103.
    int next = initSeed + 103;
    initState = next % 128;
    int parity = next % 2;
  }

  // Maps the encoded input backwards through the alphabet and stores the decoded string in result[0].
  private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
    try {
      int zero = 2 % 2;
      IntPairHolder holder = new IntPairHolder();
      char[] table = alphabet;
      if (table != null) {
        int tableLength = table.length;
        char[] decoded = new char[tableLength];
        for (int index = 0; index < tableLength; index++) {
          char value = table[index];
          char decodedValue;
          try {
            Object[] args = {(int) value};
            Object method = ReflectionCache.get(-1467978344);
            if (method == null) {
              int size = TextUtils.lastIndexOf("", '0', 0) + 6;
              // Thread priorities lie in -20..19, so adding 20 and shifting right by 6 gives 0.
              // View.resolveSize(0, 0) is 0, so bound is 533.
              char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
              int bound = 533 - View.resolveSize(0, 0);
              byte nameBase = (byte) 0;
              byte nameIndex = (byte) nameBase;
              method = ReflectionCache.resolve(size, key, bound, -987755263, false,
                  buildName(nameBase, nameIndex, (byte) nameIndex), new Class[]{int.class});
            }
            decodedValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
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
      // The shift is computed once and applies to every char of the result.
      int seed = keyOffsetSeed;
      int shift;
      try {
        Object[] args = {seed};
        Object method = ReflectionCache.get(-1153117265);
        if (method == null) {
          // getCapsMode with no requested modes is 0, giving size 5; getPackedPositionGroup(0L) is
          // 0, giving key 19631; Color.red(0) is 0, giving bound 602.
          int size = 5 - TextUtils.getCapsMode("", 0, 0);
          char key = (char) (19631 - ExpandableListView.getPackedPositionGroup(0L));
          int bound = Color.red(0) + 602;
          byte nameBase = (byte) 0;
          byte nameIndex = (byte) nameBase;
          method = ReflectionCache.resolve(size, key, bound, -689654986, false,
              buildName(nameBase, nameIndex, (byte) (nameIndex + 2)), new Class[]{int.class});
        }
        shift = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Throwable failure;
      decode: {
        // Byte input is tested first, so with both flags true the char and int paths are skipped.
        if (!useByteInput) {
          if (useCharInput) {
            int next = branchState + 81;
            branchSeed = next % 128;
            char[] output;
            if (next % 2 == 0) {
              holder.count = chars.length;
              output = new char[holder.count];
              holder.index = 0;
            } else {
              holder.count = chars.length;
              output = new char[holder.count];
              holder.index = 0;
            }
            while (holder.index < holder.count) {
              // Input is read back to front: with count 3, index 0 reads chars[2] and index 2
              // reads chars[0]. Each value minus offset must be a valid alphabet index.
              output[holder.index] = (char) (table[chars[holder.count - 1 - holder.index] - offset] - shift);
              try {
                Object[] args = {holder, holder};
                Object method = ReflectionCache.get(723082331);
                if (method == null) {
                  int size = TextUtils.indexOf("", '0') + 6;
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                  int bound = 305 - TextUtils.indexOf("", '0', 0, 0);
                  byte nameBase = (byte) 0;
                  byte nameIndex = (byte) nameBase;
                  method = ReflectionCache.resolve(size, key, bound, 1186544834, false,
                      buildName(nameBase, nameIndex, (byte) (nameIndex + 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
            }
            result[0] = new String(output);
            return;
          }
          // The int path advances its own position and makes no reflective call per char.
          int position = 0;
          holder.count = ints.length;
          char[] output = new char[holder.count];
          while (true) {
            holder.index = position;
            if (holder.index >= holder.count) {
              break;
            }
            output[holder.index] = (char) (table[ints[holder.count - 1 - holder.index] - offset] - shift);
            position = holder.index + 1;
          }
          result[0] = new String(output);
          return;
        }
        // The byte path adds offset instead: with offset 127, byte values -127..127 map to table
        // indices 0..254.
        holder.count = bytes.length;
        char[] output = new char[holder.count];
        holder.index = 0;
        while (holder.index < holder.count) {
          output[holder.index] = (char) (table[bytes[holder.count - 1 - holder.index] + offset] - shift);
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.get(723082331);
            if (method == null) {
              int size = Gravity.getAbsoluteGravity(0, 0) + 5;
              // For pressed-state durations under 65536 ms the shift gives 0, so key is 0.
              char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int bound = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 306;
              byte nameBase = (byte) 0;
              byte nameIndex = (byte) nameBase;
              method = ReflectionCache.resolve(size, key, bound, 1186544834, false,
                  buildName(nameBase, nameIndex, (byte) (nameIndex + 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break decode;
          }
          int next = branchSeed + 81;
          branchState = next % 128;
          int parity = next % 2;
        }
        result[0] = new String(output);
        return;
      }
      // Reached only through a break, with failure set by a failed per-char call.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Sets both flags to true, so decodeString takes the byte path.
   */
  static void initAlphabet() {
    alphabet = new char[]{};
    keyOffsetSeed = 434691926;
    useCharInput = true;
    useByteInput = true;
  }

  // Builds the name of a reflectively resolved method from NAME_BYTES.
  private static String buildName(short start, byte length, byte base) {
    // Writes length * 4 + 1 bytes, starting from 100 - base; with length 0 only that first byte is
    // written.
    int nameLength = length * 4 + 1;
    int value = 100 - base;
    int sourceIndex = 3 - start * 2;
    byte[] source = NAME_BYTES;
    byte[] name = new byte[nameLength];
    int index;
    if (source == null) {
      index = 0;
      value = sourceIndex + -nameLength;
    } else {
      index = 0;
    }
    while (true) {
      int nextIndex = index + 1;
      name[index] = (byte) value;
      if (nextIndex == nameLength) {
        return new String(name, 0);
      }
      // The index is incremented before the read, so start 0 reads its first delta at index 4.
      sourceIndex++;
      byte delta = source[sourceIndex];
      index = nextIndex;
      value += -delta;
    }
  }

  /**
   * Rethrows any Throwable unchecked, so callers can write throw rethrow(...) without declaring
   * checked exceptions.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
