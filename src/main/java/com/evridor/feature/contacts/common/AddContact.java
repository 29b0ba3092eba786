/*
 * Holds the single AddContact object and hands out a kotlinx ObjectSerializer for it, built lazily
 * with PUBLICATION mode so that concurrent first calls may each build one, but only one is kept.
 * Before returning that serializer, serializer() runs get$cachedSerializer, which reads a stored
 * seed and base through reflectively resolved static fields and compares them with a long from a
 * reflectively invoked method. On a mismatch it loads a fresh five-slot state array through
 * another reflective call, writes it back, and records a new base and seed. Every class, method
 * and field name used for reflection is built at run time by one of four decoders from static
 * tables: decodeChars, decodeMethodName, decodeFieldName and decodeReflectionName. initStatics
 * must fill charBuffer and seedValue before any of that decoding runs.
 */
package com.evridor.feature.contacts.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.ReflectionCache;
import app.fetch.CountHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class AddContact {
   /**
    * Delta tables: tableA feeds decodeFieldName, tableC feeds decodeMethodName, and tableD feeds
    * decodeReflectionName. Each decoder walks its table as a running sum of deltas.
    */
   private static final byte[] tableA = new byte[]{};
   private static final byte[] tableC = new byte[]{};
   private static final byte[] tableD = new byte[]{};
   /**
    * These counters are rewritten on most calls as a running value modulo 128, so they always stay
    * in 0..127.
    */
   private static int bucketIndex = 0;
   private static int bucketStep = 1;
   private static int bucketSize = 0;
   private static int bucketCount = 1;
   /**
    * sequenceB is recomputed from sequenceA on each decodeChars pass, modulo 128.
    */
   private static int sequenceA = 0;
   private static int sequenceB = 1;
   /**
    * Mixed into every character that decodeChars produces, together with the character position
    * and the caller's key.
    */
   private static long seedValue;
   /**
    * Encoded source characters. decodeChars reads charBuffer[start + i] for i in 0..length-1, so
    * start + length must not exceed its size.
    */
   private static char[] charBuffer;
   /**
    * The one shared instance, which the ObjectSerializer returns when it deserializes.
    */
   public static final AddContact INSTANCE;
   /**
    * Built on first getValue() from _init_$_anonymous_, which needs INSTANCE to be set already.
    */
   private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
   private static final int offsetF = 34;
   private static final int maskE = 245;
   private static final int maskB = 169;

   static {
      // Must come first, because the decoders read charBuffer and seedValue, which only
      // initStatics assigns.
      initStatics();
      INSTANCE = new AddContact();
      // The lambda only runs on first access, which happens after the static initializer finishes,
      // so INSTANCE is never null when it runs.
      cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
         int zero = 2 % 2;
         int counter = bucketCount + 107;
         bucketSize = counter % 128;
         int parity = counter % 2;
         KSerializer serializer = _init_$_anonymous_();
         int next = bucketSize + 79;
         bucketCount = next % 128;
         int nextParity = next % 2;
         return serializer;
      });
      int counter = bucketStep + 45;
      bucketIndex = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      }
   }

   private AddContact() {
   }

   /**
    * Public entry point. All the work and any failure come from get$cachedSerializer.
    */
   public final KSerializer<AddContact> serializer() {
      int zero = 2 % 2;
      int counter = bucketCount + 125;
      bucketSize = counter % 128;
      if (counter % 2 != 0) {
         get$cachedSerializer();
         throw null;
      }
      KSerializer serializer = get$cachedSerializer();
      int next = bucketSize + 69;
      bucketCount = next % 128;
      int parity = next % 2;
      return serializer;
   }

   /**
    * Factory used by the lazy delegate. It wraps INSTANCE with no annotations, so the serializer
    * always yields that same object.
    */
   private static final KSerializer _init_$_anonymous_() {
      int zero = 2 % 2;
      KSerializer serializer = (KSerializer) new ObjectSerializer<>("com.evridor.feature.contacts.common.AddContact",
            INSTANCE, new Annotation[0]);
      int counter = bucketCount + 77;
      bucketSize = counter % 128;
      int parity = counter % 2;
      return serializer;
   }

   // Runs the integrity check on the shared state before handing out the cached serializer.
   private final KSerializer get$cachedSerializer() {
      // Any throwable from the reflective steps below ends up in the outer catch and is rethrown
      // unchanged through sneakyThrow.
      try {
         int zero = 2 % 2;
         // Resolved members are looked up by numeric key first. Only on a null result is the name
         // decoded and passed to ReflectionCache.resolve, and the result is used as a Field.
         Object seedField = ReflectionCache.get(895416910);
         if (seedField == null) {
            int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
            char nameKey = (char) (22773 - View.MeasureSpec.getMode(0));
            int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 226;
            byte base = (byte) 0;
            Object[] nameOut = new Object[1];
            decodeFieldName(base, (byte) (base | 0x20), base, nameOut);
            seedField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1493080791, false, (String) nameOut[0], null);
         }
         // getLong(null) reads a static field, so no instance is needed.
         long storedSeed = ((Field) seedField).getLong(null);
         int start = View.getDefaultSize(0, 0);
         char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
         int length = View.MeasureSpec.getMode(0) + 22;
         Object[] out = new Object[1];
         decodeChars(start, key, length, out);
         // The class and its no-argument static method are named by decodeChars output. The method
         // must return a Long, or the cast fails.
         Class<?> sourceClass = Class.forName((String) out[0]);
         int methodStart = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         char methodKey = (char) (android.os.Process.myPid() >> 22);
         long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
         // The comparison chain reduces the long to its sign (-1, 0 or 1), so this length comes
         // out as 15, 16 or 17.
         int methodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
         Object[] methodOut = new Object[1];
         decodeChars(methodStart, methodKey, methodLength, methodOut);
         long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
         Object baseField = ReflectionCache.get(924969582);
         if (baseField == null) {
            int nameLength = 5 - KeyEvent.getDeadChar(0, 0);
            char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 22774);
            int nameOffset = 225 - (ViewConfiguration.getPressedStateDuration() >> 16);
            byte base = (byte) 0;
            byte nameBase = (byte) base;
            Object[] nameOut = new Object[1];
            decodeFieldName(base, nameBase, (byte) nameBase, nameOut);
            baseField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1518439159, false, (String) nameOut[0], null);
         }
         Object[] state;
         // `-` binds tighter than `>>`, so this computes (current - low12(base)) >> 12. After a
         // refresh, base = newValue and seed = newValue >> 12, so the check passes while current
         // is in [newValue, newValue + 4095]. Example: newValue 10000 gives low12 = 1808 and seed
         // = 2. A current of 12000 gives (12000 - 1808) >> 12 = 2, which matches. A current of
         // 14096 gives 12288 >> 12 = 3, which does not.
         if (storedSeed == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
            Object stateField = ReflectionCache.get(922199019);
            if (stateField == null) {
               int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
               char nameKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 22774);
               int nameOffset = 225 - (ViewConfiguration.getEdgeSlop() >> 16);
               byte base = (byte) 0;
               byte nameBase = (byte) (base + 3);
               Object[] nameOut = new Object[1];
               decodeFieldName(base, nameBase, (byte) (nameBase - 3), nameOut);
               stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1532478322, false, (String) nameOut[0], null);
            }
            // The stored state array uses a fixed layout: slot 0 and slot 3 are one-element int
            // arrays, slot 1 is a String[], slot 2 is an Object[], and slot 4 is a one-element int
            // holding a mixed value.
            Object[] cached = (Object[]) ((Field) stateField).get(null);
            state = new Object[5];
            // Slots 0 and 3 get new holders, so writes to them do not reach the cached array.
            int[] first = (int[]) (state[0] = new int[1]);
            int[] last = (int[]) (state[3] = new int[1]);
            state[4] = new int[1];
            int cachedFirst = ((int[]) cached[0])[0];
            int cachedLast = ((int[]) cached[3])[0];
            String[] names = (String[]) cached[1];
            Object[] extras = (Object[]) cached[2];
            first[0] = cachedFirst;
            last[0] = cachedLast;
            // Slots 1 and 2 reuse the cached arrays by reference, so changes made through either
            // array are seen by both.
            state[1] = names;
            state[2] = extras;
            // A fresh random int is combined with fixed masks and then passed through the xorshift
            // step below to seed slot 4.
            int nextInt = new Random().nextInt();
            int inverted = ~nextInt;
            int masked = ~(0xfd09466c | inverted);
            int mixed = -445284571 + (~(0x2f6b993 | nextInt) | ~(0x205e94fd | inverted) | masked) * -516
                  + (~(nextInt | 0xdff7fb93) | ~(0xffa96f6e | inverted)) * 516 + (0x569091 | masked) * 516 - 2052362264;
            // The three xorshift shifts (13, 17, 5) scramble the bits. Example: mixed = 1 gives
            // 8193 after the first two steps and 270369 after the last.
            int shifted = mixed << 13 ^ mixed;
            int shiftedAgain = shifted ^ shifted >>> 17;
            ((int[]) state[4])[0] = shiftedAgain ^ shiftedAgain << 5;
         } else {
            // Refresh path. It needs a Context, an int derived from this object, and a loader
            // method to produce a new state array.
            int contextStart = 37 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char contextKey = (char) (55209 - TextUtils.getOffsetBefore("", 0));
            int contextLength = KeyEvent.normalizeMetaState(0) + 26;
            Object[] contextOut = new Object[1];
            decodeChars(contextStart, contextKey, contextLength, contextOut);
            Class<?> contextClass = Class.forName((String) contextOut[0]);
            int getterStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 63;
            char getterKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29787);
            int getterLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
            Object[] getterOut = new Object[1];
            decodeChars(getterStart, getterKey, getterLength, getterOut);
            // invoke(null, null) calls a static method with no arguments. The result is cast to
            // Context.
            Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
            // A ContextWrapper with no base context is replaced by null. Any other non-null
            // context is replaced by its application context before it is passed on.
            if (context != null) {
               if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                  context = null;
               } else {
                  context = context.getApplicationContext();
               }
            }
            int hashStart = Color.argb(0, 0, 0, 0) + 81;
            char hashKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int hashLength = 15 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] hashOut = new Object[1];
            decodeChars(hashStart, hashKey, hashLength, hashOut);
            Class<?> hashClass = Class.forName((String) hashOut[0]);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int hashMethodStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 96;
            char hashMethodKey = (char) KeyEvent.getDeadChar(0, 0);
            int hashMethodLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] hashMethodOut = new Object[1];
            decodeChars(hashMethodStart, hashMethodKey, hashMethodLength, hashMethodOut);
            // A static method taking an Object is called with this, and its Integer result becomes
            // the second loader argument.
            int objectCode = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
            byte base;
            byte sameBase;
            try {
               // The argument order must match the looked-up signature (Context, int, int, int).
               Object[] loaderArgs = new Object[4];
               loaderArgs[3] = -2052362264;
               loaderArgs[2] = 0;
               loaderArgs[1] = objectCode;
               loaderArgs[0] = context;
               byte classBase = (byte) (maskE & 3);
               byte classSeed = (byte) classBase;
               Object[] classOut = new Object[1];
               decodeReflectionName(classBase, classSeed, (byte) -classSeed, classOut);
               Class<?> loaderClass = Class.forName((String) classOut[0]);
               base = (byte) 0;
               sameBase = (byte) base;
               Object[] loaderMethodOut = new Object[1];
               decodeReflectionName(base, sameBase, (byte) (sameBase + 5), loaderMethodOut);
               // The loader is a static method whose result must be an Object[] shaped like the
               // state layout above.
               state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                     .invoke(null, loaderArgs);
            } catch (Throwable e) {
               // Reflection wraps exceptions thrown by the invoked method. Rethrowing the cause
               // lets callers see the original throwable.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            Object stateField = ReflectionCache.get(922199019);
            if (stateField == null) {
               int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
               char nameKey = (char) (22772 - TextUtils.indexOf("", '0', 0));
               int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 225;
               byte nameBase = (byte) (base + 3);
               Object[] nameOut = new Object[1];
               decodeFieldName(base, nameBase, (byte) (nameBase - 3), nameOut);
               stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1532478322, false, (String) nameOut[0], null);
            }
            ((Field) stateField).set(null, state);
            // The same source method as in the check supplies the value that becomes the new base,
            // so the next comparison uses fresh numbers. Any failure here surfaces as a bare
            // RuntimeException.
            long newValue;
            try {
               int freshStart = ViewConfiguration.getDoubleTapTimeout() >> 16;
               char freshKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
               int freshLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
               Object[] freshOut = new Object[1];
               decodeChars(freshStart, freshKey, freshLength, freshOut);
               Class<?> freshSourceClass = Class.forName((String) freshOut[0]);
               int freshMethodStart = (android.os.Process.myTid() >> 22) + 22;
               char freshMethodKey = (char) (TextUtils.indexOf("", '0') + 1);
               long uptimeMillis = SystemClock.uptimeMillis();
               int freshMethodLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
               Object[] freshMethodOut = new Object[1];
               decodeChars(freshMethodStart, freshMethodKey, freshMethodLength, freshMethodOut);
               newValue = ((Long) freshSourceClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }
            Long boxedValue = newValue;
            Object baseTarget = ReflectionCache.get(924969582);
            if (baseTarget == null) {
               int nameLength = 5 - Color.blue(0);
               char nameKey = (char) (22773 - TextUtils.indexOf("", "", 0, 0));
               int nameOffset = 225 - (ViewConfiguration.getTouchSlop() >> 8);
               Object[] nameOut = new Object[1];
               decodeFieldName(base, sameBase, (byte) sameBase, nameOut);
               baseTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1518439159, false, (String) nameOut[0], null);
            }
            ((Field) baseTarget).set(null, boxedValue);
            // Storing only the upper bits as the seed is what lets the check above accept values
            // up to 4095 past newValue.
            Long shiftedValue = newValue >> 12;
            Object seedTarget = ReflectionCache.get(895416910);
            if (seedTarget == null) {
               int nameLength = Color.blue(0) + 5;
               char nameKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 22774);
               int nameOffset = 225 - (ViewConfiguration.getTapTimeout() >> 16);
               Object[] nameOut = new Object[1];
               decodeFieldName(base, (byte) (base | 0x20), base, nameOut);
               seedTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1493080791, false, (String) nameOut[0], null);
            }
            ((Field) seedTarget).set(null, shiftedValue);
            int counter = bucketSize + 85;
            bucketCount = counter % 128;
            if (counter % 2 == 0) {
               int dead = 5 % 3;
            }
         }
         // Slots 0 and 3 are compared in both paths, whether the state came from the cached copy
         // or from the loader.
         int lastValue = ((int[]) state[3])[0];
         int firstValue = ((int[]) state[0])[0];
         // When they match, a successor array is built that carries the same slot values and
         // references, and reseeds slot 4 from the previous mix plus the elapsed realtime, using
         // the same xorshift step.
         if (firstValue == lastValue) {
            Object[] next = new Object[5];
            int[] nextFirst = (int[]) (next[0] = new int[1]);
            int[] nextLast = (int[]) (next[3] = new int[1]);
            next[4] = new int[1];
            int previousMix = ((int[]) state[4])[0];
            int currentFirst = ((int[]) state[0])[0];
            int currentLast = ((int[]) state[3])[0];
            String[] carriedNames = (String[]) state[1];
            Object[] carriedExtras = (Object[]) state[2];
            nextFirst[0] = currentFirst;
            nextLast[0] = currentLast;
            next[1] = carriedNames;
            next[2] = carriedExtras;
            int elapsed = (int) SystemClock.elapsedRealtime();
            int mixed = previousMix + (1802626315 + (~(0x1575af77 | elapsed) | 0x2820080) * -140 + ~(0x17f7aff7 | elapsed) * 70
                  + (~(elapsed | 0x7f22bf2) | 0x12878485) * 70);
            int shifted = mixed << 13 ^ mixed;
            int shiftedAgain = shifted ^ shifted >>> 17;
            ((int[]) next[4])[0] = shiftedAgain ^ shiftedAgain << 5;
         } else {
            // Otherwise the names in slot 1 are first collected into a list, skipping a null
            // array.
            List list = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
               int counter = bucketSize + 79;
               bucketCount = counter % 128;
               int index;
               if (counter % 2 == 0) {
                  index = 1;
               } else {
                  index = 0;
               }
               for (; index < names.length; index++) {
                  int loopCounter = bucketSize + 109;
                  bucketCount = loopCounter % 128;
                  int parity = loopCounter % 2;
                  list.add(names[index]);
               }
            }
            int[] resources = new int[firstValue];
            int lastIndex = firstValue - 1;
            resources[lastIndex] = 1;
            Toast.makeText(null, resources[firstValue * lastIndex % 2 - 1], 1).show();
            Object[] next = new Object[5];
            int[] nextFirst = (int[]) (next[0] = new int[1]);
            int[] nextLast = (int[]) (next[3] = new int[1]);
            next[4] = new int[1];
            int previousMix = ((int[]) state[4])[0];
            int currentFirst = ((int[]) state[0])[0];
            int currentLast = ((int[]) state[3])[0];
            String[] carriedNames = (String[]) state[1];
            Object[] carriedExtras = (Object[]) state[2];
            nextFirst[0] = currentFirst;
            nextLast[0] = currentLast;
            next[1] = carriedNames;
            next[2] = carriedExtras;
            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            int invertedCpuTime = ~cpuTime;
            int mixed = previousMix + ((~(0x2ffff5f6 | invertedCpuTime) | ~(0xf6e5fb39 | cpuTime)) * 988 - 1617331387
                  + (~(cpuTime | 0x97e15c6) | 0x2681e030 | ~(invertedCpuTime | 0xf6e5fb39)) * 988);
            int shifted = mixed << 13 ^ mixed;
            int shiftedAgain = shifted ^ shifted >>> 17;
            ((int[]) next[4])[0] = shiftedAgain ^ shiftedAgain << 5;
         }
         // The lazy delegate builds the serializer once, and later calls return the same one.
         KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
         int counter = bucketCount + 91;
         bucketSize = counter % 128;
         if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return serializer;
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables escape without being declared or wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Decodes length characters of charBuffer, starting at start, into a string stored in out[0].
   private static void decodeChars(int start, char key, int length, Object[] out) {
      // decodeChars works in two passes. The first fills a long per position from charBuffer, and
      // the second narrows each long to a char and builds the string.
      try {
         int zero = 2 % 2;
         // holder.count is the loop index for both passes. It is reset to 0 between them and only
         // moved forward by the reflective advance call, so each pass ends only when that call
         // raises it to length.
         CountHolder holder = new CountHolder();
         // With length 0 both passes stop at once and out[0] becomes an empty string.
         long[] values = new long[length];
         holder.count = 0;
         int counter = sequenceA + 37;
         sequenceB = counter % 128;
         int parity = counter % 2;
         Throwable error;
         while (true) {
            if (holder.count >= length) {
               // Second pass: each long is narrowed to its low 16 bits.
               char[] chars = new char[length];
               holder.count = 0;
               while (true) {
                  if (holder.count >= length) {
                     // Success returns here. Every failure leaves through error instead.
                     out[0] = new String(chars);
                     return;
                  }
                  int loopCounter = sequenceA + 31;
                  sequenceB = loopCounter % 128;
                  if (loopCounter % 2 == 0) {
                     chars[holder.count] = (char) (int) values[holder.count];
                     try {
                        Object[] advanceArgs = {holder, holder};
                        Object advance = ReflectionCache.get(-795084408);
                        if (advance == null) {
                           int nameLength = Color.blue(0) + 5;
                           char nameKey = (char) (20315 - AndroidCharacter.getMirror('0'));
                           int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 642;
                           byte base = (byte) -1;
                           advance = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                                 decodeMethodName(base, (byte) (base + 1), (byte) tableC[0]),
                                 new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                     } catch (Throwable e) {
                        error = e;
                        break;
                     }
                     ((Object) null).hashCode();
                     throw null;
                  }
                  // Same narrowing and advance as in the branch above, taken when the counter
                  // parity is odd.
                  chars[holder.count] = (char) (int) values[holder.count];
                  try {
                     // Both advance arguments are the same holder, and the resolved method takes
                     // two Objects.
                     Object[] advanceArgs = {holder, holder};
                     Object advance = ReflectionCache.get(-795084408);
                     if (advance == null) {
                        int nameLength = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char nameKey = (char) (20267 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int nameOffset = TextUtils.lastIndexOf("", '0') + 643;
                        byte base = (byte) -1;
                        advance = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                              decodeMethodName(base, (byte) (base + 1), (byte) tableC[0]),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) advance).invoke(null, advanceArgs);
                  } catch (Throwable e) {
                     error = e;
                     break;
                  }
               }
               break;
            }
            int index = holder.count;
            // First pass: the encoded char is widened to int and passed to a resolved static
            // method returning Long.
            char encoded = charBuffer[start + index];
            long decoded;
            try {
               Object[] decodeArgs = {(int) encoded};
               Object transform = ReflectionCache.get(1308631055);
               if (transform == null) {
                  int nameLength = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                  char nameKey = (char) (24834 - View.resolveSizeAndState(0, 0, 0));
                  int nameOffset = (android.os.Process.myPid() >> 22) + 245;
                  byte base = (byte) -1;
                  byte nextBase = (byte) (base + 1);
                  transform = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 597704854, false,
                        decodeMethodName(base, nextBase, (byte) nextBase), new Class[]{int.class});
               }
               // Unboxing the result needs a non-null Long from the invoked method.
               decoded = (Long) ((Method) transform).invoke(null, decodeArgs);
            } catch (Throwable e) {
               error = e;
               break;
            }
            long position = index;
            long seed = seedValue;
            long mixed;
            try {
               Object[] mixArgs = new Object[4];
               // The mixer's arguments, in order, are the transformed value, the position as a
               // long, seedValue, and the caller's key as an int, matching its (long, long, long,
               // int) signature.
               mixArgs[3] = (int) key;
               mixArgs[2] = seed;
               mixArgs[1] = position;
               mixArgs[0] = decoded;
               Object mixer = ReflectionCache.get(425837353);
               if (mixer == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                  char nameKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                  int nameOffset = 503 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  byte base = (byte) -1;
                  byte nextBase = (byte) (base + 1);
                  mixer = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1958847408, false,
                        decodeMethodName(base, nextBase, (byte) (nextBase + 5)),
                        new Class[]{long.class, long.class, long.class, int.class});
               }
               mixed = (Long) ((Method) mixer).invoke(null, mixArgs);
            } catch (Throwable e) {
               error = e;
               break;
            }
            // The mixed long is kept until the second pass narrows it.
            values[index] = mixed;
            try {
               // On success the loop continues with the next position. A throw falls through to
               // the break and the error handling below.
               Object[] advanceArgs = {holder, holder};
               Object advance = ReflectionCache.get(-795084408);
               if (advance == null) {
                  int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                  char nameKey = (char) (20267 - (ViewConfiguration.getTapTimeout() >> 16));
                  int nameOffset = TextUtils.getOffsetBefore("", 0) + 642;
                  byte base = (byte) -1;
                  advance = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                        decodeMethodName(base, (byte) (base + 1), (byte) tableC[0]),
                        new Class[]{Object.class, Object.class});
               }
               ((Method) advance).invoke(null, advanceArgs);
               // This continue is the only way back to the top of the first pass.
               continue;
            } catch (Throwable e) {
               error = e;
            }
            break;
         }
         // As with other reflective calls, the wrapped cause is rethrown when present so the
         // original failure is seen.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         // Covers both the rethrown cause and any failure in reading charBuffer, such as an index
         // beyond its end.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Called from the static initializer before anything else, and this is the only place that
    * assigns these two fields.
    */
   static void initStatics() {
      charBuffer = new char[]{};
      seedValue = -6315220495881122903L;
   }

   // Builds a string from the running sum of the deltas in tableC.
   private static String decodeMethodName(int offset, short count, byte seed) {
      // Reading starts one past offset + 4, because index is bumped before each table read.
      int index = offset + 4;
      byte[] table = tableC;
      int last = count * 3;
      int current = seed + 66;
      // The output has count * 3 + 1 bytes. For example, count = 1 gives 4 bytes, with deltas read
      // from table[offset+5] through table[offset+7].
      byte[] bytes = new byte[last + 1];
      int position;
      if (table == null) {
         current = index + last;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         // The first byte is seed + 66 itself, and each later byte adds one more delta. Each byte
         // is narrowed to 8 bits as it is stored.
         bytes[position] = (byte) current;
         int nextPosition = position + 1;
         index++;
         // Checked after writing, so the byte at position last is written before returning.
         if (position == last) {
            return new String(bytes, 0);
         }
         // The sum is kept as an int, and only the stored byte wraps.
         current += table[index];
         position = nextPosition;
      }
   }

   // Builds a string from the running sum of the deltas in tableA and stores it in out[0].
   private static void decodeFieldName(int offset, short seed, int count, Object[] out) {
      // Unlike decodeMethodName, this reads table[index] before incrementing, so the first delta
      // comes from table[4 - offset * 3].
      byte[] table = tableA;
      // Larger offsets move the start backward by 3 per step, so offset must keep the index inside
      // tableA.
      int index = 4 - offset * 3;
      int current = 111 - seed;
      int last = count * 4;
      // The output has count * 4 + 1 bytes. For example, offset 0 and count 1 give 5 bytes, with
      // deltas from table[4] through table[7].
      byte[] bytes = new byte[last + 1];
      int position;
      if (table == null) {
         int nextIndex = index;
         nextIndex++;
         position = 0;
         current = index + current;
         index = nextIndex;
      } else {
         position = 0;
      }
      while (true) {
         bytes[position] = (byte) current;
         int nextPosition = position + 1;
         // new String(bytes, 0) turns each byte into a char with high byte 0, so every char is in
         // 0..255.
         if (position == last) {
            out[0] = new String(bytes, 0);
            return;
         }
         // A delta is only read when another byte follows, so the last table entry used is at
         // index + last - 1.
         byte delta = table[index];
         index++;
         position = nextPosition;
         current = delta + current;
      }
   }

   // Builds a string from the negated deltas in tableD and stores it in out[0].
   private static void decodeReflectionName(short count, byte seed, short offset, Object[] out) {
      // Like decodeMethodName, index is bumped before each read, so deltas start at table[offset +
      // 5].
      int index = offset + 4;
      byte[] table = tableD;
      int last = count * 6;
      // The first byte is seed * 41 + 79. For example, seed 1 gives 120 before narrowing.
      int current = seed * 41 + 79;
      byte[] bytes = new byte[last + 1];
      int position;
      if (table == null) {
         current = index + -current - 7;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         // The output has count * 6 + 1 bytes. With count 1, deltas come from table[offset+5]
         // through table[offset+10].
         bytes[position] = (byte) current;
         if (position == last) {
            out[0] = new String(bytes, 0);
            return;
         }
         index++;
         position++;
         // Each step subtracts the table entry and a further 7. For example, a delta of 3 moves
         // the running value down by 10.
         current = current + -table[index] - 7;
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the cast is unchecked and the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
      throw (T) thrown;
   }
}
