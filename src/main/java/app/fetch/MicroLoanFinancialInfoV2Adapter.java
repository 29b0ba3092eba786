/*
 * Converts MicroLoanFinancialInfoV2, a payable flag, its error message and a list of key-value
 * entries, to JSON and back for Gson. write names each property through the shared TypeWriter,
 * writing the flag and message directly and the list through an adapter from AdapterResolver; read
 * maps names through the ValueReader and switches on the result to fill a new instance.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialInfoV2;
import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialKeyValue;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class MicroLoanFinancialInfoV2Adapter extends TypeAdapter implements Marker {
  private Gson gson;

  private ValueReader nameIndex;

  private TypeWriter nameWriter;

  public MicroLoanFinancialInfoV2Adapter(Gson gson, ValueReader nameIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.nameIndex = nameIndex;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    MicroLoanFinancialInfoV2 value = (MicroLoanFinancialInfoV2) object;
    writer.beginObject();
    nameWriter.writeName(writer, 514);
    // A null flag is written as JSON null rather than false.
    writer.value(value.isPayable);
    nameWriter.writeName(writer, 102);
    writer.value(value.isPayableErrorMessage);
    // a field that refers back to the object itself is skipped to avoid endless recursion
    if (value != (Object) value.microLoanFinancialInfo) {
      nameWriter.writeName(writer, 658);
      MicroLoanFinancialKeyValueListType microLoanFinancialKeyValueListType = new MicroLoanFinancialKeyValueListType();
      ArrayList<MicroLoanFinancialKeyValue> arrayList = value.microLoanFinancialInfo;
      // Resolved from the MicroLoanFinancialKeyValueListType token, the same token read hands to
      // gson.getAdapter for this list.
      AdapterResolver.resolveTokenAdapter(gson, microLoanFinancialKeyValueListType, arrayList).write(writer, arrayList);
    }
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    boolean hasValue;
    // A JSON null for the whole object returns null after consuming the token.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    MicroLoanFinancialInfoV2 microLoanFinancialInfoV2 = new MicroLoanFinancialInfoV2();
    Gson gson = this.gson;
    ValueReader nameIndex = this.nameIndex;
    reader.beginObject();
    while (reader.hasNext()) {
      // Read-side ints differ from the write ids: the list is written with 658 but matched here as
      // 501.
      int fieldIndex = nameIndex.readValue(reader);
      if (reader.peek() != JsonToken.NULL) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // a read value continues the loop; a JSON null falls through to nextNull()
      switch (fieldIndex) {
        // Case order in the switch does not matter; each int matches exactly one case.
        case 353:
          if (hasValue) {
            // Uses Gson's Boolean adapter, so a JSON string such as "true" is also accepted.
            microLoanFinancialInfoV2.isPayable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            continue;
          } else {
            microLoanFinancialInfoV2.isPayable = null;
            break;
          }
        case 559:
          if (hasValue) {
            // A boolean token becomes "true" or "false"; numbers arrive as text through
            // nextString().
            microLoanFinancialInfoV2.isPayableErrorMessage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            microLoanFinancialInfoV2.isPayableErrorMessage = null;
            break;
          }
        case 501:
          if (hasValue) {
            // Stored with a raw ArrayList cast; JSON null sets the list to null instead of leaving
            // it unchanged.
            microLoanFinancialInfoV2.microLoanFinancialInfo = (ArrayList) gson.getAdapter(new MicroLoanFinancialKeyValueListType()).read(reader);
            continue;
          } else {
            microLoanFinancialInfoV2.microLoanFinancialInfo = null;
            break;
          }
        default:
          // Unrecognised names have their value skipped, whatever its shape.
          reader.skipValue();
          continue;
      }
      // Consumes the JSON null left by a case that broke, keeping the reader on the next name.
      reader.nextNull();
    }
    reader.endObject();
    return microLoanFinancialInfoV2;
  }
}
