// Stand-in for the emoji picker library's emoji data: a small bundled list of emojis by category
// (the library's full list and its downloadable font are not available here).
package unnamed;

public final class EmojiDataSource {
  /** Each category: its emojis, the first one also stands for the category in the header. */
  public final String[][] categories = {
    {"😀", "😃", "😄", "😁", "😆", "😅", "😂", "🙂", "😉", "😊", "😇", "🥰", "😍", "🤩", "😘", "😋", "😎", "🥳", "😴", "🤔"},
    {"🐶", "🐱", "🐭", "🐹", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯", "🦁", "🐮", "🐷", "🐸", "🐵", "🐢", "🐙", "🐳", "🦋", "🐝"},
    {"🍏", "🍎", "🍐", "🍊", "🍋", "🍌", "🍉", "🍇", "🍓", "🍒", "🍑", "🥭", "🍍", "🥥", "🥑", "🍩", "🍪", "🧁", "🍰", "🍫"},
    {"🌟", "⭐", "🌙", "☀", "☁", "🌈", "🌸", "🌼", "🌻", "🌺", "🍀", "🌵", "🌴", "🌲", "🍁", "🍄", "🔥", "💧", "❄", "🌊"},
    {"❤", "🧡", "💛", "💚", "💙", "💜", "🖤", "🤍", "💖", "✨", "🎉", "🎈", "🎁", "⚽", "🏀", "🎵", "🎨", "📚", "💡", "🚀"},
  };
}
