package com.google.android.apps.pixel.emojiwallpaper.metadata;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonMapper;
import unnamed.WallpaperMetadataBuilder;

/** The metadata's JSON form (the backup's metadata entries) through its generated adapter. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperMetadataJsonTest {
    private final JsonMapper mapper = new JsonMapper();

    @Test
    public void writtenMetadataReadsBackEqual() {
        WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
        builder.setEmojis(Arrays.asList("\uD83D\uDC22", "\"quoted\""));
        builder.setEmojiColor(-65536);
        builder.setPattern(4);
        builder.setPatternScale(0.1f);
        builder.setCanvasWidth(1080);
        builder.setCanvasHeight(2400);
        builder.setRandomSeed(Long.MAX_VALUE);
        builder.setIsLive(true);
        WallpaperMetadata metadata = builder.build();

        assertEquals(metadata, mapper.fromJson(mapper.toJson(metadata), WallpaperMetadata.class));
    }

    @Test
    public void missingAndNullKeysKeepTheDefaults() {
        WallpaperMetadataBuilder expected = WallpaperMetadata.defaultBuilder();
        expected.setPattern(3);

        assertEquals(expected.build(), mapper.fromJson(
                "{\"pattern\":3,\"emojis\":null,\"unknown\":1}", WallpaperMetadata.class));
    }
}
