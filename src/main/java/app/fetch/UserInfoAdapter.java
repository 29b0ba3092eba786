/*
 * Converts UserInfo objects to and from JSON as a Gson TypeAdapter, covering thirteen fields:
 * strings, boxed Long ids, a nested ChatProfileVO, Boolean flags and a primitive id. write() emits
 * all thirteen in alphabetical order of field name, each after a TypeWriter key, and only id,
 * receiveEnable and sendEnable go out without a guard. read() switches on the integer key from the
 * ValueReader, and these keys differ from the write keys, so name is 322 on write but 114 on read.
 * A JSON null sets most fields to null, but id, sendEnable and receiveEnable keep their earlier
 * values.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.mainmodel.UserInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class UserInfoAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Yields, for each property, the integer key that read() dispatches on.
     */
    private ValueReader readerIndexer;
    /**
     * Given a numeric key before each value that write() emits.
     */
    private TypeWriter writerIndexer;

    public UserInfoAdapter(Gson gson, ValueReader readerIndexer, TypeWriter writerIndexer) {
        this.gson = gson;
        this.readerIndexer = readerIndexer;
        this.writerIndexer = writerIndexer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException if any object other than UserInfo reaches this
        // adapter.
        UserInfo userInfo = (UserInfo) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.writerIndexer;
        jsonWriter.beginObject();
        // Each guard compares the holder with one of its fields, so it never skips a field.
        if ((Object) userInfo != userInfo.cellphoneNumber) {
            typeWriter.writeName(jsonWriter, 144);
            jsonWriter.value(userInfo.cellphoneNumber);
        }
        if ((Object) userInfo != userInfo.chatProfileVO) {
            // The nested profile is written by the adapter the resolver picks for ChatProfileVO,
            // and a null profile is handed on as null.
            typeWriter.writeName(jsonWriter, 75);
            Class<ChatProfileVO> chatProfileClass = ChatProfileVO.class;
            ChatProfileVO chatProfileVO = userInfo.chatProfileVO;
            AdapterResolver.resolveAdapter(gson, chatProfileClass, chatProfileVO).write(jsonWriter, chatProfileVO);
        }
        if ((Object) userInfo != userInfo.contactSynced) {
            typeWriter.writeName(jsonWriter, 637);
            jsonWriter.value(userInfo.contactSynced);
        }
        if ((Object) userInfo != userInfo.coreUserId) {
            typeWriter.writeName(jsonWriter, 17);
            // coreUserId is a nullable Long and is resolved against Long.class, whereas id below
            // uses the primitive Long.TYPE.
            Class<Long> coreUserIdClass = Long.class;
            Long coreUserId = userInfo.coreUserId;
            AdapterResolver.resolveAdapter(gson, coreUserIdClass, coreUserId).write(jsonWriter, coreUserId);
        }
        if ((Object) userInfo != userInfo.email) {
            typeWriter.writeName(jsonWriter, 701);
            jsonWriter.value(userInfo.email);
        }
        // id has no guard, so it is always written.
        typeWriter.writeName(jsonWriter, 461);
        Class<Long> idClass = Long.TYPE;
        Long id = userInfo.id;
        AdapterResolver.resolveAdapter(gson, idClass, id).write(jsonWriter, id);
        if ((Object) userInfo != userInfo.image) {
            typeWriter.writeName(jsonWriter, 136);
            jsonWriter.value(userInfo.image);
        }
        if ((Object) userInfo != userInfo.lastSeen) {
            typeWriter.writeName(jsonWriter, 342);
            Class<Long> lastSeenClass = Long.class;
            Long lastSeen = userInfo.lastSeen;
            AdapterResolver.resolveAdapter(gson, lastSeenClass, lastSeen).write(jsonWriter, lastSeen);
        }
        if ((Object) userInfo != userInfo.name) {
            typeWriter.writeName(jsonWriter, 322);
            jsonWriter.value(userInfo.name);
        }
        // receiveEnable and sendEnable, like id, are written with no guard.
        typeWriter.writeName(jsonWriter, 596);
        jsonWriter.value(userInfo.receiveEnable);
        typeWriter.writeName(jsonWriter, 47);
        jsonWriter.value(userInfo.sendEnable);
        if ((Object) userInfo != userInfo.ssoId) {
            typeWriter.writeName(jsonWriter, 388);
            Class<Long> ssoIdClass = Long.class;
            Long ssoId = userInfo.ssoId;
            AdapterResolver.resolveAdapter(gson, ssoIdClass, ssoId).write(jsonWriter, ssoId);
        }
        if ((Object) userInfo != userInfo.username) {
            typeWriter.writeName(jsonWriter, 715);
            jsonWriter.value(userInfo.username);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep the values new UserInfo() gives them.
        UserInfo userInfo = new UserInfo();
        Gson gson = this.gson;
        ValueReader valueReader = this.readerIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // After readValue the reader sits on the property's value, so this peek looks at the
            // value itself.
            int readValue = valueReader.readValue(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read values and skipped names continue the loop; null values are consumed after the switch.
            switch (readValue) {
                case 24:
                    if (hasValue) {
                        // With Gson's built-in Long adapter "42" reads as 42, while a fraction
                        // such as 4.5 throws JsonSyntaxException.
                        userInfo.coreUserId = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    } else {
                        userInfo.coreUserId = null;
                        break;
                    }
                case 31:
                    if (hasValue) {
                        // Gson's ChatProfileVO adapter has to consume the whole nested value, so
                        // that the loop resumes at the next property.
                        userInfo.chatProfileVO = gson.getAdapter(TypeToken.get(ChatProfileVO.class)).read(jsonReader);
                        continue;
                    } else {
                        userInfo.chatProfileVO = null;
                        break;
                    }
                case 114:
                    if (hasValue) {
                        // A JSON boolean is stored as text, so true becomes "true"; a number comes
                        // back as its text from nextString, and an object or array makes it throw.
                        userInfo.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        userInfo.name = null;
                        break;
                    }
                case 121:
                    if (hasValue) {
                        userInfo.cellphoneNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        userInfo.cellphoneNumber = null;
                        break;
                    }
                case 126:
                    if (hasValue) {
                        userInfo.username = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        userInfo.username = null;
                        break;
                    }
                case 135:
                    if (hasValue) {
                        // With Gson's built-in Boolean adapter a quoted "true" also gives true and
                        // any other text gives false.
                        userInfo.sendEnable = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    // sendEnable has no null branch, so a JSON null breaks to nextNull and the
                    // flag keeps its initial value.
                    break;
                case 140:
                    if (hasValue) {
                        userInfo.email = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        userInfo.email = null;
                        break;
                    }
                case 152:
                    if (hasValue) {
                        userInfo.receiveEnable = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    // Like sendEnable, a null receiveEnable is consumed without assignment.
                    break;
                case 558:
                    if (hasValue) {
                        userInfo.id = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader).longValue();
                        continue;
                    }
                    // A null id is consumed without assignment, so id keeps the value new
                    // UserInfo() gave it.
                    break;
                case 615:
                    if (hasValue) {
                        userInfo.lastSeen = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    } else {
                        userInfo.lastSeen = null;
                        break;
                    }
                case 677:
                    if (hasValue) {
                        userInfo.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        userInfo.image = null;
                        break;
                    }
                case 719:
                    if (hasValue) {
                        // contactSynced, unlike the two enable flags, is set to null when the JSON
                        // value is null.
                        userInfo.contactSynced = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        continue;
                    } else {
                        userInfo.contactSynced = null;
                        break;
                    }
                case 723:
                    if (hasValue) {
                        userInfo.ssoId = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        continue;
                    } else {
                        userInfo.ssoId = null;
                        break;
                    }
                default:
                    // A key outside the thirteen cases has its value skipped, and the loop moves
                    // to the next property.
                    jsonReader.skipValue();
                    continue;
            }
            // Only the break paths reach here, and the value at this point is always a JSON null.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return userInfo;
    }
}
