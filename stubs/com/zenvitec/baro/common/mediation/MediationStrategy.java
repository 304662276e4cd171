// Stand-in for the baro SDK's missing part (com.zenvitec.baro): the strategy a MediationManager is built with.
package com.zenvitec.baro.common.mediation;

public interface MediationStrategy {
}
