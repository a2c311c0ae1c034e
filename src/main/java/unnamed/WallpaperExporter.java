package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

/**
 * Helper class for exporting wallpaper images
 */
public final class WallpaperExporter {

    private static final String TAG = "WallpaperExporter";

    static WindowInsets applyWindowInsets(View instance, WindowInsets insets) {
        return instance.dispatchApplyWindowInsets(insets);
    }
    private static WallpaperExporter instance;

    public static CharSequence stateDescription(View instance) {
        return instance.getStateDescription();
    }

    public static final void setFlagOn(boolean instance, Preconditions preconditions) {
        preconditions.setFirstFlag(instance);
    }

    public static final void setFlagOff(boolean instance, Preconditions preconditions) {
        preconditions.setSecondFlag(instance);
    }

    public static final xa resolveCompat(xc instance, dud request, xj imageLoader) {
        try {
            return instance.b(request, imageLoader);
        } catch (AbstractMethodError e) {
            try {
                return instance.a(((dtk) request).b, imageLoader);
            } catch (AbstractMethodError e2) {
                return instance.c();
            }
        }
    }

    public static double distance(PointF start, PointF end) {
        float dx = end.x - start.x;
        float dy = end.y - start.y;

        return StrictMath.sqrt(dx * dx + dy * dy);
    }

    public static double randomBetween(double x, double y, Random random) {
        double min = Math.min(x, y);
        double max = Math.max(x, y);

        if (min == max) {
            return min;
        }
        return random.doubles(1, min, max).findFirst().getAsDouble();
    }

    public static double mapRange(int value, int fromMin, int fromMax, int toMin, int toMax) {
        return toMin + (double) (value - fromMin) / (fromMax - fromMin) * (toMax - toMin);
    }

    public static int pickIndex(int size, int excludeIndex, double seed1, double seed2) {
        if (size == 0) return excludeIndex;
        int index1 = (int) Math.floor(size * seed1);
        if (size <= 3 || index1 != excludeIndex) {
            return index1;
        }
        int offset = (int) Math.ceil((size - 1) * seed2);
        return (index1 + offset) % size;
    }

    public static String modeName(int instance) {
        switch (instance) {
            case 1: {
                return "ALTERNATING";
            }
            case 2: {
                return "RANDOM";
            }
            case 3: {
                return "DIAMOND";
            }
        }

        return "null";
    }

    public static File getExportFile(Context context) {
        File dir = new File(context.getFilesDir(), context.getString(R.string.wallpaper_folder));
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, context.getString(R.string.online_wallpaper_file));
    }

    public static File getWallpaperDir(Context context) {
        File dir = new File(context.getFilesDir(), "EmojiWallpaper");
        dir.mkdir();

        return dir;
    }

    public static String toFileName(String id) {
        return Strings.surround(id, "emoji_wallpaper_", ".jpg");
    }

    public static String toWallpaperId(String fileName) {
        return fileName.replace("emoji_wallpaper_", "").replace(".jpg", "");
    }

    public static String getThumbnailFileName(Context context) {
        return context.getString(R.string.wallpaper_thumbnail);
    }

    public static String getExportedPath(Context context, String id) {
        File file = new File(getWallpaperDir(context), toFileName(id));
        return file.exists() ? file.getPath() : null;
    }

    public static String findExportedId(Context context, final WallpaperMetadata metadata) {
        File dir = getWallpaperDir(context);
        String[] files = new File(dir.getPath()).list(new MetadataFileFilter(metadata, 1));

        return (files != null) && (files.length > 0)
                ? toWallpaperId(files[0])
                : "";
    }

    public static boolean exportWallpaper(Context context, String id, Bitmap bitmap,
                                          WallpaperMetadata metadata, boolean forUserSettings) {
        if (!ExportConfig.skipsDuplicateCheck()) {
            File dir = WallpaperExporter.getWallpaperDir(context);

            String[] files = new File(dir.getPath()).list(new MetadataFileFilter(metadata, 0));

            if ((files != null) && (files.length > 0)) {
                Log.w(TAG, "This wallpaper has been exported. Skip the export.");
                return false;
            }
        }

        try {
            File file = new File(WallpaperExporter.getWallpaperDir(context), WallpaperExporter.toFileName(id));
            long lastModified = file.lastModified();

            OutputStream outputStream = new FileOutputStream(file);
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            String path = file.getPath();

            try {
                abu.a.g("http://ns.example/emojiwallpaper/1.0/", "Emojiwallpaper");
                acg meta = bzs.c(path);
                if (meta == null) {
                    meta = new acg();
                }

                meta.h("Version", metadata.getVersion());

                List<String> list = metadata.getEmojis();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String emoji = (String) iterator.next();
                    act arrayFormOptions = new act(0, 0);
                    arrayFormOptions.q();
                    act newItemOptions = new act(0, 0);
                    String arrayName = "Emojis";
                    qk.r("http://ns.example/emojiwallpaper/1.0/");
                    if ((arrayFormOptions.a & ~0x1e00) != 0) {
                        throw new abs("Only array form flags allowed for arrayOptions", 103);
                    }

                    act arrayOptions = qk.j(arrayFormOptions, null);
                    acn parsedName = ql.l("http://ns.example/emojiwallpaper/1.0/", arrayName);
                    acj parentNode = meta.a;
                    acj arrayNode = qk.g(parentNode, parsedName, false, null);
                    if (arrayNode != null) {
                        if (!arrayNode.g().d()) {
                            throw new abs("The named property is not an array", 102);
                        }
                    } else if (arrayOptions.d()) {
                        arrayNode = qk.g(parentNode, parsedName, true, arrayOptions);
                        if (arrayNode == null) {
                            throw new abs("Failure creating array node", 102);
                        }
                    } else {
                        throw new abs("Explicit arrayOptions required to create new array", 103);
                    }
                    acj itemNode = new acj("[]", null);
                    act itemOptions = qk.j(newItemOptions, emoji);
                    int arraySize = arrayNode.a() + 1;
                    if (arraySize <= 0) {
                        throw new abs("Array index out of bounds", 104);
                    }
                    arrayNode.l(arraySize, itemNode);
                    acg.g(itemNode, emoji, itemOptions);
                }

                meta.h("EmojiColor", metadata.getEmojiColor());
                meta.h("BackgroundColor", metadata.getBackgroundColor());
                meta.h("Pattern", metadata.getPattern());
                meta.h("PatternScale", metadata.getPatternScale());
                meta.h("CanvasWidth", metadata.getCanvasWidth());
                meta.h("CanvasHeight", metadata.getCanvasHeight());
                meta.h("RandomSeed", metadata.getRandomSeed());
                meta.h("IsLive", metadata.isLive());

                // A file that cannot be opened is treated as having no segments
                List<bzr> segments = new ArrayList<>();
                InputStream input = null;
                try {
                    input = new FileInputStream(path);
                }
                catch (IOException ignored) {
                }
                if (input != null) {
                    segments = bzs.b(input, false);
                    try {
                        input.close();
                    }
                    catch (IOException ignored) {
                    }
                }

                byte[] xmpMeta;
                try {
                    acu options = new acu();
                    options.f(64, true);
                    options.f(16, true);
                    ByteArrayOutputStream output = new ByteArrayOutputStream(2048);

                    if (options.h(4096)) {
                        meta.a.r();
                    }

                    int unicodeSize = acm.b;

                    try {
                        abx xmpStream;
                        xmpStream = new abx(output);

                        OutputStreamWriter writer = new OutputStreamWriter(xmpStream, options.b());
                        int baseIndent = options.b;
                        int newline = baseIndent;

                        writer = new OutputStreamWriter(xmpStream, options.b());
                        unicodeSize = true != (options.c() | options.d()) ? 1 : 2;

                        if (options.i()) {
                            if ((options.k() | options.j())) {
                                throw new abs("Inconsistent options for exact size serialize", 103);
                            }
                            if ((options.b & unicodeSize - 1) != 0) {
                                throw new abs("Exact size must be a multiple of the Unicode element", 103);
                            }
                        } else if (options.l()) {
                            if ((options.k() | options.j())) {
                                throw new abs("Inconsistent options for read-only packet", 103);
                            }
                            newline = 0;
                        } else if (!options.k()) {
                            newline = baseIndent != 0 ? baseIndent : (unicodeSize * 2048);

                            if (options.j() && !meta.c("http://ns.adobe.com/xap/1.0/", "Thumbnails")) {
                                newline += unicodeSize * 10000;
                            }
                        } else {
                            if (options.j()) {
                                throw new abs("Inconsistent options for non-packet serialize", 103);
                            }
                            newline = 0;
                        }

                        int padSize = newline;
                        newline = 0;

                        if (!options.k()) {
                            acm.i(0, writer, options);
                            writer.write("<?xpacket begin=\"\ufeff\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>");
                            acm.j(writer, options);
                        }

                        acm.i(0, writer, options);
                        writer.write("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\" x:xmptk=\"");
                        abu.a();
                        writer.write("Adobe XMP Core 5.1.0-jc003");
                        writer.write("\">");
                        acm.j(writer, options);
                        acm.i(1, writer, options);
                        writer.write("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">");
                        acm.j(writer, options);

                        if (options.h(64)) {
                            acm.i(2, writer, options);
                            acm.g("<rdf:Description rdf:about=", writer);

                            acm.c(meta, xmpStream, writer, options, unicodeSize, padSize);
                            boolean allCompact = true;
                            Set<String> ignoredSchemas = new HashSet<>();
                            ignoredSchemas.add("xml");
                            ignoredSchemas.add("rdf");

                            acj rootNode = meta.a;
                            Iterator propertyIterator = rootNode.h();
                            while (propertyIterator.hasNext()) {
                                acm.e((acj) propertyIterator.next(), ignoredSchemas, meta, xmpStream, writer, options, unicodeSize, padSize);
                            }

                            Iterator elementIterator = rootNode.h();
                            while (elementIterator.hasNext()) {
                                allCompact &= acm.d((acj) elementIterator.next(), 3, meta, xmpStream, writer, options, unicodeSize, padSize);
                            }

                            if (allCompact) {
                                acm.g("/>", writer);
                                acm.j(writer, options);
                            } else {
                                acm.f(62, writer);
                                acm.j(writer, options);

                                Iterator childIterator = rootNode.h();
                                while (childIterator.hasNext()) {
                                    acm.a((acj) childIterator.next(), 3, meta, xmpStream, writer, options, unicodeSize, padSize);
                                }

                                acm.i(2, writer, options);
                                acm.g("</rdf:Description>", writer);
                                acm.j(writer, options);
                            }

                        } else {
                            acj parentNode = meta.a;
                            if (parentNode.a() > 0) {
                                Iterator elementIterator = parentNode.h();
                                while (elementIterator.hasNext()) {
                                    acj schemaNode;
                                    schemaNode = (acj) elementIterator.next();

                                    acm.i(2, writer, options);
                                    acm.g("<rdf:Description rdf:about=", writer);

                                    acm.c(meta, xmpStream, writer, options, unicodeSize, padSize);
                                    Set<String> namespacesCopy = new HashSet<>();
                                    namespacesCopy.add("xml");
                                    namespacesCopy.add("rdf");

                                    acm.e(schemaNode, namespacesCopy, meta, xmpStream, writer, options, unicodeSize, padSize);
                                    acm.f(62, writer);
                                    acm.j(writer, options);

                                    Iterator propertyIterator = schemaNode.h();

                                    while (propertyIterator.hasNext()) {
                                        acm.b((acj) propertyIterator.next(), false, 3, meta, xmpStream, writer, options, unicodeSize, padSize);
                                    }

                                    acm.i(2, writer, options);
                                    acm.g("</rdf:Description>", writer);
                                    acm.j(writer, options);
                                }

                            } else {
                                acm.i(2, writer, options);
                                acm.g("<rdf:Description rdf:about=", writer);
                                acm.c(meta, xmpStream, writer, options, unicodeSize, padSize);
                                acm.g("/>", writer);
                                acm.j(writer, options);
                            }
                        }

                        acm.i(1, writer, options);
                        writer.write("</rdf:RDF>");
                        acm.j(writer, options);

                        acm.i(0, writer, options);
                        writer.write("</x:xmpmeta>");
                        acm.j(writer, options);

                        String packet = "";
                        if (!options.k()) {
                            packet = "".concat("<?xpacket end=\"") + (true != options.l() ? 'w' : 'r') + "\"?>";
                        }

                        writer.flush();
                        int packetLength = packet.length();

                        if (options.i()) {
                            packetLength = (packetLength * unicodeSize) + xmpStream.a;
                            if (packetLength > padSize) {
                                throw new abs("Can't fit into specified packet size", 107);
                            }

                            packetLength = padSize - packetLength;
                        } else {
                            packetLength = padSize;
                        }

                        newline = packetLength / unicodeSize;
                        int validPadding = options.c.length();

                        if (newline >= validPadding) {
                            int basePadding = newline - validPadding;
                            while (basePadding >= 100 + validPadding) {
                                acm.h(100, writer);
                                acm.j(writer, options);
                                basePadding -= 100 + validPadding;
                            }

                            acm.h(basePadding, writer);
                            acm.j(writer, options);
                        } else {
                            acm.h(newline, writer);
                        }

                        writer.write(packet);
                        writer.flush();
                        xmpStream.close();
                    }
                    catch (IOException e) {
                        throw new abs("Error writing to the OutputStream", 0);
                    }

                    xmpMeta = output.toByteArray();
                }
                catch (abs e) {
                    bzs.a_2.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "serializeMeta", "Serialize XMP failed", e);
                    xmpMeta = null;
                }

                if (xmpMeta != null) {
                    List<bzr> newSegments = new ArrayList<>();
                    for (bzr segment : segments) {
                        if ((segment.a == 225)
                                && (bzs.a(segment.c, "http://ns.adobe.com/xmp/extension/\u0000"))) {
                            newSegments.add(segment);
                        }
                    }

                    segments.removeAll(newSegments);

                    int length = xmpMeta.length;
                    if (length > 65502) {
                        bzs.a_2.logp(Level.SEVERE, "com.google.android.libraries.social.xmp.XmpUtil", "insertStandardXMPSection", "The standard XMP section cannot have a size larger than 65502 bytes.");
                    } else {
                        byte[] xmpSegment = new byte[29 + length];
                        bzs.d(xmpMeta, xmpSegment, bzs.d("http://ns.adobe.com/xap/1.0/\u0000".getBytes(), xmpSegment, 0));

                        bzr newSegment = new bzr(0);
                        newSegment.a = 225;
                        newSegment.b = length + 31;
                        newSegment.c = xmpSegment;

                        int index = 0;
                        while (true) {
                            if (index < segments.size()) {
                                if ((segments.get(index)).a == 225) {
                                    if (bzs.a(segments.get(index).c, "http://ns.adobe.com/xap/1.0/\u0000")) {
                                        segments.set(index, newSegment);
                                        break;
                                    }
                                }
                            } else {
                                index = (segments.isEmpty()) || (segments.get(0).a != 225) ? 0 : 1;
                                segments.add(index, newSegment);
                                break;
                            }

                            index++;
                        }

                        if (index >= 0) {
                            OutputStream outputStream2 = null;

                            try {
                                outputStream2 = new FileOutputStream(path);

                                outputStream2.write(255);
                                outputStream2.write(216);

                                for (bzr segment : segments) {
                                    outputStream2.write(255);
                                    outputStream2.write(segment.a);

                                    if (segment.b > 0) {
                                        outputStream2.write(segment.b >> 8);
                                        outputStream2.write(segment.b & 255);
                                    }

                                    outputStream2.write(segment.c);
                                }
                            }
                            catch (IOException e) {
                                bzs.a_2.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "writeXMPMeta", "Write to stream failed", e);
                                file.delete();
                                success = false;
                            }

                            try {
                                if (outputStream2 != null) {
                                    outputStream2.close();
                                }
                            }
                            catch (IOException e) {
                            }
                        }
                    }
                }
            }
            catch (abs e) {
                Log.e("WallpaperMetadataHelper", "Unable to write the metadata to the file: ".concat(String.valueOf(path)), e);
            }

            if (lastModified > 0L) {
                file.setLastModified(lastModified);
            }

            AssetStoreBuilder builder = new AssetStoreBuilder(0);
            builder.setContext(context);
            builder.setSource(AssetSources.from(context));
            AssetStore createdAssets = builder.build();

            try {
                int modeValue = EmojiLogger.getInstance(context).lastStatus;
                int modeIndex = modeValue - 1;
                if (modeValue == 0) {
                    throw null;
                }
                AssetType mode = modeIndex != 1
                        ? modeIndex != 2 ? AssetType.DEFAULT : AssetType.RANDOM
                        : AssetType.CUSTOMIZED;

                AssetIdRepository asset = (AssetIdRepository) createdAssets.assets;
                AssetRecord assetId = new AssetRecord(id, mode, 1, null);
                SettableFuture generator = SettableFuture.INSTANCE;

                cxt result = (cxt) asset.save(assetId, generator);
                result.s();
            }
            catch (ExecutionException | InterruptedException e) {
                Log.e("WallpaperExporter", "Store asset id with asset type failed ".concat(String.valueOf(id)));
            }

            if (forUserSettings) {
                EmojiLogger prefs = EmojiLogger.getInstance(context);
                int emojiNumber = metadata.getEmojis().size();
                int pattern = PatternConverter.toLogCode(metadata.getPattern());

                int bgColor = metadata.getBackgroundColor();
                float scale = metadata.getPatternScale();
                int eColor = metadata.getEmojiColor();
                boolean isLive = metadata.isLive();

                buildSettings(emojiNumber, pattern, bgColor, scale, eColor, isLive, prefs);
            }

            return success;
        }
        catch (IOException e) {
            Log.e(TAG, "Failed to export. Storage state = " +
                    Environment.getExternalStorageState(), e);

            return false;
        }
        finally {
            bitmap.recycle();
        }
    }

    private static void buildSettings(int emojis, int pattern, int bgColor,
                               float patternScale, int eColor,
                               boolean isLive,
                               EmojiLogger prefs) {
        MessageBuilder builder = WallpaperLogEvent.a.l();

        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent settings = (WallpaperLogEvent) builder.b;
        settings.c = 3;
        settings.b |= 1;

        if (!builder.b.B()) {
            builder.l();
        }
        settings = (WallpaperLogEvent) builder.b;
        settings.b |= 2;
        settings.d = emojis;

        if (!builder.b.B()) {
            builder.l();
        }
        settings = (WallpaperLogEvent) builder.b;
        settings.e = pattern - 1;
        settings.b |= 4;

        if (!builder.b.B()) {
            builder.l();
        }
        settings = (WallpaperLogEvent) builder.b;
        settings.b |= 8;
        settings.f = bgColor;

        int roundedScale = Math.round(patternScale * 100.0F);
        if (!builder.b.B()) {
            builder.l();
        }
        settings = (WallpaperLogEvent) builder.b;
        settings.b |= 32;
        settings.h = roundedScale;

        if (!builder.b.B()) {
            builder.l();
        }
        settings = (WallpaperLogEvent) builder.b;
        settings.b |= 256;
        settings.k = eColor;

        if (!builder.b.B()) {
            builder.l();
        }
        settings = (WallpaperLogEvent) builder.b;
        settings.b |= 16;
        settings.g = isLive;

        boolean enabled = EmojiLogger.initialized;
        if (!builder.b.B()) {
            builder.l();
        }
        settings = (WallpaperLogEvent) builder.b;
        settings.b |= 512;
        settings.l = enabled;

        prefs.logEvent((WallpaperLogEvent) builder.i());
    }

    public final synchronized boolean deleteMatching(Context context, String id) {
        boolean result = false;
        File[] files;

        files = getWallpaperDir(context).listFiles();

        for (File file : files) {
            if (!TextUtils.equals(id, "")) {
                String name = file.getName();
                if (name.contains(id)) {
                    result = file.delete();
                    if (!result) {
                        continue;
                    }

                    return result;
                }
            }
        }

        return result;
    }

    public static boolean exportThumbnail(Context context, Bitmap bitmap) {
        boolean success;

        try {
            File file = new File(context.getFilesDir(), getThumbnailFileName(context));
            OutputStream stream = new FileOutputStream(file);
            success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        }
        catch (IOException e) {
            Log.e(TAG, "Failed to export the wallpaper thumbnail", e);
            success = false;
        }
        finally {
            bitmap.recycle();
        }

        return success;
    }

    public static void exportBitmap(Context context, Bitmap bitmap) {
        try {
            File wallpaperFile = getExportFile(context);
            OutputStream stream = new FileOutputStream(wallpaperFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        }
        catch (IOException e) {
            Log.e(TAG, "Failed to export the creating wallpaper", e);
        }
        finally {
            bitmap.recycle();
        }
    }

    public static synchronized WallpaperExporter getInstance() {
        if (instance == null) {
            instance = new WallpaperExporter();
        }

        return instance;
    }
}
