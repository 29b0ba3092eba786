/*
 * Converts TagParticipantVO objects to and from JSON objects for Gson. Property names are written
 * as TypeWriter codes and read back as ValueReader ids. The nested Thread and the boxed Long ids
 * go through adapters from the shared Gson instance. Here the id and threadId are boxed Longs,
 * unlike the primitive longs in the message adapters, so a JSON null clears them when reading.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.model.TagParticipantVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class TagParticipantVOTypeAdapter extends TypeAdapter implements Marker {
  /**
   * Supplies the adapters for Thread, Long and Boolean values in both directions.
   */
  private Gson gson;

  private ValueReader fieldNameReader;

  private TypeWriter fieldNameWriter;

  public TagParticipantVOTypeAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter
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
    final TagParticipantVO thiz = (TagParticipantVO) instance;
    final Gson gson = this.gson;
    final TypeWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    fieldNameWriter.writeName(writer, 63);
    // active is written directly through writer.value with no adapter lookup.
    writer.value(thiz.active);
    // thiz is never one of its own fields, so these identity checks always pass
    if ((Object) thiz != thiz.conversationVO) {
    fieldNameWriter.writeName(writer, 367);
    AdapterResolver.<com.fennolin.podchat.mainmodel.Thread>resolveAdapter(gson, com.fennolin.podchat.mainmodel.Thread.class, thiz.conversationVO).write(writer, thiz.conversationVO);
    }
    if ((Object) thiz != thiz.id) {
    fieldNameWriter.writeName(writer, 461);
    // The adapter is resolved from Long.class rather than long.class, matching the boxed field.
    AdapterResolver.<Long>resolveAdapter(gson, Long.class, thiz.id).write(writer, thiz.id);
    }
    if ((Object) thiz != thiz.threadId) {
    fieldNameWriter.writeName(writer, 371);
    AdapterResolver.<Long>resolveAdapter(gson, Long.class, thiz.threadId).write(writer, thiz.threadId);
    }
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final TagParticipantVO thiz = new TagParticipantVO();
    final Gson gson = this.gson;
    final ValueReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();
    while (reader.hasNext()) {
      int nextFieldId = fieldNameReader.readValue(reader);
      boolean isNonNullValue = reader.peek() != JsonToken.NULL;
      switch (nextFieldId) {
        case 11: {
          if (isNonNullValue) {
              // The Thread adapter consumes the whole nested object, so the loop resumes at the
              // next name.
              thiz.conversationVO = gson.getAdapter(TypeToken.get(com.fennolin.podchat.mainmodel.Thread.class)).read(reader);
            break;
          }
          thiz.conversationVO = null;
          reader.nextNull();
          break;
        }
        case 104: {
          if (isNonNullValue) {
              // A JSON null for active is only consumed, so active keeps its earlier value, unlike
              // the Long and Thread properties, which are set to null.
              thiz.active = gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 368: {
          if (isNonNullValue) {
              thiz.threadId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          thiz.threadId = null;
          reader.nextNull();
          break;
        }
        case 558: {
          if (isNonNullValue) {
              thiz.id = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          thiz.id = null;
          reader.nextNull();
          break;
        }
        default: {
          // Unmatched ids have their value skipped, nested values included.
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return thiz;
  }
}
