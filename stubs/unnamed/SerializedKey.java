// Stand-in for the JSON property-name annotation (value spelling).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedKey {
    String value();
}
