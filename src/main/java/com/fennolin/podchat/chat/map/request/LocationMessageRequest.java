/*
 * Carries the data for sending a location message with a map image: thread id, message text,
 * message type, an Activity, system metadata, a message id and a user group hash, on top of the
 * map image settings kept by MapImageBaseRequest. Requests are made through the nested Builder,
 * whose fluent setters store these fields and whose overrides route map settings to the superclass
 * builder through the *Internal methods. Setting the center first runs a gated check. That check
 * either reuses a cached state array or obtains a fresh one through a reflectively resolved static
 * method, then stores it with new timestamps in reflectively resolved static fields. The center is
 * forwarded only when the state's status equals its success value; otherwise a RuntimeException
 * carries the status. Private decoders rebuild the names used for those reflective lookups from
 * static tables.
 */
package com.fennolin.podchat.chat.map.request;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharPermuter;
import app.fetch.ReflectionCache;

public class LocationMessageRequest extends MapImageBaseRequest {
    private long threadId;

    private String message;

    private int messageType;
    /**
     * Holds the Activity reference passed to the builder for as long as the request lives.
     */
    private Activity activity;

    private String systemMetadata;

    private long messageId;

    public String getUserGroupHash() {
        return userGroupHash;
    }

    private String userGroupHash;

    /**
     * The superclass constructor takes the map image settings from the same builder, and the
     * remaining fields are copied one by one, so later builder changes do not affect this request.
     */
    public LocationMessageRequest(Builder builder) {
        super(builder);
        this.threadId = builder.threadId;
        this.message = builder.message;
        this.messageType = builder.messageType;
        this.activity = builder.activity;
        this.systemMetadata = builder.systemMetadata;
        this.messageId = builder.messageId;
        this.userGroupHash = builder.userGroupHash;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getSystemMetadata() {
        return systemMetadata;
    }

    public void setSystemMetadata(String systemMetadata) {
        this.systemMetadata = systemMetadata;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Fluent builder whose setters all return this builder, so calls can be chained before build
     * or buildRequest.
     */
    public static class Builder extends MapImageBaseRequest.Builder {

        /**
         * Static tables and lengths read by the private decoders, plus a seed and two counters;
         * all are assigned in the static initializer at the end of the class.
         */
        private static final byte[] encodedBytesC;
        private static final int encodedLengthF;
        private static int stateIndexA;
        private static int stateIndexB;
        private static final byte[] encodedBytesD;
        private static final int encodedLengthE;
        private static final byte[] encodedBytesA;
        private static final int encodedLengthB;
        /**
         * Combined by XOR with a fixed constant before it is handed to CharPermuter.permute, and
         * passed unchanged as the third argument of the per-character reflective call.
         */
        private static long seedL;

        private long threadId;
        private String message;
        private int messageType;
        private Activity activity;
        private String systemMetadata;
        private long messageId;
        private String userGroupHash;

        /**
         * Returns this builder through selfInternal, so superclass chaining keeps working on this
         * subtype.
         */
        @Override
        protected MapImageBaseRequest.Builder self() {

            return selfInternal();
        }

        /**
         * Both setApi and setImageApi end in the superclass's setImageApi, so either name sets the
         * same value.
         */
        @Override
        public MapBaseRequest.Builder setApi(String api) {

            return setApiInternal(api);
        }

        @Override
        public MapImageBaseRequest.Builder setImageApi(String api) {

            return setApiInternal(api);
        }

        /**
         * Like the API setters, both key setters end in the superclass's setImageApiKey.
         */
        @Override
        public MapBaseRequest.Builder setApiKey(String apikey) {

            return setApiKeyInternal(apikey);
        }

        @Override
        public MapImageBaseRequest.Builder setImageApiKey(String apikey) {

            return setApiKeyInternal(apikey);
        }

        @Override
        public MapImageBaseRequest.Builder height(int height) {

            return heightInternal(height);
        }

        @Override
        public MapImageBaseRequest.Builder width(int width) {

            return widthInternal(width);
        }

        // Reuses or refreshes the cached check state; a status mismatch aborts with the status code.
        @Override
        public MapImageBaseRequest.Builder center(String center) {
            try {
                // Looks up a cached reflective field by numeric id; when nothing is cached, the
                // field is resolved from a kind, key, slot, id and a decoded name. The field is
                // then read statically with a null target.
                Object shiftedTimeField = ReflectionCache.cached(895416910);
                if (shiftedTimeField == null) {
                    // For the small timeout values the platform returns, the shifted term is zero,
                    // so kind evaluates to 5.
                    int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char key = (char) (22773 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int slot = (ViewConfiguration.getWindowTouchSlop() >> 8) + 225;
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeString(zero, zero, zero, fieldName);
                    shiftedTimeField = ReflectionCache.resolve(kind, key, slot, 1493080791, false, (String) fieldName[0], null);
                }
                // Timestamp stored on the previous refresh, already shifted right by 12 bits.
                long storedTime = ((Field) shiftedTimeField).getLong(null);
                char[] clockClassChars = {};
                Object[] clockClassName = new Object[1];
                decodeChars(clockClassChars, 1 - Drawable.resolveOpacity(0, 0), clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                char[] clockMethodChars = {};
                Object[] clockMethodName = new Object[1];
                decodeChars(clockMethodChars, TextUtils.getOffsetBefore("", 0) + 1, clockMethodName);
                // Current time from a reflectively found static no-argument method that returns a
                // Long.
                long now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                Object rawTimeField = ReflectionCache.cached(924969582);
                if (rawTimeField == null) {
                    // TextUtils.lastIndexOf on an empty string gives -1, so slot evaluates to 225.
                    // The same expression makes kind 5 in the next lookup.
                    int kind = TextUtils.indexOf("", "", 0, 0) + 5;
                    char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 22773);
                    int slot = 224 - TextUtils.lastIndexOf("", '0', 0);
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeString(zero, (byte) (zero | 0x20), zero, fieldName);
                    rawTimeField = ReflectionCache.resolve(kind, key, slot, 1518439159, false, (String) fieldName[0], null);
                }
                Object[] state;
                // Keeping the low 12 bits of the stored raw time and subtracting them from now
                // makes the test true only while raw ≤ now < raw + 4096 in that clock's units. For
                // example, with raw 10000 the low bits are 1808 and the stored value is 2. At now
                // 13000, (13000 − 1808) >> 12 = 2, so the cached state is reused. At now 14096 the
                // result is 3, so the state is refreshed.
                if (storedTime == now - (((Field) rawTimeField).getLong(null) << 52 >>> 52) >> 12) {
                    Object stateField = ReflectionCache.cached(922199019);
                    if (stateField == null) {
                        int kind = 4 - TextUtils.lastIndexOf("", '0', 0);
                        // getPackedPositionChild(0L) is −1 because 0 packs a group position, so
                        // key evaluates to 22773.
                        char key = (char) (22772 - ExpandableListView.getPackedPositionChild(0L));
                        int slot = (ViewConfiguration.getTouchSlop() >> 8) + 225;
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeString(zero, (byte) (zero | 0x1d), zero, fieldName);
                        stateField = ReflectionCache.resolve(kind, key, slot, 1532478322, false, (String) fieldName[0], null);
                    }
                    // The cached state is copied into a fresh five-slot array. The status in slot
                    // 0 and the success value in slot 3 get new holder arrays, so later writes do
                    // not touch the cached holders. The details in slot 1 and the extras in slot 2
                    // are shared by reference.
                    Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                    state = new Object[5];
                    int[] statusHolder = (int[]) (state[0] = new int[1]);
                    int[] successHolder = (int[]) (state[3] = new int[1]);
                    state[4] = new int[1];
                    int cachedStatus = ((int[]) cachedState[0])[0];
                    int cachedSuccess = ((int[]) cachedState[3])[0];
                    String[] details = (String[]) cachedState[1];
                    Object[] extra = (Object[]) cachedState[2];
                    statusHolder[0] = cachedStatus;
                    successHolder[0] = cachedSuccess;
                    state[1] = details;
                    state[2] = extra;
                    // Derives a per-builder token in slot 4 from this builder's identity hash. The
                    // value is mixed with fixed masks, then passed through xorshift steps of 13,
                    // 17 and 5 bits.
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int mixed = 2012847291 + (~(0xd3f2af07 | inverted) | 0xf15a8a71) * -602
                            + (~(identityHashCode | 0xd3f2af07) | 0x20080070 | ~(0xfd5fdaf9 | inverted)) * -301
                            + ~(inverted | 0xf15a8a71) * 301 + 143758180;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) state[4])[0] = folded ^ folded << 5;
                } else {
                    char[] contextClassChars = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The sign of elapsedRealtimeNanos becomes the decode key, which is 1 whenever
                    // the clock is positive.
                    int contextClassKey = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassChars, contextClassKey, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodChars, 1 - Color.red(0), contextMethodName);
                    // Obtains a Context from a static no-argument method found by reflection. The
                    // call may yield null, which is then passed on to the check as is.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        // A ContextWrapper with no base is treated as no context, because
                        // getApplicationContext on it would delegate to the missing base.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int length;
                    // A null center counts as length 0, so the check always gets an int.
                    if (center != null) {
                        length = center.length();
                    } else {
                        length = 0;
                    }
                    try {
                        // Argument order matches the resolved signature (Context, int, int, int):
                        // context, center length, 0, and the same constant that is added in the
                        // token mix above.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 143758180;
                        checkArgs[2] = 0;
                        checkArgs[1] = length;
                        checkArgs[0] = context;
                        byte[] typeBytes = encodedBytesD;
                        byte classKey = typeBytes[15];
                        Object[] checkClassName = new Object[1];
                        decodeTypeName(classKey, classKey, classKey, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        // The method name is decoded with a key one below the class-name key from
                        // the same table entry.
                        byte methodKey = (byte) (typeBytes[15] - 1);
                        Object[] checkMethodName = new Object[1];
                        decodeTypeName(methodKey, methodKey, methodKey, checkMethodName);
                        state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Saves the fresh state in the static field, so calls inside the 4096-unit
                    // window reuse it through the branch above.
                    Object stateField = ReflectionCache.cached(922199019);
                    if (stateField == null) {
                        int kind = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                        char key = (char) (22772 - ExpandableListView.getPackedPositionChild(0L));
                        int slot = 225 - Drawable.resolveOpacity(0, 0);
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeString(zero, (byte) (zero | 0x1d), zero, fieldName);
                        stateField = ReflectionCache.resolve(kind, key, slot, 1532478322, false, (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // Any failure while reading the refresh time becomes a bare RuntimeException
                    // with no message or cause.
                    long freshTime;
                    try {
                        char[] timeClassChars = {};
                        Object[] timeClassName = new Object[1];
                        // ImageFormat.getBitsPerPixel(0) returns −1 for the unknown format, so the
                        // key evaluates to 1.
                        decodeChars(timeClassChars, -ImageFormat.getBitsPerPixel(0), timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] timeMethodChars = {};
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeMethodChars, Color.green(0) + 1, timeMethodName);
                        freshTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The raw time and its 12-bit right shift are stored separately. The window
                    // test above needs both the low bits of the first and the value of the second.
                    Long rawTime = freshTime;
                    Object rawTimeTarget = ReflectionCache.cached(924969582);
                    if (rawTimeTarget == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is −16777216, so kind evaluates
                        // to 5.
                        int kind = -16777211 - Color.rgb(0, 0, 0);
                        char key = (char) (22773 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int slot = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 225;
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeString(zero, (byte) (zero | 0x20), zero, fieldName);
                        rawTimeTarget = ReflectionCache.resolve(kind, key, slot, 1518439159, false, (String) fieldName[0], null);
                    }
                    ((Field) rawTimeTarget).set(null, rawTime);
                    Long shiftedTime = freshTime >> 12;
                    Object shiftedTimeTarget = ReflectionCache.cached(895416910);
                    if (shiftedTimeTarget == null) {
                        int kind = View.getDefaultSize(0, 0) + 5;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22772);
                        int slot = KeyEvent.getDeadChar(0, 0) + 225;
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeString(zero, zero, zero, fieldName);
                        shiftedTimeTarget = ReflectionCache.resolve(kind, key, slot, 1493080791, false, (String) fieldName[0], null);
                    }
                    ((Field) shiftedTimeTarget).set(null, shiftedTime);
                }
                // The check passes only when the status in slot 0 equals the success value in slot
                // 3.
                int successStatus = ((int[]) state[3])[0];
                int status = ((int[]) state[0])[0];
                if (status == successStatus) {
                    // Builds a follow-up state that copies the status and success holders' values
                    // and shares the details and extras. Its token is the previous token plus an
                    // identity-hash mix, run through the same xorshift steps.
                    Object[] nextState = new Object[5];
                    int[] statusHolder = (int[]) (nextState[0] = new int[1]);
                    int[] successHolder = (int[]) (nextState[3] = new int[1]);
                    nextState[4] = new int[1];
                    int token = ((int[]) state[4])[0];
                    int currentStatus = ((int[]) state[0])[0];
                    int currentSuccess = ((int[]) state[3])[0];
                    String[] details = (String[]) state[1];
                    Object[] extra = (Object[]) state[2];
                    statusHolder[0] = currentStatus;
                    successHolder[0] = currentSuccess;
                    nextState[1] = details;
                    nextState[2] = extra;
                    int identityHashCode = System.identityHashCode(this);
                    int mixed = token + (2087791336 + (~(0xc87efc7e | identityHashCode) | 0x25800380) * 345
                            + (~(0xc87efc7e | ~identityHashCode) | 0xc066d468) * 345
                            + ~(identityHashCode | 0xda7ffc7f) * 345);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[4])[0] = folded ^ folded << 5;
                    // Only on success does the center reach the superclass builder.
                    return centerInternal(center);
                }
                // Collects any detail strings from slot 1; a null array is skipped.
                List<String> messages = new ArrayList<>();
                String[] messageArray = (String[]) state[1];
                if (messageArray != null) {
                    for (int index = 0; index < messageArray.length; index++) {
                        messages.add(messageArray[index]);
                    }
                }
                // Fails with the status number as the exception message.
                throw new RuntimeException(String.valueOf(status));
            } catch (Throwable undeclared) {
                // Lets checked throwables from reflection leave this method without a throws
                // clause.
                throw rethrow(undeclared);
            }
        }

        /**
         * Each remaining map setter returns this builder typed as the superclass builder.
         */
        @Override
        public MapImageBaseRequest.Builder zoom(int zoom) {

            return zoomInternal(zoom);
        }

        /**
         * Returns the LocationMessageRequest typed as MapBaseRequest; callers who need the subtype
         * can call buildRequest directly.
         */
        @Override
        public MapBaseRequest build() {

            return buildRequest();
        }

        public Builder setUserGroupHash(String userGroupHash) {
            this.userGroupHash = userGroupHash;
            return this;
        }

        public Builder messageId(long messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder systemMetadata(String systemMetadata) {
            this.systemMetadata = systemMetadata;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder messageType(int messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder threadId(long threadId) {
            this.threadId = threadId;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * The *Internal methods call the superclass setters and return this builder as its own
         * type, which is what the overrides above return.
         */
        public Builder setApiInternal(String api) {
            super.setImageApi(api);
            return this;
        }

        public Builder setApiKeyInternal(String apikey) {
            super.setImageApiKey(apikey);
            return this;
        }

        public Builder heightInternal(int height) {
            super.height(height);
            return this;
        }

        public Builder widthInternal(int width) {
            super.width(width);
            return this;
        }

        public Builder centerInternal(String center) {
            super.center(center);
            return this;
        }

        public Builder zoomInternal(int zoom) {
            super.zoom(zoom);
            return this;
        }

        public LocationMessageRequest buildRequest() {
            return new LocationMessageRequest(this);
        }

        protected Builder selfInternal() {
            return this;
        }

        // Decodes an encoded char sequence; the first four chars serve as the key.
        private static void decodeChars(char[] charSeq, int val, Object[] result) {
            try {
                CharPermuter permuter = new CharPermuter();
                // The first four chars act as the key. The result is everything after them, so a
                // 10-char permuted array yields a 6-char string.
                char[] chars = CharPermuter.permute(seedL ^ 0x78222a986d35679eL, charSeq, val);
                permuter.writeIndex = 4;
                while (permuter.writeIndex < chars.length) {
                    // Refreshes a static counter from stateIndexA modulo 128; with stateIndexA at
                    // 0 this gives 87.
                    stateIndexB = (stateIndexA + 87) % 128;
                    permuter.readIndex = permuter.writeIndex - 4;
                    int idx = permuter.writeIndex;
                    // Each char from position 4 onward is XORed with the key char at its position
                    // modulo 4. It is then passed with its zero-based offset past the key and the
                    // raw seed to a reflected method, whose Character result replaces it.
                    long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                    long offset = permuter.readIndex;
                    long seed = seedL;
                    try {
                        Object[] charArgs = {mixed, offset, seed};
                        Object charMethod = ReflectionCache.cached(-364534230);
                        if (charMethod == null) {
                            int kind = android.os.Process.getGidForName("") + 6;
                            // Thread priorities lie between −20 and 19, so adding 20 and shifting
                            // right by 6 gives 0, and key evaluates to 20267.
                            char key = (char) (20267 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            int slot = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 642;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            charMethod = ReflectionCache.resolve(kind, key, slot, -2014984525, false,
                                    decodeBytesToString(zero, one, (byte) (one - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        chars[idx] = (Character) ((Method) charMethod).invoke(null, charArgs);
                        // Advances the permuter to the next position.
                        Object[] advanceArgs = {permuter, permuter};
                        Object advanceMethod = ReflectionCache.cached(-41686649);
                        if (advanceMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int kind = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                            char key = (char) (65428 - ExpandableListView.getPackedPositionType(0L));
                            int slot = TextUtils.getTrimmedLength("") + 321;
                            byte zero = (byte) 0;
                            advanceMethod = ReflectionCache.resolve(kind, key, slot, -1876719330, false,
                                    decodeBytesToString(zero, zero, zero),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Resets the counter the same way as above, this time to 77 with stateIndexA at 0.
                result[0] = new String(chars, 4, chars.length - 4);
                stateIndexB = (stateIndexA + 77) % 128;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private static void decodeString(short indexSeed, short valueSeed, int lengthSeed, Object[] result) {
            // Builds a string from a running sum. The value starts from the seed plus 79, and each
            // later byte adds the next table entry. The output holds last + 1 bytes, where last is
            // −4 × lengthSeed, so a zero seed produces exactly one byte.
            int index = indexSeed * 3 + 4;
            int length = lengthSeed * 4;
            int value = valueSeed + 79;
            byte[] source = encodedBytesA;
            byte[] bytes = new byte[1 - length];
            int last = 0 - length;
            int pos;
            // When the table is absent, the start value is taken from the index and last instead
            // of the value seed.
            if (source == null) {
                int next = index;
                next++;
                pos = 0;
                value = index + last;
                index = next;
            } else {
                pos = 0;
            }
            while (true) {
                bytes[pos] = (byte) value;
                if (pos == last) {
                    // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                    result[0] = new String(bytes, 0);
                    return;
                }
                pos++;
                byte delta = source[index];
                index++;
                value = delta + value;
            }
        }

        private static void decodeTypeName(byte lengthSeed, int indexSeed, byte valueSeed, Object[] result) {
            // Same running-sum scheme as decodeString. Here the start index is 78 − 74 × indexSeed
            // and the start value is 23 × valueSeed + 76. Each step adds the next table entry
            // minus 5, and lengthSeed × 74 + 1 bytes are produced.
            int index = 78 - indexSeed * 74;
            int value = valueSeed * 23 + 76;
            int last = lengthSeed * 74;
            byte[] source = encodedBytesD;
            byte[] bytes = new byte[last + 1];
            int pos;
            if (source == null) {
                pos = 0;
                value = index++ + value - 5;
            } else {
                pos = 0;
            }
            while (true) {
                bytes[pos] = (byte) value;
                if (pos == last) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                pos++;
                index++;
                value = value + delta - 5;
            }
        }

        private static String decodeBytesToString(int lengthSeed, int valueSeed, short indexSeed) {
            // The index is advanced before each write, so the first delta comes from position 4 −
            // 4 × indexSeed. The start value is 54 × valueSeed + 68.
            int index = 3 - indexSeed * 4;
            int length = lengthSeed * 4;
            byte[] source = encodedBytesC;
            int value = valueSeed * 54 + 68;
            byte[] bytes = new byte[1 - length];
            int last = 0 - length;
            int pos;
            if (source == null) {
                pos = 0;
                value = index + last;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    return new String(bytes, 0);
                }
                pos++;
                value += source[index];
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes this cast unchecked, so any throwable escapes under the inferred
            // unchecked type. The RuntimeException return type lets callers write throw
            // rethrow(...) so the compiler accepts the flow.
            throw (T) thrown;
        }

        static {

            // Runs once when Builder is loaded. It fixes the seed, the three tables with their
            // lengths, and the counters before any decoder can run.
            seedL = -8487892019926609961L;
            encodedBytesA = new byte[]{};
            // Each stored length is one more than its base count.
            encodedLengthB = 164 + 1;

            encodedBytesC = new byte[]{};
            encodedLengthF = 38 + 1;

            encodedBytesD = new byte[]{};
            encodedLengthE = 51 + 1;

            stateIndexA = 0;
            stateIndexB = 1;

        }
    }
}
