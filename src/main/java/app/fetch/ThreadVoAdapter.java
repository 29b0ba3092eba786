/*
 * Converts ThreadVo objects to and from JSON for Gson, handling property names as integer ids.
 * Writing emits the fields in a fixed sequence, with each name coming from the TypeWriter. Flag,
 * int and string fields go straight to JsonWriter.value, while long and nested values go through
 * adapters returned by AdapterResolver. Reading turns each incoming name into an id via the
 * ValueReader and switches on it, using Gson's Boolean, Long and model adapters,
 * JsonReader.nextInt for ints, and nextString with boolean coercion for strings. Property order in
 * the input does not matter, and ids with no case are skipped.
 */
package app.fetch;
import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.cachemodel.CacheMessageVO;
import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.mainmodel.PinMessageVO;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class ThreadVoAdapter extends TypeAdapter implements Marker {
  private TypeWriter nameWriter;

  private Gson gson;

  private ValueReader fieldIndexer;

  /**
   * The Gson instance serves every nested, Long and Boolean value, while the TypeWriter is used
   * only when writing and the ValueReader only when reading.
   */
  public ThreadVoAdapter(Gson gson, ValueReader fieldIndexer, TypeWriter typeWriter) {
    this.gson = gson;
    this.fieldIndexer = fieldIndexer;
    nameWriter = typeWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null model is written as JSON null, and read maps a JSON null back to null, so a round
    // trip keeps the absence.
    if(value == null) {
      out.nullValue();
      return;
    }
    ThreadVo model = (ThreadVo) value;
    // Gson and the name writer are copied to locals once and reused for every field below.
    Gson _gson = gson;
    TypeWriter _nameWriter = nameWriter;
    // Fields are written in one fixed sequence, but the reader switches on each name's id, so
    // input in any order parses the same.
    out.beginObject();


    // writeName receives an integer id rather than a string and must emit the property name, since
    // JsonWriter rejects a value inside an object without a preceding name.
    _nameWriter.writeName(out, 523);

    // Flag fields are written straight through JsonWriter.value, so Boolean adapters registered on
    // the Gson instance do not apply to them.
    out.value(model.admin);

    _nameWriter.writeName(out, 360);

    out.value(model.archiveThread);

    _nameWriter.writeName(out, 695);

    out.value(model.canEditInfo);

    _nameWriter.writeName(out, 179);

    out.value(model.canSpam);

    _nameWriter.writeName(out, 147);

    out.value(model.closed);

    if ((Object) model != model.description) {
      _nameWriter.writeName(out, 146);

      out.value(model.description);
    }

    _nameWriter.writeName(out, 645);

    out.value(model.group);

    _nameWriter.writeName(out, 417);

    out.value(model.hasPinMessage);

    _nameWriter.writeName(out, 461);
    // Long fields are not written directly; each goes through the adapter AdapterResolver returns
    // for long.class and the current value.
    AdapterResolver.resolveAdapter(_gson, long.class, model.id).write(out, model.id);

    if ((Object) model != model.image) {
      _nameWriter.writeName(out, 136);
      out.value(model.image);
    }

    if ((Object) model != model.inviter) {
      _nameWriter.writeName(out, 597);
      // Nested models are written by the adapter resolved for their declared class, so their
      // layout is set by that adapter, not by this one.
      AdapterResolver.resolveAdapter(_gson, Inviter.class, model.inviter).write(out, model.inviter);
    }

    _nameWriter.writeName(out, 292);
    AdapterResolver.resolveAdapter(_gson, long.class, model.inviterId).write(out, model.inviterId);

    _nameWriter.writeName(out, 616);

    out.value(model.isCompleted);

    _nameWriter.writeName(out, 229);
    AdapterResolver.resolveAdapter(_gson, long.class, model.joinDate).write(out, model.joinDate);

    if ((Object) model != model.lastMessage) {
      _nameWriter.writeName(out, 584);
      out.value(model.lastMessage);
    }

    if ((Object) model != model.lastMessageVO) {
      _nameWriter.writeName(out, 213);
      AdapterResolver.resolveAdapter(_gson, CacheMessageVO.class, model.lastMessageVO).write(out, model.lastMessageVO);
    }

    _nameWriter.writeName(out, 105);
    AdapterResolver.resolveAdapter(_gson, long.class, model.lastMessageVOId).write(out, model.lastMessageVOId);

    if ((Object) model != model.lastParticipantImage) {
      _nameWriter.writeName(out, 402);
      out.value(model.lastParticipantImage);
    }

    if ((Object) model != model.lastParticipantName) {
      _nameWriter.writeName(out, 563);
      out.value(model.lastParticipantName);
    }

    _nameWriter.writeName(out, 165);
    AdapterResolver.resolveAdapter(_gson, long.class, model.lastSeenMessageId).write(out, model.lastSeenMessageId);

    _nameWriter.writeName(out, 490);
    AdapterResolver.resolveAdapter(_gson, long.class, model.lastSeenMessageNanos).write(out, model.lastSeenMessageNanos);

    _nameWriter.writeName(out, 206);
    AdapterResolver.resolveAdapter(_gson, long.class, model.lastSeenMessageTime).write(out, model.lastSeenMessageTime);

    _nameWriter.writeName(out, 1);

    out.value(model.mentioned);

    if ((Object) model != model.metadata) {
      _nameWriter.writeName(out, 651);
      out.value(model.metadata);
    }

    _nameWriter.writeName(out, 495);

    out.value(model.mute);

    _nameWriter.writeName(out, 473);
    AdapterResolver.resolveAdapter(_gson, long.class, model.participantCount).write(out, model.participantCount);

    if ((Object) model != model.participants) {
      _nameWriter.writeName(out, 375);

      // A fresh token subclass carries the full List<CacheParticipant> type, which a class literal
      // cannot express, so the resolved adapter can handle the list elements.
      CacheParticipantListToken participantsToken = new CacheParticipantListToken();
      AdapterResolver.resolveAdapter(_gson, participantsToken, model.participants).write(out, model.participants);
    }

    _nameWriter.writeName(out, 470);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partner).write(out, model.partner);

    _nameWriter.writeName(out, 562);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partnerLastDeliveredMessageId).write(out, model.partnerLastDeliveredMessageId);

    _nameWriter.writeName(out, 238);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partnerLastDeliveredMessageNanos).write(out, model.partnerLastDeliveredMessageNanos);

    _nameWriter.writeName(out, 663);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partnerLastDeliveredMessageTime).write(out, model.partnerLastDeliveredMessageTime);

    _nameWriter.writeName(out, 404);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partnerLastMessageId).write(out, model.partnerLastMessageId);

    _nameWriter.writeName(out, 331);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partnerLastSeenMessageId).write(out, model.partnerLastSeenMessageId);

    _nameWriter.writeName(out, 463);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partnerLastSeenMessageNanos).write(out, model.partnerLastSeenMessageNanos);

    _nameWriter.writeName(out, 648);
    AdapterResolver.resolveAdapter(_gson, long.class, model.partnerLastSeenMessageTime).write(out, model.partnerLastSeenMessageTime);

    _nameWriter.writeName(out, 138);

    out.value(model.pin);

    if ((Object) model != model.pinMessageVO) {
      _nameWriter.writeName(out, 674);
      AdapterResolver.resolveAdapter(_gson, PinMessageVO.class, model.pinMessageVO).write(out, model.pinMessageVO);
    }

    _nameWriter.writeName(out, 452);

    // Boxing routes the int through JsonWriter.value(Number); a reactionStatus of 2 is written as
    // the JSON number 2.
    out.value(Integer.valueOf(model.reactionStatus));

    _nameWriter.writeName(out, 299);
    AdapterResolver.resolveAdapter(_gson, long.class, model.time).write(out, model.time);

    if ((Object) model != model.title) {
      _nameWriter.writeName(out, 264);
      out.value(model.title);
    }

    _nameWriter.writeName(out, 464);

    out.value(Integer.valueOf(model.type));

    if ((Object) model != model.uniqueName) {
      _nameWriter.writeName(out, 249);
      out.value(model.uniqueName);
    }

    _nameWriter.writeName(out, 189);
    AdapterResolver.resolveAdapter(_gson, long.class, model.unreadCount).write(out, model.unreadCount);

    if ((Object) model != model.userGroupHash) {
      _nameWriter.writeName(out, 433);
      out.value(model.userGroupHash);
    }

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null for the whole object is consumed with skipValue and yields null instead of an
    // empty ThreadVo.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // The model comes from its no-arg constructor, so fields absent from the input keep whatever
    // values that constructor sets.
    ThreadVo model = new ThreadVo();
    Gson _gson = gson;
    ValueReader _indexer = fieldIndexer;

    in.beginObject();

    // The loop runs once per property, and each pass must consume one name and its value, or the
    // next readValue would land on a value instead of a name.
    while (in.hasNext()) {

      // readValue consumes the property name and returns its id; the reader then sits on the
      // value, which peek inspects without consuming.
      int nextId = _indexer.readValue(in);
      boolean isNotNull = in.peek() != JsonToken.NULL;

      // Each case either reads the value and continues, or on a JSON null breaks out so the shared
      // nextNull after the switch consumes the null token.
      switch (nextId) {

        case 455 :
          if (isNotNull) {
            // Gson's Boolean adapter also accepts string tokens through Boolean.parseBoolean, so
            // "TRUE" reads as true and "yes" reads as false.
            model.admin = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          // On a JSON null the flag is not assigned, so it keeps the constructor's value rather
          // than becoming null.
          break;


        case 705 :
          if (isNotNull) {
            model.archiveThread = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 701 :
          if (isNotNull) {
            model.canEditInfo = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 284 :
          if (isNotNull) {
            model.canSpam = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 138 :
          if (isNotNull) {
            model.closed = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 478 :
          if (isNotNull) {
            // Strings are coerced: a boolean token true becomes "true" and a number token 42
            // becomes "42" through nextString, while an object or array token makes nextString
            // throw.
            model.description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          // Unlike the flags and longs, a JSON null for a string field explicitly clears it to
          // null before nextNull consumes the token.
          model.description = null;
          break;


        case 565 :
          if (isNotNull) {
            model.group = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 521 :
          if (isNotNull) {
            model.hasPinMessage = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 558 :
          if (isNotNull) {
            // Gson's Long adapter rejects non-integral input, so 1.5 fails with a
            // JsonSyntaxException, while a quoted "7" is accepted as 7.
            model.id = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          // A JSON null leaves the primitive id untouched, since the break skips assignment and
          // nextNull only consumes the token.
          break;


        case 677 :
          if (isNotNull) {
            model.image = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.image = null;
          break;


        case 257 :
          if (isNotNull) {
            model.inviter = _gson.getAdapter(TypeToken.get(Inviter.class)).read(in);
            continue;
          }
          model.inviter = null;
          break;


        case 233 :
          if (isNotNull) {
            model.inviterId = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 407 :
          if (isNotNull) {
            model.isCompleted = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 168 :
          if (isNotNull) {
            model.joinDate = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 611 :
          if (isNotNull) {
            model.lastMessage = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.lastMessage = null;
          break;


        case 112 :
          if (isNotNull) {
            // Nested message and pin models are read by whatever adapter the shared Gson holds for
            // their class, so their shape is defined there.
            model.lastMessageVO = _gson.getAdapter(TypeToken.get(CacheMessageVO.class)).read(in);
            continue;
          }
          model.lastMessageVO = null;
          break;


        case 238 :
          if (isNotNull) {
            model.lastMessageVOId = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 600 :
          if (isNotNull) {
            model.lastParticipantImage = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.lastParticipantImage = null;
          break;


        case 467 :
          if (isNotNull) {
            model.lastParticipantName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.lastParticipantName = null;
          break;


        case 364 :
          if (isNotNull) {
            model.lastSeenMessageId = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 550 :
          if (isNotNull) {
            model.lastSeenMessageNanos = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 379 :
          if (isNotNull) {
            model.lastSeenMessageTime = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 98 :
          if (isNotNull) {
            model.mentioned = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 5 :
          if (isNotNull) {
            model.metadata = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.metadata = null;
          break;


        case 34 :
          if (isNotNull) {
            model.mute = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 340 :
          if (isNotNull) {
            model.participantCount = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 623 :
          if (isNotNull) {
            // A new token instance gives Gson the full List<CacheParticipant> type, so its list
            // adapter reads each element with Gson's adapter for CacheParticipant, and the raw
            // List cast assigns the result.
            CacheParticipantListToken participantsToken = new CacheParticipantListToken();
            model.participants = (List) _gson.getAdapter(participantsToken).read(in);
            continue;
          }
          // A JSON null clears participants to null rather than leaving an empty list.
          model.participants = null;
          break;


        case 690 :
          if (isNotNull) {
            model.partner = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 627 :
          if (isNotNull) {
            model.partnerLastDeliveredMessageId = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 210 :
          if (isNotNull) {
            model.partnerLastDeliveredMessageNanos = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 184 :
          if (isNotNull) {
            model.partnerLastDeliveredMessageTime = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 111 :
          if (isNotNull) {
            model.partnerLastMessageId = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 395 :
          if (isNotNull) {
            model.partnerLastSeenMessageId = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 487 :
          if (isNotNull) {
            model.partnerLastSeenMessageNanos = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 190 :
          if (isNotNull) {
            model.partnerLastSeenMessageTime = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 682 :
          if (isNotNull) {
            model.pin = _gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
            continue;
          }
          break;


        case 500 :
          if (isNotNull) {
            model.pinMessageVO = _gson.getAdapter(TypeToken.get(PinMessageVO.class)).read(in);
            continue;
          }
          model.pinMessageVO = null;
          break;


        case 344 :
          if (isNotNull) {
            try {
              // nextInt accepts a number, or a numeric string, that fits an int; 3000000000 or 1.5
              // throws NumberFormatException, which is rethrown as JsonSyntaxException.
              model.reactionStatus = in.nextInt();
              continue;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          // A JSON null leaves reactionStatus at its constructor value, and nextNull below
          // consumes the token.
          break;


        case 23 :
          if (isNotNull) {
            model.time = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 491 :
          if (isNotNull) {
            model.title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.title = null;
          break;


        case 465 :
          if (isNotNull) {
            try {
              // type uses the same int parsing and error wrapping as reactionStatus.
              model.type = in.nextInt();
              continue;
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }
          break;


        case 180 :
          if (isNotNull) {
            model.uniqueName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.uniqueName = null;
          break;


        case 691 :
          if (isNotNull) {
            model.unreadCount = _gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
            continue;
          }
          break;


        case 17 :
          if (isNotNull) {
            model.userGroupHash = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            continue;
          }
          model.userGroupHash = null;
          break;


        default :
          // Properties whose id has no case have their entire value skipped, nested structures
          // included, and continue bypasses nextNull because nothing remains to consume.
          in.skipValue();
          continue;

      }
      // consume the JSON null of a field that was not read
      in.nextNull();
    }

    // endObject succeeds only once hasNext reports no more properties, so every value inside must
    // have been consumed by a case, skipValue or nextNull.
    in.endObject();

    // The returned model may be only partly filled, since missing and null-valued properties do
    // not raise errors.
    return model;
  }
}
