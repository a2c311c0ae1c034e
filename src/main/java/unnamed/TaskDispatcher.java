/*
 * Packs twenty one-argument functions plus a default into one cjh implementation: the int given at
 * construction picks the case that a runs, and the state object supplies that case's input. Most
 * cases take a WallpaperSettings and return the result of a MessageBuilder edit of it: setting one
 * string field, copying a whole WallpaperMetadata into the light-dark, dark or visible emoji
 * block, or removing a preference key. Other cases read from a WallpaperSettings or a Bundle using
 * state as the key, or rebuild a Bundle without one string. The rest update a config container
 * held by state, post a call for a UsageReportingClient and return its pending result, flatten
 * emoji groups in resource id order, start an external trigger process, store a status check in a
 * flag, or look up a cache entry. Both fields are final and set only by the two constructors.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Function object; the switching field selects which of its cases is applied to the argument. */
public final class TaskDispatcher implements cjh {
  /**
   * Set once in a constructor and never changed; a reads it on every call to pick a case, and any
   * value other than 0 through 19, negatives included, falls through to the default case, which
   * reads the current_ string of a Bundle.
   */
  private final int switchingField;
  /**
   * Meaning depends on the case: a string to store, a map key, a WallpaperMetadata, a holder
   * object, an API client, a Context or a flag. Cases that cast it to a non-String type (2, 4, 8,
   * 11, 12, 14, 15, 16, 17) need the two-argument constructor, because the one-argument
   * constructor always stores a String and the cast would throw ClassCastException.
   */
  public final Object state;

  /**
   * Always stores the string "enable_animation" as state, so it suits only cases that use state as
   * a String value or a map key, for example case 1 reading that preference or case 6 removing it.
   */
  public TaskDispatcher(int i) {
    this.switchingField = i;
    this.state = "enable_animation";
  }

  /**
   * obj must be of the type the selected case casts it to, or ClassCastException is thrown. The
   * WallpaperSettings-editing cases share one shape: get a builder from settings.b(5, null), call
   * n with the input, call l whenever builder.b.B() returns false before a write, set the field
   * together with its presence bit in bitField0_, and return the cast result of builder.i().
   */
  @Override
  public final Object a(Object obj) {
    switch (this.switchingField) {
      case 0: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        String deeplink = (String) this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException when state is null, so a null deeplink stops here
        // before bitField0_ or the field is written.
        deeplink.getClass();
        // 4194304 is 1 << 22, the presence bit for remoteLauncherDeeplink_. Each case owns its own
        // bits: bit 0 backgroundOption_, bit 1 lightWallpaper_, bit 2 visibleLauncherDeeplink_,
        // bits 3 to 11 the dark block, bit 12 darkWallpaper_, bits 13 to 21 the visible block, bit
        // 22 here and bits 23 to 31 the light-dark block.
        instance.bitField0_ |= 4194304;
        instance.remoteLauncherDeeplink_ = deeplink;
        return (WallpaperSettings) builder.i();
      }
      case 1: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        WallpaperMode wallpaperMode = WallpaperMode.DEFAULT;
        Map map = settings.preferences_;
        Object key = this.state;
        // A missing key gives WallpaperMode.DEFAULT without calling the converter; otherwise the
        // stored Integer goes through preferencesValueConverter.a. With the one-argument
        // constructor the key is "enable_animation", so a map holding only other keys yields
        // DEFAULT.
        return map.containsKey(key) ? WallpaperSettings.preferencesValueConverter.a((Integer) map.get(key)) : wallpaperMode;
      }
      case 2: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        Object metadataState = this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        // The list is assigned before anything is written into it, so the emojis below start from
        // RepeatedFieldList.EMPTY rather than from the list copied out of the input settings.
        instance.lightDarkEmojis_ = RepeatedFieldList.EMPTY;
        WallpaperMetadata metadata = (WallpaperMetadata) metadataState;
        // Each metadata property from here on is copied in the same steps: read it, call l if
        // builder.b.B() is false, OR in its bit, then write the field. The bits run from 1 << 23
        // for the version up to 1 << 31 for the dynamic-color flag.
        int emojiVersion = metadata.getVersion();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 8388608;
        ((WallpaperSettings) builder.b).lightDarkEmojiVersion_ = emojiVersion;
        List emojis = metadata.getEmojis();
        if (!builder.b.B()) {
          builder.l();
        }
        WallpaperSettings listOwner = (WallpaperSettings) builder.b;
        RepeatedField emojiList = listOwner.lightDarkEmojis_;
        // The list is swapped for the result of MessageBase.mutableCopy only when isModifiable() is false, before RepeatedFields.addAll writes
        // the metadata's emojis into it.
        if (!emojiList.isModifiable()) {
          listOwner.lightDarkEmojis_ = MessageBase.mutableCopy(emojiList);
        }
        // Emojis are appended in the order getEmojis() returns them.
        RepeatedFields.addAll(emojis, listOwner.lightDarkEmojis_);
        int emojiColor = metadata.getEmojiColor();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 16777216;
        ((WallpaperSettings) builder.b).lightDarkEmojiColor_ = emojiColor;
        int backgroundColor = metadata.getBackgroundColor();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 33554432;
        ((WallpaperSettings) builder.b).lightDarkBackgroundColor_ = backgroundColor;
        int pattern = metadata.getPattern();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 67108864;
        ((WallpaperSettings) builder.b).lightDarkPattern_ = pattern;
        float patternScale = metadata.getPatternScale();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 134217728;
        ((WallpaperSettings) builder.b).lightDarkPatternScale_ = patternScale;
        int canvasWidth = metadata.getCanvasWidth();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 268435456;
        ((WallpaperSettings) builder.b).lightDarkCanvasWidth_ = canvasWidth;
        int canvasHeight = metadata.getCanvasHeight();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 536870912;
        ((WallpaperSettings) builder.b).lightDarkCanvasHeight_ = canvasHeight;
        // getRandomSeed() returns a long, and that seed is what lightDarkEmojisApplyVersion_
        // receives.
        long applyVersion = metadata.getRandomSeed();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 1073741824;
        ((WallpaperSettings) builder.b).lightDarkEmojisApplyVersion_ = applyVersion;
        // The presence bit for lightDarkDynamicColor_ is Integer.MIN_VALUE, the sign bit, so once
        // this case has run, bitField0_ is a negative int.
        boolean dynamicColor = metadata.isLive();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= Integer.MIN_VALUE;
        ((WallpaperSettings) builder.b).lightDarkDynamicColor_ = dynamicColor;
        return (WallpaperSettings) builder.i();
      }
      case 3: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        String backgroundOption = (String) this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        backgroundOption.getClass();
        instance.bitField0_ |= 1;
        instance.backgroundOption_ = backgroundOption;
        return (WallpaperSettings) builder.i();
      }
      case 4: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        Object metadataState = this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        // Same steps as case 2, but for the dark slot: the emoji list resets to
        // RepeatedFieldList.EMPTY, and the presence bits run from 8 (1 << 3) for darkEmojiVersion_
        // to 2048 (1 << 11) for darkDynamicColor_.
        instance.darkEmojis_ = RepeatedFieldList.EMPTY;
        WallpaperMetadata metadata = (WallpaperMetadata) metadataState;
        int emojiVersion = metadata.getVersion();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 8;
        ((WallpaperSettings) builder.b).darkEmojiVersion_ = emojiVersion;
        List emojis = metadata.getEmojis();
        if (!builder.b.B()) {
          builder.l();
        }
        WallpaperSettings listOwner = (WallpaperSettings) builder.b;
        RepeatedField emojiList = listOwner.darkEmojis_;
        if (!emojiList.isModifiable()) {
          listOwner.darkEmojis_ = MessageBase.mutableCopy(emojiList);
        }
        RepeatedFields.addAll(emojis, listOwner.darkEmojis_);
        int emojiColor = metadata.getEmojiColor();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 16;
        ((WallpaperSettings) builder.b).darkEmojiColor_ = emojiColor;
        int backgroundColor = metadata.getBackgroundColor();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 32;
        ((WallpaperSettings) builder.b).darkBackgroundColor_ = backgroundColor;
        int pattern = metadata.getPattern();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 64;
        ((WallpaperSettings) builder.b).darkPattern_ = pattern;
        float patternScale = metadata.getPatternScale();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 128;
        ((WallpaperSettings) builder.b).darkPatternScale_ = patternScale;
        int canvasWidth = metadata.getCanvasWidth();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 256;
        ((WallpaperSettings) builder.b).darkCanvasWidth_ = canvasWidth;
        int canvasHeight = metadata.getCanvasHeight();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 512;
        ((WallpaperSettings) builder.b).darkCanvasHeight_ = canvasHeight;
        long applyVersion = metadata.getRandomSeed();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 1024;
        ((WallpaperSettings) builder.b).darkEmojisApplyVersion_ = applyVersion;
        boolean dynamicColor = metadata.isLive();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 2048;
        ((WallpaperSettings) builder.b).darkDynamicColor_ = dynamicColor;
        return (WallpaperSettings) builder.i();
      }
      case 5: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        String darkWallpaper = (String) this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        darkWallpaper.getClass();
        // Bit 4096, which is 1 << 12, marks darkWallpaper_.
        instance.bitField0_ |= 4096;
        instance.darkWallpaper_ = darkWallpaper;
        return (WallpaperSettings) builder.i();
      }
      case 6: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        Object key = this.state;
        // Unlike the setter cases, the null check on the key runs before l, so a null key throws
        // before any write to builder.b.
        key.getClass();
        if (!builder.b.B()) {
          builder.l();
        }
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        // The removal goes through a dgv wrapping internalGetMutablePreferences() and
        // preferencesValueConverter. The built result is returned whether or not the key was
        // present.
        new dgv(instance.internalGetMutablePreferences(), WallpaperSettings.preferencesValueConverter).remove(key);
        return (WallpaperSettings) builder.i();
      }
      case 7: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        String deeplink = (String) this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        deeplink.getClass();
        // Bit 4 is 1 << 2, for visibleLauncherDeeplink_, separate from the 1 << 22 bit that case 0
        // sets for remoteLauncherDeeplink_.
        instance.bitField0_ |= 4;
        instance.visibleLauncherDeeplink_ = deeplink;
        return (WallpaperSettings) builder.i();
      }
      case 8: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        Object metadataState = this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        // This is the metadata block again, for the visible slot: presence bits run from 8192 (1
        // << 13) for visibleEmojiVersion_ to 2097152 (1 << 21) for visibleDynamicColor_.
        instance.visibleEmojis_ = RepeatedFieldList.EMPTY;
        WallpaperMetadata metadata = (WallpaperMetadata) metadataState;
        int emojiVersion = metadata.getVersion();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 8192;
        ((WallpaperSettings) builder.b).visibleEmojiVersion_ = emojiVersion;
        List emojis = metadata.getEmojis();
        if (!builder.b.B()) {
          builder.l();
        }
        WallpaperSettings listOwner = (WallpaperSettings) builder.b;
        RepeatedField emojiList = listOwner.visibleEmojis_;
        if (!emojiList.isModifiable()) {
          listOwner.visibleEmojis_ = MessageBase.mutableCopy(emojiList);
        }
        RepeatedFields.addAll(emojis, listOwner.visibleEmojis_);
        int emojiColor = metadata.getEmojiColor();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 16384;
        ((WallpaperSettings) builder.b).visibleEmojiColor_ = emojiColor;
        int backgroundColor = metadata.getBackgroundColor();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 32768;
        ((WallpaperSettings) builder.b).visibleBackgroundColor_ = backgroundColor;
        int pattern = metadata.getPattern();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 65536;
        ((WallpaperSettings) builder.b).visiblePattern_ = pattern;
        float patternScale = metadata.getPatternScale();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 131072;
        ((WallpaperSettings) builder.b).visiblePatternScale_ = patternScale;
        int canvasWidth = metadata.getCanvasWidth();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 262144;
        ((WallpaperSettings) builder.b).visibleCanvasWidth_ = canvasWidth;
        int canvasHeight = metadata.getCanvasHeight();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 524288;
        ((WallpaperSettings) builder.b).visibleCanvasHeight_ = canvasHeight;
        long applyVersion = metadata.getRandomSeed();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 1048576;
        ((WallpaperSettings) builder.b).visibleEmojisApplyVersion_ = applyVersion;
        boolean dynamicColor = metadata.isLive();
        if (!builder.b.B()) {
          builder.l();
        }
        ((WallpaperSettings) builder.b).bitField0_ |= 2097152;
        ((WallpaperSettings) builder.b).visibleDynamicColor_ = dynamicColor;
        return (WallpaperSettings) builder.i();
      }
      case 9: {
        WallpaperSettings settings = (WallpaperSettings) obj;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
          builder.l();
        }
        String lightWallpaper = (String) this.state;
        WallpaperSettings instance = (WallpaperSettings) builder.b;
        WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;
        lightWallpaper.getClass();
        // Bit 2 (1 << 1) marks lightWallpaper_, next to the 1 (1 << 0) that case 3 sets for
        // backgroundOption_.
        instance.bitField0_ |= 2;
        instance.lightWallpaper_ = lightWallpaper;
        return (WallpaperSettings) builder.i();
      }
      case 10: {
        // A missing key maps to 1, so a settings object with no externalEdsVersions_ entry for
        // state reports 1. The int result is boxed because a returns Object.
        Integer version = (Integer) ((WallpaperSettings) obj).externalEdsVersions_.get(this.state);
        return version != null ? version.intValue() : 1;
      }
      case 11: {
        Entry entry = (Entry) obj;
        // A null entry leaves the container untouched, and the case returns null on both paths.
        // Callers see the effect only through the ConfigHolder in state.
        if (entry != null) {
          dgg containerBuilder = ((ConfigHolder) this.state).containerBuilder;
          RootConfig rootConfig = ((ConfigContainer) containerBuilder.b).rootConfig_;
          // rootConfig_ is read twice, here and again into currentRoot, from the same
          // containerBuilder.b with nothing written between. Each read falls back to
          // RootConfig.DEFAULT_INSTANCE when null.
          if (rootConfig == null) {
            rootConfig = RootConfig.DEFAULT_INSTANCE;
          }
          MessageBuilder rootBuilder = (MessageBuilder) rootConfig.b(5, null);
          rootBuilder.n(rootConfig);
          dgg rootConfigBuilder = (dgg) rootBuilder;
          RootConfig currentRoot = ((ConfigContainer) containerBuilder.b).rootConfig_;
          ItemConfig itemConfig = (currentRoot == null ? RootConfig.DEFAULT_INSTANCE : currentRoot).moduleRoot_;
          if (itemConfig == null) {
            itemConfig = ItemConfig.DEFAULT_INSTANCE;
          }
          // The item builder starts from the current moduleRoot_, or from
          // ItemConfig.DEFAULT_INSTANCE when that is null. Only type_ gets a presence bit (1); id_
          // is written without one.
          MessageBuilder itemBuilder = (MessageBuilder) itemConfig.b(5, null);
          itemBuilder.n(itemConfig);
          String name = entry.getName();
          if (!itemBuilder.b.B()) {
            itemBuilder.l();
          }
          ItemConfig namedItem = (ItemConfig) itemBuilder.b;
          name.getClass();
          namedItem.id_ = name;
          ItemType type = entry.getType();
          if (!itemBuilder.b.B()) {
            itemBuilder.l();
          }
          ItemConfig typedItem = (ItemConfig) itemBuilder.b;
          type.getClass();
          typedItem.type_ = type;
          typedItem.bitField0_ |= 1;
          // Nesting is built inside out: itemBuilder.i() produces the item, which is stored as
          // moduleRoot_ with bit 4 (1 << 2); then the root is built and stored in the container
          // with bit 268435456 (1 << 28).
          if (!rootConfigBuilder.b.B()) {
            rootConfigBuilder.l();
          }
          RootConfig rootInstance = (RootConfig) rootConfigBuilder.b;
          ItemConfig builtItem = (ItemConfig) itemBuilder.i();
          builtItem.getClass();
          rootInstance.moduleRoot_ = builtItem;
          rootInstance.bitField0_ |= 4;
          RootConfig builtRoot = (RootConfig) rootConfigBuilder.i();
          if (!containerBuilder.b.B()) {
            containerBuilder.l();
          }
          ConfigContainer container = (ConfigContainer) containerBuilder.b;
          builtRoot.getClass();
          container.rootConfig_ = builtRoot;
          container.bitField0_ |= 268435456;
        }
        return null;
      }
      case 12: {
        ConfigHolder holder = (ConfigHolder) obj;
        Object api = this.state;
        ApiOptions options = ApiOptions.NONE;
        // state must be the UsageReportingClient. The call object is made from it, the holder
        // argument, its field g and ApiOptions.NONE.
        UsageReportingClient googleApi = (UsageReportingClient) api;
        auh call = new auh(googleApi, holder, googleApi.g, options);
        boolean enabled = true;
        // call.h ends true if it already was true or if BasePendingResult.b currently holds true;
        // it becomes false only when both are false.
        if (!call.h && !((Boolean) BasePendingResult.b.get()).booleanValue()) {
          enabled = false;
        }
        call.h = enabled;
        auu manager = googleApi.h;
        aua wrapper = new aua(call);
        AtomicInteger counter = manager.j;
        // The message carries the wrapped call, the current value of manager.j (read without
        // incrementing) and the client. It is posted to manager.l with what = 4 before call.g
        // receives the awo below.
        bwr message = new bwr(wrapper, counter.get(), googleApi);
        Handler handler = manager.l;
        handler.sendMessage(handler.obtainMessage(4, message));
        bhw completionSource = new bhw((byte[]) null);
        call.g(new awo(call, completionSource, 0));
        // a returns completionSource.b right away and never waits for the call.
        return completionSource.b;
      }
      case 13:
        // Ignores obj and returns state unchanged, as a constant function.
        return this.state;
      case 14: {
        FixedMap groups = (FixedMap) obj;
        Object context = this.state;
        cpq catalogEntries = EmojiCatalog.ENTRIES;
        cnc listBuilder = new cnc();
        int count = ResourceLoader.getCount();
        // Ids come from ResourceLoader.loadIds for the Context in state and the count from
        // ResourceLoader.getCount(). Their order sets the output order, and an id with no entry in
        // groups is skipped.
        for (Integer id : (List<Integer>) ResourceLoader.loadIds((Context) context, count)) {
          id.intValue();
          List list = (FixedList) groups.get(id);
          if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
              GroupInfo groupInfo = (GroupInfo) list.get(index);
              String representative = groupInfo.representative;
              // For each group, the representative is added twice, then every emoji in list order:
              // a group with representative r and emojis e1, e2 adds r, r, e1, e2.
              listBuilder.i(representative);
              listBuilder.i(representative);
              List emojis = groupInfo.emojis;
              int emojiCount = emojis.size();
              for (int emojiIndex = 0; emojiIndex < emojiCount; emojiIndex++) {
                listBuilder.i((String) emojis.get(emojiIndex));
              }
            }
          }
        }
        // With no matching ids, the result of listBuilder.f() has nothing added to it by this
        // loop.
        return listBuilder.f();
      }
      case 15: {
        String triggerName = (String) obj;
        // obj is passed as the single argument after the fixed executable path. If start() throws
        // IOException, the Flag in state is set to true and null is returned, so callers get
        // either a started Process or null.
        try {
          return new ProcessBuilder("/system/bin/trigger_perfetto", triggerName).start();
        } catch (IOException e) {
          ((Flag) this.state).value = true;
          return null;
        }
      }
      case 16: {
        Status status = ((StatusHolder) ((Result) obj).value).status;
        // Checks.check(status) runs before the code is read.
        Checks.check(status);
        int code = status.code;
        // Only codes 1 and 3 count as available: code 3 gives true, code 2 gives false.
        boolean available = code == 1 || code == 3;
        Object holder = this.state;
        // The same Boolean is stored into the FlagHolder's value via set and returned, so the
        // holder and the caller see one result.
        Boolean result = available;
        ((FlagHolder) holder).value.set(result);
        return result;
      }
      case 17: {
        String key = (String) obj;
        // Plain lookup in the ValueCache's ConcurrentMap; nothing is loaded or stored on a miss,
        // and get then returns null.
        return (CachedValue) ((ConcurrentMap) ((ValueCache) this.state).entries).get(key);
      }
      case 18: {
        Bundle bundle = (Bundle) obj;
        int version = StoreDefaults.VERSION;
        // The output is built from Bundle.DEFAULT_INSTANCE.l(), and each key of the input is put
        // back through t, even one whose Value ends up empty.
        MessageBuilder bundleBuilder = Bundle.DEFAULT_INSTANCE.l();
        Iterator iterator = Collections.unmodifiableMap(bundle.values).entrySet().iterator();
        while (iterator.hasNext()) {
          Object removed = this.state;
          Map.Entry mapEntry = (Map.Entry) iterator.next();
          Value value = (Value) mapEntry.getValue();
          MessageBuilder valueBuilder = Value.DEFAULT_INSTANCE.l();
          // Copy the value without any occurrence of the removed string.
          if (!value.current_.equals(removed)) {
            String current = value.current_;
            if (!valueBuilder.b.B()) {
              valueBuilder.l();
            }
            Value valueInstance = (Value) valueBuilder.b;
            current.getClass();
            valueInstance.bitField0_ |= 1;
            valueInstance.current_ = current;
          }
          // With removed = "a", a current_ of "a" and entries_ [a, b, a] give a Value with
          // current_ unset and entries_ [b]. Kept entries stay in entries_ order.
          for (String item : (Iterable<String>) value.entries_) {
            if (!item.equals(removed)) {
              valueBuilder.s(item);
            }
          }
          bundleBuilder.t((String) mapEntry.getKey(), (Value) valueBuilder.i());
        }
        return (Bundle) bundleBuilder.i();
      }
      case 19: {
        Bundle bundle = (Bundle) obj;
        int version = StoreDefaults.VERSION;
        Value defaultValue = Value.DEFAULT_INSTANCE;
        // A missing key gives the entries_ of Value.DEFAULT_INSTANCE rather than null. The state
        // key is not null-checked here, unlike in the default case.
        Value value = (Value) bundle.values.get(this.state);
        return (value != null ? value : defaultValue).entries_;
      }
      default: {
        Bundle bundle = (Bundle) obj;
        int version = StoreDefaults.VERSION;
        Object key = this.state;
        Value defaultValue = Value.DEFAULT_INSTANCE;
        // Reached for every switchingField not matched above. getClass() rejects a null key with
        // NullPointerException before the lookup, and a missing key yields the current_ of
        // Value.DEFAULT_INSTANCE.
        key.getClass();
        Value value = (Value) bundle.values.get(key);
        return (value != null ? value : defaultValue).current_;
      }
    }
  }

  /**
   * Stores obj as state directly, without a check or copy, so a mutable state object such as a
   * holder is shared with whoever created this instance.
   */
  public TaskDispatcher(Object obj, int i) {
    this.switchingField = i;
    this.state = obj;
  }
}
