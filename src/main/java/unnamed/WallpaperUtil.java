package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.pixel.emojiwallpaper.R;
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

public class WallpaperUtil {
    public static WallpaperUtil instance;

    public WallpaperUtil(WallpaperState initState) {
    }

    public WallpaperUtil(byte[] data) {
    }

    public WallpaperUtil(char[] data) {
    }

    public WallpaperUtil() {
        this(new WallpaperState());
    }

    public WallpaperState getState() {
        throw null;
    }

    public void handleEvent(ExportEvent event) {
    }

    public void dispatchEvent(final ExportEvent event) {
    }

    public void reset() {
    }

    public void release() {
    }

    public static String patternName(int patternType) {
        return patternType == 1 ? "ALTERNATING" :
                patternType == 2 ? "RANDOM" :
                        patternType == 3 ? "DIAMOND" : "null";
    }

    public static WallpaperMetadata readMetadata(String path) {
        WallpaperMetadataBuilder metaBuilder = WallpaperMetadata.defaultBuilder();
        String namespace = "http://ns.google.com/emojiwallpaper/1.0/";

        try {
            XmpMeta meta = XmpUtil.readXmpMeta(path);
            if(meta == null) return metaBuilder.build();
            int version = meta.getInteger("Version");

            ImmutableListBuilder emojiBuilder = new ImmutableListBuilder();
            String arrayName = "Emojis";

            XmpParamChecks.checkSchemaNamespace(namespace);
            XmpParamChecks.checkPropertyName(arrayName);
            XmpQName q = XmpNodeUtils.expandPath(namespace, arrayName);
            XmpNode root = meta.root;
            int arraySize = 0;
            XmpNode arrayNode = XmpNodeUtils.findNode(root, q, false, null);
            if(arrayNode != null) {
                if (!arrayNode.getOptions().isArray())
                    throw new XmpException("The named property is not an array", 102);

                arraySize = arrayNode.getChildCount();
            }

            for(int i = 1; i <= arraySize; ++i) {
                String propName = arrayName + "[last()]";
                XmpParamChecks.checkSchemaNamespace(namespace);
                XmpParamChecks.checkPropertyName(arrayName);
                if(i > 0) propName = arrayName + "[" + i + "]";
                else if(i != -1) throw new XmpException("Array index must be larger than zero", 104);

                XmpPathResult result = (XmpPathResult) meta.getProperty(namespace, propName);
                emojiBuilder.add((String) result.value);
            }

            ImmutableList emojis = emojiBuilder.build();
            int emojiColor = meta.getInteger("EmojiColor");
            int bgColor = meta.getInteger("BackgroundColor");
            int pattern = meta.getInteger("Pattern");
            float scale = ((Double) meta.getValue("PatternScale", 4)).floatValue();
            int canvasWidth = meta.getInteger("CanvasWidth");
            int canvasHeight = meta.getInteger("CanvasHeight");
            long seed = (Long) meta.getValue("RandomSeed", 3);
            boolean isLive = (Boolean) meta.getValue("IsLive", 1);

            metaBuilder.setVersion(version);
            metaBuilder.setEmojis(emojis);
            metaBuilder.setEmojiColor(emojiColor);
            metaBuilder.setBackgroundColor(bgColor);
            metaBuilder.setPattern(pattern);
            metaBuilder.setPatternScale(scale);
            metaBuilder.setCanvasWidth(canvasWidth);
            metaBuilder.setCanvasHeight(canvasHeight);
            metaBuilder.setRandomSeed(seed);
            metaBuilder.setIsLive(isLive);
        } catch (XmpException | NullPointerException e) {
            Log.e("WallpaperMetadataHelper", "Unable to read the metadata from the file: " + path, e);
        }

        return metaBuilder.build();
    }

    public static File getWallpaperFile(Context context) {
        File currentDir = new File(context.getFilesDir(), context.getString(R.string.wallpaper_dir_name_internal));
        if(!currentDir.exists()) currentDir.mkdirs();
        return new File(currentDir, context.getString(R.string.creating_wallpaper_preference));
    }

    public static File getWallpaperDir(Context context) {
        File wallpaperDir = new File(context.getFilesDir(), "EmojiWallpaper");
        wallpaperDir.mkdir();
        return wallpaperDir;
    }

    public static String toFileName(String id) {
        return "emoji_wallpaper_" + id + ".jpg";
    }

    public static String fromFileName(String file) {
        return file.replace("emoji_wallpaper_", "").replace(".jpg", "");
    }

    public static String getThumbnailName(Context context) {
        return context.getString(R.string.live_wallpaper_thumb__creating);
    }

    public static String getExistingPath(Context context, String id) {
        File existingFile = new File(getWallpaperDir(context), toFileName(id));
        return existingFile.exists() ? existingFile.getPath() : null;
    }

    public static String findWallpaperName(Context context, WallpaperMetadata metadata) {
        String path = getWallpaperDir(context).getPath();
        String[] names = (new File(path)).list(new MetadataFileFilter(metadata, 1));
        return names != null && names.length > 0 ? fromFileName(names[0]) : "";
    }

    public static boolean exportWallpaper(Context context, String assetId, Bitmap wallpaper, WallpaperMetadata metadata, boolean reportLogging) {
        boolean isFileOverwritten = FeatureFlags.isEnabled();
        if(!isFileOverwritten) {
            String path = getWallpaperDir(context).getPath();
            String[] names = (new File(path)).list(new MetadataFileFilter(metadata, 0));

            if(names != null && names.length > 0) {
                Log.w("WallpaperExporter", "This wallpaper has been exported. Skip the export.");
                return false;
            }
        }

        try {
            File wallpaperFile = new File(getWallpaperDir(context), toFileName(assetId));
            long lastModified = wallpaperFile.lastModified();
            boolean isSuccessful;
            try (FileOutputStream wallpaperStream = new FileOutputStream(wallpaperFile)) {
                isSuccessful = wallpaper.compress(Bitmap.CompressFormat.JPEG, 100, wallpaperStream);
            }
            String path = wallpaperFile.getPath();

            try {
                String namespace = "http://ns.google.com/emojiwallpaper/1.0/";
                String name = "Emojis";
                XmpSchemaRegistry.registry.registerNamespace(namespace, "Emojiwallpaper");
                XmpMeta xmp = XmpUtil.readXmpMeta(path);
                if(xmp == null) xmp = new XmpMeta();

                xmp.setProperty("Version", metadata.getVersion());

                // Append every emoji as a new item of the "Emojis" array.
                for(String emoji : (List<String>) metadata.getEmojis()) {
                    XmpPropOptions arrayOptions = new XmpPropOptions();
                    arrayOptions.setArray();
                    XmpPropOptions itemOptions = new XmpPropOptions();
                    XmpParamChecks.checkSchemaNamespace(namespace);
                    XmpParamChecks.checkPropertyName(name);
                    if((arrayOptions.flags & ~0x1e00) != 0) {
                        throw new XmpException("Only array form flags allowed for arrayOptions", 103);
                    }

                    XmpPropOptions fullPath = XmpNodeUtils.verifyOptions(arrayOptions, null);
                    XmpQName q = XmpNodeUtils.expandPath(namespace, name);
                    XmpNode node = xmp.root;
                    XmpNode arrayNode = XmpNodeUtils.findNode(node, q, false, null);
                    if(arrayNode != null) {
                        if(!arrayNode.getOptions().isArray()) {
                            throw new XmpException("The named property is not an array", 102);
                        }
                    } else {
                        if(!fullPath.isArray()) {
                            throw new XmpException("Explicit arrayOptions required to create new array", 103);
                        }

                        arrayNode = XmpNodeUtils.findNode(node, q, true, fullPath);
                        if(arrayNode == null) {
                            throw new XmpException("Failure creating array node", 102);
                        }
                    }

                    XmpNode newItemNode = new XmpNode("[]", null);
                    XmpPropOptions verifiedItemOptions = XmpNodeUtils.verifyOptions(itemOptions, emoji);
                    int itemIndex = arrayNode.getChildCount() + 1;
                    if(itemIndex <= 0) {
                        throw new XmpException("Array index out of bounds", 104);
                    } else {
                        arrayNode.addChild(itemIndex, newItemNode);
                        XmpMeta.setNode(newItemNode, emoji, verifiedItemOptions);
                    }
                }

                xmp.setProperty("EmojiColor", metadata.getEmojiColor());
                xmp.setProperty("BackgroundColor", metadata.getBackgroundColor());
                xmp.setProperty("Pattern", metadata.getPattern());
                xmp.setProperty("PatternScale", metadata.getPatternScale());
                xmp.setProperty("CanvasWidth", metadata.getCanvasWidth());
                xmp.setProperty("CanvasHeight", metadata.getCanvasHeight());
                xmp.setProperty("RandomSeed", metadata.getRandomSeed());
                xmp.setProperty("IsLive", metadata.isLive());

                List<JpegSegment> segments;
                InputStream input;
                try {
                    input = new FileInputStream(path);
                } catch(IOException e) {
                    input = null;
                }

                if(input == null) {
                    segments = new ArrayList<>();
                } else {
                    segments = XmpUtil.readSegments(input, false);
                    try {
                        input.close();
                    } catch(IOException e) {
                    }
                }

                byte[] bytes;
                try {
                    XmpSerializeOptions options = new XmpSerializeOptions();
                    options.setOption(64, true);
                    options.setOption(16, true);
                    ByteArrayOutputStream out = new ByteArrayOutputStream(2048);
                    if(options.getOption(4096)) {
                        xmp.root.sort();
                    }

                    int defaultPadding = XmpRdfWriter.defaultPadding;

                    try {
                        ByteCountingStream counter = new ByteCountingStream(out);
                        new OutputStreamWriter(counter, options.getEncoding());
                        int padding = options.padding;
                        OutputStreamWriter writer = new OutputStreamWriter(counter, options.getEncoding());
                        // Number of bytes per character in the chosen encoding.
                        int unicodeSize = (options.isUtf16BigEndian() | options.isUtf16LittleEndian()) ? 2 : 1;

                        if(options.getExactPacketLength()) {
                            if(options.getOmitPacketWrapper() | options.getIncludeThumbnailPad()) {
                                throw new XmpException("Inconsistent options for exact size serialize", 103);
                            }
                            if((options.padding & (unicodeSize - 1)) != 0) {
                                throw new XmpException("Exact size must be a multiple of the Unicode element", 103);
                            }
                        } else if(options.getReadOnlyPacket()) {
                            if(options.getOmitPacketWrapper() | options.getIncludeThumbnailPad()) {
                                throw new XmpException("Inconsistent options for read-only packet", 103);
                            }
                            padding = 0;
                        } else if(!options.getOmitPacketWrapper()) {
                            if(padding == 0) {
                                padding = unicodeSize * 2048;
                            }
                            if(options.getIncludeThumbnailPad()
                                    && !xmp.hasProperty("http://ns.adobe.com/xap/1.0/", "Thumbnails")) {
                                padding = unicodeSize * 10000 + padding;
                            }
                        } else {
                            if(options.getIncludeThumbnailPad()) {
                                throw new XmpException("Inconsistent options for non-packet serialize", 103);
                            }
                            padding = 0;
                        }

                        if(!options.getOmitPacketWrapper()) {
                            XmpRdfWriter.writeIndent(0, writer, options);
                            writer.write("<?xpacket begin=\"\ufeff\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>");
                            XmpRdfWriter.writeNewline(writer, options);
                        }

                        XmpRdfWriter.writeIndent(0, writer, options);
                        writer.write("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\" x:xmptk=\"");
                        XmpSchemaRegistry.versionInfo();
                        writer.write("Adobe XMP Core 5.1.0-jc003");
                        writer.write("\">");
                        XmpRdfWriter.writeNewline(writer, options);
                        XmpRdfWriter.writeIndent(1, writer, options);
                        writer.write("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">");
                        XmpRdfWriter.writeNewline(writer, options);

                        if(options.getOption(64)) {
                            XmpRdfWriter.writeIndent(2, writer, options);
                            XmpRdfWriter.write("<rdf:Description rdf:about=", writer);
                            XmpRdfWriter.writeAbout(xmp, counter, writer, options, unicodeSize, padding);
                            Set<String> usedPrefixes = new HashSet<>();
                            usedPrefixes.add("xml");
                            usedPrefixes.add("rdf");
                            XmpNode root = xmp.root;
                            Iterator schemas = root.iterateChildren();
                            while(schemas.hasNext()) {
                                XmpRdfWriter.declareNamespaces((XmpNode) schemas.next(), usedPrefixes, xmp, counter,
                                        writer, options, unicodeSize, padding);
                            }

                            Iterator attributeSchemas = root.iterateChildren();
                            boolean allAttributes = true;
                            while(attributeSchemas.hasNext()) {
                                allAttributes &= XmpRdfWriter.writeAttributes((XmpNode) attributeSchemas.next(), 3,
                                        xmp, counter, writer, options, unicodeSize, padding);
                            }

                            if(!allAttributes) {
                                XmpRdfWriter.writeChar(62, writer);
                                XmpRdfWriter.writeNewline(writer, options);
                                Iterator elementSchemas = root.iterateChildren();
                                while(elementSchemas.hasNext()) {
                                    XmpRdfWriter.writeElements((XmpNode) elementSchemas.next(), 3, xmp, counter,
                                            writer, options, unicodeSize, padding);
                                }
                                XmpRdfWriter.writeIndent(2, writer, options);
                                XmpRdfWriter.write("</rdf:Description>", writer);
                                XmpRdfWriter.writeNewline(writer, options);
                            } else {
                                XmpRdfWriter.write("/>", writer);
                                XmpRdfWriter.writeNewline(writer, options);
                            }
                        } else {
                            XmpNode root = xmp.root;
                            if(root.getChildCount() > 0) {
                                Iterator schemas = root.iterateChildren();
                                while(schemas.hasNext()) {
                                    XmpNode schema = (XmpNode) schemas.next();
                                    XmpRdfWriter.writeIndent(2, writer, options);
                                    XmpRdfWriter.write("<rdf:Description rdf:about=", writer);
                                    XmpRdfWriter.writeAbout(xmp, counter, writer, options, unicodeSize, padding);
                                    Set<String> usedPrefixes = new HashSet<>();
                                    usedPrefixes.add("xml");
                                    usedPrefixes.add("rdf");
                                    XmpRdfWriter.declareNamespaces(schema, usedPrefixes, xmp, counter, writer, options,
                                            unicodeSize, padding);
                                    XmpRdfWriter.writeChar(62, writer);
                                    XmpRdfWriter.writeNewline(writer, options);
                                    Iterator properties = schema.iterateChildren();
                                    while(properties.hasNext()) {
                                        XmpRdfWriter.writeProperty((XmpNode) properties.next(), false, 3, xmp, counter,
                                                writer, options, unicodeSize, padding);
                                    }
                                    XmpRdfWriter.writeIndent(2, writer, options);
                                    XmpRdfWriter.write("</rdf:Description>", writer);
                                    XmpRdfWriter.writeNewline(writer, options);
                                }
                            } else {
                                XmpRdfWriter.writeIndent(2, writer, options);
                                XmpRdfWriter.write("<rdf:Description rdf:about=", writer);
                                XmpRdfWriter.writeAbout(xmp, counter, writer, options, unicodeSize, padding);
                                XmpRdfWriter.write("/>", writer);
                                XmpRdfWriter.writeNewline(writer, options);
                            }
                        }

                        XmpRdfWriter.writeIndent(1, writer, options);
                        writer.write("</rdf:RDF>");
                        XmpRdfWriter.writeNewline(writer, options);
                        XmpRdfWriter.writeIndent(0, writer, options);
                        writer.write("</x:xmpmeta>");
                        XmpRdfWriter.writeNewline(writer, options);

                        String tail = "";
                        if(!options.getOmitPacketWrapper()) {
                            tail = "<?xpacket end=\"" + (options.getReadOnlyPacket() ? 'r' : 'w') + "\"?>";
                        }

                        writer.flush();
                        int tailLength = tail.length();
                        if(options.getExactPacketLength()) {
                            int used = counter.count + tailLength * unicodeSize;
                            if(used > padding) {
                                throw new XmpException("Can't fit into specified packet size", 107);
                            }
                            padding -= used;
                        }

                        // Fill the remaining packet space with lines of padding.
                        int padChars = padding / unicodeSize;
                        int newlineLength = options.newline.length();
                        if(padChars >= newlineLength) {
                            int remaining = padChars - newlineLength;
                            while(remaining >= newlineLength + 100) {
                                XmpRdfWriter.writePadding(100, writer);
                                XmpRdfWriter.writeNewline(writer, options);
                                remaining -= newlineLength + 100;
                            }
                            XmpRdfWriter.writePadding(remaining, writer);
                            XmpRdfWriter.writeNewline(writer, options);
                        } else {
                            XmpRdfWriter.writePadding(padChars, writer);
                        }

                        writer.write(tail);
                        writer.flush();
                        counter.close();
                    } catch(IOException e) {
                        throw new XmpException("Error writing to the OutputStream", 0);
                    }

                    bytes = out.toByteArray();
                } catch(XmpException e) {
                    XmpUtil.logger.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "serializeMeta", "Serialize XMP failed", e);
                    bytes = null;
                }

                if(bytes != null) {
                    List<JpegSegment> extensionSegments = new ArrayList<>();
                    for(JpegSegment segment : segments) {
                        if(segment.marker == 225 && XmpUtil.hasNamespace(segment.data, "http://ns.adobe.com/xmp/extension/\u0000")) {
                            extensionSegments.add(segment);
                        }
                    }

                    segments.removeAll(extensionSegments);
                    int length = bytes.length;
                    if(length > 65502) {
                        XmpUtil.logger.logp(Level.SEVERE, "com.google.android.libraries.social.xmp.XmpUtil", "insertStandardXMPSection", "The standard XMP section cannot have a size larger than 65502 bytes.");
                    } else {
                        byte[] section = new byte[length + 29];
                        String headerString = "http://ns.adobe.com/xap/1.0/\u0000";
                        byte[] headerBytes = headerString.getBytes();
                        int position = 0;
                        position = XmpUtil.copyBytes(headerBytes, section, position);
                        XmpUtil.copyBytes(bytes, section, position);
                        JpegSegment newSegment = new JpegSegment();
                        newSegment.marker = 225;
                        newSegment.length = 31 + length;
                        newSegment.data = section;

                        // Replace the existing standard XMP segment, or insert a new one.
                        int index;
                        label400: {
                            for(index = 0; index < segments.size(); ++index) {
                                if(segments.get(index).marker == 225 && XmpUtil.hasNamespace(segments.get(index).data, "http://ns.adobe.com/xap/1.0/\u0000")) {
                                    segments.set(index, newSegment);
                                    break label400;
                                }
                            }

                            index = !segments.isEmpty() && segments.get(0).marker == 225 ? 1 : 0;
                            segments.add(index, newSegment);
                        }

                        if(index >= 0) {
                            OutputStream output;
                            try {
                                output = new FileOutputStream(path);
                            } catch(IOException e) {
                                XmpUtil.logger.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "writeXMPMeta", "Write to stream failed", e);
                                output = null;
                            }

                            if(output != null) {
                                try {
                                    // JPEG start-of-image marker.
                                    output.write(255);
                                    output.write(216);

                                    for(JpegSegment appxSegment : segments) {
                                        output.write(255);
                                        output.write(appxSegment.marker);
                                        int segmentLength = appxSegment.length;
                                        if(segmentLength > 0) {
                                            output.write(segmentLength >> 8);
                                            output.write(segmentLength & 255);
                                        }

                                        output.write(appxSegment.data);
                                    }
                                } catch(IOException e) {
                                    XmpUtil.logger.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "writeXMPMeta", "Write to stream failed", e);
                                    isSuccessful = false;
                                }

                                try {
                                    output.close();
                                } catch(IOException e) {
                                }
                            }
                        }
                    }
                }
            } catch(XmpException e) {
                Log.e("WallpaperMetadataHelper", "Unable to write the metadata to the file: " + path, e);
            }

            if(lastModified > 0L) {
                wallpaperFile.setLastModified(lastModified);
            }

            ComponentBuilder componentBuilder = new ComponentBuilder();
            componentBuilder.setContext(context);
            componentBuilder.setOptionsStore(OptionsStoreHolder.getInstance(context));
            EmojiRepository emojiRepository = componentBuilder.build();

            try {
                int status = EmojiLogger.getInstance(context).lastStatus;
                int wallpaperMode = status - 1;
                // Zero is not a valid status.
                if(status == 0) {
                    throw null;
                }

                WallpaperMode mode = wallpaperMode != 1 ?
                        wallpaperMode != 2 ? WallpaperMode.DEFAULT : WallpaperMode.RANDOM : WallpaperMode.CUSTOMIZED;
                Object assetStore = emojiRepository.coreMessaging;
                AssetEntry entry = new AssetEntry(assetId, mode, 1, null);
                ((PendingResult) ((AssetDao) assetStore).insertAsset(entry, EmptyCallContext.INSTANCE)).get();
            } catch(InterruptedException | ExecutionException e) {
                Log.e("WallpaperExporter", "Store asset id with asset type failed " + assetId);
            }

            if(reportLogging) {
                EmojiLogger emojiLogger = EmojiLogger.getInstance(context);
                int emojiCount = metadata.getEmojis().size();
                int patternType = PatternConverter.toLogCode(metadata.getPattern());
                int backgroundColor = metadata.getBackgroundColor();
                float patternScale = metadata.getPatternScale();
                int emojiColor = metadata.getEmojiColor();
                boolean isLive = metadata.isLive();
                MessageBuilder builder = WallpaperLogEvent.a.l();
                if(!builder.b.B()) {
                    builder.l();
                }

                WallpaperLogEvent wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.c = 3;
                wallpaperLogEvent.b |= 1;
                if(!builder.b.B()) {
                    builder.l();
                }

                wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.b |= 2;
                wallpaperLogEvent.d = emojiCount;
                if(!builder.b.B()) {
                    builder.l();
                }

                wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.e = patternType - 1;
                wallpaperLogEvent.b |= 4;
                if(!builder.b.B()) {
                    builder.l();
                }

                wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.b |= 8;
                wallpaperLogEvent.f = backgroundColor;
                int roundedScale = Math.round(patternScale * 100.0F);
                if(!builder.b.B()) {
                    builder.l();
                }

                wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.b |= 32;
                wallpaperLogEvent.h = roundedScale;
                if(!builder.b.B()) {
                    builder.l();
                }

                wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.b |= 256;
                wallpaperLogEvent.k = emojiColor;
                if(!builder.b.B()) {
                    builder.l();
                }

                wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.b |= 16;
                wallpaperLogEvent.g = isLive;
                boolean initialized = EmojiLogger.initialized;
                if(!builder.b.B()) {
                    builder.l();
                }

                wallpaperLogEvent = (WallpaperLogEvent) builder.b;
                wallpaperLogEvent.b |= 512;
                wallpaperLogEvent.l = initialized;
                emojiLogger.logEvent((WallpaperLogEvent) builder.i());
            }

            return isSuccessful;
        } catch(IOException e) {
            Log.e("WallpaperExporter", "Failed to export. Storage state = " + Environment.getExternalStorageState(), e);
            return false;
        } finally {
            wallpaper.recycle();
        }
    }

    public static boolean saveThumbnail(Context context, Bitmap bitmap) {
        boolean isSuccessful;
        try {
            File file = new File(context.getFilesDir(), getThumbnailName(context));
            try (FileOutputStream thumbnailStream = new FileOutputStream(file)) {
                isSuccessful = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, thumbnailStream);
            }
        } catch(IOException e) {
            Log.e("WallpaperExporter", "Failed to export the wallpaper thumbnail", e);
            isSuccessful = false;
        } finally {
            bitmap.recycle();
        }

        return isSuccessful;
    }

    public static void saveCreatingWallpaper(Context context, Bitmap bitmap) {
        try {
            File file = getWallpaperFile(context);
            try (FileOutputStream creatingStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, creatingStream);
            }
        } catch(IOException e) {
            Log.e("WallpaperExporter", "Failed to export the creating wallpaper", e);
        } finally {
            bitmap.recycle();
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

    public static synchronized WallpaperUtil getInstance() {
        if (instance == null) {
            instance = new WallpaperUtil();
        }

        return instance;
    }

    /** Deletes the first saved file whose name contains the id. */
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

    private static LoggerWrapper logger;

    public static synchronized LoggerWrapper getLogger() {
        return logger != null ? logger :
                (logger = new LoggerWrapper(Float.valueOf(0f)));
    }
}
