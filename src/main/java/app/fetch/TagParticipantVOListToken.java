/*
 * Captures the generic type List<TagParticipantVO> so that Gson can resolve a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.model.TagParticipantVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TagParticipantVOListToken extends TypeToken<List<TagParticipantVO>> {
}
