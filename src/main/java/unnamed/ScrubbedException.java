/*
 * Checked exception without fields or messages; StacklessException extends it.
 */
package unnamed;

public class ScrubbedException extends Exception {}
