/*
 * Converts a Participant between its Java fields and a JSON object using Gson's streaming reader
 * and writer. write emits the properties in alphabetical field order and names each one by number
 * through the TypeWriter. It writes strings and booleans directly and routes Long, ChatProfileVO
 * and roles values through adapters picked by AdapterResolver. read asks the ValueReader for a
 * number per property name, and a switch assigns the matching field while unknown numbers are
 * skipped. As in NosqlListMessageCriteriaVOAdapter, write and read use separate number tables, and
 * id is 461 and 558 in both adapters.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.mainmodel.Participant;

import java.io.IOException;
import java.util.List;

/**
 * JSON Gson TypeAdapter for the Participant type.
 */
public final class ParticipantAdapter extends TypeAdapter implements Marker {

  /**
   * Supplies nested adapters: to AdapterResolver in write and through getAdapter in read.
   */
  private Gson gson;
  /**
   * Consumes a property name and returns the int that the switch in read matches against.
   */
  private ValueReader nameIndex;
  /**
   * Writes the property name that corresponds to a number, just before each value.
   */
  private TypeWriter nameWriter;

  /**
   * All three collaborators are stored as given and none is checked for null, so a null one only
   * fails when write or read first uses it.
   */
  public ParticipantAdapter(Gson gson, ValueReader nameIndex, TypeWriter nameWriter) {
    this.gson = gson;
    this.nameIndex = nameIndex;
    this.nameWriter = nameWriter;
  }

  /**
   * A null argument becomes a JSON null literal; anything other than a Participant fails the cast
   * with ClassCastException.
   */
  @Override
  public final void write(JsonWriter jsonWriter, Object nilValue) throws IOException {
    if (nilValue == null) {
      jsonWriter.nullValue();
      return;
    }
    Participant object = (Participant) nilValue;
    Gson gson = this.gson;
    TypeWriter nameWriter = this.nameWriter;
    jsonWriter.beginObject();
    // The object is never one of its own fields, so these checks always pass.
    if ((Object) object != object.admin) {
      nameWriter.writeName(jsonWriter, 523);
      // Boolean fields such as admin, auditor and blocked go straight to JsonWriter.value, with no
      // adapter lookup.
      jsonWriter.value(object.admin);
    }
    if ((Object) object != object.auditor) {
      nameWriter.writeName(jsonWriter, 448);
      jsonWriter.value(object.auditor);
    }
    if ((Object) object != object.blocked) {
      nameWriter.writeName(jsonWriter, 236);
      jsonWriter.value(object.blocked);
    }
    if ((Object) object != object.cellphoneNumber) {
      nameWriter.writeName(jsonWriter, 144);
      // String fields such as cellphoneNumber are passed to JsonWriter.value as they are.
      jsonWriter.value(object.cellphoneNumber);
    }
    if ((Object) object != object.chatProfileVO) {
      // chatProfileVO is the only nested object written here; AdapterResolver receives both the
      // declared ChatProfileVO class and the current value to pick its adapter.
      nameWriter.writeName(jsonWriter, 75);
      Class<ChatProfileVO> type = ChatProfileVO.class;
      ChatProfileVO nilValue0 = object.chatProfileVO;
      AdapterResolver.resolveAdapter(gson, type, nilValue0).write(jsonWriter, nilValue0);
    }
    if ((Object) object != object.contactFirstName) {
      nameWriter.writeName(jsonWriter, 42);
      jsonWriter.value(object.contactFirstName);
    }
    // contactId, coreUserId, id, notSeenDuration and ssoId are unguarded: their names are always
    // written, and long.class is passed as the declared type while the value is a Long.
    nameWriter.writeName(jsonWriter, 234);
    Class<Long> type0 = long.class;
    Long nilValue1 = object.contactId;
    AdapterResolver.resolveAdapter(gson, type0, nilValue1).write(jsonWriter, nilValue1);
    if ((Object) object != object.contactLastName) {
      nameWriter.writeName(jsonWriter, 497);
      jsonWriter.value(object.contactLastName);
    }
    if ((Object) object != object.contactName) {
      nameWriter.writeName(jsonWriter, 298);
      jsonWriter.value(object.contactName);
    }
    nameWriter.writeName(jsonWriter, 17);
    Class<Long> type1 = long.class;
    Long nilValue2 = object.coreUserId;
    AdapterResolver.resolveAdapter(gson, type1, nilValue2).write(jsonWriter, nilValue2);
    if ((Object) object != object.email) {
      nameWriter.writeName(jsonWriter, 701);
      jsonWriter.value(object.email);
    }
    if ((Object) object != object.firstName) {
      nameWriter.writeName(jsonWriter, 667);
      jsonWriter.value(object.firstName);
    }
    nameWriter.writeName(jsonWriter, 461);
    Class<Long> type2 = long.class;
    Long nilValue3 = object.id;
    AdapterResolver.resolveAdapter(gson, type2, nilValue3).write(jsonWriter, nilValue3);
    if ((Object) object != object.image) {
      nameWriter.writeName(jsonWriter, 136);
      jsonWriter.value(object.image);
    }
    if ((Object) object != object.keyId) {
      nameWriter.writeName(jsonWriter, 615);
      jsonWriter.value(object.keyId);
    }
    if ((Object) object != object.lastName) {
      nameWriter.writeName(jsonWriter, 193);
      jsonWriter.value(object.lastName);
    }
    // The remaining guarded fields follow the same alphabetical sequence, so a new field belongs
    // at its sorted position to keep the output order stable.
    if ((Object) object != object.myFriend) {
      nameWriter.writeName(jsonWriter, 46);
      jsonWriter.value(object.myFriend);
    }
    if ((Object) object != object.name) {
      nameWriter.writeName(jsonWriter, 322);
      jsonWriter.value(object.name);
    }
    nameWriter.writeName(jsonWriter, 704);
    Class<Long> type3 = long.class;
    Long nilValue4 = object.notSeenDuration;
    AdapterResolver.resolveAdapter(gson, type3, nilValue4).write(jsonWriter, nilValue4);
    if ((Object) object != object.online) {
      nameWriter.writeName(jsonWriter, 196);
      jsonWriter.value(object.online);
    }
    if ((Object) object != object.receiveEnable) {
      nameWriter.writeName(jsonWriter, 596);
      jsonWriter.value(object.receiveEnable);
    }
    if ((Object) object != object.roles) {
      nameWriter.writeName(jsonWriter, 4);
      // A fresh StringListToken3 serves as the type token for the List<String> roles; read uses
      // the same token class for this field.
      StringListToken3 type4 = new StringListToken3();
      List<String> nilValue5 = object.roles;
      AdapterResolver.resolveAdapter(gson, type4, nilValue5).write(jsonWriter, nilValue5);
    }
    if ((Object) object != object.sendEnable) {
      nameWriter.writeName(jsonWriter, 47);
      jsonWriter.value(object.sendEnable);
    }
    // ssoId is always named in the output, like the other Long fields above.
    nameWriter.writeName(jsonWriter, 388);
    Class<Long> type5 = long.class;
    Long nilValue6 = object.ssoId;
    AdapterResolver.resolveAdapter(gson, type5, nilValue6).write(jsonWriter, nilValue6);
    if ((Object) object != object.username) {
      nameWriter.writeName(jsonWriter, 715);
      jsonWriter.value(object.username);
    }
    jsonWriter.endObject();
  }

  /**
   * Accepts properties in any order, since each one is matched by number rather than by position.
   */
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and returns null instead of a Participant.
    JsonToken jsonToken = jsonReader.peek();
    if (jsonToken == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    // A property missing from the input leaves that field as the Participant constructor set it.
    Participant returnValue = new Participant();
    Gson gson = this.gson;
    ValueReader nameIndex = this.nameIndex;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // readValue has already taken the property name, so the peek below sees the value; a number
      // not listed in the switch reaches default.
      int i = nameIndex.readValue(jsonReader);
      // Each case either reads the value or consumes the null with nextNull, so the reader always
      // ends on the next name or the closing brace.
      boolean jsonValueExists = jsonReader.peek() != JsonToken.NULL;

      switch (i) {
        case 508:
          if (jsonValueExists) {
            // Boolean fields such as online are read through Gson's Boolean adapter, and a JSON
            // null explicitly clears them to null.
            returnValue.online = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Boolean.class)).read(jsonReader);
          } else {
            returnValue.online = null;
            jsonReader.nextNull();
          } break;
        case 24:
          if (jsonValueExists) {
            // For the Long fields coreUserId, contactId, notSeenDuration, ssoId and id, a null is
            // only consumed, so the field keeps any earlier value; with duplicated properties the
            // last non-null number wins.
            returnValue.coreUserId = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        case 650:
          if (jsonValueExists) {
            returnValue.contactId = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        case 630:
          if (jsonValueExists) {
            returnValue.blocked = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Boolean.class)).read(jsonReader);
          } else {
            returnValue.blocked = null;
            jsonReader.nextNull();
          } break;
        case 680:
          if (jsonValueExists) {
            // String fields accept a boolean as text, so false becomes "false", and nextString
            // returns a number such as 9 as "9". An object or array here makes nextString throw
            // IllegalStateException.
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.keyId = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.keyId = jsonReader.nextString();
            }
          } else {
            returnValue.keyId = null;
            jsonReader.nextNull();
          } break;
        case 471:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.firstName = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.firstName = jsonReader.nextString();
            }
          } else {
            returnValue.firstName = null;
            jsonReader.nextNull();
          } break;
        case 31:
          if (jsonValueExists) {
            // Gson's ChatProfileVO adapter reads the whole nested object before the loop moves on.
            returnValue.chatProfileVO = gson.getAdapter(com.google.gson.reflect.TypeToken.get(ChatProfileVO.class)).read(jsonReader);
          } else {
            returnValue.chatProfileVO = null;
            jsonReader.nextNull();
          } break;
        case 140:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.email = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.email = jsonReader.nextString();
            }
          } else {
            returnValue.email = null;
            jsonReader.nextNull();
          } break;
        case 278:
          if (jsonValueExists) {
            returnValue.notSeenDuration = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        case 642:
          if (jsonValueExists) {
            returnValue.myFriend = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Boolean.class)).read(jsonReader);
          } else {
            returnValue.myFriend = null;
            jsonReader.nextNull();
          } break;
        case 455:
          if (jsonValueExists) {
            returnValue.admin = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Boolean.class)).read(jsonReader);
          } else {
            returnValue.admin = null;
            jsonReader.nextNull();
          } break;
        case 126:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.username = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.username = jsonReader.nextString();
            }
          } else {
            returnValue.username = null;
            jsonReader.nextNull();
          } break;
        case 723:
          if (jsonValueExists) {
            returnValue.ssoId = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        case 558:
          if (jsonValueExists) {
            // Unlike the criteria adapter, a null id here does not clear the field.
            returnValue.id = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Long.class)).read(jsonReader);
          } else {
            jsonReader.nextNull();
          } break;
        case 696:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.contactLastName = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.contactLastName = jsonReader.nextString();
            }
          } else {
            returnValue.contactLastName = null;
            jsonReader.nextNull();
          } break;
        case 388:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.contactFirstName = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.contactFirstName = jsonReader.nextString();
            }
          } else {
            returnValue.contactFirstName = null;
            jsonReader.nextNull();
          } break;
        case 114:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.name = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.name = jsonReader.nextString();
            }
          } else {
            returnValue.name = null;
            jsonReader.nextNull();
          } break;
        case 228:
          if (jsonValueExists) {
            {
              // The token tells Gson that the list elements are strings; a JSON null clears roles
              // instead of leaving the old list.
              StringListToken3 typeToken = new StringListToken3();
              returnValue.roles = gson.getAdapter(typeToken).read(jsonReader);
            }
          } else {
            returnValue.roles = null;
            jsonReader.nextNull();
          } break;
        case 121:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.cellphoneNumber = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.cellphoneNumber = jsonReader.nextString();
            }
          } else {
            returnValue.cellphoneNumber = null;
            jsonReader.nextNull();
          } break;
        case 677:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.image = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.image = jsonReader.nextString();
            }
          } else {
            returnValue.image = null;
            jsonReader.nextNull();
          } break;
        case 493:
          if (jsonValueExists) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.contactName = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.contactName = jsonReader.nextString();
            }
          } else {
            returnValue.contactName = null;
            jsonReader.nextNull();
          } break;
        case 135:
          if (jsonValueExists) {
            // sendEnable, receiveEnable and auditor follow the same Boolean rule as online: a
            // value is read by Gson's adapter and a null clears the field.
            returnValue.sendEnable = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Boolean.class)).read(jsonReader);
          } else {
            returnValue.sendEnable = null;
            jsonReader.nextNull();
          } break;
        case 152:
          if (jsonValueExists) {
            returnValue.receiveEnable = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Boolean.class)).read(jsonReader);
          } else {
            returnValue.receiveEnable = null;
            jsonReader.nextNull();
          } break;
        case 617:
          if (jsonValueExists) {
            returnValue.auditor = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Boolean.class)).read(jsonReader);
          } else {
            returnValue.auditor = null;
            jsonReader.nextNull();
          } break;
        case 594:
          if (jsonValueExists) {
            // lastName, like every string field here, stores a boolean as its text form.
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                returnValue.lastName = Boolean.toString(jsonReader.nextBoolean());
            } else {
                returnValue.lastName = jsonReader.nextString();
            }
          } else {
            returnValue.lastName = null;
            jsonReader.nextNull();
          } break;
        // skipValue discards the entire value, nested objects and arrays included, so unexpected
        // properties do not break the parse.
        default: jsonReader.skipValue();
      }
    }
    // Consumes the closing brace and leaves the reader positioned for whatever the enclosing
    // adapter reads next.
    jsonReader.endObject();
    return returnValue;
  }
}
