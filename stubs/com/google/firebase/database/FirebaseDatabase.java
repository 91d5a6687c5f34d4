// Stand-in for the Firebase Realtime Database: the data is the JSON file named by the system property
// firebase.data (stubs/data/database.json ships one).
package com.google.firebase.database;

public final class FirebaseDatabase {
    public static final String DATA_PROPERTY = "firebase.data";

    public static FirebaseDatabase getInstance() {
        // A new instance is made on every call, unlike Firebase, which returns the default app's
        // single instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
