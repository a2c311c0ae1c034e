// Stand-in for the file-backed proto data store: one message kept in one file, updates applied one at a time
// on the store's executor and written through a temporary file before the value is handed on.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;

public final class FileDataStore implements ActionDispatcher, AssetDao, SettingsStore {
    private final File file;
    private final MessageBase defaultValue;
    private final ProtoSerializer serializer;
    private final ExecutorService executor;
    private MessageBase current;

    FileDataStore(File file, MessageBase defaultValue, ProtoSerializer serializer, ExecutorService executor) {
        this.file = file;
        this.defaultValue = defaultValue;
        this.serializer = serializer;
        this.executor = executor;
    }

    public File getFile() {
        return file;
    }

    private synchronized MessageBase load() throws IOException {
        if (current == null) {
            current = file.exists() ? serializer.readFrom(defaultValue, Files.readAllBytes(file.toPath())) : defaultValue;
        }
        return current;
    }

    private synchronized MessageBase apply(cjh function, Executor executor) throws Exception {
        MessageBase before = load();
        ResultFuture next = new ResultFuture();
        executor.execute(() -> next.complete(function.a(before)));
        MessageBase after = (MessageBase) next.get();
        // A write follows whenever the function hands back a different object, even one equal to
        // the old value; the data store library compares old and new values with equals and skips
        // writing an equal one.
        if (after != before) {
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(serializer.writeTo(after));
                out.getFD().sync();
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("Cannot replace " + file);
            }
            current = after;
        }
        return after;
    }

    @Override
    public Flow read() {
        ResultFuture result = new ResultFuture();
        executor.execute(() -> {
            try {
                result.complete(load());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }

    @Override
    public Flow update(cjh function, Executor callbackExecutor) {
        ResultFuture result = new ResultFuture();
        executor.execute(() -> {
            try {
                result.complete(apply(function, callbackExecutor));
            } catch (Throwable e) {
                result.completeExceptionally(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        });
        return result;
    }

    @Override
    public Flow getFlow() {
        return read();
    }

    @Override
    public Object insertAsset(cjh function, Executor executor) {
        return update(function, executor);
    }
}
