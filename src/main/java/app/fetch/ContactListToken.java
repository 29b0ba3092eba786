/*
 * Captures the generic type List<Contact> for Gson adapter lookups.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Contact;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ContactListToken extends TypeToken<List<Contact>> {
}
