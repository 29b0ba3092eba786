package ir.dorravo.internal.messaging.stamp

import java.io.IOException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Outgoing JSON fields are called stamps.
 */
internal sealed class ParcelStamp {
    /**
     * Name of the stamp.
     */
    abstract val name: String

    /**
     * Converts the stamp to json.
     */
    @Throws(IOException::class)
    abstract fun toJson(writer: Moshi, dataProviders: JsonWriter)
}
