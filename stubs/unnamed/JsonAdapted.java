// Stand-in for the generated-type-adapter annotation: marks a class whose <Name>_GsonTypeAdapter the mapper uses.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonAdapted {
}
