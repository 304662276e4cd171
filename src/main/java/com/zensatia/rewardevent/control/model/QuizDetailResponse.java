package com.zensatia.rewardevent.control.model;

/**
 * An event with this device's entries. dataType and isFirst are set by the list adapter, not the
 * server.
 */
public class QuizDetailResponse {
    public int dataType;
    public boolean isFirst;
    public QuizModel quizDetail;
    public DEVICE_MODEL deviceInfo;
}
