/*
 * Converts DepositConfig objects to and from JSON for Gson, one field at a time, without
 * reflection. write emits an object whose property names come from nameWriter, which is given a
 * numeric code for each field. It writes the string list through an adapter that AdapterResolver
 * returns. read lets selector consume each property name and map it to a numeric case, then fills
 * a fresh DepositConfig. It reads the list through Gson's adapter for StringListToken and the
 * three flags through Gson's Boolean adapter. The Gson instance and both name helpers are set once
 * in the constructor and used by every call.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.DepositConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class DepositConfigAdapter extends TypeAdapter
    implements
        Marker {
  private Gson gson;

  private ValueReader selector;

  private TypeWriter nameWriter;

  public DepositConfigAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter) {
    this.gson = gson;
    this.selector = selector;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object source1) throws IOException {
    // A null config is written as a bare JSON null rather than an empty object, and read turns
    // that token back into null.
    if (source1 == null) {
      writer.nullValue();
      return;
    }
    DepositConfig source2 = (DepositConfig) source1;
    @SuppressWarnings("unused")
    Gson gson_ = gson;
    TypeWriter nameWriter_ = nameWriter;
    writer.beginObject();
    List<String> pasargadDepositCardUserIdWhiteList = source2.pasargadDepositCardUserIdWhiteList;
    if ((Object) source2 != source2.pasargadDepositCardUserIdWhiteList) {
      // The codes passed to writeName are numbered apart from the case labels in read: the list is
      // written with 263 but read under 176, so the two sides cannot be matched by number.
      nameWriter_.writeName(writer, 263);
      TypeToken<List<String>> typeToken_ = new StringListToken();
      TypeAdapter typeAdapter_ =
      AdapterResolver.resolveAdapter(gson_, typeToken_, pasargadDepositCardUserIdWhiteList);
      typeAdapter_.write(writer, pasargadDepositCardUserIdWhiteList);
    }
    // The three flags follow the list in this fixed order with no condition around them.
    nameWriter_.writeName(writer, 622);
    writer.value(source2.showAccountBillAggregationReport);
    nameWriter_.writeName(writer, 408);
    writer.value(source2.showAggregatedAccounts);
    nameWriter_.writeName(writer, 555);
    writer.value(source2.showPasargadDepositCard);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // begin reading a nullable object
    if (reader.peek() == JsonToken.NULL) {
      // skipValue consumes the null token, so the reader is left after this value for the caller.
      reader.skipValue();
      return null;
    }
    DepositConfig result = new DepositConfig();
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
      // Each case reads the value only when it is not null. On a null, the list field stores null,
      // while a Boolean flag keeps whatever a new DepositConfig starts with because its case
      // assigns nothing.
      switch (selection) {
        case 176: {
          if (valueFound) {
            result.pasargadDepositCardUserIdWhiteList = (List<String>) gson_.getAdapter(new StringListToken()).read(reader);
            break;
          }
          result.pasargadDepositCardUserIdWhiteList = null;
          break;
        }
        case 28: {
          if (valueFound) {
            result.showAccountBillAggregationReport = (Boolean) gson_.getAdapter(TypeToken.get(java.lang.Boolean.class)).read(reader);
            break;
          }
          break;
        }
        case 169: {
          if (valueFound) {
            result.showAggregatedAccounts = (Boolean) gson_.getAdapter(TypeToken.get(java.lang.Boolean.class)).read(reader);
            break;
          }
          break;
        }
        case 106: {
          if (valueFound) {
            result.showPasargadDepositCard = (Boolean) gson_.getAdapter(TypeToken.get(java.lang.Boolean.class)).read(reader);
            break;
          }
          break;
        }
        // An unknown name has its whole value skipped, null included, and continue bypasses the
        // nextNull step because skipValue already consumed that value.
        default: {
          reader.skipValue();
          continue;
        }
      }
      // no value for this name field
      if (!valueFound) {
        // A case that saw a null leaves the token unread, so it is consumed here; otherwise the
        // next readValue would meet that null instead of a property name.
        reader.nextNull();
      }
    }
    // end reading an object
    reader.endObject();
    return result;
  }
}
