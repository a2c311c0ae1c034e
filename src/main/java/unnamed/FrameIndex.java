package unnamed;

/**
 * Marks an index of a video's frames.
 */
public interface FrameIndex {}
