// Stand-in for the shrunk async HTTP library's JsonHttpResponseHandler (com.b.a.a.h): gets a
// response parsed as JSON; hands on to android-async-http's JsonHttpResponseHandler.
package com.b.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class h {

    /** Success with a JSON object. */
    public void a(JSONObject response) {
    }

    /** Success with a JSON array. */
    public void a(JSONArray response) {
    }

    /** Failure: network error or error status. */
    public abstract void b(Throwable error);

    /**
     * The real handler, made on the calling thread so that its callbacks come back on that
     * thread's Looper when it has one.
     */
    ResponseHandlerInterface a() {
        return new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                h.this.a(response);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                h.this.a(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error,
                    JSONObject response) {
                h.this.b(error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error,
                    JSONArray response) {
                h.this.b(error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response,
                    Throwable error) {
                h.this.b(error);
            }
        };
    }
}
