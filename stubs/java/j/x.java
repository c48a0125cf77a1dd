// Stand-in for the app's renamed OkHttp MediaType; e: its charset or null.
package j;

import okhttp3.MediaType;

public final class x {
    public final MediaType d;
    public final String e;

    x(MediaType type) {
        d = type;
        e = type.parameter("charset");
    }

    public static x a(String type) {
        return new x(MediaType.get(type));
    }
}
