// Stand-in for the ad SDK's interstitial load callback: a on failure, b with the loaded ad.
package z3;

import r3.i_2;

public abstract class b_2 {
    public abstract void a(i_2 error);

    public abstract void b(Object ad);
}
