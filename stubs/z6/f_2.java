// Stand-in for the Firebase Realtime Database: the data is the JSON file named by the system property
// firebase.data (stubs/data/database.json ships one).
package z6;

public final class f_2 {
    public static final String DATA_PROPERTY = "firebase.data";

    public static f_2 a() {
        return new f_2();
    }

    public Reference b() {
        return new Reference(new String[0]);
    }
}
