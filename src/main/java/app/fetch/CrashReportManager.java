/*
 * Turns stored crash reports into upload tasks and builds the pieces of an event payload.
 * uploadReports loads entries from the report store, fills in a missing installation id and auth
 * token through prepareReport, enqueues each entry with the uploader and joins the resulting
 * tasks. buildEvent adds log text and sorted custom and internal keys to an event, attachThreads
 * adds rollout assignments, toExitEvent copies an ApplicationExitInfo and its trace text, and
 * findMatchingExit picks an exit record for a session by comparing timestamps with the session's
 * start-time file. Many methods advance static counters shared by every instance with no
 * synchronization, and several resolve classes, methods and fields by reflection from names
 * decoded out of the static tables.
 */
package app.fetch;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

/**
 * Manages the reporting of crashes.
 */
public final class CrashReportManager {
    /**
     * Byte table read by decodeMethodName; from the second output byte on, each output byte is the
     * previous one minus the next entry of this table.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_KEY;
    /**
     * Counters advanced by decodeChars; each new value is a sum taken modulo 128, so it stays in
     * 0..127, and the parity of the sum picks the start index of the reverse pass.
     */
    private static int cipherRound;
    private static int cipherStep;
    /**
     * Table read by decodeName, whose bytes are added to the running value; attachThreads also
     * reads entries 14 and 5 from it directly as decodeName arguments, so the table must hold at
     * least 15 entries when that path runs.
     */
    private static final byte[] NAME_DATA;
    private static final int NAME_KEY;
    /**
     * Table read by decodeFieldName; each entry is subtracted from the running byte value to give
     * the next output byte.
     */
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_KEY;
    /**
     * Counters advanced by the report methods; each write is a sum modulo 128, and each method
     * reads one and writes the other.
     */
    private static int flowState;
    private static int flowNext;
    /**
     * Passed as the second int argument to the per-character method that decodeChars invokes, so
     * changing it changes every string that decodeChars produces.
     */
    private static int charKey;
    final ReportTask reportTask;
    /**
     * Supplies the stored report entries for uploadReports and, through its fileStore, the session
     * directories that findMatchingExit reads.
     */
    final ReportStore reportStore;
    /**
     * Its sender turns each prepared entry into a queued upload whose task uploadReports chains
     * and joins.
     */
    private final ReportUploader reportUploader;
    final LogCollector logCollector;
    final ConfigStore configStore;
    /**
     * Source of the installation id and auth token that prepareReport uses when an entry lacks
     * either of them.
     */
    private final SettingsProvider settingsProvider;
    private final FileWriter fileWriter;

    static {
        // Static initial values: both counter pairs start at 0 and 1 and are then changed only by
        // the methods below.
        METHOD_NAME_KEY = 136;
        cipherRound = 0;
        cipherStep = 1;
        NAME_DATA = new byte[]{};
        NAME_KEY = 154;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_KEY = 20;
        flowState = 0;
        flowNext = 1;
        charKey = 1843926396;
    }

    // Decodes an obfuscated character array into a string stored in out[0].
    private static void decodeChars(char[] data, int length, int rotation, boolean reverse, int offset, Object[] out) {
        // Builds the string in three passes: each slot first gets data[i] plus offset, then that
        // char is replaced by the result of a reflectively resolved static method called with the
        // char and charKey; after that the array is optionally rotated and optionally reversed.
        try {
            int i = 2 % 2;
            // Holds the loop index (position), the current table entry (value) and the rotation
            // amount (shift); it is passed as both arguments of the second reflective call in each
            // pass, and nothing else here increments position, so the loops rely on that call to
            // move it forward.
            TripleInt state = new TripleInt();
            char[] result = new char[length];
            state.position = 0;
            Throwable failure;
            decode: while (true) {
                if (state.position < length) {
                    int step = cipherRound + 89;
                    cipherStep = step % 128;
                    int parity = step % 2;
                    state.value = data[state.position];
                    // The offset is added before the reflective transform; for example an offset
                    // of 115 and a table value of 3 give char 118 as the method's input.
                    result[state.position] = (char) (offset + state.value);
                    int index = state.position;
                    char current = result[index];
                    int key = charKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // When ReflectionCache.get returns null, the Method is obtained from
                        // ReflectionCache.resolve using values computed from platform calls on
                        // zero or empty inputs, a fixed key and a name from decodeMethodName.
                        Object method = ReflectionCache.get(-864649705);
                        if (method == null) {
                            int kind = TextUtils.lastIndexOf("", '0') + 8;
                            char tag = (char) (11518 - ExpandableListView.getPackedPositionChild(0L));
                            int size = TextUtils.indexOf("", '0', 0, 0) + 354;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(kind, tag, size, -1579802994, false,
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        // The boxed Character result is unboxed here; any Throwable from lookup or
                        // invoke is stored in failure and the loop exits to the rethrow after the
                        // labelled block.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The transformed char overwrites the slot that held data[i] plus offset, so
                    // result holds final characters before the rotation pass.
                    result[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-92812012);
                        if (method == null) {
                            int kind = ExpandableListView.getPackedPositionType(0L) + 5;
                            char tag = (char) (Drawable.resolveOpacity(0, 0) + 59748);
                            int size = 453 - TextUtils.getCapsMode("", 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(kind, tag, size, -1747473011, false,
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int next = cipherStep + 35;
                    cipherRound = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Rotates left by rotation places: chars from index shift to the end move to the
                // front and the first shift chars move to the back, so "abcde" with rotation 2
                // becomes "cdeab"; rotation must not exceed length, or the negative copy length
                // makes arraycopy throw.
                if (rotation > 0) {
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                }
                // Writes result back to front into a new array, starting at index 0 or 1 depending
                // on the parity of the counter sum; the loop again depends on the reflective call
                // to advance position.
                if (reverse) {
                    int step = cipherRound + 23;
                    cipherStep = step % 128;
                    char[] reversed;
                    if (step % 2 == 0) {
                        reversed = new char[length];
                        state.position = 1;
                    } else {
                        reversed = new char[length];
                        state.position = 0;
                    }
                    while (state.position < length) {
                        reversed[state.position] = result[length - state.position - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-92812012);
                            if (method == null) {
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int kind = 4 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                                char tag = (char) (ExpandableListView.getPackedPositionType(0L) + 59748);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int size = 453 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(kind, tag, size, -1747473011, false,
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves both loops at once so a failure during the reverse pass is
                            // handled by the same rethrow code as a failure in the first pass.
                            break decode;
                        }
                    }
                    result = reversed;
                }
                // The single result is returned through out[0] because the method itself is void.
                out[0] = new String(result);
                return;
            }
            // Reflection wraps exceptions thrown by the invoked code, so the cause is rethrown
            // when present and the wrapper only when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables pass out of this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the collaborators; several fields are package-visible, so other classes in the
     * package can reach the store, log collector and config store of an instance.
     */
    CrashReportManager(ReportTask reportTask, ReportStore reportStore, ReportUploader reportUploader, LogCollector logCollector, ConfigStore configStore, SettingsProvider settingsProvider, FileWriter fileWriter) {
        this.reportTask = reportTask;
        this.reportStore = reportStore;
        this.reportUploader = reportUploader;
        this.logCollector = logCollector;
        this.configStore = configStore;
        this.settingsProvider = settingsProvider;
        this.fileWriter = fileWriter;
    }

    /**
     * Uploads stored reports: with str null every entry is sent, otherwise only entries whose
     * session id equals str; each entry is prepared, enqueued with the sender, continued on
     * executor with a ReportCallback for this instance, and all continuations are joined by
     * Tasks2.whenAll.
     */
    public final Task<Void> uploadReports(Executor executor, String str) {
        int i = 2 % 2;
        List<ReportEntry> reports = this.reportStore.loadReports();
        List tasks = new ArrayList<>();
        Iterator<ReportEntry> iterator = reports.iterator();
        while (iterator.hasNext()) {
            int step = flowState + 109;
            flowNext = step % 128;
            if (step % 2 == 0) {
                ReportEntry skipped = iterator.next();
                throw null;
            }
            ReportEntry reportEntry = iterator.next();
            // For example with str "abc" and entries for sessions "abc" and "xyz", only the "abc"
            // entry is enqueued; with str null both are.
            if (str != null && !str.equals(reportEntry.getSessionId())) {
                continue;
            }
            ReportUploader uploader = this.reportUploader;
            ReportEntry prepared = prepareReport(reportEntry);
            // The flag tells the sender whether a specific session was requested; it is true
            // exactly when str is non-null.
            boolean z = str != null;
            tasks.add(uploader.sender.enqueueReport(prepared, z).task.continueWith(executor, new ReportCallback(this)));
        }
        Task<Void> result = Tasks2.whenAll(tasks);
        int next = flowNext + 23;
        flowState = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Returns the entry unchanged when both installation id and auth token are present; if either
     * is missing, both are taken from settingsProvider and a new entry is built with the same
     * session id and report file.
     */
    private ReportEntry prepareReport(ReportEntry reportEntry) {
        int i = 2 % 2;
        int step = flowNext + 29;
        flowState = step % 128;
        int parity = step % 2;
        if (reportEntry.getReport().getInstallationId() != null && reportEntry.getReport().getAuthToken() != null) {
            int next = flowNext + 93;
            flowState = next % 128;
            int nextParity = next % 2;
            return reportEntry;
        }
        ExitReportOptions ids = this.settingsProvider.fetchIds(true);
        // Both values are overwritten even if one of them was already set, so a report with only
        // an installation id gets the provider's installation id as well.
        CrashEvent report = reportEntry.getReport().withInstallationId(ids.installationId).withAuthToken(ids.authToken);
        String sessionId = reportEntry.getSessionId();
        File file = reportEntry.getReportFile();
        return new ReportEntryImpl(report, sessionId, file);
    }

    /**
     * Copies the event into a builder, attaches the collected log text when there is any, and
     * rebuilds the app section with custom and internal keys, each sorted by toSortedEntries; the
     * input event is not modified.
     */
    static CrashEvent.Session.Event buildEvent(CrashEvent.Session.Event event, LogCollector logCollector, ConfigStore configStore, Map<String, String> reportOverrideCustomKeys) {
        int i = 2 % 2;
        int step = flowNext + 9;
        flowState = step % 128;
        int parity = step % 2;
        CrashEvent.Session.Event.Builder builder = event.toBuilder();
        String log = logCollector.logStore.getLogAsString();
        // A null log means nothing to attach; the event keeps whatever log it had and only a debug
        // line is written.
        if (log != null) {
            builder.setLog(CrashEvent.Session.Event.Log.builder().setContent(log).build());
            int next = flowNext + 99;
            flowState = next % 128;
            int nextParity = next % 2;
        } else {
            Logger.getInstance().debug("No log data to include with this event.");
        }
        // Custom keys come from the config store merged with the per-report overrides, and
        // internal keys from the current reference held by its internal key store.
        List<CrashEvent.CustomAttribute> customKeys = toSortedEntries(configStore.getCustomKeys(reportOverrideCustomKeys));
        List<CrashEvent.CustomAttribute> internalKeys = toSortedEntries(configStore.internalKeys.keysReference.getReference().getKeys());
        // The app section is rebuilt when either key list is non-empty; when both are empty the
        // event's app section is kept as it was.
        if (customKeys.isEmpty()) {
            int next = flowNext + 29;
            flowState = next % 128;
            if (next % 2 != 0) {
                internalKeys.isEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            if (!internalKeys.isEmpty()) {
                builder.setApp(event.getApp().toBuilder().setCustomKeys(customKeys).setInternalKeys(internalKeys).build());
            }
        } else {
            builder.setApp(event.getApp().toBuilder().setCustomKeys(customKeys).setInternalKeys(internalKeys).build());
        }
        return builder.build();
    }

    /**
     * Returns the event with rollout assignments from the config store; each RolloutEntry becomes
     * one RolloutAssignment with its rollout id, variant id, parameter key, parameter value and
     * template version. Between building the list and returning, it runs a reflective state check
     * over static fields.
     */
    final CrashEvent.Session.Event attachThreads(CrashEvent.Session.Event event, ConfigStore configStore) {
        try {
            int i = 2 % 2;
            List<RolloutEntry> rollouts = configStore.rollouts.getAssignments();
            List<CrashEvent.Session.Event.RolloutAssignment> assignments = new ArrayList<>();
            for (int index = 0; index < rollouts.size(); index++) {
                RolloutEntry rollout = rollouts.get(index);
                assignments.add(CrashEvent.Session.Event.RolloutAssignment.builder()
                        .setVariant(CrashEvent.Session.Event.RolloutAssignment.Variant.builder()
                                .setRolloutId(rollout.getRolloutId()).setVariantId(rollout.getVariantId()).build())
                        .setParameterKey(rollout.getParameterKey()).setParameterValue(rollout.getParameterValue())
                        .setTemplateVersion(rollout.getTemplateVersion()).build());
            }
            // Integrity check: compares a cached time stamp with a freshly read one and refreshes the cached state.
            Object cachedField = ReflectionCache.get(895416910);
            // Resolves the static long field that holds the stored stamp, decoding its name only
            // when the cache has no entry for the key.
            if (cachedField == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int kind = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                char tag = (char) (22773 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int size = Color.argb(0, 0, 0, 0) + 225;
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldName(zero, (byte) (zero | 0x20), zero, name);
                cachedField = ReflectionCache.resolve(kind, tag, size, 1493080791, false, (String) name[0], null);
            }
            // Static field, so the receiver argument is null.
            long storedStamp = ((Field) cachedField).getLong(null);
            char[] classData = {};
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int classLength = 22 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            int classRotation = 19 - Color.green(0);
            int classOffset = Color.red(0) + 115;
            Object[] classOut;
            Object[] className = classOut = new Object[1];
            decodeChars(classData, classLength, classRotation, false, classOffset, classOut);
            // The class and no-argument static method that supply the current stamp are both named
            // by decodeChars output.
            Class<?> stampSource = Class.forName((String) className[0]);
            char[] methodData = {};
            int methodLength = 14 - ImageFormat.getBitsPerPixel(0);
            int methodRotation = (android.os.Process.myTid() >> 22) + 9;
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 119;
            Object[] methodOut;
            Object[] methodName = methodOut = new Object[1];
            decodeChars(methodData, methodLength, methodRotation, false, methodOffset, methodOut);
            long currentStamp = ((Long) stampSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // Second static long field, whose low 12 bits take part in the comparison below.
            Object maskField = ReflectionCache.get(924969582);
            if (maskField == null) {
                int kind = ImageFormat.getBitsPerPixel(0) + 6;
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char tag = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 22774);
                int size = 225 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) zeroCopy, name);
                maskField = ReflectionCache.resolve(kind, tag, size, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Shifts bind looser than subtraction, so this compares the stored stamp with (current
            // minus the low 12 bits of the second field) shifted right 12; after a refresh with
            // fresh stamp 0x5123 the stored value is 5 and the low bits are 0x123, so a current
            // stamp of 0x6122 still gives 5 and matches, while 0x6123 gives 6 and takes the
            // refresh branch.
            if (storedStamp == currentStamp - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                int next = flowState + 125;
                flowNext = next % 128;
                int parity = next % 2;
                // On a match the cached state array is reused: the ints in slots 0 and 3 are
                // copied into new one-element arrays, the arrays in slots 1 and 2 are shared by
                // reference, and slot 4 gets a fresh value.
                Object cached = ReflectionCache.get(922199019);
                if (cached == null) {
                    int kind = -16777211 - Color.rgb(0, 0, 0);
                    char tag = (char) (View.MeasureSpec.getMode(0) + 22773);
                    int size = TextUtils.getTrimmedLength("") + 225;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeFieldName(zero, three, (byte) (three - 3), name);
                    cached = ReflectionCache.resolve(kind, tag, size, 1532478322, false, (String) name[0], null);
                }
                Object[] cachedState = (Object[]) ((Field) cached).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] last = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cachedState[0])[0];
                int lastValue = ((int[]) cachedState[3])[0];
                String[] names = (String[]) cachedState[1];
                Object[] extras = (Object[]) cachedState[2];
                first[0] = firstValue;
                last[0] = lastValue;
                state[1] = names;
                state[2] = extras;
                // Slot 4 is derived from this instance's identity hash code mixed with constants,
                // so it differs between instances.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = -6604607 + (~(0x85c6a7b | inverted) | 0x15031084) * 184 + (identityHashCode | 0x8540a11) * -184
                        + ~(0xeaf48f11 | inverted) * 184 - 1529467284;
                // Three xorshift steps (left 13, right 17, left 5) scramble the mixed value before
                // it is stored.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Refresh branch: finds a Context through a static getter on a named class, hashes
                // this instance through a static method, and calls a checker method to produce a
                // new state array, which is then written back together with new stamp values.
                char[] holderData = {};
                int holderLength = TextUtils.indexOf("", "", 0) + 26;
                int holderRotation = (ViewConfiguration.getTouchSlop() >> 8) + 21;
                int holderOffset = 115 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] holderName = new Object[1];
                decodeChars(holderData, holderLength, holderRotation, true, holderOffset, holderName);
                Class<?> contextHolder = Class.forName((String) holderName[0]);
                char[] getterData = {};
                int getterLength = ExpandableListView.getPackedPositionGroup(0L) + 18;
                int getterRotation = 8 - TextUtils.lastIndexOf("", '0', 0);
                int getterOffset = 122 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] getterName = new Object[1];
                decodeChars(getterData, getterLength, getterRotation, true, getterOffset, getterName);
                Context context = (Context) contextHolder.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context cannot delegate getApplicationContext,
                    // so it is treated as no context; otherwise the application context is used.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hashClassData = {};
                float maxVolume = AudioTrack.getMaxVolume();
                int hashClassLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
                int hashClassRotation = 15 - TextUtils.indexOf("", '0', 0);
                float minVolume = AudioTrack.getMinVolume();
                int hashClassOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 114;
                Object[] hashClassName = new Object[1];
                decodeChars(hashClassData, hashClassLength, hashClassRotation, true, hashClassOffset, hashClassName);
                Class<?> hashSource = Class.forName((String) hashClassName[0]);
                char[] hashMethodData = {};
                int hashMethodLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                int hashMethodRotation = 9 - ExpandableListView.getPackedPositionGroup(0L);
                int hashMethodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 118;
                Object[] hashMethodName = new Object[1];
                decodeChars(hashMethodData, hashMethodLength, hashMethodRotation, true, hashMethodOffset, hashMethodName);
                // The hash comes from a static method that takes this instance as an Object
                // parameter.
                int hash = ((Integer) hashSource.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                int step = flowState + 83;
                flowNext = step % 128;
                int stepParity = step % 2;
                try {
                    Object[] args = new Object[4];
                    args[3] = -1529467284;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    byte[] data = NAME_DATA;
                    byte classArgA = (byte) data[14];
                    byte classArgB = (byte) data[5];
                    Object[] checkerName = new Object[1];
                    // Both names come from decodeName with the table bytes at indices 14 and 5
                    // passed in swapped order for class and method.
                    decodeName(classArgA, classArgB, (byte) classArgB, checkerName);
                    Class<?> checker = Class.forName((String) checkerName[0]);
                    byte methodArgA = (byte) data[5];
                    byte methodArgB = (byte) data[14];
                    Object[] checkMethodName = new Object[1];
                    decodeName(methodArgA, methodArgB, (byte) methodArgB, checkMethodName);
                    // The checker gets the context, the hash, 0 and a fixed constant, and returns
                    // the array used as state below.
                    state = (Object[]) checker.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // As in decodeChars, the invoked method's own exception is rethrown when the
                    // reflection wrapper has one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is written to the same static field the match branch reads, so
                // later calls can take that branch.
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int kind = 4 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    char tag = (char) (22773 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int size = Color.rgb(0, 0, 0) + 16777441;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeFieldName(zero, three, (byte) (three - 3), name);
                    stateField = ReflectionCache.resolve(kind, tag, size, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshStamp;
                try {
                    char[] stampClassData = {};
                    int stampClassLength = 22 - TextUtils.getOffsetAfter("", 0);
                    int stampClassRotation = Color.red(0) + 19;
                    int stampClassOffset = 114 - MotionEvent.axisFromString("");
                    Object[] stampClassName = new Object[1];
                    decodeChars(stampClassData, stampClassLength, stampClassRotation, false, stampClassOffset, stampClassName);
                    Class<?> stampClass = Class.forName((String) stampClassName[0]);
                    char[] stampMethodData = {};
                    int stampMethodLength = 14 - MotionEvent.axisFromString("");
                    float lowVolume = AudioTrack.getMinVolume();
                    int stampMethodRotation = 9 - (lowVolume > 0.0F ? 1 : lowVolume == 0.0F ? 0 : -1);
                    int stampMethodOffset = 119 - Color.green(0);
                    Object[] stampMethodName = new Object[1];
                    decodeChars(stampMethodData, stampMethodLength, stampMethodRotation, false, stampMethodOffset, stampMethodName);
                    freshStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedStamp = freshStamp;
                // The full fresh stamp goes into the second field, of which the comparison later
                // uses only the low 12 bits.
                Object maskRef = ReflectionCache.get(924969582);
                if (maskRef == null) {
                    int kind = 4 - TextUtils.indexOf("", '0');
                    char tag = (char) ((android.os.Process.myTid() >> 22) + 22773);
                    int size = 225 - (KeyEvent.getMaxKeyCode() >> 16);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, name);
                    maskRef = ReflectionCache.resolve(kind, tag, size, 1518439159, false, (String) name[0], null);
                }
                ((Field) maskRef).set(null, boxedStamp);
                // The stamp field gets the fresh stamp shifted right 12, which is the value the
                // comparison above expects to match for about 4096 stamp units afterwards.
                Long shiftedStamp = freshStamp >> 12;
                Object stampRef = ReflectionCache.get(895416910);
                if (stampRef == null) {
                    float quietVolume = AudioTrack.getMinVolume();
                    int kind = (quietVolume > 0.0F ? 1 : quietVolume == 0.0F ? 0 : -1) + 5;
                    char tag = (char) (Color.red(0) + 22773);
                    int size = 225 - (ViewConfiguration.getTapTimeout() >> 16);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, (byte) (zero | 0x20), zero, name);
                    stampRef = ReflectionCache.resolve(kind, tag, size, 1493080791, false, (String) name[0], null);
                }
                ((Field) stampRef).set(null, shiftedStamp);
            }
            // Slots 0 and 3 of the state decide which branch builds the refreshed copy; both build
            // it the same way and differ only in the constants mixed into slot 4.
            int lastCheck = ((int[]) state[3])[0];
            int firstCheck = ((int[]) state[0])[0];
            if (firstCheck == lastCheck) {
                int next = flowState + 39;
                flowNext = next % 128;
                int parity = next % 2;
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] last = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                // The previous slot 4 value seeds the mix, so the new value depends on both the
                // old state and this instance's identity hash.
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                last[0] = lastValue;
                refreshed[1] = names;
                refreshed[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = seed + ((~(0xeb65596f | inverted) | ~(identityHashCode | 0x8cd34d9)) * 959 - 422911329
                        + (~(identityHashCode | 0xeb65596f) | ~(inverted | 0x8cd34d9)) * 959);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
            } else {
                // Collects the strings from state slot 1 into a list when that slot is non-null.
                List failures = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    int next = flowState + 87;
                    flowNext = next % 128;
                    int parity = next % 2;
                    for (int index = 0; index < names.length; index++) {
                        failures.add(names[index]);
                    }
                }
                Toast.makeText(null, firstCheck / ((firstCheck - 1) * firstCheck % 2), 0).show();
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] last = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                last[0] = lastValue;
                refreshed[1] = stateNames;
                refreshed[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = seed + (-1698167654 + ~(0xe2faaa80 | inverted) * 979 + (identityHashCode | 0x6285ea) * -979
                        + (~(identityHashCode | 0xe2faaa80) | ~(inverted | 0x6285ea)) * 979);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
            }
            // With no rollouts the original event is returned and no builder is created.
            if (assignments.isEmpty()) {
                return event;
            }
            CrashEvent.Session.Event.Builder builder = event.toBuilder();
            builder.setRollouts(CrashEvent.Session.Event.RolloutsState.builder().setAssignments(assignments).build());
            return builder.build();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Converts each map entry to a CustomAttribute with the same key and value, sorts with
     * EntryComparator and returns an unmodifiable view; an empty map yields an empty unmodifiable
     * list.
     */
    private static List<CrashEvent.CustomAttribute> toSortedEntries(Map<String, String> map) {
        int i = 2 % 2;
        ArrayList arrayList = new ArrayList<>();
        // Capacity is reserved up front since the list ends with exactly one element per map
        // entry.
        arrayList.ensureCapacity(map.size());
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        int step = flowNext + 39;
        flowState = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            int next = flowNext + 71;
            flowState = next % 128;
            if (next % 2 != 0) {
                Map.Entry<String, String> entry = iterator.next();
                arrayList.add(CrashEvent.CustomAttribute.builder().setKey(entry.getKey()).setValue(entry.getValue()).build());
                int trap = 1 / 0;
                continue;
            }
            Map.Entry<String, String> entry = iterator.next();
            arrayList.add(CrashEvent.CustomAttribute.builder().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }
        Collections.sort(arrayList, new EntryComparator());
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Copies importance, process name, reason, timestamp, pid, PSS and RSS from the
     * ApplicationExitInfo and attaches its trace as text.
     */
    static CrashEvent.ExitInfo toExitEvent(ApplicationExitInfo appExitInfo) {
        int i = 2 % 2;
        String str = null;
        try {
            // getTraceInputStream can return null or throw IOException; in both cases the trace
            // file stays null and the other fields are still filled in.
            InputStream traceInputStream = appExitInfo.getTraceInputStream();
            if (traceInputStream != null) {
                int step = flowNext + 63;
                flowState = step % 128;
                int parity = step % 2;
                str = readStream(traceInputStream);
            }
        } catch (IOException e) {
            // The failure is only logged; the exit info is built anyway.
            Logger.getInstance().error("Could not get input trace in application exit info: " + appExitInfo.toString() + " Error: " + e);
        }
        CrashEvent.ExitInfo exitInfo = CrashEvent.ExitInfo.builder().setImportance(appExitInfo.getImportance())
                .setProcessName(appExitInfo.getProcessName()).setReasonCode(appExitInfo.getReason())
                .setTimestamp(appExitInfo.getTimestamp()).setPid(appExitInfo.getPid()).setPss(appExitInfo.getPss())
                .setRss(appExitInfo.getRss()).setTraceFile(str).build();
        int next = flowState + 99;
        flowNext = next % 128;
        int nextParity = next % 2;
        return exitInfo;
    }

    /**
     * Reads the whole stream in 8192-byte chunks into memory and decodes it as UTF-8; the caller's
     * stream is closed through the buffered wrapper on success and failure alike.
     */
    private static String readStream(InputStream inputStream) throws IOException {
        int i = 2 % 2;
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        String content;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                byte[] bArr = new byte[8192];
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    // read returns -1 only at end of stream, so a zero-length read keeps the loop
                    // going.
                    if (read == -1) {
                        break;
                    }
                    int step = flowState + 19;
                    flowNext = step % 128;
                    int parity = step % 2;
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                content = byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
            } catch (Throwable th) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            byteArrayOutputStream.close();
        } catch (Throwable th3) {
            try {
                bufferedInputStream.close();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        bufferedInputStream.close();
        int step = flowState + 69;
        flowNext = step % 128;
        if (step % 2 == 0) {
            int trap = 38 / 0;
        }
        return content;
    }

    /**
     * Looks for an exit record belonging to session str: the session starts at the last-modified
     * time of its start-time file, and records are checked in list order.
     */
    final ApplicationExitInfo findMatchingExit(String str, List<ApplicationExitInfo> list) {
        int i = 2 % 2;
        StoragePaths storagePaths = this.reportStore.fileStore;
        // File.lastModified returns 0 when the file does not exist, so in that case no record
        // counts as older than the session start.
        long lastModified = new File(StoragePaths.prepareDir(new File(storagePaths.sessionsDir, str)), "start-time").lastModified();
        for (ApplicationExitInfo info : list) {
            // The first record older than the session start ends the search with null, so a
            // matching record is found only if it comes before any older one; for a start time of
            // 1000 and records at 1500 (other reason), 1200 (reason 6) and 900, the 1200 record is
            // returned, but with 1500 then 900 the result is null.
            if (info.getTimestamp() < lastModified) {
                int step = flowNext + 81;
                flowState = step % 128;
                int parity = step % 2;
                return null;
            }
            // Reason 6 is ApplicationExitInfo.REASON_ANR, so only application-not-responding exits
            // are returned.
            if (info.getReason() == 6) {
                return info;
            }
        }
        int step = flowNext + 9;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // Decodes an obfuscated method name for the reflection cache.
    private static String decodeMethodName(int index, byte length, byte seed) {
        // Produces length * 2 + 1 bytes: the first is 67 - seed * 2, and each next one is the
        // previous minus a table entry, reading from index 4 - index * 2 onward; for example a
        // start of 10 with entries 1 and 2 gives 10, 9, 7.
        int size = length * 2 + 1;
        byte[] data = METHOD_NAME_DATA;
        int start = 67 - seed * 2;
        int current = 4 - index * 2;
        byte[] bytes = new byte[size];
        decode: {
            int delta;
            int written;
            int cursor;
            // With a null table the start value is used as the first delta instead of being
            // written first.
            if (data == null) {
                delta = start;
                written = 0;
                cursor = current;
            } else {
                int firstSlot = 0;
                written = firstSlot + 1;
                bytes[firstSlot] = (byte) start;
                if (written == size) {
                    break decode;
                }
                delta = data[current];
                cursor = current;
                current = start;
            }
            while (true) {
                cursor++;
                int slot = written;
                current += -delta;
                written = slot + 1;
                bytes[slot] = (byte) current;
                if (written == size) {
                    break;
                }
                delta = data[cursor];
            }
        }
        // The hibyte constructor puts each byte in the low 8 bits of a char with the high byte 0,
        // so every byte maps to a char in 0..255.
        return new String(bytes, 0);
    }

    // Decodes an obfuscated field name for the reflection cache.
    private static void decodeFieldName(short length, byte seed, byte index, Object[] out) {
        // Produces length * 2 + 1 bytes starting at 111 - seed; each further byte is the previous
        // minus the table entry after the cursor, which starts at 3 - index * 4 and is advanced
        // before each read.
        byte[] data = FIELD_NAME_DATA;
        int size = length * 2 + 1;
        int current = 111 - seed;
        int cursor = 3 - index * 4;
        byte[] bytes = new byte[size];
        int written;
        // With a null table the start value is lowered by the output size.
        if (data == null) {
            current += -size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            cursor++;
            int next = written + 1;
            bytes[written] = (byte) current;
            // The count is checked before the next table read, so a one-byte result reads nothing
            // from the table.
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += -data[cursor];
            written = next;
        }
    }

    // Decodes an obfuscated class or method name.
    private static void decodeName(short index, short length, byte seed, Object[] out) {
        // Produces 46 - length * 45 bytes: 46 for length 0 and 1 for length 1, while 2 or more
        // gives a negative size and the array allocation throws; each further byte is the previous
        // plus the next table entry minus 2, with the cursor starting at 48 - index * 45.
        int current = 99 - seed * 26;
        int size = 46 - length * 45;
        int cursor = 48 - index * 45;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[size];
        int written;
        // With a null table the start value becomes size plus the start value minus 2.
        if (data == null) {
            written = 0;
            current = size + current - 2;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            if (++written == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            cursor++;
            current = current + data[cursor] - 2;
        }
    }

    /**
     * The cast to the type parameter is erased at runtime, so any Throwable, checked or not, is
     * thrown without being declared; the method never returns, and callers write throw
     * sneakyThrow(e) so the compiler sees the statement end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
