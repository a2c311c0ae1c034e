// Stand-in for the message library's generated-message base: copy-on-write builders and a field-by-field byte form,
// on the message runtime's AbstractMessage (its byte form is what writeTo(CodedOutput) writes).
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MessageBase extends AbstractMessage implements Cloneable {
    private boolean mutable;

    /** isMutable: true while a builder may still write into this instance. */
    public boolean B() {
        return mutable;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    /** No field of these messages is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Encodes the whole message again on every call, whereas the library caches the computed
        // size in the message.
        return encode().length;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (byte b : encode()) {
            output.writeRawByte(b);
        }
    }

    /** dynamicMethod: 5 gives a new builder for this message type. */
    public Object b(int method, Object arg) {
        // This stub answers only 5; the library's dynamicMethod also handles other method codes,
        // which throw here.
        if (method == 5) {
            return new MessageBuilder(this);
        }
        throw new UnsupportedOperationException("method " + method);
    }

    /** newBuilder. */
    public MessageBuilder l() {
        return (MessageBuilder) b(5, null);
    }

    /** A modifiable copy of a repeated field. */
    public static RepeatedField mutableCopy(RepeatedField list) {
        RepeatedFieldList copy = new RepeatedFieldList(true);
        copy.addAll(list);
        return copy;
    }

    final MessageBase newMutableInstance() {
        try {
            java.lang.reflect.Constructor<? extends MessageBase> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            MessageBase m = c.newInstance();
            m.mutable = true;
            return m;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != MessageBase.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    out.add(f);
                }
            }
        }
        out.sort((a, b) -> a.getName().compareTo(b.getName()));
        return out;
    }

    /** Copies every field of other into this instance; collections stay shared until written (copy-on-write). */
    final void copyFrom(MessageBase other) {
        try {
            for (Field f : fields(getClass())) {
                f.set(this, f.get(other));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    final void makeImmutable() {
        mutable = false;
        try {
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                if (v instanceof MapField) ((MapField) v).b = false;
                if (v instanceof RepeatedFieldList) ((RepeatedFieldList) v).modifiable = false;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes each field as its name followed by a DataOutputStream value, in name order, whereas
     * the library writes the protocol buffer wire format of numbered tags and varints.
     */
    private byte[] encode() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                out.writeUTF(f.getName());
                if (v instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) v;
                    out.writeInt(map.size());
                    // Map keys must be strings and values integers here, and list items strings;
                    // other element types fail with a cast, while the library's fields may hold
                    // other types.
                    for (Map.Entry<?, ?> e : map.entrySet()) {
                        out.writeUTF((String) e.getKey());
                        out.writeInt((Integer) e.getValue());
                    }
                } else if (v instanceof List) {
                    List<?> list = (List<?>) v;
                    out.writeInt(list.size());
                    for (Object o : list) out.writeUTF((String) o);
                } else if (v instanceof String) out.writeUTF((String) v);
                else if (v instanceof Integer) out.writeInt((Integer) v);
                else if (v instanceof Long) out.writeLong((Long) v);
                else if (v instanceof Float) out.writeFloat((Float) v);
                else if (v instanceof Boolean) out.writeBoolean((Boolean) v);
                else throw new IOException("field type not stored: " + f);
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** parseFrom: fields named in the bytes are read into a copy of the default instance; others keep defaults. */
    @SuppressWarnings("unchecked")
    public static <T extends MessageBase> T parseFrom(T defaultInstance, byte[] data) throws IOException {
        MessageBase m = defaultInstance.newMutableInstance();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            Map<String, Field> byName = new java.util.HashMap<>();
            for (Field f : fields(m.getClass())) byName.put(f.getName(), f);
            while (in.available() > 0) {
                Field f = byName.get(in.readUTF());
                // A field name this class lacks fails the parse here, while the library keeps
                // unknown fields with the message.
                if (f == null) throw new IOException("unknown field");
                Class<?> t = f.getType();
                if (MapField.class.isAssignableFrom(t)) {
                    MapField map = new MapField();
                    for (int n = in.readInt(); n > 0; n--) map.put(in.readUTF(), in.readInt());
                    f.set(m, map);
                } else if (RepeatedField.class.isAssignableFrom(t)) {
                    RepeatedFieldList list = new RepeatedFieldList(true);
                    for (int n = in.readInt(); n > 0; n--) list.add(in.readUTF());
                    f.set(m, list);
                } else if (t == String.class) f.set(m, in.readUTF());
                else if (t == int.class) f.setInt(m, in.readInt());
                else if (t == long.class) f.setLong(m, in.readLong());
                else if (t == float.class) f.setFloat(m, in.readFloat());
                else if (t == boolean.class) f.setBoolean(m, in.readBoolean());
                else throw new IOException("field type not stored: " + f);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        m.makeImmutable();
        return (T) m;
    }
}
