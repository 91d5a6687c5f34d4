// Stand-in for Volley's StringRequest: method (0 GET, 1 POST), URL, listeners, and j() for the form parameters.
package y1;

import java.io.IOException;
import java.util.Map;

public class j_2 {

    public interface Listener {
        void onResponse(String response);
    }

    public interface ErrorListener {
        void onErrorResponse(IOException error);
    }

    public final int method;
    public final String url;
    public final Listener listener;
    public final ErrorListener errorListener;

    public j_2(int method, String url, Listener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map<String, String> j() {
        return null;
    }
}
