/*
 * Builds the public string lazyClassKeyName once, during class initialization. The static block
 * first fills charTable and seedChar, then calls decryptString with a key byte, an output length
 * and an input char array, and interns the string handed back in a one-element array.
 * decryptString transforms the table through a helper method that ReflectionCache looks up or
 * resolves. It then walks the input two chars at a time, taking each output pair from the table or
 * by subtracting the key, and XORs every char. Failures from reflective calls are unwrapped to
 * their cause and rethrown unchecked.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.RangeState;

public final class ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangeMobileNumberDuplicatedInvoiceConfirmViewModel keepFieldType;

  /**
   * Must run before decryptString, which reads charTable and seedChar. The static block calls it
   * first for that reason.
   */
  static void initTables() {
     ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.charTable=new char[]{};
      ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.seedChar='\u59e7';
  }

  private static char seedChar;

  private static char[] charTable;

  /**
   * Source bytes for decodeName. Its length is also passed as the third argument of decodeName in
   * the table-transform lookups.
   */
  private static final byte[] encodedBytes={};

  private static final int keySeed=205;

  private static int counterA=0;

  private static int counterB=1;

  private static int initCounter=0;

  private static int initState=1;

  /**
   * Assigned once by the static initializer to the interned result of decryptString.
   */
  public static String lazyClassKeyName;

  /**
   * Decodes the obfuscated key name and stores it in the first slot of the output array.
   */
  private static void decryptString(byte keySize, int keySize1, char[] lengthType, Object[] classLoader) {
    // The whole body sits in one try so that any Throwable, checked or not, leaves through
    // sneakyThrow.
    try {
      int zero = 2 % 2;
      // The same RangeState object is passed in many argument slots to the reflective helpers. Its
      // maxValue, midValue, lowIndex and highIndex fields are read right after those calls.
      RangeState rangeState = new RangeState();
      char[] table = charTable;
      // With a null table the per-char transform is skipped and table stays null.
      if (table != null) {
        int counter = counterB;
        int tableStep = counter + 39;
        counterA = tableStep % 128;
        int length;
        char[] decodedTable;
        int index;
        // Parity picks the first index transformed. For example, counterB starts at 1, so 1 + 39 =
        // 40 is even and the loop starts at 0 on the first call; an odd start would leave
        // decodedTable[0] as '\0'.
        if (tableStep % 2 != 0) {
          length = table.length;
          decodedTable = new char[length];
          index = 1;
        } else {
          length = table.length;
          decodedTable = new char[length];
          index = 0;
        }
        counter += 111;
        counterA = counter % 128;
        int counterParity = counter % 2;
        for (; index < length; index++) {
          char source = table[index];
          char decoded;
          try {
            Object[] args = {(int) source};
            // Cached Method lookup by integer key; on a miss, resolve builds it from the computed
            // arguments and a name from decodeName.
            Object method = ReflectionCache.get(938060806);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              // Subtracts the signum of the timeout from 6, so a positive timeout gives 5.
              int first = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
              char second = (char) (View.MeasureSpec.getSize(0) + 27917);
              long uptimeMillis = SystemClock.uptimeMillis();
              int third = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 209;
              byte zeroByte = (byte) 0;
              method = ReflectionCache.resolve(first, second, third, 1514785951, false, decodeName(zeroByte, (byte) zeroByte, (byte) encodedBytes.length), new Class[]{int.class});
            }
            // The method is invoked with a null receiver, so it must be static. Its exceptions
            // arrive wrapped, which is why the catch rethrows getCause() when present.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedTable[index] = decoded;
        }
        // Only the local copy is replaced; the charTable field itself keeps its original contents.
        table = decodedTable;
      }
      char seed = seedChar;
      Throwable failure;
      // Each break decode jumps past the success path to the code after the block that unwraps and
      // rethrows the stored failure.
      decode: {
        char columns;
        try {
          Object[] args = {(int) seed};
          Object method = ReflectionCache.get(938060806);
          if (method == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int first = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char second = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 27917);
            int third = View.MeasureSpec.getMode(0) + 210;
            byte zeroByte = (byte) 0;
            method = ReflectionCache.resolve(first, second, third, 1514785951, false, decodeName(zeroByte, (byte) zeroByte, (byte) encodedBytes.length), new Class[]{int.class});
          }
          // The transformed seed becomes the grid width used in every row * columns + column index
          // below.
          columns = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        char[] result = new char[keySize1];
        int pairLength;
        // An odd length decodes its last char alone by subtracting keySize, leaving an even count
        // for the pair loop. For example, keySize1 = 5 gives pairLength = 4 and result[4] =
        // lengthType[4] - keySize.
        if (keySize1 % 2 != 0) {
          int oddStep = counterB + 15;
          counterA = oddStep % 128;
          int oddParity = oddStep % 2;
          pairLength = keySize1 - 1;
          result[pairLength] = (char) (lengthType[pairLength] - keySize);
        } else {
          pairLength = keySize1;
        }
        // A pairLength of 0 skips pair decoding entirely, leaving only the XOR pass.
        if (pairLength > 1) {
          rangeState.minValue = 0;
          while (rangeState.minValue < pairLength) {
            rangeState.startChar = lengthType[rangeState.minValue];
            rangeState.endChar = lengthType[rangeState.minValue + 1];
            // Equal chars in a pair are decoded by shifting both down by keySize. For example,
            // with keySize 3, the pair 'k','k' becomes 'h','h'.
            if (rangeState.startChar == rangeState.endChar) {
              result[rangeState.minValue] = (char) (rangeState.startChar - keySize);
              result[rangeState.minValue + 1] = (char) (rangeState.endChar - keySize);
              int sameStep = counterA + 75;
              counterB = sameStep % 128;
              int sameParity = sameStep % 2;
            } else {
              int firstIndex;
              try {
                // The argument order must match the Class[] signature passed to resolve:
                // RangeState objects in the Object slots and columns in the int slots.
                Object[] args = new Object[13];
                args[12] = rangeState;
                args[11] = (int) columns;
                args[10] = rangeState;
                args[9] = rangeState;
                args[8] = (int) columns;
                args[7] = rangeState;
                args[6] = rangeState;
                args[5] = (int) columns;
                args[4] = rangeState;
                args[3] = rangeState;
                args[2] = (int) columns;
                args[1] = rangeState;
                args[0] = rangeState;
                Object method = ReflectionCache.get(959196144);
                if (method == null) {
                  int first = View.resolveSizeAndState(0, 0, 0) + 5;
                  char second = (char) (10806 - TextUtils.indexOf("", '0', 0));
                  int third = 580 - KeyEvent.getDeadChar(0, 0);
                  byte zeroByte = (byte) 0;
                  byte sameByte = (byte) zeroByte;
                  method = ReflectionCache.resolve(first, second, third, 1418480489, false, decodeName(zeroByte, sameByte, (byte) sameByte),
                          new Class[]{Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class});
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // Three cases follow: a match on maxValue, a shared row (midValue == lowIndex), or
              // distinct rows and columns.
              if (firstIndex == rangeState.maxValue) {
                int matchStep = counterA + 71;
                counterB = matchStep % 128;
                int matchParity = matchStep % 2;
                int secondIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = rangeState;
                  args[9] = (int) columns;
                  args[8] = rangeState;
                  args[7] = (int) columns;
                  args[6] = (int) columns;
                  args[5] = rangeState;
                  args[4] = rangeState;
                  args[3] = (int) columns;
                  args[2] = (int) columns;
                  args[1] = rangeState;
                  args[0] = rangeState;
                  Object method = ReflectionCache.get(2083500381);
                  if (method == null) {
                    int first = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                    char second = (char) (KeyEvent.getDeadChar(0, 0) + 45980);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int third = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 231;
                    byte zeroByte = (byte) 0;
                    byte sameByte = (byte) zeroByte;
                    method = ReflectionCache.resolve(first, second, third, 294638020, false, decodeName(zeroByte, sameByte, (byte) (sameByte + 4)),
                            new Class[]{Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class});
                  }
                  secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                // Row-major index. For example, lowIndex 2, columns 8 and maxValue 3 give 2 * 8 +
                // 3 = 19.
                int otherIndex = rangeState.lowIndex * columns + rangeState.maxValue;
                result[rangeState.minValue] = table[secondIndex];
                result[rangeState.minValue + 1] = table[otherIndex];
              } else if (rangeState.midValue == rangeState.lowIndex) {
                // For a shared row, both columns step one to the left with wraparound. For
                // example, highIndex 0 with columns 8 becomes (0 + 7) % 8 = 7.
                rangeState.highIndex = (rangeState.highIndex + columns - 1) % columns;
                rangeState.maxValue = (rangeState.maxValue + columns - 1) % columns;
                int leftIndex = rangeState.midValue * columns + rangeState.highIndex;
                int rightIndex = rangeState.lowIndex * columns + rangeState.maxValue;
                result[rangeState.minValue] = table[leftIndex];
                result[rangeState.minValue + 1] = table[rightIndex];
              } else {
                // For different rows, each char takes the other one's column: left uses row
                // midValue with column maxValue, and right uses row lowIndex with column
                // highIndex.
                int leftIndex = rangeState.midValue * columns + rangeState.maxValue;
                int rightIndex = rangeState.lowIndex * columns + rangeState.highIndex;
                result[rangeState.minValue] = table[leftIndex];
                result[rangeState.minValue + 1] = table[rightIndex];
              }
            }
            // Advances by two because each iteration fills two output chars.
            rangeState.minValue += 2;
          }
        }
        int position = 0;
        while (position < keySize1) {
          int xorStep = counterA + 15;
          int nextCounter = counterB = xorStep % 128;
          int xorParity = xorStep % 2;
          // Runs after all substitution, so the odd trailing char set earlier is masked too.
          result[position] ^= 0x359a;
          position++;
          int afterStep = nextCounter + 21;
          counterA = afterStep % 128;
          int afterParity = afterStep % 2;
        }
        // The result goes back through the caller's array, as the method returns void.
        classLoader[0] = new String(result);
        return;
      }
      // Reflective failures arrive wrapped, so the cause is preferred when present.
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
     // Runs first so that decryptString sees the filled table and seed.
     ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.initTables();
      Object[] output = new Object[1];
      // getMaxKeyCode() is far below 65536, so shifting right by 16 yields 0 and keySize is 105.
      // MeasureSpec.getSize(0) is 0, so keySize1 is 134.
      ChangeMobileNumberDuplicatedInvoiceConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.decryptString((byte)((KeyEvent.getMaxKeyCode()>>16)+105),(134-View.MeasureSpec.getSize(0)),new char[]{},output);
      lazyClassKeyName = ((String)output[0]).intern();
      // Trace: initCounter 0 + 59 = 59, which is odd, so the throw below is not reached during
      // initialization.
      int initStep = initCounter + 59;
      initState = initStep % 128;
      if (initStep % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
  }

  /**
   * Builds a short byte string. The result length is 1 - restartY * 3, the first byte is indexY +
   * 117, and each later byte subtracts one byte read from encodedBytes. With restartY 0 the buffer
   * holds one byte and the loop returns before reading the source.
   */
  private static String decodeName(int start, byte restartY, short indexY) {
    int value = indexY + 117;
    byte[] source = encodedBytes;
    int offset = restartY * 3;
    int position = 3 - start * 4;
    byte[] result = new byte[1 - offset];
    int last = 0 - offset;
    int index;
    if (source == null) {
      index = 0;
      value = position++ + -value;
    } else {
      index = 0;
    }
    while (true) {
      // The byte is stored before the end check, so the result always holds at least one written
      // byte.
      result[index] = (byte) value;
      if (index == last) {
        // The hibyte constructor with 0 maps each byte to a char of the same low 8 bits.
        return new String(result, 0);
      }
      index++;
      byte current = source[position];
      position++;
      value += -current;
    }
  }

  /**
   * Erasure makes the cast unchecked, so any Throwable, including checked ones, propagates without
   * being declared. The RuntimeException return type lets callers write throw sneakyThrow(e), but
   * the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
