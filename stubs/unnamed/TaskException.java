// Stand-in for the Play services API exception a failed task carries.
package unnamed;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}
