// Stand-in: the futures library's listenable future under another name; the same as cyh.
package unnamed;

public interface Flow extends cyh {
}
