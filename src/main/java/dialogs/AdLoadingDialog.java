package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A plain loading dialog (a spinner) shown while an interstitial is about to be shown.
 */
public final class AdLoadingDialog {
    public static Dialog dialog;

    public static void showLoadingDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity).setView(new ProgressBar(activity)).setCancelable(false).create();
        dialog.show();
    }

    public static void hideLoadingDialog(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
