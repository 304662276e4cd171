package com.zenvitec.lib.point.data.source;

/** Where the user's points come from. */
public interface PointDataSource {
}
