// Stand-in for the lifecycle library's ReportFragment: a headless fragment that moves its activity's lifecycle.
package unnamed;

import android.app.Fragment;

public class wb extends Fragment {
    public wb() {}

    private void moveTo(LifecycleState state) {
        if (getActivity() instanceof HasLifecycle) {
            ((HasLifecycle) getActivity()).getLifecycle().moveTo(state);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        moveTo(LifecycleState.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        moveTo(LifecycleState.RESUMED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        moveTo(LifecycleState.DESTROYED);
    }
}
