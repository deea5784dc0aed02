/*
 * Runs one adapter's load step for an InitManager. It does nothing if the manager is stopped or
 * the adapter already waits in pendingSources. Otherwise it posts a state update to the main
 * thread and checks the SDK version against the session's matched value. If the check passes, it
 * logs the attempt and rebuilds the bridge's method map with three callback accessors. When the
 * SdkManager is not ready yet, it marks the endpoint PENDING, queues a LoadAdTask, and adds the
 * adapter to pendingSources if tryStart refuses the endpoint.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdLoadTask extends Task {
    public final SessionController request;
    public final boolean sandboxed;
    public final OnceTask fallback;
    public final String label;
    public final NamedSource adapter;
    public final ReflectiveBridge bridge;
    public final InitManager loader;
    public final String placement;

    public AdLoadTask(InitManager manager, SessionController req, NamedSource adapter, String placement, boolean flag, OnceTask callback, String token, ReflectiveBridge bridge) {
        this.loader = manager;
        this.request = req;
        this.adapter = adapter;
        this.placement = placement;
        sandboxed = flag;
        fallback = callback;
        label = token;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // Nothing at all happens once the manager's stopped flag is set.
        if (!loader.stopped.get()) {
            SessionController currentRequest = request;
            if (currentRequest != null) {
                ArrayList pendingSources;
                InitManager ctx = loader;
                // Only the list reference is read under the manager's lock; the contains and add
                // calls below run outside it.
                synchronized (ctx) {
                    pendingSources = ctx.pendingSources;
                }

                // An adapter already in pendingSources is not loaded again by this run.
                if (!pendingSources.contains(adapter)) {
                    AdManager adManager = loader.adManager;
                    if (adManager != null) {
                        MainThreadRunner.runOnMainThread(new AdStateUpdater(adManager, placement, request, sandboxed));

                        boolean cond;
                        synchronized (request) {
                            cond = request.info.isEmptyFormatter();
                        }
                        // Sessions whose info is not an EmptyFormatter get the fallback before the
                        // version check, so it is posted even when that check fails below.
                        if (!cond && fallback != null) {
                            MainThreadRunner.postToBackground(fallback);
                        }

                        String requiredVersion = request.getMatchedValue();
                        // A null matched value skips the version check entirely.
                        if (requiredVersion != null) {
                            int comparison = BridgeHandler.compareVersions(IronSourceAdQuality.getSDKVersion(), requiredVersion);
                            // A negative comparison of the SDK version against the matched value
                            // posts InitFailureTask and ends the run before the bridge's method
                            // map is built.
                            if (comparison < 0) {
                                MainThreadRunner.runOnMainThread(new InitFailureTask(this));
                                return;
                            }
                        }

                        String logTag = StringFog.decrypt("", "");
                        String message = StringFog.decrypt("", "")
                                + label
                                + StringFog.decrypt("", "")
                                + (sandboxed ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
                        int logLevel = ErrorReporter.LOG_LEVEL;
                        String formattedTag = BridgeHandler.composeMessage("", "", new StringBuilder(), logTag);
                        Logger.log(formattedTag, false, formattedTag, message);

                        ReflectiveBridge targetBridge = bridge;
                        // The map is rebuilt on every run, so earlier entries are dropped;
                        // ReflectiveBridge.handle looks calls up in it, binding the three callback
                        // keys to FieldAccessors with indexes 2, 1 and 0.
                        targetBridge.methods = targetBridge.createMethodMap();
                        targetBridge.methods.put(ReflectiveBridge.CALLBACK_KEY_2, new FieldAccessor(targetBridge, 2));
                        targetBridge.methods.put(ReflectiveBridge.CALLBACK_KEY_1, new FieldAccessor(targetBridge, 1));
                        targetBridge.methods.put(ReflectiveBridge.CALLBACK_KEY_0, new FieldAccessor(targetBridge, 0));

                        synchronized (request) {
                            cond = request.info.isEmptyFormatter();
                        }
                        // EmptyFormatter sessions get the fallback only now, after the bridge's
                        // method map is in place; cond is read again because the info may have
                        // changed since the first check.
                        if (cond && fallback != null) {
                            MainThreadRunner.postToBackground(fallback);
                        }

                        SdkManager sdkManager = SdkManager.getInstance();
                        boolean ready;
                        synchronized (sdkManager) {
                            ready = sdkManager.ready;
                        }
                        // The task queues its own load only while the SdkManager is not ready.
                        if (!ready) {
                            ctx = loader;
                            SessionController session = request;
                            String currentLabel = label;
                            // The stopped flag is checked again here because time has passed since
                            // the first check.
                            if (!ctx.stopped.get()) {
                                String endpoint = session.settings.endpoint;
                                AdManager entryManager = ctx.adManager;
                                if (entryManager != null) {
                                    AdStatus status = AdStatus.PENDING;
                                    // The PENDING status update is posted before LoadAdTask, so
                                    // the main thread applies them in that order.
                                    MainThreadRunner.runOnMainThread(new EntryUpdateTask(entryManager, endpoint, status));
                                    MainThreadRunner.runOnMainThread(new LoadAdTask(ctx, session, endpoint, currentLabel));
                                }
                            }

                            // When tryStart refuses the endpoint, the adapter is remembered in
                            // pendingSources, which makes later runs for it return at the contains
                            // check.
                            if (!loader.tryStart(request.settings.endpoint)) {
                                InitManager owner;
                                ArrayList sources;
                                owner = loader;
                                synchronized (owner) {
                                    sources = owner.pendingSources;
                                }

                                sources.add(adapter);
                            }
                        }
                    }
                }
            }
        }
    }
}
