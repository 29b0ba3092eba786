/*
 * Reads and writes MicroLoanFinancialKeyValue objects as JSON objects holding an Integer
 * microLoanFinancialInfo, a title and a value string. write always emits all three names through
 * the stored TypeWriter. The Integer goes through an adapter from AdapterResolver, and the strings
 * go straight to the JsonWriter. read maps each name to an int key through the stored ValueReader,
 * fills the matching field, and skips unknown keys.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.evridor.feature.contracts.common.data.model.MicroLoanFinancialKeyValue;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

public final class MicroLoanFinancialKeyValueAdapter extends TypeAdapter implements Marker
{
    private Gson context;
    private ValueReader idReader;
    private TypeWriter idWriter;

    public MicroLoanFinancialKeyValueAdapter(Gson context, ValueReader idReader, TypeWriter idWriter) {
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
      MicroLoanFinancialKeyValue keyValue = (MicroLoanFinancialKeyValue) value;
      Gson context = this.context;
      TypeWriter nameWriter = this.idWriter;
      writer.beginObject();
      Integer microLoanFinancialInfo = keyValue.microLoanFinancialInfo;
      nameWriter.writeName(writer, 658);
      // The Integer is boxed, so a null microLoanFinancialInfo is passed through to the resolved
      // adapter rather than dropped.
      AdapterResolver.resolve(context, Integer.class, keyValue.microLoanFinancialInfo).write(writer, keyValue.microLoanFinancialInfo);
      String title = keyValue.title;
      nameWriter.writeName(writer, 264);
      // title and value are written with JsonWriter.value(String), which emits a JSON null for a
      // null string.
      writer.value(keyValue.title);
      String text = keyValue.value;
      nameWriter.writeName(writer, 391);
      writer.value(keyValue.value);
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
      MicroLoanFinancialKeyValue keyValue = new MicroLoanFinancialKeyValue();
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

        // Key 25 fills value, 491 fills title and 501 fills microLoanFinancialInfo. These numbers
        // differ from the ones passed to writeName, so both sides must change together.
        if (key != 25) {
          if (key != 491) {
            if (key != 501) {
              reader.skipValue();
              continue;
            } else if (hasValue) {
              keyValue.microLoanFinancialInfo = (Integer)context.getAdapter(TypeToken.get(Integer.class)).read(reader);
              continue;
            } else {
              // All three fields are nullable, so every known key with a JSON null clears its
              // field before nextNull consumes the token.
              keyValue.microLoanFinancialInfo = null;
            }
          } else if (hasValue) {
            // A boolean title becomes "true" or "false". A number becomes its text through
            // nextString, so 7 becomes "7".
            if (reader.peek() != JsonToken.BOOLEAN) {
              keyValue.title = reader.nextString();
            } else {
              keyValue.title = Boolean.toString(reader.nextBoolean());
            }
            continue;
          } else {
            keyValue.title = null;
          }
        } else if (hasValue) {
          if (reader.peek() != JsonToken.BOOLEAN) {
            keyValue.value = reader.nextString();
          } else {
            keyValue.value = Boolean.toString(reader.nextBoolean());
          }
          continue;
        } else {
          keyValue.value = null;
        }

        // consume the null value of a known property
        reader.nextNull();
      }

      // Closing succeeds only after every pair has been consumed, so each branch reads, skips or
      // nulls exactly one value.
      reader.endObject();
      return keyValue;
    }
  }
}
