/*
 * Shows one placeholder item, with its content as the toolbar title and its details in a text
 * view. In onCreate the item is looked up in the placeholder item map using the item_id argument.
 * It can be replaced later by dropping text onto the root view; the dropped text serves as the map
 * key. onCreateView inflates the binding, captures the toolbar and text view, fills them and
 * attaches the drag listener, and onDestroyView clears those references again. As a result,
 * updateContent can only write details while a view exists.
 */
package com.talvidex.flameslovegame;

import android.content.ClipData;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvidex.flameslovegame.databinding.FragmentItemDetailBinding;
import com.talvidex.flameslovegame.placeholder.PlaceholderContent;

import kotlin.UninitializedPropertyAccessException;

/**
 * A fragment representing a single item detail screen.
 */
public final class ItemDetailFragment extends Fragment {

    /**
     * The fragment argument representing the item ID that this fragment represents.
     */
    public static final String ARG_ITEM_ID = "item_id";
    public static final Companion Companion = new Companion();
    /**
     * Created once in the constructor and attached to each new root view, so it survives view
     * recreation.
     */
    private final View.OnDragListener dragListener;
    /**
     * The placeholder content this fragment is presenting.
     */
    private PlaceholderContent.PlaceholderItem item;
    private FragmentItemDetailBinding _binding;

    /**
     * The UI that will be modified with the {@link ItemDetailFragment}'s placeholder content.
     */
    private CollapsingToolbarLayout toolbarLayout;
    /**
     * Public but guarded by getItemDetailTextView, which throws while it is null.
     */
    public TextView itemDetailTextView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ItemDetailFragment() {

        // An anonymous class, so it can assign the fragment's item field through
        // ItemDetailFragment.this; inside it, the name item refers to the local ClipData item.
        this.dragListener = (new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {

                // Returns true for every event, including the drag start, which keeps the view
                // registered to receive the later drop. Only the drop itself changes anything.
                if (event.getAction() == DragEvent.ACTION_DROP) {
                    // Reads only the first clip item. If its text matches no entry, item becomes
                    // null: the title is cleared and the old details stay on screen.
                    ClipData.Item item = event.getClipData().getItemAt(0);
                    CharSequence text = item.getText();
                    ItemDetailFragment.this.item = PlaceholderContent.INSTANCE.getITEM_MAP().get(text);
                    ItemDetailFragment.this.updateContent();
                }

                return true;
            }
        });

    }

    /**
     * Returns the field unchecked, so the result is null before onCreateView and after
     * onDestroyView.
     */
    private final FragmentItemDetailBinding getBinding() {
        FragmentItemDetailBinding binding = _binding;
        return binding;
    }

    private void updateContent() {
        // The title is set even when item is null, which clears it. The null check on the layout
        // covers the periods when no view exists.
        if (toolbarLayout != null) {
            PlaceholderContent.PlaceholderItem currentItem = item;
            toolbarLayout.setTitle(currentItem != null ? currentItem.getContent() : null);
        }

        PlaceholderContent.PlaceholderItem currentItem = item;
        TextView detailTextView;
        // Details are written only for a non-null item. When there is no item, the text view keeps
        // whatever the layout inflated.
        if (currentItem != null) {
            detailTextView = getItemDetailTextView();
            String details = currentItem.getDetails();
            detailTextView.setText(details);
        }

    }

    /**
     * Supplies empty creation extras in place of the defaults, so view-model factories that read
     * extras find none here.
     */
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are optional. Without item_id, the item stays null until a drop sets one.
        if (arguments != null && arguments.containsKey("item_id")) {
            item = PlaceholderContent.INSTANCE.getITEM_MAP().get(arguments.getString(ARG_ITEM_ID));
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentItemDetailBinding.inflate(inflater, container, false);
        View rootView = this.getBinding().getRoot();

        // The toolbar and text view must be captured before updateContent runs, because it writes
        // to both and the text-view getter throws while that view is unset.
        toolbarLayout = getBinding().toolbarLayout;
        setItemDetailTextView(getBinding().itemDetail);

        updateContent();
        // The listener is attached after the first fill, so a drop can only arrive once the view
        // already shows the initial item.
        rootView.setOnDragListener(this.dragListener);
        return rootView;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding and the views taken from it, so the destroyed view hierarchy is not
        // held while the fragment lives on.
        _binding = null;
        toolbarLayout = null;
        itemDetailTextView = null;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, for example after
     * onDestroyView has cleared the field.
     */
    public final TextView getItemDetailTextView() {
        TextView textView = this.itemDetailTextView;
        if (textView == null) {
            throw new UninitializedPropertyAccessException("lateinit property itemDetailTextView has not been initialized");
        }
        return textView;
    }

    public final void setItemDetailTextView(TextView itemDetailTextView) {
        this.itemDetailTextView = itemDetailTextView;
    }


    public static final class Companion {
        private Companion() {
        }
    }

}
