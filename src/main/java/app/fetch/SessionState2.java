/*
 * Holds one message of the protobuf-lite runtime: seven string fields, two long fields and two map
 * fields, with bits in `flags` recording which optional fields are set. Setters store a value and
 * set its bit, reset methods clear the bit and copy the value from the shared default `instance`,
 * and has-methods test the bit. Several accessors go through `dispatch`, a static switch whose
 * case comes from an id, an offset and extra values given by the caller. The name decoders and
 * ReflectionCache give `runGuardedCheck` its classes, methods and static fields: it compares
 * stored static values, reloads a shared state array when they differ, and then tests `flags`. The
 * static counters are shared by every instance and static method, and many of them advance the
 * counters on each call.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreenKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MapFieldLite;

/**
 * Because it extends GeneratedMessageLite, the protobuf-lite runtime calls `dynamicMethod` to
 * parse, build and look up the default instance. The constructor is private, so instances come
 * only from `dynamicMethod` case 4 and the static initializer.
 */
public final class SessionState2 extends GeneratedMessageLite {
   /**
    * Set once by `initKey` during class initialization. `decodeChars` XORs it with a constant to
    * seed `CharDecoder.prepare`, and also passes it unchanged to the reflected per-character
    * method.
    */
   private static long cipherKey;
   /**
    * Lazily created parser returned by `dynamicMethod` case 7. It is volatile so that a parser
    * written inside the lock is visible to threads that read it outside the lock.
    */
   private static volatile Parser factory;
   /**
    * Delta table read by `decodeMethodName`. The `...Seed` ints beside each table are assigned
    * only in the static block and are not read by any method here.
    */
   private static final byte[] methodNameBytes = {};
   private static final int methodNameSeed;
   /**
    * Advanced only by `decodeChars` on each decoded character and at the end. Each update keeps
    * the sum modulo 128.
    */
   private static int decodeCounterA;
   private static int decodeCounterB;
   private static final byte[] reflectNameBytes;
   private static final int reflectNameSeed;
   private static final byte[] fieldNameBytes;
   private static final int fieldNameSeed;
   /**
    * Shared by all instances and static methods. Each update adds a constant and keeps the
    * remainder mod 128, so the values stay in 0..127. For example, flowCounterB = 1 plus 29 gives
    * flowCounterA = 30. Several methods branch on the parity of the sum.
    */
   static int flowCounterA;
   static int flowCounterB;
   private static int initCounterA;
   private static int initCounterB;
   /**
    * Default instance registered with protobuf-lite. Reset methods and dispatch case 4 copy their
    * defaults from it, so its fields must never be set.
    */
   static final SessionState2 instance;
   /**
    * Presence bits, as read by the has-methods: 1 name, 2 summary, 4 description, 8 timestamp,
    * 0x10 hint, 0x20 title, 0x40 caption, 0x80 size, 0x100 tag. Every setter and reset of a field
    * must keep its bit in step with the field.
    */
   private int flags;
   private long timestamp;
   private long size;
   /**
    * Starts as protobuf-lite's shared immutable empty map. `getHeaders` swaps in a mutable copy on
    * first use, so the shared empty map is never written.
    */
   private MapFieldLite headers = MapFieldLite.emptyMapField();
   private MapFieldLite params = MapFieldLite.emptyMapField();
   /**
    * Each string field starts as "". Reset methods copy the same field from `instance`, which is
    * never modified.
    */
   private String name = "";
   private String summary = "";
   private String description = "";
   private String hint = "";
   private String title = "";
   private String caption = "";
   private String tag = "";

   static {
      methodNameSeed = 85;
      decodeCounterA = 0;
      decodeCounterB = 1;
      reflectNameBytes = new byte[]{};
      reflectNameSeed = 234;
      fieldNameBytes = new byte[]{};
      fieldNameSeed = 223;
      flowCounterA = 0;
      flowCounterB = 1;
      initCounterA = 0;
      initCounterB = 1;
      // `initKey` runs before the default instance is built and registered, so `cipherKey` already
      // holds its value when any later method decodes a name.
      initKey();
      instance = new SessionState2();
      // Registering under SessionState2.class lets protobuf-lite find `instance` for parsing and
      // for building new builders.
      GeneratedMessageLite.registerDefaultInstance(SessionState2.class, instance);
      // `initCounterA` is 0 at this point, so `next` is 45. That is odd, which sets `initCounterB`
      // to 45 and skips the block below.
      int next = initCounterA + 45;
      initCounterB = next % 128;
      if (next % 2 == 0) {
         int trap = 5 / 0;
      }
   }

   private SessionState2() {
   }

   /**
    * Runs one of eight operations on `args` and returns its result, or null for the void
    * operations. The case comes from a mixed arithmetic and bitwise expression over all seven
    * ints. In every caller in this class, the id plus the offset equals the case whose operation
    * matches that caller's name. For example, resetDescription passes 2020490423 and -2020490420,
    * which sum to 3 (clearDescription). Changing a caller's pair or renumbering a case breaks that
    * caller.
    */
   public static Object dispatch(int methodId, Object[] args, int noiseA, int noiseB, int offset, int noiseC, int noiseD) {
      // These complemented terms and `mix` feed only `hash` and the switch expression. None of
      // them is passed to any operation.
      int notMethodId = ~methodId;
      int notNoiseC = ~noiseC;
      int termA = ~(notNoiseC | offset);
      int termB = ~(notMethodId | offset) | termA;
      int notOffset = ~offset;
      int termC = ~(notOffset | methodId);
      int termD = ~(noiseC | notMethodId) | termC | termA;
      int termE = ~(notNoiseC | methodId) | (~(notOffset | notNoiseC) | termC);
      int mix = offset + methodId + noiseD + -954185507 * noiseA + 2055044340 * noiseB;
      int mixSquared = mix * mix;
      int hash = offset * 1290134917 + 267690129 + methodId * 1290136780 + termB * -1242 + termD * 621 + termE * 621 + noiseD * 1290136159
            + noiseA * 826674179 + noiseB * 1594648204 + mixSquared * 572063744;
      // Stays null for cases 3, 4 and 7, whose callers ignore the result.
      Object result = null;
      switch (1110557339 * offset - 760807424 + -878567756 * methodId + -1537228134 * termB + termD * 768614067 + 768614067 * termE
            + -1647181824 * noiseD + 1313472512 * noiseA + 606601216 * noiseB + -1232666624 * mixSquared + hash * hash * 607715328) {
      // Reached by hasTitle (-865021037 + 865021038 = 1). It returns a boxed Boolean for bit 0x20.
      case 1:
         result = checkTitleFlag(args);
         break;
      // Reached by getTag (2144620333 - 2144620331 = 2). It returns the tag string and only moves
      // the counters.
      case 2: {
         SessionState2 message = (SessionState2) args[0];
         int ignored = 2 % 2;
         int next = flowCounterA + 67;
         int wrapped = SessionState2.flowCounterB = next % 128;
         int parity = next % 2;
         result = message.tag;
         int next2 = wrapped + 31;
         flowCounterA = next2 % 128;
         int parity2 = next2 % 2;
         break;
      }
      // Reached by resetDescription. It clears bit 4 and restores the default description.
      case 3:
         result = clearDescription(args);
         break;
      // Reached by resetTitle (sum 4). On the counter's even path it clears bit 0x20, and on both
      // paths it copies the default title.
      case 4: {
         SessionState2 message = (SessionState2) args[0];
         int ignored = 2 % 2;
         int next = SessionState2.flowCounterB + 7;
         flowCounterA = next % 128;
         message.flags = next % 2 != 0 ? message.flags & 0x23 : message.flags & ~0x20;
         message.title = instance.title;
         break;
      }
      // Case 5 comes from getHint and case 6 from getSize. Each returns the raw field, and getSize
      // unboxes the Long.
      case 5:
         result = readHint(args);
         break;
      case 6:
         result = readSize(args);
         break;
      // Reached by setTag (sum 7) with args {message, value}. It sets bit 0x100 and stores the
      // tag, which may be any String including null, since no check is made.
      case 7: {
         SessionState2 message = (SessionState2) args[0];
         String value = (String) args[1];
         int ignored = 2 % 2;
         int current = flowCounterA;
         int next = current + 21;
         SessionState2.flowCounterB = next % 128;
         int parity = next % 2;
         message.flags |= 0x100;
         message.tag = value;
         int next2 = current + 123;
         SessionState2.flowCounterB = next2 % 128;
         int parity2 = next2 % 2;
         break;
      }
      // Every sum other than 1 to 7 lands here. hasDescription passes a sum of 0, which reads bit
      // 4.
      default:
         result = checkDescriptionFlag(args);
         break;
      }
      return result;
   }

   /**
    * Builds a builder through the default instance's `createBuilder`, which protobuf-lite serves
    * from `dynamicMethod` case 5. The cast holds because that case returns a MapFieldBuilder.
    */
   public static MapFieldBuilder newBuilder() {
      int ignored = 2 % 2;
      int next = flowCounterB + 29;
      flowCounterA = next % 128;
      if (next % 2 != 0) {
         MapFieldBuilder builder = (MapFieldBuilder) instance.createBuilder();
         ((Object) null).hashCode();
         throw null;
      }
      MapFieldBuilder builder = (MapFieldBuilder) instance.createBuilder();
      int next2 = flowCounterB + 103;
      flowCounterA = next2 % 128;
      int parity = next2 % 2;
      return builder;
   }

   /**
    * Implements protobuf-lite's hook. The ordinal of MethodToInvoke plus one picks the case, so
    * the case numbers depend on that enum's order.
    */
   @Override
   protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
      switch (methodToInvoke.ordinal() + 1) {
      // Always returning 1 tells the runtime that the message counts as initialized without
      // checking any fields.
      case 1:
         return (byte) 1;
      // `newMessageInfo` reads these objects in the order the info string lists its fields. The
      // two map default entries must therefore stay in their slots, or the map fields would be
      // read with the wrong entry types.
      case 3: {
         Object[] objects = {"", "", "", "", "", "", "", "", "", "", HeadersEntryHolder.defaultEntry, "", ParamsEntryHolder.defaultEntry,
               ""};
         return newMessageInfo(instance,
               "",
               objects);
      }
      // Case 4 returns a fresh mutable message, case 5 a builder over no source, and case 6 the
      // shared default.
      case 4:
         return new SessionState2();
      case 5:
         return new MapFieldBuilder(null);
      case 6:
         return instance;
      // Double-checked creation of the parser. The second read inside the lock stops two threads
      // that both saw null from each creating and publishing a separate parser.
      case 7: {
         Parser current = SessionState2.factory;
         if (current == null) {
            synchronized (SessionState2.class) {
               Parser created = SessionState2.factory;
               if (created == null) {
                  created = new DefaultInstanceBasedParser(instance);
                  SessionState2.factory = created;
               }
               return created;
            }
         }
         return current;
      }
      // Any other ordinal, including case 2, ends in `throw null`, which raises a
      // NullPointerException.
      default:
         throw null;
      }
   }

   /**
    * Copy on write. The first call replaces an immutable map with a mutable copy, and later calls
    * return that same map. Callers may therefore write to the returned Map directly.
    */
   final Map getHeaders() {
      int ignored = 2 % 2;
      if (!this.headers.isMutable()) {
         this.headers = this.headers.mutableCopy();
         int next = flowCounterA + 35;
         flowCounterB = next % 128;
         int parity = next % 2;
      }
      MapFieldLite current = this.headers;
      int next = flowCounterA + 23;
      flowCounterB = next % 128;
      int parity = next % 2;
      return current;
   }

   /**
    * Same copy on write as getHeaders, applied to the params map.
    */
   final Map getParams() {
      int ignored = 2 % 2;
      int next = flowCounterB + 45;
      flowCounterA = next % 128;
      int parity = next % 2;
      if (!this.params.isMutable()) {
         this.params = this.params.mutableCopy();
      }
      MapFieldLite current = this.params;
      int next2 = flowCounterB + 29;
      flowCounterA = next2 % 128;
      int parity2 = next2 % 2;
      return current;
   }

   /**
    * Loads a shared state array and decides the result from `flags`. It uses the cached array when
    * a stored key matches a fresh long reading, and otherwise reloads the array through a
    * reflected loader and updates the key and stamp. It returns only when slots 0 and 3 of the
    * state hold equal ints. Any throwable from reflection or loading is rethrown unchanged through
    * `rethrow`.
    */
   public final boolean runGuardedCheck() {
      try {
         int ignored = 2 % 2;
         int next = SessionState2.flowCounterB + 17;
         flowCounterA = next % 128;
         int parity = next % 2;
         // Fetches the key field from ReflectionCache by id and resolves it from a decoded name on
         // a miss. The write near the end uses the same id, so the read and the write hit the same
         // static field.
         Object keyField = ReflectionCache.lookup(895416910);
         int index = 0;
         if (keyField == null) {
            int lengthArg = 4 - MotionEvent.axisFromString("");
            char marker = (char) (22772 - (byte) KeyEvent.getModifierMetaStateMask());
            int offsetArg = 225 - (ViewConfiguration.getLongPressTimeout() >> 16);
            byte seed = (byte) -1;
            Object[] nameOut = new Object[1];
            decodeFieldName(seed, (byte) (seed & 0x20), (byte) 0, nameOut);
            keyField = ReflectionCache.resolve(lengthArg, marker, offsetArg, 1493080791, false, (String) nameOut[0], null);
         }
         // The field is static, so `getLong(null)` needs no receiver.
         long storedKey = ((Field) keyField).getLong(null);
         char[] encodedClass = {};
         int classSalt = View.resolveSize(0, 0);
         Object[] classOut = new Object[1];
         decodeChars(encodedClass, classSalt, classOut);
         Class<?> resolvedClass = Class.forName((String) classOut[0]);
         char[] encodedMethod = {};
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         int methodSalt = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
         Object[] methodOut = new Object[1];
         decodeChars(encodedMethod, methodSalt, methodOut);
         // The decoded method takes no arguments and its result is unboxed from Long. A different
         // return type would end in a ClassCastException.
         long longValue = (Long) resolvedClass.getDeclaredMethod((String) methodOut[0]).invoke(null);
         Object stampField = ReflectionCache.lookup(924969582);
         if (stampField == null) {
            int lengthArg = android.os.Process.getGidForName("") + 6;
            float complexToFloat = TypedValue.complexToFloat(0);
            char marker = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22773);
            int offsetArg = TextUtils.indexOf("", "", 0, 0) + 225;
            byte seed = (byte) -1;
            byte seedNext = (byte) (seed + 1);
            Object[] nameOut = new Object[1];
            decodeFieldName(seed, seedNext, (byte) seedNext, nameOut);
            stampField = ReflectionCache.resolve(lengthArg, marker, offsetArg, 1518439159, false, (String) nameOut[0], null);
         }
         Object[] state;
         // Shifts bind looser than minus, so this reads key == (reading - (stamp & 0xFFF)) >> 12.
         // After the else branch stores stamp 10000 and key 10000 >> 12 = 2, the low 12 stamp bits
         // are 1808. A reading of 14000 gives (14000 - 1808) >> 12 = 2 and matches. A reading of
         // 15000 gives 3 and reloads. The cache therefore holds for readings from 10000 up to
         // 14095.
         if (storedKey == longValue - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
            Object cacheField = ReflectionCache.lookup(922199019);
            if (cacheField == null) {
               int lengthArg = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
               char marker = (char) (22772 - (byte) KeyEvent.getModifierMetaStateMask());
               long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
               int offsetArg = 226 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
               byte seed = (byte) -1;
               byte seedNext = (byte) (seed + 4);
               Object[] nameOut = new Object[1];
               decodeFieldName(seed, seedNext, (byte) (seedNext - 3), nameOut);
               cacheField = ReflectionCache.resolve(lengthArg, marker, offsetArg, 1532478322, false, (String) nameOut[0], null);
            }
            // Cached layout: slot 0 and slot 3 are one-int arrays, slot 1 is String[], slot 2 is
            // Object[], and slot 4 is written here.
            Object[] cached = (Object[]) ((Field) cacheField).get(null);
            state = new Object[5];
            // Slots 0, 3 and 4 get new one-element arrays, so writing slot 4 leaves the cached
            // arrays untouched. Slots 1 and 2 share the cached references.
            int[] first = (int[]) (state[0] = new int[1]);
            int[] fourth = (int[]) (state[3] = new int[1]);
            state[4] = new int[1];
            int firstValue = ((int[]) cached[0])[0];
            int fourthValue = ((int[]) cached[3])[0];
            String[] names = (String[]) cached[1];
            Object[] extras = (Object[]) cached[2];
            first[0] = firstValue;
            fourth[0] = fourthValue;
            state[1] = names;
            state[2] = extras;
            // Seeds slot 4 from this object's identity hash, so two instances usually get
            // different values.
            int identityHashCode = System.identityHashCode(this);
            int notHash = ~identityHashCode;
            int mixed = -755799861
                  + (~(0xd11785ce | identityHashCode) | 0x801a01 | ~(0xee7f6138 | identityHashCode)) * -754
                  + (~(0xff7fe5fe | identityHashCode) | ~(0xeeff7b39 | notHash)) * -754 + (notHash | 0xd11785ce) * 754
                  - 426642978;
            // These three lines are the xorshift32 step: x ^= x << 13, x ^= x >>> 17, x ^= x << 5.
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) state[4])[0] = folded ^ folded << 5;
         } else {
            // Reload path, taken when the key no longer matches the fresh reading or when the
            // stored values were never set.
            char[] encodedHolder = {};
            int holderSalt = TextUtils.indexOf("", "", 0);
            Object[] holderOut = new Object[1];
            decodeChars(encodedHolder, holderSalt, holderOut);
            Class<?> contextClass = Class.forName((String) holderOut[0]);
            char[] encodedGetter = {};
            int getterSalt = TextUtils.getCapsMode("", 0, 0);
            Object[] getterOut = new Object[1];
            decodeChars(encodedGetter, getterSalt, getterOut);
            // The static getter is called with a null argument array. A ContextWrapper whose base
            // is unset is treated as no context, and any other context is narrowed to its
            // application context.
            Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
            if (context != null) {
               int step = SessionState2.flowCounterB + 13;
               flowCounterA = step % 128;
               int stepParity = step % 2;
               if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                  context = null;
               } else {
                  context = context.getApplicationContext();
               }
            }
            char[] encodedIntClass = {};
            int intClassSalt = TextUtils.indexOf("", '0', 0) + 1;
            Object[] intClassOut = new Object[1];
            decodeChars(encodedIntClass, intClassSalt, intClassOut);
            Class<?> intSourceClass = Class.forName((String) intClassOut[0]);
            char[] encodedIntMethod = {};
            int intMethodSalt = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] intMethodOut = new Object[1];
            decodeChars(encodedIntMethod, intMethodSalt, intMethodOut);
            // The decoded static method receives this message as its one Object argument and must
            // return an Integer.
            int intValue = (Integer) intSourceClass.getMethod((String) intMethodOut[0], Object.class).invoke(null, this);
            int step = flowCounterA + 41;
            SessionState2.flowCounterB = step % 128;
            int stepParity = step % 2;
            byte zero;
            try {
               // Filled to match the loader's parameters (Context, int, int, int). The context may
               // be null.
               Object[] callArgs = new Object[4];
               callArgs[3] = -426642978;
               callArgs[2] = 0;
               callArgs[1] = intValue;
               callArgs[0] = context;
               byte one = (byte) 1;
               byte oneLess = (byte) (one - 1);
               Object[] classNameOut = new Object[1];
               decodeReflectName(one, oneLess, (byte) oneLess, classNameOut);
               Class<?> loaderClass = Class.forName((String) classNameOut[0]);
               zero = (byte) 0;
               byte zeroPlus = (byte) (zero + 1);
               Object[] methodNameOut = new Object[1];
               decodeReflectName(zero, zeroPlus, (byte) zeroPlus, methodNameOut);
               state = (Object[]) loaderClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class, int.class)
                     .invoke(null, callArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            Object cacheField = ReflectionCache.lookup(922199019);
            if (cacheField == null) {
               int lengthArg = KeyEvent.normalizeMetaState(0) + 5;
               char marker = (char) (22772 - TextUtils.lastIndexOf("", '0', 0));
               int offsetArg = (ViewConfiguration.getPressedStateDuration() >> 16) + 225;
               byte seed = (byte) -1;
               byte seedNext = (byte) (seed + 4);
               Object[] nameOut = new Object[1];
               decodeFieldName(seed, seedNext, (byte) (seedNext - 3), nameOut);
               cacheField = ReflectionCache.resolve(lengthArg, marker, offsetArg, 1532478322, false, (String) nameOut[0], null);
            }
            ((Field) cacheField).set(null, state);
            long freshStamp;
            try {
               char[] encodedTimeClass = {};
               int timeClassSalt = ViewConfiguration.getKeyRepeatDelay() >> 16;
               Object[] timeClassOut = new Object[1];
               decodeChars(encodedTimeClass, timeClassSalt, timeClassOut);
               Class<?> timeClass = Class.forName((String) timeClassOut[0]);
               char[] encodedTimeMethod = {};
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               int timeMethodSalt = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
               Object[] timeMethodOut = new Object[1];
               decodeChars(encodedTimeMethod, timeMethodSalt, timeMethodOut);
               freshStamp = (Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null);
            } catch (Exception e) {
               throw new RuntimeException();
            }
            Long boxedStamp = freshStamp;
            Object stampTarget = ReflectionCache.lookup(924969582);
            if (stampTarget == null) {
               long nanosNow = SystemClock.elapsedRealtimeNanos();
               int lengthArg = 6 - (nanosNow < 0L ? -1 : nanosNow == 0L ? 0 : 1);
               char marker = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22773);
               int offsetArg = TextUtils.indexOf("", "", 0) + 225;
               byte seed = (byte) -1;
               byte seedNext = (byte) (seed + 1);
               Object[] nameOut = new Object[1];
               decodeFieldName(seed, seedNext, (byte) seedNext, nameOut);
               stampTarget = ReflectionCache.resolve(lengthArg, marker, offsetArg, 1518439159, false, (String) nameOut[0], null);
            }
            ((Field) stampTarget).set(null, boxedStamp);
            // The key saved is the fresh reading shifted right by 12. For example, 10000 gives 2,
            // which is what the comparison above tests against.
            Long shiftedStamp = freshStamp >> 12;
            Object keyTarget = ReflectionCache.lookup(895416910);
            if (keyTarget == null) {
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               int lengthArg = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
               char marker = (char) (22773 - (android.os.Process.myPid() >> 22));
               int offsetArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 225;
               byte seed = (byte) -1;
               Object[] nameOut = new Object[1];
               decodeFieldName(seed, (byte) (seed & 0x20), zero, nameOut);
               keyTarget = ReflectionCache.resolve(lengthArg, marker, offsetArg, 1493080791, false, (String) nameOut[0], null);
            }
            ((Field) keyTarget).set(null, shiftedStamp);
         }
         // The flags test runs only when slots 0 and 3 hold equal ints, whichever path supplied
         // the state.
         int expected = ((int[]) state[3])[0];
         if (((int[]) state[0])[0] == expected) {
            // Built like the copy in the cached path: slots 0 and 3 are fresh, slots 1 and 2 are
            // shared, and slot 4 gets a new value.
            Object[] copy = new Object[5];
            int[] first = (int[]) (copy[0] = new int[1]);
            int[] fourth = (int[]) (copy[3] = new int[1]);
            copy[4] = new int[1];
            int seedValue = ((int[]) state[4])[0];
            int firstValue = ((int[]) state[0])[0];
            int fourthValue = ((int[]) state[3])[0];
            String[] names = (String[]) state[1];
            Object[] extras = (Object[]) state[2];
            first[0] = firstValue;
            fourth[0] = fourthValue;
            copy[1] = names;
            copy[2] = extras;
            // Mixes the slot 4 seed with the current total heap size and then applies the same
            // xorshift32 step.
            int memory = (int) Runtime.getRuntime().totalMemory();
            int mixed = seedValue + (-1358037315 + (~(0xe851906 | memory) | 0xd4130b8f) * -948 + ~(~memory | 0xde971b8f) * -948
                  + 2102302968);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            Object slot;
            Object slotAlias = slot = copy[4];
            ((int[]) slot)[0] = folded ^ folded << 5;
            // The flags are read before the divisor arithmetic. The result is true when any bit of
            // `flags` is set in the quotient of 11256 by the value derived from slot 4.
            int currentFlags = this.flags;
            int value = ((int[]) slotAlias)[0];
            int squared = value * value;
            int negated = -(386004359 * value);
            int sum = ((squared | negated) << 1) - (squared ^ negated) - ~-(value * 1451869097) - 1;
            int biased = ((sum | 0x60059a40) << 1) - (0x60059a40 ^ sum);
            int quotient = ((biased >> 21) - 4095) / 2048;
            int oddQuotient = (quotient & 1) + (quotient | 1);
            int high = biased >> 25;
            int divisor = -((biased ^ oddQuotient) + ((oddQuotient & biased) << 1) ^ ((high ^ 0xffffff01) + ((high & ~0xfe) << 1)) / 128 - -1)
                  + 6;
            int top = divisor >> 27;
            return (currentFlags & 11256 / ((divisor & -(((top & ~0x3e) + (top | 0xffffffc1)) / 32 + 2)) * 938)) != 0;
         }
         List list = new ArrayList<>();
         String[] names = (String[]) state[1];
         if (names != null) {
            for (; index < names.length; index++) {
               list.add(names[index]);
            }
         }
         throw null;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Decodes `encoded` into a String placed in out[0]. `CharDecoder.prepare` returns a working
    * array whose first four chars serve as a key. Each later char is XORed with one of those four
    * and then passed to a reflected method with its offset and `cipherKey`. The result is the
    * array from index 4 on.
    */
   private static void decodeChars(char[] encoded, int salt, Object[] out) {
      try {
         int ignored = 2 % 2;
         CharDecoder cursor = new CharDecoder();
         // `cipherKey` must already be set by `initKey`, which the static initializer guarantees.
         char[] chars = CharDecoder.prepare(SessionState2.cipherKey ^ 0x78222a986d35679eL, encoded, salt);
         cursor.position = 4;
         while (cursor.position < chars.length) {
            int next = decodeCounterB + 69;
            decodeCounterA = next % 128;
            int parity = next % 2;
            cursor.offset = cursor.position - 4;
            int target = cursor.position;
            // Position p uses key char p % 4 and offset p - 4. For example, p = 6 uses chars[2]
            // and offset 2. Only indices 0 to 3 are read besides p, so writing decoded chars back
            // in place does not disturb the chars still to come.
            long mixedChar = chars[cursor.position] ^ chars[cursor.position % 4];
            long offsetValue = cursor.offset;
            long keyValue = SessionState2.cipherKey;
            Throwable error;
            decode: {
               char charValue;
               try {
                  Object[] callArgs = new Object[3];
                  callArgs[2] = keyValue;
                  callArgs[1] = offsetValue;
                  callArgs[0] = mixedChar;
                  // Resolves the (long, long, long) char method once and caches it under this id.
                  Object method = ReflectionCache.lookup(-364534230);
                  if (method == null) {
                     int lengthArg = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                     char marker = (char) (20267 - View.resolveSize(0, 0));
                     int offsetArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 642;
                     byte seed = (byte) 0;
                     byte seedCopy = (byte) seed;
                     method = ReflectionCache.resolve(lengthArg, marker, offsetArg, -2014984525, false, decodeMethodName(seed, seedCopy, (byte) seedCopy),
                           new Class[]{long.class, long.class, long.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, callArgs);
               } catch (Throwable e) {
                  error = e;
                  break decode;
               }
               chars[target] = charValue;
               try {
                  // The loop depends on this reflected call to move cursor.position forward, since
                  // nothing else in the loop changes it.
                  Object[] callArgs = {cursor, cursor};
                  Object method = ReflectionCache.lookup(-41686649);
                  if (method == null) {
                     int lengthArg = TextUtils.getOffsetAfter("", 0) + 5;
                     char marker = (char) (65428 - ExpandableListView.getPackedPositionType(0L));
                     int offsetArg = 321 - (ViewConfiguration.getLongPressTimeout() >> 16);
                     byte seed = (byte) 0;
                     byte seedNext = (byte) (seed + 1);
                     method = ReflectionCache.resolve(lengthArg, marker, offsetArg, -1876719330, false, decodeMethodName(seed, seedNext, (byte) (seedNext - 1)),
                           new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, callArgs);
                  continue;
               } catch (Throwable e) {
                  error = e;
               }
            }
            // Reached when either reflected call fails. The wrapped cause is rethrown when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         // Skips the four key chars. When prepare returns four or fewer chars, the result is
         // empty.
         out[0] = new String(chars, 4, chars.length - 4);
         int next = decodeCounterB + 7;
         decodeCounterA = next % 128;
         int parity = next % 2;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns the shared default instance, the same object as getDefaultInstance.
    */
   static SessionState2 access$1300() {
      int ignored = 2 % 2;
      int next = flowCounterA + 37;
      flowCounterB = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return instance;
   }

   public static SessionState2 getDefaultInstance() {
      int ignored = 2 % 2;
      int next = flowCounterB + 47;
      flowCounterA = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return instance;
   }

   /**
    * Goes through dispatch case 3, which clears bit 4 and restores the default description.
    */
   final void resetDescription() {
      Object[] args = {this};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      dispatch(2020490423, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), -2020490420, noiseC, noiseD);
   }

   /**
    * Stores the timestamp. Bit 8 is set on both parity paths.
    */
   final void setTimestamp(long timestamp) {
      int ignored = 2 % 2;
      int next = flowCounterB + 83;
      int wrapped = next % 128;
      flowCounterA = wrapped;
      flags = next % 2 != 0 ? flags | 0x49 : flags | 8;
      this.timestamp = timestamp;
      wrapped += 49;
      flowCounterB = wrapped % 128;
      int parity = wrapped % 2;
   }

   /**
    * Stores the hint, which getHint later reads through dispatch case 5.
    */
   final void setHint(String hint) {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 77;
      flowCounterA = next % 128;
      flags = next % 2 != 0 ? flags | 0x4a : flags | 0x10;
      this.hint = hint;
      current += 69;
      flowCounterA = current % 128;
      if (current % 2 != 0) {
         throw null;
      }
   }

   /**
    * Both paths clear bit 0x10 and copy the default hint.
    */
   final void resetHint() {
      int ignored = 2 % 2;
      int next = flowCounterB + 75;
      int wrapped = next % 128;
      flowCounterA = wrapped;
      SessionState2 defaults;
      if (next % 2 != 0) {
         flags &= 0x4e;
         defaults = SessionState2.instance;
      } else {
         flags &= ~0x10;
         defaults = SessionState2.instance;
      }
      hint = defaults.hint;
      wrapped += 3;
      flowCounterB = wrapped % 128;
      if (wrapped % 2 == 0) {
         int trap = 81 / 0;
      }
   }

   /**
    * Stores the title. Bit 0x20 is set on both paths.
    */
   final void setTitle(String title) {
      int ignored = 2 % 2;
      int next = flowCounterB + 27;
      flowCounterA = next % 128;
      int parity = next % 2;
      int currentFlags = this.flags;
      this.flags = parity != 0 ? currentFlags | 0x6b : currentFlags | 0x20;
      this.title = title;
   }

   /**
    * Goes through dispatch case 4.
    */
   final void resetTitle() {
      Object[] args = {this};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      dispatch(2127269935, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), -2127269931, noiseC, noiseD);
   }

   /**
    * Sets bit 0x40 and stores the caption.
    */
   final void setCaption(String caption) {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 19;
      flowCounterA = next % 128;
      int parity = next % 2;
      flags |= 0x40;
      this.caption = caption;
      int next2 = current + 31;
      flowCounterA = next2 % 128;
      if (next2 % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   /**
    * Clears bit 0x40 and copies the default caption.
    */
   final void resetCaption() {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 41;
      flowCounterA = next % 128;
      int parity = next % 2;
      flags &= ~0x40;
      caption = instance.caption;
      int next2 = current + 97;
      flowCounterA = next2 % 128;
      if (next2 % 2 != 0) {
         throw null;
      }
   }

   /**
    * Sets bit 0x80 and stores the size.
    */
   final void setSize(long size) {
      int ignored = 2 % 2;
      int current = flowCounterA;
      int next = current + 5;
      flowCounterB = next % 128;
      int parity = next % 2;
      flags |= 0x80;
      this.size = size;
      int next2 = current + 115;
      flowCounterB = next2 % 128;
      if (next2 % 2 == 0) {
         throw null;
      }
   }

   /**
    * Goes through dispatch case 7 with {this, tag}.
    */
   final void setTag(String tag) {
      Object[] args = {this, tag};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      dispatch(-1029178638, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), 1029178645, noiseC, noiseD);
   }

   /**
    * Clears bit 0x100 and copies the default tag.
    */
   final void resetTag() {
      int ignored = 2 % 2;
      int next = flowCounterB + 117;
      int wrapped = flowCounterA = next % 128;
      int parity = next % 2;
      flags &= ~0x100;
      tag = instance.tag;
      int next2 = wrapped + 79;
      flowCounterB = next2 % 128;
      if (next2 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   /**
    * Tests bit 1, the bit setName sets.
    */
   public final boolean hasName() {
      int ignored = 2 % 2;
      if ((flags & 1) != 0) {
         int next = flowCounterB + 39;
         int wrapped = flowCounterA = next % 128;
         int parity = next % 2;
         int next2 = wrapped + 73;
         flowCounterB = next2 % 128;
         if (next2 % 2 == 0) {
            throw null;
         }
         return true;
      }
      return false;
   }

   public final String getName() {
      int ignored = 2 % 2;
      int next = flowCounterB + 91;
      flowCounterA = next % 128;
      int parity = next % 2;
      String current = this.name;
      if (parity != 0) {
         int trap = 13 / 0;
      }
      return current;
   }

   public final String getSummary() {
      int ignored = 2 % 2;
      int next = flowCounterA + 13;
      flowCounterB = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return summary;
   }

   /**
    * Goes through dispatch with a sum of 0, which falls to the default case and reads bit 4.
    */
   public final boolean hasDescription() {
      Object[] args = {this};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      return (Boolean) dispatch(1170469582, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), -1170469582, noiseC, noiseD);
   }

   public final String getDescription() {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 15;
      flowCounterA = next % 128;
      int parity = next % 2;
      String value = this.description;
      int next2 = current + 13;
      flowCounterA = next2 % 128;
      int parity2 = next2 % 2;
      return value;
   }

   /**
    * Tests bit 8, the bit setTimestamp sets.
    */
   public final boolean hasTimestamp() {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 5;
      flowCounterA = next % 128;
      int parity = next % 2;
      if ((flags & 8) != 0) {
         current += 113;
         flowCounterA = current % 128;
         int parity2 = current % 2;
         return true;
      }
      return false;
   }

   public final long getTimestamp() {
      int ignored = 2 % 2;
      int current = flowCounterA;
      int next = current + 29;
      flowCounterB = next % 128;
      int parity = next % 2;
      long value = this.timestamp;
      int next2 = current + 25;
      flowCounterB = next2 % 128;
      int parity2 = next2 % 2;
      return value;
   }

   /**
    * Reports true only when bit 0x10 is set.
    */
   public final boolean hasHint() {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 47;
      flowCounterA = next % 128;
      if (next % 2 != 0 || (flags & 0x10) == 0) {
         current += 85;
         flowCounterA = current % 128;
         if (current % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return false;
      }
      return true;
   }

   /**
    * Goes through dispatch case 5.
    */
   public final String getHint() {
      Object[] args = {this};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      return (String) dispatch(1808246012, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), -1808246007, noiseC, noiseD);
   }

   /**
    * Goes through dispatch case 1. The Boolean result is unboxed.
    */
   public final boolean hasTitle() {
      Object[] args = {this};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      return (Boolean) dispatch(-865021037, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), 865021038, noiseC, noiseD);
   }

   public final String getTitle() {
      int ignored = 2 % 2;
      int current = flowCounterA;
      int next = current + 23;
      flowCounterB = next % 128;
      int parity = next % 2;
      String value = this.title;
      int next2 = current + 89;
      flowCounterB = next2 % 128;
      if (next2 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return value;
   }

   /**
    * Tests bit 0x40, the bit setCaption sets and resetCaption clears.
    */
   public final boolean hasCaption() {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 123;
      flowCounterA = next % 128;
      int parity = next % 2;
      if ((flags & 0x40) != 0) {
         int next2 = current + 63;
         flowCounterA = next2 % 128;
         int parity2 = next2 % 2;
         current += 107;
         flowCounterA = current % 128;
         if (current % 2 != 0) {
            int trap = 34 / 0;
         }
         return true;
      }
      return false;
   }

   public final String getCaption() {
      int ignored = 2 % 2;
      int next = flowCounterB + 59;
      int wrapped = flowCounterA = next % 128;
      int parity = next % 2;
      String value = this.caption;
      int next2 = wrapped + 105;
      flowCounterB = next2 % 128;
      if (next2 % 2 == 0) {
         int trap = 6 / 0;
      }
      return value;
   }

   /**
    * Tests bit 0x80, the bit setSize sets.
    */
   public final boolean hasSize() {
      int ignored = 2 % 2;
      int current = flowCounterA;
      int next = current + 41;
      flowCounterB = next % 128;
      int parity = next % 2;
      if ((flags & 0x80) != 0) {
         current += 105;
         flowCounterB = current % 128;
         int parity2 = current % 2;
         return true;
      }
      return false;
   }

   /**
    * Goes through dispatch case 6 and unboxes the returned Long.
    */
   public final long getSize() {
      Object[] args = {this};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      return ((Long) dispatch(-1251153188, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), 1251153194, noiseC, noiseD))
            .longValue();
   }

   public final boolean hasTag() {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 81;
      flowCounterA = next % 128;
      int parity = next % 2;
      if ((flags & 0x100) != 0) {
         current += 87;
         int wrapped = flowCounterA = current % 128;
         int parity2 = current % 2;
         int next2 = wrapped + 61;
         SessionState2.flowCounterB = next2 % 128;
         int parity3 = next2 % 2;
         return true;
      }
      current += 3;
      flowCounterA = current % 128;
      int parity2 = current % 2;
      return false;
   }

   /**
    * Goes through dispatch case 2.
    */
   public final String getTag() {
      Object[] args = {this};
      int noiseC = MessageDialogScreenKt.opaqueValue();
      int noiseD = MessageDialogScreenKt.opaqueValue();
      return (String) dispatch(2144620333, args, MessageDialogScreenKt.opaqueValue(), MessageDialogScreenKt.opaqueValue(), -2144620331, noiseC, noiseD);
   }

   /**
    * Stores the name, which hasName reports through bit 1.
    */
   final void setName(String name) {
      int ignored = 2 % 2;
      int next = flowCounterB + 35;
      int wrapped = next % 128;
      flowCounterA = wrapped;
      flags = next % 2 != 0 ? flags : flags | 1;
      this.name = name;
      wrapped += 91;
      flowCounterB = wrapped % 128;
      int parity = wrapped % 2;
   }

   /**
    * Clears bit 1 and copies the default name.
    */
   final void resetName() {
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 117;
      flowCounterA = next % 128;
      int parity = next % 2;
      flags &= ~1;
      name = instance.name;
      int next2 = current + 35;
      flowCounterA = next2 % 128;
      int parity2 = next2 % 2;
   }

   /**
    * Sets bit 2 and stores the summary.
    */
   final void setSummary(String summary) {
      int ignored = 2 % 2;
      int next = flowCounterB + 25;
      flowCounterA = next % 128;
      int parity = next % 2;
      flags = 2 | flags;
      this.summary = summary;
   }

   /**
    * Clears bit 2 and copies the default summary.
    */
   final void resetSummary() {
      int ignored = 2 % 2;
      int current = flowCounterA;
      int next = current + 85;
      flowCounterB = next % 128;
      int parity = next % 2;
      flags &= ~2;
      summary = instance.summary;
      int next2 = current + 101;
      flowCounterB = next2 % 128;
      if (next2 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   /**
    * Sets bit 4 and stores the description.
    */
   final void setDescription(String description) {
      int ignored = 2 % 2;
      int next = flowCounterA + 91;
      int wrapped = flowCounterB = next % 128;
      int parity = next % 2;
      flags |= 4;
      this.description = description;
      int next2 = wrapped + 69;
      flowCounterA = next2 % 128;
      int parity2 = next2 % 2;
   }

   /**
    * Called only from the static initializer, before any decoding.
    */
   static void initKey() {
      cipherKey = 8595452018999495054L;
   }

   /**
    * Default-case operation for dispatch. It reads args[0] as the message and returns a boxed
    * Boolean for bit 4.
    */
   private static Object checkDescriptionFlag(Object[] args) {
      SessionState2 message = (SessionState2) args[0];
      int ignored = 2 % 2;
      int next = flowCounterA + 31;
      int wrapped = next % 128;
      flowCounterB = wrapped;
      int parity = next % 2;
      if ((message.flags & 4) != 0) {
         wrapped += 11;
         flowCounterA = wrapped % 128;
         int parity2 = wrapped % 2;
         return true;
      }
      return false;
   }

   /**
    * Dispatch case 1 operation. It returns a boxed Boolean for bit 0x20 and is false when the bit
    * is clear.
    */
   private static Object checkTitleFlag(Object[] args) {
      Boolean no = false;
      SessionState2 message = (SessionState2) args[0];
      int ignored = 2 % 2;
      int current = flowCounterA;
      int next = current + 19;
      int wrapped = next % 128;
      flowCounterB = wrapped;
      int parity = next % 2;
      if ((message.flags & 0x20) != 0) {
         current += 61;
         flowCounterB = current % 128;
         if (current % 2 == 0) {
            return no;
         }
         return true;
      }
      wrapped += 69;
      flowCounterA = wrapped % 128;
      int parity2 = wrapped % 2;
      return no;
   }

   /**
    * Dispatch case 3 operation. It clears bit 4, copies the default description and returns null.
    */
   private static Object clearDescription(Object[] args) {
      SessionState2 message = (SessionState2) args[0];
      int ignored = 2 % 2;
      int current = flowCounterA;
      int next = current + 69;
      flowCounterB = next % 128;
      int parity = next % 2;
      message.flags &= ~4;
      message.description = instance.description;
      int next2 = current + 53;
      flowCounterB = next2 % 128;
      if (next2 % 2 == 0) {
         throw null;
      }
      return null;
   }

   /**
    * Dispatch case 5 operation. It returns the message's hint unchanged.
    */
   private static Object readHint(Object[] args) {
      SessionState2 message = (SessionState2) args[0];
      int ignored = 2 % 2;
      int current = SessionState2.flowCounterB;
      int next = current + 107;
      flowCounterA = next % 128;
      int parity = next % 2;
      String value = message.hint;
      int next2 = current + 53;
      flowCounterA = next2 % 128;
      int parity2 = next2 % 2;
      return value;
   }

   /**
    * Dispatch case 6 operation. It returns the size boxed as a Long.
    */
   private static Object readSize(Object[] args) {
      SessionState2 message = (SessionState2) args[0];
      int ignored = 2 % 2;
      int next = flowCounterB + 119;
      flowCounterA = next % 128;
      if (next % 2 != 0) {
         long value = message.size;
         throw null;
      }
      return message.size;
   }

   /**
    * Builds length * 3 + 1 bytes. The first byte comes from `offset`, and each later byte adds the
    * next delta from `methodNameBytes`, starting at index 4 - start * 2. `String(byte[], int)`
    * puts each byte in the low half of a char with a high byte of 0.
    */
   private static String decodeMethodName(short length, int offset, short start) {
      int last = length * 3;
      byte[] table = methodNameBytes;
      int value = 122 - offset * 54;
      int cursor = 4 - start * 2;
      byte[] result = new byte[last + 1];
      int index;
      if (table == null) {
         value = last + cursor;
         cursor++;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         result[index] = (byte) value;
         if (index == last) {
            return new String(result, 0);
         }
         byte delta = table[cursor];
         index++;
         value += delta;
         cursor++;
      }
   }

   /**
    * Builds length * 3 + 1 bytes starting from 111 - offset, subtracting successive
    * `fieldNameBytes` entries from start + 5 onward. The cursor moves before each read. The string
    * goes to out[0].
    */
   private static void decodeFieldName(short start, int offset, int length, Object[] out) {
      int value = 111 - offset;
      int last = length * 3;
      byte[] table = fieldNameBytes;
      int cursor = start + 4;
      byte[] result = new byte[last + 1];
      int index;
      if (table == null) {
         value = -value + last;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         cursor++;
         result[index] = (byte) value;
         if (index == last) {
            out[0] = new String(result, 0);
            return;
         }
         index++;
         value = -table[cursor] + value;
      }
   }

   /**
    * Builds length * 39 + 1 bytes starting from offset * 12 + 99. Each later byte subtracts the
    * next `reflectNameBytes` entry and adds 3, reading from start * 39 + 4. The string goes to
    * out[0].
    */
   private static void decodeReflectName(short length, int start, byte offset, Object[] out) {
      byte[] table = reflectNameBytes;
      int value = offset * 12 + 99;
      int cursor = start * 39 + 4;
      int last = length * 39;
      byte[] result = new byte[last + 1];
      int index;
      if (table == null) {
         int nextCursor = cursor;
         nextCursor++;
         index = 0;
         value = last + -cursor + 3;
         cursor = nextCursor;
      } else {
         index = 0;
      }
      while (true) {
         result[index] = (byte) value;
         if (index == last) {
            out[0] = new String(result, 0);
            return;
         }
         index++;
         byte delta = table[cursor];
         cursor++;
         value = value + -delta + 3;
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it is. The
      // RuntimeException return type only lets callers write `throw rethrow(e)`.
      throw (T) thrown;
   }
}
