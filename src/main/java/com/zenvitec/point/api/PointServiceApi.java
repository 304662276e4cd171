package com.zenvitec.point.api;

/** The point server's API. */
public interface PointServiceApi {
}
