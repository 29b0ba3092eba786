/*
 * Chooses a camera target size from the device's displays and caches both the display array and
 * that size under a single lock. Companion.getInstance creates one process-wide instance lazily
 * with double-checked locking. The constructor registers a display listener on the main looper,
 * and every add, remove or change event clears both caches, so the next lookup recomputes.
 * computeTargetSize measures the largest display, replaces sizes judged too small with a quirk
 * size or 640x480, turns the result to landscape, caps it at 1920x1080, and may raise it to a
 * verified PRIV resolution from ExtraCroppingQuirk.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;

public final class DisplayInfoManager {
    /**
     * Volatile so that the unlocked first read in Companion.getInstance sees a fully constructed
     * instance.
     */
    private static volatile DisplayInfoManager instance;
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Cap applied in computeTargetSize after the size has been turned to landscape.
     */
    private static final Size MAX_SIZE_1080P = new Size(1920, 1080);
    /**
     * Compared with the measured display size through SizeUtils.isNotLarger; when that check
     * passes, the measured size is discarded.
     */
    private static final Size MIN_SIZE = new Size(320, 240);
    private static final Size DEFAULT_SIZE = new Size(640, 480);
    /**
     * Null until first computed and again after any display event; getCachedSize reads and fills
     * it under lock.
     */
    public volatile Size cachedSize;
    /**
     * Array from DisplayManager, kept until a display event sets it back to null.
     */
    private volatile Display[] cachedDisplays;
    private final ExtraCroppingQuirkHolder extraCroppingQuirkHolder = new ExtraCroppingQuirkHolder((byte) 0);
    /**
     * Its smallDisplayQuirk field decides whether SmallDisplaySizeQuirk is consulted for small
     * displays.
     */
    private final CameraQuirks cameraQuirks = new CameraQuirks();
    /**
     * Guards both caches; the listener callbacks and both lazy getters synchronize on this object.
     */
    public final Object lock = new Object();
    // Any display change invalidates the cached displays and size.
    private final DisplayManager.DisplayListener displayListener = (DisplayManager.DisplayListener) new DisplayManager.DisplayListener() {
        @Override
        public final void onDisplayAdded(int displayId) {
            // Callbacks run on the main looper thread, so they take the lock to avoid clearing a
            // cache while a getter on another thread is filling it.
            Object lock = DisplayInfoManager.getLock(DisplayInfoManager.this);
            DisplayInfoManager manager = DisplayInfoManager.this;
            synchronized (lock) {
                DisplayInfoManager.clearCachedDisplays(manager);
                DisplayInfoManager.resetCachedSize(manager);
                Unit unit = Unit.INSTANCE;
            }
        }

        @Override
        public final void onDisplayRemoved(int displayId) {
            Object lock = DisplayInfoManager.getLock(DisplayInfoManager.this);
            DisplayInfoManager manager = DisplayInfoManager.this;
            synchronized (lock) {
                DisplayInfoManager.clearCachedDisplays(manager);
                DisplayInfoManager.resetCachedSize(manager);
                Unit unit = Unit.INSTANCE;
            }
        }

        @Override
        public final void onDisplayChanged(int displayId) {
            Object lock = DisplayInfoManager.getLock(DisplayInfoManager.this);
            DisplayInfoManager manager = DisplayInfoManager.this;
            synchronized (lock) {
                DisplayInfoManager.clearCachedDisplays(manager);
                DisplayInfoManager.resetCachedSize(manager);
                Unit unit = Unit.INSTANCE;
            }
        }
    };
    private final DisplayManager displayManager;

    private DisplayInfoManager(Context context) {
        // A null display service ends construction with a NullPointerException before any listener
        // is registered.
        Object systemService = context.getSystemService("display");
        if (systemService == null) {
            throw Intrinsics.sanitizeStackTrace(new NullPointerException(""), Intrinsics.class.getName());
        }
        DisplayManager manager = (DisplayManager) systemService;
        // The Handler makes display callbacks arrive on the main thread, not on the thread that
        // runs this constructor.
        manager.registerDisplayListener(this.displayListener, new Handler(Looper.getMainLooper()));
        this.displayManager = manager;
    }

    /**
     * Does not lock by itself; the listener calls it while holding lock.
     */
    public static final void resetCachedSize(DisplayInfoManager manager) {
        manager.cachedSize = null;
    }

    public static final Object getLock(DisplayInfoManager manager) {
        return manager.lock;
    }

    /**
     * Like resetCachedSize, this relies on the caller holding lock.
     */
    public static final void clearCachedDisplays(DisplayInfoManager manager) {
        manager.cachedDisplays = null;
    }

    public static final DisplayInfoManager getInstance() {
        return instance;
    }

    /**
     * Companion.getInstance calls this inside its synchronized block after building the instance.
     */
    public static final void setInstance(DisplayInfoManager manager) {
        instance = manager;
    }

    /**
     * Returns the cached target size, computing it under lock on first use or after a display
     * event has cleared it. Example: a rotation event between two calls sets cachedSize to null,
     * so the second call runs computeTargetSize again.
     */
    public final Size getCachedSize() {
        Size size;
        synchronized (this.lock) {
            if (this.cachedSize == null) {
                // The computation runs while lock is held, so a concurrent caller waits for the
                // result instead of computing a second one.
                this.cachedSize = computeTargetSize();
                Size size1 = this.cachedSize;
                Intrinsics.checkNotNull(size1);
                return size1;
            }
            size = this.cachedSize;
            if (size == null) {
                throw Intrinsics.sanitizeStackTrace(new NullPointerException(""), Intrinsics.class.getName());
            }
        }
        return size;
    }

    /**
     * Follows the same lazy pattern as getCachedSize; every caller receives the same array
     * reference until a display event clears it.
     */
    private final Display[] getDisplays() {
        Display[] displays;
        synchronized (this.lock) {
            displays = this.cachedDisplays;
            if (displays == null) {
                Display[] displays2 = this.displayManager.getDisplays();
                this.cachedDisplays = displays2;
                Intrinsics.checkNotNull(displays2);
                return displays2;
            }
        }
        return displays;
    }

    /**
     * Asks findDisplay to prefer the largest display that is not off, falling back to the largest
     * display overall.
     */
    public static Display getDefaultDisplay(DisplayInfoManager manager) {
        return manager.findDisplay(true);
    }

    // Picks the display with the largest area; when asked, prefers the largest one that is not off.
    private Display findDisplay(boolean preferActive) {
        Display[] displays = getDisplays();
        // A single display is returned without measuring it or checking its state.
        if (displays.length == 1) {
            return displays[0];
        }
        Display display = null;
        // Starting at -1 lets even a 0x0 display be chosen, so display stays null only when the
        // array is empty.
        int maxArea = -1;
        int maxActiveArea = -1;
        Display activeDisplay = null;
        for (Display candidate : displays) {
            Point point = new Point();
            candidate.getRealSize(point);
            // The strict comparison keeps the earliest of several equal areas. Example: two
            // 1080x2400 displays both give 2592000, and the first one is kept.
            if (point.x * point.y > maxArea) {
                maxArea = point.x * point.y;
                display = candidate;
            }
            if (candidate.getState() != 1 && point.x * point.y > maxActiveArea) {
                maxActiveArea = point.x * point.y;
                activeDisplay = candidate;
            }
        }
        // With preferActive false, as computeTargetSize passes, the largest display is used
        // whatever its state.
        if (preferActive && activeDisplay != null) {
            display = activeDisplay;
        }
        // Reached only when the display array is empty.
        if (display == null) {
            StringBuilder builder = new StringBuilder("No displays found from ");
            String s = Arrays.toString(displays);
            Intrinsics.checkNotNullExpressionValue(s, "");
            throw new IllegalStateException(builder.append(s).append('!').toString().toString());
        }
        return display;
    }

    /**
     * Example: a 1080x2400 display gives Size(1080, 2400), which is swapped to 2400x1080 and then
     * compared with 1920x1080 by SizeUtils.isNotLarger to decide whether the cap replaces it.
     */
    public final Size computeTargetSize() {
        Point point = new Point();
        findDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        if (SizeUtils.isNotLarger(size, MIN_SIZE)) {
            // The quirk size is used only when the small-display quirk is present. If the quirk is
            // absent, or its size is null, DEFAULT_SIZE (640x480) is used instead.
            size = this.cameraQuirks.smallDisplayQuirk != null ? SmallDisplaySizeQuirk.getDisplaySize() : null;
            if (size == null) {
                size = DEFAULT_SIZE;
            }
        }
        // Swaps width and height to make a portrait size landscape; square sizes are left
        // unchanged.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        if (SizeUtils.isNotLarger(MAX_SIZE_1080P, size)) {
            size = MAX_SIZE_1080P;
        }
        ExtraCroppingQuirkHolder holder = this.extraCroppingQuirkHolder;
        Intrinsics.checkNotNullParameter(size, "");
        // A verified PRIV resolution replaces the size only when its area is strictly larger, and
        // it is returned without the 1080p cap. Example: 1920x1440 (2764800) beats 1920x1080
        // (2073600).
        if (holder.extraCroppingQuirk != null) {
            Size size2 = ExtraCroppingQuirk.getVerifiedResolution(SurfaceConfig.ConfigType.PRIV);
            if (size2 != null && size2.getWidth() * size2.getHeight() > size.getWidth() * size.getHeight()) {
                return size2;
            }
        }
        return size;
    }

    /**
     * Its byte argument is ignored; it lets Companion reach the private constructor.
     */
    public DisplayInfoManager(Context context, byte b) {
        this(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * The unlocked read skips locking once the singleton exists, and the second read inside
         * synchronized(this) stops two threads from each building one. The context is unwrapped
         * before use. Once an instance exists, later context arguments have no effect.
         */
        public final DisplayInfoManager getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            DisplayInfoManager existing = DisplayInfoManager.getInstance();
            if (existing == null) {
                DisplayInfoManager created;
                synchronized (this) {
                    created = DisplayInfoManager.getInstance();
                    if (created == null) {
                        Context context1 = ContextUtils.unwrap(context);
                        Intrinsics.checkNotNullExpressionValue(context1, "");
                        created = new DisplayInfoManager(context1, (byte) 0);
                        Companion companion = DisplayInfoManager.Companion;
                        DisplayInfoManager.setInstance(created);
                    }
                }
                return created;
            }
            return existing;
        }
    }
}
