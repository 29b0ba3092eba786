/*
 * Captures the generic type ArrayList<TicketsSubjectModel> so Gson can deserialize lists with that
 * element type.
 */
package app.fetch;

import com.evridor.wepod.data.model.TicketsSubjectModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TicketsSubjectListToken extends TypeToken<ArrayList<TicketsSubjectModel>> {}
