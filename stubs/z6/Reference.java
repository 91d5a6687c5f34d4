// Stand-in for a Firebase Realtime Database reference: a path in the stand-in's JSON data file, read once on
// request and delivered on the main looper.
package z6;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.b0_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import database.ReadError;
import database.ValueListener;

public final class Reference {
    public final String[] path;

    public Reference(String[] path) {
        this.path = path;
    }

    public Reference b(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new Reference(childPath);
    }

    public void a(final ValueListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty(f_2.DATA_PROPERTY);
        try {
            if (file == null) {
                throw new IOException("no database: the system property " + f_2.DATA_PROPERTY + " is not set");
            }
            Object value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
            }
            final b0_2 snapshot = new b0_2(value == JSONObject.NULL ? null : value);
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        } catch (IOException | JSONException e) {
            final ReadError error = new ReadError(e.toString());
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            });
        }
    }
}
