/*
 * Captures the generic type List<MessageVO> so that Gson can resolve a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MessageVOListToken extends TypeToken<List<MessageVO>> {
}
