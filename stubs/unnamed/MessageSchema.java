// Stand-in for the message library's schema of a message type (what computes its size).
package unnamed;

public interface MessageSchema {
}
