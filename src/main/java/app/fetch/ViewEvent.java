/*
 * Defines UI events as subclasses of an abstract base, so a view layer can branch on the concrete
 * type and compare events by value. Events without data are singletons exposed through a static
 * instance field, and their equals accepts any object of the same class. Events that carry data
 * compare, hash and print every field. OnSeekToMedia adds a reflective routine inside hashCode
 * that reads and rewrites static fields reached through ReflectionCache and rebuilds a four-slot
 * state array when a freshly read long no longer matches the stored one. Its static counters
 * stepOne and stepTwo are shared by hashCode, equals and toString, yet its equality and returned
 * hash still depend only on millis.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Base type of every event here; it holds no fields, so all behaviour lives in the subclasses.
 */
public abstract class ViewEvent {

    /**
     * Reached only through the byte constructor, so subclasses cannot bypass it.
     */
    private ViewEvent() {}

    /**
     * The byte argument is ignored and every subclass passes 0; it only gives subclasses a
     * non-private constructor that delegates to the private one.
     */
    public ViewEvent(byte b) {
        this();
    }

    /**
     * Event with no data; the private constructor leaves the static instance as the only object of
     * this class.
     */
    public static final class OnAddNoteClicked extends ViewEvent {

        /**
         * Created eagerly when the class initializes, so every reference to the event shares one
         * object.
         */
        public static final ViewEvent.OnAddNoteClicked instance = new ViewEvent.OnAddNoteClicked();

        private OnAddNoteClicked() {
            super((byte) 0);
        }

        /**
         * The identity check is a shortcut; the instanceof test alone decides the result, so a
         * null argument returns false.
         */
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof ViewEvent.OnAddNoteClicked;
            }
        }

        public final String toString() {
            return "OnAddNoteClicked";
        }

        /**
         * A fixed value keeps hashCode consistent with equals, because all objects of this class
         * compare equal.
         */
        public final int hashCode() {
            return 769826201;
        }
    }

    /**
     * Same singleton pattern as OnAddNoteClicked: one shared instance, type-only equality and a
     * fixed hash.
     */
    public static final class OnRetryClicked extends ViewEvent {

        public static final ViewEvent.OnRetryClicked instance = new ViewEvent.OnRetryClicked();

        private OnRetryClicked() {
            super((byte) 0);
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof ViewEvent.OnRetryClicked;
            }
        }

        public final String toString() {
            return "OnRetryClicked";
        }

        public final int hashCode() {
            return 537765572;
        }
    }

    /**
     * Value event describing a download to offer: a content hash, a size and a MIME type; two
     * events are equal only when all three match.
     */
    public static final class OnOpenDownloadDialog extends ViewEvent {

        /**
         * Package-private and final, so code in this package reads the values directly and they
         * cannot change after construction.
         */
        final String hash;
        final long size;
        final String mimeType;

        /**
         * The two strings are checked for null while size is stored unchecked, so zero or negative
         * sizes are accepted.
         */
        public OnOpenDownloadDialog(final String hash, final long size, final String mimeType) {
            super((byte) 0);
            // Throws at once if hash is null; the empty parameter name means the message carries
            // no argument name.
            Intrinsics.checkNotNullParameter(hash, "");
            Intrinsics.checkNotNullParameter(mimeType, "");
            this.hash = hash;
            this.size = size;
            this.mimeType = mimeType;
        }

        /**
         * Fields are compared in declaration order and the first mismatch returns false; a null or
         * foreign-typed argument fails the instanceof test.
         */
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ViewEvent.OnOpenDownloadDialog)) return false;
            final ViewEvent.OnOpenDownloadDialog o = (ViewEvent.OnOpenDownloadDialog) other;
            if (!Intrinsics.areEqual((Object)this.hash, (Object)o.hash)) return false;
            if (this.size != o.size) return false;
            if (!Intrinsics.areEqual((Object)this.mimeType, (Object)o.mimeType)) return false;
            return true;
        }

        public final int hashCode() {
            // Standard 31-multiplier combination that wraps on overflow; for hash "a" (97), size 1
            // (Long.hashCode gives 1) and mimeType "b" (98) the result is (31*97 + 1)*31 + 98 =
            // 93346.
            return (31 * this.hash.hashCode() + Long.hashCode(this.size)) * 31 + this.mimeType.hashCode();
        }

        /**
         * Output has the form OnOpenDownloadDialog(hash=a, size=1, mimeType=b), so logs show every
         * field.
         */
        public final String toString() {
            final String hash = this.hash;
            final long size = this.size;
            final String mimeType = this.mimeType;
            final StringBuilder sb = new StringBuilder("OnOpenDownloadDialog(hash=");
            sb.append(hash);
            sb.append(", size=");
            sb.append(size);
            sb.append(", mimeType=");
            sb.append(mimeType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Value event carrying the text to place on the clipboard; equality is by text content.
     */
    public static final class OnCopyTextToClipboard extends ViewEvent {

        final String text;

        public OnCopyTextToClipboard(final String text) {
            super((byte) 0);
            // Rejects a null text, which lets hashCode call text.hashCode without a null check.
            Intrinsics.checkNotNullParameter(text, "");
            this.text = text;
        }

        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ViewEvent.OnCopyTextToClipboard)) return false;
            final ViewEvent.OnCopyTextToClipboard other = (ViewEvent.OnCopyTextToClipboard) o;
            if (!Intrinsics.areEqual((Object)this.text, (Object)other.text)) return false;
            return true;
        }

        public final int hashCode() {
            // Equal texts give equal hashes because String.hashCode depends only on the
            // characters.
            return this.text.hashCode();
        }

        public final String toString() {
            final String text = this.text;
            final StringBuilder sb = new StringBuilder("OnCopyTextToClipboard(text=");
            sb.append(text);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Value event naming the task whose attachments should be shown; taskId is not validated.
     */
    public static final class OnOpenAttachmentGalleryClicked extends ViewEvent {

        final long taskId;

        public OnOpenAttachmentGalleryClicked(final long taskId) {
            super((byte) 0);
            this.taskId = taskId;
        }

        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ViewEvent.OnOpenAttachmentGalleryClicked)) return false;
            final ViewEvent.OnOpenAttachmentGalleryClicked other = (ViewEvent.OnOpenAttachmentGalleryClicked) o;
            if (this.taskId != other.taskId) return false;
            return true;
        }

        public final int hashCode() {
            // Long.hashCode XORs the high and low 32-bit halves, so taskId 5 hashes to 5 and
            // taskId 1L << 32 hashes to 1.
            return Long.hashCode(this.taskId);
        }

        public final String toString() {
            final long taskId = this.taskId;
            final StringBuilder sb = new StringBuilder("OnOpenAttachmentGalleryClicked(taskId=");
            sb.append(taskId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Singleton event like OnAddNoteClicked, except that the instance is assigned in a static
     * initializer when the class initializes.
     */
    public static final class OnDismissAttachmentDialog extends ViewEvent {

        public static final ViewEvent.OnDismissAttachmentDialog instance;

        private OnDismissAttachmentDialog() {
            super((byte) 0);
        }

        public final boolean equals(final Object o) {
            if (this == o) return true;
            return o instanceof ViewEvent.OnDismissAttachmentDialog;
        }

        public final String toString() {
            return "OnDismissAttachmentDialog";
        }

        public final int hashCode() {
            return 85938032;
        }

        static {
            // Runs once during class initialization, so instance is set before any code can read
            // it.
            instance = new ViewEvent.OnDismissAttachmentDialog();
        }
    }

    /**
     * Value event for starting playback of the item identified by hash; unlike the other
     * constructors, this one accepts a null hash.
     */
    public static final class OnPlayMediaClicked extends ViewEvent {

        final String hash;

        public OnPlayMediaClicked(final String hash) {
            super((byte) 0);
            // Stored without a null check, so equals, hashCode and toString each handle null
            // themselves.
            this.hash = hash;
        }

        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ViewEvent.OnPlayMediaClicked)) return false;
            final ViewEvent.OnPlayMediaClicked other = (ViewEvent.OnPlayMediaClicked) o;
            // Intrinsics.areEqual treats two nulls as equal and does not call equals on a null
            // receiver.
            if (!Intrinsics.areEqual((Object)this.hash, (Object)other.hash)) return false;
            return true;
        }

        public final int hashCode() {
            final String hash = this.hash;
            int hashCode;
            // A null hash maps to 0, matching the null-tolerant equals, so all events with a null
            // hash share one bucket.
            if (hash == null) {
                hashCode = 0;
            }
            else {
                hashCode = hash.hashCode();
            }
            return hashCode;
        }

        public final String toString() {
            final String hash = this.hash;
            final StringBuilder sb = new StringBuilder("OnPlayMediaClicked(hash=");
            // StringBuilder.append prints a null hash as the text null instead of throwing.
            sb.append(hash);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Singleton event, initialized in a static block like OnDismissAttachmentDialog.
     */
    public static final class OnPauseMediaClicked extends ViewEvent {

        public static final ViewEvent.OnPauseMediaClicked instance;

        private OnPauseMediaClicked() {
            super((byte) 0);
        }

        public final boolean equals(final Object o) {
            if (this == o) return true;
            return o instanceof ViewEvent.OnPauseMediaClicked;
        }

        public final String toString() {
            return "OnPauseMediaClicked";
        }

        public final int hashCode() {
            return -772157068;
        }

        static {
            instance = new ViewEvent.OnPauseMediaClicked();
        }
    }

    /**
     * Singleton event, same static-block pattern as OnPauseMediaClicked.
     */
    public static final class OnLoadNextItems extends ViewEvent {

        public static final ViewEvent.OnLoadNextItems instance;

        private OnLoadNextItems() {
            super((byte) 0);
        }

        public final boolean equals(final Object o) {
            if (this == o) return true;
            return o instanceof ViewEvent.OnLoadNextItems;
        }

        public final String toString() {
            return "OnLoadNextItems";
        }

        public final int hashCode() {
            return -1625872254;
        }

        static {
            instance = new ViewEvent.OnLoadNextItems();
        }
    }

    /**
     * Value event for seeking playback to a position in millis; besides the value methods, it
     * keeps static counters and tables used by hashCode and the decode helpers below.
     */
    public static final class OnSeekToMedia extends ViewEvent {

        /**
         * stepOne and stepTwo are rewritten in turn by equals, hashCode and toString, each time
         * reduced modulo 128.
         */
        private static int stepTwo = 1;
        /**
         * seedValue, keyValue and maskChar are each XORed with the same 64-bit constant inside
         * decodeString and folded into every output character.
         */
        private static long seedValue = 2664703582461619301L;
        private static char maskChar = 56725;
        /**
         * cursor10 and cursor11 are advanced alternately by decodeString, one per call and one per
         * output character.
         */
        private static int cursor11 = 1;
        /**
         * byteTableC is read only by decodeMethodName, byteTableD by decodeReflectName and
         * hashCode, and byteTableA by decodeFieldName.
         */
        private static final byte[] byteTableC = {};
        private static final byte[] byteTableD = {};
        private static int keyValue = 1079372901;
        private static int cursor10 = 0;
        private static int stepOne = 0;
        private static final int offsetE = 195;
        private static final int offsetF = 224;
        private static final byte[] byteTableA = {};
        /**
         * Every caller computes offsetB - 5, which is 0, so the decode helpers start at index 0.
         */
        private static final int offsetB = 5;

        /**
         * The only instance field, and the only input to equals, toString and the value that
         * hashCode returns.
         */
        final int millis;

        /**
         * No range check, so negative or very large positions are stored as given.
         */
        public OnSeekToMedia(final int millis) {
            super((byte) 0);
            this.millis = millis;
        }

        // Refreshes and verifies the cached reflective state before returning the hash.
        @Override
        public final int hashCode() {
            // Runs in four phases: check the cached state, rebuild it if the check fails, verify
            // two of its slots, then return the hash of millis. Any failure in these phases
            // propagates through rethrow.
            try {
                int unused = 2 % 2;
                // Derives stepTwo from stepOne, keeping it in 0..127 for non-negative counters.
                int counter = stepOne + 19;
                stepTwo = counter % 128;
                int parity = counter % 2;
                // Each static field is first looked up by its numeric key; only when the cache
                // returns null is it resolved, using a name built by decodeFieldName.
                Object shiftedField = ReflectionCache.get(-769236370);
                if (shiftedField == null) {
                    int kind = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                    char key = (char) View.getDefaultSize(0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 413;
                    // Evaluates to 0, so start and count are 0 and decodeFieldName reads no table
                    // bytes.
                    byte start = (byte) (offsetB - 5);
                    byte count = (byte) start;
                    Object[] nameHolder = new Object[1];
                    decodeFieldName(start, count, (byte) count, nameHolder);
                    shiftedField = ReflectionCache.resolve(kind, key, offset, -1081736457, false, (String) nameHolder[0], null);
                }
                // A null receiver works because the field is static; the value is the shifted
                // snapshot stored by an earlier rebuild.
                long storedShifted = ((Field) shiftedField).getLong(null);
                char[] sourceClassChars = {};
                long sourceNanos = SystemClock.elapsedRealtimeNanos();
                char sourceClassKey = (char) ((sourceNanos < 0L ? -1 : sourceNanos == 0L ? 0 : 1) - 1);
                int sourceClassOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                char[] sourceClassTable = {};
                char[] sourceClassSeed = {};
                Object[] sourceClassHolder = new Object[1];
                // decodeString writes its result into the one-slot holder, which is then used as a
                // class name; an unknown name makes Class.forName throw, and the outer catch
                // passes that on.
                decodeString(sourceClassChars, sourceClassKey, sourceClassOffset, sourceClassTable, sourceClassSeed, sourceClassHolder);
                Class<?> sourceClass = Class.forName((String) sourceClassHolder[0]);
                char[] sourceMethodChars = {};
                char sourceMethodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26297);
                int sourceMethodOffset = TextUtils.indexOf("", '0') - 1818760343;
                char[] sourceMethodTable = {};
                char[] sourceMethodSeed = {};
                Object[] sourceMethodHolder = new Object[1];
                decodeString(sourceMethodChars, sourceMethodKey, sourceMethodOffset, sourceMethodTable, sourceMethodSeed, sourceMethodHolder);
                // Invokes a static no-argument method on that class and unboxes its Long result,
                // the current value checked against the snapshot.
                long currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodHolder[0]).invoke(null)).longValue();
                Object maskField = ReflectionCache.get(-772006933);
                if (maskField == null) {
                    int kind = 5 - View.MeasureSpec.getSize(0);
                    char key = (char) (-1 - TextUtils.indexOf("", '0'));
                    int offset = 461 - AndroidCharacter.getMirror('0');
                    byte start = (byte) (offsetB - 5);
                    byte count = (byte) start;
                    Object[] nameHolder = new Object[1];
                    // The third argument 1, instead of 0 above, selects a different field name,
                    // the stored mask.
                    decodeFieldName(start, count, (byte) (count + 1), nameHolder);
                    maskField = ReflectionCache.resolve(kind, key, offset, -1134789774, false, (String) nameHolder[0], null);
                }
                Object[] state;
                // Shift binds looser than minus, so this is (currentValue - (mask & 0xFFF)) >> 12;
                // with currentValue 0x5000 and mask bits 0x123 it gives 0x4EDD >> 12 = 4, which
                // must equal the stored snapshot for the cached state to be reused.
                if (storedShifted == currentValue - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                    Object stateField = ReflectionCache.get(-774777496);
                    if (stateField == null) {
                        int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                        char key = (char) Drawable.resolveOpacity(0, 0);
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 414;
                        byte start = (byte) (offsetB - 5);
                        byte count = (byte) start;
                        Object[] nameHolder = new Object[1];
                        // Argument 2 selects the third field, the stored state array.
                        decodeFieldName(start, count, (byte) (count + 2), nameHolder);
                        stateField = ReflectionCache.resolve(kind, key, offset, -1133398543, false, (String) nameHolder[0], null);
                    }
                    // Slots expected in the stored array: [0] a String array, and [1], [2] and [3]
                    // single-element int arrays.
                    Object[] stored = (Object[]) ((Field) stateField).get(null);
                    // Builds a fresh state so later writes to its int slots leave the stored
                    // arrays untouched; the names array in slot 0 is shared, not copied.
                    state = new Object[4];
                    state[1] = new int[1];
                    int[] first = (int[]) (state[2] = new int[1]);
                    int[] second = (int[]) (state[3] = new int[1]);
                    int storedFirst = ((int[]) stored[2])[0];
                    int storedSecond = ((int[]) stored[3])[0];
                    String[] storedNames = (String[]) stored[0];
                    first[0] = storedFirst;
                    second[0] = storedSecond;
                    state[0] = storedNames;
                    // Seeds the mix from this object's identity hash, so distinct event objects
                    // give different seeds.
                    int identity = System.identityHashCode(this);
                    int inverted = ~identity;
                    int mixed = 1687464854 + (identity | 0x4e5f437) * -50
                            + (~(0xffff1ff8 | identity) | ~(0xcdefff77 | inverted)) * 50
                            + (~(inverted | 0x4e5f437) | (~(0xcdef1f70 | inverted) | 0x32100088)) * 50 - 567504686;
                    // The shifts 13, 17 and 5 are the xorshift32 scramble, applied once to the
                    // mixed seed before it is stored in slot 1.
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) state[1])[0] = folded ^ folded << 5;
                } else {
                    // Rebuild path, taken when the snapshot no longer matches: it obtains a
                    // Context and an int by reflection and asks another class for a new state
                    // array.
                    char[] contextClassChars = {};
                    char contextClassKey = (char) (49925 - TextUtils.getTrimmedLength(""));
                    int contextClassOffset = View.getDefaultSize(0, 0);
                    char[] contextClassTable = {};
                    char[] contextClassSeed = {};
                    Object[] contextClassHolder = new Object[1];
                    decodeString(contextClassChars, contextClassKey, contextClassOffset, contextClassTable, contextClassSeed, contextClassHolder);
                    Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                    char[] contextMethodChars = {};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char contextMethodKey = (char) (20234 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    int contextMethodOffset = Color.alpha(0);
                    char[] contextMethodTable = {};
                    char[] contextMethodSeed = {};
                    Object[] contextMethodHolder = new Object[1];
                    decodeString(contextMethodChars, contextMethodKey, contextMethodOffset, contextMethodTable, contextMethodSeed, contextMethodHolder);
                    // A static no-argument method is expected to return a Context; any other
                    // result type makes the cast throw.
                    Context context = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, (Object[]) null);
                    // A ContextWrapper without a base context becomes null, and any other non-null
                    // context is swapped for its application context; the null result decides
                    // below whether the new state is saved.
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int wrapperCounter = stepOne + 125;
                            stepTwo = wrapperCounter % 128;
                            int wrapperParity = wrapperCounter % 2;
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] lookupClassChars = {};
                    char lookupClassKey = (char) (33008 - ExpandableListView.getPackedPositionType(0L));
                    int lookupClassOffset = android.os.Process.myTid() >> 22;
                    char[] lookupClassTable = {};
                    char[] lookupClassSeed = {};
                    Object[] lookupClassHolder = new Object[1];
                    decodeString(lookupClassChars, lookupClassKey, lookupClassOffset, lookupClassTable, lookupClassSeed, lookupClassHolder);
                    Class<?> lookupClass = Class.forName((String) lookupClassHolder[0]);
                    char[] lookupMethodChars = {};
                    char lookupMethodKey = (char) (42469 - KeyEvent.keyCodeFromString(""));
                    long lookupNanos = SystemClock.elapsedRealtimeNanos();
                    int lookupMethodOffset = 1 - (lookupNanos < 0L ? -1 : lookupNanos == 0L ? 0 : 1);
                    char[] lookupMethodTable = {};
                    char[] lookupMethodSeed = {};
                    Object[] lookupMethodHolder = new Object[1];
                    decodeString(lookupMethodChars, lookupMethodKey, lookupMethodOffset, lookupMethodTable, lookupMethodSeed, lookupMethodHolder);
                    // The decoded method takes one Object and is called with this event; its
                    // Integer result becomes the second argument of the factory call.
                    int objectValue = ((Integer) lookupClass.getMethod((String) lookupMethodHolder[0], Object.class).invoke(null, this))
                            .intValue();
                    try {
                        // Arguments are placed by index to match the (Context, int, int, int)
                        // signature looked up below.
                        Object[] args = new Object[4];
                        args[3] = -567504686;
                        args[2] = 0;
                        args[1] = objectValue;
                        args[0] = context;
                        byte[] table = byteTableD;
                        byte firstByte = table[5];
                        byte secondByte = (byte) table[14];
                        Object[] classHolder = new Object[1];
                        // decodeReflectName builds the factory class name, and the call below
                        // builds its method name from the same table.
                        decodeReflectName((byte) firstByte, secondByte, (byte) firstByte, classHolder);
                        Class<?> builderClass = Class.forName((String) classHolder[0]);
                        byte thirdByte = table[14];
                        Object[] methodHolder = new Object[1];
                        decodeReflectName((byte) -thirdByte, (byte) 32, (byte) -thirdByte, methodHolder);
                        // The factory's Object[] result replaces state and must have the same
                        // four-slot layout, because it is read at the end of the method.
                        state = (Object[]) builderClass.getMethod((String) methodHolder[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception; throwing the cause passes on
                        // the real error, and the wrapper itself is thrown only when there is no
                        // cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new state and a fresh snapshot are stored only when a usable Context was
                    // found; otherwise the next call will take the rebuild path again.
                    if (context != null) {
                        Object stateField = ReflectionCache.get(-774777496);
                        if (stateField == null) {
                            int kind = 4 - TextUtils.indexOf("", '0', 0, 0);
                            long realtime = SystemClock.elapsedRealtime();
                            char key = (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int offset = 414 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                            byte start = (byte) (offsetB - 5);
                            byte count = (byte) start;
                            Object[] nameHolder = new Object[1];
                            decodeFieldName(start, count, (byte) (count + 2), nameHolder);
                            stateField = ReflectionCache.resolve(kind, key, offset, -1133398543, false, (String) nameHolder[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long refreshedValue;
                        try {
                            char[] refreshClassChars = {};
                            char refreshClassKey = (char) Color.green(0);
                            int refreshClassOffset = -1 - ImageFormat.getBitsPerPixel(0);
                            char[] refreshClassTable = {};
                            char[] refreshClassSeed = {};
                            Object[] refreshClassHolder = new Object[1];
                            decodeString(refreshClassChars, refreshClassKey, refreshClassOffset, refreshClassTable, refreshClassSeed, refreshClassHolder);
                            Class<?> refreshClass = Class.forName((String) refreshClassHolder[0]);
                            char[] refreshMethodChars = {};
                            char refreshMethodKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 26298);
                            int refreshMethodOffset = -1818760344 + Color.green(0);
                            char[] refreshMethodTable = {};
                            char[] refreshMethodSeed = {};
                            Object[] refreshMethodHolder = new Object[1];
                            decodeString(refreshMethodChars, refreshMethodKey, refreshMethodOffset, refreshMethodTable, refreshMethodSeed, refreshMethodHolder);
                            // Reads a new value by the same kind of reflective call as the check
                            // above, then stores it in full as the mask and shifted right by 12 as
                            // the snapshot.
                            refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodHolder[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure here becomes a bare RuntimeException, dropping the
                            // original type and message.
                            throw new RuntimeException();
                        }
                        Long refreshedBoxed = refreshedValue;
                        Object refreshedMaskField = ReflectionCache.get(-772006933);
                        if (refreshedMaskField == null) {
                            int kind = 5 - View.MeasureSpec.getSize(0);
                            long uptime = SystemClock.uptimeMillis();
                            char key = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                            int offset = 412 - TextUtils.lastIndexOf("", '0', 0, 0);
                            byte start = (byte) (offsetB - 5);
                            byte count = (byte) start;
                            Object[] nameHolder = new Object[1];
                            decodeFieldName(start, count, (byte) (count + 1), nameHolder);
                            refreshedMaskField = ReflectionCache.resolve(kind, key, offset, -1134789774, false, (String) nameHolder[0], null);
                        }
                        ((Field) refreshedMaskField).set(null, refreshedBoxed);
                        Long refreshedShifted = refreshedValue >> 12;
                        Object refreshedShiftedField = ReflectionCache.get(-769236370);
                        if (refreshedShiftedField == null) {
                            int kind = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                            char key = (char) (48 - AndroidCharacter.getMirror('0'));
                            int offset = 461 - AndroidCharacter.getMirror('0');
                            byte start = (byte) (offsetB - 5);
                            byte count = (byte) start;
                            Object[] nameHolder = new Object[1];
                            decodeFieldName(start, count, (byte) count, nameHolder);
                            refreshedShiftedField = ReflectionCache.resolve(kind, key, offset, -1081736457, false, (String) nameHolder[0], null);
                        }
                        ((Field) refreshedShiftedField).set(null, refreshedShifted);
                    }
                }
                // Slots 3 and 2 must hold equal ints for the normal path; each is read from a
                // single-element array.
                int expected = ((int[]) state[3])[0];
                int actual = ((int[]) state[2])[0];
                if (actual == expected) {
                    int matchCounter = stepOne + 77;
                    stepTwo = matchCounter % 128;
                    int matchParity = matchCounter % 2;
                    // Builds a successor state with the same names and ints, and a seed derived
                    // from slot 1 mixed with a Random value.
                    Object[] next = new Object[4];
                    next[1] = new int[1];
                    int[] nextFirst = (int[]) (next[2] = new int[1]);
                    int[] nextSecond = (int[]) (next[3] = new int[1]);
                    int seed = ((int[]) state[1])[0];
                    int stateFirst = ((int[]) state[2])[0];
                    int stateSecond = ((int[]) state[3])[0];
                    String[] names = (String[]) state[0];
                    nextFirst[0] = stateFirst;
                    nextSecond[0] = stateSecond;
                    next[0] = names;
                    int random = new Random().nextInt();
                    int invertedRandom = ~random;
                    // Combines the current seed with a fresh random int, so successive calls get
                    // different seeds even for the same event.
                    int mixed = seed + (288572476 + (random | 0x321c1584) * -859
                            + (~(random | 0xffe7eaff) | ~(0x321c1584 | invertedRandom)) * 859
                            + (~(0xfb2540bd | invertedRandom) | 0x4c2aa42) * 859);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) next[1])[0] = folded ^ folded << 5;
                } else {
                    // Mismatch path: copies the names into a list, skipping the loop when slot 0
                    // holds null.
                    List<String> list = new ArrayList<>();
                    String[] names = (String[]) state[0];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    // An array of length actual is created and its last slot is written, so an
                    // actual of zero or below throws at this point.
                    int[] markers = new int[actual];
                    int lastIndex = actual - 1;
                    markers[lastIndex] = 1;
                    Toast.makeText(null, markers[actual * lastIndex % 2 - 1], 1).show();
                    Object[] next = new Object[4];
                    next[1] = new int[1];
                    int[] nextFirst = (int[]) (next[2] = new int[1]);
                    int[] nextSecond = (int[]) (next[3] = new int[1]);
                    int seed = ((int[]) state[1])[0];
                    int stateFirst = ((int[]) state[2])[0];
                    int stateSecond = ((int[]) state[3])[0];
                    String[] nextNames = (String[]) state[0];
                    nextFirst[0] = stateFirst;
                    nextSecond[0] = stateSecond;
                    next[0] = nextNames;
                    // Derives the successor seed from the identity hash as in the cached branch,
                    // but with different constants.
                    int identity = System.identityHashCode(this);
                    int mixed = seed + (2140914262 + ~(~identity | 0xfff7f7ef) * 433
                            + (~(0xc9888854 | identity) | 0xff80a2e4) * -433
                            + (~(identity | 0xff80a2e4) | 0xc9808044) * 433);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) next[1])[0] = folded ^ folded << 5;
                }
                // The returned hash equals millis, because Integer.hashCode returns its argument;
                // a seek to 1500 hashes to 1500, so equal events always hash equally whatever the
                // steps above did to static state.
                return Integer.hashCode(millis);
            } catch (Throwable t) {
                // Passes any Throwable, including checked ones, to the caller unchanged instead of
                // wrapping it.
                throw rethrow(t);
            }
        }

        // Decodes the obfuscated characters into out[0].
        private static void decodeString(char[] input, char key, int offset, char[] table, char[] seed, Object[] out) {
            try {
                int unused = 2 % 2;
                // Carries the current output index in length and a working value read back when
                // each character is produced.
                CharLengthPair charLengthPair = new CharLengthPair();
                // Works on copies of seed and table, so the callers' arrays are never changed.
                int seedLength = seed.length;
                char[] keys = new char[seedLength];
                int tableLength = table.length;
                char[] values = new char[tableLength];
                System.arraycopy(seed, 0, keys, 0, seedLength);
                System.arraycopy(table, 0, values, 0, tableLength);
                // Folds key into the first key slot and offset into the third table slot, so seed
                // needs at least one element and table at least three, or this throws.
                keys[0] ^= key;
                values[2] += (char) offset;
                int length = input.length;
                char[] result = new char[length];
                charLengthPair.length = 0;
                // Advances cursor11 from cursor10 once per call.
                int counter = cursor10 + 49;
                cursor11 = counter % 128;
                if (counter % 2 == 0) {
                    int ignored = 3 % 5;
                }
                // Produces one output character per input character, with length serving as the
                // loop index.
                while (charLengthPair.length < length) {
                    int step = cursor11 + 101;
                    cursor10 = step % 128;
                    int parity = step % 2;
                    Throwable failure;
                    invoke: {
                        int index;
                        int nextIndex;
                        try {
                            Object[] args = {charLengthPair};
                            // Two reflective helpers, each cached under its own key, take the pair
                            // and return the table index and the key index used for this
                            // character.
                            Object method = ReflectionCache.get(733157847);
                            if (method == null) {
                                method = ReflectionCache.resolve(5 - TextUtils.getCapsMode("", 0, 0), (char) KeyEvent.keyCodeFromString(""),
                                        168 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1175681358, false,
                                        "", new Class[]{Object.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                            Object[] nextArgs = {charLengthPair};
                            Object nextMethod = ReflectionCache.get(-1998393198);
                            if (nextMethod == null) {
                                nextMethod = ReflectionCache.resolve(KeyEvent.keyCodeFromString("") + 7,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 48297),
                                        39 - View.MeasureSpec.makeMeasureSpec(0, 0), -448622581, false, "",
                                        new Class[]{Object.class});
                            }
                            nextIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        // Key slots are chosen cyclically through length % 4 and scaled by a fixed
                        // multiplier before being passed on.
                        int scaledKey = keys[charLengthPair.length % 4] * 32718;
                        char tableChar = values[index];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = scaledKey;
                            args[0] = charLengthPair;
                            Object method = ReflectionCache.get(-1828556177);
                            if (method == null) {
                                int kind = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
                                char methodKey = (char) (3183 - (ViewConfiguration.getTapTimeout() >> 16));
                                int methodOffset = (android.os.Process.myTid() >> 22) + 543;
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                method = ReflectionCache.resolve(kind, methodKey, methodOffset, -22932746, false, decodeMethodName(start, count, (byte) count),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        int scaledNext = keys[nextIndex] * 32718;
                        char nextTableChar = values[index];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextTableChar;
                            args[0] = scaledNext;
                            Object method = ReflectionCache.get(311642925);
                            if (method == null) {
                                int kind = TextUtils.getOffsetAfter("", 0) + 5;
                                char methodKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int methodOffset = 398 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                byte start = (byte) 0;
                                byte count = (byte) (start + 1);
                                method = ReflectionCache.resolve(kind, methodKey, methodOffset, 2134059956, false, decodeMethodName(start, count, (byte) (count - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            // The helper returns a Character, which is unboxed and written back
                            // into the table at nextIndex.
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        values[nextIndex] = mixedChar;
                        // Feeding the pair's value back into the keys makes every character depend
                        // on all the characters before it.
                        keys[nextIndex] = charLengthPair.value;
                        int position = charLengthPair.length;
                        char inputChar = input[charLengthPair.length];
                        // Only the low 16 bits survive the char cast, so only those bits of each
                        // 64-bit constant affect the output.
                        result[position] = (char) (int) (keys[nextIndex] ^ inputChar ^ (seedValue ^ 0x24faedca4055ec65L)
                                ^ (int) (keyValue ^ 0x24faedca4055ec65L) ^ (char) (int) (maskChar ^ 0x24faedca4055ec65L));
                        charLengthPair.length++;
                        continue;
                    }
                    // As in hashCode, a reflection wrapper is replaced by its cause when one
                    // exists.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The whole result array becomes the string, so its length always equals
                // input.length.
                out[0] = new String(result);
            } catch (Throwable t) {
                // Any failure reaches the caller unwrapped through rethrow.
                throw rethrow(t);
            }
        }

        @Override
        public final boolean equals(final Object o) {
            int unused = 2 % 2;
            // Sets stepOne from stepTwo, keeping it in 0..127 for non-negative counters.
            int counter = stepTwo + 91;
            int next = counter % 128;
            stepOne = next;
            if (counter % 2 != 0) {
                int ignored = 45 / 0;
                if (this == o) {
                    return true;
                }
            } else if (this == o) {
                return true;
            }
            // A null or foreign-typed argument returns false after advancing stepTwo.
            if (!(o instanceof ViewEvent.OnSeekToMedia)) {
                next += 43;
                stepTwo = next % 128;
                int parity = next % 2;
                return false;
            }
            final OnSeekToMedia onSeekToMedia = (OnSeekToMedia) o;
            // Equality depends only on millis, which keeps it consistent with the value hashCode
            // returns.
            return millis == onSeekToMedia.millis;
        }

        @Override
        public final String toString() {
            int unused = 2 % 2;
            final int millis = this.millis;
            // Output has the form OnSeekToMedia(millis=1500).
            final StringBuilder sb = new StringBuilder("OnSeekToMedia(millis=");
            sb.append(millis);
            sb.append(")");
            final String string = sb.toString();
            // Updates stepTwo from stepOne, as the other methods of this class do.
            int counter = stepOne + 117;
            stepTwo = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return string;
        }

        /**
         * Builds a name one byte at a time: it starts from a value set by b, then adds successive
         * byteTableC entries starting at index i*3 + 4, producing i1*3 + 1 bytes.
         */
        private static String decodeMethodName(int i, byte b, int i1) {
            int value = 106 - b * 3;
            byte[] table = byteTableC;
            int last = i1 * 3;
            int position = i * 3 + 4;
            // When i1 is 0, as at both call sites, the loop writes only the starting value and
            // returns before reading the table, giving a one-character name.
            byte[] bytes = new byte[last + 1];
            int index;
            if (table == null) {
                int next = position;
                next++;
                index = 0;
                value = position + value;
                position = next;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                int following = index + 1;
                if (index == last) {
                    // The hibyte form of the String constructor with 0 turns each byte into the
                    // character with the same value in 0..255.
                    return new String(bytes, 0);
                }
                byte delta = table[position];
                position++;
                index = following;
                value = delta + value;
            }
        }

        /**
         * Same scheme as decodeMethodName, but it subtracts byteTableA entries, takes its length
         * from 1 - i1*3 and puts the result in out[0].
         */
        private static void decodeFieldName(int i, int i1, short s, Object[] out) {
            int value = 79 - s * 3;
            // Every caller passes i1 = 0, so the length is 1 and only the starting value, set by
            // s, ends up in the name.
            int length = 1 - i1 * 3;
            byte[] table = byteTableA;
            int position = i * 3 + 4;
            byte[] bytes = new byte[length];
            int index;
            if (table == null) {
                value = -value + length;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = -table[position] + value;
                position++;
                index = next;
            }
        }

        /**
         * Produces 34 - 33*i bytes: 34 when i is 0 and one when i is 1. Each byte after the first
         * subtracts the next byteTableD entry and 2 from the previous value.
         */
        private static void decodeReflectName(short s, short s1, int i, Object[] out) {
            int scaled = i * 33;
            // The table is read starting at index s1 + 5, because position is incremented before
            // the first read.
            int position = s1 + 4;
            int value = 99 - s * 20;
            byte[] table = byteTableD;
            byte[] bytes = new byte[34 - scaled];
            int last = 33 - scaled;
            int index;
            if (table == null) {
                index = 0;
                value = value + -last - 2;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                position++;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value = value + -table[position] - 2;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
