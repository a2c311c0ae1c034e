// Stand-in for the resolver request that carries its payload.
package unnamed;

public class RequestImpl implements Request {
    public Object payload;
}
