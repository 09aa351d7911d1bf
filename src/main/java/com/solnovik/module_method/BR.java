package com.solnovik.module_method;

/**
 * Ids of the binding variables in this module. 0 (_all) stands for every property at once; the
 * rest run from 1 to 20 in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int activityTitle = 1;

  public static final int adapter = 2;

  public static final int answerTitle = 3;

  public static final int click = 4;

  public static final int count = 5;

  public static final int essayTitle = 6;

  public static final int exam = 7;

  public static final int from = 8;

  public static final int history = 9;

  public static final int method = 10;

  public static final int modelEssay = 11;

  public static final int myTitle = 12;

  public static final int status = 13;

  public static final int template = 14;

  public static final int title = 15;

  public static final int titleTemplete = 16;

  public static final int topic = 17;

  public static final int topicTitle = 18;

  public static final int type = 19;

  public static final int viewModel = 20;
}
