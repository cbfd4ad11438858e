// Stand-in for androidx.viewbinding.ViewBindings under a second name: hands on to findChildViewById.
package k2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
