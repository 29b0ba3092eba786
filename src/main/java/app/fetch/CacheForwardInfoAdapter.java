/*
 * Converts CacheForwardInfo objects to and from JSON for Gson, handling property names as integer
 * ids. Writing opens an object, has the TypeWriter emit each name from an id, and writes each
 * value through the adapter AdapterResolver returns for its declared type. Reading turns each
 * incoming name into an id with the ValueReader and switches on it. Nested and Long values are
 * read with adapters from the shared Gson. Ids with no case are skipped, so extra properties are
 * tolerated.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.CacheForwardInfo;
import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.model.ConversationSummery;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class CacheForwardInfoAdapter extends TypeAdapter implements Marker {
  private TypeWriter nameWriter;

  private Gson gson;

  private ValueReader fieldIndexer;

  public CacheForwardInfoAdapter(Gson gson, ValueReader fieldIndexer,
      TypeWriter typeWriter) {
    this.gson = gson;
    this.fieldIndexer = fieldIndexer;
    nameWriter = typeWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null model is written as a JSON null rather than an empty object, and read turns that null
    // back into null.
    if(value == null) {
      out.nullValue();
      return;
    }
    CacheForwardInfo model = (CacheForwardInfo) value;
    Gson _gson = gson;
    TypeWriter _nameWriter = nameWriter;
    out.beginObject();

    if ((Object) model != model.conversation) {
      _nameWriter.writeName(out, 259);
      AdapterResolver.resolveAdapter(_gson, ConversationSummery.class, model.conversation).write(out, model.conversation);
    }

    _nameWriter.writeName(out, 579);
    AdapterResolver.resolveAdapter(_gson, long.class, model.conversationId).write(out, model.conversationId);

    _nameWriter.writeName(out, 461);
    AdapterResolver.resolveAdapter(_gson, long.class, model.id).write(out, model.id);

    if ((Object) model != model.participant) {
      _nameWriter.writeName(out, 82);
      AdapterResolver.resolveAdapter(_gson, CacheParticipant.class, model.participant).write(out, model.participant);
    }

    if ((Object) model != model.participantId) {
      _nameWriter.writeName(out, 343);
      AdapterResolver.resolveAdapter(_gson, Long.class, model.participantId).write(out, model.participantId);
    }

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // The model comes from its no-arg constructor, so any field missing from the JSON keeps the
    // value that constructor leaves.
    CacheForwardInfo model = new CacheForwardInfo();
    Gson _gson = gson;
    ValueReader _indexer = fieldIndexer;

    in.beginObject();

    while (in.hasNext()) {

      // readValue consumes the property name and returns its id, leaving the reader on the value,
      // which peek then inspects without consuming it.
      int nextId = _indexer.readValue(in);
      boolean isNotNull = in.peek() != JsonToken.NULL;

      switch (nextId) {

        case 646 :
          if (isNotNull) {
            model.conversation = _gson.getAdapter(TypeToken.get(ConversationSummery.class)).read(in);
            continue;
          }
          model.conversation = null;
          break;

        case 558 :
          if (isNotNull) {
            model.id = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          // A JSON null cannot be stored in the primitive id, so the break skips assignment and
          // the shared nextNull below consumes the token, leaving id unchanged.
          break;

        case 145 :
          if (isNotNull) {
            model.conversationId = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;

        case 298 :
          if (isNotNull) {
            model.participant = _gson.getAdapter(TypeToken.get(CacheParticipant.class)).read(in);
            continue;
          }
          model.participant = null;
          break;

        case 421 :
          if (isNotNull) {
            model.participantId = _gson.getAdapter(TypeToken.get(Long.class)).read(in);
            continue;
          }
          model.participantId = null;
          break;

        // An unrecognised id has its whole value skipped, nested objects included, and continue
        // bypasses nextNull since nothing is left to consume.
        default :
          in.skipValue();
          continue;

      }
      // consume the JSON null of a field that was not read
      in.nextNull();
    }

    in.endObject();

    return model;
  }
}
