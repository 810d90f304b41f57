package com.belsalio.sgapp;

/**
 * The question screen under the name that the chapter lists and the search start it by.
 */
public class ExamVc2 extends ExamVc {
}
