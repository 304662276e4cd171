package com.zenvitec.lib.point.domain.repository;

/** The user's points. */
public interface PointRepository {
}
