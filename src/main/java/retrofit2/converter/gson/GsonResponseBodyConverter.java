/*
 * Reads one JSON value of type T from a response body through the given type adapter. A reader is
 * built from the body's source and charset, cached on the body, and wrapped in a strict
 * JsonReader. The value must be the only one in the document, and the body is closed on every
 * path.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.CachedReaderResponseBody;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<CachedReaderResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public T convert(CachedReaderResponseBody body) throws IOException {
        Reader reader = body.reader;
        // The reader is stored on the body, so a later call reuses it instead of decoding again.
        if (reader == null) {
            // Create and cache a reader using the content type's charset, defaulting to UTF-8
            BufferedSource source = body.source();
            MediaType contentType = body.contentType();
            // UTF-8 is used when there is no content type or it has no charset parameter; with
            // charset=ISO-8859-1, the byte 0xE9 reads as é.
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                // An unknown or malformed charset name falls back to UTF-8 instead of failing.
                try {
                    String charsetName = contentType.parameter("charset");
                    if (charsetName != null) {
                        // Charset.forName throws IllegalCharsetNameException or
                        // UnsupportedCharsetException, both subclasses of
                        // IllegalArgumentException, which the empty catch below swallows.
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {}
            }
            // OkHttp's BomAwareReader lets a byte order mark at the start of the source override
            // this charset.
            reader = new ResponseBody.BomAwareReader(source, charset);
            body.reader = reader;
        }
        Objects.requireNonNull(gson);
        JsonReader jsonReader = new JsonReader(reader);
        // Strict mode also makes the peek below throw MalformedJsonException, an IOException, when
        // a second value follows; only whitespace may trail the first value.
        jsonReader.setLenient(false);
        T result;
        try {
            result = this.adapter.read(jsonReader);
            // Trailing content after the first JSON value is rejected.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
        return result;
    }
}
