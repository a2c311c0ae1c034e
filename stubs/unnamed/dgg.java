// Stand-in for the message library's builder of messages that carry extensions; behaves as the plain builder.
package unnamed;

public class dgg extends MessageBuilder {
    public dgg(MessageBase prototype) {
        super(prototype);
    }
}
