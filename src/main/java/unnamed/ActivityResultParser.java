/*
 * Wraps an activity's result code and returned intent together into a ResultData object.
 */
package unnamed;

import android.content.Intent;

final class ActivityResultParser extends ResultContract {
    public ActivityResultParser() {
    }

    @Override
    public final Object parseResult(final int i, final Intent intent) {
        return new ResultData(i, intent);
    }
}
