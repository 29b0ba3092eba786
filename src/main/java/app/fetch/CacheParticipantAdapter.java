/*
 * Converts CacheParticipant to and from JSON for Gson by wrapping the model's own field handling
 * in object braces. Writing passes the shared Gson and the TypeWriter to writeFields. Reading asks
 * the ValueReader for each name's id and lets readField fill in that field.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.CacheParticipant;

import java.io.IOException;

public final class CacheParticipantAdapter extends TypeAdapter implements Marker {
  private TypeWriter nameWriter;

  private Gson gson;

  private ValueReader fieldIndexer;

  public CacheParticipantAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter typeWriter) {
    this.gson = gson;
    this.fieldIndexer = fieldIndexer;
    nameWriter = typeWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if(value == null) {
      out.nullValue();
      return;
    }
    CacheParticipant model = (CacheParticipant) value;
    out.beginObject();
    model.writeFields(gson, out, nameWriter);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    CacheParticipant adapterTarget = new CacheParticipant();
    in.beginObject();
    while (in.hasNext()) {
      // Each readField call must consume exactly the value that follows the name, because the loop
      // next asks fieldIndexer to read another name.
      adapterTarget.readField(gson, in, fieldIndexer.readValue(in));
    }
    in.endObject();
    return adapterTarget;
  }
}
