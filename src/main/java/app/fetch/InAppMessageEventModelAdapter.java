/*
 * Converts InAppMessageEventModel, which carries only a codeName string, to and from JSON for
 * Gson. write emits one named property, and read consumes names through selector and fills a fresh
 * model. Unlike the other adapters in this package, the null token is consumed inside its case and
 * an unknown name ends with break. No valueFound check follows the switch.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.InAppMessageEventModel;

import java.io.IOException;

public final class InAppMessageEventModelAdapter extends TypeAdapter
    implements
        Marker {
  private Gson gson;

  private ValueReader selector;

  private TypeWriter nameWriter;

  public InAppMessageEventModelAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter) {
    this.gson = gson;
    this.selector = selector;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object source1) throws IOException {
    if (source1 == null) {
      writer.nullValue();
      return;
    }
    InAppMessageEventModel source2 = (InAppMessageEventModel) source1;
    TypeWriter nameWriter_ = nameWriter;
    writer.beginObject();
    String codeName = source2.codeName;
    nameWriter_.writeName(writer, 516);
    // A null codeName is written as JSON null by JsonWriter.value(String).
    writer.value(source2.codeName);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // begin reading a nullable object
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    InAppMessageEventModel result = new InAppMessageEventModel();
    ValueReader selector_ = selector;
    // begin reading an object
    reader.beginObject();
    // loop until finds the end of current JSON object
    while (reader.hasNext()) {
      // match name and select its index
      int selection = selector_.readValue(reader);
      // check if name field has value
      boolean valueFound = (reader.peek() != JsonToken.NULL);
      switch (selection) {
        case 410: {
          if (valueFound) {
            // A boolean token is stored as its text, for example "true"; other tokens go through
            // nextString.
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.codeName = reader.nextString();
              break;
            }
            result.codeName = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.codeName = null;
          // The null must be consumed here because no step after the switch does it; without this,
          // the next readValue would meet the null instead of a name.
          reader.nextNull();
          break;
        }
        default: {
          // skipValue consumes the whole unknown value, null included, so break is enough here and
          // the loop moves on to the next name.
          reader.skipValue();
          break;
        }
      }
    }
    // end reading an object
    reader.endObject();
    return result;
  }
}
