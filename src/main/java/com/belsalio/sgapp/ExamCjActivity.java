/*
 * Shows the two answer counts from DBHelper.getExamGRADE, index 0 for wrong and 1 for right. Both
 * are read once in onCreate, so a new answer shows only when the screen is opened again.
 */
package com.belsalio.sgapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalio.sgapp.DbHelper.DBHelper;

/**
 * Grades screen: the wrong and right answer counts from SAFETY_TOPIC_GRADE.
 */
public class ExamCjActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_cj);
        DBHelper db = new DBHelper(this);
        TextView textViewEcs = findViewById(R.id.textView_ecs);
        // With no grade row yet, both views read "暂未作答习题" instead of a count.
        textViewEcs.setText(db.getExamGRADE(0));
        TextView textViewOcs = findViewById(R.id.textView_ocs);
        textViewOcs.setText(db.getExamGRADE(1));
    }
}
