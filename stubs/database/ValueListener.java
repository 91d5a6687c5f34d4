// Stand-in for the Firebase ValueEventListener.
package database;

import androidx.appcompat.widget.b0_2;

public interface ValueListener {
    void onDataChange(b0_2 snapshot);

    void onCancelled(ReadError error);
}
