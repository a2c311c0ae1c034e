/*
 * Builds, in its ApplicationContextModule constructor, a large graph of DependencyProvider objects
 * and keeps them in fields, then serves that graph through the interfaces the class implements.
 * Each provider is created only after the providers it takes as inputs, so the order of statements
 * in the constructor is also the dependency order. Inputs with no binding share one AbsentProvider
 * instance. Set providers gather lists of single and collection providers, and two maps key
 * providers by string and by ComponentType. startupLogger is built last on top of the
 * ComponentType map. The callback methods install a fresh LogSinkImpl into the objects they
 * receive, and createSession hands this component to a SessionComponentBuilder.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.configuration.EmojiWallpaperInfoProvider;

import java.util.Optional;

import java.util.List;
import java.util.Map;

public final class EmojiWallpaperComponent
        implements WallpaperInfoListener, ColorOptionsCallback, ResettableComponent,
        InjectableComponent, SessionComponentSource {
    /**
     * Points at this same instance and is handed to each SessionComponentBuilder. The
     * ApplicationContextModule constructor assigns it as its first statement, before any provider
     * exists.
     */
    private final EmojiWallpaperComponent self;
    /**
     * The provider fields are package-private and not final. Code in the same package can
     * therefore read them through the component reference that createSession passes on. Many of
     * them hold the very same AbsentProvider object rather than distinct providers.
     */
    DependencyProvider dependency1;
    DependencyProvider dependency2;
    DependencyProvider dependency3;
    DependencyProvider dependency4;
    DependencyProvider dependency5;
    DependencyProvider dependency6;
    DependencyProvider dependency7;
    DependencyProvider dependency8;
    DependencyProvider dependency9;
    DependencyProvider dependency10;
    DependencyProvider dependency11;
    DependencyProvider dependency12;
    DependencyProvider dependency13;
    DependencyProvider dependency14;
    DependencyProvider dependency15;
    DependencyProvider dependency16;
    DependencyProvider dependency17;
    DependencyProvider dependency18;
    DependencyProvider dependency19;
    DependencyProvider dependency20;
    DependencyProvider dependency21;
    DependencyProvider dependency22;
    DependencyProvider dependency23;
    DependencyProvider dependency24;
    DependencyProvider dependency25;
    DependencyProvider dependency26;
    DependencyProvider dependency27;
    DependencyProvider dependency28;
    DependencyProvider dependency29;
    DependencyProvider dependency30;
    DependencyProvider dependency31;
    DependencyProvider dependency32;
    DependencyProvider dependency33;
    DependencyProvider dependency34;
    DependencyProvider dependency35;
    DependencyProvider dependency36;
    DependencyProvider dependency37;
    DependencyProvider dependency38;
    DependencyProvider dependency39;
    DependencyProvider dependency40;
    DependencyProvider dependency41;
    DependencyProvider dependency42;
    DependencyProvider dependency43;
    DependencyProvider dependency44;
    DependencyProvider dependency45;
    DependencyProvider dependency46;
    DependencyProvider dependency47;
    DependencyProvider dependency48;
    DependencyProvider dependency49;
    DependencyProvider dependency50;
    DependencyProvider dependency51;
    DependencyProvider dependency52;
    DependencyProvider dependency53;
    /**
     * Holds the same SixDependencyProvider object that the constructor passes as the fourth input
     * to dependency55's MetricServiceBaseProvider.
     */
    DependencyProvider primesMetrics;
    DependencyProvider dependency55;
    DependencyProvider dependency56;
    DependencyProvider dependency57;
    DependencyProvider dependency58;
    DependencyProvider dependency59;
    DependencyProvider dependency60;
    DependencyProvider dependency61;
    DependencyProvider dependency62;
    DependencyProvider dependency63;
    DependencyProvider dependency64;
    DependencyProvider dependency65;
    DependencyProvider dependency66;
    DependencyProvider dependency67;
    DependencyProvider dependency68;
    DependencyProvider dependency69;
    DependencyProvider dependency70;
    DependencyProvider dependency71;
    DependencyProvider dependency72;
    DependencyProvider dependency73;
    DependencyProvider dependency74;
    DependencyProvider dependency75;
    DependencyProvider dependency76;
    DependencyProvider dependency77;
    DependencyProvider dependency78;
    DependencyProvider dependency79;
    DependencyProvider dependency80;
    DependencyProvider dependency81;
    DependencyProvider dependency82;
    DependencyProvider dependency83;
    DependencyProvider dependency84;
    DependencyProvider dependency85;
    DependencyProvider dependency86;
    DependencyProvider dependency87;
    DependencyProvider dependency88;
    DependencyProvider dependency89;
    DependencyProvider dependency90;
    DependencyProvider dependency91;
    DependencyProvider dependency92;
    DependencyProvider dependency93;
    DependencyProvider dependency94;
    DependencyProvider dependency95;
    DependencyProvider dependency96;
    DependencyProvider dependency97;
    DependencyProvider dependency98;
    DependencyProvider dependency99;
    DependencyProvider dependency100;
    DependencyProvider dependency101;
    DependencyProvider dependency102;
    DependencyProvider dependency103;
    DependencyProvider dependency104;
    DependencyProvider dependency105;
    DependencyProvider dependency106;
    DependencyProvider dependency107;
    DependencyProvider dependency108;
    DependencyProvider dependency109;
    DependencyProvider dependency110;
    DependencyProvider dependency111;
    DependencyProvider dependency112;
    DependencyProvider dependency113;
    DependencyProvider dependency114;
    DependencyProvider dependency115;
    DependencyProvider dependency116;
    DependencyProvider dependency117;
    DependencyProvider dependency118;
    DependencyProvider dependency119;
    DependencyProvider dependency120;
    DependencyProvider dependency121;
    DependencyProvider dependency122;
    DependencyProvider dependency123;
    DependencyProvider dependency124;
    DependencyProvider dependency125;
    DependencyProvider dependency126;
    DependencyProvider dependency127;
    DependencyProvider dependency128;
    DependencyProvider dependency129;
    DependencyProvider dependency130;
    DependencyProvider dependency131;
    DependencyProvider dependency132;
    DependencyProvider dependency133;
    DependencyProvider dependency134;
    DependencyProvider dependency135;
    DependencyProvider dependency136;
    DependencyProvider dependency137;
    DependencyProvider dependency138;
    DependencyProvider dependency139;
    DependencyProvider dependency140;
    DependencyProvider dependency141;
    DependencyProvider dependency142;
    DependencyProvider dependency143;
    DependencyProvider dependency144;
    DependencyProvider dependency145;
    DependencyProvider dependency146;
    DependencyProvider dependency147;
    DependencyProvider dependency148;
    DependencyProvider dependency149;
    DependencyProvider dependency150;
    DependencyProvider dependency151;
    DependencyProvider dependency152;
    DependencyProvider dependency153;
    DependencyProvider dependency154;
    DependencyProvider dependency155;
    DependencyProvider dependency156;
    DependencyProvider dependency157;
    DependencyProvider dependency158;
    DependencyProvider dependency159;
    DependencyProvider dependency160;
    DependencyProvider dependency161;
    DependencyProvider dependency162;
    DependencyProvider dependency163;
    DependencyProvider dependency164;
    DependencyProvider dependency165;
    DependencyProvider dependency166;
    DependencyProvider dependency167;
    DependencyProvider dependency168;
    DependencyProvider dependency169;
    DependencyProvider dependency170;
    DependencyProvider dependency171;
    DependencyProvider dependency172;
    DependencyProvider dependency173;
    DependencyProvider dependency174;
    DependencyProvider dependency175;
    DependencyProvider dependency176;
    DependencyProvider dependency177;
    DependencyProvider dependency178;
    DependencyProvider dependency179;
    DependencyProvider dependency180;
    DependencyProvider dependency181;
    DependencyProvider dependency182;
    DependencyProvider dependency183;
    DependencyProvider dependency184;
    DependencyProvider dependency185;
    DependencyProvider dependency186;
    DependencyProvider dependency187;
    DependencyProvider dependency188;
    DependencyProvider dependency189;
    DependencyProvider dependency190;
    DependencyProvider dependency191;
    DependencyProvider dependency192;
    DependencyProvider dependency193;
    DependencyProvider dependency194;
    DependencyProvider dependency195;
    DependencyProvider dependency196;
    DependencyProvider dependency197;
    DependencyProvider dependency198;
    DependencyProvider dependency199;
    DependencyProvider dependency200;
    DependencyProvider dependency201;
    DependencyProvider dependency202;
    DependencyProvider dependency203;
    DependencyProvider dependency204;
    DependencyProvider dependency205;
    DependencyProvider dependency206;
    DependencyProvider dependency207;
    DependencyProvider dependency208;
    DependencyProvider dependency209;
    DependencyProvider dependency210;
    DependencyProvider dependency211;
    DependencyProvider dependency212;
    DependencyProvider dependency213;
    DependencyProvider dependency214;
    DependencyProvider dependency215;
    DependencyProvider dependency216;
    DependencyProvider dependency217;
    DependencyProvider dependency218;
    /**
     * The only public provider field apart from the inherited interfaces. It is assigned in the
     * constructor's last statement, so it is null until construction has finished.
     */
    public DependencyProvider startupLogger;

    public EmojiWallpaperComponent() {
        throw null;
    }

    /**
     * Java picks between the two onProviderReady overloads by the static type of the argument,
     * EmojiWallpaperInfoProvider or ColorOptionsProvider.
     */
    @Override
    public final void onProviderReady(EmojiWallpaperInfoProvider provider) {
        // Every call writes a newly created LogSinkImpl, wrapped in a present Optional, over
        // whatever optionalProvider held before. Calling it twice leaves the second sink in place.
        provider.optionalProvider = Optional.of(new LogSinkImpl());
    }

    @Override
    public final void onProviderReady(ColorOptionsProvider colorOptions) {
        // Same pattern as the other overload, but it writes the ColorOptionsProvider's
        // optionalFactory field. Each call replaces the previous Optional with a new LogSinkImpl.
        colorOptions.optionalFactory = Optional.of(new LogSinkImpl());
    }

    /**
     * Does nothing: no provider field is cleared or rebuilt, so the graph built in the constructor
     * stays as it is.
     */
    @Override
    public final void reset() {}

    @Override
    public final SessionComponentBuilder createSession() {
        // Returns a new builder on every call. Each builder gets the self reference, so sessions
        // built from it read this component's provider fields.
        return new SessionComponentBuilder(self);
    }

    /**
     * Wires every provider from the given module. Each statement reads only fields or locals that
     * earlier statements assigned. Moving a statement above the one that assigns its input would
     * pass a null field into a constructor, because Java object fields start out null.
     */
    public EmojiWallpaperComponent(ApplicationContextModule registry) {
        self = this;
        // The absent provider stands in wherever a binding has nothing behind it. This one object
        // is reused for dependency1, dependency4 to dependency9, dependency14 and, through
        // local34, dozens of later fields.
        DependencyProvider local1 = AbsentProvider.INSTANCE;
        this.dependency1 = local1;
        // Wraps the module passed to this constructor. The assignment inside the cast both stores
        // the field and keeps a typed local, an idiom repeated throughout. Almost every
        // context-based provider below reads this.dependency2 again, so they all share this one
        // wrapper.
        InstanceProvider local3 = (InstanceProvider) (this.dependency2 = new InstanceProvider(registry));
        // The same empty map provider is reused when dependency216 is built near the end of the
        // constructor.
        DependencyProvider local4 = MapDependencyProvider.EMPTY;
        // dependency3 combines the module wrapper with the empty map. It is read again for
        // dependency214 and dependency216, so both of those share this one instance.
        this.dependency3 = new ApplicationInstanceProvider(local3, local4);
        this.dependency4 = local1;
        dependency5 = local1;
        dependency6 = local1;
        dependency7 = local1;
        dependency8 = local1;
        dependency9 = local1;
        DependencyProvider local5 = this.dependency2;
        // Five of the six inputs are the absent provider. Only the module wrapper gives this
        // provider real data.
        ContextOptionsProvider local6 = (ContextOptionsProvider) (dependency10 = new ContextOptionsProvider(local5, local1, local1, local1, local1, local1));
        DependencyProvider local7 = this.dependency4;
        // The trailing (int[]) null chooses a constructor overload by its static type.
        // ThreeDependencyProvider also has a byte[] variant with the same other arguments, so an
        // uncast null here would be ambiguous and would not compile.
        dependency11 = ScopedProviders.scoped(new ThreeDependencyProvider(local5, local7, (DependencyProvider) local6, 4, (int[]) null));
        EmptySetProvider local8 = SetDependencyProvider.EMPTY;
        // The presized capacities match the additions that follow: one single provider,
        // dependency11, and zero collection providers.
        List local9 = ProviderLists.presizedList(1);
        List local10 = ProviderLists.presizedList(0);
        ProviderLists.addProvider(dependency11, local9);
        // SetDependencyProvider takes the single-provider list first and the collection-provider
        // list second. The same argument order is used for dependency81 and dependency206.
        SetDependencyProvider local11 = (SetDependencyProvider) (dependency12 = new SetDependencyProvider(local9, local10));
        // The set provider feeds a switching provider with index 11. dependency13 then becomes the
        // first input of dependency55's MetricServiceBaseProvider.
        this.dependency13 = ReusableProviders.reusable(new SwitchingProvider(local11, 11));
        dependency14 = local1;
        // Built from the absent provider, so whatever it yields cannot depend on the module. It is
        // later read as input for dependency28, dependency55, dependency183's sibling
        // dependency185 and dependency205.
        this.dependency15 = ScopedProviders.scoped(new DerivedSwitchingProvider(local1, 6));
        DependencyProvider local12 = this.dependency2;
        // The scoped provider is stored in dependency16 and kept in local13. CachedValueProvider
        // here and DerivedValueProvider for dependency58 both wrap this same scoped instance, not
        // two separate ones.
        DependencyProvider local13 = this.dependency16 = ScopedProviders.scoped(new SwitchingProvider(local12, 13));
        this.dependency17 = new CachedValueProvider(local13);
        this.dependency18 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local12, 19));
        this.dependency19 = new ContextFactoryProvider(local12);
        // This provider and the two that follow share a class and a module input and differ only
        // in their integer argument. That integer is all that tells them apart.
        this.dependency20 = ReusableProviders.reusable(new ContextSwitchingProvider(local12, 2));
        this.dependency21 = ReusableProviders.reusable(new ContextSwitchingProvider(local12, 0));
        DependencyProvider local14 = dependency22 = ReusableProviders.reusable(new ContextSwitchingProvider(local12, 1));
        DependencyProvider local15 = this.dependency19;
        DependencyProvider local16 = this.dependency20;
        DependencyProvider local17 = this.dependency21;
        // Combines dependency19 to dependency22. The last three are reusable context switching
        // providers built just above, so these lines must stay in this order.
        this.dependency23 = new CombinedFactoryProvider(local15, local16, local17, local14);
        this.dependency24 = local1;
        this.dependency25 = local1;
        this.dependency26 = local1;
        DependencyProvider local18 = dependency27 = ReusableProviders.reusable(new SwitchingProvider(local12, 5));
        DependencyProvider local19 = this.dependency15;
        DependencyProvider local20 = this.dependency17;
        DependencyProvider local21 = this.dependency18;
        DependencyProvider local22 = this.dependency23;
        DependencyProvider local23 = this.dependency24;
        DependencyProvider local24 = this.dependency25;
        DependencyProvider local25 = this.dependency26;
        // Nine inputs, three of which are absent (dependency24 to dependency26). The scoped
        // result, dependency28, is the second input of dependency55.
        dependency28 = ScopedProviders.scoped(new NineDependencyProvider(local12, local19, local20, local21, local22, local23, local24, local25, local18, 1, null));
        // The same scoped defaults provider is passed again as dependency29 into dependency55 and
        // into dependency197.
        dependency29 = ScopedProviders.scoped(SharedDefaults.INSTANCE);
        dependency30 = local1;
        dependency31 = ScopedProviders.scoped(new DerivedSwitchingProvider(local1, 9));
        dependency32 = local1;
        // Wraps the absent provider. It is paired with dependency31 to build dependency34, one of
        // the most widely shared inputs below.
        OptionalValueProvider local26 = (OptionalValueProvider) (dependency33 = new OptionalValueProvider(local1));
        DependencyProvider local27 = dependency31;
        // dependency34 feeds many later composites, among them dependency40, dependency42,
        // dependency92, dependency111, dependency127 and dependency197.
        dependency34 = ScopedProviders.scoped(new TwoDependencyProvider(local27, local26, 0));
        // This starts a chain in which each provider wraps the previous one: dependency35, then
        // dependency36 (index 8), then dependency37 (index 9), then dependency38. Every later user
        // of dependency38 therefore depends on the whole chain.
        DependencyProvider local28 = dependency35 = ReusableProviders.reusable(new DerivedSwitchingProvider(local12, 13));
        DependencyProvider local29 = dependency36 = ScopedProviders.scoped(new SwitchingProvider(local28, 8));
        DependencyProvider local30 = dependency37 = ScopedProviders.scoped(new SwitchingProvider(local29, 9));
        DependencyProvider local31 = dependency38 = ScopedProviders.scoped(new TwoDependencyProvider(local12, local30, 3, null));
        dependency39 = local1;
        DependencyProvider local32 = dependency34;
        // The (byte[]) null selects a ThreeDependencyProvider overload different from the one used
        // for dependency11. Both calls otherwise pass three providers and an int.
        DependencyProvider local33 = dependency40 = ScopedProviders.scoped(new ThreeDependencyProvider(local32, local31, local1, 1, (byte[]) null));
        dependency41 = local1;
        DependencyProvider local34;
        // Java evaluates arguments left to right, so local34 is assigned the absent provider
        // before the constructor runs. From here on local34 and local1 are the same object, and
        // every field set from local34 is absent.
        dependency42 = ScopedProviders.scoped(new FourDependencyProvider(local33, local32, local27, local34 = local1, 1, (byte[]) null));
        dependency43 = local34;
        // The reusable registry provider is also the second input of dependency217, the
        // uncaught-exception-handler binding.
        DependencyProvider local35 = dependency44 = ReusableProviders.reusable(SharedRegistry.INSTANCE);
        // The (1, null) form picks a different WrappingSwitchingProvider constructor than the
        // (provider, 0) form used elsewhere, for example for dependency98.
        WrappingSwitchingProvider local36 = (WrappingSwitchingProvider) (dependency45 = new WrappingSwitchingProvider(local35, 1, null));
        // Starts another chain: dependency45, then dependency46 (index 15), then dependency47
        // (index 14). Those two are then shared by many later providers.
        DependencyProvider local37 = ReusableProviders.reusable(new DerivedSwitchingProvider(local36, 15));
        dependency46 = local37;
        DependencyProvider local38 = ReusableProviders.reusable(new DerivedSwitchingProvider(local37, 14));
        dependency47 = local38;
        dependency48 = local34;
        dependency49 = ScopedProviders.scoped(new TwoDependencyProvider(local34, local38, 12));
        DependencyProvider local39 = dependency50 = ScopedProviders.scoped(new SwitchingProvider(local37, 20));
        DependencyProvider local40 = dependency43;
        DependencyProvider local41 = dependency49;
        // The (short[]) null picks yet another FourDependencyProvider overload. Its inputs are
        // absent, dependency47, dependency49 and dependency50, so all three must already be built.
        dependency51 = ScopedProviders.scoped(new FourDependencyProvider(local40, local38, local41, local39, 3, (short[]) null));
        dependency52 = local34;
        this.dependency53 = new SharedStateProvider(local37, local34);
        DependencyProvider local42 = this.dependency2;
        DependencyProvider local43 = dependency42;
        DependencyProvider local44 = dependency51;
        StaticProvider local45 = MetricsDefaults.INSTANCE;
        DependencyProvider local46 = this.dependency53;
        SixDependencyProvider local48;
        // local47 and local48 name one object. It is stored in primesMetrics and then passed to
        // dependency55, so both fields share the same instance.
        SixDependencyProvider local47 = local48 = new SixDependencyProvider(local42, local43, local44, (DependencyProvider) local45, local34, local46, 4, (int[]) null);
        primesMetrics = local48;
        DependencyProvider local49 = this.dependency13;
        DependencyProvider local50 = dependency28;
        DependencyProvider local51 = dependency29;
        DependencyProvider local52 = this.dependency15;
        // dependency55 is the first input of most of the large composite providers built after it,
        // for example dependency96, dependency111, the fourteen-input provider, dependency155 and
        // dependency197. It also goes in as the sixth input of the RecordingPipelineProvider.
        this.dependency55 = new MetricServiceBaseProvider(local49, local50, local51, local47, local52);
        DependencyProvider local53 = dependency56 = ReusableProviders.reusable(new ContextSwitchingProvider(local42, 15));
        this.dependency57 = new ContextConfigProvider(local42, local53);
        DependencyProvider local54 = this.dependency16;
        this.dependency58 = new DerivedValueProvider(local54);
        this.dependency59 = ScopedProviders.scoped(new SwitchingProvider(local42, 12));
        this.dependency60 = ReusableProviders.reusable(new ContextSwitchingProvider(local42, 12));
        this.dependency61 = ReusableProviders.reusable(new ContextSwitchingProvider(local42, 11));
        this.dependency62 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local42, 8));
        this.dependency63 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local42, 7));
        this.dependency64 = ReusableProviders.reusable(new ContextSwitchingProvider(local42, 14));
        this.dependency65 = ReusableProviders.reusable(new ContextSwitchingProvider(local42, 13));
        this.dependency66 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local42, 5));
        this.dependency67 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local42, 6));
        this.dependency68 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local42, 12));
        // This ends a run of reusable context providers, dependency59 to dependency69. They differ
        // only in class and integer, and all of them feed the aggregate provider built next.
        DependencyProvider local55 = dependency69 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local42, 10));
        DependencyProvider local56 = this.dependency57;
        DependencyProvider local57 = this.dependency17;
        DependencyProvider local58 = this.dependency58;
        DependencyProvider local59 = this.dependency59;
        DependencyProvider local60 = this.dependency60;
        DependencyProvider local61 = this.dependency61;
        DependencyProvider local62 = this.dependency62;
        DependencyProvider local63 = this.dependency63;
        DependencyProvider local64 = this.dependency64;
        DependencyProvider local65 = this.dependency65;
        DependencyProvider local66 = this.dependency66;
        DependencyProvider local67 = this.dependency67;
        DependencyProvider local68 = this.dependency68;
        DependencyProvider local69;
        DependencyProvider local70;
        DependencyProvider local71;
        DependencyProvider local72;
        // The inline assignments keep aliases for later use: local69 is dependency2, local70 is
        // dependency17, local71 is dependency58 and local72 is dependency59. dependency57 goes in
        // second but gets no alias.
        this.dependency70 = new AggregateConfigurationProvider(local69 = local42, local56, local70 = local57, local71 = local58, local72 = local59, local60, local61, local62, local63, local64, local65, local66, local67, local68, local55);
        dependency71 = local34;
        // Wraps the absent provider. dependency73 then pairs it with the module wrapper.
        WrappedDependencyProvider local73 = (WrappedDependencyProvider) (dependency72 = new WrappedDependencyProvider(local34));
        this.dependency73 = ScopedProviders.scoped(new TwoDependencyProvider(local42, local73, 1, null));
        dependency74 = local34;
        // dependency75 is used twice: through dependency78's switching provider with index 6 and
        // directly as an input of dependency96.
        this.dependency75 = new DerivedSwitchingProvider(local34, 2);
        DependencyProvider local74 = this.dependency76 = ReusableProviders.reusable(new SwitchingProvider(local42, 1));
        dependency77 = new TwoDependencyProvider(local37, local74, 2, null);
        DependencyProvider local75 = this.dependency75;
        dependency78 = new SwitchingProvider(local75, 6);
        DependencyProvider local76 = dependency79 = ReusableProviders.reusable(new ContextSwitchingProvider(local42, 20));
        // Reuses the four aliases from the aggregate call. Traced out, the inputs are dependency2,
        // dependency17, dependency58, dependency59 and dependency79. So this provider shares four
        // of its inputs with dependency70.
        dependency80 = new FiveDependencyProvider(local69, local70, local71, local72, local76, 2, (char[]) null);
        // The capacities match the additions: three single providers (dependency77, dependency78,
        // dependency80) and zero collection providers.
        List local77 = ProviderLists.presizedList(3);
        List local78 = ProviderLists.presizedList(0);
        ProviderLists.addProvider(dependency77, local77);
        ProviderLists.addProvider(dependency78, local77);
        ProviderLists.addProvider(dependency80, local77);
        this.dependency81 = new SetDependencyProvider(local77, local78);
        DependencyProvider local79 = this.dependency2;
        ContextBoundProvider local80 = (ContextBoundProvider) (dependency82 = new ContextBoundProvider(local79));
        DependencyProvider local81 = dependency42;
        DependencyProvider local82 = this.dependency81;
        DependencyProvider local83 = dependency46;
        DependencyProvider local84 = this.dependency76;
        DependencyProvider local85;
        DependencyProvider local86;
        // local86 becomes dependency42 and local85 becomes dependency46. These aliases are
        // consumed by dependency88 and dependency96 further down.
        this.dependency83 = ScopedProviders.scoped(new FiveDependencyProvider(local86 = local81, local82, local80, local85 = local83, local84, 0));
        this.dependency84 = ReusableProviders.reusable(new ContextSwitchingProvider(local79, 19));
        this.dependency85 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local79, 11));
        this.dependency86 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local79, 9));
        DependencyProvider local87 = dependency87 = ReusableProviders.reusable(new ContextSwitchingProvider(local79, 4));
        DependencyProvider local88 = this.dependency83;
        DependencyProvider local89 = this.dependency25;
        DependencyProvider local90 = this.dependency84;
        DependencyProvider local91 = this.dependency85;
        DependencyProvider local92 = this.dependency86;
        DependencyProvider local93;
        // local93 aliases dependency83. The second input, dependency25, is the absent provider,
        // because dependency25 was set to local1.
        this.dependency88 = ReusableProviders.reusable(new SevenDependencyProvider(local93 = local88, local89, local85, local90, local91, local92, local87, 1, (byte[]) null));
        this.dependency89 = ReusableProviders.reusable(new ContextSwitchingProvider(local79, 17));
        this.dependency90 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local79, 16));
        DependencyProvider local94 = dependency91 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local79, 17));
        DependencyProvider local95 = this.dependency88;
        DependencyProvider local96 = dependency34;
        DependencyProvider local97 = dependency47;
        DependencyProvider local98 = this.dependency89;
        DependencyProvider local99 = this.dependency90;
        // Built from dependency88, dependency34, dependency47 and three reusable context
        // providers. It must follow dependency88, which it reads through local95.
        this.dependency92 = ReusableProviders.reusable(new SixDependencyProvider(local95, local96, local97, local98, local99, local94, 1, (byte[]) null));
        this.dependency93 = ReusableProviders.reusable(new DerivedSwitchingProvider(local79, 18));
        this.dependency94 = ReusableProviders.reusable(new DerivedSwitchingProvider(local79, 19));
        DependencyProvider local100 = dependency95 = ReusableProviders.reusable(new ContextSwitchingProvider(local79, 16));
        DependencyProvider local101 = this.dependency55;
        DependencyProvider local102 = this.dependency70;
        DependencyProvider local103 = this.dependency73;
        DependencyProvider local104 = this.dependency75;
        DependencyProvider local105 = this.dependency92;
        DependencyProvider local106 = this.dependency93;
        DependencyProvider local107 = this.dependency94;
        // The inputs, traced, are dependency55, the module wrapper, dependency42, dependency70,
        // dependency73, dependency75, dependency83, dependency92, dependency93, dependency94 and
        // dependency95. The scoped result is kept as dependency96.
        DependencyProvider local108 = dependency96 = ScopedProviders.scoped(new ElevenDependencyProvider(local101, local79, local86, local102, local103, local104, local93, local105, local106, local107, local100, 1, null));
        // The index-15 switch over dependency96 is the first entry added to the collection list
        // behind dependency206.
        dependency97 = new SwitchingProvider(local108, 15);
        StaticProvider local109 = ServiceDefaults.INSTANCE;
        // dependency98 is read through local116 for two things: the ConfigurationFlagProvider in
        // dependency105 and the collection entry dependency112.
        this.dependency98 = new WrappingSwitchingProvider(local109, 0);
        DependencyProvider local110 = this.dependency2;
        this.dependency99 = ScopedProviders.scoped(new SwitchingProvider(local110, 10));
        dependency100 = local34;
        // Both the supplier provider and dependency103's switching provider are built over the
        // absent provider.
        this.dependency101 = new SupplierProvider(local34);
        dependency102 = local34;
        SwitchingProvider local111 = (SwitchingProvider) (dependency103 = new SwitchingProvider(local34, 7));
        DependencyProvider local112 = dependency38;
        DependencyProvider local113 = this.dependency99;
        DependencyProvider local114 = this.dependency101;
        DependencyProvider local115 = local112;
        // local115 is dependency38, the end of the earlier four-step chain. dependency104 is later
        // an input of dependency111, dependency148's recorder and several composites.
        this.dependency104 = ScopedProviders.scoped(new FourDependencyProvider(local115, local113, local114, local111, 0));
        DependencyProvider local116 = this.dependency98;
        this.dependency105 = new ConfigurationFlagProvider(local116);
        DependencyProvider local117 = this.dependency73;
        // The state provider reads dependency73. dependency107 only wraps it, so dependency73 must
        // exist first.
        ContextStateProvider local118 = (ContextStateProvider) (dependency106 = new ContextStateProvider(local110, local117));
        this.dependency107 = new StateViewProvider(local118);
        ContextHelperProvider local119 = (ContextHelperProvider) (dependency108 = new ContextHelperProvider(local110));
        DependencyProvider local120 = this.dependency17;
        DependencyProvider local121 = dependency46;
        DependencyProvider local122 = this.dependency105;
        DependencyProvider local123;
        // local123 aliases dependency105. It is reused as the sixth input of dependency111.
        this.dependency109 = ScopedProviders.scoped(new FiveDependencyProvider(local120, (DependencyProvider) local119, local121, local123 = local122, local110, 3, (short[]) null));
        DependencyProvider local124 = dependency110 = ReusableProviders.reusable(new ContextSwitchingProvider(local110, 3));
        DependencyProvider local125 = this.dependency55;
        DependencyProvider local126 = this.dependency104;
        DependencyProvider local127 = dependency34;
        DependencyProvider local128 = this.dependency107;
        DependencyProvider local129 = this.dependency109;
        DependencyProvider local130 = dependency42;
        DependencyProvider local131;
        DependencyProvider local132;
        // There is no trailing integer here. local131 aliases dependency55 and local132 aliases
        // dependency42, and both are used again for dependency116.
        DependencyProvider local133 = dependency111 = ScopedProviders.scoped(new TenDependencyProvider(local131 = local125, local110, local115, local126, local127, local123, local128, local129, local124, local132 = local130));
        // The ServiceDefaults wrapper is paired with dependency111 under index 5. The result is
        // the second collection entry.
        dependency112 = new TwoDependencyProvider(local116, local133, 5);
        dependency113 = local34;
        DerivedSwitchingProvider local134 = (DerivedSwitchingProvider) (dependency114 = new DerivedSwitchingProvider(local34, 5));
        dependency115 = local34;
        // The inputs are dependency55, dependency114 (a switch over the absent provider), the
        // absent provider and dependency42. dependency117 wraps the result as the third collection
        // entry.
        DependencyProvider local135 = dependency116 = ScopedProviders.scoped(new FourDependencyProvider(local131, (DependencyProvider) local134, local34, local132, 2, (char[]) null));
        dependency117 = new TwoDependencyProvider(local34, local135, 8);
        StaticProvider local136 = CollectionDefaults.INSTANCE;
        WrappingSwitchingProvider local137 = new WrappingSwitchingProvider(local136, 0);
        dependency118 = local137;
        this.dependency119 = new DerivedSwitchingProvider(local137, 7);
        // Created with no delegate so that consumers can take it before its target exists.
        // dependency122 and dependency129 both receive it, and both are inputs of the
        // fourteen-input provider that later becomes its delegate.
        DelegatingProvider local138 = new DelegatingProvider();
        dependency120 = local138;
        dependency121 = local34;
        DependencyProvider local139 = dependency42;
        // Receives the still-empty DelegatingProvider. The graph can only be built because the
        // delegate is filled in later, once local159 exists.
        this.dependency122 = ScopedProviders.scoped(new ThreeDependencyProvider((DependencyProvider) local138, local34, local139, 2, (byte[]) null));
        DependencyProvider local140 = dependency46;
        this.dependency123 = new SingleSourceProvider(local140);
        DependencyProvider local141 = this.dependency2;
        this.dependency124 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local141, 3));
        dependency125 = local34;
        DependencyProvider local142 = ScopedProviders.scoped(new SwitchingProvider(local34, 16));
        dependency126 = local142;
        DependencyProvider local143 = dependency34;
        this.dependency127 = new CombinedSourceProvider(local142, local143);
        this.dependency128 = ReusableProviders.reusable(new ContextSwitchingProvider(local141, 5));
        // Holds the same DelegatingProvider object as dependency122, so it too reaches local159
        // once the delegate is set.
        this.dependency129 = new DelegateBackedProvider(local138, local142);
        this.dependency130 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local141, 2));
        DependencyProvider local144 = dependency131 = ReusableProviders.reusable(new DerivedSwitchingProvider(local140, 16));
        DependencyProvider local145 = dependency132 = ScopedProviders.scoped(new SwitchingProvider(local144, 14));
        DependencyProvider local146 = this.dependency130;
        DependencyProvider local147 = this.dependency119;
        // Combines the module wrapper, dependency130, the dependency131 to dependency132 chain and
        // dependency119. local147, which is dependency119, is also the fourth input of the
        // fourteen-input provider.
        this.dependency133 = new ContextCollectorProvider(local141, local146, local145, local147);
        this.dependency134 = local34;
        DependencyProvider local148 = dependency135 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local141, 1));
        DependencyProvider local149 = this.dependency55;
        DependencyProvider local150 = dependency38;
        DependencyProvider local151 = this.dependency122;
        DependencyProvider local152 = this.dependency123;
        DependencyProvider local153 = this.dependency124;
        DependencyProvider local154 = this.dependency127;
        DependencyProvider local155 = this.dependency128;
        DependencyProvider local156 = this.dependency129;
        DependencyProvider local157 = this.dependency133;
        DependencyProvider local158 = this.dependency134;
        // The scoped fourteen-input provider is not stored in a field of its own. It is reachable
        // only through the DelegatingProvider, whose delegate it becomes a few statements later.
        DependencyProvider local159 = ScopedProviders.scoped(new FourteenDependencyProvider(local149, local141, local150, local147, local151, local152, local153, local139, local154, local155, local156, local157, local158, local148));
        DelegatingProvider local160 = (DelegatingProvider) local138;
        // The delegate closes a dependency cycle and may only be set once.
        if (local138.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the cycle. The scoped provider now sits behind dependency120, dependency122 and
        // dependency129.
        local138.delegate = local159;
        // Pairs the CollectionDefaults wrapper with the DelegatingProvider under index 9, making
        // the fourth collection entry.
        dependency136 = new TwoDependencyProvider(local137, local138, 9);
        StaticProvider local161 = SamplingDefaults.INSTANCE;
        WrappingSwitchingProvider local162 = new WrappingSwitchingProvider(local161, 0);
        dependency137 = local162;
        // Same pattern as the other defaults: a static instance, a wrapping provider with index 0,
        // then a derived switch. This one feeds dependency147 through local175.
        this.dependency138 = new DerivedSwitchingProvider(local162, 4);
        this.dependency139 = local34;
        DependencyProvider local163 = dependency47;
        this.dependency140 = new SourceAdapterProvider(local163);
        DependencyProvider local164 = this.dependency2;
        this.dependency141 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local164, 20));
        this.dependency142 = ReusableProviders.reusable(new ContextSwitchingProvider(local164, 9));
        this.dependency143 = ReusableProviders.reusable(new ContextSwitchingProvider(local164, 8));
        this.dependency144 = new ContextReaderProvider(local164);
        ContextWriterProvider local165 = new ContextWriterProvider(local164);
        dependency145 = local165;
        DependencyProvider local166 = this.dependency144;
        DependencyProvider local167 = this.dependency143;
        // dependency144 and dependency145 are each used twice: directly in
        // RecordingPipelineProvider and through this reader-writer provider.
        ReaderWriterProvider local168 = (ReaderWriterProvider) (dependency146 = new ReaderWriterProvider(local166, local165, local167));
        DependencyProvider local169 = dependency42;
        DependencyProvider local170 = this.dependency138;
        DependencyProvider local171 = this.dependency55;
        DependencyProvider local172;
        DependencyProvider local173;
        DependencyProvider local174;
        DependencyProvider local175;
        // The inline assignments record local174 as dependency42, local175 as dependency138,
        // local173 as dependency55 and local172 as dependency143. These are read again for
        // dependency155 and dependency161.
        this.dependency147 = new RecordingPipelineProvider(local168, local166, local165, local174 = local169, local175 = local170, local173 = local171, local172 = local167);
        DependencyProvider local176 = this.dependency104;
        DependencyProvider local177 = this.dependency101;
        // The recorder takes dependency104 and dependency101. dependency149 then pairs it with the
        // module wrapper under index 4.
        ContextRecorderProvider local178 = (ContextRecorderProvider) (dependency148 = new ContextRecorderProvider(local164, local176, local177));
        DependencyProvider local179 = ReusableProviders.reusable(new TwoDependencyProvider(local178, local164, 4));
        this.dependency149 = local179;
        EmptySetProvider local180 = SetDependencyProvider.EMPTY;
        // Pairs dependency149 with the empty set provider. The result, dependency150, is an input
        // of dependency155.
        this.dependency150 = new SetBackedProvider(local179, local180);
        this.dependency151 = ReusableProviders.reusable(new ContextSwitchingProvider(local164, 10));
        this.dependency152 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local164, 4));
        DependencyProvider local181 = dependency153 = ReusableProviders.reusable(new DerivedSwitchingProvider(local164, 20));
        SingleInputProvider local182 = (SingleInputProvider) (dependency154 = new SingleInputProvider(local181));
        DependencyProvider local183 = this.dependency139;
        DependencyProvider local184 = dependency38;
        DependencyProvider local185 = this.dependency140;
        DependencyProvider local186 = this.dependency141;
        DependencyProvider local187 = this.dependency142;
        DependencyProvider local188 = this.dependency147;
        DependencyProvider local189 = this.dependency150;
        DependencyProvider local190 = this.dependency24;
        DependencyProvider local191 = this.dependency151;
        DependencyProvider local192 = this.dependency152;
        // The sixteen inputs, in order, are dependency55, dependency42, dependency138, the absent
        // dependency139, dependency38, dependency104, dependency140, dependency141, dependency142,
        // dependency143, dependency147, dependency150, the absent dependency24, dependency151,
        // dependency152 and dependency154.
        DependencyProvider local193 = this.dependency155 = ScopedProviders.scoped(new SixteenDependencyProvider(local173, local174, local175, local183, local184, local176, local185, local186, local187, local172, local188, local189, local190, local191, local192, local182));
        // The SamplingDefaults wrapper is paired with dependency155 under index 7, making the
        // fifth collection entry. dependency207 wraps dependency155 separately for the selector.
        dependency156 = new TwoDependencyProvider(local162, local193, 7);
        dependency157 = local34;
        IndependentValueProvider local194 = new IndependentValueProvider(local34);
        dependency158 = local194;
        // local194 goes into the next composite twice: directly, and through this index-17 switch
        // stored in dependency159.
        this.dependency159 = new SwitchingProvider(local194, 17);
        DependencyProvider local195 = dependency160 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local164, 15));
        DependencyProvider local196 = dependency34;
        DependencyProvider local197 = this.dependency159;
        DependencyProvider local198;
        DependencyProvider local199;
        // local198 aliases the module wrapper and local199 aliases dependency34. Both are reused
        // as inputs of dependency167.
        DependencyProvider local200 = dependency161 = ScopedProviders.scoped(new NineDependencyProvider(local173, local198 = local164, local176, local199 = local196, local194, local197, local195, local174, local179, 0));
        dependency162 = new TwoDependencyProvider(local34, local200, 10);
        dependency163 = local34;
        this.dependency164 = new DerivedSwitchingProvider(local34, 3);
        this.dependency165 = ReusableProviders.reusable(new ContextSwitchingProvider(local164, 7));
        DependencyProvider local201 = dependency46;
        DependencyProvider local202 = this.dependency164;
        ContextCallbackProvider local203 = (ContextCallbackProvider) (dependency166 = new ContextCallbackProvider(local201, local202, local164));
        DependencyProvider local204 = this.dependency165;
        // dependency46 and dependency164 reach this provider twice: directly, and through the
        // ContextCallbackProvider built just above from those same two.
        DependencyProvider local205 = dependency167 = ScopedProviders.scoped(new SevenDependencyProvider(local173, local198, local199, local202, local204, local201, local203, 0));
        dependency168 = new TwoDependencyProvider(local34, local205, 6);
        StaticProvider local206 = ReportingDefaults.INSTANCE;
        WrappingSwitchingProvider local207 = (WrappingSwitchingProvider) (dependency169 = new WrappingSwitchingProvider(local206, 0));
        // The ReportingDefaults wrapper feeds only dependency170, which becomes the fifth input of
        // dependency173.
        this.dependency170 = new DerivedSwitchingProvider(local207, 8);
        DependencyProvider local208 = this.dependency2;
        DependencyProvider local209 = dependency46;
        DependencyProvider local210 = this.dependency73;
        this.dependency171 = new ContextServiceStateProvider(local208, local209, local210);
        DependencyProvider local211 = dependency172 = ReusableProviders.reusable(new SwitchingProvider(local208, 2));
        DependencyProvider local212 = this.dependency55;
        DependencyProvider local213 = this.dependency104;
        DependencyProvider local214 = dependency42;
        DependencyProvider local215 = this.dependency170;
        DependencyProvider local216 = this.dependency171;
        DependencyProvider local217 = dependency173 = ScopedProviders.scoped(new SevenDependencyProvider(local212, local208, local213, local214, local215, local216, local211, 2, (char[]) null));
        // The index-19 switch over dependency173 is the eighth collection entry.
        dependency174 = new SwitchingProvider(local217, 19);
        StaticProvider local218 = TracingDefaults.INSTANCE;
        this.dependency175 = new WrappingSwitchingProvider(local218, 0);
        this.dependency176 = local34;
        dependency177 = local34;
        this.dependency178 = new DerivedSwitchingProvider(local34, 10);
        DependencyProvider local219 = this.dependency176;
        // dependency176 is the absent provider, so both derived switches here, with indices 10 and
        // 12, are built over absent inputs.
        this.dependency179 = new DerivedSwitchingProvider(local219, 12);
        DependencyProvider local220 = this.dependency2;
        DependencyProvider local221 = dependency180 = ReusableProviders.reusable(new SwitchingProvider(local220, 4));
        DependencyProvider local222 = this.dependency55;
        DependencyProvider local223 = dependency34;
        DependencyProvider local224 = this.dependency178;
        DependencyProvider local225 = this.dependency179;
        DependencyProvider local226 = this.dependency140;
        DependencyProvider local227 = this.dependency53;
        DependencyProvider local228;
        DependencyProvider local229;
        // local228 aliases dependency55 and local229 aliases dependency140. Both are reused as
        // inputs of dependency185.
        DependencyProvider local230 = ScopedProviders.scoped(new SevenDependencyProvider(local228 = local222, local223, local224, local225, local221, local229 = local226, local227, 3, (short[]) null));
        dependency181 = local230;
        // Its inputs are dependency176 and local34, which are the same absent object, plus the
        // scoped seven-input provider. dependency188 later receives the same three inputs but
        // under another class.
        this.dependency182 = new ChainedValueProvider(local219, local34, local230);
        DependencyProvider local231 = this.dependency175;
        this.dependency183 = new DerivedSwitchingProvider(local231, 11);
        DependencyProvider local232 = dependency184 = ReusableProviders.reusable(new SwitchingProvider(local220, 3));
        DependencyProvider local233 = dependency42;
        DependencyProvider local234 = this.dependency183;
        DependencyProvider local235 = this.dependency15;
        DependencyProvider local236 = ScopedProviders.scoped(new SixDependencyProvider(local228, local233, local234, local235, local232, local229, 3, (short[]) null));
        dependency185 = local236;
        DependencyProvider local237 = this.dependency182;
        DependencyProvider local238 = dependency186 = ScopedProviders.scoped(new TwoDependencyProvider(local236, local237, 11, null));
        // dependency186 already wraps dependency185 and dependency182, so those two reach this
        // provider both directly and through dependency186.
        dependency187 = new FiveDependencyProvider(local231, local219, local237, local236, local238, 6, (float[]) null);
        dependency188 = new ThreeDependencyProvider(local219, local34, local230, 3);
        StaticProvider local239 = MonitoringDefaults.INSTANCE;
        WrappingSwitchingProvider local240 = (WrappingSwitchingProvider) (dependency189 = new WrappingSwitchingProvider(local239, 0));
        // The MonitoringDefaults wrapper feeds dependency190, which goes into both dependency192
        // (as local248) and dependency197.
        this.dependency190 = new DerivedSwitchingProvider(local240, 17);
        DependencyProvider local241 = this.dependency2;
        DependencyProvider local242 = dependency191 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local241, 18));
        DependencyProvider local243 = this.dependency104;
        DependencyProvider local244 = dependency34;
        DependencyProvider local245 = dependency42;
        DependencyProvider local246 = this.dependency190;
        DependencyProvider local247 = dependency47;
        DependencyProvider local248;
        this.dependency192 = ScopedProviders.scoped(new SixDependencyProvider(local243, local244, local245, local248 = local246, local242, local247, 0));
        DependencyProvider local249 = dependency193 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local241, 13));
        DependencyProvider local250 = this.dependency18;
        DependencyProvider local251 = this.dependency149;
        // Reuses local248, which is dependency190. It also takes dependency149, the recorder
        // pairing built earlier.
        this.dependency194 = ScopedProviders.scoped(new FiveDependencyProvider(local248, local241, local250, local249, local251, 4, (int[]) null));
        this.dependency195 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local241, 14));
        StaticProvider local252 = TimingDefaults.INSTANCE;
        // Uses the (1, null) overload, like dependency45. dependency196 is read both as the
        // eleventh input of dependency197 and as the third input of dependency211.
        WrappingSwitchingProvider local253 = (WrappingSwitchingProvider) (this.dependency196 = new WrappingSwitchingProvider(local252, 1, null));
        DependencyProvider local254 = this.dependency55;
        DependencyProvider local255 = dependency46;
        DependencyProvider local256 = this.dependency2;
        DependencyProvider local257 = this.dependency192;
        DependencyProvider local258 = dependency34;
        DependencyProvider local259 = this.dependency190;
        DependencyProvider local260 = this.dependency194;
        DependencyProvider local261 = dependency29;
        DependencyProvider local262 = this.dependency195;
        DependencyProvider local263 = dependency42;
        DependencyProvider local264;
        DependencyProvider local265;
        DependencyProvider local266;
        DependencyProvider local267;
        // local264 is dependency55, local267 the module wrapper, local265 dependency34 and
        // local266 dependency42. All four are reused by dependency200 to dependency204.
        this.dependency197 = ScopedProviders.scoped(new ElevenDependencyProvider(local264 = local254, local255, local267 = local256, local257, local265 = local258, local259, local260, local261, local262, local266 = local263, local253, 0));
        dependency198 = local34;
        this.dependency199 = new SwitchingProvider(local34, 18);
        DependencyProvider local268 = dependency200 = ReusableProviders.reusable(new SwitchingProvider(local267, 0));
        DependencyProvider local269 = this.dependency199;
        // The (float[]) null picks the same FiveDependencyProvider overload as dependency187.
        this.dependency201 = ScopedProviders.scoped(new FiveDependencyProvider(local264, local265, local266, local269, local268, 5, (float[]) null));
        this.dependency202 = ReusableProviders.reusable(new ContextSwitchingProvider(local267, 18));
        this.dependency203 = ReusableProviders.reusable(new ContextServiceSwitchingProvider(local267, 0));
        DependencyProvider local270 = dependency204 = ReusableProviders.reusable(new ContextSwitchingProvider(local267, 6));
        DependencyProvider local271 = this.dependency104;
        DependencyProvider local272 = this.dependency201;
        DependencyProvider local273 = this.dependency202;
        DependencyProvider local274 = this.dependency203;
        DependencyProvider local275 = this.dependency15;
        // This is the second single provider of the metric-service set, after dependency197.
        dependency205 = new SixDependencyProvider(local271, local272, local273, local274, local270, local275, 2, (char[]) null);
        // Metric services: two single providers and ten collection providers.
        List local276 = ProviderLists.presizedList(2);
        List local277 = ProviderLists.presizedList(10);
        ProviderLists.addCollectionProvider(dependency97, local277);
        ProviderLists.addCollectionProvider(dependency112, local277);
        ProviderLists.addCollectionProvider(dependency117, local277);
        ProviderLists.addCollectionProvider(dependency136, local277);
        ProviderLists.addCollectionProvider(dependency156, local277);
        ProviderLists.addCollectionProvider(dependency162, local277);
        ProviderLists.addCollectionProvider(dependency168, local277);
        ProviderLists.addCollectionProvider(dependency174, local277);
        ProviderLists.addCollectionProvider(dependency187, local277);
        ProviderLists.addCollectionProvider(dependency188, local277);
        ProviderLists.addProvider(this.dependency197, local276);
        ProviderLists.addProvider(dependency205, local276);
        // The single list goes first and the collection list second, matching the other set
        // providers.
        this.dependency206 = new SetDependencyProvider(local276, local277);
        DependencyProvider local278 = this.dependency155;
        // dependency155 reaches the selector here through this wrapper, separately from its
        // pairing in dependency156.
        this.dependency207 = new WrappingSwitchingProvider(local278, 0);
        this.dependency208 = local34;
        DependencyProvider local279 = this.dependency197;
        // dependency197 is already a single entry in dependency206. Wrapping it again here makes
        // it reachable through the selector too.
        WrappingSwitchingProvider local280 = (WrappingSwitchingProvider) (dependency209 = new WrappingSwitchingProvider(local279, 0));
        DependencyProvider local281 = this.dependency207;
        DependencyProvider local282 = this.dependency208;
        // The selector takes dependency207, the absent dependency208 and dependency209, in that
        // order.
        MetricServiceSelectorProvider local283 = (MetricServiceSelectorProvider) (dependency210 = new MetricServiceSelectorProvider(local281, local282, local280));
        DependencyProvider local284 = this.dependency206;
        DependencyProvider local285 = this.dependency196;
        // Bundles the metric-service set, the selector and the TimingDefaults wrapper. The result
        // is the value registered under the first string key of the map built below.
        dependency211 = new ThreeDependencyProvider(local284, local283, local285, 0);
        dependency212 = local34;
        dependency213 = local34;
        DependencyProvider local286 = this.dependency2;
        DependencyProvider local287 = this.dependency3;
        DependencyProvider local288;
        // Both set inputs are the same empty set provider, and the fourth and sixth inputs are
        // both the absent provider. Only the module wrapper and dependency3 carry data.
        dependency214 = new SixDependencyProvider(local286, (DependencyProvider) local180, (DependencyProvider) local180, local288 = local34, local287, local288, 5, (boolean[]) null);
        ProviderMapBuilder local289 = new ProviderMapBuilder((char[]) null);
        local289.put("PrimesMetricServices", dependency211);
        local289.put("ActivityLifecycleCallbacks", dependency214);
        // The map builder holds exactly the two entries put just above. dependency215 exposes them
        // as a single map provider.
        ProviderMapDependencyProvider local290 = (ProviderMapDependencyProvider) (dependency215 = new ProviderMapDependencyProvider((Map) local289.entries));
        DependencyProvider local291 = this.dependency3;
        // Takes dependency3, the empty map provider created near the start and the string-keyed
        // map. It becomes the startup-listeners entry.
        dependency216 = new ThreeDependencyProvider(local291, local4, (DependencyProvider) local290, 5, (int[]) null);
        DependencyProvider local292 = dependency44;
        // Pairs the empty set provider with the reusable registry dependency44 under index 14.
        dependency217 = new TwoDependencyProvider(local180, local292, 14);
        ProviderMapBuilder local293 = new ProviderMapBuilder((char[]) null);
        local293.put(ComponentType.STARTUP_LISTENERS, dependency216);
        local293.put(ComponentType.UNCAUGHT_EXCEPTION_HANDLER, dependency217);
        // This second map has exactly two ComponentType keys: startup listeners and the uncaught
        // exception handler.
        MapDependencyProvider local294 = (MapDependencyProvider) (dependency218 = new MapDependencyProvider((Map) local293.entries));
        DependencyProvider local295 = this.dependency1;
        // The first input is dependency1, the absent provider, so the ComponentType map is the
        // only input that carries data. Because this runs last, startupLogger can see every
        // binding built above.
        startupLogger = ScopedProviders.scoped(new TwoDependencyProvider(local295, local294, 13, null));
    }
}
