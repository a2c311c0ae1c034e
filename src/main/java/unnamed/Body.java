/*
 * A mutable simulation body built from an EmojiPlacement. It copies the placement's text, radius
 * and text size, shifts its position sideways by spread, and starts with unit scale, an Attractor
 * given null, and an empty links list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Body {
   public final String name;
   public final Vector2D position;
   public final float radius;
   public final float textSize;
   public String text;
   public final Attractor attractor;
   public float scaleX;
   public float scaleY;
   public final List links;

   public Body(EmojiPlacement e, float spread) {
      super();
      String label = e.text;
      this.name = label;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      Vector2D origin = e.position;
      // Only x takes the spread. For example, a placement at (100, 40) with spread 25 gives a body
      // at (125, 40).
      float x = origin.x + spread;
      float y = origin.y + 0.0F;
      this.position = new Vector2D(x, y);
      this.radius = e.radius;
      this.textSize = e.textSize;
      label = e.text;
      this.text = label;
      this.attractor = new Attractor(null);
      this.links = (List)(new ArrayList());
   }
}
