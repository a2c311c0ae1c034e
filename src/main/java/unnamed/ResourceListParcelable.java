/*
 * Parcelable record of string lists, a typed array, a count, a label and typed lists. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ResourceListParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(3);
    /**
     * names, ids, items and typedEntries start null, and tags and typedItems start empty; Parcel
     * writes a null list or array as -1 and reads it back as null.
     */
    ArrayList names = null;
    ArrayList ids = null;
    ItemRecord[] items = null;
    int count = 0;
    String label = null;
    ArrayList tags = new ArrayList();
    ArrayList typedItems = new ArrayList();
    ArrayList typedEntries = null;

    public ResourceListParcelable() {
    }

    public ResourceListParcelable(Parcel parcel) {
        // This order must mirror writeToParcel field for field; swapping any two reads shifts and
        // misreads every field after them.
        this.names = parcel.createStringArrayList();
        this.ids = parcel.createStringArrayList();
        this.items = (ItemRecord[]) parcel.createTypedArray(ItemRecord.CREATOR);
        this.count = parcel.readInt();
        this.label = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.typedItems = parcel.createTypedArrayList(TypedItem.CREATOR);
        this.typedEntries = parcel.createTypedArrayList(TypedEntry.CREATOR);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.ids);
        // The write flags i are passed on to each ItemRecord.
        parcel.writeTypedArray(this.items, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.label);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.typedItems);
        parcel.writeTypedList(this.typedEntries);
    }
}
