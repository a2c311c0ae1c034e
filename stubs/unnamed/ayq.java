// Stand-in: the services-library parcelable base under its short name; the same as SafeParcelableBase.
package unnamed;

public abstract class ayq extends SafeParcelableBase {
}
