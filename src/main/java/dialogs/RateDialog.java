package dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

/**
 * Asks the user to rate the app; "Rate now" opens the app's page on the store.
 */
public class RateDialog extends AlertDialog {
    public RateDialog(Context context) {
        super(context);
        setTitle(R.string.rate_title);
        setMessage(context.getString(R.string.rate_message));
        setButton(BUTTON_POSITIVE, context.getString(R.string.rate_now), (dialog, which) -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))));
        setButton(BUTTON_NEGATIVE, context.getString(R.string.later), (dialog, which) -> dismiss());
    }
}
