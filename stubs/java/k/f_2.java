// Stand-in for the app's renamed Okio Buffer over the real one.
package k;

public final class f_2 {
    public final okio.Buffer a = new okio.Buffer();

    public okio.ByteString E() {
        return a.snapshot();
    }
}
