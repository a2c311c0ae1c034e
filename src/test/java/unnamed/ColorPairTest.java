package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ColorPairTest {
  @Test
  public void pairsCompareByBothColoursInOrder() {
    ColorPair pair = new ColorPair(0xff112233, 0xff445566);
    assertEquals(pair, new ColorPair(0xff112233, 0xff445566));
    assertEquals(pair.hashCode(), new ColorPair(0xff112233, 0xff445566).hashCode());
    assertNotEquals(pair, new ColorPair(0xff445566, 0xff112233));
  }
}
