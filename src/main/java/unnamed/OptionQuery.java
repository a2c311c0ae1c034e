package unnamed;

/** What an option is matched against to tell whether it is the chosen one. */
public interface OptionQuery {}
