/*
 * Converts an InstallmentListContractModel to and from a two-key JSON object, using the
 * TypeWriter's indices for keys on write and the ValueReader's integer codes to route keys on
 * read.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.feature.contracts.common.data.model.InstallmentListContractModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Json serialize/deserialize class.
 */
public final class InstallmentListContractModelTypeAdapter extends TypeAdapter implements Marker {
  private Gson gson;

  private ValueReader fieldNameSelector;

  private TypeWriter nameWriter;

  public InstallmentListContractModelTypeAdapter(Gson gson, ValueReader fieldNameSelector,
                                                 TypeWriter nameWriter) {
    this.gson = gson;
    this.fieldNameSelector = fieldNameSelector;
    this.nameWriter = nameWriter;
  }

  /**
   * A null model is written as JSON null; any other object is cast, so a value of the wrong type
   * fails before any output starts.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    InstallmentListContractModel model = (InstallmentListContractModel) value;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    writer.beginObject();
    nameWriter.writeName(writer, 461 /*id*/);
    // id is a primitive long, so it is resolved with long.class and is never written as null.
    AdapterResolver.resolveAdapter(gson, long.class, model.id).write(writer, model.id);
    String name = model.name;
    nameWriter.writeName(writer, 322 /*name*/);
    writer.value(model.name);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    InstallmentListContractModel _instance = new InstallmentListContractModel();
    Gson gson = this.gson;
    ValueReader fieldNameSelector = this.fieldNameSelector;
    int n;
    reader.beginObject();
    while(reader.hasNext()) {
      n = fieldNameSelector.readValue(reader);
      boolean _valueNotNull = reader.peek() != JsonToken.NULL;
      switch (n) {
        case /*id*/ 558:
        {
          if (_valueNotNull) {
            // The id is read as a boxed Long and unboxed into the primitive field; the null check
            // above keeps a null from reaching longValue().
            _instance.id = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
          }
          else {
            // A JSON null cannot be stored in the primitive id, so it is only consumed, and the
            // field keeps its initial value.
            reader.nextNull();
          }
          break;
        }
        case /*name*/ 114:
        {
          if (_valueNotNull) {
            _instance.name = (reader.peek() != JsonToken.BOOLEAN)?reader.nextString():Boolean.toString(reader.nextBoolean());
          }
          else {
            _instance.name = null;
            reader.nextNull();
          }
          break;
        }
        // Keys without a case have their values skipped, so extra JSON fields do not stop parsing.
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return _instance;
  }
}
