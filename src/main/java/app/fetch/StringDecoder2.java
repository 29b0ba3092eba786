package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a long from the first column of the cursor's next row after checking the cached state.
 */
public final class StringDecoder2 implements Decoders.Decoder2 {

  private static final byte[] seedBytes = {};
  private static final int seedLength = 159;
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static final byte[] keyBytes = new byte[]{};
  private static final int keyLength = 219;
  private static final byte[] altKeyBytes = new byte[]{};
  private static final int keyMask = 0x000000c3;
  private static int indexA = 0;
  private static int indexB = 1;
  private static int seedI = 1342527148;
  private static int seedO = 1864853151;

  private static int seedUid = -1833316348;
  private static short[] shortTable;
  private static byte[] dataBytes = new byte[]{};

  @Override
  public final Object decode(Object uidCursor) {
    try {
      int zero = 2 % 2;
      int step = indexA + 31;
      indexB = step % 128;
      int parity = step % 2;
      Object shiftedField = ReflectionCache.lookup(895416910);
      int index = 0;
      if (shiftedField == null) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int lookupLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
        char lookupSeed = (char) (android.os.Process.getGidForName("") + 22774);
        int lookupOffset = (android.os.Process.myPid() >> 22) + 225;
        byte nameBase = (byte) 0;
        Object[] name = new Object[1];
        decode_strg((byte) 32, nameBase, (byte) (nameBase - 1), name);
        shiftedField = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1493080791, false, (String) name[0], null);
      }
      long storedShifted = ((Field) shiftedField).getLong(null);
      int longClassOffset = -1059205129 - Drawable.resolveOpacity(0, 0);
      float complexToFloat = TypedValue.complexToFloat(0);
      short longClassShift = (short) (101 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
      byte longClassMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
      int longClassSeed = ImageFormat.getBitsPerPixel(0) + 39930305;
      int longClassLengthKey = -60 - TextUtils.indexOf("", '0', 0);
      Object[] longClassName = new Object[1];
      decode_name(longClassOffset, longClassShift, longClassMask, longClassSeed, longClassLengthKey, longClassName);
      Class<?> longSourceClass = Class.forName((String) longClassName[0]);
      int longMethodOffset = -1059205107 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      short longMethodShift = (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 122);
      byte longMethodMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int longMethodSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 39930308;
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int longMethodLengthKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 60;
      Object[] longMethodName = new Object[1];
      decode_name(longMethodOffset, longMethodShift, longMethodMask, longMethodSeed, longMethodLengthKey, longMethodName);
      long currentValue = ((Long) longSourceClass.getDeclaredMethod((String) longMethodName[0]).invoke(null)).longValue();
      Object rawField = ReflectionCache.lookup(924969582);
      if (rawField == null) {
        int lookupLength = TextUtils.indexOf("", "", 0) + 5;
        char lookupSeed = (char) (22772 - TextUtils.indexOf("", '0', 0, 0));
        int lookupOffset = 224 - TextUtils.indexOf("", '0', 0);
        byte nameBase = (byte) 0;
        byte nameStart = (byte) nameBase;
        Object[] name = new Object[1];
        decode_strg(nameBase, nameStart, (byte) (nameStart - 1), name);
        rawField = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1518439159, false, (String) name[0], null);
      }
      Object[] state;
      // reuse the cached state while the stored value still matches, otherwise rebuild and store it
      if (storedShifted == currentValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
        Object stateField = ReflectionCache.lookup(922199019);
        if (stateField == null) {
          float length = PointF.length(0.0F, 0.0F);
          int lookupLength = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
          char lookupSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 22773);
          long nanos = SystemClock.elapsedRealtimeNanos();
          int lookupOffset = 226 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
          byte nameBase = (byte) (keyMask & 0xf);
          byte nameStart = (byte) (nameBase - 3);
          Object[] name = new Object[1];
          decode_strg(nameBase, nameStart, (byte) (nameStart - 1), name);
          stateField = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1532478322, false, (String) name[0], null);
        }
        Object[] cached = (Object[]) ((Field) stateField).get(null);
        state = new Object[5];
        int[] first = (int[]) (state[0] = new int[1]);
        int[] last = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int cachedFirst = ((int[]) cached[0])[0];
        int cachedLast = ((int[]) cached[3])[0];
        String[] names = (String[]) cached[1];
        Object[] extras = (Object[]) cached[2];
        first[0] = cachedFirst;
        last[0] = cachedLast;
        state[1] = names;
        state[2] = extras;
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int notMaxMemory = ~maxMemory;
        int mixed = -1272713212 + (~(0xcddff28e | notMaxMemory) | ~(0x14b83207 | notMaxMemory)) * -867
                + (~(0xcddff28e | maxMemory) | 0x22000d70 | ~(0x14b83207 | maxMemory)) * -1734
                + (~(maxMemory | 0x36b83f77) | (~(notMaxMemory | 0xddfff28f) | ~(0xefdffffe | maxMemory))) * 867 - 436979026;
        int shifted = mixed << 13 ^ mixed;
        int shiftedRight = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = shiftedRight ^ shiftedRight << 5;
        int nextStep = indexB + 17;
        indexA = nextStep % 128;
        int nextParity = nextStep % 2;
      } else {
        int contextClassOffset = -1059205092 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        short contextClassShift = (short) (TextUtils.indexOf("", "", 0, 0) + 39);
        byte contextClassMask = (byte) (-16777216 - Color.rgb(0, 0, 0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int contextClassSeed = 39930305 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int contextClassLengthKey = View.MeasureSpec.getSize(0) - 59;
        Object[] contextClassName = new Object[1];
        decode_name(contextClassOffset, contextClassShift, contextClassMask, contextClassSeed, contextClassLengthKey, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        int contextMethodOffset = ExpandableListView.getPackedPositionGroup(0L) - 1059205066;
        short contextMethodShift = (short) (TextUtils.indexOf("", '0', 0) + 13);
        byte contextMethodMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        float complexFloat = TypedValue.complexToFloat(0);
        int contextMethodSeed = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 39930306;
        double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int contextMethodLengthKey = (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1) - 59;
        Object[] contextMethodName = new Object[1];
        decode_name(contextMethodOffset, contextMethodShift, contextMethodMask, contextMethodSeed, contextMethodLengthKey, contextMethodName);
        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
        if (context != null) {
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        int intClassOffset = View.MeasureSpec.getSize(0) - 1059205048;
        long uptimeMillis = SystemClock.uptimeMillis();
        short intClassShift = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 88);
        byte intClassMask = (byte) (android.os.Process.myPid() >> 22);
        int intClassSeed = TextUtils.getTrimmedLength("") + 39930313;
        int intClassLengthKey = -59 - TextUtils.indexOf("", "", 0, 0);
        Object[] intClassName = new Object[1];
        decode_name(intClassOffset, intClassShift, intClassMask, intClassSeed, intClassLengthKey, intClassName);
        Class<?> intSourceClass = Class.forName((String) intClassName[0]);
        int intMethodOffset = -1059205032 - TextUtils.getOffsetBefore("", 0);
        short intMethodShift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 26);
        byte intMethodMask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        int intMethodSeed = 39930312 - TextUtils.getOffsetAfter("", 0);
        int intMethodLengthKey = -59 - (android.os.Process.myPid() >> 22);
        Object[] intMethodName = new Object[1];
        decode_name(intMethodOffset, intMethodShift, intMethodMask, intMethodSeed, intMethodLengthKey, intMethodName);
        int instanceCode = ((Integer) intSourceClass.getMethod((String) intMethodName[0], Object.class).invoke(null, this)).intValue();
        try {
          Object[] stateArgs = new Object[4];
          stateArgs[3] = -436979026;
          stateArgs[2] = 0;
          stateArgs[1] = instanceCode;
          stateArgs[0] = context;
          byte[] key = keyBytes;
          byte keyByte = key[7];
          byte keyStart = (byte) keyByte;
          Object[] stateClassName = new Object[1];
          decode_keyed((byte) (keyByte - 1), keyStart, (byte) keyStart, stateClassName);
          Class<?> stateClass = Class.forName((String) stateClassName[0]);
          byte methodKeyByte = (byte) key[7];
          byte methodKeyStart = (byte) (methodKeyByte - 1);
          Object[] stateMethodName = new Object[1];
          decode_keyed(methodKeyByte, methodKeyStart, (byte) methodKeyStart, stateMethodName);
          state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                  .invoke(null, stateArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Object stateField = ReflectionCache.lookup(922199019);
        if (stateField == null) {
          int lookupLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
          char lookupSeed = (char) (22773 - Color.red(0));
          int lookupOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 225;
          byte nameBase = (byte) (keyMask & 0xf);
          byte nameStart = (byte) (nameBase - 3);
          Object[] name = new Object[1];
          decode_strg(nameBase, nameStart, (byte) (nameStart - 1), name);
          stateField = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1532478322, false, (String) name[0], null);
        }
        ((Field) stateField).set(null, state);
        long freshValue;
        try {
          long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
          int freshClassOffset = -1059205128 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
          float minVolume = AudioTrack.getMinVolume();
          short freshClassShift = (short) (101 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
          byte freshClassMask = (byte) View.MeasureSpec.getSize(0);
          int freshClassSeed = ExpandableListView.getPackedPositionChild(0L) + 39930305;
          int freshClassLengthKey = TextUtils.indexOf("", "") - 59;
          Object[] freshClassName = new Object[1];
          decode_name(freshClassOffset, freshClassShift, freshClassMask, freshClassSeed, freshClassLengthKey, freshClassName);
          Class<?> freshSourceClass = Class.forName((String) freshClassName[0]);
          int freshMethodOffset = -1059205107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          short freshMethodShift = (short) (122 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          byte freshMethodMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
          double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int freshMethodSeed = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                  + 39930308;
          int freshMethodLengthKey = (ViewConfiguration.getScrollBarSize() >> 8) - 59;
          Object[] freshMethodName = new Object[1];
          decode_name(freshMethodOffset, freshMethodShift, freshMethodMask, freshMethodSeed, freshMethodLengthKey, freshMethodName);
          freshValue = ((Long) freshSourceClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long rawValue = freshValue;
        Object storedRawField = ReflectionCache.lookup(924969582);
        if (storedRawField == null) {
          int lookupLength = 5 - (ViewConfiguration.getTapTimeout() >> 16);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          char lookupSeed = (char) (22774 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
          int lookupOffset = 224 - ExpandableListView.getPackedPositionChild(0L);
          byte nameBase = (byte) 0;
          byte nameStart = (byte) nameBase;
          Object[] name = new Object[1];
          decode_strg(nameBase, nameStart, (byte) (nameStart - 1), name);
          storedRawField = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1518439159, false, (String) name[0], null);
        }
        ((Field) storedRawField).set(null, rawValue);
        Long shiftedValue = freshValue >> 12;
        Object storedShiftedField = ReflectionCache.lookup(895416910);
        if (storedShiftedField == null) {
          int lookupLength = 4 - TextUtils.indexOf("", '0', 0, 0);
          char lookupSeed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 22773);
          int lookupOffset = 225 - TextUtils.getTrimmedLength("");
          byte nameBase = (byte) 0;
          Object[] name = new Object[1];
          decode_strg((byte) 32, nameBase, (byte) (nameBase - 1), name);
          storedShiftedField = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1493080791, false, (String) name[0], null);
        }
        ((Field) storedShiftedField).set(null, shiftedValue);
      }
      int lastValue = ((int[]) state[3])[0];
      int firstValue = ((int[]) state[0])[0];
      if (firstValue == lastValue) {
        Object[] copy = new Object[5];
        int[] copyFirst = (int[]) (copy[0] = new int[1]);
        int[] copyLast = (int[]) (copy[3] = new int[1]);
        copy[4] = new int[1];
        int mixState = ((int[]) state[4])[0];
        int stateFirst = ((int[]) state[0])[0];
        int stateLast = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        copyFirst[0] = stateFirst;
        copyLast[0] = stateLast;
        copy[1] = names;
        copy[2] = extras;
        int myUid = android.os.Process.myUid();
        int notUid = ~myUid;
        int mixed = mixState + (1433868645 + (~(0xe2d31a01 | notUid) | 0x3a94c168) * -328 + (myUid | 0x3a94c168) * 164
                + (~(myUid | 0x1d2ce5fe) | 0x22900000 | ~(notUid | 0xfad7db69)) * 164);
        int shifted = mixed << 13 ^ mixed;
        int shiftedRight = shifted ^ shifted >>> 17;
        ((int[]) copy[4])[0] = shiftedRight ^ shiftedRight << 5;
        int readStep = indexA + 45;
        indexB = readStep % 128;
        if (readStep % 2 == 0) {
          ((Cursor) uidCursor).moveToNext();
          throw null;
        }
        Cursor cursor = (Cursor) uidCursor;
        if (!cursor.moveToNext()) {
          int emptyStep = indexA + 95;
          indexB = emptyStep % 128;
          int emptyParity = emptyStep % 2;
          return null;
        }
        return cursor.getLong(0);
      }
      List<String> list = new ArrayList<>();
      String[] names = (String[]) state[1];
      if (names != null) {
        for (; index < names.length; index++) {
          list.add(names[index]);
        }
      }
      throw new RuntimeException(String.valueOf(firstValue));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void decode_name(int offset, short shift, byte mask, int seed, int lengthKey, Object[] out) {
    try {
      int zero = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int salt = seedO;
      Throwable failure;
      failed: {
        int length;
        try {
          Object[] lengthArgs = new Object[2];
          lengthArgs[1] = salt;
          lengthArgs[0] = lengthKey;
          Object lengthMethod = ReflectionCache.lookup(784255984);
          if (lengthMethod == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int lookupLength = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            char lookupSeed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11435);
            int lookupOffset = TextUtils.getOffsetAfter("", 0) + 418;
            byte nameBase = (byte) 0;
            byte nameStart = (byte) nameBase;
            lengthMethod = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1126083433, false, decode_member(nameBase, nameStart, (byte) (nameStart - 1)),
                    new Class[]{int.class, int.class});
          }
          length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          break failed;
        }
        int fromTable;
        if (length == -1) {
          int step = cursorA + 113;
          cursorB = step % 128;
          int parity = step % 2;
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          int step = cursorA + 93;
          int next = step % 128;
          cursorB = next;
          int parity = step % 2;
          byte[] data = dataBytes;
          if (data != null) {
            int dataLength = data.length;
            byte[] decoded = new byte[dataLength];
            next += 27;
            cursorA = next % 128;
            int nextParity = next % 2;
            for (int i = 0; i < dataLength; i++) {
              int loopStep = cursorA + 89;
              cursorB = loopStep % 128;
              int loopParity = loopStep % 2;
              byte raw = data[i];
              byte byteValue;
              try {
                Object[] byteArgs = {(int) raw};
                Object byteMethod = ReflectionCache.lookup(-1496488331);
                if (byteMethod == null) {
                  int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                  char lookupSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                  int lookupOffset = 555 - Color.blue(0);
                  byte nameBase = (byte) 0;
                  byte nameStart = (byte) (nameBase + 2);
                  byteMethod = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, -882047252, false, decode_member(nameBase, nameStart, (byte) (nameStart - 3)),
                          new Class[]{int.class});
                }
                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              decoded[i] = byteValue;
            }
            data = decoded;
          }
          if (data != null) {
            int tableStep = cursorA + 63;
            cursorB = tableStep % 128;
            int computed;
            if (tableStep % 2 == 0) {
              byte[] table = dataBytes;
              int start = seedI;
              int tableIndex;
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = start;
                indexArgs[0] = offset;
                Object indexMethod = ReflectionCache.lookup(784255984);
                if (indexMethod == null) {
                  int lookupLength = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                  float minVolume = AudioTrack.getMinVolume();
                  char lookupSeed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11435);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int lookupOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 417;
                  byte nameBase = (byte) 0;
                  byte nameStart = (byte) nameBase;
                  indexMethod = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1126083433, false, decode_member(nameBase, nameStart, (byte) (nameStart - 1)),
                          new Class[]{int.class, int.class});
                }
                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              computed = (byte) (int) (table[tableIndex] * -2459886613624822107L)
                      << (int) (seedO * -2459886613624822107L);
            } else {
              byte[] table = dataBytes;
              int start = seedI;
              int tableIndex;
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = start;
                indexArgs[0] = offset;
                Object indexMethod = ReflectionCache.lookup(784255984);
                if (indexMethod == null) {
                  int lookupLength = KeyEvent.normalizeMetaState(0) + 5;
                  char lookupSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11435);
                  int lookupOffset = View.combineMeasuredStates(0, 0) + 418;
                  byte nameBase = (byte) 0;
                  byte nameStart = (byte) nameBase;
                  indexMethod = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 1126083433, false, decode_member(nameBase, nameStart, (byte) (nameStart - 1)),
                          new Class[]{int.class, int.class});
                }
                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              computed = (byte) (int) (table[tableIndex] ^ 0xdddcba286f2766a5L) + (int) (seedO ^ 0xdddcba286f2766a5L);
            }
            length = (byte) computed;
          } else {
            length = (short) ((short) (int) (shortTable[offset + (int) (seedI ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                    + (int) (seedO ^ 0xdddcba286f2766a5L));
          }
        }
        if (length > 0) {
          int step = cursorA + 19;
          int next = step % 128;
          cursorB = next;
          int position;
          int adjust;
          adjusted: {
            if (step % 2 == 0) {
              position = (offset - length) % 2 * (int) (seedI ^ 0xdddcba286f2766a5L);
              if ((fromTable ^ 1) != 0) {
                adjust = 0;
                break adjusted;
              }
            } else {
              position = offset + length - 2 + (int) (seedI ^ 0xdddcba286f2766a5L);
              if (fromTable == 0) {
                adjust = 0;
                break adjusted;
              }
            }
            next += 107;
            cursorA = next % 128;
            if (next % 2 == 0) {
              adjust = 1;
            } else {
              adjust = 0;
            }
          }
          state.index = position + adjust;
          int uidSeed = seedUid;
          Object appended;
          try {
            Object[] appendArgs = new Object[4];
            appendArgs[3] = builder;
            appendArgs[2] = uidSeed;
            appendArgs[1] = seed;
            appendArgs[0] = state;
            Object appendMethod = ReflectionCache.lookup(1409490861);
            if (appendMethod == null) {
              int lookupLength = 5 - View.MeasureSpec.getSize(0);
              long uptimeMillis = SystemClock.uptimeMillis();
              char lookupSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13539);
              int lookupOffset = 513 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              byte nameBase = (byte) 0;
              byte nameStart = (byte) (nameBase + 3);
              appendMethod = ReflectionCache.lookup(lookupLength, lookupSeed, lookupOffset, 967016244, false, decode_member(nameBase, nameStart, (byte) (nameStart - 4)),
                      new Class[]{Object.class, int.class, int.class, Object.class});
            }
            appended = ((Method) appendMethod).invoke(null, appendArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          byte[] data = dataBytes;
          if (data != null) {
            int dataLength = data.length;
            byte[] decoded = new byte[dataLength];
            int i = 0;
            while (i < dataLength) {
              int loopStep = cursorB + 23;
              cursorA = loopStep % 128;
              if (loopStep % 2 != 0) {
                decoded[i] = (byte) (int) (data[i] / -2459886613624822107L);
                continue;
              }
              decoded[i] = (byte) (int) (data[i] ^ 0xdddcba286f2766a5L);
              i++;
            }
            data = decoded;
          }
          int useData = data != null ? 1 : 0;
          state.count = 1;
          while (state.count < length) {
            if (useData != 0) {
              byte value = (byte) (int) (dataBytes[state.index--] ^ 0xdddcba286f2766a5L);
              state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
            } else {
              short value = (short) (int) (shortTable[state.index--] ^ 0xdddcba286f2766a5L);
              state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
            int loopStep = cursorA + 99;
            cursorB = loopStep % 128;
            int loopParity = loopStep % 2;
          }
        }
        out[0] = builder.toString();
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static String decode_member(byte length, byte start, byte index) {
    int value = start + 102;
    byte[] source = seedBytes;
    int size = 1 - length * 4;
    int position = index + 4;
    byte[] result = new byte[size];
    int count;
    if (source == null) {
      value += position;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      int next = count + 1;
      result[count] = (byte) value;
      position++;
      if (next == size) {
        return new String(result, 0);
      }
      value = source[position] + value;
      count = next;
    }
  }

  private static void decode_strg(int base, int lengthFactor, short index, Object[] out) {
    int value = 111 - base;
    int position = index + 4;
    byte[] source = altKeyBytes;
    int scaled = lengthFactor * 3;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int count;
    if (source == null) {
      count = 0;
      value = position + last;
    } else {
      count = 0;
    }
    while (true) {
      result[count] = (byte) value;
      int next = count + 1;
      position++;
      if (count == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[position];
      count = next;
      value += delta;
    }
  }

  private static void decode_keyed(int base, short start, short index, Object[] out) {
    int size = 7 - base * 6;
    int position = 9 - index * 6;
    byte[] source = keyBytes;
    int value = start * 9 + 111;
    byte[] result = new byte[size];
    int count;
    if (source == null) {
      count = 0;
      value = value + -size - 6;
    } else {
      count = 0;
    }
    while (true) {
      position++;
      result[count] = (byte) value;
      if (++count == size) {
        out[0] = new String(result, 0);
        return;
      }
      value = value + -source[position] - 6;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable)
          throws T {
    throw (T) paramThrowable;
  }
}
