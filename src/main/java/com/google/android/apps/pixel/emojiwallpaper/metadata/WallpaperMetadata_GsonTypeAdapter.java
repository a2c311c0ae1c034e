/*
 * Converts WallpaperMetadata to and from a JSON object whose keys are the @JsonKey names, getting
 * one sub-adapter per value type from the JsonMapper passed in. write emits every field in a fixed
 * order and writes an explicit null only for a null emoji list. read starts from
 * WallpaperMetadata.defaultBuilder() and overwrites only the keys it finds with non-null values.
 * Sub-adapters are looked up on first use and kept in volatile fields, so later calls on the same
 * instance reuse them.
 */
package com.google.android.apps.pixel.emojiwallpaper.metadata;

import java.io.IOException;
import java.util.List;

import unnamed.GenericType;
import unnamed.JsonInput;
import unnamed.JsonMapper;
import unnamed.JsonOutput;
import unnamed.JsonTypeAdapter;
import unnamed.WallpaperMetadataBuilder;

final class WallpaperMetadata_GsonTypeAdapter extends JsonTypeAdapter {
    /**
     * Shared by all six int fields (version, emojiColor, backgroundColor, pattern, canvasWidth,
     * canvasHeight) when writing and reading; null until the first int is handled.
     */
    private volatile JsonTypeAdapter intAdapter;
    private volatile JsonTypeAdapter stringListAdapter;
    private volatile JsonTypeAdapter floatAdapter;
    private volatile JsonTypeAdapter longAdapter;
    private volatile JsonTypeAdapter booleanAdapter;
    /**
     * Source of every sub-adapter; it is not asked again for a type once that type's cached field
     * is set.
     */
    private final JsonMapper gson;

    WallpaperMetadata_GsonTypeAdapter(JsonMapper gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object object) throws IOException {
        // The cast happens before the null check: a null object casts to null without error, while
        // an object of another type throws ClassCastException here.
        WallpaperMetadata instance = (WallpaperMetadata) object;
        if (instance == null) {
            jsonWriter.writeNull();
            return;
        }
        // Keys are written in this order: version, emojis, emojiColor, backgroundColor, pattern,
        // patternScale, canvasWidth, canvasHeight, randomSeed, isLive. read matches keys by name,
        // so this order is not needed when reading back.
        jsonWriter.beginObject();
        jsonWriter.name("version");
        // The volatile field is read once into a local, so the null check and the write use the
        // same adapter; every field below repeats this pattern.
        JsonTypeAdapter intTypeAdapter = this.intAdapter;
        if (intTypeAdapter == null) {
            intTypeAdapter = this.gson.adapterFor(Integer.class);
            this.intAdapter = intTypeAdapter;
        }
        intTypeAdapter.write(jsonWriter, instance.getVersion());
        jsonWriter.name("emojis");
        // A null list is written as JSON null, but read ignores null values and keeps the default
        // list, so a null emoji list comes back as EmojiDefaults.emojiTexts after a round trip.
        if (instance.getEmojis() == null) {
            jsonWriter.writeNull();
        } else {
            JsonTypeAdapter stringListTypeAdapter = this.stringListAdapter;
            if (stringListTypeAdapter == null) {
                // The list adapter is requested with a parameterized type so that it carries the
                // String element type, which a plain class lookup cannot express.
                stringListTypeAdapter = this.gson.adapterForType(GenericType.parameterized(List.class, String.class));
                this.stringListAdapter = stringListTypeAdapter;
            }
            stringListTypeAdapter.write(jsonWriter, instance.getEmojis());
        }
        jsonWriter.name("emojiColor");
        JsonTypeAdapter intTypeAdapter2 = this.intAdapter;
        if (intTypeAdapter2 == null) {
            intTypeAdapter2 = this.gson.adapterFor(Integer.class);
            this.intAdapter = intTypeAdapter2;
        }
        intTypeAdapter2.write(jsonWriter, instance.getEmojiColor());
        jsonWriter.name("backgroundColor");
        JsonTypeAdapter intTypeAdapter3 = this.intAdapter;
        if (intTypeAdapter3 == null) {
            intTypeAdapter3 = this.gson.adapterFor(Integer.class);
            this.intAdapter = intTypeAdapter3;
        }
        intTypeAdapter3.write(jsonWriter, instance.getBackgroundColor());
        jsonWriter.name("pattern");
        JsonTypeAdapter intTypeAdapter4 = this.intAdapter;
        if (intTypeAdapter4 == null) {
            intTypeAdapter4 = this.gson.adapterFor(Integer.class);
            this.intAdapter = intTypeAdapter4;
        }
        intTypeAdapter4.write(jsonWriter, instance.getPattern());
        jsonWriter.name("patternScale");
        JsonTypeAdapter floatTypeAdapter = this.floatAdapter;
        if (floatTypeAdapter == null) {
            floatTypeAdapter = this.gson.adapterFor(Float.class);
            this.floatAdapter = floatTypeAdapter;
        }
        floatTypeAdapter.write(jsonWriter, instance.getPatternScale());
        jsonWriter.name("canvasWidth");
        JsonTypeAdapter intTypeAdapter5 = this.intAdapter;
        if (intTypeAdapter5 == null) {
            intTypeAdapter5 = this.gson.adapterFor(Integer.class);
            this.intAdapter = intTypeAdapter5;
        }
        intTypeAdapter5.write(jsonWriter, instance.getCanvasWidth());
        jsonWriter.name("canvasHeight");
        JsonTypeAdapter intTypeAdapter6 = this.intAdapter;
        if (intTypeAdapter6 == null) {
            intTypeAdapter6 = this.gson.adapterFor(Integer.class);
            this.intAdapter = intTypeAdapter6;
        }
        intTypeAdapter6.write(jsonWriter, instance.getCanvasHeight());
        jsonWriter.name("randomSeed");
        JsonTypeAdapter longTypeAdapter = this.longAdapter;
        if (longTypeAdapter == null) {
            longTypeAdapter = this.gson.adapterFor(Long.class);
            this.longAdapter = longTypeAdapter;
        }
        longTypeAdapter.write(jsonWriter, instance.getRandomSeed());
        jsonWriter.name("isLive");
        JsonTypeAdapter booleanTypeAdapter = this.booleanAdapter;
        if (booleanTypeAdapter == null) {
            booleanTypeAdapter = this.gson.adapterFor(Boolean.class);
            this.booleanAdapter = booleanTypeAdapter;
        }
        booleanTypeAdapter.write(jsonWriter, instance.isLive());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null, otherwise a WallpaperMetadata built from the
     * object's keys, which may come in any order and as any subset; keys it does not recognise are
     * skipped.
     */
    @Override
    public final Object read(JsonInput jsonReader) throws IOException {
        // Token 9 marks a JSON null.
        if (jsonReader.peekToken() == 9) {
            jsonReader.readNull();
            return null;
        } else {
            jsonReader.beginObject();
            // Starting from the defaults means an absent key keeps its default value. For example,
            // {"pattern":3} yields pattern 3 with version 1, patternScale 0.375f, a 1x1 canvas,
            // randomSeed 10, isLive false, and the default emojis and colors.
            WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
            while (jsonReader.hasNext()) {
                String str = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so {"canvasWidth":null}
                // leaves canvasWidth at its default of 1 instead of clearing it.
                if (jsonReader.peekToken() == 9) {
                    jsonReader.readNull();
                } else {
                    // Each recognised key overwrites its builder field, so when a key repeats the
                    // last value wins: {"version":2,"version":5} gives version 5.
                    switch (str) {
                        case "canvasWidth": {
                            JsonTypeAdapter intTypeAdapter = this.intAdapter;
                            if (intTypeAdapter == null) {
                                intTypeAdapter = this.gson.adapterFor(Integer.class);
                                this.intAdapter = intTypeAdapter;
                            }
                            builder.setCanvasWidth((Integer) intTypeAdapter.read(jsonReader));
                            // continue jumps past skipValue because the sub-adapter has already
                            // consumed the value; falling through would consume the next token as
                            // well.
                            continue;
                        }
                        case "emojis": {
                            JsonTypeAdapter stringListTypeAdapter = this.stringListAdapter;
                            if (stringListTypeAdapter == null) {
                                stringListTypeAdapter = this.gson.adapterForType(GenericType.parameterized(List.class, String.class));
                                this.stringListAdapter = stringListTypeAdapter;
                            }
                            builder.setEmojis((List) stringListTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "isLive": {
                            JsonTypeAdapter booleanTypeAdapter = this.booleanAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.adapterFor(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter;
                            }
                            builder.setIsLive((Boolean) booleanTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "pattern": {
                            JsonTypeAdapter intTypeAdapter = this.intAdapter;
                            if (intTypeAdapter == null) {
                                intTypeAdapter = this.gson.adapterFor(Integer.class);
                                this.intAdapter = intTypeAdapter;
                            }
                            builder.setPattern((Integer) intTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "patternScale": {
                            JsonTypeAdapter floatTypeAdapter = this.floatAdapter;
                            if (floatTypeAdapter == null) {
                                floatTypeAdapter = this.gson.adapterFor(Float.class);
                                this.floatAdapter = floatTypeAdapter;
                            }
                            builder.setPatternScale((Float) floatTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "randomSeed": {
                            JsonTypeAdapter longTypeAdapter = this.longAdapter;
                            if (longTypeAdapter == null) {
                                longTypeAdapter = this.gson.adapterFor(Long.class);
                                this.longAdapter = longTypeAdapter;
                            }
                            builder.setRandomSeed((Long) longTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "version": {
                            JsonTypeAdapter intTypeAdapter = this.intAdapter;
                            if (intTypeAdapter == null) {
                                intTypeAdapter = this.gson.adapterFor(Integer.class);
                                this.intAdapter = intTypeAdapter;
                            }
                            builder.setVersion((Integer) intTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "emojiColor": {
                            JsonTypeAdapter intTypeAdapter = this.intAdapter;
                            if (intTypeAdapter == null) {
                                intTypeAdapter = this.gson.adapterFor(Integer.class);
                                this.intAdapter = intTypeAdapter;
                            }
                            builder.setEmojiColor((Integer) intTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "backgroundColor": {
                            JsonTypeAdapter intTypeAdapter = this.intAdapter;
                            if (intTypeAdapter == null) {
                                intTypeAdapter = this.gson.adapterFor(Integer.class);
                                this.intAdapter = intTypeAdapter;
                            }
                            builder.setBackgroundColor((Integer) intTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "canvasHeight": {
                            JsonTypeAdapter intTypeAdapter = this.intAdapter;
                            if (intTypeAdapter == null) {
                                intTypeAdapter = this.gson.adapterFor(Integer.class);
                                this.intAdapter = intTypeAdapter;
                            }
                            builder.setCanvasHeight((Integer) intTypeAdapter.read(jsonReader));
                            continue;
                        }
                        default:
                    }
                    // Only unknown keys reach this point, and their value is discarded whatever
                    // its shape.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Every one of the ten fields already holds at least its default value when build()
            // runs.
            return builder.build();
        }
    }

    @Override
    public final String toString() {
        // Names the adapter by the type it handles, for example in debug output.
        return "TypeAdapter(" + "WallpaperMetadata" + ")";
    }
}
