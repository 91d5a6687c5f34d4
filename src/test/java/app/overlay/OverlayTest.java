/*
 * Robolectric tests for the ad overlay types of this package and for TaskRunnable, which acts
 * differently depending on the kind of target it wraps. They check that AdOverlayInfo survives a
 * Parcel round trip in each constructor form and skips unknown fields. Each target kind is run
 * through TaskRunnable and checked for its own effect, including the ID client and stored-settings
 * checks. The overlay, spacer, touch-intercept layout and web-view placeholder are checked for how
 * they change their views.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.SettingsStore;
import com.google.android.gms.internal.ads.AdListenerHost;
import com.google.android.gms.internal.ads.AdLoadHandler;
import com.google.android.gms.internal.ads.AdLoadState;
import com.google.android.gms.internal.ads.AdUnitInfo;
import com.google.android.gms.internal.ads.AdViewContainer;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.OverlayController;
import com.google.android.gms.internal.ads.OverlayHost;
import com.google.android.gms.internal.ads.SettingsCheckTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import u4.BinderWrapper;
import util.CommonUtils;
import w3.ServiceRegistry;
import w4.AdvertisingInfoLoader;
import w4.FailureReceiver;
import w4.LoadFailureHolder;
import w4.LoadFailureNotifier;
import w4.QueuedRequest;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    /**
     * The Robolectric application, used as the context for every view and package lookup below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * An empty callback. The round trips compare it by identity, so it must come back from the
     * Parcel as the same instance.
     */
    private final OverlayCallback callback = new OverlayCallback() { };

    /** Writes the object, then a marker the creator must leave in place, and reads the object back. */
    private static AdOverlayInfo roundTrip(AdOverlayInfo info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // If the creator reads fewer or more bytes than the object took, the later readInt does
        // not return 77.
        parcel.writeInt(77);
        // Rewinds the parcel so the creator starts at the object's first byte.
        parcel.setDataPosition(0);
        AdOverlayInfo read = AdOverlayInfo.CREATOR.createFromParcel(parcel);
        assertEquals(77, parcel.readInt());
        return read;
    }

    @Test
    public void overlayInfoCrossesAParcelWithItsCallback() {
        Intent intent = new Intent("show", Uri.parse("https://example.com/ad"));
        AdOverlayInfo read = roundTrip(new AdOverlayInfo(intent, callback));
        // Intent does not override equals, so filterEquals compares the action, data and the other
        // filter fields instead.
        assertTrue(intent.filterEquals(read.intent));
        assertSame(callback, read.remoteCallback);
        // The intent form leaves all seven strings null and enabled false.
        assertNull(read.primary);
        assertFalse(read.enabled);

        // The seven-string form puts each string into its own field, in order, and leaves the
        // intent null.
        read = roundTrip(new AdOverlayInfo("a", "b", "c", "d", "e", "f", "g", callback));
        assertEquals(List.of("a", "b", "c", "d", "e", "f", "g"),
                List.of(read.primary, read.secondary, read.tertiary, read.quaternary, read.quinary, read.senary, read.septenary));
        assertSame(callback, read.remoteCallback);
        assertNull(read.intent);

        // The ten-argument form takes the callback wrapped in BinderWrapper, plus an enabled flag.
        // The nulls in the middle must not shift the later fields, so septenary still reads "g".
        read = roundTrip(new AdOverlayInfo("a", null, null, null, null, null, "g", intent, new BinderWrapper<>(callback), true));
        assertTrue(read.enabled);
        assertEquals("g", read.septenary);
        assertTrue(intent.filterEquals(read.intent));

        // An unknown field is skipped; absent fields keep their defaults.
        Parcel parcel = Parcel.obtain();
        // Writes an object by hand with the parcel helpers. Field 42 is not one the creator knows;
        // field 3 is the one it reads into secondary.
        int start = CommonUtils.beginObject(parcel, 20293);
        CommonUtils.writeString(parcel, 42, "unknown", false);
        CommonUtils.writeString(parcel, 3, "second", false);
        CommonUtils.finishObject(parcel, start);
        parcel.setDataPosition(0);
        read = AdOverlayInfo.CREATOR.createFromParcel(parcel);
        assertEquals("second", read.secondary);
        assertNull(read.primary);
        assertNull(read.intent);
        assertNull(read.remoteCallback);
        assertFalse(read.enabled);
    }

    @Test
    public void requestsAndListenersRunTheirKinds() {
        List<Object> seen = new ArrayList<>();
        QueuedRequest request = new QueuedRequest();
        request.queue = seen::add;
        // A QueuedRequest target hands the request itself to its queue.
        new TaskRunnable(request).run();
        assertEquals(List.of(request), seen);
        request.canceled = true;
        // Once the request is canceled, running it again adds nothing, so the list still holds one
        // entry.
        new TaskRunnable(request).run();
        assertEquals(1, seen.size());

        LoadFailureNotifier notifier = new LoadFailureNotifier();
        LoadFailureHolder holder = new LoadFailureHolder();
        holder.owner = notifier;
        // With no listener set, running the notifier and then the holder (which points at the
        // notifier) throws nothing and records nothing.
        new TaskRunnable(notifier).run();
        new TaskRunnable(holder).run();
        notifier.listener = seen::add;
        // With a listener set, each run reports code 1, whether it goes through the notifier
        // directly or through its holder, giving [request, 1, 1].
        new TaskRunnable(notifier).run();
        new TaskRunnable(holder).run();
        assertEquals(List.of(request, 1, 1), seen);
        notifier.listener = code -> {
            throw new RemoteException("gone");
        };
        // A listener that throws RemoteException does not break the run. Each of the two runs logs
        // one entry under "Ads" carrying that exception, so the count is 2.
        new TaskRunnable(holder).run();
        new TaskRunnable(notifier).run();
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("Could not notify onAdFailedToLoad event.") && log.throwable instanceof RemoteException).count());

        seen.clear();
        // The host applies an action to a listener that records "event".
        AdListenerHost host = action -> action.apply(() -> seen.add("event"));
        TaskRunnable weak = new TaskRunnable(host);
        weak.run();
        assertEquals(List.of("event"), seen);
        ((WeakReference<?>) weak.target).clear();
        // After the WeakReference that TaskRunnable holds the host through is cleared, the run
        // does nothing, so no second "event" is added.
        weak.run();
        assertEquals(1, seen.size());

        AdLoadHandler loadHandler = new AdLoadHandler();
        loadHandler.loadState = new AdLoadState();
        loadHandler.loadState.receiver = (FailureReceiver) error -> seen.add(error.code);
        // A load handler passes an error with code 4 to its load state's receiver.
        new TaskRunnable(loadHandler).run();
        assertEquals(List.of("event", 4), seen);
    }

    @Test
    public void idClientAndStoredSettingsFollowTheirChecks() {
        AdvertisingInfoLoader loader = new AdvertisingInfoLoader();
        loader.context = context;
        // While enabled is false, the loader creates no client.
        new TaskRunnable(loader).run();
        assertNull(loader.client);
        loader.enabled = true;
        new TaskRunnable(loader).run();
        assertNull(loader.client); // no Google Play services here: start fails
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.applicationInfo = new ApplicationInfo();
        services.applicationInfo.packageName = services.packageName;
        // Registering a package under the Play services name makes the client's start succeed on
        // the next run.
        shadowOf(context.getPackageManager()).installPackage(services);
        new TaskRunnable(loader).run();
        u3.IdClient client = loader.client;
        assertNotNull(client);
        // A later run keeps the existing client instead of building another.
        new TaskRunnable(loader).run();
        assertSame(client, loader.client);

        // The shared settings store from the registry. The task compares its value with the ad
        // unit's expected value.
        SettingsStore settings = ServiceRegistry.instance.settingsProvider.get();
        SettingsCheckTask task = new SettingsCheckTask();
        task.context = context;
        task.adUnit = new AdUnitInfo();
        task.adUnit.expectedValue = "unit-2";
        settings.setFlag(false);
        settings.setValue("unit-1");
        // With the flag off, nothing is compared and the mismatching "unit-1" is left alone.
        new TaskRunnable(task).run();
        assertEquals("unit-1", settings.value);
        settings.setFlag(true);
        task.adUnit.expectedValue = "unit-1";
        // Flag on and the values equal: the flag and the value both stay as they are.
        new TaskRunnable(task).run();
        assertTrue(settings.flag);
        assertEquals("unit-1", settings.value);
        task.adUnit.expectedValue = "unit-2";
        // Flag on and the values differ: the task clears the flag and resets the value to an empty
        // string.
        new TaskRunnable(task).run();
        assertFalse(settings.flag);
        assertEquals("", settings.value);
    }

    @Test
    public void overlayAndSpacerKindsChangeTheirViews() {
        List<Object> closed = new ArrayList<>();
        // close is overridden to record its argument instead of closing anything.
        AdOverlay overlay = new AdOverlay() {
            @Override
            public void close(boolean immediate) {
                closed.add(immediate);
            }
        };
        overlay.container = new FrameLayout(context);
        overlay.contentView = new View(context);
        overlay.container.addView(overlay.contentView);
        // A one-slot array lets the anonymous host return whatever overlay the test sets later.
        AdOverlay[] current = {null};
        OverlayController controller = new OverlayController();
        controller.host = new OverlayHost() {
            @Override
            public void b0() {
                closed.add("b0");
            }

            @Override
            public AdOverlay getOverlay() {
                return current[0];
            }
        };
        // With no overlay, the controller only calls b0 on the host.
        new TaskRunnable(controller).run();
        assertEquals(List.of("b0"), closed);
        current[0] = overlay;
        // With an overlay, it calls b0 again, closes the overlay with true, and removes the
        // content view from the container, leaving no children.
        new TaskRunnable(controller).run();
        assertEquals(List.of("b0", "b0", true), closed);
        assertEquals(0, overlay.container.getChildCount());

        AdViewContainer container = new AdViewContainer();
        container.layout = new FrameLayout(context);
        new TaskRunnable(container).run();
        // Running the container twice still leaves a single child: the spacer is added once, at
        // full width and zero height.
        new TaskRunnable(container).run();
        assertEquals(1, container.layout.getChildCount());
        assertSame(container.spacer, container.layout.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.spacer.getLayoutParams().width);
        assertEquals(0, container.spacer.getLayoutParams().height);
    }

    @Test
    public void touchesAreRecordedUnlessBlockedAndReachTheChild() {
        TouchInterceptLayout layout = new TouchInterceptLayout(context, "a", "b", "c");
        List<MotionEvent> clicks = new ArrayList<>();
        Button child = new Button(context);
        child.setOnTouchListener((view, event) -> clicks.add(event));
        layout.addView(child, 100, 100);
        // Measures and lays out at 100 by 100, so the button covers the touch point (10, 10) and
        // receives dispatched events.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0);
        layout.dispatchTouchEvent(down);
        // Blocking stops the recording but not the delivery. The up event is missing from the
        // touch handler's list, yet it still reaches the button.
        layout.touchBlocked = true;
        layout.dispatchTouchEvent(up);
        assertEquals(List.of(down), layout.touchHandler.events);
        assertEquals(List.of(down, up), clicks);
        // Even while blocked, the layout does not intercept, which is why the child still gets the
        // up event.
        assertFalse(layout.onInterceptTouchEvent(up));
    }

    @Test
    public void placeholderDetachesAWebViewOnlyFromAParent() throws OverlayException {
        FrameLayout parent = new FrameLayout(context);
        // A sibling is added first, which puts the web view at index 1, so the recorded index is
        // not zero by default.
        parent.addView(new View(context));
        AdWebView webView = new AdWebView(context);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(50, 60);
        parent.addView(webView, params);
        // The constructor records the parent, the index and the very same params object, then
        // removes the web view from the parent and marks it detached.
        WebViewPlaceholder placeholder = new WebViewPlaceholder(webView);
        assertSame(parent, placeholder.parent);
        assertEquals(1, placeholder.childIndex);
        assertSame(params, placeholder.layoutParams);
        assertEquals(1, parent.getChildCount());
        assertNull(webView.getParent());
        assertTrue(webView.detached);

        AdWebView loose = new AdWebView(context);
        // A web view with no parent makes the constructor throw OverlayException before anything
        // is marked detached.
        assertThrows(OverlayException.class, () -> new WebViewPlaceholder(loose));
        assertFalse(loose.detached);
    }
}
