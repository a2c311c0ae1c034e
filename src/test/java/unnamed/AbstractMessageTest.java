package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The data store's bytes come from the message runtime's AbstractMessage (toByteArray). */
public class AbstractMessageTest {
    @Test
    public void storeBytesReadBackAndStreamWriteFlushesPastItsBuffer() throws Exception {
        dge builder = WallpaperSettings.DEFAULT_INSTANCE.l();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 1000; i++) {
            id.append("asset").append(i);
        }
        ((WallpaperSettings) builder.b).visibleLauncherDeeplink_ = id.toString();
        ((WallpaperSettings) builder.b).darkPatternScale_ = 0.75f;
        WallpaperSettings settings = (WallpaperSettings) builder.i();

        byte[] bytes = ProtoSerializer.DEFAULT.writeTo(settings);
        assertEquals(settings.getSerializedSize(), bytes.length);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        settings.writeTo(stream);
        assertArrayEquals(bytes, stream.toByteArray());

        WallpaperSettings read = (WallpaperSettings) ProtoSerializer.DEFAULT.readFrom(WallpaperSettings.DEFAULT_INSTANCE, bytes);
        assertEquals(id.toString(), read.visibleLauncherDeeplink_);
        assertEquals(0.75f, read.darkPatternScale_, 0f);
    }
}
