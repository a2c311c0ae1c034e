/*
 * Builds a graph of Provider instances once, in the AppModule constructor, and exposes its top as
 * appProvider. Each field is a provider assembled from providers created earlier in the
 * constructor, so the statement order is the dependency order. Many fields are plain aliases of an
 * earlier one, and several resolve to Providers.NULL. A DelegateFactory closes the one cycle, two
 * list-based collections gather providers, and two keyed maps feed the root. createSession hands
 * the finished component to each new Worker.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class AppComponent implements Module, Component, Injector {
  /**
   * Set to this in the AppModule constructor and passed to every Worker from createSession, so
   * every Worker gets this same component.
   */
  private final AppComponent self;
  private Provider applicationProvider;
  private Provider contextProvider;
  private Provider lifecycleProvider;
  private Provider defaultProvider;
  private Provider executorProvider;
  private Provider schedulerProvider;
  private Provider dispatcherProvider;
  private Provider ioProvider;
  private Provider backgroundProvider;
  private Provider threadPoolProvider;
  private Provider metricsProvider;
  private Provider multibindingProvider;
  private Provider mapProvider;
  private Provider clockProvider;
  private Provider timeProvider;
  private Provider prefsProvider;
  private Provider storageProvider;
  private Provider configProvider;
  private Provider loggerProvider;
  private Provider randomProvider;
  private Provider idProvider;
  private Provider resolverProvider;
  private Provider wallpaperProvider;
  private Provider sessionProvider;
  private Provider cacheProvider;
  private Provider authProvider;
  private Provider tokenProvider;
  private Provider sessionStoreProvider;
  private Provider emptyProvider;
  private Provider renderProvider;
  private Provider sizeProvider;
  private Provider bitmapProvider;
  private Provider bindingProvider;
  private Provider factoryProvider;
  private Provider presenterProvider;
  private Provider viewModelProvider;
  private Provider eventProvider;
  private Provider observerProvider;
  private Provider stateProvider;
  private Provider wallpaperRendererProvider;
  private Provider previewProvider;
  private Provider selectionProvider;
  private Provider frameProvider;
  private Provider gridProvider;
  private Provider layoutProvider;
  private Provider repositoryProvider;
  private Provider analyticsProvider;
  private Provider reporterProvider;
  private Provider exporterProvider;
  private Provider tagProvider;
  private Provider jobProvider;
  private Provider workerProvider;
  private Provider schedulerTaskProvider;
  private Provider taskProvider;
  private Provider callbackProvider;
  private Provider dispatchQueueProvider;
  private Provider channelProvider;
  private Provider pipelineProvider;
  private Provider handlerProvider;
  private Provider bundleProvider;
  private Provider lifecycleHookProvider;
  private Provider contextHolderProvider;
  private Provider networkProvider;
  private Provider inputProvider;
  private Provider inputHolderProvider;
  private Provider downloadProvider;
  private Provider fileProvider;
  private Provider uriProvider;
  private Provider cursorProvider;
  private Provider pathProvider;
  private Provider storeProvider;
  private Provider indexProvider;
  private Provider sourceProvider;
  private Provider sinkProvider;
  private Provider proxyProvider;
  private Provider adapterProvider;
  private Provider converterProvider;
  private Provider converterEntryProvider;
  private Provider settingsProvider;
  private Provider mapperProvider;
  private Provider deferredProvider;
  private Provider encoderProvider;
  private Provider flagProvider;
  private Provider builderProvider;
  private Provider buttonProvider;
  private Provider dialogProvider;
  private Provider messageProvider;
  private Provider promptProvider;
  private Provider toastProvider;
  private Provider notifierProvider;
  private Provider alarmProvider;
  private Provider timerProvider;
  private Provider screenProvider;
  private Provider deferredEntryProvider;
  private Provider menuProvider;
  private Provider navigationProvider;
  private Provider routeProvider;
  private Provider wallpaperRouteProvider;
  private Provider permissionProvider;
  private Provider accountProvider;
  private Provider profileProvider;
  private Provider sharedPrefsProvider;
  private Provider databaseProvider;
  private Provider prefsCacheProvider;
  private Provider repoFactoryProvider;
  private Provider vaultProvider;
  private Provider keyProvider;
  private Provider signerProvider;
  private Provider pickerStateProvider;
  private Provider orchestratorProvider;
  private Provider inputStateProvider;
  private Provider textInputProvider;
  private Provider validatorProvider;
  private Provider formProvider;
  private Provider wizardProvider;
  private Provider stepProvider;
  private Provider editorRouteProvider;
  private Provider routerProvider;
  private Provider historyProvider;
  private Provider undoProvider;
  private Provider clipboardProvider;
  private Provider editorProvider;
  private Provider editorStepProvider;
  private Provider sortProvider;
  private Provider filterProvider;
  private Provider searchProvider;
  private Provider rankingProvider;
  private Provider ratingProvider;
  private Provider reviewProvider;
  private Provider shareProvider;
  private Provider linkProvider;
  private Provider colorProvider;
  private Provider paletteProvider;
  private Provider themeProvider;
  private Provider fontProvider;
  private Provider styleProvider;
  private Provider styleStateProvider;
  private Provider shadowProvider;
  private Provider borderProvider;
  private Provider glyphProvider;
  private Provider glyphStrokeProvider;
  private Provider drawProvider;
  private Provider canvasProvider;
  private Provider paintProvider;
  private Provider pathCacheProvider;
  private Provider emojiCacheProvider;
  private Provider emojiIndexProvider;
  private Provider emojiSearchProvider;
  private Provider emojiLookupProvider;
  private Provider emojiSetProvider;
  private Provider emojiPackProvider;
  private Provider emojiFallbackProvider;
  private Provider emojiMapProvider;
  private Provider emojiStoreProvider;
  private Provider emojiLoaderProvider;
  private Provider thumbProvider;
  private Provider previewCacheProvider;
  private Provider sizeCacheProvider;
  private Provider scaleProvider;
  private Provider densityProvider;
  private Provider wallpaperSetterProvider;
  private Provider multiProvider;
  private Provider prefsHolderProvider;
  private Provider prefsDefaultProvider;
  private Provider remoteProvider;
  private Provider syncProvider;
  private Provider metricsServiceProvider;
  private Provider flagsDefaultProvider;
  private Provider flagsHolderProvider;
  private Provider lifecycleCallbacksProvider;
  private Provider metricsMapProvider;
  private Provider startupListenersProvider;
  private Provider exceptionHandlerProvider;
  private Provider rootProvider;
  /**
   * The only public provider; it is assigned last, after everything it reaches through
   * rootProvider has been built.
   */
  public Provider appProvider;

  public AppComponent() {
    throw null;
  }

  @Override
  public final void dispose() {
  }

  @Override
  public final Worker createSession() {
    // Returns a new Worker on each call with nothing cached; it relies on self, which only the
    // AppModule constructor assigns.
    return new Worker(self);
  }

  /**
   * Arguments are captured by reference when each provider is constructed, so a field must be
   * assigned before any statement that passes it along; moving a line above the one that creates
   * its input would hand the consumer a null. deferredProvider is the only exception, because its
   * target is filled in later.
   */
  public AppComponent(final AppModule module) {
    self = this;
    this.applicationProvider = Providers.NULL;
    // The module is read only here; every later context, context2 through context9 local is this
    // same contextProvider, re-read before each section of the graph.
    this.contextProvider = new ContextModule(module);
    Provider emptyDeps = EmptyDeps.EMPTY;
    lifecycleProvider = new ScopedProvider(this.contextProvider, emptyDeps);
    defaultProvider = Providers.NULL;
    // executor, scheduler, dispatcher, io and background are all the same object as
    // defaultProvider, which is Providers.NULL; the chain adds no wrapping.
    executorProvider = defaultProvider;
    schedulerProvider = executorProvider;
    dispatcherProvider = schedulerProvider;
    ioProvider = dispatcherProvider;
    backgroundProvider = ioProvider;
    Provider context = contextProvider;
    // Because of that aliasing, ProviderBundle receives one identical provider in all five
    // trailing slots.
    threadPoolProvider = new ProviderBundle(context, backgroundProvider, backgroundProvider, backgroundProvider, backgroundProvider, backgroundProvider);
    metricsProvider = ProviderUtils.memoize(new FactoryProvider(context, defaultProvider, threadPoolProvider, 7));
    Optional2 emptyList = ListProvider.EMPTY;
    // Each newList call gets the count of entries that follow: list receives exactly one factory,
    // metricsProvider, and list1 stays empty, so multibindingProvider combines one factory with no
    // providers.
    List list = MathUtilsKt.newList(1);
    List list1 = MathUtilsKt.newList(0);
    MathUtilsKt.addFactory(metricsProvider, list);
    multibindingProvider = new ListProvider(list, list1);
    // mapProvider reads multibindingProvider and becomes the first dependency of
    // RepositoryBuilder.
    mapProvider = SingleCheck.of(new MapperProvider(multibindingProvider, 5));
    clockProvider = Providers.NULL;
    // timeProvider wraps Providers.NULL through clockProvider and is shared by configProvider,
    // RepositoryBuilder, borderProvider and wallpaperSetterProvider, so all of them receive this
    // one instance.
    timeProvider = new ScopedSupplier(clockProvider, 1);
    prefsProvider = ProviderUtils.memoize(new MapperProvider(context, 6));
    storageProvider = SingleCheck.of(new GateProvider(context, 15));
    configProvider = ProviderUtils.memoize(new CompositeProvider(context, timeProvider, prefsProvider, storageProvider, 0));
    loggerProvider = ProviderUtils.memoize(ConstantProvider.INSTANCE);
    // randomProvider, resolverProvider and later sizeProvider are further names for clockProvider,
    // so idProvider, wallpaperProvider and bitmapProvider all start from Providers.NULL.
    randomProvider = clockProvider;
    idProvider = ProviderUtils.memoize(new DelegatingProvider(randomProvider, 6));
    resolverProvider = randomProvider;
    wallpaperProvider = new ValueHolder(resolverProvider);
    Provider id = idProvider;
    sessionProvider = ProviderUtils.memoize(new WrapperProvider(id, wallpaperProvider, 0));
    cacheProvider = SingleCheck.of(new DelegatingProvider(context, 10));
    authProvider = ProviderUtils.memoize(new MapperProvider(cacheProvider, 2));
    tokenProvider = ProviderUtils.memoize(new MapperProvider(authProvider, 3));
    sessionStoreProvider = ProviderUtils.memoize(new WrapperProvider(context, tokenProvider, 2, null));
    emptyProvider = Providers.NULL;
    Provider session = sessionProvider;
    // The typed null trailing arguments here and below pass no data; their array type only fixes
    // which constructor is invoked, so changing one can select a different constructor.
    renderProvider = ProviderUtils.memoize(new FactoryProvider(session, sessionStoreProvider, emptyProvider, 1, (byte[])null));
    sizeProvider = resolverProvider;
    // bitmapProvider is heavily reused: it also feeds the renderer, dispatch queue, both
    // ServiceGraph nodes, converter, flag, service, picker, wizard, ranking, border, emoji cache,
    // emoji pack and emoji loader providers.
    bitmapProvider = ProviderUtils.memoize(new CompositeProvider(renderProvider, session, id, sizeProvider, 1, null));
    bindingProvider = SingleCheck.of(EmptyValue.INSTANCE);
    factoryProvider = new SupplierHolder(bindingProvider, 1, null);
    presenterProvider = SingleCheck.of(new DelegatingProvider(factoryProvider, 12));
    viewModelProvider = SingleCheck.of(new DelegatingProvider(presenterProvider, 11));
    eventProvider = ProviderUtils.memoize(new MapperProvider(viewModelProvider, 13));
    // observerProvider is built unwrapped from the view model, event and presenter providers and
    // is used only by wallpaperRendererProvider.
    observerProvider = new FactoryProvider(viewModelProvider, eventProvider, presenterProvider, 6, (float[])null);
    stateProvider = Providers.NULL;
    Provider context2 = contextProvider;
    Provider bitmap = bitmapProvider;
    ProtoSupplier supplier1 = SupplierDefaults.INSTANCE;
    wallpaperRendererProvider = new JoinProvider(context2, bitmap, observerProvider, supplier1, stateProvider, 3, (short[])null);
    // previewProvider, selectionProvider, gridProvider and later tagProvider are all
    // stateProvider, that is Providers.NULL, so RepositoryBuilder gets the same provider in three
    // of its ten slots.
    previewProvider = stateProvider;
    selectionProvider = previewProvider;
    frameProvider = SingleCheck.of(new GateProvider(context2, 5));
    gridProvider = selectionProvider;
    layoutProvider = SingleCheck.of(new GateProvider(context2, 2));
    // repositoryProvider is a hub passed to both ServiceGraph nodes and to the converter, service,
    // editor, picker, wizard, clipboard, ranking, font, border, emoji pack and emoji loader
    // providers; changing its inputs affects all of them.
    repositoryProvider = new RepositoryBuilder(mapProvider, configProvider, loggerProvider, wallpaperRendererProvider, timeProvider, previewProvider, selectionProvider, frameProvider, gridProvider, layoutProvider);
    analyticsProvider = SingleCheck.of(new GateProvider(context2, 3));
    reporterProvider = SingleCheck.of(new GateProvider(context2, 10));
    exporterProvider = new ConfigProvider(context2, analyticsProvider, reporterProvider);
    tagProvider = gridProvider;
    jobProvider = new ScopedSupplier(tagProvider, 0);
    workerProvider = ProviderUtils.memoize(new WrapperProvider(context2, jobProvider, 1, null));
    schedulerTaskProvider = Providers.NULL;
    taskProvider = new DelegatingProvider(schedulerTaskProvider, 1);
    callbackProvider = new ContextHolder(context2);
    Optional2 emptyList2 = ListProvider.EMPTY;
    dispatchQueueProvider = new ListHolder(bitmap, emptyList2, callbackProvider);
    channelProvider = SingleCheck.of(new DelegatingProvider(context2, 15));
    pipelineProvider = SingleCheck.of(new DelegatingProvider(context2, 16));
    handlerProvider = SingleCheck.of(new GateProvider(context2, 4));
    // The first ServiceGraph gathers ten providers built above; its result reaches the
    // multibinding list only through lifecycleHookProvider.
    bundleProvider = ProviderUtils.memoize(new ServiceGraph(repositoryProvider, context2, bitmap, exporterProvider, workerProvider, taskProvider, dispatchQueueProvider, channelProvider, pipelineProvider, handlerProvider, 0));
    lifecycleHookProvider = new MapperProvider(bundleProvider, 8);
    ProtoSupplier supplier3 = ProtoSupplierZero.supplier;
    contextHolderProvider = new SupplierHolder(supplier3, 0);
    Provider context3 = contextProvider;
    networkProvider = ProviderUtils.memoize(new MapperProvider(context3, 4));
    inputProvider = Providers.NULL;
    inputHolderProvider = new SetProvider(inputProvider);
    Provider sessionStore = sessionStoreProvider;
    downloadProvider = ProviderUtils.memoize(new FactoryProvider(sessionStore, networkProvider, inputHolderProvider, 0));
    Provider contextHolder = contextHolderProvider;
    fileProvider = new ProviderWrapper(contextHolder);
    uriProvider = new PreviewSource(context3, workerProvider);
    cursorProvider = new SourceAdapter(uriProvider);
    pathProvider = new ContextSource(context3);
    Provider fileProv = fileProvider;
    storeProvider = ProviderUtils.memoize(new JoinProvider(prefsProvider, pathProvider, presenterProvider, fileProv, context3, 1, (byte[])null));
    indexProvider = SingleCheck.of(new DelegatingProvider(context3, 17));
    Provider repository = repositoryProvider;
    Provider bitmap2 = bitmapProvider;
    // The second ServiceGraph takes a different set of ten inputs and a different trailing int;
    // sinkProvider exposes it to the list.
    sourceProvider = ProviderUtils.memoize(new ServiceGraph(repository, context3, sessionStore, downloadProvider, sessionProvider, fileProv, cursorProvider, storeProvider, indexProvider, bitmap2, 1, null));
    sinkProvider = new WrapperProvider(contextHolder, sourceProvider, 4);
    proxyProvider = inputProvider;
    adapterProvider = new DelegatingProvider(proxyProvider, 3);
    converterProvider = ProviderUtils.memoize(new FactoryProvider(repository, adapterProvider, bitmap2, 3, (float[])null));
    converterEntryProvider = new WrapperProvider(proxyProvider, converterProvider, 7);
    ProtoSupplier supplier4 = ProtoSupplierThree.supplier;
    settingsProvider = new SupplierHolder(supplier4, 0);
    mapperProvider = new DelegatingProvider(settingsProvider, 4);
    // Created empty and handed to flagProvider and screenProvider before its delegate exists,
    // because serviceProvider needs both of them; setting the delegate afterwards closes the loop
    // from serviceProvider to flagProvider to deferred and back to serviceProvider.
    deferredProvider = new DelegateFactory();
    encoderProvider = Providers.NULL;
    Provider deferred = deferredProvider;
    Provider bitmap3 = bitmapProvider;
    flagProvider = ProviderUtils.memoize(new FactoryProvider(deferred, encoderProvider, bitmap3, 4, (byte[])null));
    Provider presenter = presenterProvider;
    builderProvider = new CollectorProvider(presenter);
    Provider context4 = contextProvider;
    buttonProvider = SingleCheck.of(new GateProvider(context4, 9));
    dialogProvider = SingleCheck.of(new DelegatingProvider(presenter, 13));
    messageProvider = ProviderUtils.memoize(new MapperProvider(dialogProvider, 7));
    promptProvider = Providers.NULL;
    toastProvider = ProviderUtils.memoize(new MapperProvider(promptProvider, 9));
    notifierProvider = new ObserverProvider(toastProvider, sessionProvider);
    alarmProvider = SingleCheck.of(new DelegatingProvider(context4, 18));
    timerProvider = SingleCheck.of(new GateProvider(context4, 8));
    screenProvider = new ObserverBinder(deferred, toastProvider);
    // serviceProvider is kept only in a local; after the assignment below it is reachable solely
    // through deferred and deferredEntryProvider.
    Provider serviceProvider = ProviderUtils.memoize(new ServiceProvider(repositoryProvider, context4, sessionStoreProvider, mapperProvider, flagProvider, builderProvider, buttonProvider, bitmap3, messageProvider, notifierProvider, alarmProvider, timerProvider, screenProvider));
    // The deferred provider may be wired only once, after the graph it points to exists.
    DelegateFactory delegateFactory = (DelegateFactory)deferred;
    if (delegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    // From here on, anything reading deferred is served by serviceProvider; the cast above
    // requires deferredProvider to still hold the DelegateFactory created earlier.
    delegateFactory.delegate = serviceProvider;
    deferredEntryProvider = new WrapperProvider(settingsProvider, deferred, 8);
    ProtoSupplier supplier5 = ProtoSupplierTwo.supplier;
    menuProvider = new SupplierHolder(supplier5, 0);
    navigationProvider = new DelegatingProvider(menuProvider, 2);
    routeProvider = Providers.NULL;
    // Wraps viewModelProvider; this same instance is reused by pickerStateProvider and by the font
    // and border ResourceProvider nodes.
    wallpaperRouteProvider = new LazyBinder(viewModelProvider);
    Provider context5 = contextProvider;
    permissionProvider = SingleCheck.of(new GateProvider(context5, 16));
    accountProvider = SingleCheck.of(new GateProvider(context5, 0));
    profileProvider = SingleCheck.of(new GateProvider(context5, 1));
    sharedPrefsProvider = new PrefsProvider(context5);
    databaseProvider = new StoreBinder(context5);
    Provider sharedPrefs = sharedPrefsProvider;
    Provider profile = profileProvider;
    prefsCacheProvider = new CacheBuilder(sharedPrefs, databaseProvider, profile);
    Provider bitmap4 = bitmapProvider;
    Provider navigation = navigationProvider;
    Provider repository2 = repositoryProvider;
    Provider route = routeProvider;
    // The EditorProvider is stored only as repoFactoryProvider and consumed by
    // pickerStateProvider.
    EditorProvider editorProvider1 = new EditorProvider(prefsCacheProvider, sharedPrefs, databaseProvider, bitmap4, navigation, repository2, profile);
    repoFactoryProvider = editorProvider1;
    Provider download = downloadProvider;
    // vault, key and signer form a chain; keyProvider is also read by the wizard and emoji search
    // providers, and vaultProvider by both emoji search and emoji pack.
    vaultProvider = new FactorySource(context5, download, inputHolderProvider);
    keyProvider = SingleCheck.of(new WrapperProvider(vaultProvider, context5, 3));
    Optional2 emptyList3 = ListProvider.EMPTY;
    signerProvider = new CacheHolder(keyProvider, emptyList3);
    // pickerStateProvider feeds the orchestrator list entry and, through prefsHolderProvider,
    // syncProvider, so it sits under both the list and sync inputs of metricsServiceProvider.
    pickerStateProvider = ProviderUtils.memoize(new RouteProvider(repository2, bitmap4, navigation, routeProvider, sessionStoreProvider, download, wallpaperRouteProvider, permissionProvider, accountProvider, profile, repoFactoryProvider, signerProvider, 1, null));
    orchestratorProvider = new WrapperProvider(menuProvider, pickerStateProvider, 6);
    inputStateProvider = Providers.NULL;
    textInputProvider = new StateHolder(inputStateProvider);
    validatorProvider = new MapperProvider(textInputProvider, 10);
    formProvider = SingleCheck.of(new GateProvider(context5, 13));
    Provider session2 = sessionProvider;
    wizardProvider = ProviderUtils.memoize(new SelectionProvider(repository2, context5, download, session2, textInputProvider, validatorProvider, formProvider, bitmap4, keyProvider));
    stepProvider = new WrapperProvider(inputStateProvider, wizardProvider, 9);
    // editorRouteProvider is routeProvider, that is Providers.NULL, so routerProvider and
    // editorProvider both start from the null provider.
    editorRouteProvider = route;
    routerProvider = new DelegatingProvider(editorRouteProvider, 0);
    historyProvider = SingleCheck.of(new DelegatingProvider(context5, 20));
    Provider presenter2 = presenterProvider;
    Provider router = routerProvider;
    undoProvider = new HistoryBinder(presenter2, router, context5);
    clipboardProvider = ProviderUtils.memoize(new LayoutProvider(repository2, context5, session2, router, historyProvider, presenter2, undoProvider, 1, null));
    editorProvider = new WrapperProvider(editorRouteProvider, clipboardProvider, 5);
    ProtoSupplier supplier7 = ProtoSupplierFour.supplier;
    editorStepProvider = new SupplierHolder(supplier7, 0);
    sortProvider = new DelegatingProvider(editorStepProvider, 5);
    Provider context6 = contextProvider;
    filterProvider = new WorkerProvider(context6, presenterProvider, workerProvider);
    searchProvider = SingleCheck.of(new GateProvider(context6, 18));
    rankingProvider = ProviderUtils.memoize(new LayoutProvider(repositoryProvider, context6, downloadProvider, bitmapProvider, sortProvider, filterProvider, searchProvider, 0));
    ratingProvider = new MapperProvider(rankingProvider, 12);
    ProtoSupplier supplier8 = ProtoSupplierFive.supplier;
    reviewProvider = new SupplierHolder(supplier8, 0);
    shareProvider = Providers.NULL;
    linkProvider = Providers.NULL;
    colorProvider = new DelegatingProvider(linkProvider, 7);
    Provider share = shareProvider;
    paletteProvider = new DelegatingProvider(share, 9);
    Provider context7 = contextProvider;
    themeProvider = SingleCheck.of(new GateProvider(context7, 20));
    Provider repository3 = repositoryProvider;
    Provider wallpaperRoute = wallpaperRouteProvider;
    fontProvider = ProviderUtils.memoize(new ResourceProvider(repository3, sessionProvider, colorProvider, paletteProvider, themeProvider, wallpaperRoute, 3, (short[])null));
    styleProvider = new ThemeHolder(share, linkProvider, fontProvider);
    Provider reviewLocal = reviewProvider;
    styleStateProvider = new DelegatingProvider(reviewLocal, 8);
    shadowProvider = SingleCheck.of(new GateProvider(context7, 19));
    borderProvider = ProviderUtils.memoize(new ResourceProvider(repository3, bitmapProvider, styleStateProvider, timeProvider, shadowProvider, wallpaperRoute, 2, (char[])null));
    Provider styleLocal = styleProvider;
    glyphProvider = ProviderUtils.memoize(new WrapperProvider(borderProvider, styleLocal, 10, null));
    glyphStrokeProvider = new JoinProvider(reviewLocal, share, styleLocal, borderProvider, glyphProvider, 2);
    drawProvider = new FactoryProvider(share, linkProvider, fontProvider, 5, (char[])null);
    ProtoSupplier supplier9 = ProtoSupplierOne.supplier;
    canvasProvider = new SupplierHolder(supplier9, 0);
    paintProvider = new DelegatingProvider(canvasProvider, 14);
    Provider context8 = contextProvider;
    pathCacheProvider = SingleCheck.of(new GateProvider(context8, 14));
    Provider paint = paintProvider;
    emojiCacheProvider = ProviderUtils.memoize(new ResourceProvider(downloadProvider, sessionProvider, bitmapProvider, paint, pathCacheProvider, viewModelProvider, 1, (byte[])null));
    emojiIndexProvider = SingleCheck.of(new GateProvider(context8, 11));
    emojiSearchProvider = ProviderUtils.memoize(new ResourceProvider(paint, context8, storageProvider, emojiIndexProvider, keyProvider, vaultProvider, 0));
    emojiLookupProvider = SingleCheck.of(new GateProvider(context8, 12));
    ProtoSupplier supplier10 = ProtoSupplierSix.supplier;
    emojiSetProvider = new SupplierHolder(supplier10, 1, null);
    Provider repository4 = repositoryProvider;
    Provider context9 = contextProvider;
    Provider session3 = sessionProvider;
    Provider bitmap5 = bitmapProvider;
    emojiPackProvider = ProviderUtils.memoize(new RouteProvider(repository4, presenterProvider, context9, emojiCacheProvider, session3, paintProvider, emojiSearchProvider, loggerProvider, emojiLookupProvider, bitmap5, emojiSetProvider, vaultProvider, 0));
    emojiFallbackProvider = Providers.NULL;
    emojiMapProvider = new MapperProvider(emojiFallbackProvider, 11);
    emojiStoreProvider = SingleCheck.of(new GateProvider(context9, 17));
    emojiLoaderProvider = ProviderUtils.memoize(new JoinProvider(repository4, session3, bitmap5, emojiMapProvider, emojiStoreProvider, 0));
    thumbProvider = SingleCheck.of(new GateProvider(context9, 6));
    previewCacheProvider = SingleCheck.of(new GateProvider(context9, 7));
    sizeCacheProvider = SingleCheck.of(new MapperProvider(context9, 0));
    scaleProvider = SingleCheck.of(new MapperProvider(context9, 1));
    densityProvider = SingleCheck.of(new DelegatingProvider(context9, 19));
    // Combines download, emoji loader, five single-check providers and timeProvider, and becomes
    // the second factory in list2.
    wallpaperSetterProvider = new WallpaperSetterFactory(downloadProvider, emojiLoaderProvider, thumbProvider, previewCacheProvider, sizeCacheProvider, scaleProvider, densityProvider, timeProvider);
    // The numbers given to newList match the entries added below: list2 gets 2 and receives
    // exactly two factories, list3 gets 10 and receives exactly ten providers.
    List list2 = MathUtilsKt.newList(2);
    List list3 = MathUtilsKt.newList(10);
    MathUtilsKt.addProvider(lifecycleHookProvider, list3);
    MathUtilsKt.addProvider(sinkProvider, list3);
    MathUtilsKt.addProvider(converterEntryProvider, list3);
    MathUtilsKt.addProvider(deferredEntryProvider, list3);
    MathUtilsKt.addProvider(orchestratorProvider, list3);
    MathUtilsKt.addProvider(stepProvider, list3);
    MathUtilsKt.addProvider(editorProvider, list3);
    MathUtilsKt.addProvider(ratingProvider, list3);
    MathUtilsKt.addProvider(glyphStrokeProvider, list3);
    MathUtilsKt.addProvider(drawProvider, list3);
    MathUtilsKt.addFactory(emojiPackProvider, list2);
    MathUtilsKt.addFactory(wallpaperSetterProvider, list2);
    // multiProvider is the second ListProvider; unlike multibindingProvider, which has one factory
    // and no providers, it carries both kinds.
    multiProvider = new ListProvider(list2, list3);
    prefsHolderProvider = new SupplierHolder(pickerStateProvider, 0);
    prefsDefaultProvider = Providers.NULL;
    remoteProvider = new SupplierHolder(emojiPackProvider, 0);
    // syncProvider merges the picker state holder, a Providers.NULL default and the emoji pack
    // holder.
    syncProvider = new ContextHolderFactory(prefsHolderProvider, prefsDefaultProvider, remoteProvider);
    metricsServiceProvider = new FactoryProvider(multiProvider, syncProvider, emojiSetProvider, 2, (char[])null);
    flagsDefaultProvider = Providers.NULL;
    // flagsHolderProvider is the same Providers.NULL as flagsDefaultProvider, so the JoinProvider
    // below gets it twice, alongside the lifecycleProvider also used by startupListenersProvider.
    flagsHolderProvider = flagsDefaultProvider;
    Optional2 emptyList4 = ListProvider.EMPTY;
    lifecycleCallbacksProvider = new JoinProvider(this.contextProvider, emptyList4, flagsDefaultProvider, lifecycleProvider, flagsHolderProvider, 4, (int[])null);
    // AssetRequest serves as a map builder: two string-keyed entries are put, and its entries
    // field becomes the MapHolder's backing map.
    AssetRequest assetRequest1 = new AssetRequest((char[])null, (byte[])null);
    assetRequest1.put("PrimesMetricServices", metricsServiceProvider);
    assetRequest1.put("ActivityLifecycleCallbacks", lifecycleCallbacksProvider);
    metricsMapProvider = new MapHolder((Map)assetRequest1.entries);
    Provider emptyDeps2 = EmptyDeps.EMPTY;
    // startupListenersProvider reaches the whole metrics side of the graph through
    // metricsMapProvider.
    startupListenersProvider = new FactoryProvider(lifecycleProvider, emptyDeps2, metricsMapProvider, 8);
    Optional2 emptyList5 = ListProvider.EMPTY;
    exceptionHandlerProvider = new WrapperProvider(emptyList5, bindingProvider, 12);
    // The second map is keyed by BindingKey constants instead of strings and becomes the input of
    // rootProvider.
    AssetRequest assetRequest2 = new AssetRequest((char[])null, (byte[])null);
    assetRequest2.put(BindingKey.STARTUP_LISTENERS, startupListenersProvider);
    assetRequest2.put(BindingKey.UNCAUGHT_EXCEPTION_HANDLER, exceptionHandlerProvider);
    rootProvider = new EmptyDeps((Map)assetRequest2.entries);
    // Must stay the last statement: appProvider reaches rootProvider, whose two entries
    // transitively depend on nearly every provider built above.
    appProvider = ProviderUtils.memoize(new WrapperProvider(this.applicationProvider, rootProvider, 11, null));
  }
}
