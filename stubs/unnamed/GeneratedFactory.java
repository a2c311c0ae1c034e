// Stand-in base of the generated binding factories: keeps the inputs and the merged class's kind.
package unnamed;

public abstract class GeneratedFactory implements DependencyProvider {
    /** Which of the merged constructor overloads built this factory. */
    final int group;
    final int kind;
    final DependencyProvider[] inputs;

    GeneratedFactory(int group, int kind, DependencyProvider... inputs) {
        this.group = group;
        this.kind = kind;
        this.inputs = inputs;
    }

    /** What the outside library binds here: a plain value that names the binding and keeps its inputs. */
    @Override
    public Object get() {
        return new LibraryBinding(getClass().getSimpleName(), group, kind, inputs);
    }
}
