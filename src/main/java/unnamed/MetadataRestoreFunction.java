/*
 * Restores one wallpaper from backup JSON. Given a wallpaper name, it reads that entry's
 * serialized metadata, parses it into WallpaperMetadata, redraws the emoji pattern onto a new
 * bitmap, exports it, and stamps the exported file with the backed-up modification time.
 * MetadataHelper supplies the JSON codec, context and typeface, and many calls can share one
 * MetadataHelper, whose counters add up across them. Each handled call adds one to either
 * restoredCount or failedCount and returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.nio.file.Files;
import java.nio.file.attribute.FileTime;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetadataRestoreFunction implements Function {
    /**
     * Read for its codec, context and typeface, and written through its two counters on every
     * call.
     */
    public final MetadataHelper restoreState;
    public final JSONObject backupJson;

    public MetadataRestoreFunction(MetadataHelper restoreState, JSONObject backupJson) {
        this.restoreState = restoreState;
        this.backupJson = backupJson;
    }

    @Override
    public final Function andThen(Function function) {
        // Delegates to the library default so chaining behaves as for any
        // java.util.function.Function.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        JSONObject backupJson = this.backupJson;
        MetadataHelper restoreState = this.restoreState;
        String name = (String) obj;
        try {
            // Each name maps to an object holding metadata and last_modified; get and getString
            // throw JSONException when a key is absent, which lands in the failure branch below.
            JSONObject entry = (JSONObject) backupJson.get(name);
            String string = entry.getString("metadata");
            JsonCodec codec = restoreState.codec;
            Class metadataClass = WallpaperMetadata.class;
            JsonType type = new JsonType(WallpaperMetadata.class);
            Object parsed;
            if (string == null) {
                parsed = null;
            } else {
                // Decode the stored metadata and reject any trailing content.
                StringReader reader = new StringReader(string);
                JsonTokenReader jsonReader = new JsonTokenReader(reader);
                jsonReader.setParseMode(2);
                parsed = codec.read(jsonReader, type);
                // Only a non-null result is checked; malformed-token and IO failures from that
                // check are rewrapped as JsonSyntaxError and JsonReadError.
                if (parsed != null) {
                    try {
                        if (jsonReader.peekToken() != 10) {
                            throw new JsonSyntaxError("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonError malformed) {
                        throw new JsonSyntaxError(malformed);
                    } catch (IOException readFailure) {
                        throw new JsonReadError(readFailure);
                    }
                }
            }
            if (int.class == metadataClass) {
                metadataClass = Integer.class;
            } else if (float.class == metadataClass) {
                metadataClass = Float.class;
            } else if (byte.class == metadataClass) {
                metadataClass = Byte.class;
            } else if (double.class == metadataClass) {
                metadataClass = Double.class;
            } else if (long.class == metadataClass) {
                metadataClass = Long.class;
            } else if (char.class == metadataClass) {
                metadataClass = Character.class;
            } else if (boolean.class == metadataClass) {
                metadataClass = Boolean.class;
            } else if (short.class == metadataClass) {
                metadataClass = Short.class;
            } else if (void.class == metadataClass) {
                metadataClass = Void.class;
            }
            WallpaperMetadata wallpaperMetadata = (WallpaperMetadata) metadataClass.cast(parsed);
            Context context = restoreState.context;
            EmojiRepository resourcesWrapper = new EmojiRepository(context.getResources());
            Canvas canvas = new Canvas();
            // Width comes from WallpaperUtils using the resources and metadata, height from the
            // metadata; ARGB_8888 uses four bytes per pixel, so a 1080 by 2400 canvas needs about
            // 10.4 MB.
            Bitmap bitmap = Bitmap.createBitmap(WallpaperUtils.getWallpaperWidth(resourcesWrapper, wallpaperMetadata), wallpaperMetadata.getCanvasHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            EmojiPatternRenderer wallpaperPatternRenderer = new EmojiPatternRenderer(restoreState.context);
            wallpaperPatternRenderer.emojiItems = FixedList.copyOf(wallpaperMetadata.getEmojis());
            wallpaperPatternRenderer.patternType = wallpaperMetadata.getPattern();
            wallpaperPatternRenderer.setScale(wallpaperMetadata.getPatternScale());
            wallpaperPatternRenderer.textColor = wallpaperMetadata.getEmojiColor();
            wallpaperPatternRenderer.backgroundColor = wallpaperMetadata.getBackgroundColor();
            wallpaperPatternRenderer.typeface = restoreState.typeface;
            // The renderer is configured from the metadata (emoji list, pattern, scale and colors)
            // and the restore typeface before draw fills the bitmap behind canvas.
            wallpaperPatternRenderer.draw(canvas);
            // The exported image is the centered rendering returned by drawBitmapCentered, not the
            // raw bitmap.
            WallpaperUtil.exportWallpaper(restoreState.context, name, WallpaperRenderUtils.drawBitmapCentered(wallpaperMetadata, bitmap), wallpaperMetadata, false);
            long lastModified = entry.getLong("last_modified");
            // Runs after export so the file at the wallpaper directory plus buildFileName(name)
            // exists before its timestamp is set; the backed-up value is read as milliseconds.
            File file = new File(WallpaperUtil.getWallpaperDir(restoreState.context), WallpaperUtil.toFileName(name));
            Files.setLastModifiedTime(file.toPath(), FileTime.fromMillis(lastModified));
            // Counted as restored only after every step, including the timestamp, has succeeded.
            restoreState.restoredCount++;
            return null;
        } catch (JSONException | IOException e) {
            Log.e("WallpaperMetadataBackupHelper", "Failed to restore metadata with latest modified time", e);
            restoreState.failedCount++;
            return null;
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
