/*
 * Repeats a group of drawing contents a variable number of times, placing each copy with a
 * transform matrix computed from its index plus an animated offset and fading its alpha linearly
 * between a start and an end opacity. The constructor registers the copies and offset animations
 * with the shape owner and subscribes to them and to the transform, so their changes arrive in
 * onValueChanged, which ends by invalidating the group context. absorbContent must run first: it
 * pulls the earlier sibling contents into a private group, and setContents, getPath, draw,
 * getBounds and resolveKeyPath all dereference that group. Names for reflective lookups are
 * rebuilt at run time by the static decode helpers, and resolved members are cached in
 * ReflectionCache by integer id.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.PathContent;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Acts as a drawable, a path source, a content that absorbs its predecessors, a keyframe listener
 * and a key path target at once, so one instance serves drawing through draw, outline queries
 * through getPath, and property lookups through resolveKeyPath and addValueCallback.
 */
public final class RepeaterContent implements DrawableContent, PathContent, AbsorbingContent, KeyframeAnimation.Listener, KeyPathContent
{

    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed;
    /**
     * Both static int pairs, decodeStateA/B used by decodeString and stateA/B used by the instance
     * methods, are rewritten as a nonnegative counter modulo 128, so they hold 0 to 127 after
     * every update; being static, they are shared by every instance and every thread.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    private static final byte[] reflectionNameTable;
    private static final int reflectionNameSeed;
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    private static int stateA;
    private static int stateB;
    /**
     * Mixed into each value produced by the per-character helper in decodeString, through OR in
     * one branch and XOR in the other.
     */
    private static long decodeKey;
    /**
     * Stays null until absorbContent runs; once it is set, later absorbContent calls return at
     * once, so the absorbed set is fixed by the first call.
     */
    private ContentGroup contentGroup;
    /**
     * Scratch matrix reused for every copy in both getPath and draw; it is overwritten with set
     * before each use, so nothing carries over between copies, but the two methods must not run at
     * the same time on one instance.
     */
    private final Matrix matrix;
    /**
     * getPath resets and returns this same Path object, so a caller that keeps the returned path
     * sees it rebuilt on the next call.
     */
    private final Path path;
    private final GroupContext groupContext;
    private final ShapeOwner shapeOwner;
    private final String name;
    private final boolean hidden;
    /**
     * Animated copy count; draw and getPath truncate it to an int, so 3.9 yields three copies with
     * indices 2, 1 and 0.
     */
    private final KeyframeAnimation<Float, Float> copies;
    /**
     * Animated shift added to each copy index before the transform matrix is computed, so
     * fractional offsets place copies between whole steps.
     */
    private final KeyframeAnimation<Float, Float> offset;
    /**
     * Supplies a per-copy matrix through getMatrixForRepeater and the start and end opacities that
     * draw interpolates.
     */
    private final TransformAnimation transform;

    static {
        methodNameSeed = 137;
        RepeaterContent.decodeStateA = 0;
        RepeaterContent.decodeStateB = 1;
        reflectionNameTable = new byte[] {};
        reflectionNameSeed = 197;
        fieldNameTable = new byte[] {};
        fieldNameSeed = 100;
        RepeaterContent.stateA = 0;
        RepeaterContent.stateB = 1;
        RepeaterContent.decodeKey = -5090032830053897227L;
    }

    /**
     * Each float animation is added to the owner's animation list and given this as a listener, so
     * its changes reach onValueChanged; the transform registers its own animations and listener
     * the same way. contentGroup is left null here and is only set by absorbContent.
     */
    public RepeaterContent(final GroupContext groupContext, final ShapeOwner shapeOwner, final RepeaterShape shape) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.groupContext = groupContext;
        this.shapeOwner = shapeOwner;
        this.name = shape.name;
        this.hidden = shape.hidden;
        final FloatValue copiesValue = shape.copies;
        // FloatAnimation wraps the shape's keyframes; its getValue yields the current Float that
        // draw and getPath read.
        this.copies = new FloatAnimation(copiesValue.keyframes);
        shapeOwner.animations.add(this.copies);
        this.copies.listeners.add(this);
        final FloatValue offsetValue = shape.offset;
        this.offset = new FloatAnimation(offsetValue.keyframes);
        shapeOwner.animations.add(this.offset);
        this.offset.listeners.add(this);
        final AnimatableTransform transformValue = shape.transform;
        this.transform = new TransformAnimation(transformValue);
        this.transform.addAnimationsToLayer(shapeOwner);
        this.transform.addListener(this);
    }

    // Decodes a string from the given characters and key through reflectively resolved helpers.
    private static void decodeString(final char[] chars, final int key, final Object[] result) {
        try {
            int ignored = 2 % 2;
            final DecodeState state = new DecodeState();
            state.key = key;
            // Two passes share the index kept in state: the first maps each input char to a long
            // through a reflectively resolved helper and stores it in values, the second narrows
            // each long to a char. state.index is not incremented in this method; only the
            // reflective call after each element can move it, so each loop ends only through that
            // call or a thrown error.
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    int startCounter = RepeaterContent.decodeStateA + 61;
                    RepeaterContent.decodeStateB = startCounter % 128;
                    int startParity = startCounter % 2;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(decoded);
                            int exitCounter = RepeaterContent.decodeStateB + 23;
                            RepeaterContent.decodeStateA = exitCounter % 128;
                            int exitParity = exitCounter % 2;
                            return;
                        }
                        // Keeps only the low 16 bits of each long as the output char.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // Resolved methods are cached under an integer id; on a miss, resolve
                            // is called with lookup arguments built from platform calls and a name
                            // from decodeMethodName, and only the returned Method is used
                            // afterwards.
                            Object method = ReflectionCache.get(791928099);
                            if (method == null) {
                                int lookupType = 4 - TextUtils.indexOf("", '0');
                                char lookupChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                                int lookupOffset = TextUtils.lastIndexOf("", '0') + 613;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, 1116978618, false, decodeMethodName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int counter = RepeaterContent.decodeStateB + 35;
                RepeaterContent.decodeStateA = counter % 128;
                // The parity of the shared counter picks how the helper's result is combined with
                // decodeKey: OR with decodeKey modulo a constant here, XOR with decodeKey mixed
                // with a constant in the other branch.
                if (counter % 2 != 0) {
                    int index = state.index;
                    char current = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.get(632696193);
                        if (method == null) {
                            int lookupType = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            char lookupChar = (char) (41369 - (android.os.Process.myPid() >> 22));
                            int lookupOffset = View.resolveSize(0, 0) + 291;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, 1209421080, false, decodeMethodName(first, second, (byte) (second - 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The call is static (null receiver) with the char widened to int and the
                        // state passed twice; the result is unboxed as a Long, so a helper
                        // returning another type fails with a ClassCastException that the catch
                        // below turns into the error path.
                        value = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = value | RepeaterContent.decodeKey % 1068912130109633061L;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            int lookupType = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char lookupChar = (char) (48 - AndroidCharacter.getMirror('0'));
                            int lookupOffset = 612 - TextUtils.indexOf("", "", 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, 1116978618, false, decodeMethodName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable e) {
                        error = e;
                    }
                }
                else {
                    int index = state.index;
                    char current = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.get(632696193);
                        if (method == null) {
                            int lookupType = KeyEvent.getDeadChar(0, 0) + 5;
                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 41370);
                            int lookupOffset = 291 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, 1209421080, false, decodeMethodName(first, second, (byte) (second - 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = value ^ (RepeaterContent.decodeKey ^ 0xed589eb434a7225L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            int lookupType = 4 - TextUtils.lastIndexOf("", '0', 0);
                            char lookupChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int lookupOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 612;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, 1116978618, false, decodeMethodName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // The next element is reached only when both reflective calls succeeded;
                        // any caught failure falls through to the break below and leaves the outer
                        // loop.
                        continue;
                    }
                    catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            // A failure that has a cause, such as the InvocationTargetException thrown by
            // Method.invoke, is replaced by that cause; otherwise the failure itself propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks the iterator backwards to this instance, then removes every content before it and
     * groups them. Example: with the iterator at the end of [A, B, R, C] and R being this, the
     * first loop stops after stepping back over C and R, the second collects B then A while
     * removing them, the reversal restores [A, B], and the list becomes [R, C].
     */
    @Override
    public final void absorbContent(final ListIterator<Content> contents) {
        int ignored = 2 % 2;
        if (this.contentGroup != null) {
            return;
        }
        // If this instance is absent, the walk ends at the start of the list, the second loop
        // finds nothing before the cursor, and the group is created empty.
        while (contents.hasPrevious()) {
            int searchCounter = RepeaterContent.stateB + 19;
            RepeaterContent.stateA = searchCounter % 128;
            if (searchCounter % 2 != 0) {
                contents.previous();
                throw null;
            }
            if (contents.previous() == this) {
                break;
            }
        }
        final List<Content> absorbed = new ArrayList<>();
        int counter = RepeaterContent.stateA + 43;
        RepeaterContent.stateB = counter % 128;
        int parity = counter % 2;
        while (contents.hasPrevious()) {
            int loopCounter = RepeaterContent.stateA + 71;
            RepeaterContent.stateB = loopCounter % 128;
            int loopParity = loopCounter % 2;
            absorbed.add(contents.previous());
            contents.remove();
        }
        // Items were collected nearest-first while walking backwards; reversing restores their
        // original drawing order.
        Collections.reverse(absorbed);
        // The group takes this repeater's hidden flag and the fixed name "Repeater"; placement of
        // each copy comes from the matrices that draw passes in.
        this.contentGroup = new ContentGroup(this.groupContext, this.shapeOwner, "Repeater", this.hidden, absorbed, null);
    }

    /**
     * Returns the shape name copied in the constructor; the counter arithmetic around it does not
     * affect the result.
     */
    @Override
    public final String getName() {
        int ignored = 2 % 2;
        int counter = RepeaterContent.stateA + 119;
        int next = RepeaterContent.stateB = counter % 128;
        int parity = counter % 2;
        final String name = this.name;
        int exitCounter = next + 95;
        RepeaterContent.stateA = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return name;
    }

    /**
     * Forwards the surrounding contents to the absorbed group, so it throws NullPointerException
     * if absorbContent has not run yet.
     */
    @Override
    public final void setContents(final List<Content> contentsBefore, final List<Content> contentsAfter) {
        int ignored = 2 % 2;
        int counter = RepeaterContent.stateB + 27;
        RepeaterContent.stateA = counter % 128;
        int parity = counter % 2;
        this.contentGroup.setContents(contentsBefore, contentsAfter);
        int exitCounter = RepeaterContent.stateB + 37;
        RepeaterContent.stateA = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    /**
     * Returns the group's outline repeated across the copies, without any parent matrix, unlike
     * draw; a copy count below 1 makes the start index negative and leaves the path empty after
     * the reset.
     */
    @Override
    public final Path getPath() {
        int ignored = 2 % 2;
        // The group path is fetched once and reused for every copy, since Path.addPath appends a
        // transformed copy of its segments rather than keeping a reference.
        final Path groupPath = this.contentGroup.getPath();
        // The reset is needed because the same Path object is returned on every call; without it
        // copies would pile up across calls.
        this.path.reset();
        final float copyCount = this.copies.getValue().floatValue();
        final float offsetValue = this.offset.getValue().floatValue();
        int i = (int) copyCount - 1;
        while (i >= 0) {
            int loopCounter = RepeaterContent.stateA + 9;
            RepeaterContent.stateB = loopCounter % 128;
            if (loopCounter % 2 == 0) {
                this.matrix.set(this.transform.getMatrixForRepeater(i - offsetValue));
                this.path.addPath(groupPath, this.matrix);
                i += 75;
                continue;
            }
            // Here copy i is placed at i plus offset, so with offset 0.5 copy 2 sits at position
            // 2.5.
            this.matrix.set(this.transform.getMatrixForRepeater(i + offsetValue));
            this.path.addPath(groupPath, this.matrix);
            --i;
        }
        final Path result = this.path;
        int counter = RepeaterContent.stateB + 43;
        RepeaterContent.stateA = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Draws the absorbed group once per copy, from the highest index down to 0, so copy 0 is
     * painted last and lands on top. Each copy's matrix is the parent matrix with the copy's
     * repeater matrix applied first, in local space, through preConcat. Opacities are held as
     * percentages, hence the division by 100.
     */
    @Override
    public final void draw(final Canvas canvas, final Matrix parentMatrix, final int alpha, final DrawOptions options) {
        int ignored = 2 % 2;
        int counter = RepeaterContent.stateA + 125;
        RepeaterContent.stateB = counter % 128;
        int parity = counter % 2;
        final float copyCount = this.copies.getValue().floatValue();
        final float offsetValue = this.offset.getValue().floatValue();
        final float startOpacity = this.transform.startOpacity.getValue().floatValue() / 100.0f;
        final float endOpacity = this.transform.endOpacity.getValue().floatValue() / 100.0f;
        for (int i = (int) copyCount - 1; i >= 0; --i) {
            int loopCounter = RepeaterContent.stateA + 97;
            RepeaterContent.stateB = loopCounter % 128;
            int loopParity = loopCounter % 2;
            this.matrix.set(parentMatrix);
            final float copyIndex = i;
            this.matrix.preConcat(this.transform.getMatrixForRepeater(copyIndex + offsetValue));
            // The fade is linear in i / copyCount: with copies 4, start 100 and end 0, copy 3 gets
            // lerp(1, 0, 0.75) = 0.25 and alpha 255 becomes (int) 63.75 = 63, while copy 0 keeps
            // the full start opacity. The division cannot be by zero, since a count below 1 skips
            // the loop.
            final float opacity = MiscUtils.lerp(startOpacity, endOpacity, copyIndex / copyCount);
            this.contentGroup.draw(canvas, this.matrix, (int) (alpha * opacity), options);
        }
    }

    /**
     * Reports the bounds of the absorbed group under the parent matrix only, not the union over
     * copies, so copies moved by the repeater transform can fall outside it.
     */
    @Override
    public final void getBounds(final RectF outBounds, final Matrix parentMatrix, final boolean applyParents) {
        int ignored = 2 % 2;
        int counter = RepeaterContent.stateB + 95;
        RepeaterContent.stateA = counter % 128;
        final int parity = counter % 2;
        this.contentGroup.getBounds(outBounds, parentMatrix, applyParents);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Runs the integrity check against reflectively stored state before invalidating the drawable.
    @Override
    public final void onValueChanged() {
        try {
            int ignored = 2 % 2;
            // Reads a static long through a cached Field; the null receiver in getLong requires
            // the field to be static.
            Object checkField = ReflectionCache.get(-769236370);
            if (checkField == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int lookupType = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                char lookupChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int lookupOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 413;
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] decoded = new Object[1];
                decodeFieldName(first, second, (byte) second, decoded);
                checkField = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, -1081736457, false, (String) decoded[0], null);
            }
            long checkValue = ((Field) checkField).getLong(null);
            char[] valueClassChars = {};
            int valueClassKey = 683 - Color.argb(0, 0, 0, 0);
            Object[] valueClassName = new Object[1];
            decodeString(valueClassChars, valueClassKey, valueClassName);
            // Loads a class by a decoded name and calls its static no-argument method, which must
            // return a Long; that value is the current reading compared below.
            Class<?> valueClass = Class.forName((String) valueClassName[0]);
            char[] valueMethodChars = {};
            int valueMethodKey = 25339 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] valueMethodName = new Object[1];
            decodeString(valueMethodChars, valueMethodKey, valueMethodName);
            long currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
            Object maskField = ReflectionCache.get(-772006933);
            if (maskField == null) {
                int lookupType = 5 - KeyEvent.normalizeMetaState(0);
                char lookupChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int lookupOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 413;
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                Object[] decoded = new Object[1];
                decodeFieldName(first, second, (byte) second, decoded);
                maskField = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, -1134789774, false, (String) decoded[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so the right side is (currentValue minus the low 12
            // bits of the mask field) shifted right by 12; the << 52 >>> 52 pair keeps exactly
            // those 12 bits. Example: current 0x12345 and mask low bits 0x005 give 0x12340 >> 12 =
            // 0x12.
            if (checkValue == currentValue - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                // On a match the stored state array is copied slot by slot into a fresh four-slot
                // array, keeping the entries and slots 2 and 3, and slot 1 gets a value from an
                // xorshift step (shifts 13, 17, 5) seeded from this object's identity hash.
                Object stateField = ReflectionCache.get(-774777496);
                if (stateField == null) {
                    int lookupType = 5 - ExpandableListView.getPackedPositionGroup(0L);
                    char lookupChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int lookupOffset = 413 - (android.os.Process.myTid() >> 22);
                    byte first = (byte) 2;
                    byte second = (byte) (first - 2);
                    Object[] decoded = new Object[1];
                    decodeFieldName(first, second, (byte) second, decoded);
                    stateField = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, -1133398543, false, (String) decoded[0], null);
                }
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[1] = new int[1];
                int[] secondSlot = (int[]) (state[2] = new int[1]);
                int[] thirdSlot = (int[]) (state[3] = new int[1]);
                int storedSecond = ((int[]) storedState[2])[0];
                int storedThird = ((int[]) storedState[3])[0];
                String[] storedEntries = (String[]) storedState[0];
                secondSlot[0] = storedSecond;
                thirdSlot[0] = storedThird;
                state[0] = storedEntries;
                int mixed = ~(System.identityHashCode(this) | 0xfb85d5cb);
                int seed = -1075109338 + (0xc48f0104 | mixed) * -220 + (mixed | 0x40a0004) * 220 + 1118064399;
                int shifted = seed << 13 ^ seed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
                int counter = RepeaterContent.stateB + 81;
                RepeaterContent.stateA = counter % 128;
                int parity = counter % 2;
            }
            else {
                // On a mismatch, a context comes from a static method of a class found by decoded
                // name; a ContextWrapper without a base context is treated as absent, and any
                // other context is replaced by its application context.
                char[] contextClassChars = {};
                int contextClassKey = 23269 - Color.argb(0, 0, 0, 0);
                Object[] contextClassName = new Object[1];
                decodeString(contextClassChars, contextClassKey, contextClassName);
                Class<?> contextHolder = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodKey = 49417 - View.resolveSizeAndState(0, 0, 0);
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodChars, contextMethodKey, contextMethodName);
                Context context = (Context) contextHolder.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    }
                    else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeClassChars = {};
                int codeClassKey = KeyEvent.getDeadChar(0, 0) + 39983;
                Object[] codeClassName = new Object[1];
                decodeString(codeClassChars, codeClassKey, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodChars = {};
                int codeMethodKey = Color.blue(0) + 19139;
                Object[] codeMethodName = new Object[1];
                decodeString(codeMethodChars, codeMethodKey, codeMethodName);
                // An int derived from this object by another reflective static method is passed to
                // the checker together with the context.
                int objectCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                int counter = RepeaterContent.stateB + 35;
                RepeaterContent.stateA = counter % 128;
                int parity = counter % 2;
                byte zero;
                try {
                    Object[] args = new Object[4];
                    args[3] = 1498136687;
                    args[2] = 0;
                    args[1] = objectCode;
                    args[0] = context;
                    zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] checkerClassName = new Object[1];
                    decodeReflectionName(zero, minusOne, (byte) -minusOne, checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    byte tableKey = (byte) (RepeaterContent.reflectionNameSeed & 3);
                    byte tableStart = (byte) -RepeaterContent.reflectionNameTable[7];
                    Object[] checkerMethodName = new Object[1];
                    decodeReflectionName(tableKey, tableStart, zero, checkerMethodName);
                    // The checker takes a Context and three ints and returns a four-slot state
                    // array; an exception it throws is unwrapped from the
                    // InvocationTargetException and rethrown.
                    state = (Object[]) checkerClass.getMethod((String) checkerMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only with a context is the new state written back, together with a fresh long
                // and that long shifted right by 12, into the two fields read at the top. That
                // pair satisfies the comparison there whenever the reading is unchanged: for any
                // V, (V minus its low 12 bits) >> 12 equals V >> 12, so 0x12345 gives 0x12 both
                // ways.
                if (context != null) {
                    Object stateField = ReflectionCache.get(-774777496);
                    if (stateField == null) {
                        int lookupType = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char lookupChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int lookupOffset = 414 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        byte first = (byte) 2;
                        byte second = (byte) (first - 2);
                        Object[] decoded = new Object[1];
                        decodeFieldName(first, second, (byte) second, decoded);
                        stateField = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, -1133398543, false, (String) decoded[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long freshValue;
                    try {
                        char[] freshClassChars = {};
                        int freshClassKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 683;
                        Object[] freshClassName = new Object[1];
                        decodeString(freshClassChars, freshClassKey, freshClassName);
                        Class<?> freshClass = Class.forName((String) freshClassName[0]);
                        char[] freshMethodChars = {};
                        int freshMethodKey = MotionEvent.axisFromString("") + 25340;
                        Object[] freshMethodName = new Object[1];
                        decodeString(freshMethodChars, freshMethodKey, freshMethodName);
                        freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                    }
                    catch (Exception e) {
                        // Any failure while reading the fresh value surfaces as a RuntimeException
                        // with no message and no cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = freshValue;
                    Object valueField = ReflectionCache.get(-772006933);
                    if (valueField == null) {
                        int lookupType = Color.blue(0) + 5;
                        char lookupChar = (char) TextUtils.indexOf("", "", 0);
                        long uptime = SystemClock.uptimeMillis();
                        int lookupOffset = 414 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] decoded = new Object[1];
                        decodeFieldName(first, second, (byte) second, decoded);
                        valueField = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, -1134789774, false, (String) decoded[0], null);
                    }
                    ((Field) valueField).set(null, boxedValue);
                    Long shiftedValue = freshValue >> 12;
                    Object shiftedField = ReflectionCache.get(-769236370);
                    if (shiftedField == null) {
                        int lookupType = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        char lookupChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int lookupOffset = 413 - Color.argb(0, 0, 0, 0);
                        byte second = (byte) zero;
                        Object[] decoded = new Object[1];
                        decodeFieldName(zero, second, (byte) second, decoded);
                        shiftedField = ReflectionCache.resolve(lookupType, lookupChar, lookupOffset, -1081736457, false, (String) decoded[0], null);
                    }
                    ((Field) shiftedField).set(null, shiftedValue);
                }
            }
            // Whether slots 2 and 3 of the state hold the same int decides which branch runs
            // before the redraw.
            int thirdValue = ((int[]) state[3])[0];
            int secondValue = ((int[]) state[2])[0];
            if (secondValue == thirdValue) {
                int counter = RepeaterContent.stateA + 71;
                RepeaterContent.stateB = counter % 128;
                int parity = counter % 2;
                Object[] nextState = new Object[4];
                nextState[1] = new int[1];
                int[] secondSlot = (int[]) (nextState[2] = new int[1]);
                int[] thirdSlot = (int[]) (nextState[3] = new int[1]);
                int previousSeed = ((int[]) state[1])[0];
                int previousSecond = ((int[]) state[2])[0];
                int previousThird = ((int[]) state[3])[0];
                String[] previousEntries = (String[]) state[0];
                secondSlot[0] = previousSecond;
                thirdSlot[0] = previousThird;
                nextState[0] = previousEntries;
                int uptime = (int) SystemClock.uptimeMillis();
                int seed = previousSeed + (~(0xdb57ffff | uptime) * 521 + 1999078598 + (~(~uptime | 0xdb57ffff) | 0x1240d000) * 521);
                int shifted = seed << 13 ^ seed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
            }
            else {
                List entryList = new ArrayList<>();
                String[] entries = (String[]) state[0];
                if (entries != null) {
                    for (int i = 0; i < entries.length; i++) {
                        entryList.add(entries[i]);
                    }
                }
                int[] values = new int[secondValue];
                int last = secondValue - 1;
                values[last] = 1;
                Toast.makeText(null, values[secondValue * last % 2 - 1], 1).show();
                Object[] nextState = new Object[4];
                nextState[1] = new int[1];
                int[] secondSlot = (int[]) (nextState[2] = new int[1]);
                int[] thirdSlot = (int[]) (nextState[3] = new int[1]);
                int previousSeed = ((int[]) state[1])[0];
                int previousSecond = ((int[]) state[2])[0];
                int previousThird = ((int[]) state[3])[0];
                String[] previousEntries = (String[]) state[0];
                secondSlot[0] = previousSecond;
                thirdSlot[0] = previousThird;
                nextState[0] = previousEntries;
                int identityHash = System.identityHashCode(this);
                int masked = ~(~identityHash | 0x1edfd4bd);
                int seed = previousSeed + (1899029836 + (~(0xe1e0aff2 | identityHash) | 0x18170009 | masked) * -470
                        + (~(identityHash | 0xf9f7affb) | masked) * 470);
                int shifted = seed << 13 ^ seed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
            }
            // Requests a redraw so the changed copies, offset or transform value shows on the next
            // frame.
            this.groupContext.invalidateSelf();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Matches the key path against this repeater first, then against each absorbed child that
     * supports key paths, all at the same depth. It reads the group's contents, so absorbContent
     * must have run first.
     */
    @Override
    public final void resolveKeyPath(final KeyPath keyPath, final int depth, final List<KeyPath> accumulator, final KeyPath partialKeyPath) {
        int ignored = 2 % 2;
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, partialKeyPath, this);
        int counter = RepeaterContent.stateB + 55;
        RepeaterContent.stateA = counter % 128;
        int parity = counter % 2;
        for (int i = 0; i < this.contentGroup.contents.size(); i++) {
            int loopCounter = RepeaterContent.stateA + 121;
            RepeaterContent.stateB = loopCounter % 128;
            int loopParity = loopCounter % 2;
            final Content content = this.contentGroup.contents.get(i);
            if (content instanceof KeyPathContent) {
                MiscUtils.resolveKeyPath(keyPath, depth, accumulator, partialKeyPath, (KeyPathContent) content);
            }
        }
    }

    /**
     * Offers the callback to the transform first; when the transform takes the property, nothing
     * else changes. Otherwise REPEATER_COPIES and REPEATER_OFFSET go to the matching float
     * animation, and any other property is ignored.
     */
    @Override
    public final <T> void addValueCallback(final T property, final LottieValueCallback<T> callback) {
        int ignored = 2 % 2;
        int counter = RepeaterContent.stateA + 113;
        RepeaterContent.stateB = counter % 128;
        if (counter % 2 == 0) {
            final boolean applied = this.transform.applyValueCallback(property, callback);
            int trap = 28 / 0;
            if (applied) {
                int exitCounter = RepeaterContent.stateB + 115;
                RepeaterContent.stateA = exitCounter % 128;
                int exitParity = exitCounter % 2;
                return;
            }
        }
        else if (this.transform.applyValueCallback(property, callback)) {
            int exitCounter = RepeaterContent.stateB + 115;
            RepeaterContent.stateA = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return;
        }
        // Properties are compared by identity, so only the exact shared constant objects match.
        if (property == Property.REPEATER_COPIES) {
            // The unchecked cast relies on these two properties carrying Float values.
            this.copies.setValueCallback((LottieValueCallback<Float>) callback);
            return;
        }
        if (property == Property.REPEATER_OFFSET) {
            int branchCounter = RepeaterContent.stateA + 17;
            RepeaterContent.stateB = branchCounter % 128;
            int branchParity = branchCounter % 2;
            this.offset.setValueCallback((LottieValueCallback<Float>) callback);
        }
        int endCounter = RepeaterContent.stateB + 115;
        RepeaterContent.stateA = endCounter % 128;
        int endParity = endCounter % 2;
    }

    // Decodes a reflective method name from the method name table.
    private static String decodeMethodName(final byte start, final short base, final short span) {
        int value = base + 109;
        // Output has 1 - span * 4 bytes. Each byte after the first is the previous byte minus the
        // next table entry, starting from base + 109 and from table index start * 4 + 4; the loop
        // stops once the index -span * 4 has been written.
        int size = span * 4;
        byte[] table = RepeaterContent.methodNameTable;
        int position = start * 4 + 4;
        byte[] decoded = new byte[1 - size];
        int last = 0 - size;
        int written;
        if (table == null) {
            int next = position;
            next++;
            written = 0;
            value = -position + last;
            position = next;
        }
        else {
            written = 0;
        }
        while (true) {
            decoded[written] = (byte) value;
            if (written == last) {
                // String(bytes, 0) is the constructor that fills each char's high byte with 0, so
                // each byte maps to exactly one char.
                return new String(decoded, 0);
            }
            byte delta = table[position];
            written++;
            position++;
            value = -delta + value;
        }
    }

    // Decodes a reflective field name from the field name table.
    private static void decodeFieldName(final short base, final short start, final byte span, final Object[] result) {
        int value = 79 - base * 3;
        int position = start * 4 + 4;
        byte[] table = RepeaterContent.fieldNameTable;
        int size = span * 2 + 1;
        byte[] decoded = new byte[size];
        decode: {
            int delta;
            int written;
            if (table == null) {
                delta = size;
                written = 0;
            }
            else {
                int index = 0;
                written = index + 1;
                decoded[index] = (byte) value;
                if (written == size) {
                    break decode;
                }
                delta = table[position];
            }
            while (true) {
                value += -delta;
                position++;
                int index = written;
                written = index + 1;
                decoded[index] = (byte) value;
                if (written == size) {
                    break;
                }
                delta = table[position];
            }
        }
        result[0] = new String(decoded, 0);
    }

    // Decodes a reflective class or method name from the reflection name table.
    private static void decodeReflectionName(final int lengthKey, final int start, final byte base, final Object[] result) {
        byte[] table = RepeaterContent.reflectionNameTable;
        int value = base * 44 + 76;
        int position = start + 4;
        int size = 8 - lengthKey * 7;
        byte[] decoded = new byte[size];
        int written;
        if (table == null) {
            written = 0;
            value = value + -position - 2;
        }
        else {
            written = 0;
        }
        while (true) {
            position++;
            decoded[written] = (byte) value;
            if (++written == size) {
                result[0] = new String(decoded, 0);
                return;
            }
            value = value + -table[position] - 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
