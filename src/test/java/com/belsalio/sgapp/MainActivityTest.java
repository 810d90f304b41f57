/*
 * Checks the home screen: four labelled buttons, the banner view and the toolbar search. It also
 * drives the search listener through its three outcomes: empty text, one character, and a
 * two-character query that opens the matching questions.
 */
package com.belsalio.sgapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

public class MainActivityTest extends AppTest {

    private static SearchView searchView(MainActivity activity) {
        // Under AppCompat the options menu lives in the action bar's Toolbar.
        Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem item = toolbar.getMenu().findItem(R.id.search);
        return (SearchView) item.getActionView();
    }

    @Test
    public void homeShowsFourLabelledButtonsSearchAndBanner() {
        MainActivity activity = launch();
        // ids[i] and labels[i] belong to the same button: the label is both a visible text and
        // that button's content description.
        int[] ids = {R.id.imageButtonSj, R.id.imageButtonLb, R.id.imageButtonSc, R.id.imageButtonCj};
        String[] labels = {"随机练习", "分类练习", "我的收藏", "我的成绩"};
        for (int i = 0; i < ids.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT also matches views whose text only contains the label, so the
            // exact text of the first match is checked next.
            activity.getWindow().getDecorView().findViewsWithText(found, labels[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(labels[i], ((TextView) found.get(0)).getText().toString());
            assertEquals(labels[i], activity.findViewById(ids[i]).getContentDescription());
        }
        // The layout's banner inflates as an AdView.
        assertTrue(activity.findViewById(R.id.ad_view) instanceof AdView);
        assertTrue(searchView(activity).isShown());
    }

    @Test
    public void searchNeedsTwoCharactersThenOpensMatchingQuestions() {
        MainActivity activity = launch();
        SearchView searchView = searchView(activity);

        // SearchView itself never submits an empty query, so the listener is asked directly.
        SearchView.OnQueryTextListener listener = ReflectionHelpers.getField(searchView, "mOnQueryChangeListener");
        // Reads the private listener field of android.widget.SearchView, so this breaks if the
        // platform renames that field.
        listener.onQueryTextSubmit("");
        assertEquals("请输入查询条件！", ShadowToast.getTextOfLatestToast());
        // Passing true submits, so one character reaches the listener and is refused with a toast,
        // and nothing starts.
        searchView.setQuery("接", true);
        assertEquals("请输入更精确的查询条件！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two characters are enough: the search opens ExamVc2 with type QUERY, and 接案 matches a
        // single question.
        searchView.setQuery("接案", true);
        ExamVc2 exam = next(activity, ExamVc2.class);
        assertEquals("QUERY", exam.getIntent().getStringExtra("type"));
        assertEquals("1/1", ((TextView) exam.findViewById(R.id.textView_num)).getText().toString());
        assertEquals("接案阶段的首要任务是（ ）。", ((TextView) exam.findViewById(R.id.textView_topic)).getText().toString());
    }
}
