// Stand-in for the JSON property-name annotation (a spelling).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface dae {
    String a();
}
