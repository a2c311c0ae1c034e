// Stand-in for the XMP data-model node: the root holds schema nodes (name = namespace, value = prefix), a schema
// holds properties (name = prefix:Name), an array holds its items (name "[]").
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XmpNode {
    public final String name;
    public Object value;
    public XmpPropOptions options = new XmpPropOptions();
    public XmpNode parent;
    private final List<XmpNode> children = new ArrayList<>();

    public XmpNode(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public XmpPropOptions getOptions() {
        return options;
    }

    public int getChildCount() {
        return children.size();
    }

    /** Adds at a 1-based index. */
    public void addChild(int index, XmpNode child) {
        child.parent = this;
        children.add(index - 1, child);
    }

    public void addChild(XmpNode child) {
        addChild(children.size() + 1, child);
    }

    public XmpNode getChild(int index) {
        return children.get(index - 1);
    }

    public XmpNode findChildByName(String childName) {
        for (XmpNode child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }

    public Iterator iterateChildren() {
        return new ArrayList<>(children).iterator();
    }

    public void sort() {
        children.sort((a, b) -> a.name.compareTo(b.name));
        for (XmpNode child : children) {
            if (!child.options.isArray()) {
                child.sort();
            }
        }
    }
}
