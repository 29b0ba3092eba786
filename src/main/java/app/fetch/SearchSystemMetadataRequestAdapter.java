/*
 * Converts SearchSystemMetadataRequest to and from a JSON object and hands properties it does not
 * know to the request itself. write emits boxed Long ids, a long thread id and user id, a
 * NosqlSearchMetadataCriteria and two strings, then calls writeExtraFields on the request with the
 * same Gson, writer and TypeWriter before closing the object. read routes each property int
 * through a chain of comparisons, and any unmatched int goes to readExtraField instead of being
 * skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.messge.SearchSystemMetadataRequest;
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * TypeAdapter of SearchSystemMetadataRequest
 */
public final class SearchSystemMetadataRequestAdapter extends TypeAdapter implements Marker {

  private Gson gson;
  private ValueReader valueReader;
  private TypeWriter typeWriter;

  public SearchSystemMetadataRequestAdapter(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
    this.gson = gson;
    this.valueReader = valueReader;
    this.typeWriter = typeWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    SearchSystemMetadataRequest searchSystemMetadataRequest = (SearchSystemMetadataRequest) value;
    Gson gson = this.gson;
    TypeWriter typeWriter = this.typeWriter;
    out.beginObject();
    if ((Object) searchSystemMetadataRequest != searchSystemMetadataRequest.firstMessageId) {
      typeWriter.writeName(out, 373);
      // firstMessageId, id and lastMessageId are Long objects resolved with Long.class, while
      // messageThreadId and userId below are primitives boxed for the long.class adapter.
      AdapterResolver.resolveAdapter(gson, Long.class, searchSystemMetadataRequest.firstMessageId).write(out, searchSystemMetadataRequest.firstMessageId);
    }
    if ((Object) searchSystemMetadataRequest != searchSystemMetadataRequest.id) {
      typeWriter.writeName(out, 461);
      AdapterResolver.resolveAdapter(gson, Long.class, searchSystemMetadataRequest.id).write(out, searchSystemMetadataRequest.id);
    }
    if ((Object) searchSystemMetadataRequest != searchSystemMetadataRequest.lastMessageId) {
      typeWriter.writeName(out, 320);
      AdapterResolver.resolveAdapter(gson, Long.class, searchSystemMetadataRequest.lastMessageId).write(out, searchSystemMetadataRequest.lastMessageId);
    }
    typeWriter.writeName(out, 512);
    AdapterResolver.resolveAdapter(gson, long.class, Long.valueOf(searchSystemMetadataRequest.messageThreadId)).write(out, Long.valueOf(searchSystemMetadataRequest.messageThreadId));
    if ((Object) searchSystemMetadataRequest != searchSystemMetadataRequest.metadataCriteria) {
      typeWriter.writeName(out, 267);
      // metadataCriteria is written as a nested value by the adapter resolved for
      // NosqlSearchMetadataCriteria.
      AdapterResolver.resolveAdapter(gson, NosqlSearchMetadataCriteria.class, searchSystemMetadataRequest.metadataCriteria).write(out, searchSystemMetadataRequest.metadataCriteria);
    }
    if ((Object) searchSystemMetadataRequest != searchSystemMetadataRequest.order) {
      typeWriter.writeName(out, 502);
      // order and query are strings written directly through JsonWriter.value.
      out.value(searchSystemMetadataRequest.order);
    }
    if ((Object) searchSystemMetadataRequest != searchSystemMetadataRequest.query) {
      typeWriter.writeName(out, 301);
      out.value(searchSystemMetadataRequest.query);
    }
    typeWriter.writeName(out, 109);
    AdapterResolver.resolveAdapter(gson, long.class, Long.valueOf(searchSystemMetadataRequest.userId)).write(out, Long.valueOf(searchSystemMetadataRequest.userId));
    // writeExtraFields runs while the object is still open, so anything it writes lands inside
    // this object after userId and before the closing brace.
    searchSystemMetadataRequest.writeExtraFields(gson, out, typeWriter);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    SearchSystemMetadataRequest searchSystemMetadataRequest = new SearchSystemMetadataRequest();
    Gson gson = this.gson;
    ValueReader valueReader = this.valueReader;
    in.beginObject();
    while (in.hasNext()) {
      int fieldIndex = valueReader.readValue(in);
      boolean hasValue = in.peek() != JsonToken.NULL;
      // Dispatch: 324 metadataCriteria, 398 userId, 443 lastMessageId, 558 id, 629 firstMessageId,
      // 564 query, 307 order, 62 messageThreadId; each failed comparison falls to the next, e.g.
      // 564 passes the first five tests and stops at the sixth, which reads query.
      if (fieldIndex != 324) {
        if (fieldIndex != 398) {
          if (fieldIndex != 443) {
            if (fieldIndex != 558) {
              if (fieldIndex != 629) {
                if (fieldIndex != 564) {
                  if (fieldIndex != 307) {
                    if (fieldIndex != 62) {
                      // No skipValue is done here, so the reader moves past an unknown value only
                      // as far as readExtraField consumes it; it is called without checking
                      // hasValue, so it also receives JSON nulls.
                      searchSystemMetadataRequest.readExtraField(gson, in, fieldIndex);
                      continue;
                    }
                    if (hasValue) {
                      searchSystemMetadataRequest.messageThreadId = ((Long)gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
                      continue;
                    }
                    // messageThreadId and userId are primitives read through Gson's Long adapter;
                    // a JSON null leaves them unchanged and only the null token is consumed.
                    in.nextNull();
                    continue;
                  }
                  if (hasValue) {
                    String value;
                    if (in.peek() != JsonToken.BOOLEAN) {
                      value = in.nextString();
                    } else {
                      // order and query store a JSON boolean as its text, e.g. true becomes
                      // "true".
                      value = Boolean.toString(in.nextBoolean());
                    }
                    searchSystemMetadataRequest.order = value;
                    continue;
                  }
                  searchSystemMetadataRequest.order = null;
                  in.nextNull();
                  continue;
                }
                if (hasValue) {
                  String value;
                  if (in.peek() != JsonToken.BOOLEAN) {
                    value = in.nextString();
                  } else {
                    value = Boolean.toString(in.nextBoolean());
                  }
                  searchSystemMetadataRequest.query = value;
                  continue;
                }
                searchSystemMetadataRequest.query = null;
                in.nextNull();
                continue;
              }
              if (hasValue) {
                // The boxed ids keep the Long from Gson's adapter, and a JSON null sets them to
                // null, so a null id stays distinct from 0.
                searchSystemMetadataRequest.firstMessageId = (Long)gson.getAdapter(TypeToken.get(Long.class)).read(in);
                continue;
              }
              searchSystemMetadataRequest.firstMessageId = null;
              in.nextNull();
              continue;
            }
            if (hasValue) {
              searchSystemMetadataRequest.id = (Long)gson.getAdapter(TypeToken.get(Long.class)).read(in);
              continue;
            }
            searchSystemMetadataRequest.id = null;
            in.nextNull();
            continue;
          }
          if (hasValue) {
            searchSystemMetadataRequest.lastMessageId = (Long)gson.getAdapter(TypeToken.get(Long.class)).read(in);
            continue;
          }
          searchSystemMetadataRequest.lastMessageId = null;
          in.nextNull();
          continue;
        }
        if (hasValue) {
          searchSystemMetadataRequest.userId = ((Long)gson.getAdapter(TypeToken.get(Long.class)).read(in)).longValue();
          continue;
        }
        in.nextNull();
        continue;
      }
      if (hasValue) {
        searchSystemMetadataRequest
          .metadataCriteria = (NosqlSearchMetadataCriteria)gson.getAdapter(TypeToken.get(NosqlSearchMetadataCriteria.class)).read(in);
        continue;
      }
      // A JSON null clears metadataCriteria before the null token is consumed.
      searchSystemMetadataRequest.metadataCriteria = null;
      in.nextNull();
    } 
    in.endObject();
    return searchSystemMetadataRequest;
  }
}
