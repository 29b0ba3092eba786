/*
 * MarkerView keeps an optional marker point (x, y, radius) for a host View and paints over the
 * host's own content: first the host draws itself, then a full-size rectangle in backgroundPaint
 * if that paint is not fully transparent, then the marker Drawable centred on the point. setPoint
 * stores the point, replacing a radius that reaches the value computeRadius gives with
 * Float.MAX_VALUE, and getPoint and hasPoint read that marker back. restoreState is a separate
 * path that reads and writes static fields reached through ReflectionCache, using names built at
 * run time by decryptString and the decodeLabel helpers. The static counters stateA, stateB,
 * stateIndex and stateIndexB are stepped modulo 128 by most methods and are shared by every
 * instance.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class MarkerView {

    private static final int keyOffsetB = 102;
    private static final int keyOffsetC = 78;
    private static final int keyOffset = 175;
    /**
     * Source table for decryptString: each entry is passed through a reflected int-to-char method
     * before the input values index into it.
     */
    private static char[] charTable = new char[] {};
    private static final byte[] tableA = new byte[] {};
    private static final byte[] tableD = new byte[] {};
    /**
     * flagB and flagA choose which input array decryptString reads: bytes when flagB is set, the
     * char input when only flagA is set, and the int array when neither is.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Static counters kept in 0..127 by the "% 128" updates; being static, their values depend on
     * calls made through every MarkerView.
     */
    private static int stateB = 1;
    private static int stateIndex = 0;
    private static int stateIndexB = 1;
    private static int stateA = 0;
    /**
     * Passed to a reflected method in decryptString to obtain the per-call charKey subtracted from
     * each decoded char.
     */
    private static int seedValue = 434691975;
    private static final byte[] emptyBytes = new byte[] {};

    /**
     * The host must also be a View, because it is cast to View here and that view is used for
     * size, invalidation and drawing.
     */
    public MarkerView(MarkerHost markerHost) {
        this.host = markerHost;
        this.view = (View) markerHost;
        // Views flagged to skip drawing do not have their drawing callbacks run, so clearing the
        // flag lets draw run.
        this.view.setWillNotDraw(false);
        this.path = new Path();
        this.clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Transparent by default, so draw adds no overlay until a caller gives this public paint a
        // colour with a non-zero alpha.
        this.backgroundPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Drawn by drawMarker centred on point; its bounds must be set by the caller, since only their
     * width and height are used here.
     */
    public Drawable marker;
    public final View view;
    public final MarkerHost host;
    /**
     * Stored radius is Float.MAX_VALUE when the circle covers the view; read it through getPoint
     * to get a real radius.
     */
    public MarkerTypes.MarkerPoint point;
    private final Path path;
    private final Paint clipPaint;
    public final Paint backgroundPaint;
    private boolean visible;

    // Decodes an obfuscated string into result[0].
    private static void decryptString(int[] intergers, int key, char[] input, byte[] bytes, Object[] result) {
        try {
            int guard = 2 % 2;
            IntPairHolder aux = new IntPairHolder();
            // Works on a local copy of charTable; every char is run through a method obtained from
            // ReflectionCache, looked up by id and fetched through ReflectionCache.resolve when
            // the lookup returns null.
            char[] charArray5 = charTable;
            Throwable failure;
            decode:
            {
                if (charArray5 != null) {
                    stateA = (stateB + 89) % 128;
                    char[] tempChars1 = new char[charArray5.length];
                    for (int tempIndex1 = 0; tempIndex1 < charArray5.length; tempIndex1++) {
                        char tempChar = charArray5[tempIndex1];
                        try {
                            Object mapChar = ReflectionCache.lookup(-1467978344);
                            if (mapChar == null) {
                                int argA = View.resolveSize(0, 0) + 5;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char argB = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int argC = MotionEvent.axisFromString("") + 534;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                mapChar = ReflectionCache.resolve(argA, argB, argC, -987755263, false,
                                        decodeLabelC(b, b1, (byte) (b1 + 3)), new Class[] {int.class});
                            }
                            // The reflected method takes an int and returns a Character, so the
                            // char is widened for the call and unboxed on return.
                            tempChar = (Character) ((Method) mapChar).invoke(null, (int) tempChar);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        tempChars1[tempIndex1] = tempChar;
                    }
                    charArray5 = tempChars1;
                }
                int charKey;
                try {
                    Object mapKey = ReflectionCache.lookup(-1153117265);
                    if (mapKey == null) {
                        int argA = AndroidCharacter.getMirror('0') - 43;
                        char argB = (char) (Gravity.getAbsoluteGravity(0, 0) + 19631);
                        int argC = 602 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        mapKey = ReflectionCache.resolve(argA, argB, argC, -689654986, false,
                                decodeLabelC(b, b1, (byte) (b1 + 1)), new Class[] {int.class});
                    }
                    // charKey comes from the same lookup-or-resolve pattern, applied to seedValue,
                    // and is subtracted from every table entry picked below.
                    charKey = (Integer) ((Method) mapKey).invoke(null, seedValue);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                if (!flagB) {
                    if (flagA) {
                        aux.first = input.length;
                        char[] charChar = new char[aux.first];
                        // the reflected helper advances aux.second
                        for (aux.second = 0; aux.second < aux.first; ) {
                            stateA = (stateB + 81) % 128;
                            // Input is read from its last element backwards, so output position i
                            // takes input[length - 1 - i]; that value minus key is the index into
                            // the mapped table.
                            charChar[aux.second] = (char) (charArray5[input[(aux.first - 1) - aux.second] - key] - charKey);
                            try {
                                Object advance = ReflectionCache.lookup(723082331);
                                if (advance == null) {
                                    int argA = View.MeasureSpec.getSize(0) + 5;
                                    char argB = (char) (48 - AndroidCharacter.getMirror('0'));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int argC = 307 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    advance = ReflectionCache.resolve(argA, argB, argC, 1186544834, false,
                                            decodeLabelC(b, b1, (byte) -b1), new Class[] {Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, aux, aux);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                        }
                        result[0] = new String(charChar);
                        return;
                    }
                    // The int-array path fills output the same reversed way, advancing aux.second
                    // itself rather than through the reflected helper.
                    aux.first = intergers.length;
                    char[] charChar1 = new char[aux.first];
                    for (aux.second = 0; aux.second < aux.first; ) {
                        int counter = stateA + 117;
                        stateB = counter % 128;
                        if ((counter % 2) != 0) {
                            charChar1[aux.second] = (char) (charArray5[intergers[(aux.first - 1) - aux.second] - key] - charKey);
                            aux.second = aux.second + 1;
                        } else {
                            charChar1[aux.second] = (char) (charArray5[intergers[aux.first >>> 1 >>> aux.second] - key] % charKey);
                        }
                    }
                    result[0] = new String(charChar1);
                    return;
                }
                // Byte path, used while flagB is set; each step calls the reflected helper with
                // aux to move aux.second forward.
                aux.first = bytes.length;
                char[] charChar2 = new char[aux.first];
                for (aux.second = 0; aux.second < aux.first; ) {
                    int counter = stateB + 7;
                    stateA = counter % 128;
                    if ((counter % 2) != 0) {
                        charChar2[aux.second] = (char) (charArray5[bytes[aux.first / 0 / aux.second] - key] << charKey);
                        try {
                            Object advance = ReflectionCache.lookup(723082331);
                            if (advance == null) {
                                int argA = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                char argB = (char) Color.green(0);
                                int argC = 306 - TextUtils.indexOf("", "", 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                advance = ReflectionCache.resolve(argA, argB, argC, 1186544834, false,
                                        decodeLabelC(b, b1, (byte) -b1), new Class[] {Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, aux, aux);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    } else {
                        charChar2[aux.second] = (char) (charArray5[bytes[(aux.first - 1) - aux.second] + key] - charKey);
                        try {
                            Object advance = ReflectionCache.lookup(723082331);
                            if (advance == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int argA = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                char argB = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int argC = TextUtils.getTrimmedLength("") + 306;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                advance = ReflectionCache.resolve(argA, argB, argC, 1186544834, false,
                                        decodeLabelC(b, b1, (byte) -b1), new Class[] {Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, aux, aux);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                result[0] = new String(charChar2);
                return;
            }
            // A reflected call wraps the thrown exception, so its cause is rethrown in preference
            // to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrowWrapped lets any Throwable, checked or not, leave this method, which declares
            // none.
            throw rethrowWrapped(undeclared);
        }
    }


    /**
     * A null argument clears the marker; otherwise the values are written into the stored point,
     * and the view is invalidated in both cases so the next draw shows the change.
     */
    public final void setPoint(MarkerTypes.MarkerPoint markerPoint) {
        int guard = 2 % 2;
        stateIndexB = (stateIndex + 63) % 128;
        if (markerPoint == null) {
            stateIndexB = ((stateIndex + 35) % 128);
            point = null;
        } else {
            if (point == null) {
                // On the first call a new MarkerPoint is built from the argument, so the caller's
                // own object is not the one stored; later calls overwrite x, y and radius in
                // place.
                point = new MarkerTypes.MarkerPoint(markerPoint);
            } else {
                point.x = markerPoint.x;
                point.y = markerPoint.y;
                point.radius = markerPoint.radius;
            }
            // The 1e-4 margin lets a radius equal to the computed value, or below it by float
            // rounding, count as covering; for a computed 223.6 a radius of 223.6 gives 223.6001
            // >= 223.6, which selects the sentinel.
            float floatA = markerPoint.radius + 1.0E-4f;
            float computeRadius = computeRadius(markerPoint);


            boolean boolValue = floatA >= computeRadius;
            if (!boolValue) {
                stateIndex = (stateIndexB + 41) % 128;
            }
            // a radius covering the whole view is stored as Float.MAX_VALUE
            if (boolValue) {
                point.radius = Float.MAX_VALUE;
                stateIndex = ((stateIndexB + 111) % 128);
            }
        }
        // Runs on both branches, including the null case, so clearing the point also triggers a
        // redraw.
        view.invalidate();
    }

    /**
     * Returns null when no point is set; otherwise a new MarkerPoint built from the stored one, so
     * the sentinel never reaches callers.
     */
    public final MarkerTypes.MarkerPoint getPoint() {
        int guard = 2 % 2;
        if (point == null) {
            stateIndex = ((stateIndexB + 17) % 128);
            return null;
        }
        MarkerTypes.MarkerPoint computeRadiusX = new MarkerTypes.MarkerPoint(point);
        if (computeRadiusX.radius == Float.MAX_VALUE) {
            stateIndex = (((stateIndexB + 63) % 128));
            // The sentinel is swapped for the value computed against the view's current width and
            // height, so the result follows later resizes.
            computeRadiusX.radius = computeRadius(computeRadiusX);
        }
        return computeRadiusX;
    }


    private float computeRadius(MarkerTypes.MarkerPoint p) {
        int guard = 2 % 2;
        stateIndexB = (stateIndex + 27) % 128;
        // The radius depends on the view's present size, so it changes when the view is laid out
        // again.
        float computedRadius = GeometryUtils.distanceToFurthestCorner(p.x, p.y, (float) view.getWidth(), (float) view.getHeight());
        int counter = stateIndexB + 107;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return computedRadius;
    }

    /**
     * Both branches draw the same layers in the same order and differ only in how the static
     * counters move.
     */
    public final void draw(Canvas canvas) {
        int guard = 2 % 2;
        int opacity;
        if (hasPoint()) {
            // Host content goes first so the background rectangle and the marker are painted on
            // top of it.
            host.drawContent(canvas);
            // Alpha 0 means the rectangle would not be visible, so the drawRect call is skipped;
            // any non-zero alpha paints the whole view area.
            opacity = Color.alpha(backgroundPaint.getColor());
            if ((opacity != 0)) {
                canvas.drawRect(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight(), backgroundPaint);
            } else {
                stateIndexB = (stateIndex + 23) % 128;
                stateIndex = (stateIndexB + 39) % 128;
            }
        } else {
            host.drawContent(canvas);
            opacity = Color.alpha(backgroundPaint.getColor());
            int isOpaque = 0;
            if ((opacity != 0)) {
                ++isOpaque;
            }
            if ((isOpaque == 1)) {
                stateIndex = ((stateIndexB + 17) % 128);
                canvas.drawRect(0f, 0f, view.getWidth(), view.getHeight(), backgroundPaint);
                stateIndexB = (stateIndex + 45) % 128;
            }
        }
        // The marker is drawn last, above the host content and the rectangle.
        drawMarker(canvas);
    }

    /**
     * Nothing is drawn when either the marker Drawable or the point is missing.
     */
    private void drawMarker(Canvas canvas) {
        int guard = 2 % 2;
        if (marker == null || point == null) {
            stateIndex = (stateIndexB + 91) % 128;
        } else {
            int counter = stateIndexB + 83;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                Rect bounds = marker.getBounds();
                // Offsets are the point minus half the bounds, so the Drawable's centre lands on
                // the point: bounds 40x20 at point (100, 50) give a translation of (80, 40).
                float measuredWidth = point.x - ((bounds.width())) / 2.0f;
                float measuredHeight = point.y - ((bounds.height())) / 2.0f;
                canvas.translate(measuredWidth, measuredHeight);
                marker.draw(canvas);
                // Undoing the translation returns the canvas to its earlier origin for any drawing
                // that follows.
                canvas.translate(-measuredWidth, -measuredHeight);
            }
        }
    }

    /**
     * True only when a point is stored and its radius is not the Float.MAX_VALUE sentinel, so a
     * circle covering the whole view counts as no point.
     */
    public final boolean hasPoint() {
        int guard = 2 % 2;
        int counter = stateIndex + 29;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 35 / 0;
        }
        if (point == null) {
            return false;
        }
        int doesResult;
        if (point.radius != Float.MAX_VALUE) {
            stateIndexB = (stateIndex + 39) % 128;
            doesResult = 0;
        } else {
            stateIndexB = (stateIndex + 23) % 128;
            doesResult = 1;
        }
        return !((doesResult > 0));
    }


    // Checks cached runtime state through reflection and refreshes it; throws when the check fails.
    public final void restoreState() {
        try {
            int guard = 2 % 2;
            // First value read is a long static field; it is compared below with the current time
            // reading to pick between reusing cached state and building it anew.
            Object shiftedField = ReflectionCache.lookup(-769236370);
            int index = 0;
            if (shiftedField == null) {
                int argA = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                char argB = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                int argC = 413 - (ViewConfiguration.getScrollBarSize() >> 8);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] fieldName = new Object[1];
                decodeLabelA(b, b1, (byte) b1, fieldName);
                shiftedField = ReflectionCache.resolve(argA, argB, argC, -1081736457, false, (String) fieldName[0], null);
            }
            long storedShifted = ((Field) shiftedField).getLong(null);
            int classKey = 127 - (ViewConfiguration.getTapTimeout() >> 16);
            byte[] classBytes = {};
            Object[] className = new Object[1];
            decryptString(null, classKey, null, classBytes, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            int methodKey = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            byte[] methodBytes = {};
            Object[] methodName = new Object[1];
            decryptString(null, methodKey, null, methodBytes, methodName);
            // Current time reading from a method whose class and name are both decoded at run time
            // and called with no arguments.
            long currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.lookup(-772006933);
            if (timeField == null) {
                int argA = ExpandableListView.getPackedPositionChild(0L) + 6;
                char argB = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int argC = KeyEvent.getDeadChar(0, 0) + 413;
                byte b = (byte) 0;
                byte b1 = (byte) (b + 1);
                Object[] fieldName = new Object[1];
                decodeLabelA(b, b1, (byte) (b1 - 1), fieldName);
                timeField = ReflectionCache.resolve(argA, argB, argC, -1134789774, false, (String) fieldName[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so this tests stored == (now - low12) >> 12, where
            // low12 is the low 12 bits of the saved time field; with a saved time of 10000, stored
            // is 2 and low12 is 1808, so the test holds for readings from 10000 to 14095, a window
            // of 4096 units.
            if (storedShifted == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(-774777496);
                if (stateField == null) {
                    int argA = Drawable.resolveOpacity(0, 0) + 5;
                    char argB = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int argC = View.MeasureSpec.getSize(0) + 413;
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 2);
                    Object[] fieldName = new Object[1];
                    decodeLabelA(b, b1, (byte) (b1 - 2), fieldName);
                    stateField = ReflectionCache.resolve(argA, argB, argC, -1133398543, false, (String) fieldName[0], null);
                }
                // Fast path: the names array and the two counters are taken from the cached state
                // array, slots 0, 2 and 3.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[1] = new int[1];
                int[] firstCount = (int[]) (state[2] = new int[1]);
                int[] secondCount = (int[]) (state[3] = new int[1]);
                int cachedFirst = ((int[]) cached[2])[0];
                int cachedSecond = ((int[]) cached[3])[0];
                String[] cachedNames = (String[]) cached[0];
                firstCount[0] = cachedFirst;
                secondCount[0] = cachedSecond;
                state[0] = cachedNames;
                // Slot 1 gets a fresh random value mixed with fixed constants and then scrambled
                // by one round of the 13/17/5 xorshift.
                int randomInt = new Random().nextInt();
                int inverted = ~randomInt;
                int combined = -996252794 + (~(0x4370057 | inverted) | 0x3288d428) * 184 + (randomInt | 0x4000010) * -184
                        + ~(0xcd402b90 | inverted) * 184 - 363556908;
                int shifted1 = combined << 13 ^ combined;
                int shifted2 = shifted1 ^ shifted1 >>> 17;
                ((int[]) state[1])[0] = shifted2 ^ shifted2 << 5;
            } else {
                // Slow path: a Context is fetched through a class and method whose names are
                // decoded at run time.
                int contextClassKey = TextUtils.indexOf("", "", 0) + 127;
                byte[] contextClassBytes = {};
                Object[] contextClassName = new Object[1];
                decryptString(null, contextClassKey, null, contextClassBytes, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int contextMethodKey = TextUtils.indexOf("", '0') + 128;
                byte[] contextMethodBytes = {};
                Object[] contextMethodName = new Object[1];
                decryptString(null, contextMethodKey, null, contextMethodBytes, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    int counter = stateIndexB + 31;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        throw null;
                    }
                    // A ContextWrapper with no base context is treated as no context; any other
                    // non-null context is replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClassKey = TextUtils.getOffsetAfter("", 0) + 127;
                byte[] hashClassBytes = {};
                Object[] hashClassName = new Object[1];
                decryptString(null, hashClassKey, null, hashClassBytes, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodKey = TextUtils.indexOf("", "") + 127;
                byte[] hashMethodBytes = {};
                Object[] hashMethodName = new Object[1];
                decryptString(null, hashMethodKey, null, hashMethodBytes, hashMethodName);
                // An int is computed from this object by a decoded static method taking an Object,
                // and passed on to the loader.
                int hashValue = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();

                try {
                    // Loader arguments are context, that int, 0 and a fixed constant, matching the
                    // Context, int, int, int signature requested below.
                    Object[] args = new Object[4];
                    args[3] = -363556908;
                    args[2] = 0;
                    args[1] = hashValue;
                    args[0] = context;
                    byte[] table = tableD;
                    byte b = (byte) -table[45];
                    byte b1 = (byte) b;
                    Object[] loaderClassName = new Object[1];
                    decodeLabelB(b, b1, (byte) b1, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte b2 = (byte) (table[45] + 1);
                    byte b3 = (byte) b2;
                    Object[] loaderMethodName = new Object[1];
                    decodeLabelB(b2, b3, (byte) b3, loaderMethodName);
                    // The loader's class and method names come from decodeLabelB using tableD[45];
                    // its Object[] result becomes the state checked below.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable throwable2) {
                    // As in decryptString, the cause of a wrapped reflective failure is rethrown
                    // rather than the wrapper.
                    Throwable cause = throwable2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable2;
                }

                // State and timestamps are written back only when a context was found; with a null
                // context nothing is stored, so the next call takes the slow path again.
                if (context != null) {
                    Object stateField = ReflectionCache.lookup(-774777496);
                    if (stateField == null) {
                        int argA = 4 - TextUtils.lastIndexOf("", '0');
                        char argB = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int argC = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 413;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 2);
                        Object[] fieldName = new Object[1];
                        decodeLabelA(b, b1, (byte) (b1 - 2), fieldName);
                        stateField = ReflectionCache.resolve(argA, argB, argC, -1133398543, false, (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long updatedValue1;
                    try {
                        int timeClassKey = TextUtils.indexOf("", "") + 127;
                        byte[] timeClassBytes = {};
                        Object[] timeClassName = new Object[1];
                        decryptString(null, timeClassKey, null, timeClassBytes, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int timeMethodKey = 126 - ExpandableListView.getPackedPositionChild(0L);
                        byte[] timeMethodBytes = {};
                        Object[] timeMethodName = new Object[1];
                        decryptString(null, timeMethodKey, null, timeMethodBytes, timeMethodName);
                        updatedValue1 = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long storedTime = updatedValue1;
                    Object newTimeField = ReflectionCache.lookup(-772006933);
                    if (newTimeField == null) {
                        int argA = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        char argB = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int argC = 412 - TextUtils.lastIndexOf("", '0', 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] fieldName = new Object[1];
                        decodeLabelA(b, b1, (byte) (b1 - 1), fieldName);
                        newTimeField = ReflectionCache.resolve(argA, argB, argC, -1134789774, false, (String) fieldName[0], null);
                    }
                    ((Field) newTimeField).set(null, storedTime);
                    Long result1 = updatedValue1 >> 12;
                    Object newShiftedField = ReflectionCache.lookup(-769236370);
                    if (newShiftedField == null) {
                        int argA = 5 - KeyEvent.keyCodeFromString("");
                        char argB = (char) (TextUtils.indexOf("", '0') + 1);
                        float minVolume = AudioTrack.getMinVolume();
                        int argC = 413 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] fieldName = new Object[1];
                        decodeLabelA(b, b1, (byte) b1, fieldName);
                        newShiftedField = ReflectionCache.resolve(argA, argB, argC, -1081736457, false, (String) fieldName[0], null);
                    }
                    ((Field) newShiftedField).set(null, result1);
                }
            }
            // State slots are 0 names, 1 mixed int, 2 and 3 single-element int counters; equal
            // counters end the method normally.
            int expected = ((int[]) state[3])[0];
            if (((int[]) state[2])[0] == expected) {
                int counter = stateIndex + 45;
                stateIndexB = counter % 128;
                Object[] refreshed = new Object[4];
                refreshed[1] = new int[1];
                int[] firstCopy = (int[]) (refreshed[2] = new int[1]);
                int[] secondCopy = (int[]) (refreshed[3] = new int[1]);
                int token = ((int[]) state[1])[0];
                int first = ((int[]) state[2])[0];
                int second = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[0];
                firstCopy[0] = first;
                secondCopy[0] = second;
                refreshed[0] = stateNames;
                // The refreshed copy mixes slot 1 with the process start uptime and runs the same
                // xorshift round.
                int startInverted = ~(int) android.os.Process.getStartUptimeMillis();
                int mixed = token + (-805488666 + (~(startInverted | 0x3915547c) | 0x20a2b81) * -160
                        + (~(startInverted | 0x21e7fb5) | 0x3915547c) * 160);
                int step1 = mixed << 13 ^ mixed;
                int step2 = step1 ^ step1 >>> 17;
                ((int[]) refreshed[1])[0] = step2 ^ step2 << 5;
                return;
            }
            List<String> collected = new ArrayList<>();
            // On unequal counters the names in slot 0 are gathered, if present, before the method
            // ends by throwing.
            String[] names = (String[]) state[0];
            if (names != null) {
                for (; index < names.length; index++) {
                    stateIndex = (stateIndexB + 121) % 128;
                    collected.add(names[index]);
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrowWrapped(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowWrapped(Throwable throwable) throws T {
        // The unchecked cast to T means no checked exception must be declared; the
        // RuntimeException return type lets callers write "throw rethrowWrapped(x)" so the
        // compiler sees the path end, though this method never returns normally.
        throw (T) throwable;
    }

    // Builds a name from tableA into result[0].
    private static void decodeLabelA(byte offset, short keyA, short keyB, Object[] result) {
        // Output has offset * 2 + 1 bytes; the first is 79 - 3 * keyA, and each later one
        // subtracts the next tableA entry, read from index 3 - 3 * keyB + 1 onward.
        int keyValue = 79 - keyA * 3;
        int divider = 3 - keyB * 3;
        int last = offset * 2;
        byte[] inputBytes1 = tableA;
        byte[] output = new byte[last + 1];
        int loopIndex;
        if (inputBytes1 == null) {
            keyValue = last + -divider;
            loopIndex = 0;
        } else {
            loopIndex = 0;
        }
        while (true) {
            // The byte is written before the end check, so the last position is filled before the
            // string is built.
            output[loopIndex] = (byte) keyValue;
            if (loopIndex == last) {
                // The (bytes, 0) String constructor sets each char to the byte's unsigned value
                // with a zero high byte.
                result[0] = new String(output, 0);
                return;
            }
            divider++;
            loopIndex++;
            keyValue += -inputBytes1[divider];
        }
    }

    // Builds a name from tableD into result[0].
    private static void decodeLabelB(short offset, int keyA, int keyB, Object[] result) {
        // Output has offset * 105 + 1 bytes starting from 79 + 20 * keyB; tableD is read from
        // index 108 - 105 * keyA + 1 onward.
        int divider = 108 - keyA * 105;
        byte[] inputBytes1 = tableD;
        int length = offset * 105 + 1;
        int keyValue = keyB * 20 + 79;
        byte[] output = new byte[length];
        int loopIndex;
        if (inputBytes1 == null) {
            loopIndex = 0;
            keyValue = keyValue + -divider - 5;
        } else {
            loopIndex = 0;
        }
        while (true) {
            divider++;
            int next = loopIndex + 1;
            output[loopIndex] = (byte) keyValue;
            if (next == length) {
                result[0] = new String(output, 0);
                return;
            }
            byte step = inputBytes1[divider];
            loopIndex = next;
            // Each following byte is the previous one minus the next tableD entry minus 5.
            keyValue = keyValue + -step - 5;
        }
    }

    // Builds a name from emptyBytes.
    private static String decodeLabelC(int game1, short game2, int game3) {
        byte[] inputBytes2 = emptyBytes;
        // With game1 0, as every caller passes, length is 1, so the loop writes the single byte
        // game3 + 98 and returns before reading emptyBytes.
        int length = 1 - game1 * 3;
        int value = game3 + 98;
        int position = game2 + 4;
        byte[] output = new byte[length];
        int i;
        if (inputBytes2 == null) {
            i = 0;
            value = position + value;
        } else {
            i = 0;
        }
        while (true) {
            // Values are narrowed to byte, so only their low 8 bits reach the string.
            output[i] = (byte) value;
            if (++i == length) {
                return new String(output, 0);
            }
            position++;
            value = inputBytes2[position] + value;
        }
    }

    /**
     * Implemented by the View given to the constructor; draw calls drawContent first on every
     * draw.
     */
    public interface MarkerHost {
        boolean isReady();
        void drawContent(Canvas canvas);
    }


}
