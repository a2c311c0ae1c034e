// Stand-in for the host usage-reporting client's options (none are set).
package unnamed;

public final class bai {}
