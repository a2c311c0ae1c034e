// Stand-in for the activity library's contract that turns an activity's result into a value.
package unnamed;

import android.content.Intent;

public abstract class ResultContract {
    public abstract Object parseResult(int resultCode, Intent intent);
}
