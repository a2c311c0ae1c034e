package unnamed;

import java.util.function.Consumer;

/** What the application does at start with its optional bindings; kind picks which. */
public final class StartupConsumer implements Consumer {
    private final int kind;

    public StartupConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The design-variant manager's default emojis become the app's defaults.
                EmojiDefaults.emojiTexts = ((LogSinkImpl) o).getDefaultEmojiTexts();
                return;
            default:
                // A compliance listener joins the process's compliance entries.
                ComplianceStore.entries.add(o);
                return;
        }
    }
}
