/*
 * Builds a dependency graph for session tracking. Builder collects six inputs through chained
 * setters, and build() checks that all six are present before handing them to ComponentImpl.
 * ComponentImpl wires providers, mostly single lazily created instances, and its two getters
 * return objects from them. setSessionSettings runs a gate before it stores the settings holder.
 * It resolves fields and methods by reflection through names produced by the decode helpers,
 * compares a stored reading with a fresh one, reloads shared static state through a reflectively
 * loaded class when they differ, and throws unless the state's status equals its expected value.
 * The static counters indexA, indexB, counterA and counterB are shared by every Builder instance
 * and rewritten on most calls.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.SessionData;
import com.google.firebase.sessions.settings.SessionConfigs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import com.google.firebase.sessions.SessionFirelogPublisher;
import com.google.firebase.sessions.SessionDetails;
import com.google.firebase.sessions.SessionLifecycleService;
import com.google.firebase.sessions.settings.SessionsSettings;
import com.google.firebase.sessions.settings.SettingsCache;
import com.google.firebase.installations.FirebaseInstallationsApi;
import kotlin.coroutines.CoroutineContext;
import dagger.internal.Preconditions;

/**
 * Acts only as a container for the nested Builder and ComponentImpl types and declares no members
 * of its own.
 */
public final class SessionsModule {
    /**
     * Setters store one input each and return the same builder so calls can be chained. build()
     * must come after all six setters, because any input still null makes it throw.
     */
    public static final class Builder implements SessionsComponent.Builder {
        /**
         * counterA is read and counterB written inside decodeMethodName; both hold sums taken
         * modulo 128, so they stay in 0..127.
         */
        private static int counterA;
        /**
         * dataA is the byte table that decodeFieldName walks, subtracting one entry per output
         * byte.
         */
        private static final byte[] dataA;
        /**
         * charTable supplies the input characters for decodeMethodName, read from a caller-given
         * offset onward.
         */
        private static char[] charTable;
        /**
         * keyMask feeds decodeMethodName, where keyMask & 7 is 49 & 7 = 1, and that value minus
         * one gives 0 for the next argument.
         */
        private static final int keyMask;
        private static final int keyOffset;
        /**
         * dataC is the byte table that decodeString walks.
         */
        private static final byte[] dataC;
        private static int counterB;
        /**
         * dataD is read by decodeClassName and also directly by setSessionSettings, whose entries
         * 66 and 22 become the keys for two class-name decodes.
         */
        private static final byte[] dataD;
        private static final int keyLength;
        /**
         * indexA and indexB are rewritten in most Builder methods, each set to a running sum
         * modulo 128.
         */
        private static int indexA;
        /**
         * seedLong is passed unchanged as the seed argument of the per-character mixing call in
         * decodeMethodName.
         */
        private static long seedLong;
        private static int indexB;
        /**
         * Instance fields 54 to 59 stay null until their setters run, and build() reads all six.
         */
        private FirebaseApp firebaseApp;
        private FirebaseInstallationsApi installations;
        private ValueHolder<SettingsEntry> settingsProvider;
        private Context context;
        private CoroutineContext blockingDispatcher;
        private CoroutineContext backgroundDispatcher;

        static {
            // The static block gives the counters, tables, seed and keys their starting values
            // before any Builder method runs.
            keyMask = 49;
            counterA = 0;
            counterB = 1;
            dataD = new byte[]{};
            keyLength = 4;
            dataA = new byte[]{};
            keyOffset = 192;
            indexA = 0;
            indexB = 1;
            charTable = new char[]{};
            seedLong = -2851610301067470875L;
            dataC = new byte[]{};
        }

        /**
         * Sets nothing; every field starts null and is filled by the setters.
         */
        private Builder() {
        }

        /**
         * The byte argument is ignored, and the call goes to the private constructor so that
         * outside code can create a Builder.
         */
        public Builder(byte b) {
            this();
        }

        @Override
        public final SessionsComponent.Builder setFirebaseApp(FirebaseApp firebaseApp) {
            int n = 2 % 2;
            int n2 = Builder.indexA;
            int n3 = n2 + 111;
            Builder.indexB = n3 % 128;
            n = n3 % 2;
            // Stored as given; a null here makes build() throw when it checks the FirebaseApp
            // requirement.
            this.firebaseApp = firebaseApp;
            n = n2 + 5;
            Builder.indexB = n % 128;
            if (n % 2 == 0) {
                throw null;
            }
            return this;
        }

        @Override
        public final SessionsComponent.Builder setInstallations(FirebaseInstallationsApi installations) {
            int n = 2 % 2;
            int n2 = Builder.indexA;
            int n3 = n2 + 105;
            Builder.indexB = n3 % 128;
            if (n3 % 2 == 0) {
                // Both paths store the installations instance before anything else happens.
                this.installations = installations;
                throw null;
            }
            this.installations = installations;
            n = n2 + 83;
            Builder.indexB = n % 128;
            if (n % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        @Override
        public final SessionsComponent.Builder setSessionSettings(ValueHolder<SettingsEntry> settingsProvider) {
            try {
                int n = 2 % 2;
                int n2;
                int nameOffset;
                char nameKey;
                int nameLength;
                byte b;
                Object[] args;
                // Cache key 895416910 names the static field that holds the shifted stored
                // reading. On a miss, the name is decoded and resolved once, and later lookups
                // return the cached Field.
                Object shiftedValueField = ReflectionCache.lookup(895416910);
                int index = 0;
                if (shiftedValueField == null) {
                    nameOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                    nameKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 22773);
                    nameLength = 225 - TextUtils.getTrimmedLength("");
                    b = (byte) 0;
                    args = new Object[1];
                    Builder.decodeFieldName(b, b, (byte) b, args);
                    // The offset, key and length arguments are constants adjusted by platform
                    // calls on fixed inputs. Together with the numeric key and the decoded name,
                    // they let ReflectionCache locate the field.
                    shiftedValueField = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1493080791, false, (String) args[0], null);
                }

                // getLong(null) reads the field as static, so the stored reading is shared by
                // every Builder.
                long storedValue = ((Field) shiftedValueField).getLong(null);
                nameOffset = -1 - MotionEvent.axisFromString("");
                float length = PointF.length(0.0F, 0.0F);
                nameKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21;
                args = new Object[1];
                // Decodes a class name, then at 154 the name of a static no-argument method on it.
                // Invoking that method yields the fresh long reading that is compared below.
                Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                Class<?> clazz = Class.forName((String) args[0]);
                nameOffset = Color.argb(0, 0, 0, 0) + 22;
                nameKey = (char) View.MeasureSpec.getSize(0);
                nameLength = 15 - View.resolveSize(0, 0);
                args = new Object[1];
                Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                long currentValue = ((Long) clazz.getDeclaredMethod((String) args[0]).invoke(null)).longValue();
                // Cache key 924969582 names the static field that holds the last full raw reading.
                Object rawValueField = ReflectionCache.lookup(924969582);
                if (rawValueField == null) {
                    nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                    nameKey = (char) (MotionEvent.axisFromString("") + 22774);
                    nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 225;
                    b = (byte) 0;
                    args = new Object[1];
                    Builder.decodeFieldName((byte) 32, b, (byte) b, args);
                    rawValueField = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1518439159, false, (String) args[0], null);
                }
                Object[] state;
                // Reuses the cached state while the stored value still matches a fresh reading.
                if (storedValue == currentValue - (((Field) rawValueField).getLong(null) << 52 >>> 52) >> 12) {
                    n2 = indexA + 25;
                    indexB = n2 % 128;
                    n = n2 % 2;
                    // Cache key 922199019 names the static field that holds the shared five-slot
                    // state array.
                    Object stateField = ReflectionCache.lookup(922199019);
                    if (stateField == null) {
                        nameOffset = Color.argb(0, 0, 0, 0) + 5;
                        nameKey = (char) (-16754443 - Color.rgb(0, 0, 0));
                        nameLength = TextUtils.getOffsetBefore("", 0) + 225;
                        b = (byte) 0;
                        args = new Object[1];
                        Builder.decodeFieldName((byte) 29, b, (byte) b, args);
                        stateField = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1532478322, false, (String) args[0], null);
                    }
                    Object[] cached = (Object[]) ((Field) stateField).get(null);
                    // Copies the cached state into a new array with the same layout. Slot 0 is
                    // status, 1 is strings, 2 is objects, 3 is the expected status and 4 is a
                    // token. The copy gets new one-element int arrays, so writing the copy's token
                    // leaves the cached arrays untouched, but the strings and objects arrays are
                    // shared by reference.
                    state = new Object[5];
                    int[] statusSlot = (int[]) (state[0] = new int[1]);
                    int[] expectedSlot = (int[]) (state[3] = new int[1]);
                    state[4] = new int[1];
                    int statusValue = ((int[]) cached[0])[0];
                    int expectedValue = ((int[]) cached[3])[0];
                    String[] strings = (String[]) cached[1];
                    Object[] objects = (Object[]) cached[2];
                    statusSlot[0] = statusValue;
                    expectedSlot[0] = expectedValue;
                    state[1] = strings;
                    state[2] = objects;
                    // Derives the token from the process uid. The arithmetic mixes in fixed masks,
                    // and the shift-xor steps by 13, 17 and 5 then scramble the bits, so the token
                    // changes with the uid.
                    int myUid = android.os.Process.myUid();
                    int notUid = ~myUid;
                    int mixed = 285152897 + ~(myUid | 0x2d7d2ae1) * 216 + (0x3d7d6ff7 | notUid) * -216
                            + (~(notUid | 0x2d7d2ae1) | 0xefeab088) * 216 + 500351745;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) state[4])[0] = folded ^ folded << 5;
                } else {
                    // Decodes a class name and, at 213, a public static method name. The method is
                    // invoked without arguments and its result is cast to Context.
                    nameOffset = 37 - KeyEvent.normalizeMetaState(0);
                    nameKey = (char) Drawable.resolveOpacity(0, 0);
                    nameLength = 25 - android.os.Process.getGidForName("");
                    args = new Object[1];
                    Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                    Class<?> contextSourceClass = Class.forName((String) args[0]);
                    nameOffset = 63 - Color.red(0);
                    nameKey = (char) (19933 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                    args = new Object[1];
                    Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                    Context appContext = (Context) contextSourceClass.getMethod((String) args[0]).invoke(null, (Object[]) null);
                    // A null result stays null. A ContextWrapper without a base context is
                    // replaced by null, because asking it for the application context would fail.
                    // Any other context is replaced by its application context.
                    if (appContext != null) {
                        if (appContext instanceof ContextWrapper) {
                            n2 = indexA + 53;
                            indexB = n2 % 128;
                            n = n2 % 2;
                            if (((ContextWrapper) appContext).getBaseContext() == null) {
                                appContext = null;
                            } else {
                                appContext = appContext.getApplicationContext();
                            }
                        } else {
                            appContext = appContext.getApplicationContext();
                        }
                    }
                    length = PointF.length(0.0F, 0.0F);
                    nameOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 81;
                    nameKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 12132);
                    nameLength = Color.alpha(0) + 16;
                    args = new Object[1];
                    Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                    // Resolves a static method that takes one Object. It is invoked with this
                    // builder, and its int result becomes the second loader argument.
                    Class<?> hashClass = Class.forName((String) args[0]);
                    nameOffset = 96 - (byte) KeyEvent.getModifierMetaStateMask();
                    nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 11032);
                    nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                    args = new Object[1];
                    Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                    int objectHash = ((Integer) hashClass.getMethod((String) args[0], Object.class).invoke(null, this)).intValue();
                    n2 = indexA + 23;
                    indexB = n2 % 128;
                    n = n2 % 2;
                    try {
                        // The loader arguments are the context, the builder's hash, 0 and
                        // 500351745. The last constant also appears in the uid mixing at 197.
                        Object[] loaderArgs = new Object[4];
                        loaderArgs[3] = 500351745;
                        loaderArgs[2] = 0;
                        loaderArgs[1] = objectHash;
                        loaderArgs[0] = appContext;
                        byte[] table = dataD;
                        // The class name and method name come from decodeClassName. Each decode
                        // uses one dataD entry as its start, count and value keys at once.
                        byte classKey = table[66];
                        Object[] classArgs = new Object[1];
                        Builder.decodeClassName(classKey, classKey, (byte) classKey, classArgs);
                        Class<?> loaderClass = Class.forName((String) classArgs[0]);
                        byte methodKey = table[22];
                        Object[] methodArgs = new Object[1];
                        Builder.decodeClassName(methodKey, methodKey, (byte) methodKey, methodArgs);
                        // The loaded method must be public and static and take a Context and three
                        // ints. Its returned array replaces state entirely, so it must keep the
                        // five-slot layout read at 323.
                        state = (Object[]) loaderClass.getMethod((String) methodArgs[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, loaderArgs);
                    } catch (Throwable throwable) {
                        // A reflective call wraps what the target throws, so the cause is rethrown
                        // when present, letting callers see the original exception. Otherwise the
                        // reflection error itself is thrown.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    Object stateField = ReflectionCache.lookup(922199019);
                    if (stateField == null) {
                        nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        nameKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22772);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 225;
                        b = (byte) 0;
                        args = new Object[1];
                        Builder.decodeFieldName((byte) 29, b, (byte) b, args);
                        stateField = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1532478322, false, (String) args[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long rawValue;
                    try {
                        nameOffset = ImageFormat.getBitsPerPixel(0) + 1;
                        nameKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        nameLength = TextUtils.getOffsetAfter("", 0) + 22;
                        args = new Object[1];
                        Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                        // Takes a fresh reading through the same decode-and-invoke pattern used at
                        // 148. Any exception here becomes a RuntimeException with no message or
                        // cause.
                        Class<?> valueClass = Class.forName((String) args[0]);
                        nameOffset = 70 - AndroidCharacter.getMirror('0');
                        nameKey = (char) TextUtils.getOffsetAfter("", 0);
                        nameLength = Drawable.resolveOpacity(0, 0) + 15;
                        args = new Object[1];
                        Builder.decodeMethodName(nameOffset, nameKey, nameLength, args);
                        rawValue = ((Long) valueClass.getDeclaredMethod((String) args[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long rawBoxed = rawValue;
                    rawValueField = ReflectionCache.lookup(924969582);
                    if (rawValueField == null) {
                        nameOffset = 4 - TextUtils.indexOf("", '0', 0, 0);
                        nameKey = (char) (22773 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        nameLength = 224 - android.os.Process.getGidForName("");
                        b = (byte) 0;
                        args = new Object[1];
                        Builder.decodeFieldName((byte) 32, b, (byte) b, args);
                        rawValueField = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1518439159, false, (String) args[0], null);
                    }
                    ((Field) rawValueField).set(null, rawBoxed);
                    // Saves raw >> 12 as the stored reading. A fresh reading taken soon after raw
                    // therefore satisfies the comparison at 168 on the next call.
                    Long shiftedBoxed = rawValue >> 12;
                    shiftedValueField = ReflectionCache.lookup(895416910);
                    if (shiftedValueField == null) {
                        nameOffset = 5 - TextUtils.getOffsetBefore("", 0);
                        nameKey = (char) (TextUtils.lastIndexOf("", '0') + 22774);
                        nameLength = View.getDefaultSize(0, 0) + 225;
                        b = (byte) 0;
                        args = new Object[1];
                        Builder.decodeFieldName(b, b, (byte) b, args);
                        shiftedValueField = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1493080791, false, (String) args[0], null);
                    }
                    ((Field) shiftedValueField).set(null, shiftedBoxed);
                }
                // Both paths arrive here with state in the five-slot layout, whether it came from
                // the cached copy or from the loader.
                int expectedStatus = ((int[]) state[3])[0];
                int status = ((int[]) state[0])[0];
                // The settings holder is stored only when the status equals its expected value.
                // Otherwise nothing is stored, and build() later fails its ValueHolder
                // requirement.
                if (status == expectedStatus) {
                    Object[] updated = new Object[5];
                    int[] statusSlot = (int[]) (updated[0] = new int[1]);
                    int[] expectedSlot = (int[]) (updated[3] = new int[1]);
                    updated[4] = new int[1];
                    int token = ((int[]) state[4])[0];
                    int statusValue = ((int[]) state[0])[0];
                    int expectedValue = ((int[]) state[3])[0];
                    String[] strings2 = (String[]) state[1];
                    Object[] objects = (Object[]) state[2];
                    statusSlot[0] = statusValue;
                    expectedSlot[0] = expectedValue;
                    updated[1] = strings2;
                    updated[2] = objects;
                    int notPid = ~android.os.Process.myPid();
                    int mixed = token + (-835419244 + (~(0xef23f0c7 | notPid) | 0xf37433ce) * -983
                            + (~(notPid | 0xf37433ce) | 0xc03c001) * 983);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) updated[4])[0] = folded ^ folded << 5;
                    // The settings holder is stored only here, after the status check has passed.
                    this.settingsProvider = settingsProvider;
                    return this;
                }
                List<String> arrayList = new ArrayList<>();
                String[] strings4 = (String[]) state[1];
                if (strings4 != null) {
                    for (; index < strings4.length; index++) {
                        n2 = indexB + 89;
                        indexA = n2 % 128;
                        n = n2 % 2;
                        arrayList.add(strings4[index]);
                    }
                }
                // The exception message is the status number as text; status 3, for example, gives
                // the message "3".
                throw new RuntimeException(String.valueOf(status));
            } catch (Throwable throwable) {
                // Every throwable from this method, checked or unchecked, leaves unchanged rather
                // than wrapped.
                throw rethrowUnchecked(throwable);
            }
        }

        @Override
        public final SessionsComponent.Builder setBlockingDispatcher(CoroutineContext coroutineContext) {
            int n = 2 % 2;
            int n2 = Builder.indexB;
            int n3 = n2 + 31;
            Builder.indexA = n3 % 128;
            n = n3 % 2;
            if (n != 0) {
                // Both branches store the dispatcher, which build() later passes to ComponentImpl
                // as the blocking dispatcher.
                this.blockingDispatcher = coroutineContext;
                n = 56 / 0;
            } else {
                this.blockingDispatcher = coroutineContext;
            }
            n = n2 + 119;
            Builder.indexA = n % 128;
            n = n % 2;
            return this;
        }

        @Override
        public final SessionsComponent.Builder setBackgroundDispatcher(CoroutineContext coroutineContext) {
            int n = 2 % 2;
            int n2 = Builder.indexA;
            int n3 = n2 + 103;
            Builder.indexB = n3 % 128;
            n = n3 % 2;
            // Stored for build(), which hands it to ComponentImpl. There it backs
            // sessionsSettingsSourceProvider, not backgroundDispatcherProvider.
            this.backgroundDispatcher = coroutineContext;
            n = Builder.indexB + 79;
            Builder.indexA = n % 128;
            n = n % 2;
            return this;
        }

        @Override
        public final SessionsComponent.Builder setContext(Context context) {
            int n = 2 % 2;
            int n2 = Builder.indexA;
            int n3 = n2 + 93;
            Builder.indexB = n3 % 128;
            n = n3 % 2;
            // Stored as given; build() checks this field first, so a missing context is the first
            // requirement reported.
            this.context = context;
            n = Builder.indexB + 81;
            Builder.indexA = n % 128;
            if (n % 2 != 0) {
                n = 6 / 0;
            }
            return this;
        }

        @Override
        public final SessionsComponent build() {
            int n = 2 % 2;
            // checkBuilderRequirement throws for the first null input in this order: context,
            // blocking dispatcher, background dispatcher, app, installations, settings holder.
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            Preconditions.checkBuilderRequirement(this.blockingDispatcher, CoroutineContext.class);
            Preconditions.checkBuilderRequirement(this.backgroundDispatcher, CoroutineContext.class);
            Preconditions.checkBuilderRequirement(this.firebaseApp, FirebaseApp.class);
            Preconditions.checkBuilderRequirement(this.installations, FirebaseInstallationsApi.class);
            Preconditions.checkBuilderRequirement(this.settingsProvider, ValueHolder.class);
            Context context = this.context;
            CoroutineContext blockingDispatcher = this.blockingDispatcher;
            CoroutineContext backgroundDispatcher = this.backgroundDispatcher;
            FirebaseApp firebaseApp = this.firebaseApp;
            FirebaseInstallationsApi installations = this.installations;
            ValueHolder<SettingsEntry> valueHolder = this.settingsProvider;
            // Each build() call creates a new ComponentImpl with its own providers, so single
            // instances are shared only within one component.
            ComponentImpl componentImpl = new ComponentImpl(context, blockingDispatcher, backgroundDispatcher, firebaseApp, installations, valueHolder);
            int n2 = Builder.indexA;
            int n3 = n2 + 113;
            Builder.indexB = n3 % 128;
            n = n3 % 2;
            return componentImpl;
        }

        // Builds a string from charTable; each character is transformed through reflectively resolved helpers.
        private static void decodeMethodName(int offset, char key, int length, Object[] out) {
            try {
                int n = 2 % 2;
                // countHolder.count is the loop index for both passes. The loops never increment
                // it directly, so they rely on the reflective call at 514 and 566, which receives
                // the holder twice, to advance it.
                CountHolder countHolder = new CountHolder();
                long[] values = new long[length];
                countHolder.count = 0;
                int n2 = counterA + 61;
                counterB = n2 % 128;
                n = n2 % 2;
                while (countHolder.count < length) {
                    int n3 = counterA + 13;
                    counterB = n3 % 128;
                    n = n3 % 2;
                    int index = countHolder.count;
                    char ch = charTable[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.lookup(1308631055);
                        if (method == null) {
                            int nameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            char nameKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24834);
                            int nameLength = 245 - TextUtils.getTrimmedLength("");
                            byte b = (byte) 0;
                            method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 597704854, false,
                                    Builder.decodeString((byte) 6, b, (byte) b), new Class[]{int.class});
                        }
                        // Cache key 1308631055 names a static method taking one int and returning
                        // a Long; the cached Method is reused for every character.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    long position = index;
                    long seed = seedLong;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.lookup(425837353);
                        if (method == null) {
                            int nameOffset = 53 - AndroidCharacter.getMirror('0');
                            char nameKey = (char) Color.argb(0, 0, 0, 0);
                            int nameLength = 503 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte b = (byte) (keyMask & 7);
                            byte b1 = (byte) (b - 1);
                            method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, 1958847408, false,
                                    Builder.decodeString(b, b1, (byte) b1),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // Cache key 425837353 names a static method taking three longs and an int.
                        // It receives the character value, its position, the seed and the key, in
                        // that order.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // Each mixed value is kept whole, as a long, until the second pass narrows it.
                    values[index] = mixed;
                    try {
                        Object[] args = {countHolder, countHolder};
                        Object method = ReflectionCache.lookup(-795084408);
                        if (method == null) {
                            int nameOffset = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char nameKey = (char) (20267 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 641;
                            byte b = (byte) 0;
                            method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1120167663, false,
                                    Builder.decodeString(b, b, (byte) b), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // Each long is narrowed through int to char, keeping its low 16 bits; 0x10041, for
                // example, becomes the char 0x0041.
                char[] buffer = new char[length];
                countHolder.count = 0;
                while (countHolder.count < length) {
                    int n4 = counterA + 51;
                    counterB = n4 % 128;
                    if (n4 % 2 == 0) {
                        buffer[countHolder.count] = (char) (int) values[countHolder.count];
                        try {
                            Object[] args = {countHolder, countHolder};
                            Object method = ReflectionCache.lookup(-795084408);
                            if (method == null) {
                                int nameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                                char nameKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 20267);
                                int nameLength = 642 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1120167663, false,
                                        Builder.decodeString(b, b, (byte) b), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        n = 21 / 0;
                        continue;
                    }
                    buffer[countHolder.count] = (char) (int) values[countHolder.count];
                    try {
                        Object[] args = {countHolder, countHolder};
                        Object method = ReflectionCache.lookup(-795084408);
                        if (method == null) {
                            int nameOffset = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char nameKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 20266);
                            int nameLength = -16776574 - Color.rgb(0, 0, 0);
                            byte b = (byte) 0;
                            method = ReflectionCache.resolve(nameOffset, nameKey, nameLength, -1120167663, false,
                                    Builder.decodeString(b, b, (byte) b), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // out is a one-element array so that the decoded string can be returned from a
                // void method.
                out[0] = new String(buffer);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Starts at table index start * 2 + 4 and writes count * 4 + 1 bytes. The first byte is
         * base + 79, and each later byte is the previous value minus the next table entry. A count
         * of 2, for example, writes nine bytes, reading table entries 4 to 11 when start is 0.
         */
        private static final void decodeFieldName(byte base, byte start, int count, Object[] out) {
            int index = start * 2 + 4;
            int last = count * 4;
            int value = base + 79;
            byte[] table = dataA;
            byte[] bytes = new byte[last + 1];
            int position;
            if (table == null) {
                value += -index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    // The two-argument String constructor used here puts 0 in each char's high
                    // byte, so each byte becomes a char from 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -table[index];
                index++;
                position = next;
            }
        }

        /**
         * Produces 1 - countKey * 2 bytes and reads the table from index 4 - startKey * 2. The
         * first byte is 72 - base, and each later byte subtracts the next table entry from the
         * running value. A countKey of -3, for example, gives seven bytes.
         */
        private static String decodeString(int base, short countKey, short startKey) {
            int length = 1 - countKey * 2;
            int index = 4 - startKey * 2;
            byte[] table = dataC;
            int value = 72 - base;
            byte[] bytes = new byte[length];
            decode:
            {
                int delta;
                int position;
                if (table == null) {
                    delta = index;
                    position = 0;
                } else {
                    position = 1;
                    bytes[0] = (byte) value;
                    if (position == length) {
                        break decode;
                    }
                    delta = table[index];
                }
                while (true) {
                    index++;
                    value += -delta;
                    bytes[position++] = (byte) value;
                    // The loop stops once position reaches length; the check at 624 returns early
                    // when only the first byte is needed.
                    if (position == length) {
                        break;
                    }
                    delta = table[index];
                }
            }
            return new String(bytes, 0);
        }

        /**
         * Produces 138 - countKey * 137 bytes from table index start * 137 + 4, so a countKey of 1
         * gives one byte and 0 gives 138. The first byte is 99 - valueKey * 20, and each later
         * byte is the previous value minus the table entry minus 5.
         */
        private static final void decodeClassName(int start, byte countKey, int valueKey, Object[] out) {
            byte[] table = dataD;
            int length = 138 - countKey * 137;
            int index = start * 137 + 4;
            int value = 99 - valueKey * 20;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                value = length + -value - 5;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = value + -table[index] - 5;
                index++;
                position = next;
            }
        }

        // Lets checked exceptions pass through methods that do not declare them.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds one provider per dependency, built once in the constructor, and answers the two
     * component getters from them.
     */
    static final class ComponentImpl implements SessionsComponent {
        private Provider<CoroutineContext> sessionsSettingsSourceProvider;
        private Provider<SessionDetails> sessionDetailsProvider;
        private Provider<SessionsRegistry> sessionsRegistryProvider;
        private Provider<ValueHolder<SettingsEntry>> sessionsSettingsHolderProvider;
        private Provider<SessionsSettings> sessionsSettingsProvider;
        private Provider<BackgroundDispatcher> backgroundDispatcherProvider;
        private Provider<SessionsFirelog> sessionsFirelogProvider;
        private Provider<SessionsEvents> sessionsEventsProvider;
        private Provider<SessionsLifecycle> sessionsLifecycleProvider;
        private final ComponentImpl self = this;
        private Provider<SessionsPublisher> sessionsPublisherProvider;
        private Provider<Context> contextProvider;
        private Provider<FirebaseInstallationsApi> installationsProvider;
        private Provider<SessionsRepository> sessionsRepositoryProvider;
        private Provider<FirebaseApp> firebaseAppProvider;
        private Provider<PersistentStore<SessionData>> sessionsDataStoreProvider;
        private Provider<PersistentStore<SessionConfigs>> sessionsDataProvider;
        private Provider<SessionsSubscriber> sessionsSubscriberProvider;
        private Provider<SettingsCache> settingsCacheProvider;
        private Provider<SessionsCoordinator> sessionsCoordinatorProvider;
        private Provider<SessionsInitiator> sessionsInitiatorProvider;
        private Provider<SessionsConfig> sessionsConfigProvider;
        private Provider<SessionsFirelogPublisher> sessionsFirelogPublisherProvider;
        private Provider<CoroutineContext> blockingDispatcherProvider;
        private Provider<SessionLifecycleService> sessionsLifecycleServiceProvider;

        /**
         * Assignment order matters: each factory receives providers assigned above it, so moving a
         * line ahead of its inputs would pass null. InstanceFactory wraps the given builder
         * inputs, and DoubleCheck.wrap caches the first created instance so that later get() calls
         * return the same object.
         */
        ComponentImpl(Context context, CoroutineContext blockingDispatcher, CoroutineContext backgroundDispatcher, FirebaseApp firebaseApp, FirebaseInstallationsApi installations, ValueHolder<SettingsEntry> valueHolder) {
            this.firebaseAppProvider = InstanceFactory.create(firebaseApp);
            this.contextProvider = InstanceFactory.create(context);
            this.settingsCacheProvider = DoubleCheck.wrap(new SettingsCacheFactory(this.contextProvider));
            // This provider comes from a holder singleton, independent of the background
            // dispatcher passed to the builder.
            this.backgroundDispatcherProvider = DoubleCheck.wrap(BackgroundDispatcherFactory.Holder.INSTANCE);
            this.installationsProvider = InstanceFactory.of(installations);
            this.sessionsSettingsProvider = DoubleCheck.wrap(new SessionsSettingsFactory(this.firebaseAppProvider));
            // The blocking dispatcher from the builder feeds the session-details, config-store and
            // data-store factories.
            this.blockingDispatcherProvider = InstanceFactory.of(blockingDispatcher);
            this.sessionDetailsProvider = DoubleCheck.wrap(new SessionDetailsFactory(this.sessionsSettingsProvider, this.blockingDispatcherProvider));
            // Despite its name, this holds the background dispatcher from the builder. It feeds
            // the events, lifecycle, publisher and lifecycle-service factories.
            this.sessionsSettingsSourceProvider = InstanceFactory.of(backgroundDispatcher);
            this.sessionsDataProvider = DoubleCheck.wrap(new SessionConfigsStoreFactory(this.contextProvider, this.blockingDispatcherProvider));
            this.sessionsEventsProvider = DoubleCheck.wrap(new SessionsEventsFactory(this.sessionsSettingsSourceProvider, this.backgroundDispatcherProvider, this.sessionsDataProvider));
            // The raw Provider casts let the coordinator factory accept the details and events
            // providers, whose declared element types differ from its parameters.
            this.sessionsCoordinatorProvider = DoubleCheck.wrap(new SessionsCoordinatorFactory(this.backgroundDispatcherProvider, this.installationsProvider, this.sessionsSettingsProvider, (Provider) this.sessionDetailsProvider, (Provider) this.sessionsEventsProvider));
            this.sessionsFirelogProvider = DoubleCheck.wrap(new SessionsFirelogFactory((Provider) this.settingsCacheProvider, (Provider) this.sessionsCoordinatorProvider));
            this.sessionsRegistryProvider = DoubleCheck.wrap(SessionsRegistryFactory.Holder.INSTANCE);
            this.sessionsRepositoryProvider = DoubleCheck.wrap(new SessionsRepositoryFactory(this.backgroundDispatcherProvider, this.sessionsRegistryProvider));
            // Wraps the settings holder that setSessionSettings stored only after its status check
            // passed.
            this.sessionsSettingsHolderProvider = InstanceFactory.of(valueHolder);
            this.sessionsConfigProvider = DoubleCheck.wrap(new SessionsConfigFactory(this.sessionsSettingsHolderProvider));
            this.sessionsLifecycleProvider = DoubleCheck.wrap(new SessionsLifecycleFactory(this.firebaseAppProvider, this.installationsProvider, this.sessionsFirelogProvider, (Provider) this.sessionsConfigProvider, this.sessionsSettingsSourceProvider));
            this.sessionsInitiatorProvider = DoubleCheck.wrap(new SessionsInitiatorFactory(this.sessionsRepositoryProvider));
            this.sessionsDataStoreProvider = DoubleCheck.wrap(new SessionDataStoreFactory(this.contextProvider, this.blockingDispatcherProvider, this.sessionsInitiatorProvider));
            this.sessionsSubscriberProvider = DoubleCheck.wrap(new SessionsSubscriberFactory(this.contextProvider, this.sessionsRegistryProvider));
            // The publisher depends on firelog, repository, lifecycle, data store and subscriber
            // providers, so it is created after all of them.
            this.sessionsPublisherProvider = DoubleCheck.wrap(new SessionsPublisherFactory(this.sessionsFirelogProvider, this.sessionsRepositoryProvider, (Provider) this.sessionsLifecycleProvider, this.backgroundDispatcherProvider, this.sessionsDataStoreProvider, (Provider) this.sessionsSubscriberProvider, this.sessionsSettingsSourceProvider));
            this.sessionsFirelogPublisherProvider = DoubleCheck.wrap(new SessionsFirelogPublisherFactory((Provider) this.sessionsPublisherProvider));
            this.sessionsLifecycleServiceProvider = DoubleCheck.wrap(new SessionLifecycleServiceFactory(this.firebaseAppProvider, this.sessionsFirelogProvider, this.sessionsSettingsSourceProvider, this.sessionsFirelogPublisherProvider));
        }

        @Override
        public final SessionLifecycleService getSessionLifecycleService() {
            // Created on the first call through its DoubleCheck wrapper, and the same instance is
            // returned after that.
            return this.sessionsLifecycleServiceProvider.get();
        }

        @Override
        public final SessionFirelogPublisher getSessionFirelogPublisher() {
            // Returns the instance from sessionsPublisherProvider, the same one that
            // sessionsFirelogPublisherProvider wraps, and creates it on first use.
            return this.sessionsPublisherProvider.get();
        }
    }
}
