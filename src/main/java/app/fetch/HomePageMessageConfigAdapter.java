/*
 * Converts HomePageMessageConfig, which holds two HomePageMessageBadge values, to and from JSON
 * for Gson. write emits both badges under names from nameWriter, each through the adapter that
 * AdapterResolver returns for the badge class and the current value. read consumes names through
 * selector, builds a fresh config and passes each non-null badge to Gson's adapter for
 * HomePageMessageBadge. A null badge value sets that field to null, and the token is consumed
 * after the switch.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.HomePageMessageConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class HomePageMessageConfigAdapter extends TypeAdapter
    implements
        Marker {
  private Gson gson;

  private ValueReader selector;

  private TypeWriter nameWriter;

  public HomePageMessageConfigAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter) {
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
    HomePageMessageConfig source2 = (HomePageMessageConfig) source1;
    @SuppressWarnings("unused")
    Gson gson_ = gson;
    TypeWriter nameWriter_ = nameWriter;
    writer.beginObject();
    HomePageMessageConfig.HomePageMessageBadge nativeFingerPrintBadge = source2.nativeFingerPrintBadge;
    nameWriter_.writeName(writer, 155);
    // The fingerprint badge is written first and the two-factor badge second; read accepts them in
    // either order.
    TypeAdapter typeAdapter_ =
    AdapterResolver.resolveAdapter(gson_, HomePageMessageConfig.HomePageMessageBadge.class, source2.nativeFingerPrintBadge);
    typeAdapter_.write(writer, source2.nativeFingerPrintBadge);
    HomePageMessageConfig.HomePageMessageBadge twoFactorBadge = source2.twoFactorBadge;
    nameWriter_.writeName(writer, 226);
    TypeAdapter typeAdapter_1 =
    AdapterResolver.resolveAdapter(gson_, HomePageMessageConfig.HomePageMessageBadge.class, source2.twoFactorBadge);
    typeAdapter_1.write(writer, source2.twoFactorBadge);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // begin reading a nullable object
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    HomePageMessageConfig result = new HomePageMessageConfig();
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
        case 292: {
          if (valueFound) {
            // The nested adapter consumes the whole badge object and must leave the reader after
            // it so that the loop can take the next name.
            result.twoFactorBadge = (HomePageMessageConfig.HomePageMessageBadge) gson_.getAdapter(TypeToken.get(HomePageMessageConfig.HomePageMessageBadge.class)).read(reader);
            break;
          }
          // A null badge stores null here; the null token itself is consumed after the switch.
          result.twoFactorBadge = null;
          break;
        }
        case 186: {
          if (valueFound) {
            result.nativeFingerPrintBadge = (HomePageMessageConfig.HomePageMessageBadge) gson_.getAdapter(TypeToken.get(HomePageMessageConfig.HomePageMessageBadge.class)).read(reader);
            break;
          }
          result.nativeFingerPrintBadge = null;
          break;
        }
        default: {
          // An unknown name's value is skipped whole, so continue bypasses the nextNull step.
          reader.skipValue();
          continue;
        }
      }
      // no value for this name field
      if (!valueFound) {
        // This consumes the null that a badge case left unread.
        reader.nextNull();
      }
    }
    // end reading an object
    reader.endObject();
    return result;
  }
}
