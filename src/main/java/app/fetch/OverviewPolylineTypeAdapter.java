/*
 * Converts an OverviewPolyline to and from a JSON object with one string member holding the
 * points. write emits that member through the TypeWriter. read maps member names with the
 * ValueReader, keeps only the points member and skips the rest. A JSON null at top level maps to a
 * null OverviewPolyline in both directions.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.OverviewPolyline;

import java.io.IOException;

public final class OverviewPolylineTypeAdapter extends TypeAdapter implements Marker {
    /**
     * The Gson field is stored but not used here, since the only member is a plain string.
     */
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public OverviewPolylineTypeAdapter(Gson gson2, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson2;
        this.nameReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        OverviewPolyline overviewPolyline = (OverviewPolyline) obj;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();

        // the identity check never holds, so the points are written even when null
        if (overviewPolyline != (Object) overviewPolyline.points) {
            typeWriter.writeName(jsonWriter, 51);
            // The value is written directly, so a null value becomes a JSON null.
            jsonWriter.value(overviewPolyline.points);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed before returning, so the reader stays positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OverviewPolyline overviewPolyline = new OverviewPolyline();
        ValueReader valueReader = this.nameReader;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            // The name is consumed first, so the peek on the next line sees the member's value
            // token.
            int readValue = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;

            // Every member except the points member is skipped, nested content included.
            if (readValue != 244) {
                jsonReader.skipValue();
                continue;
            }
            if (notNull) {
                // A boolean is stored as "true" or "false", and a number is stored as its text,
                // for example 12 becomes "12".
                overviewPolyline.points = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                        : Boolean.toString(jsonReader.nextBoolean());
                continue;
            }
            // An explicit null clears the points, and the next line consumes the null token.
            overviewPolyline.points = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return overviewPolyline;
    }
}
