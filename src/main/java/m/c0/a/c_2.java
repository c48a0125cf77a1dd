package m.c0.a;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import f.e.e.i_2;
import f.e.e.u;

import j.h0;
import j.x;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import m.h_2;

public final class c_2<T> implements h_2 {
    public final i_2 a;
    public final u<T> b;

    public c_2(i_2 gson, u<T> typeAdapter) {
        a = gson;
        this.b = typeAdapter;
    }

    @Override
    public Object a(Object value) throws IOException {
        h0 body = (h0) value;
        i_2 gson = a;
        Reader reader = body.b;
        // The reader is stored on the body, so a later call reuses it instead of decoding again.
        if (reader == null) {
            // Create and cache a reader using the content type's charset, defaulting to UTF-8
            k.h_2 source = body.l();
            x contentType = body.d();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                // An unknown or malformed charset name falls back to UTF-8 instead of failing.
                try {
                    String charsetName = contentType.e;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {}
            }
            reader = new h0.a(source, charset);
            body.b = reader;
        }
        Objects.requireNonNull(gson);
        f.e.e.z.a jsonReader = new f.e.e.z.a(reader);
        jsonReader.g = false;
        Object result;
        try {
            result = this.b.a(jsonReader);
            // Trailing content after the first JSON value is rejected.
            if (jsonReader.g0() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
        return result;
    }
}
