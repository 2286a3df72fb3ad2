// Stand-in for the shrunk Gson (com.google.gson.e): reads JSON into objects; hands on to the real
// com.google.gson.Gson, with its syntax errors turned into com.google.gson.p.
package com.google.gson;

import com.google.gson.c.a_2;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Type;

public class e {

    /** Lenient: readers are to accept JSON beyond the strict standard. */
    public boolean a;

    private final Gson b = new Gson();

    /**
     * Reads one value of the given type from the reader (null for an empty document). Like Gson,
     * the value itself is read leniently; the reader's own setting is restored afterwards.
     */
    public Object a(a_2 reader, Type type) {
        reader.setLenient(reader.a);
        try {
            return b.fromJson(reader, type);
        } catch (JsonSyntaxException ex) {
            throw new p(ex);
        }
    }

    /**
     * Throws p unless the reader is now at the end of the document. A null value means nothing
     * was read (an empty document, already at its end), so there is nothing to check.
     */
    public static void a(Object value, a_2 reader) {
        try {
            if (value == null) {
                return;
            }
            reader.setLenient(reader.a);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new p("JSON document was not fully consumed.");
            }
        } catch (MalformedJsonException ex) {
            throw new p(ex);
        } catch (IOException ex) {
            throw new JsonIOException(ex);
        }
    }
}
