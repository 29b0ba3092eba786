/*
 * Converts TagVo objects to and from JSON objects for Gson. Names are written as TypeWriter codes
 * and read through ValueReader ids. The owner Participant, the participant list and the long
 * counters go through adapters taken from the shared Gson instance. The list adapter is looked up
 * with a TagParticipantVOListToken, so its elements are handled by the TagParticipantVO adapter as
 * Gson resolves it.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.TagParticipantVO;
import com.fennolin.podchat.model.TagVo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class TagVoTypeAdapter extends TypeAdapter implements Marker {
  /**
   * Supplies the adapters for the Participant, list, Long and Boolean values.
   */
  private Gson gson;

  private ValueReader fieldNameReader;

  private TypeWriter fieldNameWriter;

  public TagVoTypeAdapter(Gson gson, ValueReader fieldNameReader, TypeWriter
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
    final TagVo thiz = (TagVo) instance;
    final Gson gson = this.gson;
    final TypeWriter fieldNameWriter = this.fieldNameWriter;
    writer.beginObject();
    fieldNameWriter.writeName(writer, 63);
    writer.value(thiz.active);
    fieldNameWriter.writeName(writer, 232);
    // allUnreadCount is a primitive long, so the adapter is resolved from long.class.
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.allUnreadCount).write(writer, thiz.allUnreadCount);
    // thiz is never one of its own fields, so these identity checks always pass
    if ((Object) thiz != thiz.owner) {
    fieldNameWriter.writeName(writer, 222);
    AdapterResolver.<Participant>resolveAdapter(gson, Participant.class, thiz.owner).write(writer, thiz.owner);
    }
    fieldNameWriter.writeName(writer, 461);
    AdapterResolver.<Long>resolveAdapter(gson, long.class, thiz.tagId).write(writer, thiz.tagId);
    if ((Object) thiz != thiz.tagName) {
    fieldNameWriter.writeName(writer, 322);
    writer.value(thiz.tagName);
    }
    if ((Object) thiz != thiz.tagParticipants) {
    fieldNameWriter.writeName(writer, 73);
    // A fresh token carries the full List<TagParticipantVO> type. Gson matches tokens by type, so
    // each new instance maps to the same adapter.
    AdapterResolver.<List<TagParticipantVO>>resolveAdapter(gson, new TagParticipantVOListToken(), thiz.tagParticipants).write(writer, thiz.tagParticipants);
    }
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final TagVo thiz = new TagVo();
    final Gson gson = this.gson;
    final ValueReader fieldNameReader = this.fieldNameReader;
    reader.beginObject();
    while (reader.hasNext()) {
      int nextFieldId = fieldNameReader.readValue(reader);
      boolean isNonNullValue = reader.peek() != JsonToken.NULL;
      switch (nextFieldId) {
        case 54: {
          if (isNonNullValue) {
              // allUnreadCount and tagId are primitives, so a JSON null for either is consumed
              // without changing the field.
              thiz.allUnreadCount = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 104: {
          if (isNonNullValue) {
              thiz.active = gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        case 114: {
          if (isNonNullValue) {
              // A boolean token is stored as "true" or "false", and any other token as its string
              // text.
              thiz.tagName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            break;
          }
          thiz.tagName = null;
          reader.nextNull();
          break;
        }
        case 408: {
          if (isNonNullValue) {
              thiz.owner = gson.getAdapter(TypeToken.get(Participant.class)).read(reader);
            break;
          }
          thiz.owner = null;
          reader.nextNull();
          break;
        }
        case 510: {
          if (isNonNullValue) {
              // The list adapter reads the whole JSON array, and a JSON null sets the list to null
              // in the branch below.
              thiz.tagParticipants = gson.getAdapter(new TagParticipantVOListToken()).read(reader);
            break;
          }
          thiz.tagParticipants = null;
          reader.nextNull();
          break;
        }
        case 558: {
          if (isNonNullValue) {
              thiz.tagId = gson.getAdapter(TypeToken.get(Long.class)).read(reader);
            break;
          }
          reader.nextNull();
          break;
        }
        default: {
          // An unmatched id has its value skipped, which keeps the reader on the next name.
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return thiz;
  }
}
