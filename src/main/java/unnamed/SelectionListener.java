package unnamed;

/** Told when an option list's selection changes. */
public interface SelectionListener {
  void onOptionSelected(EmojiOption option);
}
