// Stand-in for the app's renamed OkHttp ResponseBody over the real one; b: the reader kept on it.
package j;

import java.io.Reader;
import java.nio.charset.Charset;
import k.h_2;
import okhttp3.ResponseBody;

public final class h0 {
    public Reader b;
    private final ResponseBody body;

    public h0(ResponseBody body) {
        this.body = body;
    }

    public h_2 l() {
        return new h_2(body.source());
    }

    public x d() {
        okhttp3.MediaType type = body.contentType();
        return type == null ? null : new x(type);
    }

    public void close() {
        body.close();
    }

    public static final class a extends java.io.InputStreamReader {
        public a(h_2 source, Charset charset) {
            super(source.a.inputStream(), charset);
        }
    }
}
