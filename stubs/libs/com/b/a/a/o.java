// Stand-in for the shrunk async HTTP library's RequestParams (com.b.a.a.o): query parameters,
// handed on to android-async-http's RequestParams.
package com.b.a.a;

import com.loopj.android.http.RequestParams;

public class o {

    final RequestParams a = new RequestParams();

    /** Puts a parameter. A null or empty key cannot form a parameter and is skipped. */
    public void a(String key, String value) {
        if (key == null || key.isEmpty()) {
            return;
        }
        a.put(key, value);
    }

    /** Removes a parameter. */
    public void a(String key) {
        a.remove(key);
    }
}
