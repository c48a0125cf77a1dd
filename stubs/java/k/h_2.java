// Stand-in for the app's renamed Okio BufferedSource over the real one.
package k;

public final class h_2 {
    public final okio.BufferedSource a;

    public h_2(okio.BufferedSource a) {
        this.a = a;
    }
}
