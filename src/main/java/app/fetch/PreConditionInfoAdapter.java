/*
 * Converts PreConditionInfo, a nested ContractPreConditionData plus an enabled flag, to JSON and
 * back for Gson. write names both properties through the shared TypeWriter, handing the data
 * object to an adapter from AdapterResolver and the flag to the JsonWriter; read maps each name
 * through the ValueReader to an int and fills a new instance, skipping any other name.
 */
package app.fetch;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.evridor.feature.contracts.common.data.model.ContractPreConditionData;
import com.evridor.feature.contracts.common.data.model.PreConditionInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class PreConditionInfoAdapter extends TypeAdapter implements Marker {
  private Gson gson;

  private ValueReader nameIndex;

  private TypeWriter nameWriter;

  public PreConditionInfoAdapter(Gson gson, ValueReader nameIndex, TypeWriter nameWriter) {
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
    PreConditionInfo value = (PreConditionInfo) object;
    writer.beginObject();
    nameWriter.writeName(writer, 315);
    Class<ContractPreConditionData> cls = ContractPreConditionData.class;
    ContractPreConditionData contractPreConditionData = value.data;
    // Data is written before enabled, but read matches each name separately, so the order in
    // incoming JSON does not matter.
    AdapterResolver.resolveAdapter(gson, cls, contractPreConditionData).write(writer, contractPreConditionData);
    nameWriter.writeName(writer, 475);
    // A null flag comes out as JSON null.
    writer.value(value.enabled);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    boolean hasValue;
    // A JSON null for the whole object yields null; the token is consumed first.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    PreConditionInfo preConditionInfo = new PreConditionInfo();
    Gson gson = this.gson;
    ValueReader nameIndex = this.nameIndex;
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldIndex = nameIndex.readValue(reader);
      if (reader.peek() != JsonToken.NULL) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // a read value continues the loop; a JSON null falls through to nextNull()
      switch (fieldIndex) {
        case 698:
          if (hasValue) {
            // A JSON null sets enabled to null rather than false, so the flag keeps three states:
            // true, false or null.
            preConditionInfo.enabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            continue;
          } else {
            preConditionInfo.enabled = null;
            break;
          }
        case 554:
          if (hasValue) {
            // The nested data is read by whatever adapter Gson holds for ContractPreConditionData.
            preConditionInfo.data = (ContractPreConditionData) gson.getAdapter(TypeToken.get(ContractPreConditionData.class)).read(reader);
            continue;
          } else {
            preConditionInfo.data = null;
            break;
          }
        default:
          // Any other name has its value skipped whole.
          reader.skipValue();
          continue;
      }
      // Consumes the JSON null a case broke on, so the next hasNext() starts at the following
      // name.
      reader.nextNull();
    }
    reader.endObject();
    return preConditionInfo;
  }
}
