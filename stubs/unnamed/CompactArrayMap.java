// Stand-in for the collection library's ArrayMap.
package unnamed;

public class CompactArrayMap extends CompactMap {
}
