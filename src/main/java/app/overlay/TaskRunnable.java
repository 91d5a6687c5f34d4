/*
 * Packs many small deferred actions into one Runnable type. Each constructor stores its argument
 * as target and fixes kind to a code for that argument's type. run() switches on kind, casts
 * target back to that type and performs one action, such as reporting a load failure to a
 * listener, enqueuing a request, failing a pending result on timeout or adjusting views. Both
 * fields are final, so an instance dispatches to the same case every time it runs. In the listener
 * and remote-action cases a RemoteException is logged instead of being rethrown.
 */
package app.overlay;

import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.SettingsStore;
import com.google.android.gms.common.api.internal.ApiCallback;
import com.google.android.gms.internal.ads.AdListenerHost;
import com.google.android.gms.internal.ads.AdLoadHandler;
import com.google.android.gms.internal.ads.AdMediaView;
import com.google.android.gms.internal.ads.AdViewContainer;
import com.google.android.gms.internal.ads.FlagStore;
import com.google.android.gms.internal.ads.ListenerHost;
import com.google.android.gms.internal.ads.OverlayController;
import com.google.android.gms.internal.ads.SessionClient;
import com.google.android.gms.internal.ads.SettingsCheckTask;
import com.google.android.gms.internal.ads.WebViewHost;

import errors.ErrorFactory;

import j4.RemoteServiceClient;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Objects;

import k4.ServicesUnavailableException;

import l5.ResultSource;

import u3.IdClient;

import u4.WrapperInterface;

import util.CommonUtils;

import w3.ServiceRegistry;

import w4.AdEventCallback;
import w4.AdLifecycleTask;
import w4.AdSession;
import w4.AdvertisingInfoLoader;
import w4.BinderEventDispatcher;
import w4.CleanupTask;
import w4.CodedException;
import w4.DeferredTask;
import w4.FailureReceiver;
import w4.FlushTask;
import w4.ListenerAction;
import w4.LoadFailureHolder;
import w4.LoadFailureNotifier;
import w4.QueuedRequest;
import w4.RefreshTask;
import w4.RemoteAction;
import w4.SessionTask;
import w4.SettableResult;
import w4.ShowCallbackMonitor;
import w4.ShowException;
import w4.ViewUpdater;
import w4.WorkQueue;

import y3.AdLogger;

public final class TaskRunnable implements Runnable {
    /**
     * Holds the object run() acts on; its runtime type must be the one run() casts to for kind,
     * which the constructors ensure by setting both together. For kind 21 it is a WeakReference
     * instead of the host itself.
     */
    public final Object target;
    // Selects which action run() performs on target.
    public final int kind;

    @Override
    public final void run() {
        // Kinds 0 to 29 each come from exactly one constructor, and no constructor sets any other
        // value.
        switch (kind) {
            case 0:
                ((AdOverlay) target).performPendingAction();
                return;
            case 1:
                ((SettingsStore) target).q();
                return;
            case 2:
                ((RemoteServiceClient) target).fail(2, "Service disconnected");
                return;
            case 3:
                // The pending result is failed with an IOException whose message is TIMEOUT; the
                // warning is logged only when failWith returns true, and a false result returns
                // quietly.
                if (((ResultSource) target).failWith(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 4:
                ((ApiCallback) target).a();
                return;
            case 5:
                AdvertisingInfoLoader loader = (AdvertisingInfoLoader) target;
                // requireNonNull makes a null loader fail with NullPointerException before any
                // field is read.
                Objects.requireNonNull(loader);
                try {
                    // A client is created only when none exists and the loader is enabled. It is
                    // assigned only after start(true) returns, so a failing start leaves client
                    // null and a later run tries again.
                    if (loader.client == null && loader.enabled) {
                        IdClient idClient = new IdClient(loader.context, 30000L, false, false);
                        idClient.start(true);
                        loader.client = idClient;
                        return;
                    }
                    return;
                } catch (ServicesUnavailableException | IOException e) {
                    loader.client = null;
                    return;
                }
            case 6:
                ((WorkQueue) target).process();
                return;
            case 7:
                break;
            case 8:
                QueuedRequest request = (QueuedRequest) target;
                // A request canceled before this runs is dropped instead of enqueued.
                if (!request.canceled) {
                    request.queue.enqueue(request);
                    return;
                }
                return;
            case 9:
                LoadFailureHolder holder = (LoadFailureHolder) target;
                // With no listener the failure goes unreported. A RemoteException from the
                // listener is logged and not propagated, so it never escapes run().
                if (holder.owner.listener != null) {
                    try {
                        holder.owner.listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                LoadFailureNotifier notifier = (LoadFailureNotifier) target;
                // Same as kind 9, but the listener is read straight from the notifier rather than
                // through holder.owner.
                if (notifier.listener != null) {
                    try {
                        notifier.listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                BinderEventDispatcher dispatcher = (BinderEventDispatcher) target;
                if (dispatcher.callback != null) {
                    dispatcher.callback.notifyEvent();
                    // Binder.flushPendingCommands pushes any binder commands pending on this
                    // thread to the kernel driver right after the event is sent.
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 12:
                ((ViewUpdater) target).update();
                return;
            case 13:
                AdMediaView mediaView = (AdMediaView) target;
                String[] noArgs = new String[0];
                // The event name goes out with an empty argument array, not null.
                mediaView.dispatchEvent("surfaceDestroyed", noArgs);
                return;
            case 14:
                OverlayController controller = (OverlayController) target;
                controller.host.b0();
                AdOverlay overlay = controller.host.getOverlay();
                // If the host has no overlay, only b0() runs. Otherwise the overlay's content view
                // is taken out of its container before close(true) is called.
                if (overlay != null) {
                    overlay.container.removeView(overlay.contentView);
                    overlay.close(true);
                    return;
                }
                return;
            case 15:
                // Releases the wrapper from the shared view tracker reached through
                // ServiceRegistry.instance.
                ServiceRegistry.instance.viewTracker.release((WrapperInterface) target);
                return;
            case 16:
                WebViewHost.U0((WebViewHost) target);
                return;
            case 17:
                SettingsCheckTask task = (SettingsCheckTask) target;
                // requireNonNull throws NullPointerException here if target is null, before any
                // settings are touched.
                Objects.requireNonNull(task);
                ServiceRegistry registry = ServiceRegistry.instance;
                SettingsStore settings = registry.settingsProvider.get();
                settings.k();
                // The flag and the value are each read while holding settings.lock. The stored pair
                // is cleared only when the flag is set and verification fails.
                boolean flagSet;
                synchronized (settings.lock) {
                    flagSet = settings.flag;
                }
                if (!flagSet) {
                    return;
                }
                SettingsStore currentSettings = registry.settingsProvider.get();
                currentSettings.k();
                String value;
                synchronized (currentSettings.lock) {
                    value = currentSettings.value;
                }
                // After a failed check the flag is false, so later runs return at the flagSet test
                // until something sets the flag again.
                if (!registry.validator.verify(task.context, value, task.adUnit.expectedValue)) {
                    registry.settingsProvider.get().setFlag(false);
                    registry.settingsProvider.get().setValue("");
                }
                return;
            case 18:
                // target is a SessionTask whose session is cast to AdSession to reach its client.
                SessionClient sessionClient = ((AdSession) ((SessionTask) target).session).client;
                // d() and the write of u happen under the client's monitor, so other code
                // synchronized on sessionClient sees both or neither.
                synchronized (sessionClient) {
                    sessionClient.d();
                    sessionClient.u = true;
                }
                return;
            case 19:
                ((SettableResult) target).setFailure(new CodedException(3));
                return;
            case 20:
                ShowCallbackMonitor monitor = (ShowCallbackMonitor) target;
                // Reporting the failure and setting timedOut happen as one step under the
                // monitor's lock, so code synchronized on monitor never sees the failure without
                // the flag.
                synchronized (monitor) {
                    AdLogger.info("Timeout waiting for show call succeed to be called.");
                    monitor.reportFailure(new ShowException("Timeout for show call succeed."));
                    monitor.timedOut = true;
                }
                return;
            case 21:
                // If the host has been garbage-collected, get() returns null and the run does
                // nothing.
                ListenerHost listenerHost = (AdListenerHost) ((WeakReference) target).get();
                if (listenerHost != null) {
                    listenerHost.forEachListener((ListenerAction<AdEventCallback>) AdEventCallback::onEvent);
                    return;
                }
                return;
            case 22:
                ((AdLifecycleTask) target).execute();
                return;
            case 23:
                AdViewContainer container = (AdViewContainer) target;
                // The spacer view is created once, MATCH_PARENT wide and 0 high. It is added only when
                // it is not already a child of container.layout, so repeated runs never add it twice.
                if (container.spacer == null) {
                    View view = new View(container.layout.getContext());
                    container.spacer = view;
                    view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                if (container.layout != container.spacer.getParent()) {
                    container.layout.addView(container.spacer);
                    return;
                }
                return;
            case 24:
                try {
                    ((RemoteAction) target).invoke();
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
            case 25:
                ((CleanupTask) target).perform();
                return;
            case 26:
                ((RefreshTask) target).perform();
                return;
            case 27:
                // The result of persist() is handed to trackTask under the label persistFlags.
                CommonUtils.trackTask(((FlagStore) target).writer.persist(), "persistFlags");
                return;
            case 28:
                ((FlushTask) target).perform();
                return;
            // Only the AdLoadHandler constructor sets kind 29, and that kind lands here. It reports error
            // code 4 to the failure receiver.
            default:
                ((FailureReceiver) ((AdLoadHandler) target).loadState.receiver).onFailure(ErrorFactory.create(4, null, null));
                return;
        }
    }

    /**
     * The only constructor that wraps its argument: the WeakReference keeps a queued task from
     * extending the host's lifetime.
     */
    public TaskRunnable(AdListenerHost listenerHost) {
        this.kind = 21;
        this.target = new WeakReference<>(listenerHost);
    }

    public TaskRunnable(WorkQueue queue) {
        this.kind = 6;
        this.target = queue;
    }

    public TaskRunnable(SettingsStore settings) {
        this.kind = 1;
        this.target = settings;
    }

    public TaskRunnable(SessionTask sessionTask) {
        this.kind = 18;
        this.target = sessionTask;
    }

    public TaskRunnable(ApiCallback callback) {
        this.kind = 4;
        this.target = callback;
    }

    public TaskRunnable(FlagStore flagStore) {
        this.kind = 27;
        this.target = flagStore;
    }

    public TaskRunnable(AdMediaView mediaView) {
        this.kind = 13;
        this.target = mediaView;
    }

    public TaskRunnable(ViewUpdater updater) {
        this.kind = 12;
        this.target = updater;
    }

    public TaskRunnable(AdViewContainer container) {
        this.kind = 23;
        this.target = container;
    }

    public TaskRunnable(AdLifecycleTask lifecycleTask) {
        this.kind = 22;
        this.target = lifecycleTask;
    }

    public TaskRunnable(RemoteAction action) {
        this.kind = 24;
        this.target = action;
    }

    public TaskRunnable(WrapperInterface wrapper) {
        this.kind = 15;
        this.target = wrapper;
    }

    public TaskRunnable(SettingsCheckTask task) {
        this.kind = 17;
        this.target = task;
    }

    public TaskRunnable(AdvertisingInfoLoader loader) {
        this.kind = 5;
        this.target = loader;
    }

    public TaskRunnable(ShowCallbackMonitor monitor) {
        this.kind = 20;
        this.target = monitor;
    }

    public TaskRunnable(CleanupTask cleanupTask) {
        this.kind = 25;
        this.target = cleanupTask;
    }

    public TaskRunnable(QueuedRequest request) {
        this.kind = 8;
        this.target = request;
    }

    public TaskRunnable(SettableResult result) {
        this.kind = 19;
        this.target = result;
    }

    public TaskRunnable(RefreshTask refreshTask) {
        this.kind = 26;
        this.target = refreshTask;
    }

    public TaskRunnable(LoadFailureHolder holder) {
        this.kind = 9;
        this.target = holder;
    }

    public TaskRunnable(LoadFailureNotifier notifier) {
        this.kind = 10;
        this.target = notifier;
    }

    public TaskRunnable(ResultSource resultSource) {
        this.kind = 3;
        this.target = resultSource;
    }

    public TaskRunnable(OverlayController controller) {
        this.kind = 14;
        this.target = controller;
    }

    public TaskRunnable(RemoteServiceClient client) {
        this.kind = 2;
        this.target = client;
    }

    public TaskRunnable(AdOverlay overlay) {
        this.kind = 0;
        this.target = overlay;
    }

    public TaskRunnable(DeferredTask deferredTask) {
        this.kind = 7;
        this.target = deferredTask;
    }

    public TaskRunnable(WebViewHost webViewHost) {
        this.kind = 16;
        this.target = webViewHost;
    }

    public TaskRunnable(AdLoadHandler loadHandler) {
        this.kind = 29;
        this.target = loadHandler;
    }

    public TaskRunnable(BinderEventDispatcher dispatcher) {
        this.kind = 11;
        this.target = dispatcher;
    }

    public TaskRunnable(FlushTask flushTask) {
        this.kind = 28;
        this.target = flushTask;
    }
}
