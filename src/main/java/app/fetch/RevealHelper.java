package app.fetch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.zip.CRC32;

public final class RevealHelper {
  private static final byte[] emptyBytes = {};
  private static final int seedA;
  private static int stateA;
  private static int stateB;
  private static final byte[] stringBytes;
  private static final int keyOffset;
  private static int sequenceA;
  private static int sequenceB;
  private static long decodeKey;

  static {
    seedA = 225;
    stateA = 0;
    stateB = 1;
    stringBytes = new byte[]{};
    keyOffset = 46;
    sequenceA = 0;
    sequenceB = 1;
    decodeKey = -6277672431867482562L;
  }

  // Decodes the characters after the first four of the permuted input into out[0].
  private static void decodeChars(char[] encoded, int offset, Object[] out) {
    try {
      int unused = 2 % 2;
      CharPermuter permuter = new CharPermuter();
      char[] chars = CharPermuter.permute(decodeKey ^ 0x78222a986d35679eL, encoded, offset);
      permuter.index = 4;
      while (permuter.index < chars.length) {
        int step = stateB + 63;
        stateA = step % 128;
        int parity = step % 2;
        permuter.previous = permuter.index - 4;
        int position = permuter.index;
        long mixed = chars[permuter.index] ^ chars[permuter.index % 4];
        long previous = permuter.previous;
        long key = decodeKey;
        Throwable error;
        failed: {
          char charValue;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = previous;
            args[0] = mixed;
            Object handle = ReflectionCache.lookup(-364534230);
            if (handle == null) {
              int kind = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
              char tag = (char) (20267 - Gravity.getAbsoluteGravity(0, 0));
              int index = 642 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
              byte seed = (byte) (emptyBytes[3] - 1);
              byte seedCopy = (byte) seed;
              handle = ReflectionCache.lookup(kind, tag, index, -2014984525, false,
                  decodeString(seed, seedCopy, (byte) seedCopy),
                  new Class[]{long.class, long.class, long.class});
            }
            charValue = (Character) ((Method) handle).invoke(null, args);
          } catch (Throwable error1) {
            error = error1;
            break failed;
          }
          chars[position] = charValue;
          try {
            Object[] args = {permuter, permuter};
            Object handle = ReflectionCache.lookup(-41686649);
            if (handle == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int kind = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
              float minVolume = AudioTrack.getMinVolume();
              char tag = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 65428);
              int index = TextUtils.lastIndexOf("", '0', 0, 0) + 322;
              byte seed = (byte) emptyBytes[3];
              byte seedCopy = (byte) (seed - 1);
              handle = ReflectionCache.lookup(kind, tag, index, -1876719330, false,
                  decodeString(seed, seedCopy, (byte) seedCopy),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) handle).invoke(null, args);
          } catch (Throwable error1) {
            error = error1;
            break failed;
          }
          int step2 = stateA + 37;
          stateB = step2 % 128;
          int parity2 = step2 % 2;
          continue;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      out[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Creates a reveal animator for the given view.
   */
  public static Animator createRevealAnimator(RevealView view, float x, float y, float radius) {
    int n1 = 2 % 2;
    ObjectAnimator xm = ObjectAnimator.ofObject(view, RevealView.RevealProperty.REVEAL_INFO,
        RevealView.RevealEvaluator.INSTANCE,
        new RevealView.RevealInfo[]{new RevealView.RevealInfo(x, y, radius)});
    RevealView.RevealInfo info = view.getRevealInfo();
    if (info == null) {
      throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }
    float fs = info.radius;

    Animator at = ViewAnimationUtils.createCircularReveal((View) view, (int) x, (int) y, fs, radius);
    AnimatorSet as = new AnimatorSet();
    as.playTogether(xm, at);
    int next = sequenceA + 113;
    sequenceB = next % 128;
    int parity = next % 2;
    return as;
  }

  /*
   * Returns {String[] names, int[] {code}, int[] {hash}, int[] {token}}. The code equals
   * the token when every check passed; a failed check sets it to the token mixed with a
   * check-specific value. When the class and native checks pass, the APK's end-of-central-directory
   * record and each central directory entry are verified by CRC.
   */
  public static Object[] probeEnvironment(Context context, Class clazz, int token, int flag, int depth) {
    try {
      int mix3 = 2 % 2;
      int mix4 = sequenceB;
      int mix5 = ((mix4 | 9) << 1) - (mix4 ^ 9);
      sequenceA = mix5 % 128;
      if (mix5 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      Object[] result;
      resolved: {
        nativeCheck: {
          if ((flag & 2) != 0) {
            String[][] names = new String[1][];
            Throwable error;
            reflective: {
              Object classData;
              Class dataClass;
              String fieldName;
              try {
                char[] encoded = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int mix6 = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] out1 = new Object[1];
                decodeChars(encoded, (mix6 & 1) + (mix6 | 1), out1);
                Field declaredField = Class.class.getDeclaredField((String) out1[0]);
                declaredField.setAccessible(true);
                classData = declaredField.get(clazz);
                dataClass = classData.getClass();
                char[] encoded1 = {};
                int mix7 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                Object[] out2 = new Object[1];
                decodeChars(encoded1, mix7, out2);
                fieldName = (String) out2[0];
              } catch (Throwable error1) {
                error = error1;
                break reflective;
              }
              int mix6 = sequenceB;
              int mix7 = (mix6 & 0xf) + (mix6 | 0xf);
              sequenceA = mix7 % 128;
              int mix8 = mix7 % 2;
              long nativeValue;
              try {
                Field declaredField;
                if (mix8 != 0) {
                  declaredField = dataClass.getDeclaredField(fieldName);
                  declaredField.setAccessible(false);
                } else {
                  declaredField = dataClass.getDeclaredField(fieldName);
                  declaredField.setAccessible(true);
                }
                long wide1 = ((Number) declaredField.get(classData)).longValue() & 0xffffffffffffL;
                try {
                  Object[] out1 = new Object[2];
                  out1[1] = names;
                  out1[0] = wide1;
                  Object handle = ReflectionCache.lookup(847815064);
                  if (handle == null) {
                    int mix9 = 4 - TextUtils.lastIndexOf("", '0');
                    char tag = (char) (KeyEvent.normalizeMetaState(0) + 26389);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int mix10 = 332
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    byte seed = (byte) stringBytes[0];
                    byte seedCopy = (byte) seed;
                    Object[] out2 = new Object[1];
                    decodeBytes(seed, seedCopy, (byte) seedCopy, out2);
                    handle = ReflectionCache.lookup(mix9, tag, mix10, 1596506369, false, (String) out2[0],
                        new Class[]{long.class, String[][].class});
                  }
                  nativeValue = (Long) ((Method) handle).invoke(null, out1);
                } catch (Throwable error1) {
                  Throwable cause = error1.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error1;
                }
              } catch (Throwable error1) {
                error = error1;
                break reflective;
              }
              long wide1 = -1579853309;
              long wide2 = -1;
              long wide3 = nativeValue ^ wide2;
              long wide4 = token;
              long wide5 = wide4 ^ wide2;
              long wide6 = (wide5 | nativeValue) ^ wide2;
              long wide7 = 516;
              long wide8 = wide1 ^ wide2;
              long wide9 = -515 * wide1 + 517 * nativeValue
                  + -516 * ((wide3 | wide4) ^ wide2 | (wide5 | wide1) ^ wide2 | wide6)
                  + ((wide8 | wide3 | wide4) ^ wide2 | (wide8 | wide5 | nativeValue) ^ wide2) * wide7
                  + wide7 * ((wide8 | nativeValue) ^ wide2 | wide6) + 1729539425;
              int mix9 = ~token;
              int mix10 = (int) (wide9 >> 32) & -1771464918 + (~(0x565e001f | token) | 0xa80055c0) * 576
                  + (~(0xfe5e55df | mix9) | 0x408000a) * 576 + 12644352;
              int mix11 = ~(0xfd357ffd | mix9);
              int mix12 = (int) wide9 & -2090637339 + (~(0x42de9006 | token) | 0xad202a58 | mix11) * -470
                  + (~(0xeffeba5e | token) | mix11) * 470;
              int mix13 = mix10 & mix12 | mix10 ^ mix12;
              if (mix13 == 0) {
                break nativeCheck;
              }
              int counter = sequenceA;
              int mix14 = (counter ^ 0x75) + ((counter & 0x75) << 1);
              sequenceB = mix14 % 128;
              int mix15 = mix14 % 2;
              String[] report;
              int mix16;
              int mix17;
              try {
                int mix18 = mix13 & mix9 | ~mix13 & token;
                String[] source;
                int mix19;
                int mix20;
                if (mix15 == 0) {
                  report = new String[5];
                  report[0] = clazz.getName();
                  report[1] = names[1][0];
                  source = names[0];
                  mix19 = 4;
                  mix20 = 0;
                } else {
                  report = new String[4];
                  report[0] = clazz.getName();
                  source = names[0];
                  report[1] = source[0];
                  mix19 = 2;
                  mix20 = 1;
                }
                report[mix19] = source[mix20];
                report[3] = names[0][2];
                result = new Object[4];
                int[] codes = (int[]) (result[1] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = token;
                ((int[]) codes)[0] = mix18;
                int mix21 = ~(0x8973b | mix9);
                mix16 = -1332859847 + (~(0xfff768c4 | token) | ~(0x23fa6dfa | mix9) | mix21) * -516
                    + (~(0xfff7fac5 | token) | ~(mix9 | 0xdc0d973f)) * 516 + (0x23f268c0 | mix21) * 516;
                mix17 = Entropy.next();
              } catch (Throwable error1) {
                error = error1;
                break reflective;
              }
              int mix18 = ~mix16;
              int mix19 = ~(mix18 ^ 0x10 | mix18 & 0x10);
              int mix20 = 0xffffffef | mix16;
              int mix21 = ~(mix20 ^ mix17 | mix20 & mix17);
              int mix22 = -8001 - ~(mix16 * -500) - ~-(-((mix19 & mix21 | mix19 ^ mix21) * 501)) - 1;
              int counter2 = sequenceA;
              int mix23 = ((counter2 | 0x45) << 1) - (counter2 ^ 0x45);
              sequenceB = mix23 % 128;
              int mix24 = mix23 % 2;
              try {
                int mix25;
                int mix26;
                if (mix24 == 0) {
                  int mix27 = mix22 % (1002 % ~(mix18 & ~0x10 | 0xffffffef ^ mix18));
                  int mix28 = ~mix17;
                  int mix29 = mix28 & ~0x10 | 0xffffffef ^ mix28;
                  int mix30 = 501 >> ~(mix29 & mix16 | mix29 ^ mix16);
                  int mix31 = depth * (((mix27 | mix30) << 1) - (mix30 ^ mix27));
                  mix25 = mix31 ^ mix31 - 102;
                  mix26 = 16;
                } else {
                  int mix27 = ~mix16;
                  int mix28 = ~mix17;
                  int mix29 = mix28 & ~0x10 | 0xffffffef ^ mix28;
                  int mix30 = depth + (mix22 - ~-(-(~(mix27 & ~0x10 | 0xffffffef ^ mix27) * 1002)) - 1
                      + ~(mix29 & mix16 | mix29 ^ mix16) * 501);
                  int mix31 = mix30 << 13;
                  mix25 = (mix30 | mix31) & ~(mix30 & mix31);
                  mix26 = 17;
                }
                int mix27 = mix25 >>> mix26;
                int mix28 = ~mix25 & mix27 | ~mix27 & mix25;
                int mix29 = mix28 << 5;
                int mix30 = ~mix28 & mix29 | ~mix29 & mix28;
                ((int[]) result[2])[0] = mix30;
                result[0] = report;
                break resolved;
              } catch (Throwable error1) {
                error = error1;
              }
            }
            // The reflective check failed: report the failure's stack trace.
            String trace;
            traced: {
              traceFailed: {
                Throwable error1;
                Throwable error2;
                printFailed: {
                  StringWriter writer;
                  Object[] out1;
                  char[] encoded;
                  float minVolume;
                  try {
                    writer = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(writer);
                    try {
                      out1 = new Object[]{printWriter};
                      encoded = new char[]{};
                      minVolume = AudioTrack.getMinVolume();
                    } catch (Throwable error3) {
                      error1 = error3;
                      break printFailed;
                    }
                  } catch (Throwable error3) {
                    error2 = error3;
                    break traceFailed;
                  }
                  int mix6 = sequenceB + 107;
                  sequenceA = mix6 % 128;
                  int mix7 = mix6 % 2;
                  int mix8 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                  Class type;
                  String methodName;
                  Class[] paramTypes;
                  try {
                    Object[] out2 = new Object[1];
                    decodeChars(encoded, mix8, out2);
                    type = Class.forName((String) out2[0]);
                    char[] encoded2 = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int mix9 = 0 - ~-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] out3 = new Object[1];
                    decodeChars(encoded2, mix9, out3);
                    methodName = (String) out3[0];
                    paramTypes = new Class[1];
                  } catch (Throwable error3) {
                    error1 = error3;
                    break printFailed;
                  }
                  int counter = sequenceA;
                  int mix9 = (counter & 3) + (counter | 3);
                  sequenceB = mix9 % 128;
                  int mix10 = mix9 % 2;
                  try {
                    paramTypes[0] = PrintWriter.class;
                    type.getMethod(methodName, paramTypes).invoke(error, out1);
                  } catch (Throwable error3) {
                    error1 = error3;
                    break printFailed;
                  }
                  try {
                    trace = writer.toString();
                  } catch (Throwable error3) {
                    error2 = error3;
                    break traceFailed;
                  }
                  int counter2 = sequenceA;
                  int mix11 = (counter2 ^ 0x61) + ((counter2 & 0x61) << 1);
                  sequenceB = mix11 % 128;
                  if (mix11 % 2 == 0) {
                    try {
                      int mix12 = 41 / 0;
                    } catch (Throwable error3) {
                      error2 = error3;
                      break traceFailed;
                    }
                  }
                  break traced;
                }
                try {
                  Throwable cause = error1.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error1;
                } catch (Throwable error3) {
                  error2 = error3;
                }
              }
              char[] encoded = {};
              int defaultSize = View.getDefaultSize(0, 0);
              Object[] out1 = new Object[1];
              decodeChars(encoded, defaultSize, out1);
              trace = (String) out1[0];
            }
            int mix6 = ~token;
            int mix7 = token & ~0x1f | mix6 & 0x1f;
            String[] report = {clazz.getName(), trace};
            result = new Object[4];
            int[] codes = (int[]) (result[1] = new int[1]);
            int mix8 = sequenceB + 49;
            sequenceA = mix8 % 128;
            int mix9 = mix8 % 2;
            result[2] = new int[1];
            ((int[]) (result[3] = new int[1]))[0] = token;
            ((int[]) codes)[0] = mix7;
            int random = new Random().nextInt();
            int mix10 = ~random;
            int mix11 = (~(0xfd7dd57b | mix10) | ~(0x23c2fff5 | random)) * 988 - 2094627283
                + (~(random | 0xfd3dd03b) | 0x400540 | ~(mix10 | 0x23c2fff5)) * 988;
            int mix12 = sequenceB;
            int mix13 = ((mix12 | 9) << 1) - (mix12 ^ 9);
            sequenceA = mix13 % 128;
            int mix14 = mix13 % 2;
            int mix15 = -(-(mix11 * -590));
            int mix16 = ~mix11;
            int mix17 = 0xffffffef ^ mix16 | mix16 & ~0x10;
            int mix18 = ~(mix17 & mix6 | mix17 ^ mix6);
            int mix19 = ~(mix11 | 0x10);
            int mix20 = (0x2500 ^ mix15) + ((mix15 & 0x2500) << 1) + ~(0xffffffef | mix11) * -1182
                - ~-(-((mix18 & mix19 | mix18 ^ mix19) * -591)) - 1;
            int mix21 = token | 0xffffffef;
            int mix22 = ~mix11;
            int mix23 = -(-((mix21 & mix22 | mix21 ^ mix22) * 591));
            int mix24 = (mix20 & mix23) + (mix23 | mix20);
            int mix25 = Entropy.next();
            int mix26 = mix24 * 989 + depth * -987;
            int mix27 = ~depth;
            int mix28 = ~mix25;
            int mix29 = mix27 ^ mix28 | mix27 & mix28;
            int mix30 = ~(mix29 & mix24 | mix29 ^ mix24);
            int mix31 = mix24 ^ depth | mix24 & depth;
            int mix32 = ~(mix31 & mix25 | mix31 ^ mix25);
            int mix33 = -(-((mix30 & mix32 | mix30 ^ mix32) * 988));
            int counter = sequenceA;
            int mix34 = counter + 69;
            sequenceB = mix34 % 128;
            int mix35 = mix34 % 2;
            int mix36 = (mix26 & mix33) + (mix26 | mix33) + -988 * (mix24 ^ mix27 | mix24 & mix27);
            int mix37 = ~mix24;
            int mix38 = ~depth;
            int mix39 = ~(mix37 & mix38 | mix37 ^ mix38);
            int mix40 = ~(mix25 & mix27 | mix27 ^ mix25);
            int mix41 = mix40 & mix39 | mix39 ^ mix40;
            int mix42 = mix24 & mix28 | mix28 ^ mix24;
            int mix43 = counter + 123;
            sequenceB = mix43 % 128;
            int mix44 = mix43 % 2;
            int mix45 = ~(mix42 & depth | mix42 ^ depth);
            if (mix44 == 0) {
              int mix46 = mix36 - ~-(988 / (mix41 | mix45));
              int mix47 = mix46 - 1 ^ mix46 - 5;
              int mix48 = mix47 << 86;
              int mix49 = (mix47 | mix48) & ~(mix47 & mix48);
              ((int[]) result[4])[0] = mix49 ^ mix49 >>> 2;
              result[0] = report;
            } else {
              int mix46 = (mix41 & mix45 | mix41 ^ mix45) * 988;
              int mix47 = (mix36 & mix46) + (mix46 | mix36);
              int mix48 = mix47 << 13;
              int mix49 = mix48 & ~mix47 | ~mix48 & mix47;
              int mix50 = mix49 >>> 17;
              int mix51 = (mix49 | mix50) & ~(mix49 & mix50);
              int mix52 = mix51 << 5;
              ((int[]) result[2])[0] = ~mix51 & mix52 | ~mix52 & mix51;
              result[0] = report;
            }
            break resolved;
          }
        }
        // Native check keyed by the current time.
        String[][] names = new String[1][];
        int mix6 = (int) System.currentTimeMillis();
        int mix7 = ~mix6 & 0x1476e95c | 0xeb8916a3 & mix6;
        int mix8 = ~(token & mix7) & (token | mix7);
        long nativeValue;
        try {
          Object[] out1 = new Object[4];
          out1[3] = names;
          out1[2] = flag;
          out1[1] = new int[]{};
          out1[0] = mix8;
          Object handle = ReflectionCache.lookup(1693902427);
          if (handle == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int mix9 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
            char tag = (char) (10806 - android.os.Process.getGidForName(""));
            int mix10 = 579 - TextUtils.indexOf("", '0', 0, 0);
            byte seed = stringBytes[0];
            byte seedCopy = (byte) seed;
            Object[] out2 = new Object[1];
            decodeBytes(seedCopy, (byte) (seedCopy | 0x20), (byte) seed, out2);
            handle = ReflectionCache.lookup(mix9, tag, mix10, 156665538, false, (String) out2[0],
                new Class[]{int.class, int[].class, int.class, String[][].class});
          }
          nativeValue = (Long) ((Method) handle).invoke(null, out1);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        long wide1 = 860369558;
        int myPid = android.os.Process.myPid();
        long wide2 = 370;
        long wide3 = -369;
        long wide4 = myPid;
        long wide5 = -1;
        long wide6 = wide4 ^ wide5;
        long wide7 = wide1 ^ wide5 | wide6;
        long wide8 = wide2 * wide1 + wide2 * nativeValue + (wide1 | nativeValue | wide6) * wide3
            + wide3 * (nativeValue | wide7 ^ wide5)
            + 369 * (wide5 ^ (wide7 | nativeValue) | ((wide1 | wide4) ^ wide5 | (nativeValue ^ wide5 | wide1) ^ wide5))
            + 188234130;
        int mix9 = ~token;
        int mix10 = (int) (wide8 >> 32) & 146233946 + ~(0x2ecd7e66 | token) * 216 + (0xffef7eff | mix9) * -216
            + (~(0x2ecd7e66 | mix9) | 0x26dcd744) * 216;
        int mix11 = ~(0x58a3a71c | token);
        int mix12 = (int) wide8 & 334239082 + (~(0xfd06ae8d | mix9) | mix11) * 1150
            + (~(0xa75c58e3 | mix9) | mix11) * -575
            + (~(0xfd06ae8d | token) | ~(0x2f95172 | mix9)) * 575;
        int mix13 = (mix10 & mix12 | mix10 ^ mix12) ^ mix7;
        if (mix13 != token) {
          String[] report = names[0];
          result = new Object[4];
          result[1] = new int[1];
          result[2] = new int[1];
          ((int[]) (result[3] = new int[1]))[0] = token;
          Entropy.next();
          Entropy.next();
          ((int[]) result[1])[0] = mix13;
          int myTid = android.os.Process.myTid();
          int mix16 = ~myTid;
          int mix17 = (~(0xeca675d | mix16) | ~(myTid | 0x32cd6c93)) * 959 - 607781693
              + (~(myTid | 0xeca675d) | ~(mix16 | 0x32cd6c93)) * 959;
          int mix18 = sequenceB + 35;
          sequenceA = mix18 % 128;
          int mix19 = mix18 % 2;
          int mix20 = Entropy.next();
          int mix21 = -6704 + mix17 * 421;
          int mix22 = -(-(~(mix17 ^ mix20 | mix17 & mix20) * 420));
          int mix23 = (mix21 & mix22) + (mix22 | mix21);
          int mix24 = (mix17 ^ 0xffffffef | mix17 & ~0x10) * -420;
          int mix25 = ((mix23 | mix24) << 1) - (mix24 ^ mix23);
          int mix26 = ~mix17;
          int mix27 = sequenceB + 91;
          sequenceA = mix27 % 128;
          int mix28 = mix27 % 2;
          int mix29 = ~(mix26 & ~0x10 | 0xffffffef ^ mix26);
          int mix30 = ~mix20;
          int mix31;
          int mix32;
          if (mix28 != 0) {
            int mix33 = mix25 << (420 << (~(mix30 & mix17 | mix30 ^ mix17) | mix29));
            int mix34 = (depth ^ mix33) + ((mix33 & depth) << 1);
            int mix35 = mix34 - 119;
            int mix36 = (mix35 | mix34) & ~(mix34 & mix35);
            int mix37 = mix36 << 20;
            mix31 = ~mix36 & mix37 | ~mix37 & mix36;
            mix32 = ((mix31 | 4) << 1) - (mix31 ^ 4);
          } else {
            int mix33 = ~(mix30 & mix17 | mix30 ^ mix17);
            int mix34 = (mix33 & mix29 | mix29 ^ mix33) * 420;
            int mix35 = (mix25 ^ mix34) + ((mix34 & mix25) << 1);
            int mix36 = ((depth | mix35) << 1) - (mix35 ^ depth);
            int mix37 = mix36 << 13;
            int mix38 = ~mix36 & mix37 | ~mix37 & mix36;
            mix31 = mix38 ^ mix38 >>> 17;
            mix32 = mix31 << 5;
          }
          int mix33 = mix31 ^ mix32;
          ((int[]) result[2])[0] = mix33;
          result[0] = report;
        } else {
          int mix14;
          adjusted: {
            unadjusted: {
              try {
                char[] encoded = {};
                byte seed = (byte) KeyEvent.getModifierMetaStateMask();
                int mix15 = Entropy.next();
                int mix16 = seed * -563;
                int mix17 = (mix16 & 0x235) + (mix16 | 0x235);
                int mix18 = ~seed;
                int mix19 = ~mix15;
                int mix20 = ~(mix19 & ~1 | 0xfffffffe ^ mix19);
                int mix21 = (mix20 & mix18 | mix18 ^ mix20 | ~(mix15 ^ 1 | mix15 & 1)) * -564;
                int mix22 = (mix17 & mix21) + (mix17 | mix21);
                int mix23 = -(-(~(mix18 & 1 | mix18 ^ 1 | mix15) * 1128));
                int mix24 = ((mix22 | mix23) << 1) - (mix23 ^ mix22);
                int mix25 = ~seed;
                int mix26 = ~mix15;
                int mix27 = ~(mix26 & mix25 | mix25 ^ mix26);
                int mix28 = ~(seed | 1);
                int mix29 = -(-((mix28 & mix27 | mix27 ^ mix28) * 564));
                Object[] out1 = new Object[1];
                decodeChars(encoded, ((mix24 | mix29) << 1) - (mix29 ^ mix24), out1);
                Class<?> type = Class.forName((String) out1[0]);
                char[] encoded1 = {};
                int mix30 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                Object[] out2 = new Object[1];
                decodeChars(encoded1, mix30, out2);
                if (type.getMethod((String) out2[0]).invoke(null, null) == null) {
                  break unadjusted;
                }
              } catch (Exception error) {
              }
              Object handle = ReflectionCache.lookup(1640369482);
              if (handle == null) {
                int mix15 = 5 - Color.red(0);
                char tag = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7285);
                int mix16 = 200 - (ViewConfiguration.getTapTimeout() >> 16);
                byte seed = stringBytes[0];
                byte seedCopy = (byte) seed;
                Object[] out1 = new Object[1];
                decodeBytes(seedCopy, (byte) (seedCopy | 0x1d), (byte) seed, out1);
                handle = ReflectionCache.lookup(mix15, tag, mix16, 208039379, false, (String) out1[0], null);
              }
              if (((Field) handle).getInt(null) != 0) {
                int counter = sequenceA;
                int mix15 = (counter & 0x79) + (counter | 0x79);
                sequenceB = mix15 % 128;
                int mix16;
                int mix17;
                if (mix15 % 2 == 0) {
                  mix16 = token & ~0x5d;
                  mix17 = mix9 & 0x5d;
                } else {
                  mix16 = token & ~9;
                  mix17 = mix9 & 9;
                }
                mix14 = mix16 | mix17;
                break adjusted;
              }
            }
            mix14 = token;
          }
          int mix15;
          if (mix14 != token) {
            mix15 = 16;
          } else {
            int mix16 = sequenceB;
            int mix17 = ((mix16 | 0x47) << 1) - (mix16 ^ 0x47);
            sequenceA = mix17 % 128;
            int mix18 = mix17 % 2;
            mix15 = 0;
          }
          String[] report = new String[0];
          result = new Object[4];
          int[] codes = (int[]) (result[1] = new int[1]);
          result[2] = new int[1];
          ((int[]) (result[3] = new int[1]))[0] = token;
          ((int[]) codes)[0] = mix14;
          int mix16 = (int) android.os.Process.getStartUptimeMillis();
          int mix17 = ~mix16;
          int mix18 = -2134003065 + (~(0xa59fa2f | mix17) | ~(0xd1a3009a | mix16)) * 1900
              + (~(mix17 | 0x2e5cff65) | ~(mix16 | 0xf5a605d0)) * -950
              + (~(mix16 | 0x2e5cff65) | ~(mix17 | 0xf5a605d0)) * 950;
          int mix19 = ((mix18 | mix15) << 1) - (mix18 ^ mix15);
          int mix20 = Entropy.next();
          int mix21 = mix19 * -751;
          int mix22 = -(-(depth * -751));
          int mix23 = (mix21 & mix22) + (mix21 | mix22);
          int mix24 = ~mix19;
          int mix25 = ~depth;
          int mix26 = ~mix19;
          int mix27 = (~(mix24 ^ mix25 | mix24 & mix25) | ~(mix26 | mix20)) * 1504;
          int mix28 = (mix23 & mix27) + (mix23 | mix27);
          int mix29 = mix24 & depth | mix24 ^ depth;
          int mix30 = ~(mix20 & mix29 | mix29 ^ mix20) * -1504;
          int mix31 = ~(mix26 ^ depth | mix26 & depth);
          int mix32 = ~(mix19 | mix25);
          int mix33 = (mix28 ^ mix30) + ((mix30 & mix28) << 1) - ~((mix32 & mix31 | mix31 ^ mix32) * 752) - 1;
          int mix34 = mix33 << 13;
          int mix35 = mix34 & ~mix33 | ~mix34 & mix33;
          int mix36 = mix35 >>> 17;
          int mix37 = (mix35 | mix36) & ~(mix35 & mix36);
          int mix38 = mix37 << 5;
          ((int[]) result[2])[0] = (mix37 | mix38) & ~(mix37 & mix38);
          result[0] = report;
        }
      }
      if (((int[]) result[1])[0] != token) {
        int counter = sequenceA;
        int mix6 = (counter & 0x73) + (counter | 0x73);
        sequenceB = mix6 % 128;
        int mix7 = mix6 % 2;
        return result;
      }
      if (context == null) {
        Object[] out1 = new Object[4];
        int[] codes = (int[]) (out1[1] = new int[1]);
        int[] codes1 = (int[]) (out1[2] = new int[1]);
        ((int[]) (out1[3] = new int[1]))[0] = token;
        ((int[]) codes)[0] = token;
        int mix6 = sequenceA + 59;
        sequenceB = mix6 % 128;
        int mix7 = mix6 % 2;
        int mix8 = depth - ~-(-(-2113430931 + (~(0xff95b0db | token) | 0x80600) * 336
            + (~(token | 0x2398b611) | 0xdc0500ca) * -168 + (0xff95b0db | ~(~token | 0x2398b611)) * 168)) - 1;
        int mix9 = mix8 << 13;
        int mix10 = ~mix8 & mix9 | ~mix9 & mix8;
        int mix11 = mix10 >>> 17;
        int mix12 = (mix10 | mix11) & ~(mix10 & mix11);
        int mix13 = mix12 << 5;
        ((int[]) codes1)[0] = (mix12 | mix13) & ~(mix12 & mix13);
        out1[0] = null;
        return out1;
      }
      // Verify the APK's zip structure: the end record, then every central directory entry.
      apkFailed: {
        DataInputStream stream;
        Throwable error;
        Throwable error1;
        headerFailed: {
          Object[] out1;
          badEnd: {
            DataInputStream entryStream;
            Throwable error2;
            entriesFailed: {
              CRC32 crc;
              byte[] buffer;
              int remaining;
              int lastOffset;
              try {
                crc = new CRC32();
                buffer = new byte[8];
                String apkPath;
                try {
                  char[] encoded = {};
                  int mix7 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                  Object[] out2 = new Object[1];
                  decodeChars(encoded, mix7, out2);
                  Class<?> type = Class.forName((String) out2[0]);
                  char[] encoded1 = {};
                  float minVolume = AudioTrack.getMinVolume();
                  int mix8 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                  Object[] out3 = new Object[1];
                  decodeChars(encoded1, mix8, out3);
                  apkPath = (String) type.getMethod((String) out3[0], null).invoke(context, null);
                } catch (Throwable error3) {
                  Throwable cause = error3.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error3;
                }
                File file = new File(apkPath);
                FileInputStream fileStream = new FileInputStream(file);
                BufferedInputStream bufferedStream = new BufferedInputStream(fileStream);
                stream = new DataInputStream(bufferedStream);
                int directoryOffset;
                try {
                  // The end-of-central-directory record is the last 22 bytes.
                  stream.skipBytes((int) (file.length() - 22L));
                  stream.readFully(buffer);
                  crc.update(buffer);
                  if (crc.getValue() != 2844092735L) {
                    out1 = new Object[4];
                    int[] codes = (int[]) (out1[1] = new int[1]);
                    out1[2] = new int[1];
                    ((int[]) (out1[3] = new int[1]))[0] = token;
                    ((int[]) codes)[0] = ~(token & 1) & (token | 1);
                    break badEnd;
                  }
                  remaining = Short.reverseBytes(stream.readShort());
                  stream.skipBytes(6);
                  directoryOffset = Integer.reverseBytes(stream.readInt());
                } catch (Throwable error3) {
                  error = error3;
                  break headerFailed;
                }
                try {
                  stream.close();
                } catch (IOException error3) {
                }
                FileInputStream fileStream2 = new FileInputStream(file);
                BufferedInputStream bufferedStream2 = new BufferedInputStream(fileStream2);
                entryStream = new DataInputStream(bufferedStream2);
                try {
                  entryStream.skipBytes(directoryOffset);
                  lastOffset = -1;
                } catch (Throwable error3) {
                  error2 = error3;
                  break entriesFailed;
                }
              } catch (Throwable error3) {
                error1 = error3;
                break apkFailed;
              }
              while (true) {
                int nextRemaining;
                int entryOffset;
                long value;
                firstEntry: {
                  Object[] out2;
                  int[] codes;
                  allEntries: {
                    try {
                      Object[] out3;
                      badEntry: {
                        Object[] out4;
                        negativeOffset: {
                          Object[] out5;
                          offsetTooLarge: {
                            Object[] out6;
                            try {
                              while (true) {
                                int mix8 = ((remaining | 0xfffffffa) << 1) - (remaining ^ 0xfffffffa);
                                nextRemaining = (mix8 | 5) + (mix8 & 5);
                                if (remaining <= 0) {
                                  out2 = new Object[4];
                                  codes = new int[1];
                                  break allEntries;
                                }
                                entryStream.readFully(buffer);
                                crc.reset();
                                crc.update(buffer);
                                if (crc.getValue() != 1388741895L) {
                                  out3 = new Object[4];
                                  int[] codes1 = (int[]) (out3[1] = new int[1]);
                                  out3[2] = new int[1];
                                  ((int[]) (out3[3] = new int[1]))[0] = token;
                                  ((int[]) codes1)[0] = token ^ 2;
                                  int mix9 = ~token;
                                  int mix10 = -2113430931
                                      + (~(0xe319ea8e | mix9) | 0x4040540) * 168
                                      + ~(0xfbfbfabf | token) * 168
                                      + (~(0xf8e3103b | mix9) | 0x318ea84 | ~(0xe71defce | token)) * 168;
                                  int mix11 = Entropy.next();
                                  int mix12 = ~mix10;
                                  int mix13 = ~mix11;
                                  int mix14 = ~(mix12 & mix13 | mix12 ^ mix13);
                                  int mix15 = mix14 & ~0x10 | 0xffffffef ^ mix14;
                                  int mix16 = ~(mix10 ^ mix11 | mix10 & mix11);
                                  int mix17 = -9009 - ~(mix10 * 565)
                                      + (mix15 & mix16 | mix15 ^ mix16) * -564;
                                  int mix18 = 0xffffffef ^ mix10 | ~0x10 & mix10;
                                  int mix19 = -(-(~(mix18 & mix11 | mix18 ^ mix11) * 1128));
                                  int mix20 = (mix17 & mix19) + (mix17 | mix19);
                                  int mix21 = ~mix11;
                                  int mix22 = ~(mix21 & ~0x10 | 0xffffffef ^ mix21);
                                  int mix23 = ~(mix10 & 0x10 | mix10 ^ 0x10);
                                  int mix24 = -(-((mix22 & mix23 | mix22 ^ mix23) * 564));
                                  int mix25 = (mix20 & mix24) + (mix24 | mix20);
                                  int mix26 = mix25 * 829;
                                  int mix27 = -(-(depth * 829));
                                  int mix28 = (mix26 ^ mix27) + ((mix26 & mix27) << 1);
                                  int mix29 = ~mix25;
                                  int mix30 = ~depth;
                                  int mix31 = mix9 | mix25;
                                  int mix32 = (~(mix31 & depth | mix31 ^ depth)
                                      | ~(mix29 & mix30 | mix29 ^ mix30)) * -828;
                                  int mix33 = ((mix28 | mix32) << 1) - (mix32 ^ mix28);
                                  int mix34 = mix25 ^ depth | mix25 & depth;
                                  int mix35 = ~token;
                                  int mix36 = (mix34 & mix35 | mix34 ^ mix35) * -828;
                                  int mix37 = ((mix33 | mix36) << 1) - (mix36 ^ mix33)
                                      + ~(mix25 | depth) * 828;
                                  int mix38 = mix37 << 13 ^ mix37;
                                  int mix39 = mix38 >>> 17;
                                  int mix40 = ~mix38 & mix39 | ~mix39 & mix38;
                                  int mix41 = mix40 << 5;
                                  ((int[]) out3[2])[0] = ~mix40 & mix41 | ~mix41 & mix40;
                                  out3[0] = null;
                                  break badEntry;
                                }
                                entryStream.skipBytes(20);
                                byte[] name = new byte[Short.reverseBytes(entryStream.readShort())];
                                entryStream.skipBytes(12);
                                entryOffset = Integer.reverseBytes(entryStream.readInt());
                                entryStream.readFully(name);
                                crc.update(name);
                                value = crc.getValue();
                                if (lastOffset < 0L) {
                                  break firstEntry;
                                }
                                if (value != 2305745111L && value != 4254087999L
                                    && value != 3845907709L) {
                                  if (entryOffset < 0) {
                                    out4 = new Object[4];
                                    int[] codes1 = (int[]) (out4[1] = new int[1]);
                                    int[] codes2 = (int[]) (out4[2] = new int[1]);
                                    ((int[]) (out4[3] = new int[1]))[0] = token;
                                    ((int[]) codes1)[0] = token ^ 6;
                                    int mix9 = ~token;
                                    int mix10 = 1558293381 + (~(0xd7faf9ff | mix9)
                                        | ~(0xfbfdff35 | token)) * -272
                                        + (~(0xd47a50da | token) | 0x380a925) * -272
                                        + (~(0x2b85af25 | token) | 0xf87d5610) * 272;
                                    int mix11 = (mix10 & 0x10) + (mix10 | 0x10);
                                    int mix12 = mix11 * -112;
                                    int mix13 = depth * -112;
                                    int mix14 = ((mix12 | mix13) << 1) - (mix12 ^ mix13);
                                    int mix15 = ~depth;
                                    int mix16 = ~(mix15 | mix9);
                                    int mix17 = (mix16 & mix11 | mix11 ^ mix16) * 226;
                                    int mix18 = ((mix14 | mix17) << 1) - (mix17 ^ mix14);
                                    int mix19 = ~mix11;
                                    int mix20 = ~(mix19 & depth | mix19 ^ depth);
                                    int mix21 = ~mix11;
                                    int mix22 = ~(mix21 & token | mix21 ^ token);
                                    int mix23 = (~(mix9 & mix15 | mix15 ^ mix9 | mix11)
                                        | (mix20 & mix22 | mix20 ^ mix22)) * -113;
                                    int mix24 = (mix18 ^ mix23) + ((mix23 & mix18) << 1)
                                        + ~(mix15 | token) * 113;
                                    int mix25 = mix24 << 13;
                                    int mix26 = (mix25 | mix24) & ~(mix24 & mix25);
                                    int mix27 = mix26 >>> 17;
                                    int mix28 = (mix26 | mix27) & ~(mix26 & mix27);
                                    int mix29 = mix28 << 5;
                                    ((int[]) codes2)[0] = ~mix28 & mix29 | ~mix29 & mix28;
                                    out4[0] = null;
                                    break negativeOffset;
                                  }
                                  if (entryOffset > lastOffset) {
                                    out5 = new Object[4];
                                    int[] codes1 = (int[]) (out5[1] = new int[1]);
                                    out5[2] = new int[1];
                                    ((int[]) (out5[3] = new int[1]))[0] = token;
                                    ((int[]) codes1)[0] = token ^ 7;
                                    int mix9 = (int) android.os.Process.getStartUptimeMillis();
                                    int mix10 = 1960160556 + ~(0xffbf2ef7 | mix9) * 623
                                        + (~mix9 | 0x13b22801) * -623 + (~(mix9
                                        | 0x1bba2e17)
                                        | (~(0xf7b728e1 | mix9) | 0x40d108)) * 623;
                                    int mix11 = Entropy.next();
                                    int mix12 = -(-(mix10 * 407));
                                    int mix13 = (~0x194f & mix12) + (mix12 | 0xffffe6b0);
                                    int mix14 = ~mix10;
                                    int mix15 = ~(mix14 ^ mix11 | mix14 & mix11);
                                    int mix16 = ~mix11 | 0x10;
                                    int mix17 = ~(mix16 & mix10 | mix16 ^ mix10);
                                    int mix18 = -(-((mix15 & mix17 | mix15 ^ mix17) * -406));
                                    int mix19 = (mix13 ^ mix18) + ((mix18 & mix13) << 1);
                                    int mix20 = ~mix11;
                                    int mix21 = mix14 & mix20 | mix14 ^ mix20;
                                    int mix22 = -(-(~(mix21 & 0x10 | mix21 ^ 0x10) * -406));
                                    int mix23 = ~(mix11 & ~0x10 | 0xffffffef ^ mix11);
                                    int mix24 = ~(mix20 ^ mix10 | mix10 & mix20);
                                    int mix25 = depth + ((mix19 & mix22) + (mix22 | mix19)
                                        + (mix23 & mix24 | mix23 ^ mix24) * 406);
                                    int mix26 = mix25 << 13;
                                    int mix27 = (mix25 | mix26) & ~(mix25 & mix26);
                                    int mix28 = mix27 ^ mix27 >>> 17;
                                    int mix29 = mix28 << 5;
                                    ((int[]) out5[2])[0] = ~mix28 & mix29 | ~mix29 & mix28;
                                    out5[0] = null;
                                    break offsetTooLarge;
                                  }
                                } else if (entryOffset < lastOffset) {
                                  out6 = new Object[4];
                                  int[] codes1 = (int[]) (out6[1] = new int[1]);
                                  out6[2] = new int[1];
                                  ((int[]) (out6[3] = new int[1]))[0] = token;
                                  ((int[]) codes1)[0] = ~(token & 5) & (token | 5);
                                  int mix9 = ~(int) Runtime.getRuntime().totalMemory();
                                  int mix10 = -229614423 + ~(0xfbfeff33 | mix9) * 52
                                      + (~(0x39de4e12 | mix9)
                                      | (~(0x15db48dc | mix9) | 0xc220b121)) * -52
                                      + (~(mix9 | 0xc621b1ed) | 0x11da4810) * 52;
                                  int mix11 = -(-((mix10 ^ 0x10) + ((mix10 & 0x10) << 1)));
                                  int mix12 = (depth ^ mix11) + ((mix11 & depth) << 1);
                                  int mix13 = mix12 << 13;
                                  int mix14 = mix13 & ~mix12 | ~mix13 & mix12;
                                  int mix15 = mix14 >>> 17;
                                  int mix16 = (mix14 | mix15) & ~(mix14 & mix15);
                                  int mix17 = mix16 << 5;
                                  ((int[]) out6[2])[0] = (mix16 | mix17) & ~(mix16 & mix17);
                                  out6[0] = null;
                                  break;
                                }
                                remaining = nextRemaining;
                              }
                            } catch (Throwable error3) {
                              error2 = error3;
                              break;
                            }
                            try {
                              entryStream.close();
                              return out6;
                            } catch (IOException error3) {
                              return out6;
                            }
                          }
                          try {
                            entryStream.close();
                            return out5;
                          } catch (IOException error3) {
                            return out5;
                          }
                        }
                        try {
                          entryStream.close();
                          return out4;
                        } catch (IOException error3) {
                          return out4;
                        }
                      }
                      try {
                        entryStream.close();
                        return out3;
                      } catch (IOException error3) {
                        return out3;
                      }
                    } catch (Throwable error3) {
                      error1 = error3;
                      break apkFailed;
                    }
                  }
                  // Every entry passed.
                  int counter = sequenceA;
                  int mix8 = ((counter | 0x2d) << 1) - (counter ^ 0x2d);
                  int mix9 = mix8 % 128;
                  sequenceB = mix9;
                  int mix10 = mix8 % 2;
                  try {
                    if (mix10 == 0) {
                      out2[1] = codes;
                      out2[3] = new int[0];
                      out2[5] = new int[1];
                    } else {
                      out2[1] = codes;
                      out2[2] = new int[1];
                      out2[3] = new int[1];
                    }
                    ((int[]) out2[3])[0] = token;
                  } catch (Throwable error3) {
                    error2 = error3;
                    break;
                  }
                  mix9 += 11;
                  sequenceA = mix9 % 128;
                  int mix11 = mix9 % 2;
                  long elapsedCpuTime;
                  try {
                    ((int[]) out2[1])[0] = token;
                    elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  } catch (Throwable error3) {
                    error2 = error3;
                    break;
                  }
                  int mix12 = (int) elapsedCpuTime;
                  int mix13 = 1213061857 + (~(0x15441f09 | mix12) | 0xc6b8dbc0) * -948
                      + ~(~mix12 | 0xd7fcdfc9) * -948 - 338283188;
                  int mix14 = sequenceA + 35;
                  sequenceB = mix14 % 128;
                  int mix15 = mix14 % 2;
                  try {
                    int mix16 = -(-mix13);
                    int mix17 = (depth ^ mix16) + ((mix16 & depth) << 1);
                    int mix18 = mix17 << 13;
                    int mix19 = mix18 & ~mix17 | ~mix18 & mix17;
                    int mix20 = mix19 ^ mix19 >>> 17;
                    ((int[]) out2[2])[0] = mix20 ^ mix20 << 5;
                    out2[0] = null;
                  } catch (Throwable error3) {
                    error2 = error3;
                    break;
                  }
                  try {
                    try {
                      entryStream.close();
                    } catch (IOException error3) {
                    }
                    return out2;
                  } catch (Throwable error3) {
                    error1 = error3;
                    break apkFailed;
                  }
                }
                // The first entry must have a known name CRC.
                int mix8 = sequenceA + 69;
                int mix9 = mix8 % 128;
                sequenceB = mix9;
                int mix10 = mix8 % 2;
                if (value != 3286905046L) {
                  int mix11 = ((mix9 | 0x61) << 1) - (mix9 ^ 0x61);
                  sequenceA = mix11 % 128;
                  int mix12 = mix11 % 2;
                  Object[] out2;
                  int mix13;
                  int mix14;
                  try {
                    try {
                      out2 = new Object[4];
                      int[] codes = (int[]) (out2[1] = new int[1]);
                      out2[2] = new int[1];
                      ((int[]) (out2[3] = new int[1]))[0] = token;
                      ((int[]) codes)[0] = token ^ 3;
                      int mix15 = (int) SystemClock.elapsedRealtime();
                      int mix16 = ~mix15;
                      mix13 = (~(0xff0751ee | mix16) | ~(mix15 | 0x230a5724)) * 959 - 1003788511
                          + (~(mix15 | 0xff0751ee) | ~(mix16 | 0x230a5724)) * 959;
                      mix14 = Entropy.next();
                    } catch (Throwable error3) {
                      error2 = error3;
                      break;
                    }
                  } catch (Throwable error3) {
                    error1 = error3;
                    break apkFailed;
                  }
                  int mix15 = mix13 * 868;
                  int mix16 = ~mix14;
                  int mix17 = ~(0xffffffef ^ mix16 | ~0x10 & mix16);
                  int mix18 = ~mix13;
                  int mix19 = ~(mix18 ^ mix16 | mix18 & mix16);
                  int mix20 = ~mix13;
                  int mix21 = ~(0xffffffef ^ mix20 | ~0x10 & mix20);
                  int mix22 = ~(0xffffffef ^ mix14 | ~0x10 & mix14);
                  int mix23 = mix22 & mix21 | mix21 ^ mix22;
                  int mix24 = ~(mix18 ^ mix14 | mix18 & mix14);
                  int mix25 = (0x3640 ^ mix15) + ((mix15 & 0x3640) << 1) + (mix17 & mix19 | mix17 ^ mix19) * -867
                      - ~-(-((mix23 & mix24 | mix23 ^ mix24) * -1734)) - 1;
                  int mix26 = sequenceB + 15;
                  sequenceA = mix26 % 128;
                  int mix27 = mix26 % 2;
                  try {
                    try {
                      int mix28 = mix20 & ~0x10 | 0xffffffef ^ mix20;
                      int mix29 = ~(mix16 & mix28 | mix28 ^ mix16);
                      int mix30 = ~(0xffffffef ^ mix13 | mix13 & ~0x10 | mix14);
                      int mix31 = mix29 & mix30 | mix29 ^ mix30;
                      int mix32 = ~(mix14 | (mix18 ^ 0x10 | mix18 & 0x10));
                      int mix33 = (mix32 & mix31 | mix31 ^ mix32) * 867;
                      int mix34 = (mix25 ^ mix33) + ((mix33 & mix25) << 1);
                      int mix35 = mix34 * -574;
                      int mix36 = -(-(depth * -574));
                      int mix37 = ~mix34;
                      int mix38 = ~token;
                      int mix39 = ~(mix37 & mix38 | mix37 ^ mix38);
                      int mix40 = ~depth;
                      int mix41 = ~(mix40 & token | mix40 ^ token);
                      int mix42 = ~depth;
                      int mix43 = ~(mix42 & token | mix42 ^ token);
                      int mix44 = ~token;
                      int mix45 = ~(mix44 ^ depth | mix44 & depth);
                      int mix46 = ((mix35 | mix36) << 1) - (mix35 ^ mix36) + (mix39 & mix41 | mix39 ^ mix41) * 1150
                          + (mix43 & mix45 | mix43 ^ mix45) * -575;
                      int mix47 = ~(~mix34 | token);
                      int mix48 = ~(mix34 & mix44 | mix44 ^ mix34);
                      int mix49 = (mix47 & mix48 | mix47 ^ mix48) * 575;
                      int mix50 = ((mix46 | mix49) << 1) - (mix49 ^ mix46);
                      int mix51 = mix50 << 13;
                      int mix52 = (mix51 | mix50) & ~(mix50 & mix51);
                      int mix53 = mix52 >>> 17;
                      int mix54 = ~mix52 & mix53 | ~mix53 & mix52;
                      int mix55 = mix54 << 5;
                      ((int[]) out2[2])[0] = ~mix54 & mix55 | ~mix55 & mix54;
                      out2[0] = null;
                    } catch (Throwable error3) {
                      error2 = error3;
                      break;
                    }
                    try {
                      entryStream.close();
                    } catch (IOException error3) {
                    }
                    return out2;
                  } catch (Throwable error3) {
                    error1 = error3;
                    break apkFailed;
                  }
                }
                try {
                  try {
                    remaining = nextRemaining;
                    lastOffset = entryOffset;
                  } catch (Throwable error3) {
                    error2 = error3;
                    break;
                  }
                } catch (Throwable error3) {
                  error1 = error3;
                  break apkFailed;
                }
              }
            }
            try {
              try {
                entryStream.close();
              } catch (IOException error3) {
              }
              throw error2;
            } catch (Throwable error3) {
              error1 = error3;
              break apkFailed;
            }
          }
          // The end record did not match.
          int mix6 = sequenceA + 49;
          sequenceB = mix6 % 128;
          int mix7 = mix6 % 2;
          try {
            int mix8 = ~token;
            int mix9 = -1647846239 + (~(0x1ffac2df | mix8) | 0x4084256) * -828 + (mix8 | 0x1ffac2df) * -828
                - 1863208064;
            try {
              int mix10 = Entropy.next();
              int mix11 = mix9 * 522;
              int mix12 = ((0xffffdf80 | mix11) << 1) - (mix11 ^ 0xffffdf80);
              int mix13 = 0xffffffef ^ mix9 | ~0x10 & mix9;
              int mix14 = ~(mix13 & mix10 | mix13 ^ mix10) * 521;
              int mix15 = ~mix9;
              int mix16 = ~mix9;
              int mix17 = ~mix10;
              int mix18 = mix17 & ~0x10 | 0xffffffef ^ mix17;
              int mix19 = -(-((mix12 & mix14) + (mix14 | mix12) - ~(~(mix15 & 0x10 | mix15 ^ 0x10) * -1042) - 1
                  - ~-(-((~(mix18 & mix9 | mix18 ^ mix9) | ~(mix16 & 0x10 | mix16 ^ 0x10)) * 521)) - 1));
              int mix20 = (depth & mix19) + (mix19 | depth);
              int mix21 = mix20 << 13;
              int mix22 = (mix21 | mix20) & ~(mix20 & mix21);
              int mix23 = mix22 >>> 17;
              int mix24 = ~mix22 & mix23 | ~mix23 & mix22;
              int mix25 = mix24 << 5;
              ((int[]) out1[2])[0] = ~mix24 & mix25 | ~mix25 & mix24;
              out1[0] = null;
            } catch (Throwable error2) {
              error = error2;
              break headerFailed;
            }
            try {
              stream.close();
            } catch (IOException error2) {
            }
            return out1;
          } catch (Throwable error2) {
            error1 = error2;
            break apkFailed;
          }
        }
        try {
          try {
            stream.close();
          } catch (IOException error2) {
          }
          throw error;
        } catch (Throwable error2) {
          error1 = error2;
        }
      }
      // The APK could not be read.
      Object[] out1 = new Object[4];
      int[] codes = (int[]) (out1[1] = new int[1]);
      out1[2] = new int[1];
      ((int[]) (out1[3] = new int[1]))[0] = token;
      ((int[]) codes)[0] = ~(token & 0xd) & (token | 0xd);
      int mix6 = ~(0xe24ec32e | token);
      int mix7 = ~token;
      int mix8 = -331960111 + (0x19a03491 | mix6) * -280 + (mix6 | ~(0xf9ae379b | token)) * 140
          + (~(0xfbeef7bf | token) | ~(0xe65fcb6e | mix7) | ~(mix7 | 0xfdbf3fdb)) * 140;
      int mix9 = Entropy.next();
      int mix10 = mix8 * -1343;
      int mix11 = (0x2a10 ^ mix10) + ((mix10 & 0x2a10) << 1);
      int mix12 = (~(mix9 | 0x10) | mix8) * 672;
      int mix13 = ~mix9;
      int mix14 = ~(0xffffffef | mix13);
      int mix15 = ~(mix9 & mix8 | mix8 ^ mix9);
      int mix16 = (mix11 & mix12) + (mix12 | mix11) - ~-(-((mix15 & mix14 | mix14 ^ mix15) * -672)) - 1;
      int mix17 = ~mix8;
      int mix18 = ~(mix13 & mix17 | mix17 ^ mix13);
      int mix19 = ~(mix17 & 0x10 | mix17 ^ 0x10);
      int mix20 = (mix19 & mix18 | mix18 ^ mix19) * 672;
      int mix21 = -(-(((mix16 | mix20) << 1) - (mix20 ^ mix16)));
      int mix22 = ((depth | mix21) << 1) - (mix21 ^ depth);
      int mix23 = mix22 << 13;
      int mix24 = (mix23 | mix22) & ~(mix22 & mix23);
      int mix25 = mix24 >>> 17;
      int mix26 = (mix24 | mix25) & ~(mix24 & mix25);
      int mix27 = mix26 << 5;
      ((int[]) out1[2])[0] = (mix26 | mix27) & ~(mix26 & mix27);
      out1[0] = null;
      return out1;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static String decodeString(byte seed, int length, byte start) {
    int value = 122 - seed * 54;
    int index = 4 - start * 3;
    byte[] source = emptyBytes;
    int size = length * 2 + 1;
    byte[] decoded = new byte[size];
    int position;
    if (source == null) {
      int nextIndex = index;
      position = 0;
      nextIndex++;
      value = index + size;
      index = nextIndex;
    } else {
      position = 0;
    }
    while (true) {
      decoded[position] = (byte) value;
      if (++position == size) {
        return new String(decoded, 0);
      }
      byte delta = source[index];
      index++;
      value += delta;
    }
  }

  private static void decodeBytes(int length, byte base, int start, Object[] out) {
    byte[] source = stringBytes;
    int last = length * 4;
    int index = start * 2 + 4;
    int value = 108 - base;
    byte[] decoded = new byte[last + 1];
    int position = -1;
    if (source == null) {
      value = index + -value;
      index++;
      position = -1;
    }
    while (true) {
      position++;
      decoded[position] = (byte) value;
      if (position == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      value += -source[index];
      index++;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T) ex;
  }
}
