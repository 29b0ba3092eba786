/*
 * Describes a camera source that handles standard dynamic range only. Every query returns the same
 * one-element set holding SDR, and no camera2 profiles are reported. The shared instance wraps one
 * such source in a DynamicRangeHolder.
 */
package app.fetch

import android.hardware.camera2.params.DynamicRangeProfiles
import androidx.camera.core.DynamicRange
import java.util.Collections

class DynamicRangeSupport : DynamicRangeHolder.Source{
    override fun filterSupported(range: DynamicRange): Set<DynamicRange> {
        // Any other requested range throws IllegalArgumentException instead of being filtered out.
        require(DynamicRange.SDR == range){"DynamicRange is not supported: "+range}
        return SUPPORTED
    }
    override fun getSupportedRanges(): Set<DynamicRange> = SUPPORTED
    override fun getDynamicRangeProfiles(): DynamicRangeProfiles? = null

    companion object{
        private val SUPPORTED: Set<DynamicRange> = Collections.singleton(DynamicRange.SDR)
        val instance = DynamicRangeHolder(DynamicRangeSupport())
    }
}
