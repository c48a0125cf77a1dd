// Stand-in for the app's renamed OkHttp RequestBody of fixed bytes.
package j;

import okio.BufferedSink;
import okio.ByteString;

public final class c0 extends okhttp3.RequestBody {
    private final x type;
    private final ByteString content;

    public c0(x type, ByteString content) {
        this.type = type;
        this.content = content;
    }

    public okhttp3.MediaType contentType() {
        return type.d;
    }

    public long contentLength() {
        return content.size();
    }

    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(content);
    }
}
