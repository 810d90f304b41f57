/*
 * Follows the list screens from the home buttons: subjects, then chapters or titles, then a
 * section's questions. It checks the extras each step passes down, the network check before a
 * title opens, and the grades screen before and after a grade row exists.
 */
package com.belsalio.sgapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belsalio.sgapp.DbHelper.DBHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class ListScreensTest extends AppTest {

    /**
     * The 分类练习 button opens the subject list; both list tests start from here.
     */
    private static ExamClassListVc subjects() {
        MainActivity main = launch();
        main.findViewById(R.id.imageButtonLb).performClick();
        return next(main, ExamClassListVc.class);
    }

    @Test
    public void chapterPracticeOpensASectionsQuestions() {
        ExamClassListVc subjects = subjects();
        ListView subjectList = subjects.findViewById(R.id.listView_class);
        assertEquals(4, subjectList.getAdapter().getCount());
        // Row 1 is the second subject, so the chapter list receives "2".
        shadowOf(subjectList).performItemClick(1);
        ExamGroupListVc chapters = next(subjects, ExamGroupListVc.class);
        assertEquals("2", chapters.getIntent().getStringExtra("extra_data"));

        ListView list = chapters.findViewById(R.id.listView_list);
        // Subject 2's chapter list has 59 rows, and row 0 is disabled, so a tap on it starts
        // nothing.
        assertEquals(59, list.getAdapter().getCount());
        assertFalse(list.getAdapter().isEnabled(0));
        // Row 1 opens section 35, whose first question the topic check below names.
        shadowOf(list).performItemClick(1);
        ExamVc2 exam = next(chapters, ExamVc2.class);
        assertEquals("LIST", exam.getIntent().getStringExtra("type"));
        assertEquals("35", exam.getIntent().getStringExtra("extra_data"));
        assertEquals("接案阶段的首要任务是（ ）。", ((TextView) exam.findViewById(R.id.textView_topic)).getText().toString());
    }

    @Test
    public void titleListOpensQuestionsOnlyOnline() {
        ExamClassListVc subjects = subjects();
        ListView subjectList = subjects.findViewById(R.id.listView_class);
        // The long-press listener is called directly, with a null view and id 1, to open the title
        // list.
        subjectList.getOnItemLongClickListener().onItemLongClick(subjectList, null, 1, 1);
        ExamListVc titles = next(subjects, ExamListVc.class);
        assertEquals(View.INVISIBLE, titles.findViewById(R.id.my_template).getVisibility());

        ListView list = titles.findViewById(R.id.list);
        shadowOf(list).performItemClick(2);
        // The tap plays the ding first; 300 ms lets its 250 ms run finish so the player ends.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        ExamVc2 exam = next(titles, ExamVc2.class);
        assertEquals("LIST", exam.getIntent().getStringExtra("type"));
        // Row 2 of the title list opens section 37.
        assertEquals("37", exam.getIntent().getStringExtra("extra_data"));

        ConnectivityManager connectivity = (ConnectivityManager) titles.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same tap only toasts and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(list).performItemClick(2);
        assertEquals("请先联网后使用！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(titles).getNextStartedActivity());
    }

    @Test
    public void gradesShowNoAnswersThenTheCounts() {
        MainActivity main = launch();
        main.findViewById(R.id.imageButtonCj).performClick();
        ExamCjActivity grades = next(main, ExamCjActivity.class);
        assertEquals("暂未作答习题", ((TextView) grades.findViewById(R.id.textView_ecs)).getText().toString());
        assertEquals("暂未作答习题", ((TextView) grades.findViewById(R.id.textView_ocs)).getText().toString());

        // A grade row is inserted directly, and a fresh grades screen reads it, since the screen
        // reads only when it is created.
        new DBHelper(main).exeSQL("INSERT INTO SAFETY_TOPIC_GRADE (ECS,OCS) VALUES (?,?)", 2, 3);
        main.findViewById(R.id.imageButtonCj).performClick();
        grades = next(main, ExamCjActivity.class);
        assertEquals("答错：2 道", ((TextView) grades.findViewById(R.id.textView_ecs)).getText().toString());
        assertEquals("答对：3 道", ((TextView) grades.findViewById(R.id.textView_ocs)).getText().toString());
    }
}
