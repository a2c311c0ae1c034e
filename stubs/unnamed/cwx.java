// Stand-in for the futures library's asynchronous callable: returns a future.
package unnamed;

public interface cwx {
    ListeningFuture a() throws Exception;
}
