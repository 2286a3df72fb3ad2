// Stand-in for the shrunk Gson's JsonSyntaxException (com.google.gson.p): malformed JSON, or JSON
// that does not fit the requested type.
package com.google.gson;

public class p extends RuntimeException {

    public p(String message) {
        super(message);
    }

    public p(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
