/*
 * Callback contract that receives a FixedList of previews through handleCommand.
 */
package unnamed;

public interface CleanPreviewListener {
    void handleCommand(FixedList previews);
}
