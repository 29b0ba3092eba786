/*
 * Wraps the next Retrofit response converter so that each response body is first read completely
 * into a UTF-8 string through StreamReader. An empty string returns at once, and any other text is
 * rewrapped as an application/json body and handed to the delegate converter. Parsing itself stays
 * with the delegate, and this factory only controls what text it receives.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that returns an empty {@link JSONObject} for empty
 * response bodies and otherwise delegates to the next response body converter.
 */
public final class JsonResponseConverterFactory extends Converter.Factory {

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(annotations, "");
        Intrinsics.checkNotNullParameter(retrofit, "");
        // Asks Retrofit for the converter registered after this factory for the same type and
        // annotations, so every converter before this one is skipped.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);

        Intrinsics.checkNotNullExpressionValue(delegate, "");
        Converter<ResponseBody, Object> retrofitConverter = (body) -> {
            return convertBody(delegate, body);
        };
        return retrofitConverter;
    }

    static final Object convertBody(Converter converter, ResponseBody body) throws IOException {
        Intrinsics.checkNotNullParameter(body, "");
        InputStream inputStream = body.byteStream();
        new StreamReader();
        String jsonString = StreamReader.readStream(inputStream);

        // An empty body yields a new JSONObject whatever type was requested, and the delegate is
        // never called for it.
        if (jsonString.length() == 0) {
            return new JSONObject();
        }
        // The original stream was consumed by readStream above, so a fresh body is built from the
        // string for the delegate to read.
        ResponseBody okBody = ResponseBody.Companion.create(jsonString, MediaType.Companion.parse("application/json"));
        return converter.convert(okBody);

    }
}
