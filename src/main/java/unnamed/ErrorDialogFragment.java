/*
 * Shows the dialog held in the public dialog field and forwards cancels to cancelListener when one
 * is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public final class ErrorDialogFragment
        extends DialogFragment {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    private Dialog fallbackDialog;

    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    /**
     * When no dialog is set, it turns off showsDialog and builds one blank AlertDialog from the
     * activity. It caches that dialog so later calls reuse it. The activity must be non-null by
     * then.
     */
    public final Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog == null) {
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                Activity activity = this.getActivity();
                ObjectHelpers.checkNotNull(activity);
                this.fallbackDialog = new AlertDialog.Builder(activity).create();
            }
            return this.fallbackDialog;
        }
        return this.dialog;
    }
}
