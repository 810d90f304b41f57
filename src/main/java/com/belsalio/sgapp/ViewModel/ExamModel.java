/*
 * Carries one question between DBHelper and ExamVc as plain mutable fields: DBHelper fills it, and
 * the screen reads its text, options, right letter, explanation and bookmark flag.
 */
package com.belsalio.sgapp.ViewModel;

import java.util.ArrayList;

/**
 * One question as DBHelper.getExamFromID reads it: answer holds the MS explanation, selectA2D the
 * right letter, sc the BOOKMARK flag and a2d the two to four options.
 */
public class ExamModel {
    private String id;
    private String topic;
    private String answer;
    private int sc;
    private String selectA2D;
    private String typ;
    private ArrayList<String> a2d;

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getSc() {
        return sc;
    }

    /**
     * ExamVc sets this right after writing BOOKMARK so its label follows without a reread; it
     * treats 1 as bookmarked and any other value as not.
     */
    public void setSc(int sc) {
        this.sc = sc;
    }

    public String getSelectA2D() {
        return selectA2D;
    }

    public void setSelectA2D(String selectA2D) {
        this.selectA2D = selectA2D;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    /**
     * Returns the held list itself, so a caller's changes show in the model; ExamVc hides the
     * button for every index past its size.
     */
    public ArrayList<String> getA2d() {
        return a2d;
    }

    public void setA2d(ArrayList<String> a2d) {
        this.a2d = a2d;
    }
}
