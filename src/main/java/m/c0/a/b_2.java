package m.c0.a;

import f.e.e.i_2;
import f.e.e.u;

import j.c0;
import j.x;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Objects;

import k.e_2;
import k.f_2;

import m.h_2;

import okio.ByteString;

public final class b_2<T> implements h_2 {
    /**
     * The charset in this media type and the writer's charset below must stay the same, or the
     * declared encoding will not match the bytes.
     */
    public static final x a = x.a("application/json; charset=UTF-8");
    public static final Charset b = Charset.forName("UTF-8");
    public final i_2 c;
    public final u<T> d;

    public b_2(i_2 gson, u<T> typeAdapter) {
        this.c = gson;
        this.d = typeAdapter;
    }

    @Override
    public Object a(Object value) throws IOException {
        // Serialize the value as JSON into an in-memory buffer
        f_2 buffer = new f_2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new e_2(buffer), b);
        // Throws a NullPointerException early when the converter was built with a null first
        // argument, even though it is not otherwise used here.
        Objects.requireNonNull(c);
        f.e.e.z.b_2 jsonWriter = new f.e.e.z.b_2(outputStreamWriter);
        jsonWriter.n = false;
        d.b(jsonWriter, (T) value);
        // Closed before the buffer is read, so all pending characters are in it.
        jsonWriter.close();
        x mediaType = b_2.a;
        ByteString content = buffer.E();
        return new c0(mediaType, content);
    }
}
