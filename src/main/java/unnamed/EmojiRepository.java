/*
 * Every method casts the single coreMessaging field to the type it needs, so a method works only
 * on an instance built by the matching constructor; any other instance fails with
 * ClassCastException. For the store built from a Context and DataStore, each load method maps one
 * read() through a WallpaperFunctions or TaskDispatcher function. Each write method sends update()
 * with a TaskDispatcher that carries the argument and an operation code. The other constructors
 * give instances for getValueAtFraction (float list), getCount (counter), loadByPath (FlagClient)
 * and fetchProcessSettings (ApiClient).
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.pixel.emojiwallpaper.R;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Wraps one shared object: an emoji data store, a flag client, a list of values, a counter or a
 * context, depending on the constructor used.
 */
public final class EmojiRepository {

    /**
     * Created lazily by getInstance; volatile so a thread that skips the lock still sees a fully
     * built instance.
     */
    private static volatile EmojiRepository instance;

    /**
     * Holds an ActionDispatcher, AtomicInteger, List of Float, FlagClient, ApiClient, list or
     * Context, whichever the chosen constructor stored.
     */
    public final Object coreMessaging;

    public EmojiRepository(Object coreMessaging) {
        this.coreMessaging = coreMessaging;
    }

    public EmojiRepository(byte[] coreMessaging) {
        // Starts a zero counter that getCount reads.
        this.coreMessaging = new AtomicInteger();
    }

    public static Flow fromTask(PendingTask task) {
        // TaskException failures of the adapted future are passed to CatchingFunctions(1) by
        // FutureFallbacks.catching; other failures are not listed for it.
        return FutureFallbacks.catching(TaskFutureAdapter.toFuture(task), TaskException.class, new CatchingFunctions(1), EmptyCallback.INSTANCE);
    }

    public static EmojiRepository getInstance() {
        if (instance == null) {
            synchronized (EmojiRepository.class) {
                // The second null check, made under the class lock, stops two threads that both
                // saw null from building two instances.
                if (instance == null) {
                    instance = new EmojiRepository();
                }
            }
        }
        return instance;
    }

    private EmojiRepository() {
        coreMessaging = new CopyOnWriteArrayList();
    }

    public EmojiRepository(Context context) {
        new ConcurrentHashMap();
        // A null context is rejected before getApplicationContext is called on it; keeping the
        // application context avoids holding on to a shorter-lived context.
        processInfo.checkArgument(context != null, "Context cannot be null");
        coreMessaging = context.getApplicationContext();
    }

    public final Flow loadCategories() {
        // Each load method maps the same read() snapshot, and only the WallpaperFunctions code
        // decides which value comes out: 4 here, 5, 6, 0 and 7 below.
        return FutureTransforms.transform(((ActionDispatcher) coreMessaging).read(), new WallpaperFunctions(4), EmptyCallback.INSTANCE);
    }

    public final Flow loadEmojis() {
        return FutureTransforms.transform(((ActionDispatcher) coreMessaging).read(), new WallpaperFunctions(5), EmptyCallback.INSTANCE);
    }

    public final Flow loadPacks() {
        return FutureTransforms.transform(((ActionDispatcher) coreMessaging).read(), new WallpaperFunctions(6), EmptyCallback.INSTANCE);
    }

    public final Flow loadDefaults() {
        return FutureTransforms.transform(((ActionDispatcher) coreMessaging).read(), new WallpaperFunctions(0), EmptyCallback.INSTANCE);
    }

    public final Flow loadFavorites() {
        return FutureTransforms.transform(((ActionDispatcher) coreMessaging).read(), new WallpaperFunctions(7), EmptyCallback.INSTANCE);
    }

    public final Flow loadAll() {
        return FutureTransforms.transform(((ActionDispatcher) coreMessaging).read(), new TaskDispatcher(10), EmptyCallback.INSTANCE);
    }

    public final Flow loadById(String id) {
        // Despite the load name this is a write: update() with code 0. The write codes in this
        // class are 0, 2, 3, 4, 5, 7, 8 and 9, one per method.
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(id, 0), EmptyCallback.INSTANCE);
    }

    public EmojiRepository(Resources resources) {
        coreMessaging = new ArrayList();
        // Entries are parsed in resource order; a non-numeric entry throws NumberFormatException,
        // and getValueAtFraction needs at least one entry.
        String[] stringArray = resources.getStringArray(R.array.emoji_bar_sizes);
        for (String string : stringArray) {
            ((List) coreMessaging).add(Float.parseFloat(string));
        }
    }

    public EmojiRepository(Context context, DataStore dataStore) {
        Pattern uriPattern = StorageUris.pattern;
        // The URI names file EmojiData.pb in module emoji_data_module; applyDefaults runs before
        // build, and the spec pairs that URI with EmojiDataSerializer.
        StorageUriBuilder uriBuilder = new StorageUriBuilder(context);
        uriBuilder.setModule("emoji_data_module");
        uriBuilder.setFileName("EmojiData.pb");
        uriBuilder.applyDefaults();
        Uri uri = uriBuilder.build();
        DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
        specBuilder.setUri(uri);
        specBuilder.setSchema(EmojiDataSerializer.INSTANCE);
        // The store returned here is what the read and update methods later cast to
        // ActionDispatcher.
        this.coreMessaging = dataStore.create(specBuilder.build());
    }

    public final Flow saveMetadata(WallpaperMetadata metadata) {
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(metadata, 2), EmptyCallback.INSTANCE);
    }

    public final Flow loadByKeyword(String keyword) {
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(keyword, 3), EmptyCallback.INSTANCE);
    }

    public final Flow deleteMetadata(WallpaperMetadata metadata) {
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(metadata, 4), EmptyCallback.INSTANCE);
    }

    public final float getValueAtFraction(float fraction) {
        // Fractions outside [0, 1] return 0 or 1 directly without reading the list.
        if (fraction < 0) {
            return 0;
        }
        int index;
        if (fraction > 1) {
            return 1;
        }
        // Rounds to the nearest index: with 5 entries, 0.6 gives 2.4 and index 2, while 0.63 gives
        // 2.52 and index 3. An empty list makes the index invalid, and get throws
        // IndexOutOfBoundsException.
        index = Math.round(fraction * (((List<Float>) coreMessaging).size() - 1));
        return ((List<Float>) coreMessaging).get(index);
    }

    public final Flow loadByTag(String tag) {
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(tag, 9), EmptyCallback.INSTANCE);
    }

    public final int getCount() {
        return ((AtomicInteger) coreMessaging).get();
    }

    public final Flow updateMetadata(WallpaperMetadata metadata) {
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(metadata, 8), EmptyCallback.INSTANCE);
    }

    public final Flow loadByName(String name) {
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(name, 7), EmptyCallback.INSTANCE);
    }

    public final Flow loadByPath(String path) {
        // A null path throws NullPointerException here, before any flag fetch starts.
        path.getClass();
        return fromTask(((FlagClient) coreMessaging).fetchFlags(path));
    }

	public final Flow fetchProcessSettings(ConfigListener request) {
        ListenerHandle config;
        ListenerUnregistration callbacks;
        ApiClient client = (ApiClient) this.coreMessaging;
        // The listener is wrapped in a holder that runs on the client's looper and is tagged with
        // the ConfigListenerTag simple name.
        config = LifecycleDispatcherCompanion.createHolder(request, client.looper, ConfigListenerTag.class.getSimpleName());
        String s = ProcessNames.cachedName;
        // The process name is looked up once and cached in a static field for later calls.
        if (s == null) {
            ProcessNames.cachedName = Application.getProcessName();
            s = ProcessNames.cachedName;
        }
        // The registration key joins the process name and the tag class's identity hash, for
        // example "app|42"; with no process name, the fixed fallback string is used.
        ListenerRegistration p = new ListenerRegistration(s != null ? s + "|" + System.identityHashCode(ConfigListenerTag.class) : "__PH_INTERNAL__NO_PROCESS__", config, 0);
        callbacks = new ListenerUnregistration(0);
        RegistrationBuilder builder = new RegistrationBuilder();
		((RegistrationBuilder)builder).holder = config;
        ((RegistrationBuilder)builder).register = p;
        ((RegistrationBuilder)builder).unregister = callbacks;
		((RegistrationBuilder)builder).features = new ApiFeature[]{ConfigFeatures.listenerFeature};
        ((RegistrationBuilder)builder).autoResolve = false;
		// The registration carries the holder, the register and unregister actions and the
		// listener feature, with autoResolve off; the resulting task becomes a Flow through
		// fromTask.
		return fromTask(client.register(((RegistrationBuilder)builder).build()));
	}

    // The same reads and writes under the names the provider, the engine and the customization
    // screen use: home id and metadata, lock id and metadata, preview id, in-editing id and
    // metadata, and the animation option.
    public final Flow getHomeAssetId() {
        // Home id: reads go through loadCategories, writes through loadByName (code 7); each get
        // and load pair, like each set and save pair, makes the same call.
        return loadCategories();
    }

    public final Flow loadHomeAssetId() {
        return loadCategories();
    }

    public final Flow setHomeAssetId(String id) {
        return loadByName(id);
    }

    public final Flow saveHomeAssetId(String id) {
        return loadByName(id);
    }

    public final Flow getLockAssetId() {
        // Lock id: reads go through loadPacks, writes are update() with code 5.
        return loadPacks();
    }

    public final Flow loadLockAssetId() {
        return loadPacks();
    }

    public final Flow setLockAssetId(String id) {
        return ((ActionDispatcher) coreMessaging).update(new TaskDispatcher(id, 5), EmptyCallback.INSTANCE);
    }

    public final Flow saveLockAssetId(String id) {
        return setLockAssetId(id);
    }

    public final Flow getPreviewAssetId() {
        // Preview id: reads go through loadFavorites, writes through loadByTag (code 9).
        return loadFavorites();
    }

    public final Flow loadPreviewAssetId() {
        return loadFavorites();
    }

    public final Flow setPreviewAssetId(String id) {
        return loadByTag(id);
    }

    public final Flow savePreviewAssetId(String id) {
        return loadByTag(id);
    }

    public final Flow getHomeMetadata() {
        // Home metadata: reads go through loadDefaults, writes through updateMetadata (code 8).
        return loadDefaults();
    }

    public final Flow loadHomeMetadata() {
        return loadDefaults();
    }

    public final Flow setHomeMetadata(WallpaperMetadata metadata) {
        return updateMetadata(metadata);
    }

    public final Flow saveHomeMetadata(WallpaperMetadata metadata) {
        return updateMetadata(metadata);
    }

    public final Flow getLockMetadata() {
        // Lock metadata: reads go through loadEmojis, writes through deleteMetadata, which is an
        // update() with code 4.
        return loadEmojis();
    }

    public final Flow loadLockMetadata() {
        return loadEmojis();
    }

    public final Flow setLockMetadata(WallpaperMetadata metadata) {
        return deleteMetadata(metadata);
    }

    public final Flow saveLockMetadata(WallpaperMetadata metadata) {
        return deleteMetadata(metadata);
    }

    public final Flow setInEditingAssetId(String id) {
        // The in-editing id is written with code 0 and the in-editing metadata with code 2.
        return loadById(id);
    }

    public final Flow saveEditingAssetId(String id) {
        return loadById(id);
    }

    public final Flow setInEditingMetadata(WallpaperMetadata metadata) {
        return saveMetadata(metadata);
    }

    public final Flow saveEditingMetadata(WallpaperMetadata metadata) {
        return saveMetadata(metadata);
    }

    public final Flow getAnimationEnabled() {
        // The animation option is read through loadAll, which maps with TaskDispatcher(10).
        return loadAll();
    }

    public final Flow loadAnimationMode() {
        return loadAll();
    }
}
