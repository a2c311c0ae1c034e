// Stand-in for the app-compat library's TintTypedArray: a TypedArray with its reads.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final TypedArray typedArray;

    private StyledAttributes(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        // Reads the TypedArray directly, while TintTypedArray first resolves a resource id through
        // AppCompatResources.
        return typedArray.getColorStateList(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
