/*
 * Checks connectivity by asking the system ConnectivityManager for the active network through a
 * static Context, which must be assigned before isOnline is called. Each successful check stores
 * its result in connected.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {


    /**
     * Static and shared by every instance. If it is left null, getSystemService throws and
     * isOnline falls back to the stored flag.
     */
    public static Context context;
    public static final NetworkChecker instance = new NetworkChecker();
    public boolean connected = false;


//    Constructor Method
    public NetworkChecker(){

    }


    public boolean isOnline(){
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // True only for an active network that is both available and connected; with no active
            // network the result is false.
            connected = activeNetwork != null &&
                    activeNetwork.isAvailable() &&
                    activeNetwork.isConnected();

            return connected;


        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
            // Returns the last stored result, which stays false until a check succeeds.
            return connected;
        }
    }


}
