// Stand-in for the Firebase DatabaseError: getMessage() says why a read failed.
package database;

public class ReadError extends Exception {
    public ReadError(String message) {
        super(message);
    }
}
