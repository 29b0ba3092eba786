package app.fetch;

import com.fennolin.podchat.chat.reaction.model.ReactionCountVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken for List of ReactionCountVO
 */
public final class ReactionCountVOListToken extends TypeToken<List<ReactionCountVO>> {
}
