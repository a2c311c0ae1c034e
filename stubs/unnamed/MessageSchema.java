// Stand-in for the protocol-buffer schema of a message type (what computes its size).
package unnamed;

public interface MessageSchema {
}
