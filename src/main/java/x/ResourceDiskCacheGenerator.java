/*
 * Looks for an already transformed resource in Glide's disk cache and, on a hit, starts a fetcher
 * that reads the cached file. run works through pairs of source key and registered resource class,
 * building a ResourceCacheKey for each and asking the disk cache for a file. On a hit it tries the
 * File model loaders in order until one yields LoadData whose data class has a cache encoder, then
 * starts that fetcher with this object as its DataCallback. Progress is held in instance fields,
 * so repeated run calls resume from the next candidate, and the callbacks forward the result
 * tagged as RESOURCE_DISK_CACHE. stop refreshes state kept in static fields reached through
 * reflection, with names built by the static decoders, before cancelling the fetcher.
 */
package x;

import app.fetch.ReflectionCache;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.engine.DecodeHelper;
import com.bumptech.glide.load.engine.ResourceCacheKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;

/**
 * Acts both as the generator and as the fetcher's data callback, so the same instance that starts
 * a fetch receives its result.
 */
final class ResourceDiskCacheGenerator implements DataFetcherGenerator, ResourceFetcher.DataCallback<Object> {
    /**
     * Static, so every instance and thread steps the same pair; each update stores a sum mod 128,
     * keeping the values in 0 to 127, and several branches read the parity of a sum.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    /**
     * The byte tables feed the string decoders: encodedTableA is read by decodeStringA,
     * encodedTableB by decodeStringC and stop, and seedBytes by decodeShortString.
     */
    private static final byte[] encodedTableA = {};
    private static final int encodedTableAOffset = 49;
    private static final byte[] encodedTableB = {};
    private static final int encodedTableBOffset = 112;
    private static final byte[] seedBytes = {};
    private static final int seedOffset = 210;
    /**
     * Source table for decodeChars; each call maps it through a reflected method into a new local
     * array, so this field keeps its contents.
     */
    private static char[] charTable = {};
    /**
     * Argument passed to the reflected method that yields the per-call subtraction key in
     * decodeChars.
     */
    private static int tableSalt = 434692012;
    /**
     * These flags pick the decodeChars path: useFirstPathFlag is checked first, and useFirstPath
     * only matters when that flag is false.
     */
    private static boolean useFirstPath = true;
    private static boolean useFirstPathFlag = true;
    /**
     * Stepped mod 128 by the second and third decodeChars paths, separately from the counters used
     * by the generator methods.
     */
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    private final DecodeHelper<?> helper;
    private final DataFetcherGenerator.Callback callback;
    /**
     * Index into helper.getCacheKeys(); it only moves forward, so a key pair that has been passed
     * is never revisited.
     */
    private int sourceIndex;
    /**
     * Next position in modelLoaders to try; it is reset to 0 whenever a new cache file is found.
     */
    private int sourceIdIndex;
    /**
     * The last key built in run, whether or not the disk cache held it; both callbacks report it.
     */
    private ResourceCacheKey currentKey;
    /**
     * Null until the first cache hit; run uses the null check to tell whether there is any loader
     * list to try.
     */
    private List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Kept because buildLoadData runs on later loop passes, possibly in a later run call, against
     * the file found earlier.
     */
    private File cacheFile;
    /**
     * Volatile because stop and the callbacks read it, possibly on threads other than the one
     * running run.
     */
    private volatile ModelLoader.LoadData<?> loadData;
    /**
     * Set only on a cache hit, so onDataReady reports the source key that produced the file
     * actually being read.
     */
    private Key sourceKey;
    /**
     * Starts at -1 so the first increment in run selects resource class 0.
     */
    private int modelLoaderIndex = -1;

    /**
     * Stores the helper, which supplies keys, registry, size, options and disk cache, and the
     * callback that receives results; no lookup starts until run is called.
     */
    ResourceDiskCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /**
     * Returns true once a fetcher has started and false when no candidate remains; because
     * progress lives in fields, a later call continues from the next candidate rather than
     * starting over.
     */
    @Override
    public final boolean run() {
        int seed = 2 % 2;
        int step = stateCounterB + 45;
        stateCounterA = step % 128;
        int parity = step % 2;
        // An empty key list means nothing could have been cached, so run returns before touching
        // the registry.
        List<Key> sourceKeys = helper.getCacheKeys();
        boolean empty = sourceKeys.isEmpty();
        boolean started = false;
        if (empty) {
            int emptyStep = stateCounterB + 49;
            stateCounterA = emptyStep % 128;
            if (emptyStep % 2 != 0) {
                throw null;
            }
            return false;
        }
        DecodeHelper<?> loadHelper = helper;
        // The resource classes are those registered for the model class, the requested resource
        // type and the data class; each one forms part of a separate cache key.
        List<Class<?>> resourceClasses = loadHelper.context.registry.getRegisteredResourceClasses(
                loadHelper.model.getClass(), loadHelper.resourceType, loadHelper.dataClass);
        // With no resource classes, a request for File data simply reports no hit, while any other
        // data class has no load path and fails with IllegalStateException.
        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(helper.dataClass)) {
                throw new IllegalStateException(new StringBuilder("Failed to find any load path from ")
                        .append(helper.model.getClass()).append("").append(helper.dataClass).toString());
            }
            return false;
        }
        // The loop alternates between trying loaders for the current cache file and moving to the
        // next key pair, until a fetch starts or the pairs run out.
        while (true) {
            List<ModelLoader<File, ?>> loaders = this.modelLoaders;
            if (loaders != null) {
                int loaderStep = stateCounterB + 97;
                stateCounterA = loaderStep % 128;
                int loaderParity = loaderStep % 2;
                // Loaders remain for the current file only while sourceIdIndex is below the list
                // size; otherwise control falls through to the next key pair.
                if (sourceIdIndex < loaders.size()) {
                    int fetchStep = stateCounterB + 53;
                    stateCounterA = fetchStep % 128;
                    int fetchParity = fetchStep % 2;
                    // Cleared first so a search that starts nothing does not leave LoadData from
                    // an earlier loader in place.
                    loadData = null;
                    // Tries loaders in order until one starts; the parity of the shared counter
                    // can also end the loop early, after which run returns whatever started holds,
                    // false if nothing began.
                    while (!started && sourceIdIndex < this.modelLoaders.size()) {
                        int loopStep = stateCounterB + 43;
                        stateCounterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            break;
                        }
                        // sourceIdIndex advances before buildLoadData runs, so a later run call
                        // continues with the next loader instead of repeating this one; a null
                        // result just moves on.
                        loadData = this.modelLoaders.get(sourceIdIndex++).buildLoadData(cacheFile,
                                helper.width, helper.height, helper.options);
                        if (loadData != null) {
                            DecodeHelper<?> current = helper;
                            Class<?> fetchedClass = loadData.fetcher.getDataClass();
                            // A loader is used only when the registry has a cache encoder for its
                            // fetcher's data class together with the helper's resource type and
                            // data class.
                            if (current.context.registry.getCacheEncoder(fetchedClass, current.resourceType,
                                    current.dataClass) != null) {
                                int readyStep = stateCounterA + 31;
                                int readyCounter = stateCounterB = readyStep % 128;
                                int readyParity = readyStep % 2;
                                int nextStep = readyCounter + 57;
                                stateCounterA = nextStep % 128;
                                int nextParity = nextStep % 2;
                                // The fetch starts with this object as the callback, so its
                                // outcome arrives in onDataReady or onLoadFailed.
                                loadData.fetcher.loadData(helper.priority, this);
                                started = true;
                            }
                        }
                    }
                    return started;
                }
            }
            // Advances the class index first and rolls over to the next source key. With 2 keys
            // and 3 classes the pairs run (0,0), (0,1), (0,2), (1,0), (1,1), (1,2); the next step
            // makes sourceIndex 2 and returns false.
            if (++modelLoaderIndex >= resourceClasses.size()) {
                if (++sourceIndex >= sourceKeys.size()) {
                    return false;
                }
                modelLoaderIndex = 0;
            }
            Key sourceId = sourceKeys.get(sourceIndex);
            Class<?> resourceClass = resourceClasses.get(modelLoaderIndex);
            Transformation transform = helper.getLoadPath(resourceClass);
            // The key combines source key, signature, target width and height, the value from
            // getLoadPath for this class, the class and the options, so the same source at another
            // size maps to a different cache entry.
            currentKey = new ResourceCacheKey(helper.context.arrayPool, sourceId, helper.signature,
                    helper.width, helper.height, transform, resourceClass, helper.options);
            // A null file means no entry for this key; the loop then goes on to the next pair, and
            // the old loader list is already exhausted so it is skipped.
            File file = helper.diskCache.getCache().get(currentKey);
            cacheFile = file;
            if (file != null) {
                sourceKey = sourceId;
                // On a hit, the loaders for this file replace the old list and sourceIdIndex
                // restarts at 0, so the next loop pass tries them.
                this.modelLoaders = helper.context.registry.getModelLoaders(file);
                sourceIdIndex = 0;
            }
        }
    }

    // Builds a string from the shared character table, picking one of three index sources.
    private static void decodeChars(int[] indices, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            int seed = 2 % 2;
            // Holds the result length in first and the write position in second; the reflected
            // step call receives this holder twice.
            IntPairHolder cursor = new IntPairHolder();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each table char is passed through a reflected int-to-char method into a new
                // array before any output is built.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Looks the method up in ReflectionCache by a numeric id and, when
                            // absent, has ReflectionCache.load build it from runtime values and a
                            // name from decodeShortString.
                            Object method = ReflectionCache.get(-1467978344);
                            if (method == null) {
                                int kind = 4 - TextUtils.lastIndexOf("", '0', 0);
                                char tag = (char) (Color.rgb(0, 0, 0) + 16777216);
                                int slot = 533 - (android.os.Process.myPid() >> 22);
                                byte base = (byte) 0;
                                byte shifted = (byte) (base - 1);
                                method = ReflectionCache.load(kind, tag, slot, -987755263, false,
                                        decodeShortString(base, shifted, (byte) (shifted + 1)),
                                        new Class[]{int.class});
                            }
                            // Any failure here, including one thrown by the looked-up method, is
                            // saved and ends the decode block, to be unwrapped and rethrown after
                            // it.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The subtraction key comes from a reflected int method applied to tableSalt; it
                // is fetched once per call and applied to every output char.
                int salt = tableSalt;
                int key;
                try {
                    Object[] args = {salt};
                    Object method = ReflectionCache.get(-1153117265);
                    if (method == null) {
                        int kind = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char tag = (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 19631);
                        int slot = 601 - android.os.Process.getGidForName("");
                        byte base = (byte) (seedOffset & 0xf);
                        byte shifted = (byte) (base - 3);
                        method = ReflectionCache.load(kind, tag, slot, -689654986, false,
                                decodeShortString(base, shifted, (byte) (shifted + 1)), new Class[]{int.class});
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Reads bytes from the end: output char i is table[bytes[n - 1 - i] + offset]
                // minus the key, so with n = 3 the output uses bytes[2], bytes[1], bytes[0] in
                // that order. stop passes null for indices and chars, so it depends on this path
                // being selected.
                if (!!useFirstPathFlag) {
                    cursor.first = bytes.length;
                    char[] result = new char[cursor.first];
                    cursor.second = 0;
                    // Nothing in this loop changes cursor.second except the reflected call that
                    // receives cursor, so that call is what advances the write position and ends
                    // the loop.
                    while (cursor.second < cursor.first) {
                        result[cursor.second] = (char) (table[bytes[cursor.first - 1 - cursor.second] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int kind = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                char tag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int slot = 306 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte base = (byte) 1;
                                byte shifted = (byte) -base;
                                method = ReflectionCache.load(kind, tag, slot, 1186544834, false,
                                        decodeShortString(base, shifted, (byte) (shifted + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Second path, reached only when useFirstPathFlag is false: it reads chars from
                // the end, and the parity of decodeStateB plus 41 picks one of two index formulas
                // for each char.
                if (useFirstPath) {
                    int step = decodeStateA + 99;
                    decodeStateB = step % 128;
                    int parity = step % 2;
                    cursor.first = chars.length;
                    char[] result = new char[cursor.first];
                    cursor.second = 0;
                    while (cursor.second < cursor.first) {
                        int loopStep = decodeStateB + 41;
                        decodeStateA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            result[cursor.second] = (char) (table[chars[cursor.first - cursor.second] + offset] - key);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.get(723082331);
                                if (method == null) {
                                    long elapsed = SystemClock.elapsedRealtime();
                                    int kind = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                                    char tag = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    int slot = 306 - TextUtils.indexOf("", "");
                                    byte base = (byte) 1;
                                    byte shifted = (byte) -base;
                                    method = ReflectionCache.load(kind, tag, slot, 1186544834, false,
                                            decodeShortString(base, shifted, (byte) (shifted + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            result[cursor.second] = (char) (table[chars[cursor.first - 1 - cursor.second] - offset] - key);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.get(723082331);
                                if (method == null) {
                                    int kind = 4 - android.os.Process.getGidForName("");
                                    char tag = (char) KeyEvent.normalizeMetaState(0);
                                    int slot = TextUtils.getOffsetAfter("", 0) + 306;
                                    byte base = (byte) 1;
                                    byte shifted = (byte) -base;
                                    method = ReflectionCache.load(kind, tag, slot, 1186544834, false,
                                            decodeShortString(base, shifted, (byte) (shifted + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Third path over indices: an odd counter step writes one reversed char from
                // table[indices[n - 1 - i] - offset] minus the key and restarts the inner loop at
                // the next position.
                int start = 0;
                cursor.first = indices.length;
                char[] result = new char[cursor.first];
                fill: while (true) {
                    cursor.second = start;
                    while (cursor.second < cursor.first) {
                        int step = decodeStateA + 15;
                        decodeStateB = step % 128;
                        if (step % 2 != 0) {
                            result[cursor.second] = (char) (table[indices[cursor.first - 1 - cursor.second] - offset] - key);
                            start = cursor.second + 1;
                            continue fill;
                        }
                        result[cursor.second] = (char) (table[indices[cursor.first >>> cursor.second] / offset] >> key);
                        cursor.second--;
                    }
                    out[0] = new String(result);
                    return;
                }
            }
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Refreshes the shared state held in reflected fields, then cancels the active fetch.
    @Override
    public final void stop() {
        try {
            int seed = 2 % 2;
            // The stamp field is a static long reached through ReflectionCache; a miss falls back
            // to load with a name from decodeStringA, and the same pattern repeats for every field
            // below.
            Object stampField = ReflectionCache.get(895416910);
            if (stampField == null) {
                int kind = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                char tag = (char) (22773 - Color.red(0));
                int slot = 225 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte base = (byte) 0;
                Object[] name = new Object[1];
                decodeStringA(base, (byte) (base | 0x20), base, name);
                stampField = ReflectionCache.load(kind, tag, slot, 1493080791, false, (String) name[0], null);
            }
            long storedStamp = ((Field) stampField).getLong(null);
            int classOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte[] classBytes = {};
            Object[] className = new Object[1];
            decodeChars(null, classOffset, null, classBytes, className);
            // The clock class and its no-argument method are found by names from decodeChars and
            // invoked statically; the result must be a Long.
            Class<?> clockClass = Class.forName((String) className[0]);
            int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
            byte[] methodBytes = {};
            Object[] methodName = new Object[1];
            decodeChars(null, methodOffset, null, methodBytes, methodName);
            long now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.get(924969582);
            if (baseField == null) {
                int kind = Color.red(0) + 5;
                char tag = (char) (22772 - android.os.Process.getGidForName(""));
                long elapsed = SystemClock.elapsedRealtime();
                int slot = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 224;
                byte base = (byte) 0;
                byte same = (byte) base;
                Object[] name = new Object[1];
                decodeStringA(base, same, (byte) same, name);
                baseField = ReflectionCache.load(kind, tag, slot, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Precedence makes this (now - low12) >> 12, where low12 is the base field's lowest 12
            // bits kept by the shift pair. After a refresh stores base = t and stamp = t >> 12,
            // the test holds exactly while now is between t and t + 4095: t = 5000 gives low12 =
            // 904, and now = 9000 gives 8096 >> 12 = 1, equal to 5000 >> 12.
            if (storedStamp == now - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                int hitStep = stateCounterA + 105;
                stateCounterB = hitStep % 128;
                int hitParity = hitStep % 2;
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int kind = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 22774);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int slot = 226 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    byte base = (byte) 0;
                    byte shifted = (byte) (base + 3);
                    Object[] name = new Object[1];
                    decodeStringA(base, shifted, (byte) (shifted - 3), name);
                    stateField = ReflectionCache.load(kind, tag, slot, 1532478322, false, (String) name[0], null);
                }
                // On a match the cached array is reused: slots 1 and 2 are shared by reference,
                // slots 0 and 3 are copied into fresh one-element int arrays, and slot 4 gets a
                // new value.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int fourthValue = ((int[]) cached[3])[0];
                String[] messages = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                state[1] = messages;
                state[2] = extras;
                // Slot 4 mixes the maximum heap size with constants, then applies an xorshift with
                // shifts 13, 17 and 5.
                int memory = (int) Runtime.getRuntime().maxMemory();
                int inverted = ~memory;
                int mixed = 1760476339 + (~(0x37d6723 | memory) | ~(0xfce7dadd | inverted)) * -406
                        + ~(0x23fd67af | inverted) * -406
                        + (~(memory | 0xdf1abd72) | ~(0xfc8298dc | inverted)) * 406 - 352467259;
                int shuffled = mixed << 13 ^ mixed;
                int spread = shuffled ^ shuffled >>> 17;
                ((int[]) state[4])[0] = spread ^ spread << 5;
                int doneStep = stateCounterA + 61;
                stateCounterB = doneStep % 128;
                int doneParity = doneStep % 2;
            } else {
                // On a mismatch the state is rebuilt, starting from a Context returned by a
                // reflected static method.
                int contextClassOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte[] contextClassBytes = {};
                Object[] contextClassName = new Object[1];
                decodeChars(null, contextClassOffset, null, contextClassBytes, contextClassName);
                Class<?> contextOwner = Class.forName((String) contextClassName[0]);
                int contextMethodOffset = MotionEvent.axisFromString("") + 128;
                byte[] contextMethodBytes = {};
                Object[] contextMethodName = new Object[1];
                decodeChars(null, contextMethodOffset, null, contextMethodBytes, contextMethodName);
                Context context = (Context) contextOwner.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base is treated as no context, because its
                    // getApplicationContext delegates to the missing base and would throw
                    // NullPointerException.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClassOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte[] hashClassBytes = {};
                Object[] hashClassName = new Object[1];
                decodeChars(null, hashClassOffset, null, hashClassBytes, hashClassName);
                Class<?> hashOwner = Class.forName((String) hashClassName[0]);
                int hashMethodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                byte[] hashMethodBytes = {};
                Object[] hashMethodName = new Object[1];
                decodeChars(null, hashMethodOffset, null, hashMethodBytes, hashMethodName);
                // A reflected static method turns this instance into an int that is passed on to
                // the state loader.
                int hash = ((Integer) hashOwner.getMethod((String) hashMethodName[0], Object.class)
                        .invoke(null, this)).intValue();
                try {
                    // The loader receives the context, that int, 0 and a constant, and must return
                    // the new five-slot state array.
                    Object[] args = new Object[4];
                    args[3] = -352467259;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    byte[] table = encodedTableB;
                    // Both the loader class name and its method name come from decodeStringC,
                    // seeded from entry 15 of encodedTableB.
                    byte base = (byte) (table[15] - 1);
                    byte same = (byte) base;
                    Object[] loaderClassName = new Object[1];
                    decodeStringC(base, same, (byte) same, loaderClassName);
                    Class<?> loader = Class.forName((String) loaderClassName[0]);
                    byte index = (byte) table[15];
                    byte sameIndex = (byte) index;
                    Object[] loaderMethodName = new Object[1];
                    decodeStringC(index, sameIndex, (byte) sameIndex, loaderMethodName);
                    state = (Object[]) loader.getMethod((String) loaderMethodName[0], Context.class, int.class,
                            int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // As in decodeChars, a failure from the invoked method is unwrapped to its
                    // cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int kind = (android.os.Process.myPid() >> 22) + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char tag = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22772);
                    float volume = AudioTrack.getMaxVolume();
                    int slot = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 224;
                    byte base = (byte) 0;
                    byte shifted = (byte) (base + 3);
                    Object[] name = new Object[1];
                    decodeStringA(base, shifted, (byte) (shifted - 3), name);
                    stateField = ReflectionCache.load(kind, tag, slot, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long timestamp;
                try {
                    int clockOffset = 127 - TextUtils.getCapsMode("", 0, 0);
                    byte[] clockBytes = {};
                    Object[] clockName = new Object[1];
                    decodeChars(null, clockOffset, null, clockBytes, clockName);
                    Class<?> clock = Class.forName((String) clockName[0]);
                    int readOffset = Drawable.resolveOpacity(0, 0) + 127;
                    byte[] readBytes = {};
                    Object[] readName = new Object[1];
                    decodeChars(null, readOffset, null, readBytes, readName);
                    timestamp = ((Long) clock.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure reading the clock becomes a RuntimeException with neither
                    // message nor cause.
                    throw new RuntimeException();
                }
                Long boxedTimestamp = timestamp;
                Object timestampField = ReflectionCache.get(924969582);
                if (timestampField == null) {
                    long elapsed = SystemClock.elapsedRealtime();
                    int kind = 6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                    char tag = (char) (22773 - TextUtils.getCapsMode("", 0, 0));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int slot = 225 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    byte base = (byte) 0;
                    byte same = (byte) base;
                    Object[] name = new Object[1];
                    decodeStringA(base, same, (byte) same, name);
                    timestampField = ReflectionCache.load(kind, tag, slot, 1518439159, false, (String) name[0], null);
                }
                ((Field) timestampField).set(null, boxedTimestamp);
                Long shiftedTimestamp = timestamp >> 12;
                Object stampTarget = ReflectionCache.get(895416910);
                if (stampTarget == null) {
                    int kind = TextUtils.getTrimmedLength("") + 5;
                    char tag = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22773);
                    int slot = View.MeasureSpec.getMode(0) + 225;
                    byte base = (byte) 0;
                    Object[] name = new Object[1];
                    decodeStringA(base, (byte) (base | 0x20), base, name);
                    stampTarget = ReflectionCache.load(kind, tag, slot, 1493080791, false, (String) name[0], null);
                }
                ((Field) stampTarget).set(null, shiftedTimestamp);
                int storeStep = stateCounterB + 85;
                stateCounterA = storeStep % 128;
                int storeParity = storeStep % 2;
            }
            // Slots 0 and 3 are compared; equal values build a successor array whose slot 4 mixes
            // the previous slot 4 with this object's identity hash through the same xorshift.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                Object[] next = new Object[5];
                int[] nextFirst = (int[]) (next[0] = new int[1]);
                int[] nextFourth = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previous = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] messages = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                nextFirst[0] = firstValue;
                nextFourth[0] = fourthValue;
                next[1] = messages;
                next[2] = extras;
                int identity = System.identityHashCode(this);
                int mixed = previous + ((~(0xc698d40b | identity) | 0x19670080) * -283 + 843409641
                        + ~(identity | 0xdfffd48b) * 283);
                int shuffled = mixed << 13 ^ mixed;
                int spread = shuffled ^ shuffled >>> 17;
                ((int[]) next[4])[0] = spread ^ spread << 5;
            } else {
                // When they differ, the messages from slot 1 are copied into a list, and the array
                // steps that follow always raise an exception: for a positive value, actual *
                // (actual - 1) is even, so the index is -1; zero makes the write at index -1 fail;
                // and a negative value cannot size an array.
                List list = new ArrayList<>();
                String[] messages = (String[]) state[1];
                if (messages != null) {
                    int listStep = stateCounterA + 17;
                    stateCounterB = listStep % 128;
                    int listParity = listStep % 2;
                    for (int index = 0; index < messages.length; index++) {
                        list.add(messages[index]);
                    }
                }
                int[] trap = new int[actual];
                int last = actual - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                Object[] next = new Object[5];
                int[] nextFirst = (int[]) (next[0] = new int[1]);
                int[] nextFourth = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previous = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] stateMessages = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                nextFirst[0] = firstValue;
                nextFourth[0] = fourthValue;
                next[1] = stateMessages;
                next[2] = extras;
                // This successor's slot 4 mixes in the process CPU time instead of the identity
                // hash.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int mixed = previous + (-1742748642 + (~(0xfdf79f73 | cpuTime) | ~(0x1b5f7add | cpuTime)) * 69
                        + (~(cpuTime | 0xa1a7adc) | (~(0xecb29f72 | cpuTime) | 0x11450001)) * -69 + 752949136);
                int shuffled = mixed << 13 ^ mixed;
                int spread = shuffled ^ shuffled >>> 17;
                ((int[]) next[4])[0] = spread ^ spread << 5;
            }
            // Copied to a local because loadData is volatile and could change between the check
            // and the cancel; null means no fetch was started.
            ModelLoader.LoadData<?> current = loadData;
            if (current != null) {
                current.fetcher.cancel();
                int cancelStep = stateCounterA + 97;
                stateCounterB = cancelStep % 128;
                int cancelParity = cancelStep % 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the data with sourceKey as the source, the active fetcher, RESOURCE_DISK_CACHE, and
     * currentKey as the original cache key; it relies on run having set loadData and sourceKey.
     */
    @Override
    public final void onDataReady(Object data) {
        int seed = 2 % 2;
        int step = stateCounterA + 59;
        stateCounterB = step % 128;
        int parity = step % 2;
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, currentKey);
        int doneStep = stateCounterB + 99;
        stateCounterA = doneStep % 128;
        int doneParity = doneStep % 2;
    }

    /**
     * Reports the failure under currentKey with the active fetcher and RESOURCE_DISK_CACHE; the
     * parity of the shared counter picks between two branches that make the same callback call.
     */
    @Override
    public final void onLoadFailed(Exception e) {
        int seed = 2 % 2;
        int step = stateCounterA + 61;
        stateCounterB = step % 128;
        int parity = step % 2;
        DataFetcherGenerator.Callback target = callback;
        if (parity == 0) {
            target.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
            throw null;
        }
        target.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    /**
     * Builds length * 4 + 1 bytes, so length 2 gives 9, starting from 100 - start and subtracting
     * successive seedBytes entries from index position + 5 on; the String(byte[], int) constructor
     * with high byte 0 turns each byte into a char from 0 to 255.
     */
    private static String decodeShortString(short start, short position, int length) {
        int size = length * 4 + 1;
        int index = position + 4;
        byte[] table = seedBytes;
        int value = 100 - start;
        byte[] result = new byte[size];
        int written;
        if (table == null) {
            value += -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            index++;
            if (next == size) {
                return new String(result, 0);
            }
            value += -table[index];
            written = next;
        }
    }

    /**
     * Builds 1 - length * 4 bytes, so length -2 gives 9, starting from 111 - start and adding
     * successive encodedTableA entries from index 4 - position * 2 on.
     */
    private static void decodeStringA(int length, short start, short position, Object[] out) {
        int value = 111 - start;
        int index = 4 - position * 2;
        int size = 1 - length * 4;
        byte[] table = encodedTableA;
        byte[] result = new byte[size];
        int written;
        if (table == null) {
            value = size + index;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            index++;
            written = next;
        }
    }

    /**
     * Builds 98 - 97 * length bytes, so length 0 gives 98 and length 1 gives only the first byte;
     * each later byte is the previous one plus a table entry minus 5, with entries read from
     * position * 97 + 4 on.
     */
    private static void decodeStringC(int position, byte length, short start, Object[] out) {
        int scaledLength = length * 97;
        int value = 99 - start * 26;
        int current = position * 97 + 4;
        byte[] table = encodedTableB;
        byte[] result = new byte[98 - scaledLength];
        int last = 97 - scaledLength;
        decode: {
            int delta;
            int written;
            int cursor;
            if (table == null) {
                delta = value;
                written = 0;
                cursor = current;
            } else {
                int first = 0;
                result[first] = (byte) value;
                written = first + 1;
                if (first == last) {
                    break decode;
                }
                delta = table[current];
                cursor = current;
                current = value;
            }
            while (true) {
                cursor++;
                int slot = written;
                current = current + delta - 5;
                result[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = table[cursor];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Generic erasure makes the cast to T a no-op, so the throwable leaves unchanged while the
     * compiler treats it as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(x) as a terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
