/*
 * Converts the nested HomePageMessageBadge type of HomePageMessageConfig to and from JSON for
 * Gson. write emits description, enabled, title and the int type directly with JsonWriter, each
 * under a name that nameWriter produces from a numeric code. read lets selector consume each name
 * and return a case code. It then reads the strings and the int itself and reads enabled through
 * Gson's Boolean adapter. Null tokens are consumed after the switch so that the loop stays on name
 * boundaries.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.HomePageMessageConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class HomePageMessageBadgeAdapter extends TypeAdapter
    implements
        Marker {
  private Gson gson;

  private ValueReader selector;

  private TypeWriter nameWriter;

  public HomePageMessageBadgeAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter) {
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
    HomePageMessageConfig.HomePageMessageBadge source2 = (HomePageMessageConfig.HomePageMessageBadge) source1;
    TypeWriter nameWriter_ = nameWriter;
    writer.beginObject();
    String description = source2.description;
    nameWriter_.writeName(writer, 146);
    writer.value(source2.description);
    nameWriter_.writeName(writer, 475);
    writer.value(source2.enabled);
    String title = source2.title;
    nameWriter_.writeName(writer, 264);
    writer.value(source2.title);
    nameWriter_.writeName(writer, 464);
    // type is boxed with Integer.valueOf, so the Number overload writes it as a plain number.
    writer.value(Integer.valueOf(source2.type));
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // begin reading a nullable object
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    HomePageMessageConfig.HomePageMessageBadge result = new HomePageMessageConfig.HomePageMessageBadge();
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
      // A null enabled or type assigns nothing and keeps the value a fresh badge has, while the
      // string cases store null instead.
      switch (selection) {
        case 698: {
          if (valueFound) {
            result.enabled = (Boolean) gson_.getAdapter(TypeToken.get(java.lang.Boolean.class)).read(reader);
            break;
          }
          break;
        }
        case 465: {
          if (valueFound) {
            try {
              // nextInt accepts a quoted "7" as 7 but throws NumberFormatException on 7.5, which
              // is rethrown as JsonSyntaxException.
              result.type = reader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;
        }
        case 478: {
          if (valueFound) {
            // A boolean token is turned into its text, so false becomes "false"; other tokens are
            // read by nextString.
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.description = reader.nextString();
              break;
            }
            result.description = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.description = null;
          break;
        }
        case 491: {
          if (valueFound) {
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
          // An unknown value is skipped whole, null included, so continue bypasses the nextNull
          // step.
          reader.skipValue();
          continue;
        }
      }
      // no value for this name field
      if (!valueFound) {
        // A null left by a case is consumed here so that the next readValue sees a name.
        reader.nextNull();
      }
    }
    // end reading an object
    reader.endObject();
    return result;
  }
}
