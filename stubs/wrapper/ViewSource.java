// Stand-in for the Play services IObjectWrapper a view arrives in: ObjectWrapper.unwrap reads its one field.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ViewSource extends IObjectWrapper.Stub {
    private final Object wrapped;

    public ViewSource(Object wrapped) {
        this.wrapped = wrapped;
    }
}
