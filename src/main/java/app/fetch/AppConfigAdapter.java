/*
 * Serializes and parses an AppConfig that holds two lists and three Boolean flags. The public
 * write and read overrides only forward to the two O overloads, which hold the logic. Writing
 * emits each member after its name-table index from the TypeWriter. The lists are handed to
 * adapters that AdapterResolver picks from a list TypeToken and the runtime value. Reading maps
 * each member name to an int with the ValueReader and dispatches on it in a switch, using the Gson
 * instance for the Boolean and list adapters; unmatched names are skipped.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.AppConfig;
import com.evridor.core.data.model.IdleLogoutOptions;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

final public class AppConfigAdapter extends TypeAdapter
        implements Marker
{
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public AppConfigAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    @Override
    public void write(final JsonWriter out, final Object object) throws IOException
    {
        O(out, object);
    }

    @SuppressWarnings("unchecked")
    public final void O(final JsonWriter out, final Object object) throws IOException
    {
        // A null config produces a bare JSON null in the caller's slot instead of an object.
        if ( object == null)
        {
             out.nullValue();
             return;
        }

        final AppConfig value = (AppConfig) object;
        final Gson gson = this.gson;
        final TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        if (value != (Object) value.allowedWebviewUrls) {
            nameWriter.writeName(out, 538);
            ArrayList<String> allowedWebviewUrls = value.allowedWebviewUrls;
            // StringArrayListToken carries the full ArrayList<String> type, so the resolver is
            // asked about a list of strings rather than a raw ArrayList.
            AdapterResolver.resolveAdapter(gson, new StringArrayListToken(), allowedWebviewUrls).write(out, allowedWebviewUrls);
        }

        if (value != (Object) value.idleLogoutOptions) {
            nameWriter.writeName(out, 306);
            ArrayList<IdleLogoutOptions> idleLogoutOptions = value.idleLogoutOptions;
            AdapterResolver.resolveAdapter(gson, new IdleLogoutOptionsListToken(), idleLogoutOptions).write(out, idleLogoutOptions);
        }

        Boolean ignoreTokenTime = value.ignoreTokenTime;
        nameWriter.writeName(out, 540);
        // JsonWriter.value(Boolean) writes JSON null for a null flag, or drops the name-value pair
        // when the writer does not serialize nulls.
        out.value(value.ignoreTokenTime);
        Boolean rootBeerCheckEnabled = value.rootBeerCheckEnabled;
        nameWriter.writeName(out, 712);
        out.value(value.rootBeerCheckEnabled);
        Boolean showAddressSetting = value.showAddressSetting;
        nameWriter.writeName(out, 629);
        out.value(value.showAddressSetting);
        out.endObject();
    }

    @Override
    public Object read(final JsonReader in) throws IOException
    {
        return O(in);
    }

    @SuppressWarnings("unchecked")
    public final Object O(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            AppConfig config = new AppConfig();
            final Gson gson = this.gson;
            ValueReader fieldSelector = this.fieldSelector;
            in.beginObject();

            // The outer loop body runs once: after the inner loop ends, the object is closed and
            // returned.
            while(true) {
                while(in.hasNext()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    // 1 when a value is present and 0 for a JSON null; this decides between
                    // reading the value and clearing the field.
                    int notNull;
                    if (in.peek() != JsonToken.NULL) {
                        notNull = 1;
                    } else {
                        notNull = 0;
                    }

                    Object fieldValue;
                    switch (fieldIndex) {
                        // A present value is read, and continue skips the trailing nextNull. A
                        // JSON null sets the field to null, and break falls through to nextNull,
                        // which consumes the null token so the reader reaches the next name.
                        case 115:
                            if (notNull != 0) {
                                fieldValue = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                config.rootBeerCheckEnabled = (Boolean)fieldValue;
                                continue;
                            } else {
                                config.rootBeerCheckEnabled = null;
                                break;
                            }
                        case  119:
                            if (notNull != 0) {
                                fieldValue = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                config.ignoreTokenTime = (Boolean)fieldValue;
                                continue;
                            } else {
                                config.ignoreTokenTime = null;
                                break;
                            }
                        case 378:
                            if (notNull != 0) {
                                StringArrayListToken listToken = new StringArrayListToken();
                                // Gson looks up the adapter from the token's generic type, so the
                                // elements come back as Strings; the raw casts only satisfy the
                                // compiler.
                                fieldValue = (ArrayList)gson.getAdapter((TypeToken)listToken).read(in);
                                config.allowedWebviewUrls = (ArrayList<String>)fieldValue;
                                continue;
                            } else {
                                config.allowedWebviewUrls = null;
                                break;
                            }
                        case 417:
                            if (notNull != 0) {
                                fieldValue = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                config.showAddressSetting = (Boolean)fieldValue;
                                continue;
                            } else {
                                config.showAddressSetting = null;
                                break;
                            }
                        case 451:
                            if (notNull != 0) {
                                IdleLogoutOptionsListToken listToken = new IdleLogoutOptionsListToken();
                                // Same pattern as the string list, with elements read as
                                // IdleLogoutOptions through the adapter for the token's type.
                                fieldValue = (ArrayList)gson.getAdapter((TypeToken)listToken).read(in);
                                config.idleLogoutOptions = (ArrayList<IdleLogoutOptions>)fieldValue;
                                continue;
                            } else {
                                config.idleLogoutOptions = null;
                                break;
                            }
                        // Skipping consumes the whole value, so continue must bypass nextNull:
                        // there is nothing left to consume.
                        default:
                            in.skipValue();
                            continue;
                    }

                    // Reached only through a null case's break. Without it, the next readValue
                    // would find the null value where it expects a name.
                    in.nextNull();
                }

                in.endObject();
                return config;
            }
        }
    }


}
