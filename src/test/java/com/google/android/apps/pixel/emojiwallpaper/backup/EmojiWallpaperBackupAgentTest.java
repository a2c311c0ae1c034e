/*
 * Checks the backup agent from start to finish. Designs are exported into the wallpaper folder
 * with known modification times, and the store is written through a freshly built component. The
 * entities that onBackup writes are captured from a shadowed output and fed back through onRestore
 * after the folder and store file have been wiped. Each newProcess call builds the store again, so
 * it rereads its file, and that is how restored store contents are observed. The second test
 * drives the metadata helper alone through a BackupHelperDispatcher and checks its restored and
 * failed counts.
 */
package com.google.android.apps.pixel.emojiwallpaper.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.backup.BackupDataOutput;
import android.app.backup.BackupHelperDispatcher;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;
import unnamed.ComponentBuilder;
import unnamed.EmojiRepository;
import unnamed.MetadataHelper;
import unnamed.OptionsStoreHolder;
import unnamed.WallpaperMetadataBuilder;
import unnamed.WallpaperUtil;

/** Backs the app up and restores it as the backup manager does, through the agent's two helpers. */
@RunWith(RobolectricTestRunner.class)
public class EmojiWallpaperBackupAgentTest {
  /**
   * Relative path of the store file under device-protected storage. The store entity's backup key
   * is this path behind the "emoji_data_store:" prefix, as the first test asserts.
   */
  private static final String STORE = "emoji_data_module/shared/EmojiData.pb";
  private Context context;
  private EmojiWallpaperBackupAgent agent;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    // A store is built before the agent exists, and the tests build it again whenever they need a
    // fresh read of the store file.
    newProcess();
    agent = BackupAgentController.of(new EmojiWallpaperBackupAgent()).create().get();
  }

  /** The store as a new process finds it: built afresh in this test's files folder, its file not yet read. */
  private EmojiRepository newProcess() {
    ComponentBuilder builder = new ComponentBuilder();
    builder.setContext(context);
    builder.setOptionsStore(OptionsStoreHolder.createInstance(context, true));
    return builder.build();
  }

  private File storeFile() {
    // The store lives under device-protected storage rather than the ordinary files folder, so its
    // path is built from that context.
    return new File(context.createDeviceProtectedStorageContext().getFilesDir(), STORE);
  }

  private WallpaperMetadata save(String id, int pattern, long modified) {
    // Exports a blank 60 x 120 bitmap with the given pattern. It then stamps the exported file's
    // modification time so the backup's last_modified value can be checked against a known number.
    WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
    builder.setPattern(pattern);
    builder.setCanvasWidth(60);
    builder.setCanvasHeight(120);
    WallpaperMetadata metadata = builder.build();
    WallpaperUtil.exportWallpaper(
        context, id, Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888), metadata, false);
    new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName(id)).setLastModified(modified);
    return metadata;
  }

  private ParcelFileDescriptor state() throws Exception {
    // Each call opens a new, empty temp file as the state descriptor, so every backup and restore
    // starts from no recorded state.
    return ParcelFileDescriptor.open(File.createTempFile("state", null, context.getCacheDir()),
        ParcelFileDescriptor.MODE_READ_WRITE);
  }

  private List<BackupDataEntity> backup() throws Exception {
    BackupDataOutput out = BackupDataOutputFactory.newInstance();
    // The old state is passed as null and a fresh temp file takes the new state. The written
    // entities are read back through the Robolectric shadow of the output.
    agent.onBackup(null, out, state());
    return ((ShadowBackupDataOutput) Shadow.extract(out)).getEntities();
  }

  private void restore(List<BackupDataEntity> entities) throws Exception {
    // Rebuilds the input from the captured entities in their original order, and restores with app
    // version code 1.
    BackupDataInputBuilder input = BackupDataInputBuilder.newBuilder();
    for (BackupDataEntity entity : entities) {
      input.addEntity(entity);
    }
    agent.onRestore(input.build(), 1, state());
  }

  private void clean() {
    // Empties the wallpaper folder, failing if any delete fails, and removes the store file, so a
    // restore has to recreate both.
    for (File file : WallpaperUtil.getWallpaperDir(context).listFiles()) {
      assertTrue(file.delete());
    }
    storeFile().delete();
  }

  @Test
  public void backupWritesTheStoreAndTheDesignsAndRestoreBringsThemBack() throws Exception {
    WallpaperMetadata first = save("first", 2, 1_600_000_000_000L);
    WallpaperMetadata second = save("second", 3, 1_700_000_000_000L);
    // Waiting on get() means the home id is written to the store file before that file's bytes are
    // read.
    newProcess().setHomeAssetId("home-id").get();
    byte[] store = Files.readAllBytes(storeFile().toPath());

    List<BackupDataEntity> entities = backup();
    // Exactly two entities come out. The first is the store file, byte for byte, under its keyed
    // path. The second is one JSON object keyed by design id that holds each design's
    // last_modified.
    assertEquals(2, entities.size());
    assertEquals("emoji_data_store:" + STORE, entities.get(0).key());
    assertArrayEquals(store, entities.get(0).data());
    JSONObject designs = new JSONObject(new String(entities.get(1).data(), StandardCharsets.UTF_8));
    assertEquals(2, designs.length());
    assertEquals(1_700_000_000_000L, designs.getJSONObject("second").getLong("last_modified"));

    clean();
    // The backup manager restores in a new process, whose store reads the restored file.
    newProcess();
    // The restore runs after the folder and store are empty, so everything checked below must come
    // from the entities.
    restore(entities);
    // A further fresh store reads the restored file, so the home id proves the store bytes came
    // back.
    assertEquals("home-id", newProcess().getHomeAssetId().get());
    File restored = new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName("second"));
    // The restored file carries the backed-up timestamp, not the time of the restore.
    assertEquals(1_700_000_000_000L, restored.lastModified());
    assertEquals(second, WallpaperUtil.readMetadata(restored.getPath()));
    // The first design is located through getExistingPath instead of a built file name.
    assertEquals(first, WallpaperUtil.readMetadata(WallpaperUtil.getExistingPath(context, "first")));
  }

  @Test
  public void aCorruptEntryIsCountedAsFailedAndTheOthersAreRestored() throws Exception {
    save("good", 2, 1_600_000_000_000L);
    List<BackupDataEntity> entities = backup();
    // The designs entity is the last one. Two entries are added to it: one whose metadata string
    // is truncated JSON, and one with no metadata at all.
    JSONObject designs = new JSONObject(new String(entities.get(entities.size() - 1).data(), StandardCharsets.UTF_8));
    designs.put("bad", new JSONObject().put("metadata", "{\"pattern\": [").put("last_modified", 1L));
    designs.put("partial", new JSONObject().put("last_modified", 1L));
    clean();

    // Only the metadata helper is registered, under the same name as the key prefix, so the
    // dispatcher routes the single entity to it.
    MetadataHelper helper = new MetadataHelper(agent);
    BackupHelperDispatcher dispatcher = new BackupHelperDispatcher();
    dispatcher.addHelper("emoji_wallpaper_metadata", helper);
    dispatcher.performRestore(BackupDataInputBuilder.newBuilder()
        .addEntity(BackupDataEntity.create("emoji_wallpaper_metadata:wallpaper_metadata", designs.toString()))
        .build(), 1, state());
    // The good design restores and both added entries count as failed, so one bad entry does not
    // stop the others.
    assertEquals(1, helper.restoredCount);
    assertEquals(2, helper.failedCount);
    assertTrue(new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName("good")).exists());
  }
}
