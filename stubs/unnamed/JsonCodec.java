// Stand-in for the JSON mapper under the name the restore code uses.
package unnamed;

public class JsonCodec extends JsonMapper {
}
