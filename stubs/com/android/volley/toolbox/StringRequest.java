// Stand-in for Volley's StringRequest: method (Request.Method), URL, listeners, and getParams() for the form
// parameters.
package com.android.volley.toolbox;

import com.android.volley.Response;

import java.util.Map;

public class StringRequest {
    public final int method;
    public final String url;
    public final Response.Listener<String> listener;
    public final Response.ErrorListener errorListener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map<String, String> getParams() {
        return null;
    }
}
