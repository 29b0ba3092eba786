/*
 * Converts ExceptionErrorModel objects to and from JSON for Gson. write emits the model's fields
 * as one object. The nested values (the critical error data, the button list, the Integer cheque
 * count and the ErrorParams) go through adapters that AdapterResolver returns, while the strings
 * and the int status are written directly. read maps each property name through selector to a
 * numeric case and fills a fresh model. It hands the nested types to Gson's adapters and reads the
 * strings and the status itself. The only state is the Gson instance and the two name helpers
 * fixed at construction.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.Button;
import com.evridor.core.data.model.CriticalErrorResponse;
import com.evridor.core.data.model.ExceptionErrorModel;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ExceptionErrorModelAdapter extends TypeAdapter
    implements
        Marker {
  private Gson gson;

  private ValueReader selector;

  private TypeWriter nameWriter;

  public ExceptionErrorModelAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter) {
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
    ExceptionErrorModel source2 = (ExceptionErrorModel) source1;
    @SuppressWarnings("unused")
    Gson gson_ = gson;
    TypeWriter nameWriter_ = nameWriter;
    writer.beginObject();
    CriticalErrorResponse businessRuleErrorData = source2.businessRuleErrorData;
    nameWriter_.writeName(writer, 164);
    // AdapterResolver receives the declared class and the current value, and the adapter it
    // returns writes the nested error data.
    TypeAdapter typeAdapter_ =
    AdapterResolver.resolveAdapter(gson_, CriticalErrorResponse.class, source2.businessRuleErrorData);
    typeAdapter_.write(writer, source2.businessRuleErrorData);
    ArrayList<Button> buttons = source2.buttons;
    if ((Object) source2 != source2.buttons) {
      nameWriter_.writeName(writer, 707);
      // ButtonListToken carries the full generic type ArrayList<Button>, which a plain class
      // literal cannot express because of erasure.
      TypeToken<ArrayList<Button>> typeToken_ = new ButtonListToken();
      TypeAdapter buttonsAdapter =
      AdapterResolver.resolveAdapter(gson_, typeToken_, buttons);
      buttonsAdapter.write(writer, buttons);
    }
    Integer chequeCount = source2.chequeCount;
    nameWriter_.writeName(writer, 503);
    TypeAdapter typeAdapter_1 =
    AdapterResolver.resolveAdapter(gson_, Integer.class, source2.chequeCount);
    typeAdapter_1.write(writer, source2.chequeCount);
    String deepLink = source2.deepLink;
    nameWriter_.writeName(writer, 458);
    // JsonWriter.value(String) writes a JSON null for a null string, so the string fields need no
    // adapter.
    writer.value(source2.deepLink);
    String detail = source2.detail;
    nameWriter_.writeName(writer, 94);
    writer.value(source2.detail);
    ErrorParams params = source2.params;
    nameWriter_.writeName(writer, 602);
    TypeAdapter typeAdapter_2 =
    AdapterResolver.resolveAdapter(gson_, ErrorParams.class, source2.params);
    typeAdapter_2.write(writer, source2.params);
    String processId = source2.processId;
    nameWriter_.writeName(writer, 467);
    writer.value(source2.processId);
    nameWriter_.writeName(writer, 14);
    // status is boxed with Integer.valueOf, so JsonWriter's Number overload writes it as a plain
    // number.
    writer.value(Integer.valueOf(source2.status));
    String title = source2.title;
    nameWriter_.writeName(writer, 264);
    writer.value(source2.title);
    String type = source2.type;
    nameWriter_.writeName(writer, 464);
    writer.value(source2.type);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // begin reading a nullable object
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    ExceptionErrorModel result = new ExceptionErrorModel();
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
        // These labels are the codes selector returns, not the ones write passes to nameWriter;
        // for example, title is written with 264 but read under 491.
        case 457: {
          if (valueFound) {
            result.params = (ErrorParams) gson_.getAdapter(TypeToken.get(app.fetch.ErrorParams.class)).read(reader);
            break;
          }
          result.params = null;
          break;
        }
        case 465: {
          if (valueFound) {
            // A boolean token is accepted and converted, so true becomes "true". Any other token
            // goes to nextString, which in Gson's JsonReader also accepts numbers but fails on an
            // object or an array.
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.type = reader.nextString();
              break;
            }
            result.type = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.type = null;
          break;
        }
        case 211: {
          if (valueFound) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.detail = reader.nextString();
              break;
            }
            result.detail = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.detail = null;
          break;
        }
        case 601: {
          if (valueFound) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.deepLink = reader.nextString();
              break;
            }
            result.deepLink = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.deepLink = null;
          break;
        }
        case 449: {
          if (valueFound) {
            result.buttons = (ArrayList<Button>) gson_.getAdapter(new ButtonListToken()).read(reader);
            break;
          }
          result.buttons = null;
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
        case 42: {
          if (valueFound) {
            result.businessRuleErrorData = (CriticalErrorResponse) gson_.getAdapter(TypeToken.get(CriticalErrorResponse.class)).read(reader);
            break;
          }
          result.businessRuleErrorData = null;
          break;
        }
        case 639: {
          if (valueFound) {
            result.chequeCount = (Integer) gson_.getAdapter(TypeToken.get(Integer.class)).read(reader);
            break;
          }
          result.chequeCount = null;
          break;
        }
        // nextInt throws NumberFormatException on a value that is not an exact int, such as 1.5.
        // It is rethrown as JsonSyntaxException so that callers get Gson's usual error for bad
        // JSON. A null status assigns nothing and leaves the value the model was constructed with.
        case 393: {
          if (valueFound) {
            try {
              result.status = reader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;
        }
        case 394: {
          if (valueFound) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              result.processId = reader.nextString();
              break;
            }
            result.processId = Boolean.toString(reader.nextBoolean());
            break;
          }
          result.processId = null;
          break;
        }
        // An unknown name has its value skipped whole, null included, and continue bypasses the
        // nextNull step below.
        default: {
          reader.skipValue();
          continue;
        }
      }
      // no value for this name field
      if (!valueFound) {
        // Cases that saw null did not consume it; the token is taken here so the loop resumes on a
        // name.
        reader.nextNull();
      }
    }
    // end reading an object
    reader.endObject();
    return result;
  }
}
