/*
 * Builds one list of question ids in onCreate and walks it by index. showExam loads the question
 * at index into exam and refills the screen. The option buttons, prev and next, and the bookmark
 * button all act on that shared index and exam. An empty list stops onCreate before any listener
 * is set, so exam is never loaded. Each first answer to a shown question writes to the grade row
 * and to the result text.
 */
package com.belsalio.sgapp;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalio.sgapp.DbHelper.DBHelper;
import com.belsalio.sgapp.ViewModel.ExamModel;

import java.util.ArrayList;

/**
 * Question screen. "type" picks the question list (RAND, SC, LIST with the section number in
 * "extra_data", QUERY with the search text in "extra_data"); the questions are shown one at a
 * time, the first tap on an option answers and counts in SAFETY_TOPIC_GRADE.
 */
public class ExamVc extends AppCompatActivity {

    /**
     * Index i pairs with buttons[i], so the button order in onCreate must stay A, B, C, D.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D"};

    private DBHelper db;
    private ArrayList<String> list;
    /**
     * Position in list of the question on screen, from 0 to list.size() - 1; prev and next keep it
     * in that range.
     */
    private int index = 0;
    private ExamModel exam;
    /**
     * Reset by every showExam, so going back to a question with prev lets it be answered, and
     * counted, again.
     */
    private boolean answered;

    private TextView textViewNum;
    private TextView textViewTopic;
    private TextView textViewResult;
    private Button buttonSc;
    private Button[] buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_vc);
        textViewNum = findViewById(R.id.textView_num);
        textViewTopic = findViewById(R.id.textView_topic);
        textViewResult = findViewById(R.id.textView_result);
        buttonSc = findViewById(R.id.button_sc);
        buttons = new Button[]{findViewById(R.id.button_a), findViewById(R.id.button_b),
                findViewById(R.id.button_c), findViewById(R.id.button_d)};

        db = new DBHelper(this);
        String type = getIntent().getStringExtra("type");
        String strExtra = getIntent().getStringExtra("extra_data");
        // Any type other than RAND, SC or LIST falls to the search branch, so a "QUERY" intent and
        // an unknown type both search on extra_data.
        if (type.equals("RAND")) {
            list = db.getRandExamList();
        } else if (type.equals("SC")) {
            list = db.getExamListBySc();
        } else if (type.equals("LIST")) {
            list = db.getExamListByTypID(strExtra);
        } else {
            list = db.getExamListByQuery(strExtra);
        }

        // Returns before the listeners and showExam, leaving exam null; the hidden layout holds
        // the buttons that would read it.
        if (list.isEmpty()) {
            textViewTopic.setText("暂无题目");
            findViewById(R.id.layout_exam).setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local so each listener keeps its own letter instead of reading
            // the loop variable.
            final String letter = LETTERS[i];
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(letter);
                }
            });
        }

        findViewById(R.id.button_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 0) {
                    Toast.makeText(ExamVc.this, "已经是第一题了！", Toast.LENGTH_SHORT).show();
                } else {
                    index--;
                    showExam();
                }
            }
        });

        findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == list.size() - 1) {
                    Toast.makeText(ExamVc.this, "已经是最后一题了！", Toast.LENGTH_SHORT).show();
                } else {
                    index++;
                    showExam();
                }
            }
        });

        buttonSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag: 1 becomes 0, and any other value becomes 1.
                int sc = exam.getSc() == 1 ? 0 : 1;
                // The row is written before the model is changed, so the label set by showSc
                // matches what the bookmark list will read.
                db.exeSQL("UPDATE SAFETY_TOPIC SET BOOKMARK=? WHERE ID=?", sc, list.get(index));
                exam.setSc(sc);
                showSc();
            }
        });

        showExam();
    }

    private void showExam() {
        // Each question is read afresh from the database, so a bookmark changed on another screen
        // shows when this question comes back.
        exam = db.getExamFromID(list.get(index));
        answered = false;
        // For example, index 0 in a list of 10 shows "1/10".
        textViewNum.setText((index + 1) + "/" + list.size());
        textViewTopic.setText(exam.getTopic());
        ArrayList<String> a2d = exam.getA2d();
        for (int i = 0; i < buttons.length; i++) {
            // A two-option question, with a2d of size 2, shows A and B and hides C and D; a later
            // four-option question makes them visible again.
            if (i < a2d.size()) {
                buttons[i].setText(LETTERS[i] + ". " + a2d.get(i));
                buttons[i].setVisibility(View.VISIBLE);
            } else {
                buttons[i].setVisibility(View.GONE);
            }
        }
        textViewResult.setText("");
        showSc();
    }

    private void showSc() {
        buttonSc.setText(exam.getSc() == 1 ? "已收藏" : "收藏");
    }

    // Only the first tap on a shown question answers it and counts in the grades.
    private void answer(String letter) {
        if (answered) {
            return;
        }
        answered = true;
        // The tapped letter is compared with the stored right letter, so both must be the plain
        // capitals A to D.
        boolean right = letter.equals(exam.getSelectA2D());
        if (right) {
            textViewResult.setText("回答正确！\n解析：" + exam.getAnswer());
        } else {
            textViewResult.setText("回答错误！正确答案：" + exam.getSelectA2D() + "\n解析：" + exam.getAnswer());
        }

        // SAFETY_TOPIC_GRADE holds one row, made on the first answer ever.
        Cursor cursor = db.query("SELECT ECS FROM SAFETY_TOPIC_GRADE");
        // moveToFirst is false only when the table has no row; the zero row is inserted before the
        // update so the first answer ends at 1, not 0.
        if (!cursor.moveToFirst()) {
            db.exeSQL("INSERT INTO SAFETY_TOPIC_GRADE (ECS,OCS) VALUES (?,?)", 0, 0);
        }
        cursor.close();
        // A right answer adds to OCS and a wrong one to ECS. Having no WHERE clause, the update
        // adds to every row in the table.
        db.exeSQL(right ? "UPDATE SAFETY_TOPIC_GRADE SET OCS=OCS+1" : "UPDATE SAFETY_TOPIC_GRADE SET ECS=ECS+1");
    }
}
