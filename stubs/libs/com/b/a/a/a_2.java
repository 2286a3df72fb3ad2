// Stand-in for the shrunk async HTTP library's AsyncHttpClient (com.b.a.a.a_2): runs GET requests
// in the background; hands on to android-async-http's AsyncHttpClient.
package com.b.a.a;

import com.loopj.android.http.AsyncHttpClient;

public class a_2 {

    private final AsyncHttpClient a = new AsyncHttpClient();

    /** GET. */
    public void a(String url, h handler) {
        a.get(url, handler.a());
    }

    /** GET with the params added to the URL's query. */
    public void a(String url, o params, h handler) {
        a.get(url, params == null ? null : params.a, handler.a());
    }
}
