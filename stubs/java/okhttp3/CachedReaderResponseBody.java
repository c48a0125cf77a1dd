// Stand-in for OkHttp's ResponseBody as the app's converter sees it: the reader made from it is kept on it.
package okhttp3;

import java.io.Reader;
import okio.BufferedSource;

public final class CachedReaderResponseBody extends ResponseBody {
    /**
     * Unlike OkHttp, where this cache is private and only charStream() fills it.
     */
    public Reader reader;
    private final ResponseBody body;

    public CachedReaderResponseBody(ResponseBody body) {
        this.body = body;
    }

    public MediaType contentType() {
        return body.contentType();
    }

    public long contentLength() {
        return body.contentLength();
    }

    public BufferedSource source() {
        return body.source();
    }

    public void close() {
        body.close();
    }
}
