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
   * Writes id, then name. A null value writes no fields, and a value of any other type fails the
   * cast.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.o0();
      return;
    }
    InstallmentListContractModel model = (InstallmentListContractModel) value;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    writer.o();
    nameWriter.writeName(writer, 461 /*id*/);
    // id is a primitive long, so it is resolved with long.class and is never null here.
    AdapterResolver.resolveAdapter(gson, long.class, model.id).write(writer, model.id);
    String name = model.name;
    nameWriter.writeName(writer, 322 /*name*/);
    writer.l(model.name);
    writer.l();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.I1() == JsonToken.NULL) {
      reader.lL();
      return null;
    }
    InstallmentListContractModel _instance = new InstallmentListContractModel();
    Gson gson = this.gson;
    ValueReader fieldNameSelector = this.fieldNameSelector;
    int n;
    reader.L();
    while(reader.lI()) {
      n = fieldNameSelector.readValue(reader);
      boolean _valueNotNull = reader.I1() != JsonToken.NULL;
      switch (n) {
        case /*id*/ 558:
        {
          if (_valueNotNull) {
            // id is read as a boxed Long and unboxed. A JSON null takes the else branch and leaves
            // id at its initial value rather than assigning it.
            _instance.id = ((Long) gson.L(TypeToken.get(Long.class)).read(reader)).longValue();
          }
          else {
            reader.l1();
          }
          break;
        }
        case /*name*/ 114:
        {
          if (_valueNotNull) {
            // A BOOLEAN token is stored as its text, so false becomes "false". Other tokens take
            // the string read.
            _instance.name = (reader.I1() != JsonToken.BOOLEAN)?reader.ll():Boolean.toString(reader.Il());
          }
          else {
            _instance.name = null;
            reader.l1();
          }
          break;
        }
        default: {
          reader.lL();
          break;
        }
      }
    }
    reader.O();
    return _instance;
  }
}
