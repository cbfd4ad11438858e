/*
 * Robolectric tests for the list-detail host activity. It lists 25 items, a tap on a row shows
 * that item's detail, and a row dragged by a context click can be dropped on the detail to switch
 * it. The helpers build the activity, read a TextView's text, tap a row and drain the main looper,
 * and send a synthetic drag start and drop to a view.
 */
package com.talvidex.flameslovegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailHostActivityTest {

    private static ItemDetailHostActivity host() {
        // setup runs create, start and resume, so the list is laid out and its rows exist as
        // children before any lookup.
        return Robolectric.buildActivity(ItemDetailHostActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the list's row at the position and returns the detail's root view. */
    private static View open(ItemDetailHostActivity host, int position) {
        RecyclerView list = host.findViewById(R.id.item_list);
        list.getChildAt(position).performClick();
        // Drains pending main-looper work, so the detail shown by the click is in place before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.item_detail_container);
    }

    /** As Android drops: the drag start tells the views, then the drop carries the clip. */
    private static void drop(View target, ClipData clip) {
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP}) {
            // DragEvent offers no public way to build one, so reflection creates an event and sets
            // only the fields the views read.
            DragEvent event = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
            ReflectionHelpers.setField(event, "mAction", action);
            if (action == DragEvent.ACTION_DROP) {
                ReflectionHelpers.setField(event, "mClipData", clip);
            }
            target.dispatchDragEvent(event);
        }
    }

    @Test
    public void hostListsItemsAndTapShowsItsDetails() {
        ItemDetailHostActivity host = host();
        RecyclerView list = host.findViewById(R.id.item_list);
        assertEquals(25, list.getAdapter().getItemCount());
        // Row 0 shows id 1 and row 1 the content Item 2, so ids count from 1.
        assertEquals("1", text(list.getChildAt(0), R.id.id_text));
        assertEquals("Item 2", text(list.getChildAt(1), R.id.content));
        View detail = open(host, 1);
        assertEquals("Item 2", ((CollapsingToolbarLayout) detail.findViewById(R.id.toolbar_layout)).getTitle());
        // Item 2's detail is the heading line plus two further lines.
        assertEquals("Details about Item: 2\nMore details information here.\nMore details information here.",
                text(detail, R.id.item_detail));
    }

    @Test
    public void rowDraggedByContextClickDropsOnDetailAndUnknownIdClearsTitleOnly() {
        ItemDetailHostActivity host = host();
        RecyclerView list = host.findViewById(R.id.item_list);
        // The context click starts a drag of row 2, and Robolectric keeps the clip it passed so
        // the test can drop it later.
        assertTrue(list.getChildAt(2).performContextClick());
        ClipData dragged = ShadowWindowManagerGlobal.getLastDragClipData();
        // Row 0 is opened first, so the drop has to change the title from Item 1 to Item 3.
        View detail = open(host, 0);
        CollapsingToolbarLayout toolbar = detail.findViewById(R.id.toolbar_layout);
        drop(detail, dragged);
        assertEquals("Item 3", toolbar.getTitle());
        // Four lines: the heading plus three further lines, one more than item 2 showed.
        assertEquals(4, text(detail, R.id.item_detail).split("\n").length);
        drop(detail, ClipData.newPlainText("item", "no such item"));
        // An id matching no item clears only the title; the text keeps item 3's four lines.
        assertNull(toolbar.getTitle());
        assertEquals(4, text(detail, R.id.item_detail).split("\n").length);
    }
}
