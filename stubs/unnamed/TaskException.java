// Stand-in for the services-library API exception a failed task carries.
package unnamed;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}
