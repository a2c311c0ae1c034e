// Stand-in for the emoji picker library's click listener: told of the emoji a person picks.
package unnamed;

public interface EmojiClickListener {
  void onEmojiClicked(String emoji);
}
