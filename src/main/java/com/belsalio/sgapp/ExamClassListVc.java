/*
 * Lists the four subjects and turns a row's position into the subject number that the next list
 * receives. A tap and a long press share openList and differ only in the target class.
 */
package com.belsalio.sgapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The four subjects. A tap opens the subject's chapter list (ExamGroupListVc), a long press its
 * plain title list (ExamListVc); both get the subject's number, from 1, as "extra_data".
 */
public class ExamClassListVc extends AppCompatActivity {

    /**
     * The order of this array fixes each subject's number: the first entry is subject 1, the
     * second subject 2, and so on.
     */
    private String[] data = {"社会工作综合能力（初级）", "社会工作实务", "社会工作综合能力（中级）", "社会工作法规与政策"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_class_list_vc);
        ListView listView = findViewById(R.id.listView_class);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openList(ExamGroupListVc.class, position);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                openList(ExamListVc.class, position);
                // Returning true consumes the long press, so the row's tap listener does not also
                // fire and start the chapter list as well.
                return true;
            }
        });
    }

    private void openList(Class<?> listClass, int position) {
        Intent intent = new Intent(ExamClassListVc.this, listClass);
        // The position counts from 0 and the extra from 1: the second row sends "2".
        intent.putExtra("extra_data", String.valueOf(position + 1));
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target activity only when it is already at the top
        // of the stack; otherwise a new one starts as usual.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
