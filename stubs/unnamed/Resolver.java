// Stand-in for a resolver interface with two older fallbacks for implementations that lack fetch.
package unnamed;

public interface Resolver {
    Result fetch(Request request, Options options);

    Result fetchFallback(Object payload, Options options);

    Result fallback();
}
