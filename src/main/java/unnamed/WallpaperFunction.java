/*
 * A Function whose kind picks one of three jobs over two stored objects. Kind 0 builds a themed
 * context for a configuration, kind 1 restores one wallpaper from backed-up metadata JSON, and
 * other kinds wrap a resolver and a URI in a ContentUriSource. apply casts first and second to
 * different types for each kind, so each instance must be built with the pair its kind expects.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.configuration.EmojiWallpaperInfoProvider;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.nio.file.Files;
import java.nio.file.attribute.FileTime;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperFunction implements Function {
    private final int kind;
    public final Object first;
    public final Object second;

    public WallpaperFunction(EmojiWallpaperInfoProvider provider, Configuration config, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = config;
    }

    /**
     * The arguments arrive as second, then first. Kind 1 needs the metadata JSONObject in first
     * and the MetadataHelper in second; the default kind needs a Uri in first and a
     * ContentResolver in second.
     */
    public WallpaperFunction(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Function andThen(Function function) {
        switch (kind) {
            case 0:
            case 1:
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                LogSinkImpl sink = (LogSinkImpl) input;
                // The input is cast but not used. The context is the provider's context with the
                // stored Configuration applied, and the provider theme is then set on it.
                Context ctx = ((EmojiWallpaperInfoProvider) first).getContext().createConfigurationContext((Configuration) second);
                ctx.setTheme(R.style.ProviderConfigurationTheme);
                return ctx;
            }
            case 1: {
                String assetKey = (String) input;
                JSONObject allMetadata = (JSONObject) first;
                MetadataHelper helper = (MetadataHelper) second;
                try {
                    // A missing key throws JSONException, which the catch below turns into a log
                    // entry and a failedCount increment instead of an exception.
                    JSONObject entry = (JSONObject) allMetadata.get(assetKey);
                    String metaJson = entry.getString("metadata");
                    JsonMapper mapper = helper.codec;
                    TypeRef type = new TypeRef(WallpaperMetadata.class);
                    Object parsed;
                    if (metaJson == null) {
                        parsed = null;
                    } else {
                        StringReader stringReader = new StringReader(metaJson);
                        JsonTokenReader reader = new JsonTokenReader(stringReader);
                        reader.setStrictness(2);
                        parsed = mapper.read(reader, type);
                        if (parsed != null) {
                            // anything left after the parsed value is rejected
                            try {
                                if (reader.peekToken() != 10) {
                                    throw new JsonSyntaxError("JSON document was not fully consumed.");
                                }
                            } catch (MalformedJsonError malformed) {
                                throw new JsonSyntaxError(malformed);
                            } catch (IOException ioError) {
                                throw new JsonIoError(ioError);
                            }
                        }
                    }
                    WallpaperMetadata metadata = (WallpaperMetadata) parsed;

                    Context ctx2 = helper.context;
                    EmojiRepository emojiRepo = new EmojiRepository(ctx2.getResources());
                    Canvas canvas = new Canvas();
                    // The width is computed by WallpaperUtils from an EmojiRepository over the
                    // helper's resources and the metadata; the height comes from the metadata.
                    Bitmap bitmap = Bitmap.createBitmap(WallpaperUtils.getWallpaperWidth(emojiRepo, metadata), metadata.getCanvasHeight(), Bitmap.Config.ARGB_8888);
                    canvas.setBitmap(bitmap);
                    EmojiPatternRenderer renderer = new EmojiPatternRenderer(ctx2);
                    // The renderer is configured entirely from the restored metadata, with the
                    // emoji list copied into a FixedList, before draw fills the bitmap through the
                    // canvas.
                    renderer.emojiItems = FixedList.copyOf(metadata.getEmojis());
                    renderer.setScale(metadata.getPatternScale());
                    renderer.patternType = metadata.getPattern();
                    renderer.textColor = metadata.getEmojiColor();
                    renderer.backgroundColor = metadata.getBackgroundColor();
                    // The helper's typeface is reused, so every restore draws with the same font.
                    renderer.typeface = helper.typeface;
                    renderer.draw(canvas);

                    WallpaperUtil.exportWallpaper(ctx2, assetKey, WallpaperRenderUtils.drawBitmapCentered(metadata, bitmap), metadata, false);

                    // If last_modified is missing, getLong throws after the export above, so the
                    // file exists but the entry is counted as failed.
                    long lastModifiedMillis = entry.getLong("last_modified");
                    // Restores the backed-up modification time on the exported file, found by the
                    // asset key's file name inside the wallpaper directory.
                    Files.setLastModifiedTime(new File(WallpaperUtil.getWallpaperDir(ctx2), WallpaperUtil.toFileName(assetKey)).toPath(), FileTime.fromMillis(lastModifiedMillis));
                    // restoredCount rises only after the export and the timestamp update have both
                    // succeeded.
                    int count = helper.restoredCount;
                    int n = count + 1;
                    helper.restoredCount = n;
                } catch (JSONException | IOException ex) {
                    Log.e("WallpaperMetadataBackupHelper", "Failed to restore metadata with latest modified time", ex);
                    helper.failedCount++;
                }
                // Always returns null; the outcome is reported only through the helper's two
                // counters.
                return null;
            }
            default: {
                Uri uri = (Uri) input;
                Object o = first;
                Object o2 = second;
                ContentResolver resolver = (ContentResolver) o2;
                Uri uri2 = (Uri) o;
                // The Uri passed to apply is ignored; the source is built from the stored Uri and
                // resolver.
                ContentUriSource provider = new ContentUriSource(resolver, uri2);
                return provider;
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (kind) {
            case 0:
            case 1:
            default:
                return Function.super.compose(function);
        }
    }
}
