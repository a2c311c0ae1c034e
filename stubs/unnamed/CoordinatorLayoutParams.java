// Stand-in for the coordinator layout library's LayoutParams: a child's layout params with its
// behaviour, made from the class named by the app:layout_behavior attribute.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayoutParams extends FrameLayout.LayoutParams {
  public LayoutBehavior behavior;

  public CoordinatorLayoutParams(int width, int height) {
    super(width, height);
  }

  public CoordinatorLayoutParams(android.view.ViewGroup.LayoutParams source) {
    super(source);
  }

  public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
    String name = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_behavior");
    if (name != null && !name.isEmpty()) {
      if (name.startsWith(".")) {
        name = context.getPackageName() + name;
      }
      try {
        behavior = (LayoutBehavior) Class.forName(name, true, context.getClassLoader())
            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Cannot make the layout behaviour " + name, e);
      }
    }
  }
}
