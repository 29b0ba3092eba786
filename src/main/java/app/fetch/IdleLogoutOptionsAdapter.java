/*
 * Converts IdleLogoutOptions, a title string and an int value, to and from JSON for Gson without
 * any nested adapters. write emits both fields under names from nameWriter. read maps each name
 * through selector, reads value with nextInt and title as a string, skips unknown names and
 * consumes nulls after the switch.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.IdleLogoutOptions;

import java.io.IOException;

public final class IdleLogoutOptionsAdapter extends TypeAdapter
    implements
        Marker {
  private Gson gson;

  private ValueReader selector;

  private TypeWriter nameWriter;

  public IdleLogoutOptionsAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter) {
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
    IdleLogoutOptions source2 = (IdleLogoutOptions) source1;
    TypeWriter nameWriter_ = nameWriter;
    writer.beginObject();
    String title = source2.title;
    nameWriter_.writeName(writer, 264);
    writer.value(source2.title);
    nameWriter_.writeName(writer, 391);
    // value is boxed, so JsonWriter's Number overload writes it; a null title is written as JSON
    // null by value(String).
    writer.value(Integer.valueOf(source2.value));
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // begin reading a nullable object
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    IdleLogoutOptions result = new IdleLogoutOptions();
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
        case 25: {
          if (valueFound) {
            try {
              // nextInt accepts a numeric string such as "30" but throws NumberFormatException on
              // 30.5, which becomes a JsonSyntaxException. A null value assigns nothing and keeps
              // the value the object was constructed with.
              result.value = reader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;
        }
        case 491: {
          if (valueFound) {
            // A boolean title is stored as its text, so true becomes "true".
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.title = reader.nextString();
              break;
            }
            result.title = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.title = null;
          break;
        }
        default: {
          // An unknown value is skipped whole, null included, and continue bypasses the nextNull
          // step.
          reader.skipValue();
          continue;
        }
      }
      // no value for this name field
      if (!valueFound) {
        // The null a case left unread is consumed here so that the next readValue sees a name.
        reader.nextNull();
      }
    }
    // end reading an object
    reader.endObject();
    return result;
  }
}
