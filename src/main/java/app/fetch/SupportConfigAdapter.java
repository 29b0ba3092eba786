/*
 * Converts a SupportConfig to and from JSON: several strings, boxed Boolean switches, boxed
 * Integer limits and a list of SocialMedia entries. write emits the properties in a fixed order,
 * naming each by index through the TypeWriter, writing strings and Booleans with out.value and
 * passing the Integer limits and the list to adapters picked by AdapterResolver. read converts
 * every key to an ordinal through the ValueReader and dispatches it to one field, with boxed
 * values and the list read through adapters from the shared Gson instance. Absent keys leave
 * constructor values in place and unknown keys are skipped.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.SupportConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

public final class SupportConfigAdapter extends TypeAdapter implements tqf
{

    private       Gson                 gson;
    private       ValueReader         reader;
    private       TypeWriter nameWriter;

    public SupportConfigAdapter(Gson gson, ValueReader reader, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException
    {
        if (value == null) {
            out.nullValue();
            return;
        }
        // write and read share the instance's collaborators but no per-call state.
        SupportConfig item = (SupportConfig) value;
        Gson gson = this.gson;
        TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 194);
        out.value(item.complaintNumber);
        nameWriter.writeName(out, 501);
        out.value(item.homeButtonDeepLink);
        nameWriter.writeName(out, 507);
        // The Boolean switches are written with out.value, while the Integer limits below go
        // through resolved adapters.
        out.value(item.homeButtonEnabled);
        nameWriter.writeName(out, 486);
        // Each Integer limit has its adapter resolved from Integer and the current value, so null
        // handling and number format follow that adapter.
        AdapterResolver.resolveAdapter(gson, Integer.class, item.maxRecordTimeForAddNote).write(out, item.maxRecordTimeForAddNote);
        nameWriter.writeName(out, 34);
        AdapterResolver.resolveAdapter(gson, Integer.class, item.maxRecordTimeForCreate).write(out, item.maxRecordTimeForCreate);
        nameWriter.writeName(out, 718);
        AdapterResolver.resolveAdapter(gson, Integer.class, item.requiredCharacterForAddNote).write(out, item.requiredCharacterForAddNote);
        nameWriter.writeName(out, 97);
        AdapterResolver.resolveAdapter(gson, Integer.class, item.requiredCharacterPerTicket).write(out, item.requiredCharacterPerTicket);
        nameWriter.writeName(out, 10);
        out.value(item.showComplaintNumber);
        nameWriter.writeName(out, 30);
        out.value(item.showFaqOption);
        // skipped only when the field refers back to the object itself
        if (item != item.socialMedia) {
            nameWriter.writeName(out, 691);
            // The list adapter comes from SocialMediaListTypeToken and the current value; read
            // uses the same token type, so both directions share the list's declared type.
            AdapterResolver.resolveAdapter(gson, new SocialMediaListTypeToken(), item.socialMedia).write(out, item.socialMedia);
        }
        nameWriter.writeName(out, 22);
        out.value(item.supportNumber);
        out.endObject();
    }


    @Override
    public final Object read(JsonReader readers) throws IOException
    {
        // A JSON null yields a null SupportConfig after skipValue consumes it.
        if (readers.peek() == JsonToken.NULL) {
            readers.skipValue();
            return null;
        }
        
        SupportConfig item = new SupportConfig();
        Gson gson = this.gson;
        ValueReader reader = this.reader;
        readers.beginObject();
        while (readers.hasNext()) {
            
            // field names are matched by their index in the shared name table
            int ordinal = reader.readValue(readers);
            // A null token sends a known field to its null branch, which assigns null and then
            // breaks to nextNull.
            boolean valueProvided = readers.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 237:
                    if (valueProvided) {
                        // A boolean becomes "true" or "false"; a string or number is taken as
                        // text, so 112 is stored as "112".
                        item.complaintNumber = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.complaintNumber = null;
                    break;
                case 702:
                    if (valueProvided) {
                        item.homeButtonDeepLink = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.homeButtonDeepLink = null;
                    break;
                    
                case 603:
                    if (valueProvided) {
                        // Switches are read through the Boolean adapter Gson supplies; a JSON null
                        // instead sets the field to null, which callers must tell apart from
                        // false.
                        item.homeButtonEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(readers);
                        continue;
                    }
                    item.homeButtonEnabled = null;
                    break;
                    
                case 202:
                    if (valueProvided) {
                        // A missing key keeps the constructor value, while an explicit null
                        // overwrites it with null, so the two inputs can give different results.
                        item.maxRecordTimeForAddNote = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.maxRecordTimeForAddNote = null;
                    break;
                    
                case 589:
                    if (valueProvided) {
                        item.maxRecordTimeForCreate = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.maxRecordTimeForCreate = null;
                    break;
                    
                case 280:
                    if (valueProvided) {
                        item.requiredCharacterForAddNote = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.requiredCharacterForAddNote = null;
                    break;
                    
                case 178:
                    if (valueProvided) {
                        item.requiredCharacterPerTicket = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(readers);
                        continue;
                    }
                    item.requiredCharacterPerTicket = null;
                    break;
                    
                case 35:
                    if (valueProvided) {
                        item.showComplaintNumber = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(readers);
                        continue;
                    }
                    item.showComplaintNumber = null;
                    break;
                    
                case 270:
                    if (valueProvided) {
                        item.showFaqOption = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(readers);
                        continue;
                    }
                    item.showFaqOption = null;
                    break;
                    
                case 592:
                    if (valueProvided) {
                        // The cast assumes the adapter for SocialMediaListTypeToken produces an
                        // ArrayList; any other list type would make this cast throw
                        // ClassCastException.
                        item.socialMedia = (ArrayList) gson.getAdapter(new SocialMediaListTypeToken()).read(readers);
                        continue;
                    }
                    item.socialMedia = null;
                    break;
                    
                case 700:
                    if (valueProvided) {
                        // Same text conversion as the other string fields, so a numeric
                        // supportNumber such as 123 becomes "123".
                        item.supportNumber = (readers.peek()==JsonToken.BOOLEAN)?Boolean.toString(readers.nextBoolean()):readers.nextString();
                        continue;
                    }
                    item.supportNumber = null;
                    break;
                    
                default:
                    // Unknown keys are skipped together with their value, however deeply nested.
                    readers.skipValue();
                    continue;
            }
            // Only null branches reach this call, so the pending token is always a null.
            readers.nextNull();
        }
        readers.endObject();
        return item;
        
    }


}
