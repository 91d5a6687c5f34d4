// Stand-in for Volley's Request: the method numbers a request is made with.
package com.android.volley;

public class Request {

    public interface Method {
        int POST = 1;
    }
}
