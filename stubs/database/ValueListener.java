// Stand-in for the Firebase ValueEventListener.
package database;

import com.google.firebase.database.DataSnapshot;

public interface ValueListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(ReadError error);
}
