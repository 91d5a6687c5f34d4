// Stand-in for a Firebase Realtime Database reference: a path in the stand-in's JSON data file, read when a
// listener is added and delivered on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import database.ReadError;
import database.ValueListener;

public final class DatabaseReference {
    public final String[] path;

    public DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the file once on the calling thread and calls the listener once, while Firebase keeps
     * the listener attached and calls it on every change.
     */
    public void addValueEventListener(final ValueListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty(FirebaseDatabase.DATA_PROPERTY);
        try {
            if (file == null) {
                throw new IOException("no database: the system property " + FirebaseDatabase.DATA_PROPERTY + " is not set");
            }
            Object value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
            }
            // Objects and arrays arrive as JSONObject and JSONArray here, where Firebase gives Map
            // and List.
            final DataSnapshot snapshot = new DataSnapshot(value == JSONObject.NULL ? null : value);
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
