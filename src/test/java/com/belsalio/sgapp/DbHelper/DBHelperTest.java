/*
 * Checks DBHelper against the bundled question bank. Each test builds helpers on Robolectric's app
 * data for that test, so the first constructor copies the bank. It then checks the id lists, one
 * question, the grade text, and a bookmark that must outlive its helper.
 */
package com.belsalio.sgapp.DbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.belsalio.sgapp.ViewModel.ExamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchCopiesTheBankAndItsListsAnswer() {
        DBHelper db = new DBHelper(context);
        // The constructor alone must leave db1024.db in the app's database folder.
        assertTrue(context.getDatabasePath("db1024.db").exists());

        assertEquals(10, db.getRandExamList().size());
        // Lists come back as ids in ascending order; section "1" holds these three.
        assertEquals(Arrays.asList("1001", "30001", "30002"), db.getExamListByTypID("1"));
        assertEquals(Arrays.asList("30005"), db.getExamListByQuery("接案"));
        assertEquals(Arrays.asList("1001", "30001", "30009"), db.getExamListByGkID("A", "1"));
        assertEquals(Arrays.asList("30011"), db.getExamListByCityID("C"));
        assertEquals(Arrays.asList("30001", "30004", "30005", "30009"), db.getExamListBySgSn("1"));
        assertEquals("1 -- 社会工作综合能力（初级）", db.getExamList().get(0));
        // No question starts bookmarked, so the bookmark list is empty until a BOOKMARK is set to
        // 1.
        assertTrue(db.getExamListBySc().isEmpty());

        db.exeSQL("UPDATE SAFETY_TOPIC SET BOOKMARK=? WHERE ID=?", 1, "30002");
        assertEquals(Arrays.asList("30002"), db.getExamListBySc());
        Cursor cursor = db.query("SELECT COUNT(*) FROM SAFETY_TOPIC WHERE TMP5=?", "1");
        cursor.moveToFirst();
        assertEquals(11, cursor.getInt(0));
        cursor.close();
    }

    @Test
    public void getExamFromIdReadsOptionsAnswerAndBookmark() {
        DBHelper db = new DBHelper(context);
        ExamModel exam = db.getExamFromID("30005");
        assertEquals("接案阶段的首要任务是（ ）。", exam.getTopic());
        assertEquals(4, exam.getA2d().size());
        assertEquals("C", exam.getSelectA2D());
        assertEquals("接案阶段要初步了解服务对象的问题并建立专业关系。", exam.getAnswer());
        // A question that was never bookmarked reads 0.
        assertEquals(0, exam.getSc());

        // Empty C and D leave a two-option question.
        assertEquals(Arrays.asList("正确", "错误"), db.getExamFromID("30003").getA2d());

        db.exeSQL("UPDATE SAFETY_TOPIC SET BOOKMARK=? WHERE ID=?", 1, "30005");
        assertEquals(1, db.getExamFromID("30005").getSc());

        // E is the answer only where ANSWER is null.
        db.exeSQL("INSERT INTO SAFETY_TOPIC (ID, TOPIC, A, B, E, ANSWER) VALUES (?,?,?,?,?,?)", 40001, "题一", "甲", "乙", "B", null);
        db.exeSQL("INSERT INTO SAFETY_TOPIC (ID, TOPIC, A, B, E, ANSWER) VALUES (?,?,?,?,?,?)", 40002, "题二", "甲", "乙", "B", "A");
        assertEquals("B", db.getExamFromID("40001").getSelectA2D());
        assertEquals("A", db.getExamFromID("40002").getSelectA2D());

        // An id with no row gives null rather than an empty model.
        assertNull(db.getExamFromID("99999"));
    }

    @Test
    public void gradeSaysNoAnswersUntilAGradeRowExists() {
        DBHelper db = new DBHelper(context);
        // The same text comes back while SAFETY_TOPIC_GRADE is empty.
        assertEquals("暂未作答习题", db.getExamGRADE(0));
        db.exeSQL("INSERT INTO SAFETY_TOPIC_GRADE (ECS,OCS) VALUES (?,?)", 2, 5);
        // Index 0 reads ECS as the wrong count and index 1 reads OCS as the right count.
        assertEquals("答错：2 道", db.getExamGRADE(0));
        assertEquals("答对：5 道", db.getExamGRADE(1));
    }

    @Test
    public void theCopyIsNotRepeatedOnceItsVersionIsSaved() {
        // Two separate helpers: if the second constructor copied the bank again, the bookmark made
        // through the first would be gone.
        new DBHelper(context).exeSQL("UPDATE SAFETY_TOPIC SET BOOKMARK=? WHERE ID=?", 1, "30001");
        assertEquals(Arrays.asList("30001"), new DBHelper(context).getExamListBySc());
    }
}
