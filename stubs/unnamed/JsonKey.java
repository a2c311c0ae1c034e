// Stand-in for the JSON property-name annotation (name spelling).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonKey {
    String name();
}
