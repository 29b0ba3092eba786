/*
 * Computes the public string lazyClassKeyName once, during class initialization, by running a
 * table-driven character decoder over constant arrays. The static block fills the alphabet, seed
 * and mode flags through initStatics, then calls decodeString. decodeString maps each alphabet
 * char and the seed through static methods fetched from ReflectionCache, then picks the byte, char
 * or int source array according to the two flags. buildName supplies a member name when a cached
 * method is missing, and rethrow lets checked throwables leave unchanged. The counter fields are
 * shared static state that several decode steps read and rewrite.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

public final class TotpHelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final int $$AppFetchObfuscateKey = 11;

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
    // This must run first: decodeString reads alphabet, shiftSeed and both flags, and these are
    // assigned only here.
    initStatics();
    byte[] $$decryptKey = {};
    // The shift moves the fling velocity down by 16 bits, which leaves 0 for any value below
    // 65536, so the index offset is then 127.
    int $$Len = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
    String $$decryptedStr;
    Object[] $$decryptionResultContainer;
    $$decryptionResultContainer = new Object[1];
    // Only the byte array is passed, and the char and int arrays are null. This works because
    // initStatics sets decodeFromBytes, so the byte branch returns before either null is read.
    decodeString(null, $$decryptKey, null, $$Len, $$decryptionResultContainer);
    $$decryptedStr = (String)$$decryptionResultContainer[0];
    // Interning makes the key share the string pool entry, so an equal string constant elsewhere
    // is the same object under ==.
    $$decryptedStr = $$decryptedStr.intern();
    lazyClassKeyName = $$decryptedStr;
    // With $$AppFetchNextIndex at 1, the sum is 108, and % 128 stores 108 in $$AppFetchCounter.
    int i = $$AppFetchNextIndex + 107;
    $$AppFetchCounter = i % 128;
    if (i % 2 != 0) {
      int unused = 53 / 0;
    }
  }

  // Decodes one of the index arrays against the alphabet and stores the result in $$objArr[0].
  private static void decodeString(char[] $$appFetchTempKey,
      byte[] $$byteArray,
      int[] $$intArray,
      int $$Len,
      Object[] $$objArr) {
    // Any throwable from the reflected calls leaves the labelled block, is unwrapped after it and
    // goes through rethrow, so the method declares no checked exceptions.
    try {
      int unused = 2 % 2;
      IntPairHolder holder = new IntPairHolder();
      // A null alphabet skips the per-character mapping, and key is then used as it is.
      char[] key = alphabet;
      Throwable failure;
      decode: {
        if (key != null) {
          int step = innerCounter + 69;
          innerNextIndex = step % 128;
          int parity = step % 2;
          int length = key.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char c = key[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              // This is a cached lookup by numeric id. The method is built through
              // ReflectionCache.resolve, with a name from buildName, only when the cache returns
              // null.
              Object method = ReflectionCache.lookup(-1467978344);
              if (method == null) {
                int selector = TextUtils.indexOf("", "", 0) + 5;
                char tag = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 533;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.resolve(selector, tag, offset, -987755263, false,
                    buildName(first, second, (byte) (second + 2)), new Class[]{int.class});
              }
              // A static call with a null receiver takes the char as an int and returns a boxed
              // Character, which is unboxed into the mapped copy; alphabet itself is not written.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = charValue;
          }
          key = mapped;
        }
        // The seed is turned into a single shift by another cached static method, and that same
        // shift is subtracted from every output char.
        int seed = shiftSeed;
        int shift;
        try {
          Object[] args = {seed};
          Object method = ReflectionCache.lookup(-1153117265);
          if (method == null) {
            int selector = 5 - TextUtils.getOffsetAfter("", 0);
            char tag = (char) (19631 - View.resolveSizeAndState(0, 0, 0));
            int offset = TextUtils.indexOf("", "") + 602;
            byte first = (byte) 0;
            byte second = (byte) first;
            method = ReflectionCache.resolve(selector, tag, offset, -689654986, false,
                buildName(first, second, (byte) second), new Class[]{int.class});
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        // With the values set in initStatics, this is the branch that is taken.
        if (decodeFromBytes) {
          holder.length = $$byteArray.length;
          char[] result = new char[holder.length];
          holder.index = 0;
          while (holder.index < holder.length) {
            // The source is read from its end, so output slot i uses byte length-1-i. The byte
            // plus $$Len indexes the alphabet: a byte of -120 with $$Len 127 selects key[7], and
            // shift is then subtracted from it.
            result[holder.index] = (char) (key[$$byteArray[holder.length - 1 - holder.index] + $$Len] - shift);
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.lookup(723082331);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int selector = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                char tag = (char) Color.blue(0);
                int offset = 306 - (ViewConfiguration.getScrollBarSize() >> 8);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.resolve(selector, tag, offset, 1186544834, false,
                    buildName(first, second, (byte) (second + 1)),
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
        // This branch is reached only when decodeFromBytes is false. It reads chars in the same
        // reversed order but subtracts $$Len instead of adding it.
        if (decodeFromChars) {
          int step = innerNextIndex + 75;
          innerCounter = step % 128;
          char[] result;
          if (step % 2 != 0) {
            holder.length = $$appFetchTempKey.length;
            result = new char[holder.length];
            holder.index = 1;
          } else {
            holder.length = $$appFetchTempKey.length;
            result = new char[holder.length];
            holder.index = 0;
          }
          while (holder.index < holder.length) {
            result[holder.index] = (char) (key[$$appFetchTempKey[holder.length - 1 - holder.index] - $$Len] - shift);
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.lookup(723082331);
              if (method == null) {
                int selector = ExpandableListView.getPackedPositionChild(0L) + 6;
                char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int offset = 306 - View.resolveSizeAndState(0, 0, 0);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.resolve(selector, tag, offset, 1186544834, false,
                    buildName(first, second, (byte) (second + 1)),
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
        // This runs when both flags are false and applies the same reversed mapping to ints. The
        // index is advanced directly through next instead of by a reflected call.
        int next = 0;
        holder.length = $$intArray.length;
        char[] result = new char[holder.length];
        while (true) {
          holder.index = next;
          if (holder.index >= holder.length) {
            break;
          }
          int step = innerCounter + 41;
          innerNextIndex = step % 128;
          int parity = step % 2;
          result[holder.index] = (char) (key[$$intArray[holder.length - 1 - holder.index] - $$Len] - shift);
          next = holder.index + 1;
        }
        $$objArr[0] = new String(result);
        return;
      }
      // A reflective invoke wraps the target's exception in InvocationTargetException, so the
      // cause is thrown when there is one, and the caught throwable otherwise.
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
   * Assigns the decoder inputs that the static block needs to be in place before it calls
   * decodeString.
   */
  static void initStatics() {
    alphabet = new char[]{};
    shiftSeed = 434691763;
    decodeFromChars = true;
    decodeFromBytes = true;
  }

  // Builds a reflection member name from nameBytes.
  private static String buildName(byte $$Obj, byte $$Len, byte $$Index) {
    int count = $$Len * 3;
    int position = $$Obj * 2 + 4;
    byte[] source = nameBytes;
    int value = $$Index + 98;
    byte[] result = new byte[1 - count];
    int last = 0 - count;
    int index = -1;
    if (source == null) {
      int start = position;
      position++;
      value = start + -last;
    }
    while (true) {
      index++;
      result[index] = (byte) value;
      if (index == last) {
        return new String(result, 0);
      }
      byte b = source[position];
      position++;
      value += -b;
    }
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
