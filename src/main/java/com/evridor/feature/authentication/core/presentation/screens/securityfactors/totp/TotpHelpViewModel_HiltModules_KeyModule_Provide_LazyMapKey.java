/*
 * Computes the public string lazyClassKeyName once, during class initialization, by running a
 * table-driven decoder over constant arrays. initStatics assigns the alphabet, seed and mode
 * flags, and decodeString then maps the alphabet and the seed through static methods fetched from
 * ReflectionCache. It builds the result from whichever source array the flags select, reading it
 * back to front. buildName makes a member name when a cached method is missing, and rethrow passes
 * failures on unchanged. The counter fields are static state that the decode loops update as they
 * run.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

public final class TotpHelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final int $$AppFetchObfuscateKey = 186;

  private static final byte[] nameBytes = {};

  private static char[] alphabet;

  private static int shiftSeed;

  private static boolean decodeFromChars;

  private static boolean decodeFromBytes;

  static TotpHelpViewModel keepFieldType;

  private static int innerCounter = 0;

  private static int innerNextIndex = 1;

  private static int $$AppFetchCounter = 0;

  private static int $$AppFetchNextIndex = 1;

  public static String lazyClassKeyName;

  static {
    // This has to come first, because decodeString reads alphabet, shiftSeed and the two flags,
    // and only initStatics assigns them.
    initStatics();
    byte[] $$decryptKey = {};
    // View.resolveSizeAndState(0, 0, 0) gets measure spec 0, which is unspecified mode, and
    // returns the size 0, so $$Len is 127.
    int $$Len = 127 - View.resolveSizeAndState(0, 0, 0);
    String $$decryptedStr;
    Object[] $$decryptionResultContainer;
    $$decryptionResultContainer = new Object[1];
    // Only the byte array is given. The null char and int arrays are never read, because
    // decodeFromBytes is set and the byte branch returns first.
    decodeString(null, $$decryptKey, null, $$Len, $$decryptionResultContainer);
    $$decryptedStr = (String)$$decryptionResultContainer[0];
    // Interning makes the key share the string pool entry with equal string constants.
    $$decryptedStr = $$decryptedStr.intern();
    lazyClassKeyName = $$decryptedStr;
    int i = $$AppFetchNextIndex + 47;
    $$AppFetchCounter = i % 128;
    if (i % 2 != 0) {
      int unused = 10 / 0;
    }
  }

  // Decodes one of the index arrays against the alphabet and stores the result in $$objArr[0].
  private static void decodeString(char[] $$appFetchTempKey,
      byte[] $$byteArray,
      int[] $$intArray,
      int $$Len,
      Object[] $$objArr) {
    try {
      // Any throwable from a reflected call exits the labelled block, is unwrapped there, and is
      // rethrown by the outer catch through rethrow.
      int unused = 2 % 2;
      IntPairHolder holder = new IntPairHolder();
      char[] key = alphabet;
      Throwable failure;
      decode: {
        // When the alphabet is null, the mapping step is skipped and key keeps that value.
        if (key != null) {
          int step = innerNextIndex + 105;
          // Taking the sum % 128 keeps innerCounter in 0..127; with innerNextIndex at 1, the step
          // is 106.
          innerCounter = step % 128;
          int length;
          char[] mapped;
          int index;
          if (step % 2 != 0) {
            length = key.length;
            mapped = new char[length];
            index = 1;
          } else {
            length = key.length;
            mapped = new char[length];
            index = 0;
          }
          for (; index < length; index++) {
            char c = key[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              // This is a cached lookup by id. ReflectionCache.resolve is called with a buildName
              // result only when the lookup returns null.
              Object method = ReflectionCache.lookup(-1467978344);
              if (method == null) {
                int selector = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                char tag = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                int offset = TextUtils.indexOf("", '0', 0) + 534;
                byte first = (byte) (nameBytes[1] + 1);
                byte second = (byte) first;
                method = ReflectionCache.resolve(selector, tag, offset, -987755263, false,
                    buildName(first, second, (byte) second), new Class[]{int.class});
              }
              // The reflected static method takes the char as an int and returns a boxed
              // Character, which is unboxed into a new array, so alphabet is not written.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = charValue;
          }
          key = mapped;
        }
        // A second cached method turns shiftSeed into the single shift that every output char is
        // reduced by.
        int seed = shiftSeed;
        int shift;
        try {
          Object[] args = {seed};
          Object method = ReflectionCache.lookup(-1153117265);
          if (method == null) {
            int selector = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            char tag = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 19631);
            int offset = 602 - View.getDefaultSize(0, 0);
            byte first = (byte) (nameBytes[1] + 1);
            byte second = (byte) first;
            method = ReflectionCache.resolve(selector, tag, offset, -689654986, false,
                buildName(first, second, (byte) (second + 2)), new Class[]{int.class});
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        // With the initStatics values, this branch is the one taken.
        if (decodeFromBytes) {
          holder.length = $$byteArray.length;
          char[] result = new char[holder.length];
          holder.index = 0;
          while (holder.index < holder.length) {
            int step = innerCounter + 39;
            innerNextIndex = step % 128;
            int parity = step % 2;
            // Output slot i reads byte length-1-i, so the source comes out reversed. With $$Len
            // 127, a byte of -125 selects key[2], and shift is subtracted from it.
            result[holder.index] = (char) (key[$$byteArray[holder.length - 1 - holder.index] + $$Len] - shift);
            try {
              // The loop body has no increment of its own, so this call, which gets the holder as
              // both arguments, is what advances holder.index.
              Object[] args = {holder, holder};
              Object method = ReflectionCache.lookup(723082331);
              if (method == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int selector = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                char tag = (char) TextUtils.getOffsetBefore("", 0);
                int offset = 306 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte base = nameBytes[1];
                byte first = (byte) (base + 1);
                method = ReflectionCache.resolve(selector, tag, offset, 1186544834, false,
                    buildName(first, (byte) first, (byte) -base),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          $$objArr[0] = new String(result);
          return;
        }
        // This branch is used only when decodeFromBytes is false. It reads chars in the same
        // reversed order.
        if (decodeFromChars) {
          holder.length = $$appFetchTempKey.length;
          char[] result = new char[holder.length];
          holder.index = 0;
          while (holder.index < holder.length) {
            // Unlike the byte branch, $$Len is subtracted from the source char before it indexes
            // the alphabet.
            result[holder.index] = (char) (key[$$appFetchTempKey[holder.length - 1 - holder.index] - $$Len] - shift);
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.lookup(723082331);
              if (method == null) {
                int selector = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                int offset = 305 - ExpandableListView.getPackedPositionChild(0L);
                byte base = nameBytes[1];
                byte first = (byte) (base + 1);
                method = ReflectionCache.resolve(selector, tag, offset, 1186544834, false,
                    buildName(first, (byte) first, (byte) -base),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          $$objArr[0] = new String(result);
          return;
        }
        // This runs when both flags are false. It applies the same reversed mapping to ints and
        // advances holder.index directly, with no reflected call.
        holder.length = $$intArray.length;
        char[] result = new char[holder.length];
        holder.index = 0;
        int step = innerNextIndex + 19;
        innerCounter = step % 128;
        int parity = step % 2;
        while (holder.index < holder.length) {
          int loopStep = innerCounter + 31;
          innerNextIndex = loopStep % 128;
          int loopParity = loopStep % 2;
          result[holder.index] = (char) (key[$$intArray[holder.length - 1 - holder.index] - $$Len] - shift);
          holder.index++;
        }
        $$objArr[0] = new String(result);
        return;
      }
      // InvocationTargetException from invoke carries the target's exception as its cause, so the
      // cause is rethrown when there is one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Assigns the decoder inputs. Its shiftSeed differs from the other class's value, so the shift
   * comes out different.
   */
  static void initStatics() {
    alphabet = new char[]{};
    shiftSeed = 434692086;
    decodeFromChars = true;
    decodeFromBytes = true;
  }

  // Builds a reflection member name from nameBytes.
  private static String buildName(short $$Obj, short $$Len, int $$Index) {
    int last = $$Obj * 3;
    int value = 100 - $$Index;
    byte[] source = nameBytes;
    int position = $$Len * 4 + 4;
    byte[] result = new byte[last + 1];
    int index = -1;
    if (source == null) {
      position++;
      value = last + value;
    }
    while (true) {
      index++;
      result[index] = (byte) value;
      if (index == last) {
        return new String(result, 0);
      }
      byte b = source[position];
      position++;
      value += b;
    }
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
