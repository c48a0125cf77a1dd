/*
 * Tests both converters without a network. The request side must omit null fields and label the
 * body as UTF-8 JSON. The response side must honour the declared charset, reject a second JSON
 * value and still close the body.
 */
package retrofit2.converter.gson;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.*;
import okhttp3.*;
import okio.*;
import org.junit.Test;

public class ConvertersTest {
    private final Gson gson = new Gson();

    @Test
    public void requestBodyIsJsonWithoutNullFields() throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("operator", "Jio");
        query.put("circle", null);
        RequestBody body = new GsonRequestBodyConverter<>(gson, gson.getAdapter(Map.class)).convert(query);
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals("{\"operator\":\"Jio\"}", sink.readUtf8());
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
    }

    @Test
    public void responseBodyDecodesItsCharsetAndRefusesTrailingContent() throws IOException {
        GsonResponseBodyConverter<String[]> converter = new GsonResponseBodyConverter<>(gson, gson.getAdapter(String[].class));
        // 0xE9 is é in ISO-8859-1 but not valid UTF-8 on its own, so this passes only if the
        // declared charset is used.
        ResponseBody latin1 = ResponseBody.create(new byte[] {'[', '"', (byte) 0xE9, '"', ']'},
                MediaType.get("application/json; charset=ISO-8859-1"));
        assertArrayEquals(new String[] {"\u00e9"}, converter.convert(new CachedReaderResponseBody(latin1)));

        boolean[] closed = {false};
        // A body holding two top-level arrays; the one-element array lets the anonymous class
        // record that close() was called.
        ResponseBody trailing = new ResponseBody() {
            public MediaType contentType() { return null; }
            public long contentLength() { return -1; }
            public BufferedSource source() { return new Buffer().writeUtf8("[\"a\"] [\"b\"]"); }
            public void close() { closed[0] = true; }
        };
        // The strict reader fails when peeking at the second array.
        assertThrows(IOException.class, () -> converter.convert(new CachedReaderResponseBody(trailing)));
        assertTrue(closed[0]);
    }
}
