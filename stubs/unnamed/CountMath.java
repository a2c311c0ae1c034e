// Stand-in for the math library's saturated int add: a sum that sticks at the int bounds.
package unnamed;

public final class CountMath {
    private CountMath() {}

    public static int add(int a, int b) {
        long sum = (long) a + b;
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, sum));
    }
}
