/*
 * Turns a value into an OkHttp request body by writing it as JSON through the given type adapter
 * into an in-memory buffer, then wrapping the buffer's bytes with a JSON media type. The adapter
 * alone decides the JSON shape.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * The charset in this media type and the writer's charset below must stay the same, or the
     * declared encoding will not match the bytes.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // Serialize the value as JSON into an in-memory buffer
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // Throws a NullPointerException early when the converter was built with a null first
        // argument, even though it is not otherwise used here.
        Objects.requireNonNull(gson);
        JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
        // Null members are dropped, so the map {"operator":"Jio","circle":null} is sent as
        // {"operator":"Jio"}.
        jsonWriter.setSerializeNulls(false);
        adapter.write(jsonWriter, value);
        // Closed before the buffer is read, so all pending characters are in it.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable ByteString, so the body holds fixed
        // bytes and a known length.
        return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
    }
}
