/*
 * Converts Message objects to and from JSON objects for Gson, using the same name-code scheme as
 * the other adapters here. Writing emits properties in a fixed order under TypeWriter codes.
 * Reading maps each name to an id through the ValueReader and switches on it. The receivers array
 * and the long properties go through adapters taken from the shared Gson instance. Strings and the
 * int priority are handled directly on the stream.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.podasync.model.Message;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class MessageTypeAdapter extends TypeAdapter implements Marker {
  /**
   * Supplies the adapters for long and long[] values in both directions.
   */
  private Gson gson;

  private ValueReader fieldNameReader;

  private TypeWriter fieldNameWriter;

  public MessageTypeAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter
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
    final Message thiz = (Message) instance;
    final Gson gson = this.gson;
    final TypeWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    // thiz is never one of its own fields, so these identity checks always pass
    if ((Object) thiz != thiz.content) {
    fieldNameWriter.writeName(writer, 326);
    writer.value(thiz.content);
    }
    fieldNameWriter.writeName(writer, 57);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.messageId).write(writer, thiz.messageId);
    if ((Object) thiz != thiz.peerName) {
    fieldNameWriter.writeName(writer, 706);
    writer.value(thiz.peerName);
    }
    fieldNameWriter.writeName(writer, 65);
    // The int priority is boxed so the Number overload of writer.value writes it.
    writer.value(Integer.valueOf(thiz.priority));
    fieldNameWriter.writeName(writer, 393);
    AdapterResolver.<long[]>resolveAdapter(gson, long[].class, thiz.receivers).write(writer, thiz.receivers);
    fieldNameWriter.writeName(writer, 224);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.ttl).write(writer, thiz.ttl);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final Message thiz = new Message();
    final Gson gson = this.gson;
    final ValueReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();

    while (reader.hasNext()) {
      int nextFieldId = fieldNameReader.readValue(reader);
      boolean isNonNullValue = reader.peek() != JsonToken.NULL;
      switch (nextFieldId) {
        case 1: {
          if (isNonNullValue) {
              // A JSON boolean is stored as "true" or "false", and any other token is read as its
              // string text.
              thiz.content = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            break;
          }
          thiz.content = null;
          reader.nextNull();
          break;
        }
        case 89: {
          if (isNonNullValue) {
              // The long[] adapter reads a JSON array of numbers, and a JSON null clears the field
              // in the branch below.
              thiz.receivers = gson.getAdapter(TypeToken.get(long[].class)).read(reader);
            break;
          }
          thiz.receivers = null;
          reader.nextNull();
          break;
        }
        case 167: {
          if (isNonNullValue) {
            try {
              // A value that is not an exact int, such as 3.5, makes nextInt throw
              // NumberFormatException, which is wrapped in JsonSyntaxException.
              thiz.priority = reader.nextInt();
              break;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          // priority, ttl and messageId are primitives, so a JSON null is consumed and the field
          // is left unchanged.
          reader.nextNull();
          break;
        }
        case 170: {
          if (isNonNullValue) {
              thiz.peerName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            break;
          }
          thiz.peerName = null;
          reader.nextNull();
          break;
        }
        case 236: {
          if (isNonNullValue) {
              thiz.ttl = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 692: {
          if (isNonNullValue) {
              thiz.messageId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        default: {
          // An unmatched id has its whole value skipped, so unknown properties are ignored.
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return thiz;
  }
}
