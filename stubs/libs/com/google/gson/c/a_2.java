// Stand-in for the shrunk Gson's JsonReader (com.google.gson.c.a_2): Gson's own JsonReader with
// the lenient setting as a plain field, which com.google.gson.e applies before reading.
package com.google.gson.c;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public class a_2 extends JsonReader {

    /** Lenient: accept JSON beyond the strict standard. */
    public boolean a;

    public a_2(Reader in) {
        super(in);
    }
}
