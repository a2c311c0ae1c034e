/*
 * A ValueSupplier whose create() picks one of many unrelated factories by the type code given at
 * construction, then applies it to arg. Each branch casts arg to what it needs, so a wrong code
 * and argument pair throws ClassCastException. Type 2 builds a nested type-7 instance to read
 * package info. Any code outside 0 to 19 goes to the default branch, which builds a ClientConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceFactory implements ValueSupplier {

    private final int type;
    public final Object arg;

    public ServiceFactory(Object arg, int type) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final Object create() {
        BatchSelector selector;
        Object context;
        Object[] args;
        AppLogger logger;

        switch (type) {
            case 0:
                logger = AccessibilityStateTracker.logger;
                // Looks up the system power service by its context name. A null from
                // getSystemService passes through the cast.
                return (PowerManager) ((Context)arg).getSystemService("power");

            case 1:
                selector = BatchSelectors.defaultSelector;
                // Types 1 and 11 both return the argument unchanged.
                return arg;

            case 2:
                logger = CacheStores.logger;
                logger = EnvironmentInfo.logger;
                // SDK_INT 30 and TIME 12345 give the key "30_12345". Locale.US keeps the digits
                // ASCII whatever the default locale is.
                args = new Object[]{Build.VERSION.SDK_INT, Build.TIME};
                String key = String.format(Locale.US, "%d_%d", args);
                context = arg;

                long lastModified;
                // Without file timestamps, the stamp is the versionCode from a type-7 lookup run
                // through EnvironmentInfo.callRunner. It falls back to 1 when that lookup yields
                // null.
                if (!BuildEnvironment.useFileTimestamps) {
                    lastModified = 1L;
                    PackageInfo packageInfo = (PackageInfo) EnvironmentInfo.callRunner.run(new ServiceFactory(context, 7));
                    if (packageInfo != null) {
                        lastModified = packageInfo.versionCode;
                    }
                } else {
                    ApplicationInfo applicationInfo = ((Context)context).getApplicationInfo();
                    // Collects the base and public source paths, plus any split paths. The split
                    // arrays are null when the app has none, hence the checks.
                    RangeSetView sourceDirs = new RangeSetView();
                    sourceDirs.add(applicationInfo.sourceDir);
                    sourceDirs.add(applicationInfo.publicSourceDir);
                    if (applicationInfo.splitSourceDirs != null) {
                        sourceDirs.addAll(applicationInfo.splitSourceDirs);
                    }
                    if (applicationInfo.splitPublicSourceDirs != null) {
                        sourceDirs.addAll(applicationInfo.splitPublicSourceDirs);
                    }
                    Iterator iterator = sourceDirs.build().elementIterator();
                    // Starting at Long.MIN_VALUE lets the max keep the newest modification time.
                    // File.lastModified gives 0 for a missing file, so times 500 and 0 give 500.
                    lastModified = Long.MIN_VALUE;
                    while (iterator.hasNext()) {
                        String path = (String) iterator.next();
                        lastModified = Math.max(lastModified, new File(path).lastModified());
                    }
                }
                return new VersionStamp(key, lastModified);

            case 3:
                logger = CacheModule.logger;
                context = arg;
                Object defaults = CacheSet.emptyState;
                StoreBuilder store = CacheStores.open((Context)context);
                // The store is configured and then initialized before it is wrapped. Types 3 and 4
                // differ only in the KeySelector argument, 0 or 1.
                store.configure();
                store.initialize();
                return new CacheSet(new StoreAdapter(store), new KeySelector(0));

            case 4:
                logger = CacheModule.logger;
                context = arg;
                defaults = CacheSet.emptyState;
                store = CacheStores.open((Context)context);
                store.configure();
                store.initialize();
                return new CacheSet(new StoreAdapter(store), new KeySelector(1));

            case 5:
                // Type 5 reads the tracker's reference directly, while type 6 goes through
                // resolve(). Both return null rather than throwing when there is no entry.
                TrackedEntry refValue = (TrackedEntry) ((ReferenceTracker)arg).reference.get();
                if (refValue != null) {
                    return refValue.value();
                }
                return null;

            case 6:
                refValue = ((ReferenceTracker)arg).resolve();
                if (refValue != null) {
                    return refValue.value();
                }
                return null;

            case 7:
                logger = EnvironmentInfo.logger;
                context = arg;
                // Looks up package info by the application context's package name. If the package
                // is not found, it logs the name and returns null, which type 2 turns into version
                // 1.
                try {
                    Context appContext = ((Context)context).getApplicationContext();
                    return appContext.getPackageManager()
                            .getPackageInfo(((Context)context).getApplicationContext().getPackageName(), 128);
                } catch (PackageManager.NameNotFoundException exception) {
                    ((LogEntry)((LogEntry)((LogEntry)EnvironmentInfo.logger.newEntry())
                            .withCause(exception))
                            .withLogSite("com/google/android/libraries/inputmethod/utils/Environment", "getPackageInfo", 218, "Environment.java"))
                            .log("Could not get package info for %s", ((Context)context).getPackageName());
                }
                return null;

            case 8:
                return ((Context)arg).getSharedPreferences("primes", 0);

            case 9:
                // Parses the string as a double and truncates toward zero, so "2.9" gives 2 and
                // "1e3" gives 1000. A null string throws NullPointerException; a non-numeric one
                // throws NumberFormatException.
                return Double.valueOf((String) ((StringSetting)arg).valueSupplier.create()).longValue();

            case 10:
                return (Boolean) ((LazyInstance)arg).get();

            case 11:
                return arg;

            case 12:
                context = (Context) arg;
                PackageManager packageManager = ((Context)context).getPackageManager();
                String name = ((Context)context).getPackageName();
                try {
                    // Returns the installer package name wrapped in Maybe, or EmptyValue when this
                    // package cannot be found.
                    return Maybe.fromValue(packageManager.getInstallSourceInfo(name).getInstallingPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    return EmptyValue.INSTANCE;
                }

            case 13:
                // Sorts a copy of the source's elements into descending order of the key from
                // FunctionDispatcher(10), so keys 3, 1, 2 come out as 3, 2, 1. Arrays.sort is
                // stable for objects, so equal keys keep their input order.
                Comparator comparator = Comparator.comparing(new FunctionDispatcher(10),
                        Comparator.reverseOrder());
                Iterable iterable = (Iterable) ((ListSource)arg).get();
                comparator.getClass();
                int length = FrozenList.initToken;
                Object[] arr = CollectionHelpers.toCollection(iterable).toArray();
                CollectionHelpers.requireNonNullElements(arr);
                Arrays.sort(arr, comparator);
                return FrozenList.fromArray(arr);

            case 14:
                File dataDir = ((StorageMetrics)arg).dataDirProvider.getDataDir();
                // Integer division gives whole KiB of the partition's total space, dropping the
                // remainder: 1,048,577 bytes gives 1024.
                return dataDir.getTotalSpace() / 1024L;

            case 15:
                MetricsProvider packManager = (MetricsProvider) arg;
                return packManager.compute();

            case 16:
                return ((LazyInstance)arg).get();

            case 17:
                return MetricResults.resolve(((MemoryMetricService)arg).metricSupplier, "getMemoryUsageMetric");

            case 18:
                return (SharedPreferences) ((Maybe)arg).get();

            case 19:
                return ServiceLocator.supplier.create().forContext((Context)arg);

            default:
                AtomicReference instanceRef = ClientConfig.instanceRef;
                ClientConfigBuilder builder = new ClientConfigBuilder();
                context = arg;
                builder.context = (Context) context;
                Context builderContext = builder.context;
                // getClass() throws NullPointerException here when arg is null, before any
                // provider is built.
                builderContext.getClass();
                // Only providers still null on the builder are filled with defaults. The
                // ClientConfig constructor then receives the six values in this order.
                if (builder.baseProvider == null) {
                    builder.baseProvider = ClientConfig.defaultProvider;
                }
                if (builder.contextProvider == null) {
                    builder.contextProvider = SupplierWrappers.wrap(new DeferredSupplier(builderContext, 1));
                }
                if (builder.builderProvider == null) {
                    builder.builderProvider = new DeferredSupplier(builder, 3);
                }
                if (builder.handlersProvider == null) {
                    ArrayList list = new ArrayList();
                    // The default handler chain has two entries: the context-wrapping handler
                    // first, then the default handler. The list keeps that order.
                    ChainHandler[] handlers = new ChainHandler[2];
                    handlers[0] = new WrappingHandler(new ContextHolder(builderContext));
                    handlers[1] = new DefaultHandler();
                    Collections.addAll(list, handlers);
                    builder.handlersProvider = SupplierWrappers.wrap(new DeferredSupplier(list, 0));
                }
                if (builder.secondaryBuilderProvider == null) {
                    builder.secondaryBuilderProvider = new DeferredSupplier(builder, 4);
                }
                return new ClientConfig(builder.context, builder.baseProvider, builder.contextProvider,
                        builder.builderProvider, builder.handlersProvider, builder.secondaryBuilderProvider);
        }
    }
}
