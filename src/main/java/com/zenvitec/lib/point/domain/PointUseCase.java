package com.zenvitec.lib.point.domain;

/** What the app does with the user's points. */
public interface PointUseCase {
}
