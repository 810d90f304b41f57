/*
 * Drives the question screen as a user would, either from the home buttons or by building ExamVc2
 * straight from a LIST intent. The tests check the random list, answering once, bookmarking across
 * screens, paging limits and two-option questions. Grades and bookmarks are read back through a
 * second DBHelper on the same database.
 */
package com.belsalio.sgapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.belsalio.sgapp.DbHelper.DBHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class ExamVcTest extends AppTest {

    /**
     * Same order as the letters, so a letter minus 'A' indexes it: "C" gives 2, button_c.
     */
    private static final int[] OPTIONS = {R.id.button_a, R.id.button_b, R.id.button_c, R.id.button_d};

    private static String text(ExamVc exam, int id) {
        return ((TextView) exam.findViewById(id)).getText().toString();
    }

    /**
     * Opens one section's questions directly, skipping the subject and chapter lists.
     */
    private static ExamVc section(String typ) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamVc2.class);
        intent.putExtra("type", "LIST");
        intent.putExtra("extra_data", typ);
        return Robolectric.buildActivity(ExamVc2.class, intent).setup().get();
    }

    @Test
    public void randomPracticeShowsAQuestionAndARightAnswerCounts() {
        MainActivity main = launch();
        main.findViewById(R.id.imageButtonSj).performClick();
        // The ding starts on the click itself, before any looper time passes.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Once the ding has played, its player is released.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        ExamVc exam = next(main, ExamVc.class);
        // The random list holds 10 questions, as getRandExamList returns 10 ids.
        assertEquals("1/10", text(exam, R.id.textView_num));

        DBHelper db = new DBHelper(exam);
        // The shown topic finds the row, and ANSWER gives the letter of the right option to tap.
        Cursor cursor = db.query("SELECT ANSWER FROM SAFETY_TOPIC WHERE TOPIC=?", text(exam, R.id.textView_topic));
        cursor.moveToFirst();
        exam.findViewById(OPTIONS[cursor.getString(0).charAt(0) - 'A']).performClick();
        cursor.close();
        assertTrue(text(exam, R.id.textView_result).startsWith("回答正确！\n解析："));
        // This first answer created the grade row, so right reads 1 and wrong reads 0.
        assertEquals("答对：1 道", db.getExamGRADE(1));
        assertEquals("答错：0 道", db.getExamGRADE(0));
    }

    @Test
    public void bookmarkOnAQuestionListsItOnTheBookmarkScreen() {
        MainActivity main = launch();
        main.findViewById(R.id.imageButtonSj).performClick();
        ExamVc exam = next(main, ExamVc.class);
        exam.findViewById(R.id.button_sc).performClick();
        assertEquals("已收藏", text(exam, R.id.button_sc));

        // The home activity is still alive, so its button can start the bookmark list without
        // launching again.
        main.findViewById(R.id.imageButtonSc).performClick();
        ExamVc bookmarks = next(main, ExamVc.class);
        // Only the question bookmarked above is in the list.
        assertEquals("1/1", text(bookmarks, R.id.textView_num));
        assertEquals(text(exam, R.id.textView_topic), text(bookmarks, R.id.textView_topic));
        assertEquals("已收藏", text(bookmarks, R.id.button_sc));

        // Removing the bookmark here empties the list, so the next bookmark screen shows the empty
        // state and hides the question layout.
        bookmarks.findViewById(R.id.button_sc).performClick();
        main.findViewById(R.id.imageButtonSc).performClick();
        ExamVc none = next(main, ExamVc.class);
        assertEquals("暂无题目", text(none, R.id.textView_topic));
        assertEquals(View.GONE, none.findViewById(R.id.layout_exam).getVisibility());
    }

    @Test
    public void aWrongAnswerNamesTheRightLetterAndCountsOnce() {
        // Section 35 opens on the question whose right letter is C.
        ExamVc exam = section("35");
        exam.findViewById(R.id.button_a).performClick();
        assertEquals("回答错误！正确答案：C\n解析：接案阶段要初步了解服务对象的问题并建立专业关系。", text(exam, R.id.textView_result));
        // The second tap on the right letter is ignored: the text stays wrong and the wrong count
        // stays 1.
        exam.findViewById(R.id.button_c).performClick();
        assertTrue(text(exam, R.id.textView_result).startsWith("回答错误！"));
        DBHelper db = new DBHelper(exam);
        assertEquals("答错：1 道", db.getExamGRADE(0));
        assertEquals("答对：0 道", db.getExamGRADE(1));
    }

    @Test
    public void prevAndNextStopAtEitherEnd() {
        // Section "1" holds three questions.
        ExamVc exam = section("1");
        assertEquals("1/3", text(exam, R.id.textView_num));
        exam.findViewById(R.id.button_prev).performClick();
        assertEquals("已经是第一题了！", ShadowToast.getTextOfLatestToast());
        exam.findViewById(R.id.button_next).performClick();
        exam.findViewById(R.id.button_next).performClick();
        assertEquals("3/3", text(exam, R.id.textView_num));
        // Next on the last question only toasts and leaves the counter at 3/3.
        exam.findViewById(R.id.button_next).performClick();
        assertEquals("已经是最后一题了！", ShadowToast.getTextOfLatestToast());
        assertEquals("3/3", text(exam, R.id.textView_num));
        exam.findViewById(R.id.button_prev).performClick();
        assertEquals("2/3", text(exam, R.id.textView_num));
    }

    @Test
    public void aTwoOptionQuestionHidesCAndD() {
        // Section 5 opens on a question with just two options, 正确 and 错误.
        ExamVc exam = section("5");
        assertEquals("A. 正确", text(exam, R.id.button_a));
        assertEquals(View.VISIBLE, exam.findViewById(R.id.button_b).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.button_c).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.button_d).getVisibility());
    }
}
