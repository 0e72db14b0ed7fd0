/*
 * Helpers shared by the screen tests. click always runs the main looper afterwards. row forces a
 * fixed-size layout so that the RecyclerView has bound holders to read. note writes rows straight
 * through LitePal, bypassing InsertActivity.
 */
package com.example.light;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.light.Bean.BiJi;
import com.example.light.Bean.Have;

/** What the screen tests share: running the main looper, reaching a list's rows, storing notes. */
final class Screens {

    /** Runs what is queued on the main looper; a debounced click needs it before the next one. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The row at a position, inside the swipe wrapper where there is one. */
    static View row(RecyclerView list, int position, int textId) {
        // An unmeasured list has no children; an exact 480 by 2000 pass lays out and binds enough
        // rows for the positions the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Taking the text view's parent gives the row content even when itemView is a wrapper. A
        // position outside the laid-out rows has no holder, and that ends in a
        // NullPointerException here.
        return (View) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId).getParent();
    }

    static String text(View row, int textId) {
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    static void note(String time, String tag, String content) {
        new BiJi(time, tag, content).save();
        // Saves a Have on every call, unlike InsertActivity, so two notes on one date give two
        // Have rows.
        new Have(time).save();
    }
}
