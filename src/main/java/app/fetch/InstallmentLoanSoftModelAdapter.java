/*
 * Converts InstallmentLoanSoftModel objects to and from JSON objects with two properties, a nested
 * contract and an id. write emits each property name through the stored TypeWriter and passes the
 * value to an adapter chosen by AdapterResolver. read turns each incoming name into an int key
 * through the stored ValueReader, branches on that key, and gets the nested and boxed values from
 * adapters in the shared Gson. A JSON null in place of the whole object becomes a Java null when
 * read, and a Java null is written as a JSON null.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.evridor.feature.contracts.common.data.model.InstallmentListContractModel;
import com.evridor.feature.contracts.common.data.model.InstallmentLoanSoftModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

public final class InstallmentLoanSoftModelAdapter extends TypeAdapter implements Marker
{
    /**
     * Shared Gson instance that supplies the delegate adapters used by both write and read.
     */
    private Gson context;
    private ValueReader idReader;
    private TypeWriter idWriter;

    public InstallmentLoanSoftModelAdapter(Gson context, ValueReader idReader, TypeWriter idWriter) {
    super();

    this.context = context;
    this.idReader = idReader;
    this.idWriter = idWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } else {
      InstallmentLoanSoftModel model = (InstallmentLoanSoftModel) value;
      Gson context = this.context;
      TypeWriter nameWriter = this.idWriter;
      writer.beginObject();
      InstallmentListContractModel contract = model.contract;
      // Both properties are always written, contract first and then id, even when contract is
      // null.
      nameWriter.writeName(writer, 217);
      AdapterResolver.resolve(context, InstallmentListContractModel.class, model.contract).write(writer, model.contract);
      nameWriter.writeName(writer, 461);
      AdapterResolver.resolve(context, long.class, model.id).write(writer, model.id);
      writer.endObject();
      return;
    }
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      InstallmentLoanSoftModel model = new InstallmentLoanSoftModel();
      Gson context = this.context;
      ValueReader nameReader = this.idReader;
      reader.beginObject();

      while(reader.hasNext()) {
        // the property name is resolved to a numeric key
        int key = nameReader.readValue(reader);
        boolean hasValue;
        if (reader.peek() != JsonToken.NULL) {
          hasValue = true;
        } else {
          hasValue = false;
        }

        // The keys tested here are not the numbers passed to writeName in write, so adding or
        // renaming a property means updating both sets.
        if (key != 289) {
          if (key != 558) {
            reader.skipValue();
            continue;
          } else if (hasValue) {
            model.id = (Long)context.getAdapter(TypeToken.get(Long.class)).read(reader);
            continue;
          }
        } else if (hasValue) {
          model.contract = (InstallmentListContractModel)context.getAdapter(TypeToken.get(InstallmentListContractModel.class)).read(reader);
          continue;
        } else {
          // contract is nullable, so it is cleared explicitly, and the null token is then consumed
          // below.
          model.contract = null;
        }

        // consume the null value of a known property
        reader.nextNull();
      }

      reader.endObject();
      return model;
    }
  }
}
