/*
 * Builds lazyClassKeyName once, at class initialization. The static block sets seedLong and then
 * calls decryptString with an input char array and an int seed. decryptString keeps its progress
 * in a DimensionPair: width holds the seed and height holds the position. The first pass turns
 * each input char into a long through a reflectively resolved helper and masks it with seedLong.
 * The second pass narrows each long to a char and returns the string through a one-element array.
 * Reflective failures are unwrapped and rethrown unchecked.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.DimensionPair;

public final class ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangeMobileNumberDuplicatedInvoiceConfirmViewModel keepFieldType;

  /**
   * Must run before decryptString, which mixes seedLong into every value. The static block calls
   * it first.
   */
  static void initSeed() {
     ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.seedLong=-8587112080559449979L;
  }

  private static long seedLong;

  private static final byte[] encodedBytes={};

  private static final int keySeed=230;

  private static int counterA=0;

  private static int counterB=1;

  private static int initCounter=0;

  private static int initState=1;

  public static String lazyClassKeyName;

  /**
   * Decodes the obfuscated key name and stores it in the first slot of the output array.
   */
  private static void decryptString(char[] varType, int c, Object[] classLoader) {
    try {
      int zero = 2 % 2;
      // This pair is shared with every helper call; the helpers receive it as their Object
      // arguments.
      DimensionPair dimensionPair = new DimensionPair();
      dimensionPair.width = c;
      int length = varType.length;
      long[] values = new long[length];
      dimensionPair.height = 0;
      int startStep = counterA + 73;
      counterB = startStep % 128;
      int startParity = startStep % 2;
      Throwable failure;
      while (true) {
        // height is never incremented in this method, so both loops advance only through the
        // helper invoked with the pair after each element.
        if (dimensionPair.height >= varType.length) {
          char[] result = new char[length];
          dimensionPair.height = 0;
          while (true) {
            if (dimensionPair.height >= varType.length) {
              classLoader[0] = new String(result);
              return;
            }
            int copyStep = counterB + 1;
            counterA = copyStep % 128;
            int copyParity = copyStep % 2;
            // The (char) narrowing keeps the low 16 bits of each masked long.
            result[dimensionPair.height] = (char) (int) values[dimensionPair.height];
            try {
              Object[] args = {dimensionPair, dimensionPair};
              Object method = ReflectionCache.get(791928099);
              if (method == null) {
                int first = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char second = (char) TextUtils.getTrimmedLength("");
                float pointLength = PointF.length(0.0F, 0.0F);
                int third = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 612;
                byte zeroByte = (byte) 0;
                byte sameByte = (byte) zeroByte;
                method = ReflectionCache.resolve(first, second, third, 1116978618, false, decodeName(zeroByte, sameByte, (byte) sameByte),
                        new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          break;
        }
        int loopStep = counterB + 87;
        counterA = loopStep % 128;
        int loopParity = loopStep % 2;
        int position = dimensionPair.height;
        char current = varType[dimensionPair.height];
        long longValue;
        try {
          Object[] args = new Object[3];
          args[2] = dimensionPair;
          args[1] = dimensionPair;
          args[0] = (int) current;
          Object method = ReflectionCache.get(632696193);
          if (method == null) {
            int first = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
            char second = (char) (41369 - TextUtils.getTrimmedLength(""));
            int third = 291 - TextUtils.indexOf("", "");
            byte zeroByte = (byte) 0;
            byte sameByte = (byte) zeroByte;
            // The same name builder as below, but with offset 1, so its single byte is 110 instead
            // of 109.
            method = ReflectionCache.resolve(first, second, third, 1209421080, false, decodeName(zeroByte, sameByte, (byte) (sameByte + 1)),
                    new Class[]{int.class, Object.class, Object.class});
          }
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        // The mask combines seedLong with a fixed constant, so the stored value depends on
        // initSeed having already run.
        values[position] = longValue
                ^ (ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.seedLong
                ^ 0xed589eb434a7225L);
        try {
          Object[] args = {dimensionPair, dimensionPair};
          Object method = ReflectionCache.get(791928099);
          if (method == null) {
            int first = 4 - ImageFormat.getBitsPerPixel(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char second = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int third = 612 - TextUtils.indexOf("", "", 0, 0);
            byte zeroByte = (byte) 0;
            byte sameByte = (byte) zeroByte;
            method = ReflectionCache.resolve(first, second, third, 1116978618, false, decodeName(zeroByte, sameByte, (byte) sameByte),
                    new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          // On success the loop continues with the next char; on a caught failure it breaks to the
          // rethrow code.
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Reflective failures arrive wrapped, so the cause is thrown in preference to the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  static {
     ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.initSeed();
      Object[] output = new Object[1];
      // Color.alpha(0) is 0, so the seed passed as c is 45523.
      ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.decryptString(new char[]{},Color.alpha(0)+45523,output);
      lazyClassKeyName = ((String)output[0]).intern();
      // Trace: initCounter 0 + 43 = 43, which is odd, so throw null is skipped during
      // initialization.
      int initStep = initCounter + 43;
      initState = initStep % 128;
      if (initStep % 2 == 0) {
        throw null;
      }
  }

  /**
   * The result length is start * 2 + 1, the first byte is offset + 109, and reading starts at
   * encodedBytes[restartY * 2 + 4]. With start 0 it returns one byte without reading the source.
   */
  private static String decodeName(int start, int restartY, byte offset) {
    int position = restartY * 2 + 4;
    int last = start * 2;
    int value = offset + 109;
    byte[] source = encodedBytes;
    byte[] result = new byte[last + 1];
    int index;
    if (source == null) {
      int nextPosition = position;
      nextPosition++;
      index = 0;
      value = -position + last;
      position = nextPosition;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (index == last) {
        return new String(result, 0);
      }
      index++;
      byte currentByte = source[position];
      position++;
      value = -currentByte + value;
    }
  }

  /**
   * Erasure makes the cast unchecked, so checked exceptions propagate undeclared. The return type
   * exists only so that callers can write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
