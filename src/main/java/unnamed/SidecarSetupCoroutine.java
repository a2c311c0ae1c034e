/*
 * Coroutine body that gets a window layout backend, builds a CallbackFlow from aah over that
 * backend and the engine's context, and hands the flow with an EngineHolder to dvf through dsm.g.
 * When aae.a has no backend, one SidecarBackend shared across the process is built after the
 * sidecar's API is probed by reflection. Any failure in that probe yields a backend over null
 * instead of an error. The state field drives resumption: at 0 the whole setup runs and may
 * suspend, and a resume with state 1 just returns Unit. LifecycleRepeatCoroutine creates this body
 * with a null continuation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarDisplayFeature;
import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

final class SidecarSetupCoroutine extends dow implements TwoArgFunction {
    /**
     * Supplies the Context for the backend probe and the flow, and is wrapped in the EngineHolder
     * passed on at the end.
     */
    final EmojiWallpaperEngine engine;
    /**
     * Resume label: 0 before the first run, set to 1 just before the suspending call.
     */
    int state;

    public SidecarSetupCoroutine(EmojiWallpaperEngine emojiWallpaperEngine, Continuation continuation) {
        super(continuation);
        this.engine = emojiWallpaperEngine;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it from state 0 with
        // Unit.
        Continuation created = c((dsj) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((SidecarSetupCoroutine) created).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int i = this.state;
        // Rethrows when the value resumed with is a failure, before any state is acted on.
        ResultChecks.throwOnFailure(obj);
        if (i == 0) {
            int trackerCompanion = aaf.a;
            Context context = this.engine.context;
            // getClass acts as a null check: a null context throws NullPointerException here
            // rather than inside the probe.
            context.getClass();
            aal backend = (aal) aae.a.a();
            // When aae.a yields no backend, a process-wide SidecarBackend is built lazily under
            // double-checked locking. The unlocked check skips the lock once SidecarBackend.instance is set. The
            // locked re-check stops two threads from both building it.
            if (backend == null) {
                if (SidecarBackend.instance == null) {
                    Lock lock = SidecarBackend.lock;
                    lock.lock();
                    try {
                        if (SidecarBackend.instance == null) {
                            aav sidecarCompat;
                            try {
                                zz apiVersion = vz.k();
                                // When vz.k() returns null or compares below zz.a, no sidecar is
                                // probed and SidecarBackend gets null.
                                if (apiVersion != null && apiVersion.a(zz.a) >= 0) {
                                    // aav is built from the context and exposes the
                                    // SidecarInterface as a, which may be null; each check below
                                    // handles that case.
                                    sidecarCompat = new aav(context);
                                    SidecarInterface sidecar = sidecarCompat.a;
                                    // Verify that the sidecar exposes the expected methods and types.
                                    Class setCallbackOwner;
                                    Method setCallbackMethod;
                                    // A missing method makes getMethod throw
                                    // NoSuchMethodException, which the Throwable catch turns into
                                    // a null sidecarCompat. With a null sidecar, the method and
                                    // its return type stay null and the void check then throws, so
                                    // a null sidecar fails the probe the same way.
                                    if (sidecar != null && (setCallbackOwner = ((Object) sidecar).getClass()) != null) {
                                        setCallbackMethod = setCallbackOwner.getMethod("setSidecarCallback",
                                                SidecarInterface.SidecarCallback.class);
                                    } else {
                                        setCallbackMethod = null;
                                    }
                                    Class setCallbackReturnType;
                                    if (setCallbackMethod != null) {
                                        setCallbackReturnType = setCallbackMethod.getReturnType();
                                    } else {
                                        setCallbackReturnType = null;
                                    }
                                    // The return type must be exactly void. For example, a method
                                    // returning boolean produces the message naming boolean and
                                    // ends the probe.
                                    if (!EqualityUtil.areEqual(setCallbackReturnType, void.class)) {
                                        String message = "Illegal return type for 'setSidecarCallback': " + setCallbackReturnType;
                                        throw new NoSuchMethodException(message);
                                    }
                                    // If the sidecar's implementation lacks either method, the
                                    // call throws an Error, which the Throwable catch also turns
                                    // into a null sidecarCompat.
                                    if (sidecar != null) {
                                        sidecar.getDeviceState();
                                    }
                                    if (sidecar != null) {
                                        sidecar.onDeviceStateListenersChanged(true);
                                    }
                                    Class getLayoutOwner;
                                    Method getLayoutMethod;
                                    if (sidecar != null && (getLayoutOwner = ((Object) sidecar).getClass()) != null) {
                                        getLayoutMethod = getLayoutOwner.getMethod("getWindowLayoutInfo", IBinder.class);
                                    } else {
                                        getLayoutMethod = null;
                                    }
                                    Class getLayoutReturnType;
                                    if (getLayoutMethod != null) {
                                        getLayoutReturnType = getLayoutMethod.getReturnType();
                                    } else {
                                        getLayoutReturnType = null;
                                    }
                                    // Unlike the three void checks, this one requires the exact
                                    // SidecarWindowLayoutInfo class as return type.
                                    if (!EqualityUtil.areEqual(getLayoutReturnType, SidecarWindowLayoutInfo.class)) {
                                        String message = "Illegal return type for 'getWindowLayoutInfo': " + getLayoutReturnType;
                                        throw new NoSuchMethodException(message);
                                    }
                                    Class addListenerOwner;
                                    Method addListenerMethod;
                                    if (sidecar != null && (addListenerOwner = ((Object) sidecar).getClass()) != null) {
                                        // Same lookup-and-check pattern, applied to the
                                        // listener-added and listener-removed methods, both of
                                        // which must return void.
                                        addListenerMethod = addListenerOwner.getMethod("onWindowLayoutChangeListenerAdded", IBinder.class);
                                    } else {
                                        addListenerMethod = null;
                                    }
                                    Class addListenerReturnType;
                                    if (addListenerMethod != null) {
                                        addListenerReturnType = addListenerMethod.getReturnType();
                                    } else {
                                        addListenerReturnType = null;
                                    }
                                    if (!EqualityUtil.areEqual(addListenerReturnType, void.class)) {
                                        String message = "Illegal return type for 'onWindowLayoutChangeListenerAdded': "
                                                + addListenerReturnType;
                                        throw new NoSuchMethodException(message);
                                    }
                                    Class removeListenerOwner;
                                    Method removeListenerMethod;
                                    if (sidecar != null && (removeListenerOwner = ((Object) sidecar).getClass()) != null) {
                                        removeListenerMethod = removeListenerOwner.getMethod("onWindowLayoutChangeListenerRemoved", IBinder.class);
                                    } else {
                                        removeListenerMethod = null;
                                    }
                                    Class removeListenerReturnType;
                                    if (removeListenerMethod != null) {
                                        removeListenerReturnType = removeListenerMethod.getReturnType();
                                    } else {
                                        removeListenerReturnType = null;
                                    }
                                    if (!EqualityUtil.areEqual(removeListenerReturnType, void.class)) {
                                        String message = "Illegal return type for 'onWindowLayoutChangeListenerRemoved': "
                                                + removeListenerReturnType;
                                        throw new NoSuchMethodException(message);
                                    }
                                    SidecarDeviceState deviceState = new SidecarDeviceState();
                                    // Writes posture 3 directly. Where the field is absent,
                                    // NoSuchFieldError leads to the setter and getter instead, and
                                    // the value must survive that round trip.
                                    try {
                                        deviceState.posture = 3;
                                    } catch (NoSuchFieldError e) {
                                        SidecarDeviceState.class.getMethod("setPosture", int.class).invoke(deviceState, 3);
                                        Object posture = SidecarDeviceState.class.getMethod("getPosture", null)
                                                .invoke(deviceState, null);
                                        posture.getClass();
                                        // A getter that returns anything but 3 makes the probe
                                        // fail with an Exception, which the Throwable catch
                                        // absorbs.
                                        if (((Integer) posture).intValue() != 3) {
                                            throw new Exception("Invalid device posture getter/setter");
                                        }
                                    }
                                    SidecarDisplayFeature feature = new SidecarDisplayFeature();
                                    // Reads and writes back the feature's rect and writes type 1,
                                    // so a SidecarDisplayFeature without these accessors fails the
                                    // probe; rect.getClass() also rejects a null rect.
                                    Rect rect = feature.getRect();
                                    rect.getClass();
                                    feature.setRect(rect);
                                    feature.getType();
                                    feature.setType(1);
                                    SidecarWindowLayoutInfo info = new SidecarWindowLayoutInfo();
                                    try {
                                        // When the field exists, reading it is the whole test;
                                        // otherwise the catch stores a one-element list holding
                                        // the feature through setDisplayFeatures.
                                        List displayFeatures = info.displayFeatures;
                                    } catch (NoSuchFieldError e) {
                                        Object[] args = new Object[1];
                                        List features = new ArrayList<>();
                                        args[0] = features;
                                        features.add(feature);
                                        SidecarWindowLayoutInfo.class.getMethod("setDisplayFeatures", List.class)
                                                .invoke(info, args);
                                        Object returned = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures", null)
                                                .invoke(info, null);
                                        returned.getClass();
                                        // The getter must return a list equal to the one set, or
                                        // the probe fails.
                                        if (!EqualityUtil.areEqual(features, (List) returned)) {
                                            throw new Exception("Invalid display feature getter/setter");
                                        }
                                    }
                                } else {
                                    sidecarCompat = null;
                                }
                            } catch (Throwable e) {
                                // Catching Throwable covers the NoSuchMethodException checks,
                                // reflection failures and linkage errors alike. Any probe failure
                                // leaves sidecarCompat null, and SidecarBackend is still created
                                // over null.
                                sidecarCompat = null;
                            }
                            // Assigned while the lock is held, so concurrent callers build only
                            // one SidecarBackend.
                            SidecarBackend.instance = new SidecarBackend(sidecarCompat);
                        }
                    } finally {
                        lock.unlock();
                    }
                }
                // Read after the lock is released; by then either it was already set or this
                // thread assigned it under the lock, and getClass guards against null.
                backend = SidecarBackend.instance;
                backend.getClass();
            }
            // Eight feature type values, each a power of two from 1 to 128, wrapped in dnt with
            // true.
            Integer[] featureTypes = {1, 2, 4, 8, 16, 32, 64, 128};
            dnt featureList = new dnt(featureTypes, true);
            new ArrayList(featureList);
            int versionCompanion = zv.a;
            zv.a();
            // tracker wraps whichever backend was chosen: the one from aae.a or the shared
            // SidecarBackend.
            aai tracker = new aai(backend);
            dok emptyContext = dok.a;
            EmojiWallpaperEngine emojiWallpaperEngine = this.engine;
            Context engineContext = emojiWallpaperEngine.context;
            engineContext.getClass();
            // The flow starts on the empty context dok.a with capacity -2, and aah receives the
            // tracker and the engine context.
            CallbackFlow flow = new CallbackFlow(new aah(tracker, engineContext, null), emptyContext, -2);
            dsf dispatcher = dst.a;
            CoroutineContext mainContext = dwf.a;
            // mainContext is dwf.a; a non-null element under dtf.c is rejected, since the message
            // says a flow context cannot hold a job.
            if (mainContext.get(dtf.c) != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(mainContext);
                throw new IllegalArgumentException("Flow context cannot contain job in it. Had ".concat(sb.toString()));
            }
            // The flow is rebuilt only when mainContext is not the empty context and combining it
            // with the flow's own context changes that context. The new CallbackFlow keeps the same source
            // and the same third argument.
            if (!EqualityUtil.areEqual(mainContext, emptyContext)) {
                boolean z = dsl.a_2;
                CoroutineContext flowContext = flow.context;
                CoroutineContext plus = mainContext.plus(flowContext);
                int i2 = flow.capacity;
                if (!EqualityUtil.areEqual(plus, flowContext)) {
                    if (i2 == -3) {
                        i2 = -3;
                    }
                    flow = new CallbackFlow(flow.block, plus, i2);
                }
            }
            // dvf receives the flow together with the engine wrapped in an EngineHolder.
            EngineHolder engineHolder = new EngineHolder(emojiWallpaperEngine);
            // Set before dsm.g so that a resume after suspension takes the state 1 path and
            // returns Unit.
            this.state = 1;
            Object result = dsm.g(new dvf(engineHolder, flow, null), this);
            // Any result other than suspended is mapped to Unit and returned; only
            // COROUTINE_SUSPENDED propagates up, telling the caller to wait for a resume.
            if ((result != CoroutineMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : result) != suspended) {
                return Unit.INSTANCE;
            }
            return suspended;
        }
        // Reached on resume with state 1, after dsm.g has completed.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new SidecarSetupCoroutine(this.engine, continuation);
    }
}
