// Short name left by the obfuscating build for an alert dialog builder (its parameter fields
// a.d title, a.f message, a.i/a.j negative button; c() positive button; b() show): hands on to
// androidx.appcompat.app.AlertDialog.Builder.
package J2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class b_2 {
    public static final class Params {
        public CharSequence d;
        public CharSequence f;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }

    public final Params a = new Params();
    private final Context context;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialog b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(a.d)
                .setMessage(a.f);
        if (positiveText != null) builder.setPositiveButton(positiveText, positiveListener);
        if (a.i != null) builder.setNegativeButton(a.i, a.j);
        return builder.show();
    }
}
