/*
 * Checks that decoding a metadata JSON string through the mapper applies a key that has a value,
 * while a null key or an unknown key leaves the defaults alone.
 */
package com.google.android.apps.pixel.emojiwallpaper.metadata;

import static org.junit.Assert.assertEquals;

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
    public void missingAndNullKeysKeepTheDefaults() {
        WallpaperMetadataBuilder expected = WallpaperMetadata.defaultBuilder();
        expected.setPattern(3);

        // Only pattern 3 is applied here. The null emojis and the unknown key must not touch the
        // builder, so the result should equal the default metadata with just its pattern changed
        // to 3.
        assertEquals(expected.build(), mapper.fromJson(
                "{\"pattern\":3,\"emojis\":null,\"unknown\":1}", WallpaperMetadata.class));
    }
}
