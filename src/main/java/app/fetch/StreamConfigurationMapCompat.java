/*
 * Wraps a camera2 StreamConfigurationMap behind an implementation chosen by SDK level and adds
 * per-format caching and size correction for output sizes. Size queries go to the implementation
 * and then through OutputSizesCorrector. The corrected array is cached by format, and clones are
 * handed out so callers cannot alter the cached arrays. The other queries pass straight through.
 */
package app.fetch;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import javax.inject.Inject;

public final class StreamConfigurationMapCompat {

    /**
     * The contract both SDK-specific implementations satisfy; this class reaches the map only
     * through it.
     */
    public interface StreamConfigurationMapImpl {
        Size[] getOutputSizes(int format);

        Size[] getHighResolutionOutputSizes(int format);

        Integer[] getOutputFormats();

        Size[] getHighSpeedVideoSizes();

        Range<Integer>[] getHighSpeedVideoFpsRangesFor(Size size) throws IllegalArgumentException;

        Size[] getHighSpeedVideoSizesFor(Range<Integer> fpsRange) throws IllegalArgumentException;

        long getOutputMinFrameDuration(int format, Size size);

        StreamConfigurationMap getStreamConfigurationMap();
    }

    private final String logTag = "StreamConfigurationMapCompat";

    private StreamConfigurationMapImpl implementation;
    private final OutputSizesCorrector sizeFilter;

    /**
     * Plain LinkedHashMaps keyed by image format int, with no locking done in this class.
     */
    private final Map<Integer, Size[]> outputSizesCache = new LinkedHashMap<>();
    private final Map<Integer, Size[]> highResSizesCache = new LinkedHashMap<>();
    private final Map<Class<?>, Size[]> sizesByClassCache = new LinkedHashMap<>();
    @Inject
    public StreamConfigurationMapCompat(
            final StreamConfigurationMap map, OutputSizesCorrector sizeFilter) {
        this.sizeFilter = sizeFilter;
        // API 34 and above get JpegRFilteredStreamConfigMap and lower levels get
        // StreamConfigCompat; the choice is made once per instance.
        if (Build.VERSION.SDK_INT >= 34)
            implementation = new JpegRFilteredStreamConfigMap(map);
        else
            implementation = new StreamConfigCompat(map);
    }


    public Integer[] getOutputFormats() {
        return implementation.getOutputFormats();
    }

    public Size[] getOutputSizes(int format) {
        Size[] sizes = null;
        // A cache hit returns a clone of the stored array.
        if (outputSizesCache.containsKey(format)) {
            Size[] cloned = outputSizesCache.get(format);
            return cloned == null ? null : cloned.clone();
        }
        try {
            // Any Throwable from the implementation is swallowed and treated like a null result.
            sizes = implementation.getOutputSizes(format);
        } catch (Throwable exception) {
            // Only the loggability check is made; no message is written.
            if (LogConfig.level > Log.WARN)
                Log.isLoggable(logTag, Log.WARN);
        }
        // Null, empty or failed results are returned without being stored, so the next call for
        // that format queries the implementation again.
        if (sizes == null || sizes.length == 0) {
            if (LogConfig.level > Log.WARN)
                Log.isLoggable(logTag, Log.WARN);
            return sizes;
        }
        Size[] corrected = sizeFilter.correctSizes(sizes, format);
        outputSizesCache.put(format, corrected);
        return corrected.clone();
    }

    public Size[] getHighResolutionOutputSizes(int format) {

        Size[] sizes = null;

        if (highResSizesCache.containsKey(format)) {
            Size[] cloned = highResSizesCache.get(format);
            return cloned == null ? null : cloned.clone();
        }

        // Unlike getOutputSizes, exceptions are not caught here and null or empty results are
        // cached as well, so a format that returned null keeps returning null without another
        // query.
        sizes = implementation.getHighResolutionOutputSizes(format);
        if (sizes != null && sizes.length != 0) {
            sizes = sizeFilter.correctSizes(sizes, format);
        }
        highResSizesCache.put(format, sizes);
        return sizes == null ? null : sizes.clone();

    }



    public Range<Integer> [] getHighSpeedVideoFpsRangesFor(Size size) throws IllegalArgumentException {
        return implementation.getHighSpeedVideoFpsRangesFor(size);
    }

    public Size[] getHighSpeedVideoSizes() {
        return implementation.getHighSpeedVideoSizes();
    }

    public Size[] getHighSpeedVideoSizesFor(Range<Integer> fpsRange) throws IllegalArgumentException {
        return implementation.getHighSpeedVideoSizesFor(fpsRange);
    }

    public long getOutputMinFrameDuration(int format, Size size) {
        try {
            // A RuntimeException from the implementation makes this method return 0, so callers
            // get 0 instead of the exception.
            return implementation.getOutputMinFrameDuration(format, size);
        } catch (RuntimeException ex) {
            CameraDiagnostics diagnostics = CameraDiagnostics.INSTANCE;
            // Warning branch; the formatted size is not used further.
            if (LogConfig.level <= Log.WARN || Log.isLoggable("CXCP", Log.WARN)) {
                CameraDiagnostics.log();
                Objects.toString(size);
            }
            return 0;
        }
    }

    /**
     * Returns the map as the implementation exposes it, bypassing the caches and the corrector.
     */
    public StreamConfigurationMap getStreamConfigurationMap() {
        return implementation.getStreamConfigurationMap();
    }

}
