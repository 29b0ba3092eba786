package app.fetch;

import com.fennolin.podchat.chat.contact.model.CustomerVo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken for List of CustomerVo
 */
public final class CustomerVoListToken extends TypeToken<List<CustomerVo>> {
}
