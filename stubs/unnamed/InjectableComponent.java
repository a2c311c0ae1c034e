// Stand-in for the dependency-injection runtime's marker of a generated component.
package unnamed;

public interface InjectableComponent {}
