/*
 * A single shared instance whose onInitialized ignores the status it receives and does nothing.
 */
package app.ui;

import init.InitListener;
import init.InitStatus;

public final class SplashInitListener implements InitListener {
    public static final SplashInitListener instance = new SplashInitListener();


    @Override
    public final void onInitialized(final InitStatus status) {
    }
}
