package com.zensatia.rewardevent.control.model;

/**
 * deviceDrawCount is a boxed Integer, so it may be null.
 */
public class DEVICE_MODEL {
    public Integer deviceDrawCount;
}
