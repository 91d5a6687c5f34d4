// Stand-in for the AndroidX DrawerLayout: a FrameLayout whose child with a start layout_gravity is the drawer,
// hidden while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * The drawer appears at once with no slide, whereas AndroidX animates it; a missing drawer
     * gives NullPointerException here, where AndroidX throws IllegalArgumentException.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        drawer.setVisibility(GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawer);
        }
    }
}
