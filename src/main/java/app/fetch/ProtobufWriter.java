/*
 * Serializes objects into the protocol buffer wire format on an OutputStream, as the
 * ObjectEncoderContext that registered encoders call back into for each field. encodeValue picks a
 * path by runtime type: strings and byte arrays become length-delimited records, numbers and
 * booleans go to encodeInt, encodeLong, encodeFloat or encodeDouble, collections repeat the field,
 * maps become nested key/value entries, and other objects go to a registered ObjectEncoder, a
 * MessageEncoder or the fallback. Nested objects are encoded twice, first into a byte counter by
 * swapping the shared out field to learn the length prefix, so calls on one writer must not
 * overlap. Every written field needs a ProtoField2 annotation for its number and integer encoding.
 * writeInt64 also runs reflective work on static state before it encodes, using static helpers
 * that build names from byte tables and xorKey.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.EncodingException;

/**
 * The public entry points writeBool, writeInt32, writeInt64, writeDouble and writeObject all pass
 * skipDefault as true, so zero, false, empty and zero-length values leave no bytes. Only the
 * recursion for collection elements and map entries passes false.
 */
final class ProtobufWriter implements ObjectEncoderContext {

  /**
   * Set by initStatics and read by decodeText, both as part of the permutation key (after an XOR
   * with a constant) and as the third argument of each reflective mixing call.
   */
  private static long xorKey;

  /**
   * decodeName, decodeFieldName and decodeReflectionName walk these tables. Each reads successive
   * deltas to build its next byte.
   */
  private static final byte[] DECODE_TABLE_A = {};
  private static final byte[] DECODE_TABLE_B = {};
  private static final byte[] DECODE_TABLE_C = {};
  /**
   * writeInt64 masks this with 3, which gives 1 because 253 is binary 11111101. The result is the
   * class seed passed to decodeReflectionName.
   */
  private static final int DECODE_MASK_E = 253;

  private static final Charset UTF_8;

  /**
   * The key and value descriptors carry tags 1 and 2, so each map entry becomes a nested message
   * with the key as field 1 and the value as field 2.
   */
  private static final FieldDescriptor KEY_DESCRIPTOR;

  private static final FieldDescriptor VALUE_DESCRIPTOR;

  private static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;

  static {
    // Runs before the other initializers, so xorKey holds its value before anything in this class
    // can reach decodeText.
    ProtobufWriter.initStatics();
    UTF_8 = Charset.forName("UTF-8");
    // Only the tag is set on the builder; the descriptor receives whatever encoding FieldBuilder
    // holds by default.
    FieldBuilder keyTag = new FieldBuilder();
    keyTag.tag = 1;
    KEY_DESCRIPTOR = new FieldDescriptor.Setting("key")
            .tag(new FieldBuilder.Descriptor(keyTag.tag, keyTag.encoding))
            .build();
    FieldBuilder valueTag = new FieldBuilder();
    valueTag.tag = 2;
    VALUE_DESCRIPTOR = new FieldDescriptor.Setting("value")
            .tag(new FieldBuilder.Descriptor(valueTag.tag, valueTag.encoding))
            .build();
    // Reached through encodeObject, which calls it once to measure and once to write. Each time
    // the key is added before the value through the context it is given.
    MAP_ENTRY_ENCODER = (entry, response) -> {
      response.add(KEY_DESCRIPTOR, entry.getKey());
      response.add(VALUE_DESCRIPTOR, entry.getValue());
    };
  }

  /**
   * Not final because measureObject points it at a byte counter for a while and then restores it.
   * Anything written during a measurement goes into the counter, not the real stream.
   */
  private OutputStream out;
  /**
   * Looked up by exact runtime class, so a subclass of a registered type does not match and falls
   * through to the later checks.
   */
  final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  private final Map<Class<?>, MessageEncoder<?>> messageEncoders;
  private final ObjectEncoder<Object> fallbackEncoder;
  /**
   * One FieldContext bound to this writer serves every encodeMessage call, and its field and flags
   * are overwritten each time.
   */
  private final FieldContext fieldContext = new FieldContext(this);

  ProtobufWriter(
          OutputStream out,
          Map<Class<?>, ObjectEncoder<?>> objectEncoders,
          Map<Class<?>, MessageEncoder<?>> messageEncoders,
          ObjectEncoder<Object> fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.messageEncoders = messageEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public ObjectEncoderContext writeBool(FieldDescriptor field, boolean value) throws IOException {
    // Booleans become the int 0 or 1. false is dropped because skipDefault is true.
    return encodeInt(field, value ? 1 : 0, true);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  final ObjectEncoderContext encodeValue(FieldDescriptor field, Object value, boolean skipDefault)
          throws IOException {
    // Null writes nothing, whatever skipDefault says.
    if (value == null) {
      return this;
    } else if (value instanceof CharSequence) {
      CharSequence seq = (CharSequence) value;
      if (skipDefault && seq.length() == 0) {
        return this;
      }
      // Wire type 2 marks a length-delimited record. For field 3 the tag is 3 << 3 | 2 = 26,
      // followed by the byte length and then the bytes.
      writeVarint32(tagNumber(field) << 3 | 2);
      // The length prefix counts UTF-8 bytes, not chars, so "é" gives length 2.
      byte[] bytes = seq.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    } else if (value instanceof Collection) {
      // Each element is written as another occurrence of the same field with skipDefault false, so
      // zeros and empty strings inside a list are kept. A nested collection is flattened into the
      // same field.
      for (Object subValue : (Collection) value) {
        encodeValue(field, subValue, false);
      }
      return this;
    } else if (value instanceof Map) {
      for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
        // Each entry becomes its own length-delimited nested message on this field. skipDefault is
        // false, so an entry is written even when its key and value are both empty.
        encodeObject(MAP_ENTRY_ENCODER, field, entry, false);
      }
      return this;
    } else if (value instanceof Double) {
      return encodeDouble(field, ((Double) value).doubleValue(), skipDefault);
    } else if (value instanceof Float) {
      return encodeFloat(field, ((Float) value).floatValue(), skipDefault);
    } else if (value instanceof Number) {
      // Integer, Long, Short, Byte and every other Number subclass take the 64-bit path.
      return encodeLong(field, ((Number) value).longValue(), skipDefault);
    } else if (value instanceof Boolean) {
      boolean bool = (Boolean) value;
      return encodeInt(field, bool ? 1 : 0, skipDefault);
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeVarint32(tagNumber(field) << 3 | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    // Registered encoders are tried before the NumberHolder and Enum cases, so a registration for
    // an enum type overrides ordinal encoding.
    ObjectEncoder encoder = objectEncoders.get(value.getClass());
    if (encoder != null) {
      return encodeObject(encoder, field, value, skipDefault);
    }

    MessageEncoder messageEncoder = messageEncoders.get(value.getClass());
    if (messageEncoder != null) {
      return encodeMessage(messageEncoder, field, value, skipDefault);
    }

    // These two cases ignore the caller's skipDefault and pass true, so a holder number of 0 or an
    // enum ordinal of 0 is never written.
    if (value instanceof NumberHolder) {
      NumberHolder numberHolder = (NumberHolder) value;
      return encodeInt(field, numberHolder.getNumber(), true);
    } else if (value instanceof Enum) {
      Enum<?> e = (Enum<?>) value;
      return encodeInt(field, e.ordinal(), true);
    }

    // Anything left, including subclasses of registered types, goes to the fallback encoder as a
    // nested message.
    return encodeObject(fallbackEncoder, field, value, skipDefault);
  }

  @Override
  public ObjectEncoderContext writeInt32(FieldDescriptor field, int value) throws IOException {
    return encodeInt(field, value, true);
  }

  final ProtobufWriter encodeInt(FieldDescriptor field, int value, boolean skipDefault)
          throws IOException {
    // A skipped zero returns before protoField runs, so a missing annotation is not noticed in
    // that case.
    if (skipDefault && value == 0) {
      return this;
    }
    ProtoField2 config = protoField(field);
    switch (config.encoding()) {
      case FIXED:
        // FIXED uses wire type 5 and four little-endian bytes, so 1 is written as 01 00 00 00
        // after the tag.
        writeVarint32(config.number() << 3 | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
      case SIGNED:
        // SIGNED applies the zigzag mapping so small negatives stay short: -1 becomes 1, 1 becomes
        // 2, and -2 becomes 3.
        writeVarint32(config.number() << 3);
        writeVarint32((value << 1) ^ (value >> 31));
        break;
      case DEFAULT:
        writeVarint32(config.number() << 3);
        // A negative int goes straight to writeVarint32, which writes five bytes for it.
        writeVarint32(value);
        break;
    }
    return this;
  }

  @Override
  public ObjectEncoderContext writeInt64(FieldDescriptor field, long value) throws IOException {
    // The value only reaches encodeLong at the end. Before that, the method works on static state
    // held in fields found through MemberCache, and any Throwable on the way leaves through
    // rethrow unchanged.
    try {
      // MemberCache is keyed by integers. On a miss, the member is loaded under a name from
      // decodeFieldName, with arguments computed from platform calls on empty or zero input, so
      // none of them depend on value.
      Object stampField = MemberCache.get(895416910);
      if (stampField == null) {
        int kind = TextUtils.indexOf("", '0', 0) + 6;
        char salt = (char) (22773 - View.getDefaultSize(0, 0));
        int offset = 225 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte seed = (byte) 0;
        byte seedCopy = (byte) seed;
        Object[] name = new Object[1];
        decodeFieldName(seed, seedCopy, (byte) seedCopy, name);
        stampField = MemberCache.load(kind, salt, offset, 1493080791, false, (String) name[0], null);
      }
      // Reads a static long by reflection; the null receiver only works for a static field.
      long stamp = ((Field) stampField).getLong(null);
      char[] clockClassChars = {};
      int clockClassShift = Color.argb(0, 0, 0, 0) + 1;
      Object[] clockClassName = new Object[1];
      decodeText(clockClassChars, clockClassShift, clockClassName);
      // The class and no-argument static method named by decodeText supply a Long clock reading.
      Class<?> clockClass = Class.forName((String) clockClassName[0]);
      char[] clockMethodChars = {};
      int clockMethodShift = (KeyEvent.getMaxKeyCode() >> 16) + 1;
      Object[] clockMethodName = new Object[1];
      decodeText(clockMethodChars, clockMethodShift, clockMethodName);
      long now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
      Object offsetField = MemberCache.get(924969582);
      if (offsetField == null) {
        int kind = 5 - KeyEvent.normalizeMetaState(0);
        char salt = (char) (22773 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int offset = Drawable.resolveOpacity(0, 0) + 225;
        byte seed = (byte) 0;
        Object[] name = new Object[1];
        decodeFieldName(seed, (byte) (seed | 0x20), seed, name);
        offsetField = MemberCache.load(kind, salt, offset, 1518439159, false, (String) name[0], null);
      }
      Object[] state;
      // This parses as (now - (offset & 0xFFF)) >> 12, because shifting left by 52 and then
      // unsigned right by 52 keeps the low 12 bits. With the values the else branch stores (offset
      // = clock, stamp = clock >> 12), the test holds while now - clock is between 0 and 4095.
      // Example: for clock 10000 the low bits are 1808 and the stamp is 2. now = 14095 gives 12287
      // >> 12 = 2, a match, while now = 14096 gives 3 and takes the else branch.
      if (stamp == now - (((Field) offsetField).getLong(null) << 52 >>> 52) >> 12) {
        Object stateField = MemberCache.get(922199019);
        if (stateField == null) {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int kind = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
          char salt = (char) (TextUtils.indexOf("", '0', 0) + 22774);
          int offset = 225 - TextUtils.getOffsetAfter("", 0);
          byte seed = (byte) 0;
          Object[] name = new Object[1];
          decodeFieldName(seed, (byte) (seed | 0x1d), seed, name);
          stateField = MemberCache.load(kind, salt, offset, 1532478322, false, (String) name[0], null);
        }
        // The stored five-slot array is copied into a new one. Slots 0 and 3 get new one-element
        // int arrays holding the stored numbers, slots 1 and 2 share the stored arrays, and slot 4
        // is derived from this writer's identity hash.
        Object[] stored = (Object[]) ((Field) stateField).get(null);
        state = new Object[5];
        int[] first = (int[]) (state[0] = new int[1]);
        int[] fourth = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int storedFirst = ((int[]) stored[0])[0];
        int storedFourth = ((int[]) stored[3])[0];
        String[] storedNames = (String[]) stored[1];
        Object[] storedExtras = (Object[]) stored[2];
        first[0] = storedFirst;
        fourth[0] = storedFourth;
        state[1] = storedNames;
        state[2] = storedExtras;
        int identityHashCode = System.identityHashCode(this);
        // Mixes the identity hash with fixed constants. The next three steps are the 13, 17 and 5
        // shifts of a 32-bit xorshift, so slot 4 depends on which writer instance made the call.
        int mixed = ~(0xffdcf5ff | identityHashCode) * 521 + 1158416976
                + (~(~identityHashCode | 0xffdcf5ff) | 0x1d44d091) * 521 + 531403724;
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = folded ^ folded << 5;
      } else {
        // When the test fails, the state is rebuilt through a reflective factory. The three static
        // fields are then rewritten, so calls within the next 4096 clock units take the first
        // branch.
        char[] appClassChars = {};
        int appClassShift = Color.red(0) + 1;
        Object[] appClassName = new Object[1];
        decodeText(appClassChars, appClassShift, appClassName);
        Class<?> appClass = Class.forName((String) appClassName[0]);
        char[] appMethodChars = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int appMethodShift = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] appMethodName = new Object[1];
        decodeText(appMethodChars, appMethodShift, appMethodName);
        // A wrapper without a base context counts as no context. Otherwise its application context
        // is used, and null stays null.
        Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null);
        if (context != null) {
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        char[] hashClassChars = {};
        int hashClassShift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] hashClassName = new Object[1];
        decodeText(hashClassChars, hashClassShift, hashClassName);
        Class<?> hashClass = Class.forName((String) hashClassName[0]);
        char[] hashMethodChars = {};
        int hashMethodShift = -TextUtils.lastIndexOf("", '0', 0);
        Object[] hashMethodName = new Object[1];
        decodeText(hashMethodChars, hashMethodShift, hashMethodName);
        // An int hash of this writer, from a static method taking Object, is passed to the factory
        // below.
        int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
        byte seed;
        try {
          // The argument order matches the parameter list Context, int, int, int used in the
          // lookup below: context, hash, 0, then a fixed constant.
          Object[] arguments = new Object[4];
          arguments[3] = 531403724;
          arguments[2] = 0;
          arguments[1] = hash;
          arguments[0] = context;
          // DECODE_MASK_E & 3 is 1, so the class name is built with seeds 1 and 0, while the
          // method name below uses 0 and 1.
          byte classSeed = (byte) (DECODE_MASK_E & 3);
          byte classSeedLow = (byte) (classSeed - 1);
          Object[] factoryClassName = new Object[1];
          decodeReflectionName(classSeed, classSeedLow, (byte) classSeedLow, factoryClassName);
          Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
          // seed is assigned inside the try. The catch always throws, so every later use sees it
          // as 0.
          seed = (byte) 0;
          byte methodSeed = (byte) (seed + 1);
          Object[] factoryMethodName = new Object[1];
          decodeReflectionName(seed, methodSeed, (byte) methodSeed, factoryMethodName);
          state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                  .invoke(null, arguments);
        } catch (Throwable e) {
          // Reflective calls wrap failures in InvocationTargetException. Throwing the cause, when
          // there is one, surfaces the factory's own error.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The new state goes into its static field first. Then the offset and stamp fields are set
        // from a fresh clock reading, and those two are what the comparison at the top reads on
        // later calls.
        Object stateField = MemberCache.get(922199019);
        if (stateField == null) {
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int kind = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          char salt = (char) (22773 - TextUtils.getOffsetBefore("", 0));
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 224;
          Object[] name = new Object[1];
          decodeFieldName(seed, (byte) (seed | 0x1d), seed, name);
          stateField = MemberCache.load(kind, salt, offset, 1532478322, false, (String) name[0], null);
        }
        ((Field) stateField).set(null, state);
        long clock;
        try {
          char[] timeClassChars = {};
          int timeClassShift = 1 - View.resolveSize(0, 0);
          Object[] timeClassName = new Object[1];
          decodeText(timeClassChars, timeClassShift, timeClassName);
          Class<?> timeClass = Class.forName((String) timeClassName[0]);
          char[] timeMethodChars = {};
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          int timeMethodShift = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
          Object[] timeMethodName = new Object[1];
          decodeText(timeMethodChars, timeMethodShift, timeMethodName);
          clock = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          // Any failure reading the clock becomes a plain RuntimeException with no message or
          // cause.
          throw new RuntimeException();
        }
        Long clockValue = clock;
        Object offsetHolder = MemberCache.get(924969582);
        if (offsetHolder == null) {
          int kind = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
          char salt = (char) (22773 - TextUtils.indexOf("", ""));
          int offset = 225 - View.resolveSize(0, 0);
          Object[] name = new Object[1];
          decodeFieldName(seed, (byte) (seed | 0x20), seed, name);
          offsetHolder = MemberCache.load(kind, salt, offset, 1518439159, false, (String) name[0], null);
        }
        ((Field) offsetHolder).set(null, clockValue);
        // Storing clock >> 12 as the stamp, with clock as the offset, keeps the comparison above
        // true until the clock passes the stored reading by 4096 or more.
        Long stampValue = clock >> 12;
        Object stampHolder = MemberCache.get(895416910);
        if (stampHolder == null) {
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int kind = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
          char salt = (char) (22773 - (ViewConfiguration.getLongPressTimeout() >> 16));
          int offset = 225 - View.resolveSize(0, 0);
          byte seedCopy = (byte) seed;
          Object[] name = new Object[1];
          decodeFieldName(seed, seedCopy, (byte) seedCopy, name);
          stampHolder = MemberCache.load(kind, salt, offset, 1493080791, false, (String) name[0], null);
        }
        ((Field) stampHolder).set(null, stampValue);
      }
      // Slots 0 and 3 of the state must hold the same number; only then does the method go on to
      // encode.
      int expected = ((int[]) state[3])[0];
      int actual = ((int[]) state[0])[0];
      if (actual == expected) {
        // On a match, a new five-slot copy is built whose slot 4 advances the previous slot 4
        // value with the identity hash through the same xorshift steps.
        Object[] copy = new Object[5];
        int[] copyFirst = (int[]) (copy[0] = new int[1]);
        int[] copyFourth = (int[]) (copy[3] = new int[1]);
        copy[4] = new int[1];
        int previous = ((int[]) state[4])[0];
        int first = ((int[]) state[0])[0];
        int fourth = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        copyFirst[0] = first;
        copyFourth[0] = fourth;
        copy[1] = names;
        copy[2] = extras;
        int identityHashCode = System.identityHashCode(this);
        int inverted = ~identityHashCode;
        int mixed = previous + (-15132541 + (~(0xd9ffb7a1 | identityHashCode) | 0x8986cf4) * -318
                + (~(0x8986cf4 | identityHashCode) | ~(0xf767db5f | inverted)) * 318
                + (~(identityHashCode | 0xf767db5f) | ~(0x2e986cfe | inverted)) * 318);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) copy[4])[0] = folded ^ folded << 5;
      } else {
        // On a mismatch, the names in slot 1 are collected into a list before the marker array is
        // built.
        List<String> collected = new ArrayList<>();
        String[] names = (String[]) state[1];
        if (names != null) {
          int index = 0;
          while (index < names.length) {
            collected.add(names[index]);
            index++;
          }
        }
        // A negative count throws NegativeArraySizeException here, and a count of 0 fails at
        // markers[-1]. So every mismatch ends in an exception before the copy below is built.
        int[] markers = new int[actual];
        int lastIndex = actual - 1;
        markers[lastIndex] = 1;
        // The product of two consecutive ints is even, so the index is always -1 and this throws.
        Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show();
        Object[] copy = new Object[5];
        int[] copyFirst = (int[]) (copy[0] = new int[1]);
        int[] copyFourth = (int[]) (copy[3] = new int[1]);
        copy[4] = new int[1];
        int previous = ((int[]) state[4])[0];
        int first = ((int[]) state[0])[0];
        int fourth = ((int[]) state[3])[0];
        String[] copiedNames = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        copyFirst[0] = first;
        copyFourth[0] = fourth;
        copy[1] = copiedNames;
        copy[2] = extras;
        int identityHashCode = System.identityHashCode(this);
        int mixed = previous + (639911396 + (~(identityHashCode | 0x3a3c93fd) | 0x4c02802) * 305
                + (~(~identityHashCode | 0x3a3c93fd) | 0x1cd4b893) * 305);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) copy[4])[0] = folded ^ folded << 5;
      }
      // Only reached when slots 0 and 3 matched. The long then follows the same rules as other
      // integers, with zero skipped.
      return encodeLong(field, value, true);
    } catch (Throwable thrown) {
      // rethrow lets reflective and other checked exceptions leave without wrapping, even though
      // the method declares only IOException.
      throw rethrow(thrown);
    }
  }

  private ProtobufWriter encodeLong(FieldDescriptor field, long value, boolean skipDefault)
          throws IOException {
    // As in encodeInt, a skipped zero returns before the annotation is read.
    if (skipDefault && value == 0) {
      return this;
    }
    ProtoField2 config = protoField(field);
    switch (config.encoding()) {
      case FIXED:
        // FIXED uses wire type 1 and eight little-endian bytes.
        writeVarint32(config.number() << 3 | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
      case SIGNED:
        writeVarint32(config.number() << 3);
        // 64-bit zigzag: -3 becomes 5 and 3 becomes 6, and writeVarintRaw writes the result
        // unsigned.
        writeVarintRaw((value << 1) ^ (value >> 63));
        break;
      case DEFAULT:
        writeVarint32(config.number() << 3);
        // A negative long takes ten bytes, because writeVarintRaw shifts without sign.
        writeVarintRaw(value);
        break;
    }
    return this;
  }

  private ObjectEncoderContext encodeFloat(FieldDescriptor field, float value, boolean skipDefault)
          throws IOException {
    // -0.0f compares equal to 0, so negative zero is dropped like zero when skipDefault is set;
    // NaN is never equal and is always written.
    if (skipDefault && value == 0) {
      return this;
    }
    // Floats always use wire type 5 from the field number alone; the annotation's encoding setting
    // is not read.
    writeVarint32(tagNumber(field) << 3 | 5);
    out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
    return this;
  }

  @Override
  public ObjectEncoderContext writeDouble(FieldDescriptor field, double value) throws IOException {
    return encodeDouble(field, value, true);
  }

  private ObjectEncoderContext encodeDouble(FieldDescriptor field, double value, boolean skipDefault)
          throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }
    // Doubles always use wire type 1 with eight little-endian bytes. As with floats, -0.0 is
    // skipped and NaN is written.
    writeVarint32(tagNumber(field) << 3 | 1);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    return this;
  }

  @Override
  public ObjectEncoderContext writeObject(FieldDescriptor field, Object value) throws IOException {
    // The general entry point: the value goes through type dispatch with defaults skipped.
    return encodeValue(field, value, true);
  }

  private <T> ProtobufWriter encodeObject(
          ObjectEncoder<T> encoder, FieldDescriptor field, T value, boolean skipDefault) throws IOException {
    // The value is encoded once into a counter to learn its size and then again for real. The
    // encoder must produce the same bytes both times, or the length prefix will not match the
    // body.
    long length = measureObject(encoder, value);
    if (skipDefault && length == 0) {
      return this;
    }
    // The annotation is checked only after measuring, so an object that measures empty with
    // skipDefault set never needs one.
    ProtoField2 config = (ProtoField2) field.annotations.get(ProtoField2.class);
    if (config != null) {
      writeVarint32(config.number() << 3 | 2);
    } else {
      throw new EncodingException("Field has no @Protobuf config");
    }
    // The length goes out as a varint before the second encode writes the body, for example 300
    // bytes as AC 02.
    writeVarintRaw(length);
    encoder.encode(value, this);
    return this;
  }

  private <T> long measureObject(ObjectEncoder<T> encoder, T value) throws IOException {
    // Nested encodeObject calls measure again inside a measurement, so an object nested d levels
    // deep is encoded 2^d times in total.
    try (ByteCountingStream counter = new ByteCountingStream()) {
      OutputStream tmp = this.out;
      this.out = counter;
      try {
        encoder.encode(value, this);
      } finally {
        this.out = tmp;
      }
      return counter.count;
    }
  }

  private <T> ProtobufWriter encodeMessage(
          MessageEncoder<T> encoder, FieldDescriptor field, T value, boolean skipDefault)
          throws IOException {
    // The shared context is primed with this field and skipDefault before the encoder runs. A
    // nested encodeMessage call on this writer overwrites these values.
    fieldContext.unused = false;
    fieldContext.field = field;
    fieldContext.skipDefault = skipDefault;
    encoder.encode(value, fieldContext);
    return this;
  }

  private static int tagNumber(FieldDescriptor field) {
    // Throws EncodingException when the descriptor has no ProtoField2 annotation; only the field
    // number is returned.
    ProtoField2 config = (ProtoField2) field.annotations.get(ProtoField2.class);
    if (config != null) {
      return config.number();
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  private static ProtoField2 protoField(FieldDescriptor field) {
    // Returns the whole annotation so callers can read both the number and the encoding.
    ProtoField2 config = (ProtoField2) field.annotations.get(ProtoField2.class);
    if (config != null) {
      return config;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  /**
   * Writes the value to the stream as an unsigned base-128 varint.
   *
   * @param v the number to write
   */
  private void writeVarint32(int v) throws IOException {
    while (true) {
      // The int is widened to long with sign extension, so a negative value keeps failing this
      // test until the unsigned shift clears the sign; -1 is written as FF FF FF FF 0F. Example:
      // 300 gives AC 02, the low seven bits 44 plus the continuation bit, then 2.
      if ((v & ~0x7FL) == 0) {
        out.write(v & 0x7F);
        return;
      } else {
        out.write((v & 0x7F) | 0x80);
        v >>>= 7;
      }
    }
  }

  private void writeVarintRaw(long v) throws IOException {
    while (true) {
      // The same seven-bit loop on a long; -1 takes ten bytes, the last being 01.
      if ((v & ~0x7FL) == 0) {
        out.write((int) v & 0x7F);
        return;
      } else {
        out.write((int) ((v & 0x7F) | 0x80));
        v >>>= 7;
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is thrown as it is, checked or not. The
    // RuntimeException return type lets callers write throw rethrow(...) so flow analysis sees the
    // method end.
    throw (T) thrown;
  }

  static void initStatics() {
    xorKey = -4885033592285141411L;
  }

  private static void decodeText(char[] source, int shift, Object[] result) {
    try {
      // Permutes the source with a key derived from xorKey and the shift, then rewrites each char
      // from index 4 on. The first four chars serve as a repeating key and are left out of the
      // result.
      CharPermuter permuter = new CharPermuter();
      char[] chars = CharPermuter.permute(xorKey ^ 0x78222a986d35679eL, source, shift);
      permuter.writeIndex = 4;
      while (permuter.writeIndex < chars.length) {
        permuter.readIndex = permuter.writeIndex - 4;
        int target = permuter.writeIndex;
        // Each char is XORed with one of the first four (index % 4). It is then passed, with its
        // position minus 4 and xorKey, to a reflected static method that returns the new char.
        long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
        long position = permuter.readIndex;
        long key = xorKey;
        try {
          Object[] arguments = {mixed, position, key};
          Object mixer = MemberCache.get(-364534230);
          if (mixer == null) {
            int kind = Color.argb(0, 0, 0, 0) + 5;
            char salt = (char) (20266 - ImageFormat.getBitsPerPixel(0));
            int offset = 642 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            byte seed = (byte) 0;
            byte seedCopy = (byte) seed;
            // Loaded with parameter types long, long, long, matching the three boxed Long
            // arguments.
            mixer = MemberCache.load(kind, salt, offset, -2014984525, false, decodeName(seed, seedCopy, (byte) seedCopy),
                    new Class[]{long.class, long.class, long.class});
          }
          chars[target] = (Character) ((Method) mixer).invoke(null, arguments);
        } catch (Throwable e) {
          // Unwraps the reflective wrapper so the mixer's own exception propagates.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // The permuter is passed twice to a reflected two-argument method. Nothing else in this
          // loop advances writeIndex, so the loop ends only if that call moves it.
          Object[] arguments = {permuter, permuter};
          Object advancer = MemberCache.get(-41686649);
          if (advancer == null) {
            float minVolume = AudioTrack.getMinVolume();
            int kind = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
            char salt = (char) (android.os.Process.getGidForName("") + 65429);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 320;
            byte seed = (byte) 0;
            byte seedCopy = (byte) seed;
            advancer = MemberCache.load(kind, salt, offset, -1876719330, false, decodeName(seed, seedCopy, (byte) (seedCopy + 1)),
                    new Class[]{Object.class, Object.class});
          }
          ((Method) advancer).invoke(null, arguments);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The result skips the four key chars. If permute returns fewer than four chars, this
      // constructor throws.
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds count * 4 + 1 bytes. The first byte is base + 79, and each later byte subtracts the
   * next table entry, read from 3 - start * 3 + 1 onward. The String(byte[], int) constructor with
   * high byte 0 maps each byte to the char with the same low value.
   */
  private static void decodeFieldName(int start, short base, short count, Object[] result) {
    byte[] table = DECODE_TABLE_B;
    int length = count * 4 + 1;
    int current = base + 79;
    int index = 3 - start * 3;
    byte[] bytes = new byte[length];
    int position;
    if (table == null) {
      position = 0;
      current = index + -length;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      bytes[position] = (byte) current;
      index++;
      if (next == length) {
        // A count of 0 yields a single byte and never reads the table.
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[index];
      position = next;
      current += -delta;
    }
  }

  /**
   * The length is 1 - count * 2, so only count 0 gives a valid size: one byte and no table read.
   * count 1 or more throws NegativeArraySizeException. The bytes start at 122 - base * 54 and add
   * deltas read from index 4 - start * 4.
   */
  private static String decodeName(int start, short count, short base) {
    int length = 1 - count * 2;
    byte[] table = DECODE_TABLE_A;
    int index = 4 - start * 4;
    int current = 122 - base * 54;
    byte[] bytes = new byte[length];
    int position;
    if (table == null) {
      int previousIndex = index;
      index++;
      current = length + previousIndex;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      bytes[position] = (byte) current;
      if (next == length) {
        return new String(bytes, 0);
      }
      byte delta = table[index];
      index++;
      current += delta;
      position = next;
    }
  }

  /**
   * Produces 5 - 4 * count bytes: five for count 0, one for count 1, and a negative size above
   * that. The first byte is base * 9 + 111, and each next one subtracts the table entry and a
   * further 3, reading from index start * 4 + 4.
   */
  private static void decodeReflectionName(int base, int count, int start, Object[] result) {
    int index = start * 4 + 4;
    byte[] table = DECODE_TABLE_C;
    int scaled = count * 4;
    int current = base * 9 + 111;
    byte[] bytes = new byte[5 - scaled];
    int last = 4 - scaled;
    int position;
    if (table == null) {
      index++;
      current = last + -current - 3;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) current;
      int next = position + 1;
      // Stops after writing the byte at index last, which is the array length minus one.
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[index];
      index++;
      current = current + -delta - 3;
      position = next;
    }
  }

}
