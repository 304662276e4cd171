package com.zenvitec.lib.point;

import com.zenvitec.lib.point.data.source.PointDataSource;
import com.zenvitec.lib.point.domain.PointUseCase;
import com.zenvitec.lib.point.domain.repository.PointRepository;
import com.zenvitec.point.api.PointServiceApi;

/** What the point component is made of: the point server's API, its data source, repository and use case. */
public interface PointModules {
    PointDataSource providesPointDataSource();

    PointRepository providesPointRepository();

    PointServiceApi providesPointServiceApi();

    PointUseCase providesPointUseCase();
}
