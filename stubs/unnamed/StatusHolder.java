// Stand-in for the value of a service call result that carries a status.
package unnamed;

public class StatusHolder {
    public Status status;
}
