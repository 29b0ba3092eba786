/*
 * Moshi adapter that writes a Parcel as a JSON object. The adapter only writes: reading a Parcel
 * throws.
 */
package ir.dorravo.internal.messaging;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.NotImplementedError;

public class Parcel$Adapter extends JsonAdapter<Parcel> {
    public final Moshi moshi;

    public Parcel$Adapter(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public final Parcel fromJson(JsonReader reader) {
        throw new NotImplementedError("Parcel Json parsing is not supported");
    }

    @Override
    public final void toJson(JsonWriter writer, Parcel parcel) throws IOException {
        // The adapter writes the enclosing braces and the parcel writes its own fields between
        // them, so a null parcel comes out as {}.
        writer.beginObject();
        if (parcel != null) {
            parcel.toJson(this.moshi, writer);
        }
        writer.endObject();
    }
}
