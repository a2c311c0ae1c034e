// Stand-in for the design library's callback of a text drawable whose text changed.
package unnamed;

public interface TextChangeCallback {
    void onTextChanged();
}
