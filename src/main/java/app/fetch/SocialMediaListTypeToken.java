package app.fetch;

import com.evridor.core.data.model.SocialMedia;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SocialMediaListTypeToken extends TypeToken<ArrayList<SocialMedia>> {}
