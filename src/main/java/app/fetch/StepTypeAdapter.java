/*
 * Converts a Step, which holds only two String fields, to and from JSON. Names are written as int
 * ids through nameWriter, and incoming keys are matched through fieldIndex. Only the two text
 * fields are handled, so no adapter lookup is made for either direction.
 */
package app.fetch;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.Step;

import java.io.IOException;

public final class StepTypeAdapter extends TypeAdapter implements MarkerContracts {

  private final Gson gson;
  private final ValueReader fieldIndex;
  private final TypeWriter nameWriter;

  public StepTypeAdapter(Gson gson, ValueReader fieldIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldIndex = fieldIndex;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // A null Step is written as a JSON null, with no surrounding object.
    if (object == null) {
      out.nullValue();
      return;
    }
    Step value = (Step) object;
    final TypeWriter nameWriter = this.nameWriter;
    out.beginObject();
    final String description = value.description;
    // Write and read use separate int numberings. For example, title is 264 here but 491 in read.
    nameWriter.writeName(out, 146);
    out.value(value.description);
    final String title = value.title;
    nameWriter.writeName(out, 264);
    out.value(value.title);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    Step result = new Step();
    final ValueReader fieldIndex = this.fieldIndex;
    in.beginObject();
    while (in.hasNext()) {
      // Each key is turned into an int by fieldIndex before its value is examined.
      int keyIndex = fieldIndex.readValue(in);
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (keyIndex) {
        case 478:
          if (notNull) {
            // A boolean value is kept as its text, so true becomes "true". A number becomes its
            // digits through nextString.
            final String description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.description = description;
          } else {
            result.description = null;
            in.nextNull();
          }
          break;

        case 491:
          if (notNull) {
            final String title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            result.title = title;
          } else {
            result.title = null;
            in.nextNull();
          }
          break;

        // Unknown keys are skipped with their full value, and fields never seen keep the
        // constructor's defaults.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return result;
  }
}
