package com.zenvitec.lib.point;

import com.zenvitec.lib.point.domain.PointUseCase;

/** Gives the point use case, made from the point modules. */
public interface PointComponent {
    PointUseCase pointUseCase();

    interface Builder {
        Builder pointModule(PointModules pointModule);

        PointComponent build();
    }
}
