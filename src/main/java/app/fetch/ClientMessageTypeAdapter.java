/*
 * Converts ClientMessage objects to and from JSON objects for Gson. Writing emits each property
 * under an int name code through the TypeWriter. Reading turns each JSON name into an int id
 * through the ValueReader and dispatches on it in a switch. The code written for a property
 * differs from the id matched when reading it: address is written under 240 and read under case
 * 30. The long properties go through adapters obtained from the shared Gson instance, while
 * strings and the int type go straight through the stream.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.podasync.model.ClientMessage;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ClientMessageTypeAdapter extends TypeAdapter implements Marker {
  /**
   * Supplies the adapters for the long properties, both when writing and when reading.
   */
  private Gson gson;

  /**
   * Maps each JSON property name to the int id that the read switch matches on.
   */
  private ValueReader fieldNameReader;

  /**
   * Emits the property name for an int code just before each value is written.
   */
  private TypeWriter fieldNameWriter;

  public ClientMessageTypeAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter
      fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object instance) throws IOException {
    if (instance == null) {
      writer.nullValue();
      return;
    }
    final ClientMessage thiz = (ClientMessage) instance;
    final Gson gson = this.gson;
    final TypeWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    // thiz is never one of its own fields, so these identity checks always pass
    if ((Object) thiz != thiz.address) {
    // A null string is passed as is to writer.value, and Gson's JsonWriter turns that into
    // nullValue.
    fieldNameWriter.writeName(writer, 240);
    writer.value(thiz.address);
    }
    if ((Object) thiz != thiz.content) {
    fieldNameWriter.writeName(writer, 326);
    writer.value(thiz.content);
    }
    fieldNameWriter.writeName(writer, 461);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.id).write(writer, thiz.id);
    if ((Object) thiz != thiz.origin) {
    fieldNameWriter.writeName(writer, 405);
    writer.value(thiz.origin);
    }
    fieldNameWriter.writeName(writer, 483);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.senderId).write(writer, thiz.senderId);
    fieldNameWriter.writeName(writer, 639);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.senderMessageId).write(writer, thiz.senderMessageId);
    if ((Object) thiz != thiz.senderName) {
    fieldNameWriter.writeName(writer, 680);
    writer.value(thiz.senderName);
    }
    fieldNameWriter.writeName(writer, 333);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.trackerId).write(writer, thiz.trackerId);
    fieldNameWriter.writeName(writer, 464);
    // The int is boxed so the Number overload of writer.value writes it.
    writer.value(Integer.valueOf(thiz.type));
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final ClientMessage thiz = new ClientMessage();
    final Gson gson = this.gson;
    final ValueReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();

    while (reader.hasNext()) {
      int nextFieldId = fieldNameReader.readValue(reader);
      // Peeked once per property so each case can tell a JSON null apart and consume it with
      // nextNull, which leaves the reader on the next name.
      boolean isNonNullValue = reader.peek() != JsonToken.NULL;
      switch (nextFieldId) {
        case 1: {
          if (isNonNullValue) {
              // A JSON boolean becomes the text "true" or "false". Strings and numbers are taken
              // as their text, so 42 becomes "42".
              thiz.content = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            break;
          }
          thiz.content = null;
          reader.nextNull();
          break;
        }
        case 30: {
          if (isNonNullValue) {
              thiz.address = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            break;
          }
          thiz.address = null;
          reader.nextNull();
          break;
        }
        // For the long properties a JSON null is consumed but nothing is assigned, so the field
        // keeps its previous value.
        case 150: {
          if (isNonNullValue) {
              thiz.trackerId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 215: {
          if (isNonNullValue) {
              thiz.senderMessageId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 465: {
          if (isNonNullValue) {
            // nextInt throws NumberFormatException for a value that is not an exact int, such as
            // 1.5 or 2147483648. That exception is rethrown as Gson's JsonSyntaxException.
            try {
              thiz.type = reader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          reader.nextNull();
          break;
        }
        case 558: {
          if (isNonNullValue) {
              thiz.id = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 614: {
          if (isNonNullValue) {
              thiz.senderName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            break;
          }
          thiz.senderName = null;
          reader.nextNull();
          break;
        }
        case 618: {
          if (isNonNullValue) {
              thiz.senderId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 721: {
          if (isNonNullValue) {
              thiz.origin = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            break;
          }
          thiz.origin = null;
          reader.nextNull();
          break;
        }
        // An id with no case, such as one for a property this adapter does not know, has its whole
        // value skipped, including any nested object or array.
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    // This succeeds only if the loop has consumed every name and value of the object.
    reader.endObject();
    return thiz;
  }
}
