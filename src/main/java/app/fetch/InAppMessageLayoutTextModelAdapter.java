/*
 * Converts InAppMessageLayoutTextModel, which has three Integer fields (font, size, text colour)
 * and two strings (text and alignment), to and from JSON for Gson. write emits the Integers
 * through adapters that AdapterResolver returns for Integer and the current value, and writes the
 * strings directly with JsonWriter. Each field goes under a name that nameWriter produces from a
 * numeric code. read maps names through selector, reads the Integers through Gson's Integer
 * adapter and the strings itself, and stores null on null tokens. Those null tokens are consumed
 * after the switch.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.InAppMessageLayoutTextModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class InAppMessageLayoutTextModelAdapter extends TypeAdapter
    implements
        Marker {
  private Gson gson;

  private ValueReader selector;

  private TypeWriter nameWriter;

  public InAppMessageLayoutTextModelAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter) {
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
    InAppMessageLayoutTextModel source2 = (InAppMessageLayoutTextModel) source1;
    @SuppressWarnings("unused")
    Gson gson_ = gson;
    TypeWriter nameWriter_ = nameWriter;
    writer.beginObject();
    Integer font = source2.font;
    nameWriter_.writeName(writer, 32);
    // Fields are written in the order font, size, text, alignment, text colour, and read accepts
    // them in any order. Each Integer is written by the adapter returned for Integer.class and
    // that field's value.
    TypeAdapter typeAdapter_ =
    AdapterResolver.resolveAdapter(gson_, Integer.class, source2.font);
    typeAdapter_.write(writer, source2.font);
    Integer size = source2.size;
    nameWriter_.writeName(writer, 142);
    TypeAdapter typeAdapter_1 =
    AdapterResolver.resolveAdapter(gson_, Integer.class, source2.size);
    typeAdapter_1.write(writer, source2.size);
    String text = source2.text;
    nameWriter_.writeName(writer, 468);
    writer.value(source2.text);
    String textAlign = source2.textAlign;
    nameWriter_.writeName(writer, 450);
    writer.value(source2.textAlign);
    Integer textColor = source2.textColor;
    nameWriter_.writeName(writer, 595);
    TypeAdapter typeAdapter_2 =
    AdapterResolver.resolveAdapter(gson_, Integer.class, source2.textColor);
    typeAdapter_2.write(writer, source2.textColor);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // begin reading a nullable object
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    InAppMessageLayoutTextModel result = new InAppMessageLayoutTextModel();
    Gson gson_ = gson;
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
        case 208: {
          if (valueFound) {
            // Gson's built-in Integer adapter reads the number and wraps a failure in
            // JsonSyntaxException, so a value such as 2.5 is rejected rather than rounded.
            result.textColor = (Integer) gson_.getAdapter(TypeToken.get(Integer.class)).read(reader);
            break;
          }
          result.textColor = null;
          break;
        }
        case 422: {
          if (valueFound) {
            result.font = (Integer) gson_.getAdapter(TypeToken.get(Integer.class)).read(reader);
            break;
          }
          result.font = null;
          break;
        }
        case 419: {
          if (valueFound) {
            result.size = (Integer) gson_.getAdapter(TypeToken.get(Integer.class)).read(reader);
            break;
          }
          result.size = null;
          break;
        }
        case 290: {
          if (valueFound) {
            // A boolean token is stored as its text, so true becomes "true"; numbers and strings
            // go through nextString.
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.text = reader.nextString();
              break;
            }
            result.text = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.text = null;
          break;
        }
        case 251: {
          if (valueFound) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.textAlign = reader.nextString();
              break;
            }
            result.textAlign = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.textAlign = null;
          break;
        }
        default: {
          reader.skipValue();
          // An unknown value is skipped whole, null included, and continue bypasses the nextNull
          // step.
          continue;
        }
      }
      // no value for this name field
      if (!valueFound) {
        // The null a case left unread is consumed here so that the next readValue starts on a
        // name.
        reader.nextNull();
      }
    }
    // end reading an object
    reader.endObject();
    return result;
  }
}
