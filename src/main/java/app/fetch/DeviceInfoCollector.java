/*
 * Collects manufacturer, model, OS, SDK, memory, emulator and app-package details into one
 * DeviceInfo, falling back to placeholder values when a platform call throws. collectDeviceInfo is
 * the entry point: it calls getMemoryInfo, getSystemInfo and getAppInfo, reads Build fields
 * through BuildInfo, and takes the version and package names from the AppInfo. SystemInfo and
 * AppInfo are kept in static fields after their first successful build, so every instance in the
 * process reuses them. Many methods also step the shared static parity counters. Names used for
 * reflective lookups are built at run time by decodeString and the three decode*Name helpers from
 * the static byte and char tables.
 */
package app.fetch;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.synevex.podlytics.error.AppInfo;
import com.synevex.podlytics.error.DeviceInfo;
import com.synevex.podlytics.error.MemoryInfo;
import com.synevex.podlytics.error.SystemInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceInfoCollector {
    /**
     * Source characters for decodeString, filled by initCipher; decodeString reads index offset +
     * position, so offset plus length must stay within this array.
     */
    private static char[] cipherChars;
    /**
     * Passed unchanged as the third argument of the per-character decoding step for every
     * character decodeString produces.
     */
    private static long cipherKey;
    /**
     * Set by the first getSystemInfo call that succeeds; the fallback built in its catch block is
     * returned but never stored, so a later call retries.
     */
    private static SystemInfo systemInfo;
    /**
     * Set by the first getAppInfo call that gets through the package lookups; the fallback AppInfo
     * is not stored, so a failed call is retried next time.
     */
    private static AppInfo appInfo;
    /**
     * Delta table read by decodeLookupName: every byte after the first is the previous value minus
     * the next entry of this array.
     */
    private static final byte[] lookupNameBytes = {};
    private static final int lookupNameConstant;
    // Parity counters of the string decoder: decodeEvenGuard is kept even, decodeOddGuard odd.
    private static int decodeEvenGuard;
    private static int decodeOddGuard;
    /**
     * Delta table read by decodeMemberName; getAppInfo also reads its first entry to build that
     * decoder's arguments.
     */
    private static final byte[] memberNameBytes;
    private static final int memberNameConstant;
    /**
     * Delta table read by decodeMethodName.
     */
    private static final byte[] methodNameBytes;
    private static final int methodNameConstant;
    // Parity counters of the guard checks: evenGuard is kept even, oddGuard odd.
    private static int evenGuard;
    private static int oddGuard;
    /**
     * Read and written only in the static initialiser below.
     */
    private static int initEvenGuard;
    private static int initOddGuard;
    /**
     * Built through the byte constructor; every BuildInfo method is static, so this instance holds
     * no state of its own.
     */
    public static final BuildInfo buildInfo;
    /**
     * Supplies the activity service, the package manager and the package name; only the instance
     * methods use it.
     */
    private final Context context;

    static {
        lookupNameConstant = 52;
        decodeEvenGuard = 0;
        decodeOddGuard = 1;
        memberNameBytes = new byte[]{};
        memberNameConstant = 195;
        methodNameBytes = new byte[]{};
        methodNameConstant = 184;
        evenGuard = 0;
        oddGuard = 1;
        initEvenGuard = 0;
        initOddGuard = 1;
        // Runs during class initialisation, so cipherChars and cipherKey hold their values before
        // any decodeString call can read them.
        initCipher();
        buildInfo = new BuildInfo((byte) 0);
        // With initOddGuard still at its initial 1, initStep is 1 + 39 = 40, so initEvenGuard
        // becomes 40 and the parity test sees 0.
        int initStep = initOddGuard + 39;
        initEvenGuard = initStep % 128;
        if (initStep % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    /**
     * Static readers of android.os.Build fields; each one substitutes "unknown" when the field is
     * null or reading it throws, so callers never receive null.
     */
    public static final class BuildInfo {
        private BuildInfo() {
        }

        public static String getManufacturer() {
            try {
                return Build.MANUFACTURER != null ? Build.MANUFACTURER : "unknown";
            } catch (Exception e) {
                return "unknown";
            }
        }

        public static String getModel() {
            try {
                return Build.MODEL != null ? Build.MODEL : "unknown";
            } catch (Exception e) {
                return "unknown";
            }
        }

        /**
         * Always keeps the "Android " prefix, so a device reporting release 14 yields "Android 14"
         * and a null release yields "Android unknown".
         */
        public static String getOsVersion() {
            try {
                return "Android " + (Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "unknown");
            } catch (Exception e) {
                return "Android unknown";
            }
        }

        public static String getBrand() {
            try {
                return Build.BRAND != null ? Build.BRAND : "unknown";
            } catch (Exception e) {
                return "unknown";
            }
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private no-argument
         * one.
         */
        public BuildInfo(byte b) {
            this();
        }
    }

    /**
     * Nothing is read here; every platform query happens later, when the getters run.
     */
    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    /**
     * The first attempt takes versionName and packageName from the AppInfo returned by getAppInfo.
     * If any step throws, a second DeviceInfo is built from Build fields and the context's package
     * name, with version "unknown", an all-zero MemoryInfo and a brand of "unknown" with the
     * emulator flag off.
     */
    public final DeviceInfo collectDeviceInfo() {
        int zero = 2 % 2;
        DeviceInfo info;
        try {
            // getMemoryInfo and getAppInfo already catch Exception and return fallbacks, so this
            // catch mostly covers failures in getSystemInfo's callers or in the DeviceInfo
            // constructor.
            MemoryInfo memory = getMemoryInfo();
            SystemInfo system = getSystemInfo();
            AppInfo app = getAppInfo();
            String manufacturer = BuildInfo.getManufacturer();
            String model = BuildInfo.getModel();
            String osVersion = BuildInfo.getOsVersion();
            int sdkVersion = getSdkVersion();
            String versionName = app.getVersionName();
            String packageName = app.getPackageName();
            info = new DeviceInfo(manufacturer, model, osVersion, sdkVersion, versionName, packageName, memory, system);
        } catch (Exception e) {
            String manufacturer = BuildInfo.getManufacturer();
            String model = BuildInfo.getModel();
            String osVersion = BuildInfo.getOsVersion();
            int sdkVersion = getSdkVersion();
            // Read straight from the context here because no AppInfo is available on this path.
            String packageName = this.context.getPackageName();
            MemoryInfo memory = new MemoryInfo(0L, 0L, 0L, 0L);
            SystemInfo system = new SystemInfo("unknown", false);
            return new DeviceInfo(manufacturer, model, osVersion, sdkVersion, "unknown", packageName, memory, system);
        }
        int exitStep = evenGuard + 107;
        oddGuard = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 61 / 0;
        }
        return info;
    }

    // Decodes a string from cipherChars through the reflectively resolved cipher steps.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor's index is the only loop counter in both passes below, and nothing in
            // this method increments it; each pass ends only because the reflectively resolved
            // advancer, called with the cursor, moves that index.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one decoded long per output position until the second pass narrows them to
            // chars.
            long[] values = new long[length];
            cursor.index = 0;
            int startStep = decodeOddGuard + 41;
            decodeEvenGuard = startStep % 128;
            int startParity = startStep % 2;
            while (cursor.index < length) {
                int step = decodeEvenGuard + 9;
                decodeOddGuard = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                // Reading beyond cipherChars throws ArrayIndexOutOfBoundsException, which the
                // outer catch passes on through rethrowUnchecked.
                char encoded = cipherChars[offset + position];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Each step is looked up in ReflectionCache by its id, and
                    // ReflectionCache.resolve is called with a decoded name and parameter types
                    // only when that lookup returns null.
                    Object expander = ReflectionCache.get(1308631055);
                    if (expander == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int memberOffset = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char memberKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24833);
                        int memberLength = ExpandableListView.getPackedPositionType(0L) + 245;
                        byte nameBase = (byte) 0;
                        expander = ReflectionCache.resolve(memberOffset, memberKey, memberLength, 597704854, false,
                                decodeLookupName(nameBase, (byte) (nameBase | 6), (byte) -1), new Class[]{int.class});
                    }
                    // First step: the encoded char, widened to int, is expanded into a long by the
                    // resolved static method.
                    expanded = (Long) ((Method) expander).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long positionValue = position;
                long keyValue = cipherKey;
                long decoded;
                try {
                    // Arguments are filled in the order the parameter types list them: expanded
                    // value, position as a long, cipherKey, then the key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = expanded;
                    Object decoder = ReflectionCache.get(425837353);
                    if (decoder == null) {
                        int memberOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                        char memberKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        int memberLength = 503 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte nameBase = (byte) 0;
                        byte nameNext = (byte) (nameBase + 1);
                        decoder = ReflectionCache.resolve(memberOffset, memberKey, memberLength, 1958847408, false,
                                decodeLookupName(nameBase, nameNext, (byte) -nameNext),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) decoder).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Positions are written in order from 0 because position is read from the cursor
                // just before each step.
                values[position] = decoded;
                try {
                    // The advancer receives the same cursor as both arguments.
                    Object[] args = {cursor, cursor};
                    Object advancer = ReflectionCache.get(-795084408);
                    if (advancer == null) {
                        int memberOffset = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char memberKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 20267);
                        int memberLength = 642 - (android.os.Process.myTid() >> 22);
                        byte nameBase = (byte) 0;
                        byte nameCopy = nameBase;
                        advancer = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -1120167663, false,
                                decodeLookupName(nameBase, nameCopy, (byte) (nameCopy - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advancer).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: each stored long is narrowed to a char, which keeps only its low 16
            // bits, so a value of 0x10041 becomes 'A' (0x41).
            char[] chars = new char[length];
            // The index is reset so the second pass starts again at position 0 of values.
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object advancer = ReflectionCache.get(-795084408);
                    if (advancer == null) {
                        int memberOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        char memberKey = (char) (20267 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int memberLength = 642 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte nameBase = (byte) 0;
                        byte nameCopy = nameBase;
                        advancer = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -1120167663, false,
                                decodeLookupName(nameBase, nameCopy, (byte) (nameCopy - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advancer).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The method returns nothing, so the caller reads the decoded string from out[0]; out
            // must have at least one slot.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave a method that declares no
            // throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * System totals come from ActivityManager and heap use from this process's Runtime, each
     * divided by 1,048,576 and truncated to whole mebibytes; for example a totalMem of
     * 3,221,225,472 bytes gives 3072. Any exception yields an all-zero MemoryInfo instead.
     */
    public final MemoryInfo getMemoryInfo() {
        int zero = 2 % 2;
        // Guard step: a constant is added to one counter, the sum modulo 128 goes into the other,
        // and the sum's parity is tested; with oddGuard at 1, the sum is 1 + 97 = 98, so evenGuard
        // becomes 98 and entryParity is 0.
        int entryStep = oddGuard + 97;
        evenGuard = entryStep % 128;
        int entryParity = entryStep % 2;
        MemoryInfo info;
        try {
            // "activity" is the value of Context.ACTIVITY_SERVICE; the cast below throws
            // ClassCastException if another object comes back, which the catch turns into the zero
            // fallback.
            Object systemService = this.context.getSystemService("activity");
            if (entryParity != 0) {
                int trap = 59 / 0;
            }
            ActivityManager activityManager = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            Runtime runtime = Runtime.getRuntime();
            long totalMb = memoryInfo.totalMem / 1048576L;
            long availableMb = memoryInfo.availMem / 1048576L;
            // Used heap is the VM's allocated total minus its free part for this process only, not
            // memory used across the whole device.
            long usedHeapMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
            long thresholdMb = memoryInfo.threshold / 1048576L;
            info = new MemoryInfo(totalMb, availableMb, usedHeapMb, thresholdMb);
        } catch (Exception e) {
            return new MemoryInfo(0L, 0L, 0L, 0L);
        }
        int exitStep = evenGuard + 37;
        oddGuard = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Static and unsynchronised: two threads that find the cache empty at the same time may both
     * build a SystemInfo, and the later assignment wins. Both builds use the same inputs, so
     * either result has the same content.
     */
    public static SystemInfo getSystemInfo() {
        int zero = 2 % 2;
        SystemInfo cached = systemInfo;
        if (cached != null) {
            int odd = oddGuard;
            int firstStep = odd + 73;
            evenGuard = firstStep % 128;
            int firstParity = firstStep % 2;
            int secondStep = odd + 91;
            evenGuard = secondStep % 128;
            int secondParity = secondStep % 2;
            return cached;
        }
        try {
            // The assignment inside the return stores the new value in the cache, and the same
            // object is returned; if getBrand or isEmulator throws, nothing is cached.
            return systemInfo = new SystemInfo(BuildInfo.getBrand(), isEmulator());
        } catch (Exception e) {
            return new SystemInfo("unknown", false);
        }
    }

    /**
     * Returns the cached AppInfo when present. Otherwise it resolves one PackageManager method and
     * its ApplicationPackageManager counterpart, runs a reflective check over them whose result
     * can force the fallback, and then reads PackageInfo and ApplicationInfo for this package. Any
     * Exception gives an uncached fallback AppInfo; other throwables leave through
     * rethrowUnchecked.
     */
    public final AppInfo getAppInfo() {
        try {
            int zero = 2 % 2;
            int entryStep = oddGuard + 15;
            evenGuard = entryStep % 128;
            AppInfo cached;
            if (entryStep % 2 != 0) {
                cached = appInfo;
                int trap = 59 / 0;
                if (cached != null) {
                    return cached;
                }
            } else {
                cached = appInfo;
                if (cached != null) {
                    return cached;
                }
            }
            try {
                // Receives one entry below: the text of the method chosen by the slot value, or
                // null.
                List<String> list = new ArrayList<>();
                // Same value as System.identityHashCode(this), reached through reflection; it is
                // used only as the dividend at the forced failure further down.
                int identity = ((Integer) Class.forName("java.lang.System")
                        .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();
                // Slot 0 is the PackageManager method and slot 1 the ApplicationPackageManager
                // one; both take (String, int) and share one decoded name, since decodeMethodName
                // gets identical arguments both times. A missing method throws
                // NoSuchMethodException and ends in the fallback.
                Method[] methods = new Method[2];
                Class<?> managerClass = Class.forName("android.content.pm.PackageManager");
                byte nameBase = (byte) 0;
                byte nameCount = nameBase;
                byte nameStart = (byte) (nameCount - 1);
                Object[] managerMethodName = new Object[1];
                decodeMethodName(nameBase, nameCount, nameStart, managerMethodName);
                methods[0] = managerClass.getMethod((String) managerMethodName[0], String.class, int.class);
                Class<?> implementationClass = Class.forName("android.app.ApplicationPackageManager");
                Object[] implementationMethodName = new Object[1];
                decodeMethodName(nameBase, nameCount, nameStart, implementationMethodName);
                methods[1] = implementationClass.getMethod((String) implementationMethodName[0], String.class, int.class);
                // The field found under this id is static, read with a null receiver; the scan
                // below runs only while its value is still null, so after one recorded match later
                // calls skip the scan.
                Object hookField = ReflectionCache.get(-26928153);
                if (hookField == null) {
                    int memberOffset = TextUtils.indexOf("", '0') + 6;
                    char memberKey = (char) (Color.blue(0) + 61504);
                    int memberLength = Color.argb(0, 0, 0, 0) + 523;
                    byte memberSeed = memberNameBytes[0];
                    byte memberCopy = memberSeed;
                    Object[] memberName = new Object[1];
                    decodeMemberName(memberSeed, memberCopy, memberCopy, memberName);
                    hookField = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -1815774338, false,
                            (String) memberName[0], null);
                }
                // Integrity check: scans the declared methods once and records the first match.
                if (((Field) hookField).get(null) == null) {
                    // Every declared method of the resolved class is scanned in the order
                    // getDeclaredMethods returns them, which the platform does not guarantee.
                    Method[] declaredMethods = ((Class<?>) ReflectionCache.resolveClass(
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 61504),
                            TextUtils.lastIndexOf("", '0') + 524)).getDeclaredMethods();
                    int methodCount = declaredMethods.length;
                    for (int i = 0; i < methodCount; i++) {
                        int loopStep = oddGuard + 53;
                        evenGuard = loopStep % 128;
                        int loopParity = loopStep % 2;
                        Method method = declaredMethods[i];
                        if (loopParity != 0) {
                            int trap = 17 / 0;
                        }
                        boolean matches;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int ownerOffset = 1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char ownerKey = (char) (MotionEvent.axisFromString("") + 1);
                            int ownerLength = 23 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] ownerName = new Object[1];
                            // First filter: an int property of the method, read through a decoded
                            // getter on a decoded class, is passed to a decoded static boolean
                            // test; methods for which the test returns false are skipped.
                            decodeString(ownerOffset, ownerKey, ownerLength, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            int getterOffset = 23 - MotionEvent.axisFromString("");
                            char getterKey = (char) (android.os.Process.myPid() >> 22);
                            int getterLength = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                            Object[] getterName = new Object[1];
                            decodeString(getterOffset, getterKey, getterLength, getterName);
                            Object[] checkArgs = {((Integer) ownerClass.getMethod((String) getterName[0], (Class<?>[]) null)
                                    .invoke(method, (Object[]) null)).intValue()};
                            int checkOffset = View.MeasureSpec.getSize(0) + 36;
                            char checkKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1006);
                            int checkLength = 26 - View.resolveSize(0, 0);
                            Object[] checkClassName = new Object[1];
                            decodeString(checkOffset, checkKey, checkLength, checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            int testOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62;
                            char testKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int testLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7;
                            Object[] testName = new Object[1];
                            decodeString(testOffset, testKey, testLength, testName);
                            matches = (Boolean) checkClass.getMethod((String) testName[0], int.class).invoke(null, checkArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (!matches) {
                            continue;
                        }
                        // Second filter: the method's return type, read through another decoded
                        // getter, must equal the primitive long class.
                        Class<Long> longType = long.class;
                        Object returnType;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int ownerOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                            char ownerKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int ownerLength = TextUtils.getTrimmedLength("") + 24;
                            Object[] ownerName = new Object[1];
                            decodeString(ownerOffset, ownerKey, ownerLength, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            int getterOffset = TextUtils.getOffsetAfter("", 0) + 70;
                            char getterKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 37991);
                            int getterLength = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] getterName = new Object[1];
                            decodeString(getterOffset, getterKey, getterLength, getterName);
                            returnType = ownerClass.getMethod((String) getterName[0], (Class<?>[]) null)
                                    .invoke(method, (Object[]) null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (!longType.equals(returnType)) {
                            continue;
                        }
                        // Third filter: the decoded getter must give an array of exactly two
                        // parameter types, the first long and the second equal to a class loaded
                        // by name.
                        Object[] parameterTypes;
                        try {
                            int ownerOffset = View.resolveSizeAndState(0, 0, 0);
                            char ownerKey = (char) (-1 - MotionEvent.axisFromString(""));
                            int ownerLength = 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] ownerName = new Object[1];
                            decodeString(ownerOffset, ownerKey, ownerLength, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            int getterOffset = Color.blue(0) + 83;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char getterKey = (char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int getterLength = TextUtils.getOffsetAfter("", 0) + 17;
                            Object[] getterName = new Object[1];
                            decodeString(getterOffset, getterKey, getterLength, getterName);
                            parameterTypes = (Object[]) ownerClass.getMethod((String) getterName[0], (Class<?>[]) null)
                                    .invoke(method, (Object[]) null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The length check runs before the index reads, so a method with fewer
                        // than two parameters cannot cause an out-of-range access.
                        if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                            int typeOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                            char typeKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int typeLength = Drawable.resolveOpacity(0, 0) + 24;
                            Object[] typeName = new Object[1];
                            decodeString(typeOffset, typeKey, typeLength, typeName);
                            if (Class.forName((String) typeName[0]).equals(parameterTypes[1])) {
                                // The matching method is stored in the static field, read back
                                // through the same field, and handed with 0L to the recorder step.
                                Object storeField = ReflectionCache.get(-26928153);
                                if (storeField == null) {
                                    int memberOffset = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char memberKey = (char) (61504
                                            - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    int memberLength = Color.blue(0) + 523;
                                    byte memberSeed = memberNameBytes[0];
                                    byte memberCopy = memberSeed;
                                    Object[] memberName = new Object[1];
                                    decodeMemberName(memberSeed, memberCopy, memberCopy, memberName);
                                    storeField = ReflectionCache.resolve(memberOffset, memberKey, memberLength,
                                            -1815774338, false, (String) memberName[0], null);
                                }
                                ((Field) storeField).set(null, method);
                                Object readField = ReflectionCache.get(-26928153);
                                if (readField == null) {
                                    int memberOffset = 5 - TextUtils.getTrimmedLength("");
                                    char memberKey = (char) (61504
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    int memberLength = 16777739 + Color.rgb(0, 0, 0);
                                    byte memberSeed = memberNameBytes[0];
                                    byte memberCopy = memberSeed;
                                    Object[] memberName = new Object[1];
                                    decodeMemberName(memberSeed, memberCopy, memberCopy, memberName);
                                    readField = ReflectionCache.resolve(memberOffset, memberKey, memberLength,
                                            -1815774338, false, (String) memberName[0], null);
                                }
                                Object storedMethod = ((Field) readField).get(null);
                                try {
                                    Object[] recordArgs = new Object[2];
                                    recordArgs[1] = storedMethod;
                                    recordArgs[0] = 0L;
                                    Object recorder = ReflectionCache.get(-188952040);
                                    if (recorder == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int memberOffset = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                                        char memberKey = (char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 61505);
                                        int memberLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                + 523;
                                        byte memberSeed = memberNameBytes[0];
                                        byte memberCopy = memberSeed;
                                        Object[] memberName = new Object[1];
                                        decodeMemberName(memberSeed, memberCopy, (byte) (memberCopy | 0x26), memberName);
                                        recorder = ReflectionCache.resolve(memberOffset, memberKey, memberLength,
                                                -1726172543, false, (String) memberName[0],
                                                new Class[]{long.class, Method.class});
                                    }
                                    ((Long) ((Method) recorder).invoke(null, recordArgs)).longValue();
                                    // Only the first method that passes all three filters is
                                    // recorded; the scan stops right after the recorder call
                                    // returns.
                                    break;
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                        }
                    }
                }
                // Read again whether or not the scan ran, so on later calls this is the method
                // recorded by an earlier call, or null if none matched.
                Object recordedField = ReflectionCache.get(-26928153);
                if (recordedField == null) {
                    int memberOffset = -16777211 - Color.rgb(0, 0, 0);
                    char memberKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 61505);
                    int memberLength = 523 - KeyEvent.normalizeMetaState(0);
                    byte memberSeed = memberNameBytes[0];
                    byte memberCopy = memberSeed;
                    Object[] memberName = new Object[1];
                    decodeMemberName(memberSeed, memberCopy, memberCopy, memberName);
                    recordedField = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -1815774338, false,
                            (String) memberName[0], null);
                }
                Object recorded = ((Field) recordedField).get(null);
                try {
                    // The checker step receives the recorded value, which may be null when no
                    // method matched.
                    Object[] checkArgs = {recorded};
                    Object checker = ReflectionCache.get(-1931636765);
                    if (checker == null) {
                        int memberOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        char memberKey = (char) (Drawable.resolveOpacity(0, 0) + 61504);
                        int memberLength = 523 - View.resolveSize(0, 0);
                        byte memberSeed = memberNameBytes[0];
                        byte memberCopy = memberSeed;
                        Object[] memberName = new Object[1];
                        decodeMemberName(memberSeed, memberCopy, (byte) (memberCopy + 3), memberName);
                        checker = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -511840390, false,
                                (String) memberName[0], new Class[]{Object.class});
                    }
                    ((Method) checker).invoke(null, checkArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The checksum step receives 0, the two-slot methods array and null in place of
                // the List parameter, and returns a long.
                long checksum;
                try {
                    Object[] hashArgs = new Object[3];
                    hashArgs[2] = null;
                    hashArgs[1] = methods;
                    hashArgs[0] = 0;
                    Object hasher = ReflectionCache.get(-1205559828);
                    if (hasher == null) {
                        int memberOffset = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char memberKey = (char) KeyEvent.normalizeMetaState(0);
                        int memberLength = 493 - View.MeasureSpec.getMode(0);
                        byte memberSeed = memberNameBytes[0];
                        byte memberCopy = memberSeed;
                        Object[] memberName = new Object[1];
                        decodeMemberName(memberSeed, memberCopy, (byte) (memberCopy | 0x26), memberName);
                        hasher = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -712704651, false,
                                (String) memberName[0], new Class[]{int.class, Method[].class, List.class});
                    }
                    checksum = (Long) ((Method) hasher).invoke(null, hashArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Seed, checksum and this object's identity hash are folded into one long by fixed
                // multipliers and bitwise terms; the result depends on all three.
                long seed = -1461629772;
                int identityHashCode = System.identityHashCode(this);
                long factor = -661;
                long identityValue = identityHashCode;
                long mask = -1;
                long invertedSeed = seed ^ mask;
                long invertedChecksum = checksum ^ mask;
                long mixed = factor * seed + factor * checksum
                        + 1324 * (identityValue ^ mask | (invertedSeed | invertedChecksum) ^ mask)
                        + -1324 * ((seed | identityValue) ^ mask | (checksum | identityValue) ^ mask)
                        + 662 * (mask ^ (invertedChecksum | seed) | (invertedSeed | checksum) ^ mask) + 1469252110;
                int myPid = android.os.Process.myPid();
                int invertedPid = ~myPid;
                // Addition binds tighter than &, so the upper 32 bits of mixed are ANDed with the
                // whole sum built from the process id, not just with the first constant.
                int high = (int) (mixed >> 32) & -1375188998 + (~(0x3da7ffdf | invertedPid) | 0x180255cb) * 220
                        + (~(invertedPid | 0x18037fcf) | 0x3da6d5db) * -440 + (myPid | 0x3da7ffdf) * 220;
                int low = (int) mixed;
                int myTid = android.os.Process.myTid();
                int invertedTid = ~myTid;
                // & binds tighter than |, so only low is masked by the sum built from the thread
                // id, and high is ORed in afterwards.
                int result = high | low
                        & 712693621 + (~(invertedTid | 0xfab292f5) | 0x4c680a) * -160
                        + (~(invertedTid | 0x505ce89f) | 0xfab292f5) * 160;
                // The top 8 bits become the flag and the low 24 bits the slot; for example a
                // result of 0x01000001 gives flag 1 and slot 1.
                int flag = result >>> 24;
                int slot = result & 0xffffff;
                int flagged;
                // flaggedCopy always ends up equal to flagged; both are 1 exactly when flag is
                // nonzero.
                if (flag != 0) {
                    int flagStep = oddGuard + 101;
                    evenGuard = flagStep % 128;
                    int flagParity = flagStep % 2;
                    flagged = 1;
                } else {
                    flagged = 0;
                }
                int flaggedCopy;
                if (flagged != 0) {
                    int copyStep = evenGuard + 5;
                    oddGuard = copyStep % 128;
                    int copyParity = copyStep % 2;
                    flaggedCopy = 1;
                } else {
                    flaggedCopy = 0;
                }
                String flaggedMethod = null;
                if (flagged != 0) {
                    int slotStep = oddGuard + 73;
                    int reduced = slotStep % 128;
                    evenGuard = reduced;
                    int slotParity = slotStep % 2;
                    // Slot is masked to 24 bits and so is never negative; only 0 and 1 pick a
                    // method, and any larger slot leaves flaggedMethod null.
                    if (slot < 2) {
                        Method slotMethod = methods[slot];
                        if (slotMethod != null) {
                            reduced += 51;
                            oddGuard = reduced % 128;
                            int reducedParity = reduced % 2;
                            flaggedMethod = slotMethod.toString();
                        }
                    }
                }
                // ArrayList accepts null, so this add succeeds whether or not a method was picked.
                list.add(flaggedMethod);
                // After the unsigned shift flag lies in 0..255, so flag + 6 lies in 6..261 and is
                // never zero; the test below therefore depends only on flaggedCopy.
                flag += 6;
                // A flagged result fails here on purpose and falls back to the default AppInfo.
                if (flag * flaggedCopy != 0) {
                    // (identity - 1) * identity is a product of two consecutive ints, which stays
                    // even even when it overflows, so the modulus is always 0. The division then
                    // throws ArithmeticException before makeText is called, and the outer catch
                    // returns the fallback.
                    Toast.makeText(null, identity / ((identity - 1) * identity % 2), 0).show();
                }
                PackageManager packageManager = this.context.getPackageManager();
                // Both lookups throw PackageManager.NameNotFoundException if the package cannot be
                // found, which the catch turns into the fallback AppInfo.
                PackageInfo packageInfo = packageManager.getPackageInfo(this.context.getPackageName(), 0);
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                String version = versionName == null ? "unknown" : versionName;
                long versionCode;
                // Below API 28 only the int versionCode is available; from API 28
                // getLongVersionCode returns the full long code, whose upper 32 bits hold
                // versionCodeMajor.
                if (Build.VERSION.SDK_INT < 28) {
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = packageInfo.getLongVersionCode();
                    int versionStep = oddGuard + 1;
                    evenGuard = versionStep % 128;
                    int versionParity = versionStep % 2;
                }
                String packageName = this.context.getPackageName();
                long firstInstallTime = packageInfo.firstInstallTime;
                long lastUpdateTime = packageInfo.lastUpdateTime;
                boolean z;
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, set for apps installed in the
                // system image.
                if ((applicationInfo.flags & 1) == 0) {
                    z = false;
                } else {
                    int systemStep = oddGuard + 19;
                    evenGuard = systemStep % 128;
                    int systemParity = systemStep % 2;
                    z = true;
                }
                int targetSdkVersion = applicationInfo.targetSdkVersion;
                int minSdkVersion = applicationInfo.minSdkVersion;
                // The stored and returned objects are the same, so later calls return this AppInfo
                // without repeating the check above.
                return appInfo = new AppInfo(version, versionCode, packageName, firstInstallTime, lastUpdateTime, z,
                        targetSdkVersion, minSdkVersion);
            } catch (Exception e) {
                String packageName = this.context.getPackageName();
                int sdkVersion = Build.VERSION.SDK_INT;
                // Fallback values: version "unknown", version code and install times 0, not a
                // system app, target SDK set to the device's SDK level and minimum SDK 1.
                return new AppInfo("unknown", 0L, packageName, 0L, 0L, false, sdkVersion, 1);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns Build.VERSION.SDK_INT, or 1 if reading it throws.
     */
    private static int getSdkVersion() {
        int zero = 2 % 2;
        int entryStep = oddGuard + 93;
        evenGuard = entryStep % 128;
        int entryParity = entryStep % 2;
        int sdkVersion;
        try {
            sdkVersion = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return 1;
        }
        int exitStep = oddGuard + 21;
        evenGuard = exitStep % 128;
        int exitParity = exitStep % 2;
        return sdkVersion;
    }

    /**
     * Returns true at the first match and false when nothing matches. Fingerprint prefixes are
     * tested first, then substrings of model and manufacturer, then brand together with device,
     * and last an exact product match; every test is case-sensitive.
     */
    private static boolean isEmulator() {
        int zero = 2 % 2;
        int entryStep = oddGuard + 43;
        evenGuard = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean brandGeneric;
        try {
            String fingerprint = Build.FINGERPRINT;
            // Each Build field is checked for null before use, because the StringsKt helpers
            // require a non-null receiver.
            if (fingerprint != null && StringsKt.startsWith(fingerprint, "generic", false)) {
                int matchStep = oddGuard + 25;
                evenGuard = matchStep % 128;
                int matchParity = matchStep % 2;
                return true;
            }
            String fingerprintAgain = Build.FINGERPRINT;
            if (fingerprintAgain != null && StringsKt.startsWith(fingerprintAgain, "unknown", false)) {
                return true;
            }
            String model = Build.MODEL;
            if (model != null) {
                int modelStep = evenGuard + 3;
                oddGuard = modelStep % 128;
                int modelParity = modelStep % 2;
                if (StringsKt.contains((CharSequence) model, (CharSequence) "google_sdk", false)) {
                    return true;
                }
            }
            if (Build.MODEL != null && StringsKt.contains((CharSequence) Build.MODEL, (CharSequence) "Emulator", false)) {
                return true;
            }
            if (Build.MODEL != null && StringsKt.contains((CharSequence) Build.MODEL, (CharSequence) "Android SDK built for x86", false)) {
                return true;
            }
            if (Build.MANUFACTURER != null && StringsKt.contains((CharSequence) Build.MANUFACTURER, (CharSequence) "Genymotion", false)) {
                return true;
            }
            String brand = Build.BRAND;
            // A generic brand alone is not enough; it counts only when the device name also starts
            // with "generic", which is tested below.
            brandGeneric = brand != null && StringsKt.startsWith(brand, "generic", false);
        } catch (Exception e) {
            return false;
        }
        if (brandGeneric) {
            int brandStep = oddGuard + 101;
            evenGuard = brandStep % 128;
            int brandParity = brandStep % 2;
            if (brandParity != 0) {
                try {
                    String device = Build.DEVICE;
                } catch (Exception e) {
                    return false;
                }
                throw null;
            }
            try {
                String device = Build.DEVICE;
                if (device != null && StringsKt.startsWith(device, "generic", false)) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        // Exceptions from this last test are swallowed, so the method falls through to false.
        try {
            if (Intrinsics.areEqual("google_sdk", (Object) Build.PRODUCT)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String getIpAddress() {
        int zero = 2 % 2;
        int entryStep = evenGuard + 29;
        oddGuard = entryStep % 128;
        int entryParity = entryStep % 2;
        String ipAddress;
        try {
            ipAddress = findLocalIpAddress();
        } catch (Exception e) {
            return "0.0.0.0";
        }
        if (ipAddress == null) {
            int odd = oddGuard;
            int missStep = odd + 47;
            evenGuard = missStep % 128;
            if (missStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            odd += 115;
            evenGuard = odd % 128;
            int oddParity = odd % 2;
            return "0.0.0.0";
        }
        return ipAddress;
    }

    private static String findLocalIpAddress() {
        int zero = 2 % 2;
        Enumeration<NetworkInterface> networkInterfaces;
        try {
            networkInterfaces = NetworkInterface.getNetworkInterfaces();
        } catch (Exception e) {
            return null;
        }
        int entryStep = evenGuard + 13;
        oddGuard = entryStep % 128;
        int entryParity = entryStep % 2;
        String hostAddress = null;
        try {
            // The labelled break leaves both loops together as soon as the first qualifying
            // address is found.
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                int interfaceStep = oddGuard + 75;
                evenGuard = interfaceStep % 128;
                int interfaceParity = interfaceStep % 2;
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    int addressStep = evenGuard + 9;
                    oddGuard = addressStep % 128;
                    int addressParity = addressStep % 2;
                    if (addressParity == 0) {
                        address.isLinkLocalAddress();
                        throw null;
                    }
                    if (address.isLinkLocalAddress() || address == null) {
                        continue;
                    }
                    // getHostAddress gives the literal address text without a host name, so the
                    // colon test below separates IPv4 from IPv6 forms.
                    String candidate = address.getHostAddress();
                    // Skips IPv6 addresses.
                    if (candidate != null && !StringsKt.contains((CharSequence) candidate, (CharSequence) ":", false)) {
                        hostAddress = candidate;
                        break search;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (hostAddress == null) {
            return null;
        }
        int foundStep = evenGuard + 111;
        oddGuard = foundStep % 128;
        if (foundStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hostAddress;
    }

    /**
     * Sets both cipher fields; the static initialiser calls it, and calling it again puts the same
     * values back.
     */
    static void initCipher() {
        cipherChars = new char[]{};
        cipherKey = -5617139340797088950L;
    }

    /**
     * Produces count * 3 + 1 bytes: the first is 72 - base, and each later one subtracts the next
     * lookupNameBytes entry, starting at index start + 5. For example count 1 gives four bytes
     * read from three table entries. Values wrap as they are cast to byte, and new String(bytes,
     * 0) maps each byte to the char with that byte's unsigned value.
     */
    private static String decodeLookupName(short count, int base, short start) {
        int last = count * 3;
        int index = start + 4;
        int value = 72 - base;
        byte[] source = lookupNameBytes;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value = last + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            value += -source[index];
        }
    }

    /**
     * Produces count * 2 + 14 bytes: the first is 103 - 2 * base, and each later one subtracts the
     * next methodNameBytes entry, starting at index start + 5; count 0 gives 14 characters. The
     * result is written to out[0], which must have a slot.
     */
    private static void decodeMethodName(int base, int count, short start, Object[] out) {
        int index = start + 4;
        int value = 103 - base * 2;
        int length = count * 2 + 14;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            position = next;
        }
    }

    /**
     * Produces count * 4 + 1 bytes: the first is 111 - offset, and each later one subtracts
     * methodNameBytes' sibling table memberNameBytes, read from index base * 4 + 4 upward. The
     * table must have at least count * 4 entries past that start or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void decodeMemberName(int base, short count, short offset, Object[] out) {
        int value = 111 - offset;
        byte[] source = memberNameBytes;
        int last = count * 4;
        int index = base * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -source[index] + value;
            index++;
            position = next;
        }
    }

    /**
     * T is erased at run time, so the cast performs no check and the original throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw in front of the
     * call so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
